/*
 * Shows the products on the device's wishlist in a two-column grid, fetching their details from
 * the server and letting the user remove them. Product ids live in the local SQLite table
 * wishlist. firstLoad joins them with commas, posts them with action get_product_wishlist, and
 * fills arrayListDiyaProduct, which the adapter holds by the same reference. Removal goes through
 * deleteDialog: a registered user is routed to removeWishlist (server call, local delete, reload),
 * and anyone else to wishList, which edits only the local table and the list in place. Loads are
 * gated on a network check, and failures replace the list with a warning panel whose button
 * retries or closes.
 */
package brinoria.diya_library.activity;

import app.core.ConstantHelpers;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import j3.l_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.anim_wishlist.LikeButton;
import brinoria.diya_library.pojo.DiyaCartWishlist;
import brinoria.diya_library.pojo.DiyaProduct;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import com.facebook.shimmer.ShimmerFrameLayout;

public class DiyaMyWishList extends AppCompatActivity {

    public Toolbar toolbar;
    public TextView warning_text_click, warning_text;
    public RelativeLayout parentLayout;
    public ImageView warning_imageView;
    public DiyaAPIInterface diyaApiInterface;
    /**
     * Source of the USER_MOBILE, USER_LANGUAGE, USER_APP and USER_REG_STATUS values sent to the
     * server, and the store written with USER_WISHLIST_COUNT after each removal.
     */
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RelativeLayout layout_menu, layout_warning;
    public RecyclerViewAdapter recyclerViewAdapter;

    public ArrayList<DiyaProduct> arrayListDiyaProductDummy = new ArrayList<>();
    /**
     * Backing list for the grid. firstLoad clears and refills it, and wishList removes from it
     * directly, because the adapter keeps this same object rather than a copy.
     */
    public ArrayList<DiyaProduct> arrayListDiyaProduct = new ArrayList<>();
    /**
     * load is 0 while a fetch is running and 1 after a successful one. click_pos is the position
     * of the item chosen for server-side removal, reset to 0 on create and on swipe refresh, and
     * it is handed to recyclerView after each fetch response.
     */
    public int load = 0, load_more = 0, click_pos = 0;
    /**
     * Opened in onCreate and used on the main thread by firstLoad, removeWishlist and wishList.
     */
    public SQLiteDatabase sqLiteDatabase;
    private ShimmerFrameLayout mShimmerViewContainer;

    /**
     * Static so that code outside this instance can request a reload. onResume reads it and clears
     * it.
     */
    public static int load_resume;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_mywishlist);

        // The queries below expect a table wishlist with a column wishlist_id in this database.
        // openOrCreateDatabase only opens or creates the file, not the tables.
        sqLiteDatabase = openOrCreateDatabase("diya_database", MODE_PRIVATE, null);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("My Wishlist");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow);

        warning_text_click = findViewById(R.id.warning_text_click);
        warning_text = findViewById(R.id.warning_text);
        warning_imageView = findViewById(R.id.warning_imageView);
        parentLayout = findViewById(R.id.parentLayout);
        layout_menu = findViewById(R.id.layout_menu);
        layout_warning = findViewById(R.id.layout_warning);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);

        recyclerView = findViewById(R.id.recyclerView);
        // The adapter casts this manager to LinearLayoutManager, which works because
        // GridLayoutManager extends it.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        diyaApiInterface = DiyaRetrofitInstance.getInstance().b(DiyaAPIInterface.class);

        warning_text_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UseMe.isNetworkAvailable(DiyaMyWishList.this)) {
                    // The same button serves two warning states. After an empty wishlist its label
                    // is "Shop now" and it closes the screen. After a network or server problem
                    // its label is "Retry" or "Try again" and it re-runs the fetch.
                    if (ConstantHelpers.textEquals(warning_text_click, "Shop now")) {

                        finish();
                    } else {
                        layout_menu.setVisibility(View.VISIBLE);
                        layout_warning.setVisibility(View.GONE);
                        firstLoad(DiyaMyWishList.this);
                    }
                } else {
                    // Offline, nothing is fetched and the warning panel stays as it is, with only
                    // the net-check message shown.
                    Snackbar.i(parentLayout, UseString.NET_CHECK).l();
                }
            }
        });

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (UseMe.isNetworkAvailable(DiyaMyWishList.this)) {
                    // Starting a refresh from the top, so a stale click_pos from an earlier
                    // removal does not carry into this load.
                    click_pos = 0;
                    if (recyclerViewAdapter != null) {
                        recyclerViewAdapter.notifyDataSetChanged();
                    }
                    layout_menu.setVisibility(View.VISIBLE);
                    layout_warning.setVisibility(View.GONE);
                    firstLoad(DiyaMyWishList.this);

                } else {
                    // The spinner must be stopped here because no fetch will run to stop it in its
                    // callbacks.
                    swipeRefreshLayout.setRefreshing(false);
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    warning_imageView.setImageResource(R.drawable.diya_image_net_check);
                    warning_text.setText(UseString.NET_CHECK_LOAD);
                    warning_text_click.setText("Retry");
                }
            }
        });

        // Initial load. Without a connection, the Retry panel is shown and the button's handler
        // above loads later.
        if (UseMe.isNetworkAvailable(DiyaMyWishList.this)) {
            click_pos = 0;
            layout_menu.setVisibility(View.VISIBLE);
            layout_warning.setVisibility(View.GONE);
            firstLoad(this);
        } else {
            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.VISIBLE);
            warning_imageView.setImageResource(R.drawable.diya_image_net_check);
            warning_text.setText(UseString.NET_CHECK_LOAD);
            warning_text_click.setText("Retry");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow acts like the back key. The call still falls through to
                // the superclass, whose result is returned.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before loading, so that later resumes without a new request do not fetch again.
        if (load_resume == 1) {
            load_resume = 0;
            if (UseMe.isNetworkAvailable(DiyaMyWishList.this)) {
                layout_menu.setVisibility(View.VISIBLE);
                layout_warning.setVisibility(View.GONE);
                firstLoad(this);
            } else {
                layout_menu.setVisibility(View.GONE);
                layout_warning.setVisibility(View.VISIBLE);
                warning_imageView.setImageResource(R.drawable.diya_image_net_check);
                warning_text.setText(UseString.NET_CHECK_LOAD);
                warning_text_click.setText("Retry");
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Rebuilds the grid from scratch: it reads every local wishlist id, asks the server for those
     * products, and on success attaches a new adapter over arrayListDiyaProduct. On failure or an
     * empty result it shows the matching warning panel. The context is kept only for the adapter
     * it creates.
     */
    private void firstLoad(Context context) {
        load = 0;
        load_more = 0;
        // Cleared before the request so that the response appended below does not duplicate items
        // from an earlier load.
        arrayListDiyaProduct.clear();

        mShimmerViewContainer.startShimmer();
        mShimmerViewContainer.setVisibility(View.VISIBLE);

        Cursor cursor = sqLiteDatabase.rawQuery("select wishlist_id from wishlist", null);
        StringBuilder pro_id = new StringBuilder();

        // Builds a comma-separated id list. For rows 12, 40 and 7 the first row starts the builder
        // and each later row appends ",id", giving "12,40,7". An empty table leaves it empty.
        while (cursor.moveToNext()) {
            if (pro_id.length() == 0) {
                pro_id = new StringBuilder(cursor.getString(0));
            } else {
                pro_id.append(",");
                pro_id.append(cursor.getString(0));
            }
        }

        cursor.close();
        System.out.println("== diya pro_id " + pro_id);
        System.out.println("== diya mobileno " + diyaSharedPreference.getString(this, "USER_MOBILE"));
        System.out.println("== diya lang " + diyaSharedPreference.getString(this, "USER_LANGUAGE"));
        System.out.println("== diya from_app " + diyaSharedPreference.getString(this, "USER_APP"));

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "get_product_wishlist");
        // The "" + converts the builder to a String. With no local rows, an empty pro_id is still
        // sent.
        map.put("pro_id", "" + pro_id);
        // Only a user whose registration status is "SUCCESS" sends a mobile number. Others send an
        // empty value, so the server gets the local ids alone.
        if (diyaSharedPreference.getString(this, "USER_REG_STATUS").equals("SUCCESS")) {
            map.put("mobileno", "" + diyaSharedPreference.getString(this, "USER_MOBILE"));
        } else {
            map.put("mobileno", "");
        }
        map.put("from_app", "" + diyaSharedPreference.getString(this, "USER_APP"));
        map.put("lang", "" + diyaSharedPreference.getString(this, "USER_LANGUAGE"));

        System.out.println("=== map : " + map);

        // Asynchronous. Retrofit on Android delivers these callbacks on the main thread, which is
        // why they can touch views directly.
        diyaApiInterface.getProduct(map).enqueue(new Callback<List<DiyaProduct>>() {
            @Override
            public void onResponse(Call<List<DiyaProduct>> call, Response<List<DiyaProduct>> response) {

                if (response.body() != null) {
                    // The outcome is read from the status of the first returned element. Any value
                    // other than "Success" is treated as an empty wishlist.
                    if (response.body().get(0).getStatus().equals("Success")) {
                        arrayListDiyaProduct.addAll(response.body());
                        arrayListDiyaProductDummy.addAll(response.body());

                        System.out.println("=====load 11 " + arrayListDiyaProduct.size());
                        // A new adapter is created on every successful load. It wraps the same
                        // arrayListDiyaProduct, so later in-place edits by wishList reach it.
                        recyclerViewAdapter = new RecyclerViewAdapter(context, arrayListDiyaProduct, recyclerView);
                        recyclerView.setAdapter(recyclerViewAdapter);

                        mShimmerViewContainer.stopShimmer();
                        mShimmerViewContainer.setVisibility(View.GONE);
                        load = 1;
                        // The title carries the item count, e.g. three products give "My Wishlist
                        // (3)".
                        getSupportActionBar().setTitle("My Wishlist (" + arrayListDiyaProduct.size() + ")");

                    } else {
                        // The "Shop now" label makes the warning button close the screen instead
                        // of retrying.
                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.VISIBLE);
                        warning_imageView.setImageResource(R.drawable.diya_image_wishlist_empty);
                        warning_text.setText("Your wishlist is empty!");
                        warning_text_click.setText("Shop now");
                        getSupportActionBar().setTitle("My Wishlist");
                    }
                } else {
                    // Retrofit leaves the body null for unsuccessful HTTP responses, so this
                    // branch covers server errors.
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                    warning_text.setText(UseString.RESPONSE_MSG);
                    warning_text_click.setText("Try again");
                    getSupportActionBar().setTitle("My Wishlist");
                }

                // Runs for every branch above, so a pull-to-refresh spinner never stays on after a
                // response.
                swipeRefreshLayout.setRefreshing(false);
                recyclerView.g0(click_pos);
            }

            @Override
            public void onFailure(Call<List<DiyaProduct>> call, Throwable t) {
                // Reached on network or conversion errors. It shows the same "Try again" panel as
                // a null body.
                call.cancel();
                swipeRefreshLayout.setRefreshing(false);
                layout_menu.setVisibility(View.GONE);
                layout_warning.setVisibility(View.VISIBLE);
                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                warning_text.setText(UseString.RESPONSE_MSG);
                warning_text_click.setText("Try again");
                getSupportActionBar().setTitle("My Wishlist");
            }
        });
    }

    /**
     * Server-side removal, used only for registered users via deleteDialog. After the server
     * confirms, it deletes the local row if present, stores the server's wishlist count and
     * reloads the whole list.
     */
    private void removeWishlist(final String pro_id) {

        final ProgressDialog mProgress = new ProgressDialog(this);
        mProgress.setMessage("Removing...");
        // Not cancelable, so the user cannot act again until a reply arrives. Both onResponse and
        // onFailure dismiss it.
        mProgress.setCancelable(false);
        mProgress.show();

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "remove_favorite");
        map.put("pro_id", "" + pro_id);
        // The mobile number is sent unconditionally here, unlike in firstLoad, because only
        // registered users reach this method.
        map.put("mobileno", "" + diyaSharedPreference.getString(this, "USER_MOBILE"));
        System.out.println("==pro_id " + pro_id);
        System.out.println("==mobileno " + diyaSharedPreference.getString(this, "USER_MOBILE"));

        diyaApiInterface.getCartWishlist(map).enqueue(new Callback<List<DiyaCartWishlist>>() {
            @Override
            public void onResponse(Call<List<DiyaCartWishlist>> call, Response<List<DiyaCartWishlist>> response) {

                if (response.body() != null) {
                    if (response.body().get(0).getStatus().equals("Success")) {
                        try {
                            // The local row is deleted only after the server reports success. Any
                            // database exception is caught, so the count update and reload below
                            // still run.
                            final Cursor cursor1 = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id = ?", new String[]{"" + pro_id});
                            if (cursor1.getCount() != 0) {
                                sqLiteDatabase.execSQL("Delete from wishlist where wishlist_id = ?", new Object[]{"" + pro_id});
                            }
                            cursor1.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("Error : " + e.getMessage());
                        }

                        // Stores the count reported by the server rather than counting local rows.
                        // A non-integer value makes parseInt throw.
                        diyaSharedPreference.putInt(DiyaMyWishList.this, "USER_WISHLIST_COUNT", Integer.parseInt(response.body().get(0).getWislistItem()));
                        Snackbar.i(parentLayout, "Item removed successfully").l();
                        // Reloads from the server instead of removing the row in place. click_pos
                        // still holds the removed item's position for the response handler.
                        firstLoad(DiyaMyWishList.this);
                    } else {
                        UseMe.toast_center(DiyaMyWishList.this, UseString.RESPONSE_MSG);
                    }
                } else {
                    UseMe.toast_center(DiyaMyWishList.this, UseString.RESPONSE_MSG);
                }

                mProgress.dismiss();
            }

            @Override
            public void onFailure(Call<List<DiyaCartWishlist>> call, Throwable t) {
                mProgress.dismiss();
                call.cancel();
                UseMe.toast_center(DiyaMyWishList.this, UseString.RESPONSE_MSG);
            }
        });
    }

    /**
     * Grid adapter over the activity's product list. It binds product cards, supports null
     * placeholder rows and a load-more trigger, and handles removal by calling back into the
     * activity's database and list.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ArrayList<DiyaProduct> arrayListAdapter;
        private final int visibleThreshold = 1;
        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        /**
         * Chooses the layout for placeholder rows: 0 gives the loading layout, any other value
         * gives the footer layout. It is set through setLoadNoData.
         */
        private int VIEW_TYPE_NO_DATA = 0;
        private int lastVisibleItem, totalItemCount;
        /**
         * Keeps the load-more listener from firing on every scroll event. It stays true until
         * setLoaded is called.
         */
        private boolean isLoading = false;
        private DiyaOnLoadMoreListener mDiyaOnLoadMoreListener;
        public Context activity;

        public RecyclerViewAdapter(Context activity, ArrayList<DiyaProduct> arrayList, RecyclerView recyclerView) {
            arrayListAdapter = arrayList;
            this.activity = activity;
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.h(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.C();
                    lastVisibleItem = linearLayoutManager.R0();

                    System.out.println("total count : " + totalItemCount);
                    System.out.println("last count : " + lastVisibleItem);

                    // The trigger fires once totalItemCount is not greater than lastVisibleItem +
                    // 1. For example, totalItemCount 6 and lastVisibleItem 5 give 6 <= 6.
                    if (!isLoading && totalItemCount <= (lastVisibleItem + 1)) {
                        if (mDiyaOnLoadMoreListener != null) {
                            mDiyaOnLoadMoreListener.onLoadMore();
                        }
                        // Set even when no listener is registered, so a listener added later does
                        // not fire until setLoaded.
                        isLoading = true;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return arrayListAdapter == null ? 0 : arrayListAdapter.size();
        }

        @Override
        public int getItemViewType(int position) {
            // A null entry in the list marks a placeholder row. Every real product gets the item
            // layout.
            return arrayListAdapter.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            RecyclerView.ViewHolder viewHolder = null;

            if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_wishlist, parent, false);
                viewHolder = new DataViewHoldernew(view);
            } else if (viewType == VIEW_TYPE_LOADING) {
                // Placeholder rows become the loading layout while VIEW_TYPE_NO_DATA is 0, and the
                // footer once setLoadNoData has set it to something else.
                if (VIEW_TYPE_NO_DATA == 0) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_item_loading, parent, false);
                    viewHolder = new LoadingViewHolder(view);
                } else {
                    View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_footer_layout, parent, false);
                    viewHolder = new NoDataViewHolder(view);
                }
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {

            if (holder1 instanceof DataViewHoldernew) {
                final DataViewHoldernew holder = (DataViewHoldernew) holder1;

                // A discount of exactly "0" (after trimming) hides the badge. INVISIBLE still
                // keeps its space in the card.
                if (arrayListAdapter.get(position).getDiscountPercentage().trim().equals("0")) {
                    holder.offer_txt.setVisibility(View.INVISIBLE);
                } else {
                    holder.offer_txt.setText(arrayListAdapter.get(position).getDiscountPercentage().toString() + "% offer");
                    holder.offer_txt.setVisibility(View.VISIBLE);
                }

                // When the sale and list prices are the same string, the struck-through price and
                // the savings line are both hidden.
                if (arrayListAdapter.get(position).getTotalAmt().trim().equals(arrayListAdapter.get(position).getProAmt().trim())) {
                    holder.tot_amt_txt.setVisibility(View.GONE);
                    holder.save_txt.setVisibility(View.GONE);
                } else {
                    holder.tot_amt_txt.setVisibility(View.VISIBLE);
                    holder.save_txt.setVisibility(View.VISIBLE);
                }

                holder.offer_txt.setText(arrayListAdapter.get(position).getDiscountPercentage().toString() + "% offer");
                holder.title_txt.setText(arrayListAdapter.get(position).getTitle().toString());
                holder.final_amt_txt.setText("\u20B9" + arrayListAdapter.get(position).getTotalAmt().toString());
                holder.tot_amt_txt.setText(Html.fromHtml("<strike> \u20B9" + arrayListAdapter.get(position).getProAmt().toString() + "</strike>"));
                // The amounts must be whole-number strings. For a list price "500" and a total
                // "450" this shows "Save ₹50". A value such as "499.50" makes parseInt throw.
                holder.save_txt.setText("Save \u20B9" + (Integer.parseInt(arrayListAdapter.get(position).getProAmt()) - Integer.parseInt(arrayListAdapter.get(position).getTotalAmt())));

                String sUrl = arrayListAdapter.get(position).getImage().toString();
                // The image field may hold several comma-separated URLs, and only the first is
                // loaded. A value without commas is used whole.
                String[] image = sUrl.split(",");
                Glide.e(activity).r(image[0]).m(R.drawable.diya_image_loading)
                        .w(R.drawable.diya_image_loading).C(true)
                        .h(l_2.a).i().j().N(holder.main_img);

                // position is captured at bind time, so these listeners depend on the card being
                // rebound after the list changes. wishList does that with its delayed full
                // refresh.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(view.getContext(), DiyaProductView.class);
                        intent.putExtra("activity_from", "wishlist");
                        intent.putExtra("product_id", arrayListAdapter.get(position).getId());
                        startActivity(intent);
                    }
                });
                // Both branches set "View more", which the button handler below matches to open
                // the product page.
                if (arrayListAdapter.get(position).getCart_list_in().equals("1")) {
                    holder.text_addtocart.setText("View more");
                } else {
                    holder.text_addtocart.setText("View more");
                }
                // The heart button is hidden, so card_remove is the only removal control on the
                // card.
                holder.fav_img.setVisibility(View.GONE);

                holder.text_addtocart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            // The action is chosen from the button's current label text, so it
                            // must match the strings set above exactly.
                            if (holder.text_addtocart.getText().equals("Go to cart")) {
                                Intent intent = new Intent(activity, DiyaMyCard.class);
                                startActivity(intent);
                            } else if (holder.text_addtocart.getText().equals("View more")) {
                                Intent intent = new Intent(v.getContext(), DiyaProductView.class);
                                intent.putExtra("activity_from", "wishlist");
                                intent.putExtra("product_id", arrayListAdapter.get(position).getId());
                                startActivity(intent);
                            }
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }
                    }
                });

                holder.card_remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (UseMe.isNetworkAvailable(activity)) {
                            // The flag on DiyaMainPage is set before the dialog opens, so it stays
                            // set even if the user cancels.
                            DiyaMainPage.load_resume = 1;
                            deleteDialog(position, arrayListAdapter.get(position).getId());

                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }
                    }
                });

            } else if (holder1 instanceof NoDataViewHolder) {
                NoDataViewHolder holder = (NoDataViewHolder) holder1;

                // The footer text depends on connectivity at bind time, not at load time.
                if (!UseMe.isNetworkAvailable(activity)) {
                    holder.id_no.setText(UseString.NET_CHECK);
                } else {
                    holder.id_no.setText("No more admin details");
                }

            } else if (holder1 instanceof LoadingViewHolder) {
                LoadingViewHolder holder = (LoadingViewHolder) holder1;
                // The spinner is hidden, so a loading row shows no progress indicator.
                holder.progressBar.setVisibility(View.GONE);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 500);
            }
        }

        public void setLoadNoData(int load) {
            VIEW_TYPE_NO_DATA = load;
        }

        /**
         * Confirmation dialog for removing the product at pos. Confirming routes a registered user
         * to removeWishlist and any other user to the local-only wishList.
         */
        private void deleteDialog(final int pos, final String pro_id) {
            final Dialog dialog = new Dialog(DiyaMyWishList.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
            dialog.setContentView(R.layout.diya_layout_dialog_warning);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            TextView text_no = dialog.findViewById(R.id.text_no);
            TextView text_yes = dialog.findViewById(R.id.text_yes);
            AppCompatTextView text_head = dialog.findViewById(R.id.text_head);
            AppCompatTextView text_content = dialog.findViewById(R.id.text_content);

            // text_no is the confirming button, labelled "Remove", and text_yes only dismisses.
            // Their handlers below follow these labels, not the view ids.
            text_no.setText("Remove");
            text_yes.setText("Cancel");
            text_head.setVisibility(View.GONE);
            // The product title is shown in red through HTML font markup.
            text_content.setText(Html.fromHtml("Are you sure want to remove <font color=red>" + arrayListAdapter.get(pos).getTitle() + "</font>?"));

            text_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                        dialog.dismiss();
                        // Remembered for the reload that removeWishlist triggers.
                        click_pos = pos;
                        removeWishlist(pro_id);
                    } else {
                        dialog.dismiss();
                        wishList(pos);
                    }
                }
            });
            text_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

        /**
         * Toggles the product at pos in the local wishlist table. On removal it also deletes the
         * item from the shared list in place and updates the title or the empty panel. Insertion
         * does not touch the list. Either way, the stored wishlist count is reset to the table's
         * row count.
         */
        private void wishList(final int pos) {
            try {
                final Cursor cursor = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id = ?", new String[]{"" + arrayListAdapter.get(pos).getId()});
                cursor.moveToFirst();
                if (cursor.getCount() != 0) {
                    sqLiteDatabase.execSQL("Delete from wishlist where wishlist_id = ?", new Object[]{"" + arrayListAdapter.get(pos).getId()});
                    Snackbar.i(parentLayout, "Removed from Wishlist").l();

                    // notifyItemRemoved animates the removal. The full refresh 500 ms later
                    // rebinds every card, so listeners that captured old positions are replaced.
                    // For [A,B,C], removing 1 moves C to 1 while its listener still holds 2 until
                    // that rebind.
                    arrayListDiyaProduct.remove(pos);
                    recyclerViewAdapter.notifyItemRemoved(pos);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recyclerViewAdapter.notifyDataSetChanged();
                        }
                    }, 500);

                } else {
                    // Reached only when the id has no row, so the product is added back rather
                    // than removed.
                    sqLiteDatabase.execSQL("Insert into wishlist (wishlist_id) values (?)", new Object[]{"" + arrayListAdapter.get(pos).getId()});
                    Snackbar.i(parentLayout, "Added to Wishlist").l();
                }
                cursor.close();

                try {
                    // The count is taken from the table after the change, e.g. two remaining rows
                    // store 2.
                    final Cursor cursor1 = sqLiteDatabase.rawQuery("select * from wishlist", null);
                    cursor1.moveToFirst();
                    diyaSharedPreference.putInt(activity, "USER_WISHLIST_COUNT", cursor1.getCount());
                    System.out.println("Error count : " + cursor1.getCount());
                    cursor1.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("Error : " + e.getMessage());
                }

                // When the last item is removed locally, the "Shop now" empty panel is shown
                // without any server call.
                if (arrayListDiyaProduct.size() == 0) {
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                    getSupportActionBar().setTitle("My Wishlist");
                    warning_imageView.setImageResource(R.drawable.diya_image_wishlist_empty);
                    warning_text.setText("Your wishlist is empty!");
                    warning_text_click.setText("Shop now");
                } else {
                    layout_menu.setVisibility(View.VISIBLE);
                    layout_warning.setVisibility(View.GONE);
                    getSupportActionBar().setTitle("My Wishlist (" + arrayListDiyaProduct.size() + ")");
                }
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("Error : " + e.getMessage());
            }
        }

        /**
         * The registered listener is called from the scroll listener when the end of the list is
         * reached.
         */
        public void setOnLoadMoreListener(DiyaOnLoadMoreListener diyaOnLoadMoreListener) {
            this.mDiyaOnLoadMoreListener = diyaOnLoadMoreListener;
        }

        /**
         * Re-arms the load-more trigger after a page has been handled.
         */
        public void setLoaded() {
            isLoading = false;
        }

        /**
         * Footer row whose text is set according to connectivity in onBindViewHolder.
         */
        public class NoDataViewHolder extends RecyclerView.ViewHolder {

            public TextView id_no;

            public NoDataViewHolder(View itemView) {
                super(itemView);
                id_no = itemView.findViewById(R.id.id_no);
            }
        }

        public class LoadingViewHolder extends RecyclerView.ViewHolder {
            public ProgressBar progressBar;

            public LoadingViewHolder(View view) {
                super(view);
                progressBar = itemView.findViewById(R.id.progressBar);
            }
        }

        public class DataViewHoldernew extends RecyclerView.ViewHolder {
            /**
             * Field initializers run after super(itemView) has returned, so itemView is already
             * set when these lookups run.
             */
            public TextView save_txt = itemView.findViewById(R.id.save_txt);
            public TextView offer_txt = itemView.findViewById(R.id.offer_txt);
            public LikeButton fav_img = itemView.findViewById(R.id.fav_img);
            public ImageView main_img = itemView.findViewById(R.id.main_img);
            public TextView title_txt = itemView.findViewById(R.id.title);
            public TextView final_amt_txt = itemView.findViewById(R.id.final_amt_txt);
            public TextView text_addtocart = itemView.findViewById(R.id.text_addtocart);
            public TextView tot_amt_txt = itemView.findViewById(R.id.tot_amt_txt);
            public CardView card_remove = itemView.findViewById(R.id.card_remove);

            public DataViewHoldernew(View itemView) {
                super(itemView);
            }
        }
    }

}
