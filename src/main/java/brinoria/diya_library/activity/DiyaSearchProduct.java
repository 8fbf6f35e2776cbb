/*
 * Runs a product search screen: typed or spoken text goes to the product API, the results fill a
 * two-column grid, and scrolling near the end fetches further pages. firstLoad resets the shared
 * product list and builds a new RecyclerViewAdapter around it. The adapter's scroll listener calls
 * back into the activity, which appends a null footer entry and calls loadMore to append the next
 * page. The activity and adapter share arrayListDiyaProduct, the load_more and search flags, the
 * SQLite wishlist table and DiyaMainPage.load_resume, which tells onResume whether to reload. Cart
 * and wish-list actions post to the cart/wishlist endpoint, then replace the product entry with an
 * updated copy and re-bind the grid.
 */
package brinoria.diya_library.activity;


import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.anim_wishlist.LikeButton;
import brinoria.diya_library.anim_wishlist.OnLikeListener;
import brinoria.diya_library.pojo.DiyaCartWishlist;
import brinoria.diya_library.pojo.DiyaProduct;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import brinoria.diya_library.register.DiyaActivityMobileVerify;
import com.facebook.shimmer.ShimmerFrameLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state sits in public fields so the static click handlers below and the inner adapter can
 * read and change it.
 */
public class DiyaSearchProduct extends AppCompatActivity {


    /**
     * Starts disabled at half opacity; the TextWatcher in onCreate enables it only while the
     * trimmed query is non-blank.
     */
    public CardView card_search;
    /**
     * Null until the first results arrive, which is why it is null-checked before each notify;
     * every successful firstLoad replaces it with a new instance.
     */
    public RecyclerViewAdapter recyclerViewAdapter;
    public RecyclerView recyclerView;
    public AppCompatEditText search_edit;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Opened in onCreate on the private database "diya_database". Its wishlist table holds product
     * ids saved without a registered account, and it is also toggled after each successful server
     * wish-list change.
     */
    public SQLiteDatabase sqLiteDatabase;
    public DiyaAPIInterface diyaApiInterface;
    /**
     * The click handler on warning_text_click always clears the query and reloads, whichever label
     * it shows: Refresh, Try again or Retry.
     */
    public TextView warning_text_click, warning_text;
    /**
     * layout_menu holds the results grid, and layout_warning holds the image, message and action
     * used for empty, error and offline states; the search paths switch between the two.
     */
    public RelativeLayout parentLayout, layout_menu, layout_warning;
    public ImageView warning_imageView;
    /**
     * Paging guard: set to 1 when a loadMore request starts, and back to 0 when a page arrives
     * with Success, when the request fails, or when firstLoad resets the screen.
     */
    public int load_more = 0;
    /**
     * Reads saved user values. USER_MOBILE, USER_APP, USER_LANGUAGE and USER_ID go with each
     * product request, and a USER_REG_STATUS of "SUCCESS" separates registered users from others.
     */
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    /**
     * The adapter keeps a reference to this same list, so entries added, removed or replaced here
     * are what the grid binds. A null entry marks the loading or offline footer row.
     */
    public ArrayList<DiyaProduct> arrayListDiyaProduct = new ArrayList<>();
    /**
     * REQUEST_CODE pairs the speech request in searchVoice with its result in onActivityResult.
     * search is 1 while a typed query drives the results and 0 after a refresh or retry clears the
     * query. loadMore sends the query text only when it is 1, and firstLoad shows its blocking
     * dialog only then.
     */
    public int REQUEST_CODE = 2525, search = 0;
    /**
     * Placeholder animation shown while firstLoad waits for the first page; both the response and
     * the failure callbacks hide it again.
     */
    ShimmerFrameLayout mShimmerViewContainer;


    /**
     * Restarts the result list from scratch: it clears the entries, requests the first page for
     * the current field text, and on success installs a fresh adapter with its load-more callback.
     * The list has just been cleared, so the limit sent is always "0".
     */
    private void firstLoad() {

        // Reset so that a load-more guard left at 1 by the previous result set cannot block paging
        // of the new one.
        load_more = 0;
        arrayListDiyaProduct.clear();
        // The existing adapter still holds this list, so it is told about the clear before the
        // request goes out and the grid stops showing rows for removed entries.
        if (recyclerViewAdapter != null) {
            recyclerViewAdapter.notifyDataSetChanged();
        }
        // Created on every call but shown only for a typed search. The isShowing checks in both
        // callbacks make sure dismiss runs only when it was shown.
        ProgressDialog mProgress = new ProgressDialog(DiyaSearchProduct.this);
        if (search == 1) {
            mProgress.setMessage("Loading...");
            mProgress.setCancelable(false);
            mProgress.show();
        }

        mShimmerViewContainer.startShimmer();
        mShimmerViewContainer.setVisibility(View.VISIBLE);

        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("action", "get_search_key");
        // Uses the field text whatever the search flag is. Refresh and Retry empty the field
        // first, so their request carries an empty key.
        stringStringHashMap.put("search_key", search_edit.getText().toString().trim() + "");//search text
        stringStringHashMap.put("limit", arrayListDiyaProduct.size() + "");//pagination
        stringStringHashMap.put("mobileno", "" + diyaSharedPreference.getString(DiyaSearchProduct.this, "USER_MOBILE"));
        stringStringHashMap.put("from_app", "" + diyaSharedPreference.getString(DiyaSearchProduct.this, "USER_APP"));
        stringStringHashMap.put("lang", "" + diyaSharedPreference.getString(DiyaSearchProduct.this, "USER_LANGUAGE"));
        stringStringHashMap.put("user_id", "" + diyaSharedPreference.getString(DiyaSearchProduct.this, "USER_ID"));


        System.out.println("==alex 123456 ");
        System.out.println("==limit " + arrayListDiyaProduct.size());

        diyaApiInterface.getProduct(stringStringHashMap).enqueue(new Callback<List<DiyaProduct>>() {
            @Override
            public void onResponse(Call<List<DiyaProduct>> call, Response<List<DiyaProduct>> response) {


                if (response.body() != null) {
                    // The server reports status in the first element. An empty list, or any status
                    // other than "Success", counts as no matches and shows the empty-cart warning
                    // with a Refresh action.
                    if (!response.body().isEmpty() && response.body().get(0).getStatus().equals("Success")) {


                        arrayListDiyaProduct.addAll(response.body());
                        // A new adapter is built for each result set and handed the same list. The
                        // callback is registered right after because the adapter's scroll listener
                        // calls it only when one is set.
                        recyclerViewAdapter = new RecyclerViewAdapter(DiyaSearchProduct.this, arrayListDiyaProduct, recyclerView);
                        recyclerView.setAdapter(recyclerViewAdapter);

                        recyclerViewAdapter.setOnLoadMoreListener(new DiyaOnLoadMoreListener() {
                            @Override
                            public void onLoadMore() {

                                // Offline, a null footer is appended with no-data mode 1, so
                                // onCreateViewHolder inflates the footer layout instead of a
                                // spinner; no request is sent.
                                if (!UseMe.isNetworkAvailable(DiyaSearchProduct.this)) {
                                    arrayListDiyaProduct.add(null);
                                    recyclerViewAdapter.setLoadNoData(1);
                                    recyclerViewAdapter.notifyItemInserted(arrayListDiyaProduct.size() - 1);
                                    return;
                                }
                                System.out.println("=====load 2 " + arrayListDiyaProduct.size());
                                // Paging starts only once more than 9 entries are present, so a
                                // first page of 9 or fewer products never asks for more. load_more
                                // stays 1 until a successful page or a failed call resets it, which keeps a second
                                // request from starting while one is pending.
                                if (arrayListDiyaProduct.size() > 9 && load_more == 0) {
                                    // This null entry becomes the spinner row because no-data mode
                                    // is set to 0 before the insert notification makes
                                    // RecyclerView create its view holder.
                                    arrayListDiyaProduct.add(null);
                                    recyclerViewAdapter.setLoadNoData(0);
                                    recyclerViewAdapter.notifyItemInserted(arrayListDiyaProduct.size() - 1);
                                    load_more = 1;
                                    loadMore();
                                    System.out.println("==alex 123456789 ");
                                }

                            }
                        });


                        mShimmerViewContainer.stopShimmer();
                        mShimmerViewContainer.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        layout_menu.setVisibility(View.VISIBLE);
                        layout_warning.setVisibility(View.GONE);


                    } else {


                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.VISIBLE);

                        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty);
                        warning_text.setText("Searched product is not available in our list");
                        warning_text_click.setText("Refresh");

                    }


                } else {


                    // A null body, which is what Retrofit gives for a non-2xx response, shows the
                    // generic error with a Try again action.
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);

                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                    warning_text.setText(UseString.RESPONSE_MSG);
                    warning_text_click.setText("Try again");

                }
                // Runs after both branches, so the refresh spinner and shimmer stop even when the
                // results are empty or missing.
                swipeRefreshLayout.setRefreshing(false);
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);

                if (mProgress.isShowing()) {
                    mProgress.dismiss();
                }
            }

            @Override
            public void onFailure(Call<List<DiyaProduct>> call, Throwable t) {
                // A network or parsing failure shows the same error state as a missing body and
                // closes the first-page dialog if it was shown.
                call.cancel();
                swipeRefreshLayout.setRefreshing(false);
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                layout_menu.setVisibility(View.GONE);
                layout_warning.setVisibility(View.VISIBLE);

                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                warning_text.setText(UseString.RESPONSE_MSG);
                warning_text_click.setText("Try again");

                if (mProgress.isShowing()) {
                    mProgress.dismiss();
                }
            }
        });
    }

    /**
     * Fetches the next page after the load-more listener has appended the null footer. The limit
     * leaves that footer out: with 10 products plus the footer, the list holds 11 entries and "10"
     * is sent.
     */
    void loadMore() {
        System.out.println("==load more1 " + arrayListDiyaProduct.size());
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("action", "get_search_key");
        // After a refresh or retry (search 0), pages are requested with an empty key even if text
        // has been typed since, so they continue the empty-key listing on screen.
        if (search == 1) {
            stringStringHashMap.put("search_key", search_edit.getText().toString().trim() + "");//search text
        } else {
            stringStringHashMap.put("search_key", "");
        }
        stringStringHashMap.put("limit", arrayListDiyaProduct.size() - 1 + "");//pagination
        stringStringHashMap.put("mobileno", "" + diyaSharedPreference.getString(DiyaSearchProduct.this, "USER_MOBILE"));
        stringStringHashMap.put("from_app", "" + diyaSharedPreference.getString(DiyaSearchProduct.this, "USER_APP"));
        stringStringHashMap.put("lang", "" + diyaSharedPreference.getString(DiyaSearchProduct.this, "USER_LANGUAGE"));
        stringStringHashMap.put("user_id", "" + diyaSharedPreference.getString(DiyaSearchProduct.this, "USER_ID"));

        diyaApiInterface.getProduct(stringStringHashMap).enqueue(new Callback<List<DiyaProduct>>() {
            @Override
            public void onResponse(Call<List<DiyaProduct>> call, Response<List<DiyaProduct>> response) {
                // Only a non-empty body is examined. A null or empty one changes nothing, so the
                // footer row and load_more stay as they are.
                if (response.body() != null && response.body().size() > 0) {
                    if (response.body().get(0).getStatus().equals("Success")) {
                        if (arrayListDiyaProduct.size() != 0) {
                            // The footer is removed before appending so the new products follow
                            // the last real product. notifyItemRemoved gets the index the footer
                            // had, which equals the list size after removal.
                            arrayListDiyaProduct.remove(arrayListDiyaProduct.size() - 1);
                            int scrollPosition = arrayListDiyaProduct.size();
                            recyclerViewAdapter.notifyItemRemoved(scrollPosition);
                        }

                        arrayListDiyaProduct.addAll(response.body());

                        // Clearing isLoading and then load_more lets the next scroll to the end
                        // request another page.
                        recyclerViewAdapter.setLoaded();
                        recyclerViewAdapter.notifyDataSetChanged();
                        System.out.println("==load more123 " + arrayListDiyaProduct.size());
                        load_more = 0;
                    } else {
                        // A non-Success page removes the last entry, which is the footer appended
                        // before the request, and leaves load_more at 1.
                        if (arrayListDiyaProduct.size() != 0) {
                            arrayListDiyaProduct.remove(arrayListDiyaProduct.size() - 1);
                            int scrollPosition = arrayListDiyaProduct.size();
                            recyclerViewAdapter.notifyItemRemoved(scrollPosition);
                        }
                    }
                }


            }

            @Override
            public void onFailure(Call<List<DiyaProduct>> call, Throwable t) {
                System.out.println("====getStaff " + t.getMessage());
                call.cancel();
                // Removes the footer only if the last entry is still null, then clears both guards
                // so a later scroll can retry the same page.
                if (arrayListDiyaProduct.size() != 0 && arrayListDiyaProduct.get(arrayListDiyaProduct.size() - 1) == null) {
                    arrayListDiyaProduct.remove(arrayListDiyaProduct.size() - 1);
                    recyclerViewAdapter.notifyItemRemoved(arrayListDiyaProduct.size());
                }
                recyclerViewAdapter.setLoaded();
                load_more = 0;
            }
        });
    }

    /**
     * Handles the speech result by listing every candidate phrase in a dialog. Picking one puts it
     * in the search field, but no search runs: the TextWatcher enables the search card, and the
     * user then confirms.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a completed request with code 2525 is handled; a cancelled recognition returns a
        // result code other than RESULT_OK and is ignored.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            System.out.println("==== result " + data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS));
            Dialog dialog = new Dialog(DiyaSearchProduct.this);
            dialog.setContentView(R.layout.diya_layout_dialog_search_key);
            dialog.setTitle("Select Matching Text");
            ListView text = (ListView) dialog.findViewById(R.id.list);
            final ArrayList<String> textMatchList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            text.setAdapter(new ArrayAdapter<String>(DiyaSearchProduct.this, android.R.layout.simple_list_item_1, textMatchList));
            text.setOnItemClickListener((parent, view, position, id) -> {

                search_edit.setText(textMatchList.get(position));
                // Places the cursor after the chosen phrase, for example at index 6 for "shirts",
                // so typing continues at its end.
                search_edit.setSelection(textMatchList.get(position).length());

                dialog.dismiss();
            });

            // Showing is skipped once the activity is finishing, because its window may already be
            // gone.
            if (!isFinishing()) {
                dialog.show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Binds views, wires the search, voice-result, retry and refresh paths, and starts the first
     * load when the network is available. Otherwise it shows the offline warning with a Retry
     * action.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_search);
        search_edit = findViewById(R.id.search_edit);
        sqLiteDatabase = openOrCreateDatabase("diya_database", Context.MODE_PRIVATE, null);

        card_search = findViewById(R.id.card_search);
        parentLayout = findViewById(R.id.parentLayout);
        layout_menu = findViewById(R.id.layout_menu);
        layout_warning = findViewById(R.id.layout_warning);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);


        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface.class);
        warning_text_click = findViewById(R.id.warning_text_click);
        warning_text = findViewById(R.id.warning_text);
        warning_imageView = findViewById(R.id.warning_imageView);
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty);

        // Retry loads with an empty query: search goes to 0, and clearing the text also disables
        // the search card through the TextWatcher.
        warning_text_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UseMe.isNetworkAvailable(v.getContext())) {
                    search = 0;
                    search_edit.setText("");
                    layout_menu.setVisibility(View.VISIBLE);
                    layout_warning.setVisibility(View.GONE);
                    firstLoad();
                } else {
                    // Offline, Retry leaves the warning in place and only shows a snackbar.
                    Snackbar.make(parentLayout, UseString.NET_CHECK, Snackbar.LENGTH_SHORT).show();
                }
            }
        });

        card_search.setEnabled(false);
        card_search.setAlpha(0.5F);

        card_search.setOnClickListener(new SearchProductClickListener(this, 0));

        search_edit.requestFocus();

        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a query made only of spaces, such as "   ", counts as empty and
                // keeps the card disabled.
                if (s.toString().trim().length() == 0) {
                    card_search.setEnabled(false);
                    card_search.setAlpha(0.5F);
                } else {
                    card_search.setEnabled(true);
                    card_search.setAlpha(1F);
                }
            }
        });

        search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEARCH starts a search. Returning false leaves the event
                // unconsumed, so default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (UseMe.isNetworkAvailable(v.getContext())) {
                        if (search_edit.getText().toString().trim().length() == 0) {
                            search_edit.requestFocus();
                            UseMe.toast_center(DiyaSearchProduct.this, "Enter product to search");

                        } else {
                            UseMe.hideKeyboardFrom(v.getContext(), v);
                            layout_menu.setVisibility(View.VISIBLE);
                            layout_warning.setVisibility(View.GONE);
                            // search is set to 1 before firstLoad so the progress dialog appears
                            // and later pages reuse the typed key.
                            search = 1;
                            firstLoad();
                        }
                    } else {
                        // Offline, the grid is hidden and the warning offers Retry, whose handler
                        // clears the query before loading.
                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.VISIBLE);

                        warning_imageView.setImageResource(R.drawable.diya_image_net_check);
                        warning_text.setText(UseString.NET_CHECK_LOAD);
                        warning_text_click.setText("Retry");
                    }
                }
                return false;
            }
        });


        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Pull-to-refresh discards the query the same way Retry does.
                if (UseMe.isNetworkAvailable(DiyaSearchProduct.this)) {
                    if (recyclerViewAdapter != null) {
                        recyclerViewAdapter.notifyDataSetChanged();
                    }
                    search = 0;
                    search_edit.setText("");
                    layout_menu.setVisibility(View.VISIBLE);
                    layout_warning.setVisibility(View.GONE);
                    firstLoad();

                } else {
                    // Offline, only the spinner is stopped; the rows already in the grid stay.
                    swipeRefreshLayout.setRefreshing(false);
                    Snackbar.make(parentLayout, UseString.NET_CHECK, Snackbar.LENGTH_SHORT).show();
                }
            }
        });


        if (UseMe.isNetworkAvailable(DiyaSearchProduct.this)) {
            layout_menu.setVisibility(View.VISIBLE);
            layout_warning.setVisibility(View.GONE);
            // Cleared before the first load so that onResume, which runs right after onCreate,
            // does not start a second load from a leftover 1. Only the online branch clears it.
            DiyaMainPage.load_resume = 0;
            firstLoad();
        } else {
            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.VISIBLE);
            warning_imageView.setImageResource(R.drawable.diya_image_net_check);
            warning_text.setText(UseString.NET_CHECK_LOAD);
            warning_text_click.setText("Retry");
        }


    }


    /**
     * Reloads from scratch when a wish-list action in the grid has set load_resume to 1. Item, buy
     * and add-to-cart taps set it to 0, so returning from those screens only re-binds the current
     * rows, which picks up the cart labels and local wish-list icons again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (DiyaMainPage.load_resume == 1) {
            DiyaMainPage.load_resume = 0;
            firstLoad();
        } else {
            if (recyclerViewAdapter != null) {
                recyclerViewAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Takes a View so it has the shape of a click handler. Any exception, such as
     * ActivityNotFoundException when no speech recognizer is installed, is swallowed, so the tap
     * then does nothing.
     */
    public void searchVoice(View view) {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception ignored) {

        }
    }



    /** The search card: searches for the typed text when online. */
    public static void onSearchClick(DiyaSearchProduct activity, View v) {
        // Unlike the keyboard search action, this hides the grid as well as the warning.
        // firstLoad's success path shows the grid again, while its empty and error paths show the
        // warning instead.
        if (UseMe.isNetworkAvailable(v.getContext())) {
            if (activity.search_edit.getText().toString().trim().length() == 0) {
                UseMe.toast_center(activity, "Enter product to search");
                return;
            }

            UseMe.hideKeyboardFrom(v.getContext(), v);

            activity.search = 1;
            activity.layout_menu.setVisibility(View.GONE);
            activity.layout_warning.setVisibility(View.GONE);
            activity.firstLoad();
        } else {
            activity.layout_menu.setVisibility(View.GONE);
            activity.layout_warning.setVisibility(View.VISIBLE);

            activity.warning_imageView.setImageResource(R.drawable.diya_image_net_check);
            activity.warning_text.setText(UseString.NET_CHECK_LOAD);
            activity.warning_text_click.setText("Retry");
        }
    }

    /** A "Go to Wishlist" snackbar action: opens the wish list when online. */
    public static void onOpenWishlistClick(DiyaSearchProduct activity, View v) {
        // Serves as the target of the "Go to Wishlist" snackbar actions that the adapter shows
        // after a wish-list add.
        if (UseMe.isNetworkAvailable(activity)) {
            activity.startActivity(new Intent(activity, DiyaMyWishList.class));
        } else {
            UseMe.toast_center(activity, UseString.NET_CHECK);
        }
    }

    /**
     * Binds product cards and the null footer row, and detects when the user scrolls to the end so
     * the activity can fetch the next page. It stores the list it was given, which is the
     * activity's arrayListDiyaProduct, so replacing entries there changes what it binds.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Buy-now path, which first sets load_resume to 0. A registered user who is online opens
         * the cart if the row already reads "Go to cart"; otherwise the product is added with mode
         * 1, and the cart opens once the server confirms. Without registration, the product id is
         * saved under USER_ADD_TO_CART_ID and mobile verification opens with click_from "my_cart".
         */
        public static void onBuyNowClick(DiyaSearchProduct activity, RecyclerViewAdapter adapter, int position, RecyclerView.ViewHolder viewHolder, View v) {
            DiyaMainPage.load_resume = 0;
            if (activity.diyaSharedPreference.getString(adapter.activity, "USER_REG_STATUS").equals("SUCCESS")) {
                if (UseMe.isNetworkAvailable(adapter.activity)) {
                    // The choice reads the card's add-to-cart label, not the product data;
                    // onBindViewHolder sets that label from cart_list_in, and a successful add
                    // updates it.
                    if (((DataViewHoldernew) viewHolder).text_addtocart.getText().equals("Go to cart")) {
                        Intent view_product = new Intent(adapter.activity, DiyaMyCard.class);
                        activity.startActivity(view_product);
                    } else {
                        adapter.addCartlist(position, ((DataViewHoldernew) viewHolder).text_addtocart, 1, adapter.arrayListAdapter.get(position).getId());
                    }

                } else {
                    UseMe.toast_center(adapter.activity, UseString.NET_CHECK);
                }
            } else {
                if (UseMe.isNetworkAvailable(adapter.activity)) {
                    activity.diyaSharedPreference.putString(adapter.activity, "USER_ADD_TO_CART_ID", adapter.arrayListAdapter.get(position).getId());

                    Intent otp = new Intent(adapter.activity, DiyaActivityMobileVerify.class);
                    otp.putExtra("click_from", "my_cart");
                    activity.startActivity(otp);
                } else {
                    UseMe.toast_center(adapter.activity, UseString.NET_CHECK);
                }
            }
        }

        /**
         * Runs the same checks as onBuyNowClick, but mode 0 keeps the user on this screen and
         * shows an Added to Cart snackbar instead of opening the cart.
         */
        public static void onAddToCartClick(DiyaSearchProduct activity, RecyclerViewAdapter adapter, int position, RecyclerView.ViewHolder viewHolder, View v) {
            DiyaMainPage.load_resume = 0;
            if (activity.diyaSharedPreference.getString(adapter.activity, "USER_REG_STATUS").equals("SUCCESS")) {
                if (UseMe.isNetworkAvailable(adapter.activity)) {
                    if (((DataViewHoldernew) viewHolder).text_addtocart.getText().equals("Go to cart")) {
                        Intent view_product = new Intent(adapter.activity, DiyaMyCard.class);
                        activity.startActivity(view_product);
                    } else {
                        adapter.addCartlist(position, ((DataViewHoldernew) viewHolder).text_addtocart, 0, adapter.arrayListAdapter.get(position).getId());
                    }

                } else {
                    UseMe.toast_center(adapter.activity, UseString.NET_CHECK);
                }
            } else {
                if (UseMe.isNetworkAvailable(adapter.activity)) {
                    activity.diyaSharedPreference.putString(adapter.activity, "USER_ADD_TO_CART_ID", adapter.arrayListAdapter.get(position).getId());

                    Intent otp = new Intent(adapter.activity, DiyaActivityMobileVerify.class);
                    otp.putExtra("click_from", "my_cart");
                    activity.startActivity(otp);
                } else {
                    UseMe.toast_center(adapter.activity, UseString.NET_CHECK);
                }
            }
        }

        /**
         * Item rows are type 0 and the null footer is type 1; getItemViewType returns only these
         * two.
         */
        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        public Context activity;
        /**
         * Decides how a type-1 row looks when its view holder is created: 0 gives the spinner and
         * any other value the no-data footer. Because it is read at creation time, it has to be
         * set before the insert is notified, as the load-more listener does.
         */
        private int VIEW_TYPE_NO_DATA = 0;
        private boolean isLoading = false;
        private DiyaOnLoadMoreListener mDiyaOnLoadMoreListener;
        /**
         * With visibleThreshold 1, the check fires once the last adapter position is visible: with
         * 10 items, a last visible position of 9 gives 10 <= 9 + 1.
         */
        private int lastVisibleItem, totalItemCount, visibleThreshold = 1;
        public ArrayList<DiyaProduct> arrayListAdapter;
        public RecyclerViewAdapter(Context activity, ArrayList<DiyaProduct> modelArrayList, RecyclerView recyclerView) {

            arrayListAdapter = modelArrayList;
            this.activity = activity;
            // The cast works because the activity installs a GridLayoutManager, which extends
            // LinearLayoutManager; any other manager type would throw ClassCastException here.
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Clearing first drops the listeners added by earlier adapters, which would otherwise
            // keep firing their own load-more callbacks on this RecyclerView.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    System.out.println("total count : " + totalItemCount);
                    System.out.println("last count : " + lastVisibleItem);
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (mDiyaOnLoadMoreListener != null) {
                            mDiyaOnLoadMoreListener.onLoadMore();
                        }
                        // isLoading is set even when no listener is registered, and only
                        // setLoaded() clears it. setLoaded() runs only after a successful or
                        // failed loadMore. After an offline footer or a non-Success page,
                        // this check stays off until firstLoad creates a new adapter.
                        isLoading = true;
                    }
                }
            });

        }

        /**
         * Inflates a product card for type 0 and, for type 1, either a spinner or the no-data
         * footer depending on the current no-data mode.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_search, viewGroup, false);

                return new DataViewHoldernew(view);
            } else if (viewType == VIEW_TYPE_LOADING) {
                if (VIEW_TYPE_NO_DATA == 0) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_item_loading, viewGroup, false);
                    return new LoadingViewHolder(view);
                } else {
                    View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_footer_layout, viewGroup, false);
                    return new NoDataViewHolder(view);
                }
            }
            // Not reached in practice, because getItemViewType returns only 0 or 1.
            return null;
        }

        /**
         * Fills a product card and attaches its click handlers, or prepares a footer row. The
         * handlers capture the position from this bind.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

            if (viewHolder instanceof DataViewHoldernew) {
                DataViewHoldernew dataViewHolder = (DataViewHoldernew) viewHolder;

                // A discount of exactly "0" after trimming hides the offer label; any other value
                // is shown, so "15" becomes "15% offer".
                if (arrayListAdapter.get(position).getDiscountPercentage().trim().equals("0")) {
                    dataViewHolder.offer_txt.setVisibility(View.GONE);
                } else {
                    dataViewHolder.offer_txt.setText(arrayListAdapter.get(position).getDiscountPercentage().toString() + "% offer");
                    dataViewHolder.offer_txt.setVisibility(View.VISIBLE);
                }

                // Equal selling and original amounts hide the struck-through price and the saving,
                // leaving only the final price.
                if (arrayListAdapter.get(position).getTotalAmt().trim().equals(arrayListAdapter.get(position).getProAmt().trim())) {
                    dataViewHolder.tot_amt_txt.setVisibility(View.GONE);
                    dataViewHolder.save_txt.setVisibility(View.GONE);
                } else {
                    dataViewHolder.tot_amt_txt.setVisibility(View.VISIBLE);
                    dataViewHolder.save_txt.setVisibility(View.VISIBLE);
                }


                dataViewHolder.title_txt.setText(arrayListAdapter.get(position).getTitle().toString());
                dataViewHolder.offer_txt.setText(arrayListAdapter.get(position).getDiscountPercentage().toString()+"% offer");
                dataViewHolder.title_txt.setText(arrayListAdapter.get(position).getTitle().toString());
                dataViewHolder.final_amt_txt.setText("₹" + arrayListAdapter.get(position).getTotalAmt().toString());
                dataViewHolder.tot_amt_txt.setText(Html.fromHtml("<strike> ₹" + arrayListAdapter.get(position).getProAmt().toString() + "</strike>"));

                // The saving is the original amount minus the selling amount, so "500" and "450"
                // give "Save ₹50". Both must be whole-number strings, because Integer.parseInt
                // throws on a value such as "499.50".
                dataViewHolder.save_txt.setText("Save ₹" +
                        (Integer.parseInt(arrayListAdapter.get(position).getProAmt()) -
                                Integer.parseInt(arrayListAdapter.get(position).getTotalAmt())));

                // The image field may hold several comma-separated URLs, and only the first is
                // loaded: "a.jpg,b.jpg" loads "a.jpg".
                String[] main_img_arr = arrayListAdapter.get(position).getImage().toString().split(",");

                // Glide skips the memory cache but keeps source and transformed data on disk, and
                // the loading image doubles as the error image.
                Glide.with(activity).load(main_img_arr[0]).placeholder(R.drawable.diya_image_loading).error(R.drawable.diya_image_loading).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().dontTransform().into(((DataViewHoldernew) viewHolder).main_img);

                ((DataViewHoldernew) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sets load_resume to 0 so that onResume only re-binds on return, unless
                        // something sets it to 1 in the meantime.
                        DiyaMainPage.load_resume = 0;
                        if (UseMe.isNetworkAvailable(activity)) {
                            Intent in = new Intent(v.getContext(), DiyaProductView.class);
                            in.putExtra("activity_from", "search");
                            in.putExtra("product_id", arrayListAdapter.get(position).getId());
                            startActivity(in);
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }
                    }
                });

                dataViewHolder.fav_img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A wish-list tap sets load_resume to 1, so the next onResume reloads the
                        // whole result list.
                        DiyaMainPage.load_resume = 1;
                        // Registered users toggle on the server using the product's wishlist_in
                        // flag; other users toggle a row in the local wishlist table.
                        if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                            if (UseMe.isNetworkAvailable(activity)) {
                                addWishlist(position, arrayListAdapter.get(position).getWishlist_in(), arrayListAdapter.get(position).getId());
                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        } else {
                            String product_id = arrayListAdapter.get(position).getId();
                            try {
                                Cursor cc = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id = ?", new String[]{String.valueOf(product_id)});
                                cc.moveToFirst();
                                // No row means the product is not yet saved, so it is inserted and
                                // the icon switches to diya_icon_unfav, which this screen uses for
                                // saved products, as checkWishList does.
                                if (cc.getCount() == 0) {
                                    sqLiteDatabase.execSQL("Insert into wishlist (wishlist_id) values (?)", new Object[]{String.valueOf(product_id)});
                                    ((DataViewHoldernew) viewHolder).fav_img1.setImageResource(R.drawable.diya_icon_unfav);

                                    Snackbar snackbar = Snackbar.make(parentLayout, "Added to Wishlist", Snackbar.LENGTH_SHORT);
                                    snackbar.setAction("Go to Wishlist", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            onOpenWishlistClick(DiyaSearchProduct.this, v);
                                        }
                                    });

                                    snackbar.getView();
                                    snackbar.show();
                                } else {
                                    sqLiteDatabase.execSQL("Delete from wishlist where wishlist_id = ?", new Object[]{String.valueOf(product_id)});
                                    ((DataViewHoldernew) viewHolder).fav_img1.setImageResource(R.drawable.diya_icon_fav);
                                    Snackbar.make(parentLayout, "Removed from Wishlist", Snackbar.LENGTH_SHORT).show();
                                }
                                // Recounts the whole table and stores the result under
                                // USER_WISHLIST_COUNT; three saved ids, for example, store 3.
                                try {
                                    Cursor c = sqLiteDatabase.rawQuery("select * from wishlist", null);
                                    c.moveToFirst();
                                    diyaSharedPreference.putInt(activity, "USER_WISHLIST_COUNT", c.getCount());

                                    System.out.println("Error count : " + c.getCount());
                                    c.close();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("Error : " + e.getMessage());

                                }

                                cc.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("Error : " + e.getMessage());
                            }
                        }
                    }
                });

                ((DataViewHoldernew) viewHolder).fav_img.setOnLikeListener(new OnLikeListener() {
                    // The like button toggles the same local row as fav_img1. Whether the row
                    // exists decides between insert and delete, not whether liked or unLiked
                    // fired.
                    @Override
                    public void liked(LikeButton likeButton) {
                        DiyaMainPage.load_resume = 1;
                        if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                            if (UseMe.isNetworkAvailable(activity)) {
                                addWishlist(position, arrayListAdapter.get(position).getWishlist_in(), arrayListAdapter.get(position).getId());

                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        } else {
                            String product_id = arrayListAdapter.get(position).getId();
                            try {
                                Cursor cc = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id = ?", new String[]{String.valueOf(product_id)});
                                cc.moveToFirst();
                                if (cc.getCount() == 0) {
                                    sqLiteDatabase.execSQL("Insert into wishlist (wishlist_id) values (?)", new Object[]{String.valueOf(product_id)});
                                    Snackbar snackbar = Snackbar.make(parentLayout, "Added to Wishlist", Snackbar.LENGTH_SHORT);
                                    snackbar.setAction("Go to Wishlist", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            onOpenWishlistClick(DiyaSearchProduct.this, v);
                                        }
                                    });

                                    snackbar.getView();
                                    snackbar.show();
                                } else {
                                    sqLiteDatabase.execSQL("Delete from wishlist where wishlist_id = ?", new Object[]{String.valueOf(product_id)});
                                    Snackbar.make(parentLayout, "Removed from Wishlist", Snackbar.LENGTH_SHORT).show();
                                }
                                try {
                                    Cursor c = sqLiteDatabase.rawQuery("select * from wishlist", null);
                                    c.moveToFirst();
                                    diyaSharedPreference.putInt(activity, "USER_WISHLIST_COUNT", c.getCount());

                                    System.out.println("Error count : " + c.getCount());
                                    c.close();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("Error : " + e.getMessage());

                                }
                                cc.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("Error : " + e.getMessage());
                            }
                        }

                    }

                    // Same toggle as liked, but it also swaps the button's like and unlike
                    // drawables to match whether the id was inserted or deleted.
                    @Override
                    public void unLiked(LikeButton likeButton) {
                        DiyaMainPage.load_resume = 1;
                        if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                            if (UseMe.isNetworkAvailable(activity)) {
                                addWishlist(position, arrayListAdapter.get(position).getWishlist_in(), arrayListAdapter.get(position).getId());

                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        } else {
                            String product_id = arrayListAdapter.get(position).getId();
                            try {


                                Cursor cc = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id = ?", new String[]{String.valueOf(product_id)});
                                cc.moveToFirst();
                                if (cc.getCount() == 0) {
                                    sqLiteDatabase.execSQL("Insert into wishlist (wishlist_id) values (?)", new Object[]{String.valueOf(product_id)});
                                    likeButton.setLikeDrawableRes(R.drawable.diya_icon_fav);
                                    likeButton.setUnlikeDrawableRes(R.drawable.diya_icon_unfav);
                                    Snackbar snackbar = Snackbar.make(parentLayout, "Added to Wishlist", Snackbar.LENGTH_SHORT);
                                    snackbar.setAction("Go to Wishlist", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            onOpenWishlistClick(DiyaSearchProduct.this, v);
                                        }
                                    });

                                    snackbar.getView();
                                    snackbar.show();
                                } else {
                                    sqLiteDatabase.execSQL("Delete from wishlist where wishlist_id = ?", new Object[]{String.valueOf(product_id)});

                                    likeButton.setLikeDrawableRes(R.drawable.diya_icon_unfav);
                                    likeButton.setUnlikeDrawableRes(R.drawable.diya_icon_fav);
                                    Snackbar.make(parentLayout, "Removed from Wishlist", Snackbar.LENGTH_SHORT).show();
                                }


                                try {
                                    Cursor c = sqLiteDatabase.rawQuery("select * from wishlist", null);
                                    c.moveToFirst();
                                    diyaSharedPreference.putInt(activity, "USER_WISHLIST_COUNT", c.getCount());

                                    System.out.println("Error count : " + c.getCount());
                                    c.close();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("Error : " + e.getMessage());

                                }

                                cc.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("Error : " + e.getMessage());
                            }
                        }

                    }
                });


                ((DataViewHoldernew) viewHolder).text_buynow.setOnClickListener(new CardAdapterMenuClickListener(position, viewHolder, this, DiyaSearchProduct.this));

                ((DataViewHoldernew) viewHolder).text_addtocart.setOnClickListener(new CardAdapterClickListener(position, viewHolder, this, DiyaSearchProduct.this));

                // Reset on every bind from cart_list_in, because the buy and add-to-cart handlers
                // read this label; only "1" gives "Go to cart".
                if (arrayListAdapter.get(position).getCart_list_in().equals("1")) {
                    ((DataViewHoldernew) viewHolder).text_addtocart.setText("Go to cart");
                } else {
                    ((DataViewHoldernew) viewHolder).text_addtocart.setText("Add to cart");
                }


                // An unregistered user's wish-list state comes from the local table. A registered
                // user's comes from the server's wishlist_in, where "1" shows the saved icon.
                if (!diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                    checkWishList(arrayListAdapter.get(position).getId(), ((DataViewHoldernew) viewHolder).fav_img1);
                } else {
                    System.out.println("== diya alex");
                    if (arrayListAdapter.get(position).getWishlist_in().equals("1")) {
                        ((DataViewHoldernew) viewHolder).fav_img1.setImageResource(R.drawable.diya_icon_unfav);
                    } else {
                        ((DataViewHoldernew) viewHolder).fav_img1.setImageResource(R.drawable.diya_icon_fav);
                    }
                }

            } else if (viewHolder instanceof RecyclerViewAdapter.NoDataViewHolder) {
                ((RecyclerViewAdapter.NoDataViewHolder) viewHolder).id_no.setVisibility(View.GONE);

                // The no-data footer is created only in the offline load-more path, so binding it
                // also shows a network snackbar while the device is still offline.
                if (!UseMe.isNetworkAvailable(activity)) {
                    Snackbar.make(parentLayout, UseString.NET_CHECK, Snackbar.LENGTH_SHORT).show();
                }

            } else if (viewHolder instanceof RecyclerViewAdapter.LoadingViewHolder) {
                ((RecyclerViewAdapter.LoadingViewHolder) viewHolder).progressBar.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 500);

            }
        }

        /**
         * Looks up one product id in the local wishlist table. If the id is absent the icon is
         * diya_icon_fav, if present diya_icon_unfav, and the icon is made visible either way.
         */
        private void checkWishList(String product_id, ImageView fav_img1) {

            Cursor cc = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id = ?", new String[]{String.valueOf(product_id)});
            cc.moveToFirst();
            if (cc.getCount() == 0) {
                fav_img1.setVisibility(View.VISIBLE);
                fav_img1.setImageResource(R.drawable.diya_icon_fav);
            } else {
                fav_img1.setVisibility(View.VISIBLE);
                fav_img1.setImageResource(R.drawable.diya_icon_unfav);

            }
            cc.close();

        }

        @Override
        public int getItemCount() {
            // The count includes the trailing null footer entry while one is present.
            return (arrayListAdapter == null) ? 0 : arrayListAdapter.size();
        }

        @Override
        public int getItemViewType(int position) {
            // A null entry, used only for the footer, becomes a type-1 row.
            return arrayListAdapter.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        /**
         * The activity calls this after a page arrives with Success or the request fails; it
         * re-enables the end-of-list check in the scroll listener.
         */
        public void setLoaded() {
            isLoading = false;
        }

        public void setOnLoadMoreListener(DiyaOnLoadMoreListener mOnLoadMoreListener) {
            mDiyaOnLoadMoreListener = mOnLoadMoreListener;
        }

        /**
         * Each card view is looked up once, when the holder is created, through field
         * initialisers; these run after super(v) has set itemView.
         */
        public class DataViewHoldernew extends RecyclerView.ViewHolder {
            public TextView save_txt = itemView.findViewById(R.id.save_txt);
            public TextView offer_txt = itemView.findViewById(R.id.offer_txt);
            public ImageView fav_img1 = itemView.findViewById(R.id.fav_img1);
            public LikeButton fav_img = itemView.findViewById(R.id.fav_img);
            public ImageView main_img = itemView.findViewById(R.id.main_img);
            public TextView title_txt = itemView.findViewById(R.id.title);
            public TextView final_amt_txt = itemView.findViewById(R.id.final_amt_txt);
            public TextView text_addtocart = itemView.findViewById(R.id.text_addtocart);
            public TextView text_buynow = itemView.findViewById(R.id.text_buynow);
            public TextView tot_amt_txt = itemView.findViewById(R.id.tot_amt_txt);
            public CardView card_remove = itemView.findViewById(R.id.card_remove);


            public DataViewHoldernew(View v) {
                super(v);

            }
        }

        public class LoadingViewHolder extends RecyclerView.ViewHolder {
            public ProgressBar progressBar;

            public LoadingViewHolder(View view) {
                super(view);
                progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            }

        }

        /**
         * onBindViewHolder hides id_no, so the footer shows only the rest of its layout.
         */
        public class NoDataViewHolder extends RecyclerView.ViewHolder {
            public TextView id_no;

            public NoDataViewHolder(View view) {
                super(view);
                id_no = view.findViewById(R.id.id_no);

            }

        }



        /**
         * The parameter shadows the field. The value takes effect only when the next type-1 view
         * holder is created.
         */
        public void setLoadNoData(int VIEW_TYPE_NO_DATA) {
            this.VIEW_TYPE_NO_DATA = VIEW_TYPE_NO_DATA;
        }





        /**
         * Adds one unit of a product on the server, then marks the list entry as in the cart. pos
         * is the list index and position is the mode: 0 shows an Added to Cart snackbar, and any
         * other value opens the cart. A non-cancelable dialog blocks the screen until the callback
         * dismisses it.
         */
        private void addCartlist(int pos, TextView textView, int position, String productId) {

            ProgressDialog mProgress = new ProgressDialog(activity);
            mProgress.setMessage("Adding...");
            mProgress.setCancelable(false);
            mProgress.show();

            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("action", "add_card");
            stringStringHashMap.put("pro_id", "" + productId);
            stringStringHashMap.put("mobileno", "" + diyaSharedPreference.getString(activity, "USER_MOBILE"));
            stringStringHashMap.put("user_id", "" + diyaSharedPreference.getString(activity, "USER_ID"));
            stringStringHashMap.put("lang_id", "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE"));
            stringStringHashMap.put("qty", "" + 1);


            System.out.println("==pro_id " + productId);
            System.out.println("==mobileno " + diyaSharedPreference.getString(activity, "USER_MOBILE"));


            diyaApiInterface.getCartWishlist(stringStringHashMap).enqueue(new Callback<List<DiyaCartWishlist>>() {
                @Override
                public void onResponse(Call<List<DiyaCartWishlist>> call, Response<List<DiyaCartWishlist>> response) {

                    if (response.body() != null && !response.body().isEmpty()) {
                        // As with the search API, the status is read from the first element.
                        if (response.body().get(0).getStatus().equals("Success")) {


                            // The product is replaced by a copy with cart_list_in "1" instead of
                            // being changed in place. The activity list is this adapter's list, so
                            // the next bind shows "Go to cart".
                            DiyaProduct diyaProduct = new DiyaProduct();
                            diyaProduct.setId(arrayListAdapter.get(pos).getId());
                            diyaProduct.setCard_id(arrayListAdapter.get(pos).getCard_id());
                            diyaProduct.setWishlist_in(arrayListAdapter.get(pos).getWishlist_in());
                            diyaProduct.setCart_list_in("1");
                            diyaProduct.setDiscountAmt(arrayListAdapter.get(pos).getDiscountAmt());
                            diyaProduct.setDiscountPercentage(arrayListAdapter.get(pos).getDiscountPercentage());
                            diyaProduct.setDiscription(arrayListAdapter.get(pos).getDiscription());
                            diyaProduct.setImage(arrayListAdapter.get(pos).getImage());
                            diyaProduct.setProAmt(arrayListAdapter.get(pos).getProAmt());
                            diyaProduct.setQty(arrayListAdapter.get(pos).getQty());
                            diyaProduct.setShippingAmt(arrayListAdapter.get(pos).getShippingAmt());
                            diyaProduct.setShippingCharges(arrayListAdapter.get(pos).getShippingCharges());
                            diyaProduct.setStatus(arrayListAdapter.get(pos).getStatus());
                            diyaProduct.setSubtags(arrayListAdapter.get(pos).getSubtags());
                            diyaProduct.setTitle(arrayListAdapter.get(pos).getTitle());
                            diyaProduct.setTotalAmt(arrayListAdapter.get(pos).getTotalAmt());
                            diyaProduct.setWeight(arrayListAdapter.get(pos).getWeight());

                            arrayListDiyaProduct.set(pos, diyaProduct);


                            // Mode 0 stays on this screen and offers a Go to Cart action; mode 1
                            // stores the count and opens the cart at once.
                            if (position == 0) {
                                Snackbar snackbar = Snackbar.make(parentLayout, "Added to Cart", Snackbar.LENGTH_SHORT);
                                snackbar.setAction("Go to Cart", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        if (UseMe.isNetworkAvailable(activity)) {
                                            Intent view_product = new Intent(activity, DiyaMyCard.class);
                                            startActivity(view_product);
                                        } else {
                                            UseMe.toast_center(activity, UseString.NET_CHECK);
                                        }

                                    }
                                });

                                snackbar.getView();
                                snackbar.show();

                                textView.setText("Go to cart");

                                // The cart count comes from the response's cartItem field and must
                                // be a whole number for Integer.parseInt.
                                diyaSharedPreference.putInt(activity, "USER_CART_COUNT", Integer.parseInt(response.body().get(0).getCartItem()));


                            } else {
                                diyaSharedPreference.putInt(activity, "USER_CART_COUNT", Integer.parseInt(response.body().get(0).getCartItem()));

                                Intent view_product = new Intent(activity, DiyaMyCard.class);
                                startActivity(view_product);
                            }
                            // Runs after both modes, so the label reads "Go to cart" whether or
                            // not the cart screen was opened.
                            textView.setText("Go to cart");

                            diyaSharedPreference.putInt(activity, "USER_CART_COUNT", Integer.parseInt(response.body().get(0).getCartItem()));


                        } else {
                            UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                        }


                    } else {
                        UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                    }

                    // The dialog is dismissed on every response path that gets this far.
                    // notifyDataSetChanged then re-binds the cards from the updated entries.
                    mProgress.dismiss();

                    notifyDataSetChanged();
                }

                // A failure leaves the list unchanged, so the card keeps its "Add to cart" label.
                @Override
                public void onFailure(Call<List<DiyaCartWishlist>> call, Throwable t) {
                    System.out.println("==error " + t.getMessage());
                    mProgress.dismiss();
                    call.cancel();
                    UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                }
            });
        }

        /**
         * Adds or removes a product on the server according to like, its current wishlist_in: "0"
         * sends add_wishlist and any other value sends remove_favorite. On Success it toggles the
         * local table, stores the new wish-list count, and replaces the entry with one whose flag
         * is flipped.
         */
        void addWishlist(int position, String like, String pro_id) {

            HashMap<String, String> stringStringHashMap = new HashMap<>();

            if (like.trim().equals("0")) {
                stringStringHashMap.put("action", "add_wishlist");
            } else {
                stringStringHashMap.put("action", "remove_favorite");
            }
            stringStringHashMap.put("pro_id", "" + pro_id);
            stringStringHashMap.put("mobileno", "" + diyaSharedPreference.getString(activity, "USER_MOBILE"));
            stringStringHashMap.put("user_id", "" + diyaSharedPreference.getString(activity, "USER_ID"));
            stringStringHashMap.put("lang_id", "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE"));

            System.out.println("==pro_id " + pro_id);
            System.out.println("==status " + like);
            System.out.println("==mobileno " + diyaSharedPreference.getString(activity, "USER_MOBILE"));


            diyaApiInterface.getCartWishlist(stringStringHashMap).enqueue(new Callback<List<DiyaCartWishlist>>() {
                @Override
                public void onFailure(Call<List<DiyaCartWishlist>> call, Throwable t) {
                    System.out.println("==error " + t.getMessage());
                    call.cancel();
                    UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                }

                @Override
                public void onResponse(Call<List<DiyaCartWishlist>> call, Response<List<DiyaCartWishlist>> response) {
                    if (response.body() != null) {
                        if (response.body().get(0).getStatus().equals("Success")) {
                            try {
                                // The local row is toggled by whether it exists: inserted if
                                // absent and deleted if present, whichever action was sent.
                                Cursor cc = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id = ?", new String[]{String.valueOf(pro_id)});
                                cc.moveToFirst();
                                if (cc.getCount() == 0) {
                                    sqLiteDatabase.execSQL("Insert into wishlist (wishlist_id) values (?)", new Object[]{String.valueOf(pro_id)});
                                } else {
                                    sqLiteDatabase.execSQL("Delete from wishlist where wishlist_id = ?", new Object[]{String.valueOf(pro_id)});
                                }
                                cc.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("Error : " + e.getMessage());
                            }

                            // The count comes from the response's wislistItem field and must be a
                            // whole number for Integer.parseInt.
                            diyaSharedPreference.putInt(activity, "USER_WISHLIST_COUNT", Integer.parseInt(response.body().get(0).getWislistItem()));
                            if (like.trim().equals("0")) {

                                // After an add, the entry is replaced by a copy with wishlist_in
                                // "1", so the next bind shows the saved icon and the next tap
                                // sends remove_favorite.
                                DiyaProduct diyaProduct = new DiyaProduct();
                                diyaProduct.setId(arrayListAdapter.get(position).getId());
                                diyaProduct.setCard_id(arrayListAdapter.get(position).getCard_id());
                                diyaProduct.setWishlist_in("1");
                                diyaProduct.setCart_list_in(arrayListAdapter.get(position).getCart_list_in());
                                diyaProduct.setDiscountAmt(arrayListAdapter.get(position).getDiscountAmt());
                                diyaProduct.setDiscountPercentage(arrayListAdapter.get(position).getDiscountPercentage());
                                diyaProduct.setDiscription(arrayListAdapter.get(position).getDiscription());
                                diyaProduct.setImage(arrayListAdapter.get(position).getImage());
                                diyaProduct.setProAmt(arrayListAdapter.get(position).getProAmt());
                                diyaProduct.setQty(arrayListAdapter.get(position).getQty());
                                diyaProduct.setShippingAmt(arrayListAdapter.get(position).getShippingAmt());
                                diyaProduct.setShippingCharges(arrayListAdapter.get(position).getShippingCharges());
                                diyaProduct.setStatus(arrayListAdapter.get(position).getStatus());
                                diyaProduct.setSubtags(arrayListAdapter.get(position).getSubtags());
                                diyaProduct.setTitle(arrayListAdapter.get(position).getTitle());
                                diyaProduct.setTotalAmt(arrayListAdapter.get(position).getTotalAmt());
                                diyaProduct.setWeight(arrayListAdapter.get(position).getWeight());

                                arrayListDiyaProduct.set(position, diyaProduct);

                                Snackbar snackbar = Snackbar.make(parentLayout, "Added to Wishlist", Snackbar.LENGTH_SHORT);
                                snackbar.setAction("Go to Wishlist", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onOpenWishlistClick(DiyaSearchProduct.this, v);
                                    }
                                });

                                snackbar.getView();
                                snackbar.show();

                            } else {

                                // After a removal, the copy carries wishlist_in "0", so the next
                                // tap sends add_wishlist.
                                DiyaProduct diyaProduct = new DiyaProduct();
                                diyaProduct.setId(arrayListAdapter.get(position).getId());
                                diyaProduct.setCard_id(arrayListAdapter.get(position).getCard_id());
                                diyaProduct.setWishlist_in("0");
                                diyaProduct.setCart_list_in(arrayListAdapter.get(position).getCart_list_in());
                                diyaProduct.setDiscountAmt(arrayListAdapter.get(position).getDiscountAmt());
                                diyaProduct.setDiscountPercentage(arrayListAdapter.get(position).getDiscountPercentage());
                                diyaProduct.setDiscription(arrayListAdapter.get(position).getDiscription());
                                diyaProduct.setImage(arrayListAdapter.get(position).getImage());
                                diyaProduct.setProAmt(arrayListAdapter.get(position).getProAmt());
                                diyaProduct.setQty(arrayListAdapter.get(position).getQty());
                                diyaProduct.setShippingAmt(arrayListAdapter.get(position).getShippingAmt());
                                diyaProduct.setShippingCharges(arrayListAdapter.get(position).getShippingCharges());
                                diyaProduct.setStatus(arrayListAdapter.get(position).getStatus());
                                diyaProduct.setSubtags(arrayListAdapter.get(position).getSubtags());
                                diyaProduct.setTitle(arrayListAdapter.get(position).getTitle());
                                diyaProduct.setTotalAmt(arrayListAdapter.get(position).getTotalAmt());
                                diyaProduct.setWeight(arrayListAdapter.get(position).getWeight());

                                arrayListDiyaProduct.set(position, diyaProduct);
                                Snackbar.make(parentLayout, "Removed from Wishlist", Snackbar.LENGTH_SHORT).show();
                            }
                        } else {
                            UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                        }


                    } else {
                        UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                    }

                    // Runs for every response, including error responses, so the icons re-bind
                    // from the current wishlist_in values.
                    notifyDataSetChanged();

                }
            });
        }
    }
}
