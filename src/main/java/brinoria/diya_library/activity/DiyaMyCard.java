/*
 * Shows the signed-in user's shopping cart, lets them change quantities or remove items, and hands
 * the cart off to checkout. firstLoad posts a "get_card_list" request through the Retrofit
 * interface and, on success, fills three shared lists (products, payment totals, payment details),
 * appends a null sentinel row and rebuilds the RecyclerView adapter. Every change (remove,
 * quantity change, swipe, retry, return from checkout) ends by calling firstLoad again, so the
 * server response is the single source of the displayed cart. placeOrder strips the sentinel,
 * saves the lists as JSON in shared preferences for the next screen, and sets a flag that makes
 * onResume reload once on return.
 */
package brinoria.diya_library.activity;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import android.view.MenuInflater;


import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.anim_wishlist.LikeButton;
import brinoria.diya_library.pojo.DiyaCartList;
import brinoria.diya_library.pojo.DiyaCartWishlist;
import brinoria.diya_library.pojo.DiyaOtpCheck;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import brinoria.diya_library.register.DiyaActivityMobileVerify;
import brinoria.diya_library.register.DiyaActivityUserReg;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Activity holding the cart state; the nested adapter is a non-static inner class and reads the
 * activity's lists, preference helper and API interface directly.
 */
public class DiyaMyCard extends AppCompatActivity {

    /**
     * Opened in onCreate and closed in onDestroy; no query on it appears in this class.
     */
    public SQLiteDatabase sqLiteDatabase;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public RecyclerViewAdapter recyclerViewAdapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public DiyaAPIInterface diyaApiInterface;
    public TextView menu_text_total_amount;
    public TextView text_total_items, text_total_items_quantity, text_total_items_amount, text_shipping_charge, text_total_amount;
    public TextView warning_text, warning_text_click;
    public ImageView warning_imageView;
    public RelativeLayout layout_menu, layout_warning, layout_included, parentLayout;
    /**
     * Cart rows from the last successful load, followed by one trailing null that the adapter
     * renders as the totals footer; placeOrder removes that null before saving the list.
     */
    public ArrayList<DiyaCartList.CartListDetail> arrayListProduct = new ArrayList<>();
    /**
     * Server totals; only element 0 is read, both for the header texts and for the footer row
     * bound in onBindViewHolder.
     */
    public ArrayList<DiyaCartList.ItemDetail> arrayListPaymentItem = new ArrayList<>();
    public ArrayList<DiyaCartList.PaymentDetail> arrayListPaymentDetails = new ArrayList<>();
    /**
     * Placeholder animation shown while a load is in flight; firstLoad starts it and each callback
     * path stops it.
     */
    private ShimmerFrameLayout mShimmerViewContainer;
    public String category_id = "";

    /**
     * Clears the displayed cart, shows the shimmer and requests the cart again; results arrive on
     * the main thread through the Retrofit callback, which decides between the cart view and one
     * of the warning states.
     */
    void firstLoad(final Context activity) {
        // Emptying the lists first means a failed or non-success response leaves nothing stale on
        // screen, which the header reconciliation at the end of onResponse relies on.
        arrayListProduct.clear();
        arrayListPaymentItem.clear();
        arrayListPaymentDetails.clear();
        // Notifying the old adapter right after the clear keeps the RecyclerView from binding
        // positions that no longer exist in the emptied list.
        if (recyclerViewAdapter != null) {
            recyclerViewAdapter.notifyDataSetChanged();
        }
        mShimmerViewContainer.startShimmer();
        mShimmerViewContainer.setVisibility(View.VISIBLE);

        // Each value is built with "" + so a missing preference goes out as the text "null" rather
        // than as a null map value.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "get_card_list");
        map.put("mobileno", "" + diyaSharedPreference.getString(activity, "USER_MOBILE"));
        map.put("user_id", "" + diyaSharedPreference.getString(activity, "USER_ID"));
        map.put("from_app", "" + diyaSharedPreference.getString(activity, "USER_APP"));
        map.put("lang", "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE"));
        System.out.println("==== map : " + map);
        // enqueue runs the request off the main thread; both callbacks then touch views, so the
        // activity's views must already be found before firstLoad is first called.
        diyaApiInterface.getCartList(map).enqueue(new Callback<List<DiyaCartList>>() {
            @Override
            public void onFailure(Call<List<DiyaCartList>> call, Throwable t) {
                call.cancel();
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                layout_menu.setVisibility(View.GONE);
                layout_included.setVisibility(View.GONE);
                layout_warning.setVisibility(View.VISIBLE);
                warning_text.setText(UseString.RESPONSE_MSG);
                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                warning_text_click.setText("Try again");
                getSupportActionBar().setTitle("My Cart");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<List<DiyaCartList>> call, Response<List<DiyaCartList>> response) {
                // A null body (for example a non-2xx status) falls to the else branch below and
                // shows the same error state as onFailure.
                if (response.body() != null) {
                    // Success is judged only by the status of the first cart row; the body list
                    // and its cart-details list must each have at least one element or get(0)
                    // throws.
                    if (response.body().get(0).getCartDetails().get(0).getStatus().equals("Success")) {
                        arrayListProduct.clear();
                        arrayListPaymentItem.clear();
                        arrayListPaymentDetails.clear();
                        // The three lists are copied out of the first element of the response;
                        // items and payment details are kept for the totals and for placeOrder.
                        arrayListProduct.addAll(response.body().get(0).getCartDetails());
                        arrayListPaymentItem.addAll(response.body().get(0).getItemDetails());
                        arrayListPaymentDetails.addAll(response.body().get(0).getPaymentDetails());

                        // The trailing null is the footer sentinel: getItemViewType maps it to
                        // VIEW_TYPE_LOADING. With two products the list becomes [p1, p2, null] and
                        // the adapter shows three rows.
                        arrayListProduct.add(null);
                        // The adapter constructor adds a scroll listener to this RecyclerView, so
                        // old listeners are removed first; without this each reload would stack
                        // another listener.
                        recyclerView.clearOnScrollListeners();
                        // A fresh adapter is built on every successful load instead of reusing the
                        // previous one.
                        recyclerViewAdapter = new RecyclerViewAdapter(activity, arrayListProduct, recyclerView);
                        recyclerView.setAdapter(recyclerViewAdapter);
                        // Caches the server's cart count for other screens; getTotalCart must be
                        // an integer string or parseInt throws NumberFormatException.
                        diyaSharedPreference.putInt(DiyaMyCard.this, "USER_CART_COUNT", Integer.parseInt(response.body().get(0).getItemDetails().get(0).getTotalCart()));
                        text_total_items.setText("" + response.body().get(0).getItemDetails().get(0).getTotalCart());
                        text_total_items_quantity.setText("" + response.body().get(0).getItemDetails().get(0).getTotalQty());
                        text_total_items_amount.setText("₹" + response.body().get(0).getItemDetails().get(0).getProAmt());
                        text_shipping_charge.setText("₹" + response.body().get(0).getItemDetails().get(0).getShippingChages());
                        text_total_amount.setText("₹" + response.body().get(0).getItemDetails().get(0).getTotalAmt());
                        // The toolbar amount view exists only after onCreateOptionsMenu has run,
                        // which can come after the first response.
                        if (menu_text_total_amount != null) {
                            menu_text_total_amount.setText("₹" + response.body().get(0).getItemDetails().get(0).getProAmt());
                        }

                        mShimmerViewContainer.stopShimmer();
                        mShimmerViewContainer.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);

                        // After add(null) the list has at least one element here, so this branch
                        // always takes the else path and the title carries the count.
                        if (arrayListProduct.size() == 0) {
                            getSupportActionBar().setTitle("My Cart");
                        } else {
                            getSupportActionBar().setTitle("My Cart (" + response.body().get(0).getItemDetails().get(0).getTotalCart() + ")");
                        }

                        layout_menu.setVisibility(View.VISIBLE);
                        layout_warning.setVisibility(View.GONE);
                        layout_included.setVisibility(View.VISIBLE);
                    } else {
                        // A non-success status is treated as an empty cart: the cached count drops
                        // to 0 and the warning offers "Shop now", which onRetryClick handles by
                        // leaving the screen.
                        diyaSharedPreference.putInt(DiyaMyCard.this, "USER_CART_COUNT", 0);
                        layout_menu.setVisibility(View.GONE);
                        layout_included.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.VISIBLE);
                        warning_text.setText("Your cart is empty!");
                        warning_text_click.setText("Shop now");
                        getSupportActionBar().setTitle("My Cart");
                    }
                } else {
                    // Null body: same error layout as the failure callback, with "Try again" so
                    // the action reloads.
                    layout_menu.setVisibility(View.GONE);
                    layout_included.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    warning_text.setText(UseString.RESPONSE_MSG);
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                    warning_text_click.setText("Try again");
                    getSupportActionBar().setTitle("My Cart");
                }

                // Reconciles the header for every outcome. After success the list holds at least
                // the sentinel. After a failed status or a null response.body() it is still empty from
                // the clear at the top, so the menu amount is blanked.
                if (arrayListProduct.size() == 0) {
                    getSupportActionBar().setTitle("My Cart");
                    if (menu_text_total_amount != null) {
                        menu_text_total_amount.setText("");
                    }
                } else {
                    getSupportActionBar().setTitle("My Cart (" + response.body().get(0).getItemDetails().get(0).getTotalCart() + ")");
                    if (menu_text_total_amount != null) {
                        menu_text_total_amount.setText("₹" + response.body().get(0).getItemDetails().get(0).getProAmt());
                    }
                }
                // Repeated for every onResponse outcome, because the non-success and null-body
                // branches above do not stop the shimmer or the refresh spinner themselves.
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Deletes one cart row on the server behind a non-cancelable progress dialog, then reloads the
     * whole cart; the dialog is dismissed in both callbacks.
     */
    private void removeCart(String cart_id) {
        final ProgressDialog mProgress = new ProgressDialog(DiyaMyCard.this);
        mProgress.setMessage("Removing...");
        mProgress.setCancelable(false);
        mProgress.show();

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "remove_card");
        map.put("cart_id", "" + cart_id);
        map.put("mobileno", "" + diyaSharedPreference.getString(DiyaMyCard.this, "USER_MOBILE"));
        System.out.println("==pro_id " + cart_id);
        System.out.println("==mobileno " + diyaSharedPreference.getString(DiyaMyCard.this, "USER_MOBILE"));
        // Shares the cart/wishlist endpoint with addCartlist; the "action" value selects remove
        // rather than add.
        diyaApiInterface.getCartWishlist(map).enqueue(new Callback<List<DiyaCartWishlist>>() {
            @Override
            public void onFailure(Call<List<DiyaCartWishlist>> call, Throwable t) {
                mProgress.dismiss();
                call.cancel();
                UseMe.toast_center(DiyaMyCard.this, UseString.RESPONSE_MSG);
            }

            @Override
            public void onResponse(Call<List<DiyaCartWishlist>> call, Response<List<DiyaCartWishlist>> response) {
                if (response.body() != null) {
                    // Only the first element's status is checked, so the body must be non-empty.
                    if (response.body().get(0).getStatus().equals("Success")) {
                        Snackbar snackbar = Snackbar.make(parentLayout, "Item removed from cart", Snackbar.LENGTH_SHORT);

                        // Center the snackbar vertically
                        View snackBarLayout = snackbar.getView();
                        FrameLayout.LayoutParams params = ((FrameLayout.LayoutParams) snackBarLayout.getLayoutParams());
                        params.gravity = Gravity.CENTER_VERTICAL;
                        snackBarLayout.setLayoutParams(params);
                        snackbar.show();
                        // The server reports the new cart count in getCartItem; it is cached
                        // before the reload so other screens see the reduced count even if the
                        // reload fails.
                        diyaSharedPreference.putInt(DiyaMyCard.this, "USER_CART_COUNT", Integer.parseInt(response.body().get(0).getCartItem()));
                        // Reload rebuilds the list and adapter, so positions captured by existing
                        // row listeners never outlive a removal.
                        firstLoad(DiyaMyCard.this);
                    } else {
                        UseMe.toast_center(DiyaMyCard.this, UseString.RESPONSE_MSG);
                    }
                } else {
                    UseMe.toast_center(DiyaMyCard.this, UseString.RESPONSE_MSG);
                }
                // Dismissed after every onResponse branch; onFailure dismisses it separately.
                mProgress.dismiss();
            }
        });
    }

    /**
     * Leaves the cart: when the cart was opened from the account flow, goes to a start screen with
     * a cleared task, otherwise simply finishes back to the previous screen.
     */
    public void continueShopping(View v) {
        if (UseMe.isNetworkAvailable(v.getContext())) {
            // The from_account flag is consumed here (reset to 0) so a later visit to the cart
            // from elsewhere does not repeat this navigation.
            if (diyaSharedPreference.getInt(v.getContext(), "from_account") == 1) {
                diyaSharedPreference.putInt(v.getContext(), "from_account", 0);
                // DIRECT_APP 0 opens the main page; any other value opens whatever activity
                // UseMe.getOpenActivity returns, and nothing happens if that is null.
                if (diyaSharedPreference.getInt(v.getContext(), "DIRECT_APP") == 0) {
                    Intent intent = new Intent(v.getContext(), DiyaMainPage.class);
                    // CLEAR_TASK with NEW_TASK drops every activity in the task, including this
                    // cart, so the new screen becomes the only one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("activity_from", "my_cart");
                    startActivity(intent);
                } else if (UseMe.getOpenActivity(v.getContext()) != null) {
                    Intent intent = new Intent(v.getContext(), UseMe.getOpenActivity(v.getContext()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("activity_from", "my_cart");
                    startActivity(intent);
                }
            } else {
                finish();
            }
        } else {
            // Without a network no navigation happens, not even finish().
            UseMe.toast_center(v.getContext(), UseString.NET_CHECK);
        }
    }

    /**
     * Finds every view, wires the refresh and retry handlers, creates the Retrofit interface and
     * then starts the first load; the load must stay last because its callbacks use all of these
     * fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_mycart);

        //db
        sqLiteDatabase = openOrCreateDatabase("diya_database", Context.MODE_PRIVATE, null);

        //reset the cod flag to its default
        diyaSharedPreference.putInt(DiyaMyCard.this, "COD_FLAG", 0);

        //toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The support action bar is set before any getSupportActionBar() call, including those
        // inside firstLoad's callbacks.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("My Cart");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow);

        //textview
        warning_text_click = (TextView) findViewById(R.id.warning_text_click);
        warning_text = (TextView) findViewById(R.id.warning_text);
        warning_imageView = (ImageView) findViewById(R.id.warning_imageView);
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty);

        //payment included
        text_total_items = findViewById(R.id.text_total_items);
        text_total_items_quantity = findViewById(R.id.text_total_items_quantity);
        text_total_items_amount = findViewById(R.id.text_total_items_amount);
        text_shipping_charge = findViewById(R.id.text_shipping_charge);
        text_total_amount = findViewById(R.id.text_total_amount);

        //relative
        parentLayout = findViewById(R.id.parentLayout);
        layout_menu = (RelativeLayout) findViewById(R.id.layout_menu);
        layout_warning = (RelativeLayout) findViewById(R.id.layout_warning);
        layout_included = (RelativeLayout) findViewById(R.id.layout_include);

        //shimmer loading frame
        mShimmerViewContainer = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);

        //recyclerview
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        //retrofit
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface.class);

        //try again
        warning_text_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRetryClick(DiyaMyCard.this, view);
            }
        });

        //when swipe refresh reload data
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color);
        // Pull-to-refresh shows the cart area and hides the warning before reloading; offline it
        // stops the spinner at once and shows the "Retry" warning, which onRetryClick turns into a
        // reload.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (UseMe.isNetworkAvailable(DiyaMyCard.this)) {
                    if (recyclerViewAdapter != null) {
                        recyclerViewAdapter.notifyDataSetChanged();
                    }
                    // layout_included (the totals block) stays hidden until the response confirms
                    // success.
                    layout_menu.setVisibility(View.VISIBLE);
                    layout_included.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstLoad(DiyaMyCard.this);
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    warning_imageView.setImageResource(R.drawable.diya_image_net_check);
                    warning_text.setText(UseString.NET_CHECK_LOAD);
                    warning_text_click.setText("Retry");
                }
            }
        });

        //first time loading data
        if (UseMe.isNetworkAvailable(DiyaMyCard.this)) {
            // Offline start leaves the list empty and shows the retry warning; no request is made
            // until the user retries or swipes.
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


    /**
     * Inflates the toolbar menu whose action view shows the cart amount; the view reference is
     * kept so firstLoad can fill it later.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.diya_toolmenu_cart, menu);

        final MenuItem action_text = menu.findItem(R.id.action_text);
        action_text.setVisible(true);

        View action_text_view = action_text.getActionView();

        // This id is looked up inside the action view, so it is a different TextView from the
        // text_total_amount field in the totals layout.
        menu_text_total_amount = action_text_view.findViewById(R.id.text_total_amount);

        // A custom action view does not forward clicks to the menu item, so the click is routed to
        // onOptionsItemSelected by hand; that method only acts on the home id, so this reaches
        // super.
        action_text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(action_text);
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Delegates unchanged to the base implementation.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the database opened in onCreate before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        if (sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }
        super.onDestroy();
    }

    /** The warning's action text: "Shop now" leaves the cart, any other label reloads it. */
    public static void onRetryClick(DiyaMyCard activity, View view) {
        // The warning's action text selects the behaviour, so setText calls elsewhere in this
        // class ("Try again", "Retry", "Shop now") decide what a tap does.
        if (UseMe.isNetworkAvailable(activity)) {
            if (activity.warning_text_click.getText().toString().equals("Shop now")) {
                // Both branches finish the activity; when DIRECT_APP is non-zero and
                // getOpenActivity returns null, the tap does nothing.
                if (activity.diyaSharedPreference.getInt(view.getContext(), "DIRECT_APP") == 0) {
                    activity.finish();
                } else if (UseMe.getOpenActivity(view.getContext()) != null) {
                    activity.finish();
                }
            } else {
                // Any label other than "Shop now" restores the cart layout and reloads.
                activity.layout_menu.setVisibility(View.VISIBLE);
                activity.layout_warning.setVisibility(View.GONE);
                activity.firstLoad(activity);
            }

        } else {
            // Offline taps show a snackbar and leave the warning as it is.
            Snackbar.make(activity.parentLayout, UseString.NET_CHECK, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Reloads the cart once after returning from checkout or registration, when placeOrder has set
     * load to 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (load == 1) {
            // Reset before loading so later resumes (rotation aside) do not trigger extra reloads;
            // on first launch load is 0, so onCreate's load is not duplicated.
            load = 0;
            if (UseMe.isNetworkAvailable(DiyaMyCard.this)) {
                layout_menu.setVisibility(View.VISIBLE);
                layout_warning.setVisibility(View.GONE);
                firstLoad(DiyaMyCard.this);
            } else {
                layout_menu.setVisibility(View.GONE);
                layout_warning.setVisibility(View.VISIBLE);
                warning_imageView.setImageResource(R.drawable.diya_image_net_check);
                warning_text.setText(UseString.NET_CHECK_LOAD);
                warning_text_click.setText("Retry");
            }
        }
    }

    /**
     * Reload flag set by placeOrder and consumed by onResume; it is public so it can be changed
     * from outside this class.
     */
    public int load = 0;

    /**
     * Saves the current cart to shared preferences as JSON and opens either registration or the
     * order screen, depending on the stored user status.
     */
    public void placeOrder(View v) {
        if (UseMe.isNetworkAvailable(v.getContext())) {
            // Set before navigating so the cart is reloaded when the user comes back, since the
            // sentinel row is removed below.
            load = 1;
            Gson gson = new Gson();
            // User details come from a JSON preference; it must hold at least one user or get(0)
            // throws.
            ArrayList<DiyaOtpCheck.UserDtail> user_list = gson.fromJson(diyaSharedPreference.getString(DiyaMyCard.this, "ARRAY_USER_DETAILS"), new TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {
            }.getType());
            System.out.println("== diya getUser_status " + user_list.get(0).getUser_status());

            String payment_items = gson.toJson(arrayListPaymentItem);
            diyaSharedPreference.putString(DiyaMyCard.this, "ARRAY_USER_PAY_DETAILS", payment_items);
            // Drops the footer sentinel so the saved order list holds only products; with [p1, p2,
            // null] the list becomes [p1, p2] and position 2 is reported removed.
            if (!arrayListProduct.isEmpty() && arrayListProduct.get(arrayListProduct.size() - 1) == null) {
                arrayListProduct.remove(arrayListProduct.size() - 1);
                if (recyclerViewAdapter != null) {
                    recyclerViewAdapter.notifyItemRemoved(arrayListProduct.size());
                }
            }
            // Serialized after the sentinel removal, so the next screen never sees a null entry.
            String arrayOrder = gson.toJson(arrayListProduct);
            diyaSharedPreference.putString(v.getContext(), "ARRAY_USER_PLACE_ORDER_LIST", arrayOrder);
            String payment_details = gson.toJson(arrayListPaymentDetails);
            diyaSharedPreference.putString(v.getContext(), "ARRAY_USER_PAYMENT_DETAILS_LIST", payment_details);

            //check the product is cod enable
            ArrayList<String> cod_arrayList = new ArrayList<>();
            // Runs over products only, because the sentinel is already gone; a null row here would
            // throw.
            for (int i = 0; i < this.arrayListProduct.size(); i++) {
                cod_arrayList.add(this.arrayListProduct.get(i).getIs_cod());
            }
            System.out.println("==== cod array - " + cod_arrayList);
            // COD_FLAG is 1 only when every row's is_cod is "1": ["1","1"] gives 1, ["1","0"]
            // gives 0, and an empty cart gives 0.
            if (cod_arrayList.contains("1") && cod_arrayList.contains("0")) {
                //both cod enable and disable
                diyaSharedPreference.putInt(DiyaMyCard.this, "COD_FLAG", 0);
            } else if (cod_arrayList.contains("1")) {
                //only cod enable
                diyaSharedPreference.putInt(DiyaMyCard.this, "COD_FLAG", 1);
            } else if (cod_arrayList.contains("0")) {
                //only cod disable
                diyaSharedPreference.putInt(DiyaMyCard.this, "COD_FLAG", 0);
            } else {
                //cod disable
                diyaSharedPreference.putInt(DiyaMyCard.this, "COD_FLAG", 0);
            }
            //check the user details are register user or new user
            if (user_list.get(0).getUser_status().equals("New User")) {
                // A "New User" status sends the user to registration first, tagged so that screen
                // knows it was reached from placing an order.
                Intent i = new Intent(DiyaMyCard.this, DiyaActivityUserReg.class);
                i.putExtra("click", "add");
                i.putExtra("activity_from", "my_place_order");
                startActivity(i);
            } else {
                Intent i = new Intent(DiyaMyCard.this, DiyaActivityPlaceOrder.class);
                startActivity(i);
            }
        } else {
            // Offline: nothing is saved and load stays unchanged.
            UseMe.toast_center(v.getContext(), UseString.NET_CHECK);
        }
    }

    //create adapter for recyclerview
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Context used for inflation, Glide and network checks; every successful firstLoad passes
         * the activity here.
         */
        public Context activity;
        /**
         * The same list object as arrayListProduct, not a copy, so changes to that list show up
         * here after a notify call.
         */
        public ArrayList<DiyaCartList.CartListDetail> arrayListAdapter;

        /**
         * View type 0 is a cart row and 1 is the null sentinel at the end; VIEW_TYPE_NO_DATA only
         * chooses which layout the sentinel uses.
         */
        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        /**
         * 0 keeps the totals-summary footer; any other value set through setLoadNoData switches
         * the sentinel to the plain footer layout.
         */
        private int VIEW_TYPE_NO_DATA = 0;
        DiyaOnLoadMoreListener mDiyaOnLoadMoreListener;
        boolean isLoading = false;
        /**
         * With threshold 1, loading triggers once the last visible position is within one row of
         * the end.
         */
        final int visibleThreshold = 1;
        int lastVisibleItem, totalItemCount;

        /**
         * Stores the list and adds a scroll listener that can request more data near the end; the
         * RecyclerView's layout manager must be a LinearLayoutManager (GridLayoutManager is one)
         * for the cast.
         */
        public RecyclerViewAdapter(Context layoutId, ArrayList<DiyaCartList.CartListDetail> arrayListAdapter, final RecyclerView recyclerView) {
            this.arrayListAdapter = arrayListAdapter;
            this.activity = layoutId;
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    System.out.println("total count : " + totalItemCount);
                    System.out.println("last count : " + lastVisibleItem);
                    // Example: three products plus the sentinel give totalItemCount 4; when
                    // position 3 is visible, 4 <= 3 + 1 fires once, and isLoading stays true until
                    // setLoaded is called.
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (mDiyaOnLoadMoreListener != null) {
                            mDiyaOnLoadMoreListener.onLoadMore();
                        }
                        // Set even when no listener is registered, so without setLoaded later
                        // scrolls never fire again.
                        isLoading = true;
                    }
                }
            });
        }

        public void setOnLoadMoreListener(DiyaOnLoadMoreListener onDiyaLoadMoreListener) {
            this.mDiyaOnLoadMoreListener = onDiyaLoadMoreListener;
        }

        @Override
        public int getItemViewType(int position) {
            // A null entry is the footer sentinel appended by firstLoad.
            if (arrayListAdapter.get(position) == null) {
                return VIEW_TYPE_LOADING;
            } else {
                return VIEW_TYPE_ITEM;
            }
        }

        @Override
        public int getItemCount() {
            return arrayListAdapter == null ? 0 : arrayListAdapter.size();
        }

        /**
         * Inflates the cart row for products and, for the sentinel, the totals footer or the plain
         * footer depending on VIEW_TYPE_NO_DATA.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_cart, parent, false);
                return new DataViewHoldernew(view);
            } else if (viewType == VIEW_TYPE_LOADING) {
                if (VIEW_TYPE_NO_DATA == 0) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_cart_bottom, parent, false);
                    return new LoadingViewHolder(view);
                } else {
                    View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_footer_layout, parent, false);
                    return new NoDataViewHolder(view);
                }
            }
            // Reached only for view types other than 0 or 1, which getItemViewType never returns.
            return null;
        }

        /**
         * Binds a product row with prices, quantity, image and click handlers, or fills the footer
         * with totals from arrayListPaymentItem.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof DataViewHoldernew) {
                final DataViewHoldernew holder1 = (DataViewHoldernew) holder;

                // When the discounted amount equals the list price there is no discount, so the
                // struck-out price and the savings text are hidden.
                if (arrayListAdapter.get(position).getTotalAmt().trim().equals(arrayListAdapter.get(position).getProAmt().trim())) {
                    holder1.tot_amt_txt.setVisibility(View.GONE);
                    holder1.save_txt.setVisibility(View.GONE);
                } else {
                    holder1.tot_amt_txt.setVisibility(View.VISIBLE);
                    holder1.save_txt.setVisibility(View.VISIBLE);
                }
                // Discount, price and title values are used as strings; the discounted total is
                // shown as the main price and the list price struck through with HTML.
                holder1.offer_txt.setText(arrayListAdapter.get(position).getDiscountPercentage().toString() + "% offer");
                holder1.title_txt.setText(arrayListAdapter.get(position).getTitle().toString());
                holder1.final_amt_txt.setText("₹" + arrayListAdapter.get(position).getTotalAmt().toString());
                holder1.tot_amt_txt.setText(Html.fromHtml("<strike> ₹" + arrayListAdapter.get(position).getProAmt().toString() + "</strike>"));
                // Savings are list price minus discounted total: proAmt "500" and totalAmt "400"
                // show "Save ₹100"; both must be integer strings or parseInt throws.
                holder1.save_txt.setText("Save ₹" + (Integer.parseInt(arrayListAdapter.get(position).getProAmt()) - Integer.parseInt(arrayListAdapter.get(position).getTotalAmt())));
                holder1.text_quantity.setText("" + arrayListAdapter.get(position).getQty().toString());

                // The image field can hold several comma-separated URLs; only the first is loaded.
                String[] arrImg = arrayListAdapter.get(position).getImage().toString().split(",");
                // Skips Glide's memory cache but caches on disk, and shows the loading drawable
                // both while loading and on error.
                Glide.with(activity).load(arrImg[0]).placeholder(R.drawable.diya_image_loading).error(R.drawable.diya_image_loading).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().dontTransform().into(holder1.main_img);

                // The position is captured at bind time; since every change rebuilds the adapter
                // through firstLoad, the index still matches the list when tapped.
                holder1.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            Intent i = new Intent(view.getContext(), DiyaProductFullView.class);
                            i.putExtra("product_id", arrayListAdapter.get(position).getId());
                            startActivity(i);
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }
                    }
                });

                holder1.card_remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            // Sets static reload flags on the main and product screens as soon as
                            // removal is offered, even if the dialog is then cancelled.
                            DiyaMainPage.load_resume = 1;
                            DiyaProductView.load = 1;
                            // Passes the cart id, not the product id; the server removal keys on
                            // it.
                            deleteDialog(position, arrayListAdapter.get(position).getCartId());
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }
                    }
                });

                // The quantity text and the quantity layout each get their own listener class,
                // built with the row position, holder, adapter and activity.
                holder1.text_quantity.setOnClickListener(new CardAdapterClickListener(position, holder1, this, DiyaMyCard.this));

                holder1.layout_quantity.setOnClickListener(new CardAdapterMenuClickListener(position, holder1, this, DiyaMyCard.this));
            } else if (holder instanceof LoadingViewHolder) {
                // The footer reads element 0 of the totals list, which firstLoad fills before the
                // adapter is created.
                final LoadingViewHolder holder1 = (LoadingViewHolder) holder;
                holder1.text_total_items.setText("" + arrayListPaymentItem.get(0).getTotalCart());
                holder1.text_total_items_quantity.setText("" + arrayListPaymentItem.get(0).getTotalQty());
                holder1.text_total_items_amount.setText("₹" + arrayListPaymentItem.get(0).getProAmt());
                holder1.text_shipping_charge.setText("₹" + arrayListPaymentItem.get(0).getShippingChages());
                holder1.text_total_amount.setText("₹" + arrayListPaymentItem.get(0).getTotalAmt());
            }
        }

        /**
         * Re-enables the scroll trigger after a load-more request completes.
         */
        public void setLoaded() {
            isLoading = false;
        }

        /**
         * Must be called before the footer is created to take effect, since onCreateViewHolder
         * reads it when inflating.
         */
        public void setLoadNoData(int no_data) {
            VIEW_TYPE_NO_DATA = no_data;
        }

        /**
         * Holds the views of one cart row; the like button and add-to-cart text are found here but
         * the like button is not bound in onBindViewHolder.
         */
        public class DataViewHoldernew extends RecyclerView.ViewHolder {

            public TextView title_txt,
                    final_amt_txt, text_quantity, tot_amt_txt, offer_txt, text_addtocart, save_txt;
            public LikeButton fav_img;
            public ImageView main_img;
            public CardView card_remove;
            public LinearLayout layout_quantity;

            public DataViewHoldernew(View itemView) {
                super(itemView);
                save_txt = (TextView) itemView.findViewById(R.id.save_txt);
                offer_txt = (TextView) itemView.findViewById(R.id.offer_txt);
                fav_img = (LikeButton) itemView.findViewById(R.id.fav_img);
                main_img = (ImageView) itemView.findViewById(R.id.main_img);
                title_txt = (TextView) itemView.findViewById(R.id.title);
                final_amt_txt = (TextView) itemView.findViewById(R.id.final_amt_txt);
                text_quantity = (TextView) itemView.findViewById(R.id.text_quantity);
                text_addtocart = (TextView) itemView.findViewById(R.id.text_addtocart);
                tot_amt_txt = (TextView) itemView.findViewById(R.id.tot_amt_txt);
                card_remove = (CardView) itemView.findViewById(R.id.card_remove);
                layout_quantity = (LinearLayout) itemView.findViewById(R.id.layout_quantity);
            }
        }


        /**
         * Holds the totals footer shown for the sentinel row when VIEW_TYPE_NO_DATA is 0.
         */
        public class LoadingViewHolder extends RecyclerView.ViewHolder {
            public TextView text_total_items, text_total_items_quantity, text_total_items_amount, text_shipping_charge, text_total_amount;

            public LoadingViewHolder(View itemView) {
                super(itemView);
                text_total_items = (TextView) itemView.findViewById(R.id.text_total_items);
                text_total_items_quantity = (TextView) itemView.findViewById(R.id.text_total_items_quantity);
                text_total_items_amount = (TextView) itemView.findViewById(R.id.text_total_items_amount);
                text_shipping_charge = (TextView) itemView.findViewById(R.id.text_shipping_charge);
                text_total_amount = (TextView) itemView.findViewById(R.id.text_total_amount);
            }
        }

        /**
         * Holds the plain footer used when VIEW_TYPE_NO_DATA is non-zero.
         */
        public class NoDataViewHolder extends RecyclerView.ViewHolder {
            public TextView id_no;

            public NoDataViewHolder(View itemView) {
                super(itemView);
                id_no = (TextView) itemView.findViewById(R.id.id_no);
            }
        }

        /**
         * Opens the quantity popup anchored to the tapped view; offline it only shows a toast.
         */
        public static void showQuantityMenu(RecyclerViewAdapter adapter, RecyclerView.ViewHolder holder, DiyaMyCard card, int position, View v) {
            if (UseMe.isNetworkAvailable(adapter.activity)) {
                PopupMenu popup = new PopupMenu(adapter.activity, v);
                new MenuInflater(adapter.activity).inflate(R.menu.diya_quantity_menu_item, popup.getMenu());
                popup.setOnMenuItemClickListener(new CardMenuItemClickListener(position, holder, adapter, card));
                //show the popup at its anchor view
                popup.show();

            } else {
                UseMe.toast_center(adapter.activity, UseString.NET_CHECK);
            }
        }

        /**
         * Applies a quantity picked from the popup: the row text changes at once, then registered
         * users re-add the product with that quantity while others are sent to mobile
         * verification.
         */
        public static boolean onQuantityMenuItemSelected(RecyclerView.ViewHolder holder, DiyaMyCard card, RecyclerViewAdapter adapter, int position, MenuItem item) {
            ((DataViewHoldernew) holder).text_quantity.setText("" + item.getTitle());
            // The popup item's title is used as the quantity value, so the menu titles must be the
            // numbers to send.
            if (card.diyaSharedPreference.getString(adapter.activity, "USER_REG_STATUS").equals("SUCCESS")) {
                if (UseMe.isNetworkAvailable(adapter.activity)) {
                    // addCartlist reloads the whole cart on success, which replaces the optimistic
                    // quantity text with the server's value.
                    adapter.addCartlist(((DataViewHoldernew) holder).text_addtocart, position, adapter.arrayListAdapter.get(position).getId(), "" + item.getTitle());
                } else {
                    UseMe.toast_center(adapter.activity, UseString.NET_CHECK);
                }
            } else if (UseMe.isNetworkAvailable(adapter.activity)) {
                // The product id is stored so the verification flow can add it to the cart after
                // sign-in.
                card.diyaSharedPreference.putString(adapter.activity, "USER_ADD_TO_CART_ID", adapter.arrayListAdapter.get(position).getId());
                Intent i = new Intent(adapter.activity, DiyaActivityMobileVerify.class);
                i.putExtra("click_from", "my_cart");
                card.startActivity(i);
            } else {
                UseMe.toast_center(adapter.activity, UseString.NET_CHECK);
            }
            // Returns false, so the click is reported as not consumed.
            return false;
        }

        /**
         * Same popup as showQuantityMenu, but wired to MyCardMenuItemListener instead of
         * CardMenuItemClickListener.
         */
        public static void showLayoutQuantityMenu(RecyclerViewAdapter adapter, RecyclerView.ViewHolder holder, DiyaMyCard card, int position, View v) {
            if (UseMe.isNetworkAvailable(adapter.activity)) {
                PopupMenu popup = new PopupMenu(adapter.activity, v);
                new MenuInflater(adapter.activity).inflate(R.menu.diya_quantity_menu_item, popup.getMenu());
                popup.setOnMenuItemClickListener(new MyCardMenuItemListener(position, holder, adapter, card));
                //show the popup at its anchor view
                popup.show();

            } else {
                UseMe.toast_center(adapter.activity, UseString.NET_CHECK);
            }
        }

        /**
         * Sends "add_card" with the chosen quantity for a product already in the cart, behind a
         * non-cancelable progress dialog, and reloads the cart on success.
         */
        private void addCartlist(final TextView text_addtocart, final int position, final String id, String quantity) {
            final ProgressDialog mProgress = new ProgressDialog(activity);
            mProgress.setMessage("Adding...");
            mProgress.setCancelable(false);
            mProgress.show();

            // Uses "lang_id" where firstLoad sends "lang"; each endpoint reads its own key.
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("action", "add_card");
            map.put("pro_id", "" + id);
            map.put("mobileno", "" + diyaSharedPreference.getString(activity, "USER_MOBILE"));
            map.put("user_id", "" + diyaSharedPreference.getString(activity, "USER_ID"));
            map.put("lang_id", "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE"));
            map.put("qty", "" + quantity);
            System.out.println("==pro_id " + id);
            System.out.println("==mobileno " + diyaSharedPreference.getString(activity, "USER_MOBILE"));

            // Same endpoint as removeCart; the "action" value selects the add operation.
            diyaApiInterface.getCartWishlist(map).enqueue(new Callback<List<DiyaCartWishlist>>() {
                @Override
                public void onFailure(Call<List<DiyaCartWishlist>> call, Throwable t) {
                    System.out.println("==error " + t.getMessage());
                    mProgress.dismiss();
                    call.cancel();
                    UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                }

                @Override
                public void onResponse(Call<List<DiyaCartWishlist>> call, Response<List<DiyaCartWishlist>> response) {
                    if (response.body() != null) {
                        if (response.body().get(0).getStatus().equals("Success")) {
                            // Caches the server's new cart count before reloading; getCartItem
                            // must be an integer string.
                            diyaSharedPreference.putInt(DiyaMyCard.this, "USER_CART_COUNT", Integer.parseInt(response.body().get(0).getCartItem()));
                            firstLoad(DiyaMyCard.this);
                        } else {
                            UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                        }
                    } else {
                        UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                    }
                    // Dismissed after every onResponse branch; onFailure dismisses it on its own.
                    mProgress.dismiss();
                }
            });
        }

        /**
         * Builds a confirmation dialog naming the product; confirming removes it by cart id,
         * cancelling only dismisses.
         */
        private void deleteDialog(final int pos, final String card_id) {
            final Dialog dialog = new Dialog(DiyaMyCard.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
            dialog.setContentView(R.layout.diya_layout_dialog_warning);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            TextView text_yes = (TextView) dialog.findViewById(R.id.text_yes);
            TextView text_no = (TextView) dialog.findViewById(R.id.text_no);
            AppCompatTextView text_head = (AppCompatTextView) dialog.findViewById(R.id.text_head);
            AppCompatTextView text_content = (AppCompatTextView) dialog.findViewById(R.id.text_content);

            // The "no" view carries the Remove action and the "yes" view carries Cancel, so the
            // ids are the reverse of their labels.
            text_no.setText("Remove");
            text_yes.setText("Cancel");
            text_head.setVisibility(View.GONE);
            // The product title is inserted into HTML and shown in red; markup in the title is
            // interpreted by Html.fromHtml.
            text_content.setText(Html.fromHtml("Are you sure want to " + "remove <font color=red>" + arrayListAdapter.get(pos).getTitle() + "</font>?"));

            text_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removal only runs for users whose registration status is "SUCCESS"; for
                    // others the Remove button just closes the dialog.
                    if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                        dialog.dismiss();
                        removeCart(card_id);
                    } else {
                        dialog.dismiss();
                    }
                }
            });

            // Cancel delegates to onDialogCancel, which only dismisses the dialog.
            text_yes.setOnClickListener(v -> onDialogCancel(dialog, v));
            dialog.show();
        }

        /** The remove confirmation's cancel. */
        public static void onDialogCancel(Dialog dialog, View view) {
            dialog.dismiss();
        }
    }

    /**
     * Delegates to the default back behaviour, which finishes this activity when it is on top.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Takes a View so it can serve as a click handler; it behaves exactly like pressing back.
     */
    public void shopNow(View view) {
        onBackPressed();
    }
}
