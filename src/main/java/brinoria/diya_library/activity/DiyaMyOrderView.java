/*
 * Shows the details of one order, chosen by the "order_id" intent extra, by fetching it with a
 * single request and filling the product list, tracking timeline, payment totals and address.
 * onCreate finds the views, attaches the listeners and starts firstLoad when the device is online.
 * The warning tap, the swipe refresh and the first load all run the same request. Its callback
 * switches among three panels, layout_progress, layout_menu and layout_warning, and each path
 * makes one of them visible and hides the other two. The fetched lists live in activity fields
 * that the two inner adapters hold by reference, and cod_cancel, taken from the response, is read
 * again by the track adapter each time it binds a row.
 */
package brinoria.diya_library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.pojo.DiyaOrderDetails;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import brinoria.diya_library.timeline_view.TimelineView;

public class DiyaMyOrderView extends AppCompatActivity {
    /**
     * Retrofit proxy for the order API. It is created in onCreate before any firstLoad call,
     * because firstLoad uses it without a null check.
     */
    public DiyaAPIInterface diyaApiInterface;
    public Toolbar toolbar;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    /**
     * Holds the whole response list from the last Success response, but only element 0 is read, by
     * the invoice click. It is cleared and refilled only on success, so a failed reload leaves the
     * previous order here.
     */
    public ArrayList<DiyaOrderDetails> arrayListDiyaOrderDetails = new ArrayList<>();
    /**
     * This list and the track list are handed by reference to the adapters. firstLoad clears all
     * four sublists before each request and appends to them on success, so the adapters read the
     * new rows without copying.
     */
    public ArrayList<DiyaOrderDetails.ProductDetail> arrayListProductDetails = new ArrayList<>();
    public ArrayList<DiyaOrderDetails.UserDetail> arrayListUserDetails = new ArrayList<>();
    public ArrayList<DiyaOrderDetails.PaymentDetail> arrayListPaymentDetails = new ArrayList<>();
    public ArrayList<DiyaOrderDetails.TrackDetail> arrayListTrackDetails = new ArrayList<>();
    public RecyclerViewAdapter recyclerViewAdapter;
    public RecyclerViewAdapterTrack recyclerViewAdapterTrack;
    public RecyclerView recyclerView;
    public RecyclerView recyclerViewTrack;
    public RelativeLayout parentLayout;
    public RelativeLayout layout_progress;
    public RelativeLayout layout_menu;
    public RelativeLayout layout_warning;
    public TextView warning_text_click;
    public TextView warning_text;
    public ImageView warning_imageView;
    public ImageView image_loading;
    public TextView text_total_items;
    public TextView text_total_items_quantity;
    public TextView text_total_items_amount;
    public TextView text_shipping_charge;
    public TextView text_total_amount;
    public TextView text_order_id;
    public TextView text_track_id;
    public TextView text_status;
    public TextView text_date_time;
    public TextView text_track;
    public TextView text_invoice;
    public TextView text_name;
    public TextView text_number;
    public TextView text_pincode;
    public TextView text_address;
    public CardView card_track;
    public CardView card_invoice;
    public LinearLayout layout_track_id;
    /**
     * Trimmed cod_cancel value from the last successful response. The value "1" hides the invoice
     * card and makes non-dispatched track rows red with a full-opacity marker and no track card.
     */
    public String cod_cancel = "";
    /**
     * Stays "" if there is no intent. If the extra is absent, getStringExtra returns null, and
     * firstLoad's "" + order_id then sends the text "null".
     */
    public String order_id = "";

    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_myorder_view);
        // Must run before the first firstLoad call below, because the request uses this proxy.
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface.class);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Order Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow);

        Intent i = getIntent();
        if (i != null) {
            order_id = i.getStringExtra("order_id");
        }

        image_loading = findViewById(R.id.image_loading);
        // Loads the loading drawable into image_loading. Memory caching is skipped while the disk
        // cache is kept. Animation and transformations are turned off, so the drawable is shown as
        // it is.
        Glide.with(this)
                .load(R.drawable.diya_icon_loading)
                .placeholder(R.drawable.diya_image_loading)
                .error(R.drawable.diya_image_loading)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .dontTransform()
                .into(image_loading);

        recyclerView = findViewById(R.id.recyclerView);
        // Products scroll sideways in one row, while the track steps below are laid out top to
        // bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        recyclerViewTrack = findViewById(R.id.recyclerViewTrack);
        recyclerViewTrack.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        parentLayout = findViewById(R.id.parentLayout);
        layout_progress = findViewById(R.id.layout_progress);
        layout_menu = findViewById(R.id.layout_menu);
        layout_warning = findViewById(R.id.layout_warning);
        warning_text_click = findViewById(R.id.warning_text_click);
        warning_text = findViewById(R.id.warning_text);

        warning_imageView = findViewById(R.id.warning_imageView);
        // Default warning image. Each state that shows layout_warning sets its own image, so this
        // value matters only until then.
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty);

        text_total_items = findViewById(R.id.text_total_items);
        text_total_items_quantity = findViewById(R.id.text_total_items_quantity);
        text_total_items_amount = findViewById(R.id.text_total_items_amount);
        text_shipping_charge = findViewById(R.id.text_shipping_charge);
        text_total_amount = findViewById(R.id.text_total_amount);
        text_order_id = findViewById(R.id.text_order_id);
        text_track_id = findViewById(R.id.text_track_id);
        text_status = findViewById(R.id.text_status);
        text_date_time = findViewById(R.id.text_date_time);
        text_track = findViewById(R.id.text_track);
        text_invoice = findViewById(R.id.text_invoice);
        card_track = findViewById(R.id.card_track);
        card_invoice = findViewById(R.id.card_invoice);
        layout_track_id = findViewById(R.id.layout_track_id);

        // The track-id row is hidden here and again after every successful load. Nothing in this
        // class makes it visible or writes text_track_id.
        layout_track_id.setVisibility(View.GONE);

        text_name = findViewById(R.id.text_name);
        text_address = findViewById(R.id.text_address);
        text_number = findViewById(R.id.text_number);
        text_pincode = findViewById(R.id.text_pincode);

        // Starting state: only the progress panel shows. The branch at the end of onCreate then
        // confirms or replaces it.
        layout_progress.setVisibility(View.VISIBLE);
        layout_menu.setVisibility(View.GONE);
        layout_warning.setVisibility(View.GONE);

        // The button label chooses the action. "Shop now" is set only after a non-Success status
        // and closes the activity. Any other label, such as "Retry", shows progress again and
        // refetches. When offline, only a Snackbar appears and the panels stay as they are.
        warning_text_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UseMe.isNetworkAvailable(view.getContext())) {
                    if (warning_text_click.getText().toString().equals("Shop now")) {
                        finish();
                    } else {
                        layout_progress.setVisibility(View.VISIBLE);
                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.GONE);

                        firstLoad(view.getContext());
                    }
                } else {
                    Snackbar.make(parentLayout, UseString.NET_CHECK, Snackbar.LENGTH_SHORT).show();
                }
            }
        });

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // The same colour is passed three times, so every step of the refresh spinner animation
        // uses the app theme colour.
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (UseMe.isNetworkAvailable(DiyaMyOrderView.this)) {
                    // The old adapter is notified before firstLoad clears the sublists and the
                    // request rebuilds a new adapter on success.
                    if (recyclerViewAdapter != null) {
                        recyclerViewAdapter.notifyDataSetChanged();
                    }

                    layout_progress.setVisibility(View.VISIBLE);
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.GONE);

                    firstLoad(DiyaMyOrderView.this);
                } else {
                    // No request is sent on this path, so the spinner must be stopped here.
                    // Otherwise it would keep turning, because only the request callbacks stop it.
                    swipeRefreshLayout.setRefreshing(false);

                    layout_progress.setVisibility(View.GONE);
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);

                    warning_imageView.setImageResource(R.drawable.diya_image_net_check);
                    warning_text.setText(UseString.NET_CHECK_LOAD);
                    warning_text_click.setText("Retry");
                }
            }
        });

        // Reads the invoice link from element 0 of arrayListDiyaOrderDetails, which only a Success
        // response fills, so the click needs a loaded order. While online, the url string goes to
        // UseMe.custom_tabs; offline, UseMe.toast_center shows NET_CHECK.
        text_invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UseMe.isNetworkAvailable(view.getContext())) {
                    String url;
                    if (!(arrayListDiyaOrderDetails.get(0).getInvoice().contains("https://"))) {
                        url = "" + arrayListDiyaOrderDetails.get(0).getInvoice();
                    } else {
                        url = arrayListDiyaOrderDetails.get(0).getInvoice();
                    }

                    UseMe.custom_tabs(view.getContext(), "" + url);
                } else {
                    UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
                }
            }
        });

        // First load: online sends the request behind the progress panel. Offline skips the
        // request and shows the warning with "Retry", so the warning tap can start it later.
        if (UseMe.isNetworkAvailable(DiyaMyOrderView.this)) {
            layout_progress.setVisibility(View.VISIBLE);
            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.GONE);

            firstLoad(DiyaMyOrderView.this);
        } else {
            layout_progress.setVisibility(View.GONE);
            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.VISIBLE);

            warning_imageView.setImageResource(R.drawable.diya_image_net_check);
            warning_text.setText(UseString.NET_CHECK_LOAD);
            warning_text_click.setText("Retry");
        }

    }

    /**
     * Sends one order-details request and updates the screen from the reply. The four sublists are
     * cleared first so a reload does not duplicate rows, but arrayListDiyaOrderDetails is left
     * until a Success reply replaces it. The map carries the action "orders_details", the order
     * id, and three values read through diyaSharedPreference. Each value is prefixed with "" so a
     * missing value becomes a string instead of null.
     */
    private void firstLoad(final Context context) {

        arrayListProductDetails.clear();
        arrayListUserDetails.clear();
        arrayListPaymentDetails.clear();
        arrayListTrackDetails.clear();
        System.out.println("== diya order_id " + order_id);

        HashMap<String, String> mhasMap = new HashMap<>();
        mhasMap.put("action", "orders_details");
        mhasMap.put("order_id", "" + order_id);
        mhasMap.put("mobileno", "" + diyaSharedPreference.getString(context, "USER_MOBILE"));
        mhasMap.put("from_app", "" + diyaSharedPreference.getString(context, "USER_APP"));
        mhasMap.put("lang", "" + diyaSharedPreference.getString(context, "USER_LANGUAGE"));

        // enqueue returns at once, and Retrofit on Android delivers onResponse or onFailure on the
        // main thread. That is why the callbacks can change views directly.
        diyaApiInterface.getOrderDetails(mhasMap).enqueue(new Callback<List<DiyaOrderDetails>>() {
            @Override
            public void onFailure(Call<List<DiyaOrderDetails>> call, Throwable t) {
                // On a network failure the spinner is stopped and a toast is shown. The warning
                // state with a "Retry" button is then shown.
                call.cancel();
                // Stops the swipe spinner on failure. onResponse does the same in every branch, so
                // a refresh never leaves the spinner running once the call ends.
                swipeRefreshLayout.setRefreshing(false);
                UseMe.toast_center(context, UseString.RESPONSE_MSG);
                showRetryState();
            }

            @Override
            public void onResponse(Call<List<DiyaOrderDetails>> call, final Response<List<DiyaOrderDetails>> response) {
                // Three checks, outermost first: a null body and an empty list both lead to the
                // retry state. Otherwise only element 0's status decides between showing the order
                // ("Success") and the cart-empty warning.
                if (response.body() != null) {
                    if (response.body().size() > 0) {
                        if (response.body().get(0).getStatus().equals("Success")) {

                            // All four sublists come from element 0, and any further elements are
                            // kept only in arrayListDiyaOrderDetails. addAll is safe against
                            // duplicates here only because firstLoad cleared the sublists before
                            // sending.
                            arrayListDiyaOrderDetails.clear();
                            arrayListDiyaOrderDetails.addAll(response.body());
                            arrayListProductDetails.addAll(response.body().get(0).getProductDetails());
                            arrayListUserDetails.addAll(response.body().get(0).getUserDetails());
                            arrayListPaymentDetails.addAll(response.body().get(0).getPaymentDetails());
                            arrayListTrackDetails.addAll(response.body().get(0).getTrackDetails());

                            // A new adapter is built on every successful load. Its constructor
                            // clears the scroll listeners on recyclerView before adding its own,
                            // so repeated refreshes do not stack listeners.
                            recyclerViewAdapter = new RecyclerViewAdapter(context, arrayListProductDetails, recyclerView);
                            recyclerView.setAdapter(recyclerViewAdapter);

                            // Runs when the adapter's scroll check reaches the end. Offline, a
                            // null entry becomes a footer. Example with three products: the list
                            // becomes [p0, p1, p2, null] and index 3 is inserted. setLoadNoData(1)
                            // comes before the insert so that onCreateViewHolder picks the footer
                            // layout. Online, only a line is printed. The adapter sets isLoading
                            // afterwards, so this runs once unless setLoaded is called.
                            recyclerViewAdapter.setOnLoadMoreListener(new DiyaOnLoadMoreListener() {
                                @Override
                                public void onLoadMore() {
                                    // Offline: append a footer row showing the no-network message
                                    if (!UseMe.isNetworkAvailable(context)) {
                                        arrayListProductDetails.add(null);
                                        recyclerViewAdapter.setLoadNoData(1);
                                        recyclerViewAdapter.notifyItemInserted(arrayListProductDetails.size() - 1);
                                        return;
                                    }
                                    System.out.println("=====load 2 " + arrayListProductDetails.size());

                                }
                            });

                            // The track adapter reads cod_cancel when its rows bind. That happens
                            // in a later layout pass, after this callback has stored the new value
                            // below.
                            recyclerViewAdapterTrack = new RecyclerViewAdapterTrack(context, arrayListTrackDetails, recyclerViewTrack);
                            recyclerViewTrack.setAdapter(recyclerViewAdapterTrack);


                            // All totals and the address come from element 0 of the payment and
                            // user lists. Both lists must hold at least one entry, or get(0)
                            // throws. Amounts are shown with a rupee sign in front, and the counts
                            // go through + "" to become text.
                            text_total_items.setText(response.body().get(0).getPaymentDetails().get(0).getTotalCart() + "");
                            text_total_items_quantity.setText(response.body().get(0).getPaymentDetails().get(0).getTotalQty() + "");
                            text_total_items_amount.setText("₹" + response.body().get(0).getPaymentDetails().get(0).getProAmt());
                            text_shipping_charge.setText("₹" + response.body().get(0).getPaymentDetails().get(0).getShippingChages());
                            text_total_amount.setText("₹" + response.body().get(0).getPaymentDetails().get(0).getTotalAmt());

                            text_name.setText(response.body().get(0).getUserDetails().get(0).getName() + "");
                            // The address and the state name are put on separate lines of one
                            // TextView.
                            text_address.setText(response.body().get(0).getUserDetails().get(0).getAddress() + "\n" + response.body().get(0).getUserDetails().get(0).getStateName());
                            text_number.setText("Phone Number : " + response.body().get(0).getUserDetails().get(0).getMobile());
                            text_pincode.setText("Pincode : " + response.body().get(0).getUserDetails().get(0).getPincode());

                            text_order_id.setText(response.body().get(0).getOrderId() + "");
                            text_status.setText(response.body().get(0).getProductStatus() + "");
                            // Date and time are joined with a single space, for example "12-05
                            // 10:30" from "12-05" and "10:30".
                            text_date_time.setText(response.body().get(0).getOrderDate() + " " + response.body().get(0).getOrderTime());

                            layout_track_id.setVisibility(View.GONE);
                            // Stored before the invoice check below and read later by track rows.
                            // trim means " 1 " also counts as "1".
                            cod_cancel = response.body().get(0).getCod_cancel().trim();

                            // The invoice card shows only when the trimmed invoice is non-empty
                            // and cod_cancel is not "1". For example, invoice "x.pdf" with
                            // cod_cancel "0" shows it, while "x.pdf" with "1" or a blank invoice
                            // hides it.
                            if (response.body().get(0).getInvoice().trim().length() == 0) {
                                card_invoice.setVisibility(View.GONE);
                            } else {
                                if (cod_cancel.equals("1")) {
                                    card_invoice.setVisibility(View.GONE);
                                } else {
                                    card_invoice.setVisibility(View.VISIBLE);
                                }
                            }

                            layout_progress.setVisibility(View.GONE);
                            layout_menu.setVisibility(View.VISIBLE);
                            layout_warning.setVisibility(View.GONE);
                        } else {
                            // A reply whose first status is not "Success" stores 0 under
                            // USER_CART_COUNT. It then shows the cart-empty warning labelled "Shop
                            // now", which the warning tap handler treats as a request to finish.
                            diyaSharedPreference.putInt(DiyaMyOrderView.this, "USER_CART_COUNT", 0);

                            layout_progress.setVisibility(View.GONE);
                            layout_menu.setVisibility(View.GONE);
                            layout_warning.setVisibility(View.VISIBLE);

                            warning_imageView.setImageResource(R.drawable.diya_image_cart_empty);
                            warning_text.setText("Your cart is empty!");
                            warning_text_click.setText("Shop now");
                        }

                    } else {
                        // An empty list is handled the same way as a null body: a toast with
                        // RESPONSE_MSG and the retry panel.
                        UseMe.toast_center(context, UseString.RESPONSE_MSG);
                        showRetryState();
                    }
                } else {
                    UseMe.toast_center(context, UseString.RESPONSE_MSG);
                    showRetryState();
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * Warning panel for a failed or unusable reply. The label "Retry" makes the warning tap
     * refetch instead of finishing, and RESPONSE_MSG replaces any earlier warning text.
     */
    private void showRetryState() {
        layout_progress.setVisibility(View.GONE);
        layout_menu.setVisibility(View.GONE);
        layout_warning.setVisibility(View.VISIBLE);
        warning_imageView.setImageResource(R.drawable.diya_image_net_check);
        warning_text.setText(UseString.RESPONSE_MSG);
        warning_text_click.setText("Retry");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like Back. The event is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /** An order row or its "view details" text: opens the product page for the row's proId when online. */
    public static void onDetailsClick(RecyclerViewAdapter adapter, int position, DiyaMyOrderView orderView, View view) {
        if (UseMe.isNetworkAvailable(adapter.activity)) {
            Intent i = new Intent(view.getContext(), DiyaProductFullView.class);
            i.putExtra("product_id", adapter.arrayListAdapter.get(position).getProId());
            orderView.startActivity(i);
        } else {
            UseMe.toast_center(adapter.activity, UseString.NET_CHECK);
        }
    }
    /**
     * Horizontal product list for the order. A null entry in the list marks a footer row rather
     * than a product. The flag VIEW_TYPE_NO_DATA picks which footer layout is inflated: 0 for
     * diya_layout_cart_bottom, anything else for diya_layout_footer_layout.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public Context activity;
        public ArrayList<DiyaOrderDetails.ProductDetail> arrayListAdapter;

        DiyaOnLoadMoreListener mDiyaOnLoadMoreListener;
        boolean isLoading;
        /**
         * With a threshold of 1, the trigger fires once the last visible index plus one reaches
         * the item count. For example, with 4 items and index 3 visible, 4 <= 3 + 1 holds.
         */
        final int visibleThreshold = 1;
        int lastVisibleItem, totalItemCount;
        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        /**
         * Not a view type despite its name: it is a flag read only in onCreateViewHolder to pick
         * between the two footer layouts.
         */
        private int VIEW_TYPE_NO_DATA = 0;

        public RecyclerViewAdapter(Context activity, ArrayList<DiyaOrderDetails.ProductDetail> arrayListAdapter, RecyclerView recyclerView) {

            this.arrayListAdapter = arrayListAdapter;
            this.activity = activity;

            // The cast relies on onCreate having set a LinearLayoutManager on this RecyclerView,
            // and the manager is captured once for the listener.
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    System.out.println("total count : " + totalItemCount);
                    System.out.println("last count : " + lastVisibleItem);

                    // isLoading blocks repeat calls after the first trigger. It is set even when
                    // no listener is registered, so only setLoaded can rearm it.
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (mDiyaOnLoadMoreListener != null) {
                            mDiyaOnLoadMoreListener.onLoadMore();
                        }
                        isLoading = true;
                    }
                }
            });

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_myorder, parent, false);
                return new DataViewHoldernew(view);
            } else if (viewType == VIEW_TYPE_LOADING) {

                // The flag is read when a holder is created, not when it is bound. A footer holder
                // that RecyclerView reuses keeps the layout chosen at creation, because both
                // footers share VIEW_TYPE_LOADING.
                if (VIEW_TYPE_NO_DATA == 0) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_cart_bottom, parent, false);
                    return new LoadingViewHolder(view);
                } else {
                    View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_footer_layout, parent, false);
                    return new NoDataViewHolder(view);
                }
            }
            // getItemViewType here returns only VIEW_TYPE_ITEM or VIEW_TYPE_LOADING, so both are
            // handled above.
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            if (holder instanceof DataViewHoldernew) {
                final DataViewHoldernew viewHoldernew = (DataViewHoldernew) holder;
                // toString is called on each product field, so name, amount, quantity and image
                // must be non-null for the row to bind.
                viewHoldernew.text_title.setText(arrayListAdapter.get(position).getProductName().toString());
                viewHoldernew.text_amount.setText("₹" + arrayListAdapter.get(position).getProductAmt().toString());
                viewHoldernew.text_quantity.setText("Quantity : " + arrayListAdapter.get(position).getProductQty().toString());
                // The image field may hold several comma-separated URLs, and only the first is
                // loaded. For example, "a.jpg,b.jpg" loads "a.jpg", and a value with no comma
                // loads in full.
                String banner_img[] = arrayListAdapter.get(position).getProductImage().toString().split(",");

                Glide.with(activity).load(banner_img[0])
                        .placeholder(R.drawable.diya_image_loading)
                        .error(R.drawable.diya_image_loading)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .dontTransform()
                        .into(viewHoldernew.main_img);

                // The whole row and its "view details" text lead to the same product page through
                // onDetailsClick, using the position captured at bind time.
                viewHoldernew.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onDetailsClick(RecyclerViewAdapter.this, position, DiyaMyOrderView.this, view);
                    }
                });

                viewHoldernew.text_view_details.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onDetailsClick(RecyclerViewAdapter.this, position, DiyaMyOrderView.this, view);
                    }
                });

            } else if (holder instanceof NoDataViewHolder) {
                NoDataViewHolder noDataViewHolder = (NoDataViewHolder) holder;
                // The footer text depends on connectivity when the row binds. Offline it shows
                // NET_CHECK, online "No more admin details".
                if (!UseMe.isNetworkAvailable(activity)) {
                    noDataViewHolder.id_no.setText(UseString.NET_CHECK);
                } else {
                    noDataViewHolder.id_no.setText("No more admin details");
                }
            } else if (holder instanceof LoadingViewHolder) {
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A null entry selects the footer type. This is how the offline load-more branch in
            // firstLoad turns its appended null into a footer row.
            return arrayListAdapter.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            // Guards against a null list; the constructor stores whatever list it is given.
            return arrayListAdapter == null ? 0 : arrayListAdapter.size();
        }

        public class DataViewHoldernew extends RecyclerView.ViewHolder {

            public ImageView main_img;
            public TextView text_title;
            public TextView text_amount;
            public TextView text_quantity;
            public TextView text_view_details;

            public DataViewHoldernew(View itemView) {
                super(itemView);
                main_img = itemView.findViewById(R.id.main_img);
                text_title = itemView.findViewById(R.id.text_title);
                text_amount = itemView.findViewById(R.id.text_amount);
                text_quantity = itemView.findViewById(R.id.text_quantity);
                text_view_details = itemView.findViewById(R.id.text_view_details);
            }
        }

        public class LoadingViewHolder extends RecyclerView.ViewHolder {
            public ProgressBar progressBar;

            public LoadingViewHolder(View view) {
                super(view);
                progressBar = view.findViewById(R.id.progressBar);
            }
        }

        public class NoDataViewHolder extends RecyclerView.ViewHolder {
            public TextView id_no;

            public NoDataViewHolder(View itemView) {
                super(itemView);
                id_no = itemView.findViewById(R.id.id_no);
            }
        }

        /**
         * Re-arms the scroll trigger by clearing isLoading. Without this call, onLoadMore fires at
         * most once per adapter.
         */
        public void setLoaded() {
            isLoading = false;
        }

        public void setLoadNoData(int i) {
            VIEW_TYPE_NO_DATA = i;
        }

        public void setOnLoadMoreListener(DiyaOnLoadMoreListener mOnLoadMoreListener) {
            this.mDiyaOnLoadMoreListener = mOnLoadMoreListener;
        }

    }

    /**
     * Vertical tracking timeline. Each row's line colours, marker, opacity and track-card
     * visibility come from its title, its dispatch flag and the activity's cod_cancel. Only item
     * rows are inflated.
     */
    public class RecyclerViewAdapterTrack extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public Context activity;
        public ArrayList<DiyaOrderDetails.TrackDetail> arrayListAdapter;

        DiyaOnLoadMoreListener mDiyaOnLoadMoreListener;
        boolean isLoading;
        final int visibleThreshold = 1;
        int lastVisibleItem, totalItemCount;
        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        private int VIEW_TYPE_NO_DATA = 0;

        public RecyclerViewAdapterTrack(Context activity, ArrayList<DiyaOrderDetails.TrackDetail> arrayListAdapter, RecyclerView recyclerView) {

            this.arrayListAdapter = arrayListAdapter;
            this.activity = activity;

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // This clears listeners on the track RecyclerView only, so the product list's scroll
            // listener is not affected.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    System.out.println("total count : " + totalItemCount);
                    System.out.println("last count : " + lastVisibleItem);

                    // firstLoad never registers a load-more listener on this adapter, so this
                    // check only sets isLoading.
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (mDiyaOnLoadMoreListener != null) {
                            mDiyaOnLoadMoreListener.onLoadMore();
                        }
                        isLoading = true;
                    }
                }
            });

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item_track, parent, false);
                return new DataViewHoldernew(view);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            if (holder instanceof DataViewHoldernew) {
                final DataViewHoldernew viewHoldernew = (DataViewHoldernew) holder;
                viewHoldernew.text_track_title.setText(arrayListAdapter.get(position).getTitle().toString());
                viewHoldernew.text_track_status.setText(arrayListAdapter.get(position).getStatus().toString());
                viewHoldernew.text_track_date_time.setText(arrayListAdapter.get(position).getOrderDateTime().toString());

                // Any title containing "order", in any case (for example "Order Placed"), is drawn
                // as a completed green step with no track card, whatever its dispatch flag.
                if (arrayListAdapter.get(position).getTitle().toLowerCase().contains("order")) {
                    viewHoldernew.timelineView.setEndLineColor(getResources().getColor(R.color.green), 0);
                    viewHoldernew.timelineView.setStartLineColor(getResources().getColor(R.color.green), 0);
                    viewHoldernew.timelineView.setMarker(getResources().getDrawable(R.drawable.diya_icon_marker_active));
                    viewHoldernew.timelineView.setMarkerColor(getResources().getColor(R.color.green));
                    viewHoldernew.layout_track.setAlpha(1);
                    viewHoldernew.card_track.setVisibility(View.GONE);
                } else {

                    // Dispatched steps (flag "1") are green and fully opaque. The track card shows
                    // only if the trimmed track URL is non-empty, so " " hides it.
                    if (arrayListAdapter.get(position).getIsDispatch().equals("1")) {
                        viewHoldernew.timelineView.setEndLineColor(getResources().getColor(R.color.green), 0);
                        viewHoldernew.timelineView.setStartLineColor(getResources().getColor(R.color.green), 0);
                        viewHoldernew.timelineView.setMarker(getResources().getDrawable(R.drawable.diya_icon_marker_active));
                        viewHoldernew.timelineView.setMarkerColor(getResources().getColor(R.color.green));
                        viewHoldernew.layout_track.setAlpha(1);
                        if (arrayListAdapter.get(position).getTrackUrl().trim().length() == 0) {
                            viewHoldernew.card_track.setVisibility(View.GONE);
                        } else {
                            viewHoldernew.card_track.setVisibility(View.VISIBLE);
                        }

                    } else {

                        // A step that is neither an order step nor dispatched turns red. With
                        // cod_cancel "1" it keeps the active marker and full opacity and has no
                        // track card.
                        if (cod_cancel.equals("1")) {
                            viewHoldernew.timelineView.setEndLineColor(getResources().getColor(R.color.red), 0);
                            viewHoldernew.timelineView.setStartLineColor(getResources().getColor(R.color.red), 0);
                            viewHoldernew.timelineView.setMarker(getResources().getDrawable(R.drawable.diya_icon_marker_active));
                            viewHoldernew.timelineView.setMarkerColor(getResources().getColor(R.color.red));
                            viewHoldernew.layout_track.setAlpha(1);
                            viewHoldernew.card_track.setVisibility(View.GONE);
                        } else {
                            // Otherwise the pending step gets the inactive marker, half opacity
                            // and a visible track card.
                            viewHoldernew.timelineView.setEndLineColor(getResources().getColor(R.color.red), 0);
                            viewHoldernew.timelineView.setStartLineColor(getResources().getColor(R.color.red), 0);
                            viewHoldernew.timelineView.setMarker(getResources().getDrawable(R.drawable.diya_icon_marker_inactive));
                            viewHoldernew.timelineView.setMarkerColor(getResources().getColor(R.color.red));
                            viewHoldernew.layout_track.setAlpha((float) 0.5);
                            viewHoldernew.card_track.setVisibility(View.VISIBLE);
                        }

                    }

                }

                // The card passes "" + the row's track URL to UseMe.custom_tabs when online,
                // otherwise a toast shows NET_CHECK. The position is the one captured when the row
                // was bound.
                viewHoldernew.card_track.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            UseMe.custom_tabs(activity, "" + arrayListAdapter.get(position).getTrackUrl());
                        } else {
                            UseMe.toast_center(view.getContext(), UseString.NET_CHECK);
                        }
                    }
                });

            }
        }

        @Override
        public int getItemViewType(int position) {
            return arrayListAdapter.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            return arrayListAdapter == null ? 0 : arrayListAdapter.size();
        }

        /**
         * Holds the timeline view, the text rows and the track card, looked up once per inflated
         * row so binding does not search the layout again.
         */
        public class DataViewHoldernew extends RecyclerView.ViewHolder {

            public TimelineView timelineView;
            public LinearLayout layout_track;
            public TextView text_track_title;
            public TextView text_track_status;
            public TextView text_track_date_time;
            public CardView card_track;

            public DataViewHoldernew(View itemView) {
                super(itemView);
                timelineView = itemView.findViewById(R.id.timelineView);
                text_track_title = itemView.findViewById(R.id.text_track_title);
                text_track_status = itemView.findViewById(R.id.text_track_status);
                text_track_date_time = itemView.findViewById(R.id.text_track_date_time);
                card_track = itemView.findViewById(R.id.card_track);
                layout_track = itemView.findViewById(R.id.layout_track);
            }
        }

        /**
         * Clears isLoading so the scroll check can fire again. Nothing is registered to run on
         * this adapter when it does.
         */
        public void setLoaded() {
            isLoading = false;
        }

        public void setLoadNoData(int i) {
            VIEW_TYPE_NO_DATA = i;
        }

        public void setOnLoadMoreListener(DiyaOnLoadMoreListener mOnLoadMoreListener) {
            this.mDiyaOnLoadMoreListener = mOnLoadMoreListener;
        }

    }

}
