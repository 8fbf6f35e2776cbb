/*
 * Shows the order history for the user whose mobile number, id, app and language are kept in
 * shared preferences, fetched from a server with Retrofit and shown in a RecyclerView with a
 * shimmer while loading. onCreate finds the views and opens a local SQLite database, which
 * onDestroy closes. It then calls firstLoad when online, or shows the offline warning. The retry
 * button and swipe-to-refresh both lead back to firstLoad, which empties the order list and builds
 * a new adapter each time a reply succeeds. The inner adapter renders the same ArrayList the
 * activity fills, so clearing one clears the other. Each adapter also adds its own scroll
 * listener, which the activity removes before installing the next adapter.
 */
package brinoria.diya_library.activity;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.pojo.DiyaOrderList;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import com.facebook.shimmer.ShimmerFrameLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DiyaMyOrder extends AppCompatActivity {
    private DiyaAPIInterface diyaApiInterface;
    /**
     * Reset to 0 at the start of each firstLoad and set to 1 only when a reply with orders
     * arrives, so 1 means the list holds fetched data.
     */
    private int load;
    /**
     * Starts empty but takes whatever the launching intent carries, which is null when the extra
     * is absent; only the value "payment" changes back navigation.
     */
    private String activity_from = "";
    /**
     * Reset to 0 together with load in firstLoad; apart from that, it is written only through its
     * setter.
     */
    private int load_more;
    private DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    public RelativeLayout layout_menu;
    public RelativeLayout layout_warning;
    public RelativeLayout parentLayout;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView warning_text;
    public TextView warning_text_click;
    public ImageView warning_imageView;
    private SQLiteDatabase sqLiteDatabase;
    private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * One list shared by reference with the adapter: the activity appends to it and clears it
     * while the adapter renders it. Replacing it through the setter would leave an existing
     * adapter still showing the old list.
     */
    private ArrayList<DiyaOrderList> arrayDiyaOrderList = new ArrayList<>();
    private Toolbar toolbar;
    /**
     * Null until the first successful fetch and rebuilt on every later one; onSwipeRefresh checks
     * for null before clearing rows.
     */
    private RecyclerViewAdapter recyclerViewAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.diya_layout_myorder);
        this.toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        // The action bar calls below use getSupportActionBar without a null check, so the layout
        // must contain the toolbar found here.
        this.setSupportActionBar(this.toolbar);
        this.getSupportActionBar().setTitle("My Orders");
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow);
        Intent intent = this.getIntent();
        if (intent != null) {
            // getStringExtra gives null when the extra is missing; the literal-first equals in
            // onBackPressed handles that and simply finishes.
            this.activity_from = intent.getStringExtra("activity_from");
        }
        // The database is created on first open if it does not exist.
        this.sqLiteDatabase = this.openOrCreateDatabase("diya_database", Context.MODE_PRIVATE, null);
        View view = this.findViewById(R.id.warning_text_click);
        this.warning_text_click = (TextView) view;
        view = this.findViewById(R.id.warning_text);
        this.warning_text = (TextView) view;
        view = this.findViewById(R.id.warning_imageView);
        this.warning_imageView = (ImageView) view;
        view = this.findViewById(R.id.layout_menu);
        this.layout_menu = (RelativeLayout) view;
        view = this.findViewById(R.id.layout_warning);
        this.layout_warning = (RelativeLayout) view;
        view = this.findViewById(R.id.parentLayout);
        this.parentLayout = (RelativeLayout) view;
        view = this.findViewById(R.id.shimmer_view_container);
        this.mShimmerViewContainer = (ShimmerFrameLayout) view;
        view = this.findViewById(R.id.recyclerView);
        this.recyclerView = (RecyclerView) view;
        // A one-column GridLayoutManager lays rows out like a vertical list. Because it extends
        // LinearLayoutManager, the adapter constructor can cast it to read visible positions.
        this.getRecyclerView().setLayoutManager((new GridLayoutManager((Context) this, 1)));
        // Created once per activity and reused by every firstLoad call.
        this.diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface.class);
        // One button serves the Retry, Try again and Shop now actions; onWarningClick tells them
        // apart only by the label it shows at the moment.
        this.getWarning_text_click().setOnClickListener(clicked -> onWarningClick(this, clicked));
        view = this.findViewById(R.id.swipeRefreshLayout);
        this.swipeRefreshLayout = (SwipeRefreshLayout) view;
        // Passing the same color three times keeps the refresh spinner a single color.
        this.getSwipeRefreshLayout().setColorSchemeResources(new int[]{R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color});
        // A pull starts the spinner; the response or failure callback stops it, or onSwipeRefresh
        // stops it at once when offline.
        this.getSwipeRefreshLayout().setOnRefreshListener(() -> onSwipeRefresh(this));
        // Every path shows exactly one of the list panel and the warning panel.
        if (UseMe.isNetworkAvailable((Context) this)) {
            this.getLayout_menu().setVisibility(View.VISIBLE);
            this.getLayout_warning().setVisibility(View.GONE);
            // The list panel is made visible before the fetch starts; an empty or failed reply
            // later swaps it for the warning panel.
            this.firstLoad((Context) this);
        } else {
            this.getLayout_menu().setVisibility(View.GONE);
            this.getLayout_warning().setVisibility(View.VISIBLE);
            this.getWarning_imageView().setImageResource(R.drawable.diya_image_net_check);
            this.getWarning_text().setText(UseString.NET_CHECK_LOAD);
            this.getWarning_text_click().setText((CharSequence) "Retry");
        }

    }

    @Override
    protected void onDestroy() {
        // Closes the database handle opened in onCreate before the activity is torn down; the null
        // check covers a handle cleared through the setter.
        if (this.sqLiteDatabase != null) {
            this.sqLiteDatabase.close();
        }
        super.onDestroy();
    }

    /**
     * Starts a fresh fetch: it zeroes the counters, empties the shared list and shows the shimmer.
     * It then posts the stored user details with action my_orders and handles the reply
     * asynchronously. Callers set panel visibility before calling it, and the callbacks choose the
     * final panel. Both callbacks stop the swipe spinner.
     */
    private final void firstLoad(final Context context) {
        this.load = 0;
        this.load_more = 0;
        // Clearing here as well as in onSwipeRefresh means a retry never appends the new reply to
        // rows from an earlier load.
        this.arrayDiyaOrderList.clear();
        ShimmerFrameLayout shimmerViewContainer = this.mShimmerViewContainer;
        shimmerViewContainer.startShimmer();
        shimmerViewContainer = this.mShimmerViewContainer;
        shimmerViewContainer.setVisibility(View.VISIBLE);
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("action", "my_orders");
        // Concatenating with an empty string turns each preference value into a String; a null
        // value would be sent as the four-letter text null.
        stringStringHashMap.put("mobileno", "" + this.diyaSharedPreference.getString(context, "USER_MOBILE"));
        stringStringHashMap.put("user_id", "" + this.diyaSharedPreference.getString(context, "USER_ID"));
        stringStringHashMap.put("from_app", "" + this.diyaSharedPreference.getString(context, "USER_APP"));
        stringStringHashMap.put("lang", "" + this.diyaSharedPreference.getString(context, "USER_LANGUAGE"));
        DiyaAPIInterface apiInterface = this.diyaApiInterface;

        // On Android, Retrofit runs these callbacks on the main thread, so they update views
        // directly.
        apiInterface.getOrderList(stringStringHashMap).enqueue(new Callback<List<DiyaOrderList>>() {
            @Override
            public void onResponse(Call<List<DiyaOrderList>> call, Response<List<DiyaOrderList>> response) {
                // Prints the whole body, serialized back to JSON, to standard output before any
                // check is made.
                String message = "Response : " + (new Gson()).toJson(response.body());
                System.out.println(message);
                // Retrofit leaves the body null for responses outside the 2xx range, which leads
                // to the something-wrong panel below.
                List<DiyaOrderList> body = response.body();
                if (body != null) {
                    // Status is read from the first element only. A reply whose first entry is not
                    // exactly "Success" is shown as an empty order list with the Shop now action.
                    if ("Success".equals(body.get(0).getStatus())) {
                        ArrayList<DiyaOrderList> orderList = DiyaMyOrder.this.getArrayDiyaOrderList();
                        // Every returned entry is appended, so a reply with two orders makes the
                        // title below read "My Orders (2)".
                        orderList.addAll(response.body());
                        DiyaMyOrder activity = DiyaMyOrder.this;
                        RecyclerViewAdapter oldAdapter = activity.getRecyclerViewAdapter();
                        // Each adapter adds a scroll listener to this RecyclerView in its
                        // constructor. Without removing the previous one, every reload would leave
                        // another listener running load-more checks for an adapter that is no
                        // longer shown.
                        if (oldAdapter != null) {
                            activity.getRecyclerView().removeOnScrollListener(oldAdapter.scrollListener);
                        }
                        // The new adapter gets the same ArrayList just filled, not a copy, which
                        // onSwipeRefresh depends on when it clears rows.
                        activity.setRecyclerViewAdapter(new RecyclerViewAdapter(context, activity.getArrayDiyaOrderList(), DiyaMyOrder.this.getRecyclerView()));
                        RecyclerView list = DiyaMyOrder.this.getRecyclerView();
                        list.setAdapter(DiyaMyOrder.this.getRecyclerViewAdapter());
                        ShimmerFrameLayout shimmer = DiyaMyOrder.this.mShimmerViewContainer;
                        shimmer.stopShimmer();
                        activity = DiyaMyOrder.this;
                        View shimmerView = activity.mShimmerViewContainer;
                        shimmerView.setVisibility(View.GONE);
                        DiyaMyOrder.this.setLoad(1);
                        ActionBar actionBar = DiyaMyOrder.this.getSupportActionBar();
                        // The count comes from the shared list after the append, so it matches the
                        // number of rows the new adapter shows.
                        actionBar.setTitle("My Orders (" + DiyaMyOrder.this.getArrayDiyaOrderList().size() + ')');
                    } else {
                        DiyaMyOrder.this.getLayout_menu().setVisibility(View.GONE);
                        DiyaMyOrder.this.getLayout_warning().setVisibility(View.VISIBLE);
                        DiyaMyOrder.this.getWarning_imageView().setImageResource(R.drawable.diya_image_cart_empty);
                        DiyaMyOrder.this.getWarning_text().setText((CharSequence) "Your order list is empty!");
                        // This label also acts as state: onWarningClick compares against this
                        // exact text to choose between closing the screen and fetching again.
                        DiyaMyOrder.this.getWarning_text_click().setText((CharSequence) "Shop now");
                        ActionBar actionBar = DiyaMyOrder.this.getSupportActionBar();
                        actionBar.setTitle("My Orders");
                    }
                } else {
                    DiyaMyOrder.this.getLayout_menu().setVisibility(View.GONE);
                    DiyaMyOrder.this.getLayout_warning().setVisibility(View.VISIBLE);
                    DiyaMyOrder.this.getWarning_imageView().setImageResource(R.drawable.diya_image_something_wrong);
                    DiyaMyOrder.this.getWarning_text().setText(UseString.RESPONSE_MSG);
                    DiyaMyOrder.this.getWarning_text_click().setText((CharSequence) "Try again");
                    ActionBar actionBar = DiyaMyOrder.this.getSupportActionBar();
                    // A null body shows the same title reset and Try again label as a transport
                    // failure, so both lead to the same retry path.
                    actionBar.setTitle("My Orders");
                }

                // Runs after every branch, so a pull-to-refresh spinner stops whether the reply
                // held orders, held no orders, or had no body.
                SwipeRefreshLayout refreshLayout = DiyaMyOrder.this.getSwipeRefreshLayout();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<List<DiyaOrderList>> call, Throwable t) {
                call.cancel();
                SwipeRefreshLayout refreshLayout = DiyaMyOrder.this.getSwipeRefreshLayout();
                refreshLayout.setRefreshing(false);
                // Switches to the something-wrong panel exactly as a null body does, so tapping
                // Try again calls firstLoad again.
                DiyaMyOrder.this.getLayout_menu().setVisibility(View.GONE);
                DiyaMyOrder.this.getLayout_warning().setVisibility(View.VISIBLE);
                DiyaMyOrder.this.getWarning_imageView().setImageResource(R.drawable.diya_image_something_wrong);
                DiyaMyOrder.this.getWarning_text().setText(UseString.RESPONSE_MSG);
                DiyaMyOrder.this.getWarning_text_click().setText((CharSequence) "Try again");
                ActionBar actionBar = DiyaMyOrder.this.getSupportActionBar();
                actionBar.setTitle("My Orders");
            }
        });
    }

    // "Shop now" closes the screen, any other warning action reloads the orders
    public static final void onWarningClick(DiyaMyOrder orderhistory, View view) {
        // When offline, the warning panel stays and only a snackbar appears, so the same button
        // can be tapped again once a connection returns.
        if (UseMe.isNetworkAvailable((Context) orderhistory)) {
            // The comparison uses the label text set in firstLoad's empty-list branch; changing
            // that text there without changing it here turns Shop now into a retry.
            if ("Shop now".equals(orderhistory.getWarning_text_click().getText().toString())) {
                orderhistory.finish();
            } else {
                // Shows the list panel before fetching again; firstLoad's callbacks hide it again
                // if the reply is empty or fails.
                orderhistory.getLayout_menu().setVisibility(View.VISIBLE);
                orderhistory.getLayout_warning().setVisibility(View.GONE);
                orderhistory.firstLoad((Context) orderhistory);
            }
        } else {
            Snackbar.make(orderhistory.getParentLayout(), UseString.NET_CHECK, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles a pull gesture. When online, it empties the list the adapter shares and redraws it
     * at once, then fetches again. When offline, it stops the spinner itself, because no callback
     * will.
     */
    private static final void onSwipeRefresh(DiyaMyOrder orderhistory) {
        if (UseMe.isNetworkAvailable((Context) orderhistory)) {
            RecyclerViewAdapter adapter = orderhistory.recyclerViewAdapter;
            // No adapter exists before the first successful fetch, so clearing and notifying
            // happens only once rows may be showing.
            if (adapter != null) {
                orderhistory.getArrayDiyaOrderList().clear();
                adapter.notifyDataSetChanged();
            }

            orderhistory.getLayout_menu().setVisibility(View.VISIBLE);
            orderhistory.getLayout_warning().setVisibility(View.GONE);
            orderhistory.firstLoad((Context) orderhistory);
        } else {
            orderhistory.getSwipeRefreshLayout().setRefreshing(false);
            Snackbar.make(orderhistory.getParentLayout(), UseString.NET_CHECK, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Only a screen opened with activity_from "payment" goes somewhere else on back; any other
        // value, including null, just finishes.
        if ("payment".equals(this.activity_from)) {
            // A DIRECT_APP of 0 opens DiyaMainPage and passes activity_from on. Any other value
            // opens the class that UseMe.getOpenActivity returns. When that is null, neither a
            // start nor a finish happens here.
            if (this.diyaSharedPreference.getInt((Context) this, "DIRECT_APP") == 0) {
                Intent mainIntent = new Intent((Context) this, DiyaMainPage.class);
                mainIntent.putExtra("activity_from", this.activity_from);
                this.startActivity(mainIntent);
                this.finish();
            } else if (UseMe.getOpenActivity((Context) this) != null) {
                Intent openIntent = new Intent((Context) this, UseMe.getOpenActivity((Context) this));
                openIntent.putExtra("activity_from", "activity_from");
                this.startActivity(openIntent);
                this.finish();
            }
        } else {
            this.finish();
        }

    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final DiyaSharedPreference getDiyaSharedPreference() {
        return this.diyaSharedPreference;
    }

    public final void setDiyaSharedPreference(DiyaSharedPreference diyaSharedPreference) {
        this.diyaSharedPreference = diyaSharedPreference;
    }

    public final DiyaAPIInterface getDiyaApiInterface() {
        return this.diyaApiInterface;
    }

    public final void setDiyaApiInterface(DiyaAPIInterface diyaApiInterface) {
        this.diyaApiInterface = diyaApiInterface;
    }

    public final int getLoad() {
        return this.load;
    }

    public final void setLoad(int load) {
        this.load = load;
    }

    public final int getLoad_more() {
        return this.load_more;
    }

    public final void setLoad_more(int load_more) {
        this.load_more = load_more;
    }

    public final String getActivity_from() {
        return this.activity_from;
    }

    public final void setActivity_from(String activity_from) {
        this.activity_from = activity_from;
    }

    public final RelativeLayout getLayout_menu() {
        return this.layout_menu;
    }

    public final void setLayout_menu(RelativeLayout layout_menu) {
        this.layout_menu = layout_menu;
    }

    public final RelativeLayout getLayout_warning() {
        return this.layout_warning;
    }

    public final void setLayout_warning(RelativeLayout layout_warning) {
        this.layout_warning = layout_warning;
    }

    public final RelativeLayout getParentLayout() {
        return this.parentLayout;
    }

    public final void setParentLayout(RelativeLayout parentLayout) {
        this.parentLayout = parentLayout;
    }

    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    public final void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public final TextView getWarning_text() {
        return this.warning_text;
    }

    public final void setWarning_text(TextView warning_text) {
        this.warning_text = warning_text;
    }

    public final TextView getWarning_text_click() {
        return this.warning_text_click;
    }

    public final void setWarning_text_click(TextView warning_text_click) {
        this.warning_text_click = warning_text_click;
    }

    public final ImageView getWarning_imageView() {
        return this.warning_imageView;
    }

    public final void setWarning_imageView(ImageView warning_imageView) {
        this.warning_imageView = warning_imageView;
    }

    public final SQLiteDatabase getSqLiteDatabase() {
        return this.sqLiteDatabase;
    }

    public final void setSqLiteDatabase(SQLiteDatabase sqLiteDatabase) {
        this.sqLiteDatabase = sqLiteDatabase;
    }

    public final ArrayList<DiyaOrderList> getArrayDiyaOrderList() {
        return this.arrayDiyaOrderList;
    }

    public final void setArrayDiyaOrderList(ArrayList<DiyaOrderList> arrayDiyaOrderList) {
        this.arrayDiyaOrderList = arrayDiyaOrderList;
    }

    public final RecyclerViewAdapter getRecyclerViewAdapter() {
        return this.recyclerViewAdapter;
    }

    public final void setRecyclerViewAdapter(RecyclerViewAdapter recyclerViewAdapter) {
        this.recyclerViewAdapter = recyclerViewAdapter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow uses the same routing as the back button; the event is still
        // passed to super afterwards.
        if (menuItem.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Binds order rows from the shared list and watches scrolling so it can ask an optional
     * listener for more items. A null element is drawn as a spinner row or an end footer, chosen
     * by VIEW_TYPE_NO_DATA; every other element is drawn as an order row.
     */
    public final class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Set when a load-more check fires and cleared only by setLoaded, so the listener is
         * called at most once between setLoaded calls.
         */
        boolean isLoading;
        private final int VIEW_TYPE_ITEM;
        private final int VIEW_TYPE_LOADING;
        /**
         * 0, its default, makes null entries spinner rows; any other value given through
         * setLoadNoData makes them end footers.
         */
        private int VIEW_TYPE_NO_DATA;
        private ArrayList<DiyaOrderList> arrayListAdapter;
        /**
         * Refreshed from the layout manager on every scroll event, together with lastVisibleItem.
         */
        int totalItemCount;
        private Context activity;
        int lastVisibleItem;
        DiyaOnLoadMoreListener mDiyaOnLoadMoreListener;
        /**
         * Slack before the end of the list: with 10 items, a last visible position of 9 triggers a
         * request (10 <= 9 + 1), while position 8 does not (10 > 8 + 1).
         */
        final int visibleThreshold = 1;
        /**
         * Kept so the activity can detach this listener before installing a replacement adapter.
         */
        private RecyclerView.OnScrollListener scrollListener;

        public final Context getActivity() {
            return this.activity;
        }

        public final void setActivity(Context activity) {
            this.activity = activity;
        }

        public final ArrayList<DiyaOrderList> getArrayListAdapter() {
            return this.arrayListAdapter;
        }

        public final void setArrayListAdapter(ArrayList<DiyaOrderList> arrayListAdapter) {
            this.arrayListAdapter = arrayListAdapter;
        }

        public final class NoDataViewHolder extends RecyclerView.ViewHolder {
            private TextView id_no;

            public final TextView getId_no() {
                return this.id_no;
            }

            public final void setId_no(TextView id_no) {
                this.id_no = id_no;
            }

            /**
             * Expects the footer layout to contain a TextView with id id_no.
             */
            public NoDataViewHolder(View itemView) {
                super(itemView);
                View view = itemView.findViewById(R.id.id_no);
                this.id_no = (TextView) view;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The holder type decides what is bound. Order rows get their text and click handlers,
            // the footer gets a message that depends on connectivity, and the spinner row has its
            // progress bar hidden.
            if (viewHolder instanceof DataViewHoldernew) {
                ((DataViewHoldernew) viewHolder).getText_order_id().setText((CharSequence) ("Order ID : " + this.arrayListAdapter.get(position).getOrderId()));
                ((DataViewHoldernew) viewHolder).getText_track_id().setText((CharSequence) String.valueOf(this.arrayListAdapter.get(position).getTrackId()));
                ((DataViewHoldernew) viewHolder).getText_status().setText((CharSequence) String.valueOf(this.arrayListAdapter.get(position).getProductStatus()));
                ((DataViewHoldernew) viewHolder).getText_date_time().setText((CharSequence) ("" + this.arrayListAdapter.get(position).getOrderDate() + ' ' + this.arrayListAdapter.get(position).getOrderTime()));
                // Only an isDispatch of exactly "0" hides the tracking id row; any other value,
                // including null, shows it. The tracking card stays hidden in both cases.
                if ("0".equals(this.arrayListAdapter.get(position).getIsDispatch())) {
                    ((DataViewHoldernew) viewHolder).getLayout_track_id().setVisibility(View.GONE);
                    ((DataViewHoldernew) viewHolder).getCard_track().setVisibility(View.GONE);
                } else {
                    ((DataViewHoldernew) viewHolder).getLayout_track_id().setVisibility(View.VISIBLE);
                    ((DataViewHoldernew) viewHolder).getCard_track().setVisibility(View.GONE);
                }

                // Each handler keeps the position it was bound with, so rows must be bound again
                // when items move; notifyDataSetChanged does that for every row.
                viewHolder.itemView.setOnClickListener(view -> onItemClick(this, position, DiyaMyOrder.this, view));
                ((DataViewHoldernew) viewHolder).getText_track().setOnClickListener(view -> onTrackClick(this, position, view));
                ((DataViewHoldernew) viewHolder).getText_invoice().setOnClickListener(view -> onInvoiceClick(this, position, view));
            } else if (viewHolder instanceof NoDataViewHolder) {
                // Connectivity is checked each time the footer is bound, so its text can differ
                // between binds.
                if (!UseMe.isNetworkAvailable(this.activity)) {
                    ((NoDataViewHolder) viewHolder).getId_no().setText(UseString.NET_CHECK);
                } else {
                    ((NoDataViewHolder) viewHolder).getId_no().setText((CharSequence) "No more admin details");
                }
            } else if (viewHolder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) viewHolder).getProgressBar().setVisibility(View.GONE);
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            View view;
            if (viewType == this.VIEW_TYPE_ITEM) {
                view = LayoutInflater.from(this.activity).inflate(R.layout.diya_layout_list_item_order, parent, false);
                viewHolder = new DataViewHoldernew(view);
            } else if (viewType == this.VIEW_TYPE_LOADING) {
                // VIEW_TYPE_NO_DATA is read only when a holder is created, so changing it affects
                // footer rows inflated afterwards, not ones already being recycled.
                if (this.VIEW_TYPE_NO_DATA == 0) {
                    view = LayoutInflater.from(this.activity).inflate(R.layout.diya_layout_item_loading, parent, false);
                    viewHolder = new LoadingViewHolder(view);
                } else {
                    view = LayoutInflater.from(this.activity).inflate(R.layout.diya_layout_footer_layout, parent, false);
                    viewHolder = new NoDataViewHolder(view);
                }
            } else {
                // Any view type other than the two known ones falls back to an order row.
                view = LayoutInflater.from(this.activity).inflate(R.layout.diya_layout_list_item_order, parent, false);
                viewHolder = new DataViewHoldernew(view);
            }

            return viewHolder;
        }

        @Override
        public int getItemViewType(int position) {
            // Real orders map to VIEW_TYPE_ITEM (0) and null placeholders map to VIEW_TYPE_LOADING
            // (1); onCreateViewHolder then chooses spinner or footer for type 1.
            return this.arrayListAdapter.get(position) == null ? this.VIEW_TYPE_LOADING : this.VIEW_TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the RecyclerView shows nothing rather than
            // failing.
            return this.arrayListAdapter == null ? 0 : this.arrayListAdapter.size();
        }

        /**
         * Opens DiyaMyOrderView with the tapped order's id as the order_id extra, starting it from
         * the activity rather than from the adapter's context. When offline, it shows a centered
         * toast instead.
         */
        public static void onItemClick(RecyclerViewAdapter adapter, int position, DiyaMyOrder orderhistory, View view) {
            if (UseMe.isNetworkAvailable(adapter.activity)) {
                Intent intent = new Intent(adapter.activity, DiyaMyOrderView.class);
                intent.putExtra("order_id", adapter.arrayListAdapter.get(position).getOrderId());
                orderhistory.startActivity(intent);
            } else {
                String message = UseString.NET_CHECK;
                UseMe.toast_center(adapter.activity, message);
            }

        }

        // Opens the invoice link as given, or prefixed with an empty string
        public static void onInvoiceClick(RecyclerViewAdapter adapter, int position, View v) {
            if (UseMe.isNetworkAvailable(adapter.activity)) {
                String invoice = adapter.arrayListAdapter.get(position).getInvoice();
                String url;
                if (invoice != null && invoice.startsWith("https://")) {
                    url = adapter.arrayListAdapter.get(position).getInvoice();
                } else {
                    invoice = adapter.arrayListAdapter.get(position).getInvoice();
                    url = "" + invoice;
                }

                UseMe.custom_tabs(adapter.activity, "" + url);
            } else {
                Context context = v.getContext();
                String message = UseString.NET_CHECK;
                UseMe.toast_center(context, message);
            }

        }

        // Opens the tracking link, adding "https://" where the check on it fails
        private void onTrackClick(RecyclerViewAdapter adapter, int position, View v) {
            if (UseMe.isNetworkAvailable(adapter.activity)) {
                // trackUrl must be non-null here, because startsWith is called on it directly.
                String trackUrl = adapter.arrayListAdapter.get(position).getTrackUrl();
                String url;
                if (!trackUrl.startsWith("https://") && !trackUrl.startsWith("http://")) {
                    url = "https://" + adapter.arrayListAdapter.get(position).getTrackUrl();
                } else {
                    url = adapter.arrayListAdapter.get(position).getTrackUrl();
                }

                UseMe.custom_tabs(adapter.activity, "" + url);
            } else {
                String message = UseString.NET_CHECK;
                UseMe.toast_center(v.getContext(), message);
            }

        }

        /**
         * Registers the load-more scroll listener on the given RecyclerView as soon as the adapter
         * is built. The RecyclerView's layout manager must be a LinearLayoutManager or a subclass,
         * or the cast below fails.
         */
        public RecyclerViewAdapter(Context activity, ArrayList<DiyaOrderList> arrayListAdapter, final RecyclerView list) {
            super();
            this.activity = activity;
            this.arrayListAdapter = arrayListAdapter;
            this.VIEW_TYPE_ITEM = 0;
            this.VIEW_TYPE_LOADING = 1;
            final LinearLayoutManager layoutManager = (LinearLayoutManager) list.getLayoutManager();
            list.addOnScrollListener(this.scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The layout manager's item count includes any null placeholder rows, so a
                    // spinner or footer row counts toward the threshold.
                    RecyclerViewAdapter.this.totalItemCount = layoutManager.getItemCount();
                    RecyclerViewAdapter.this.lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    System.out.println("total count : " + RecyclerViewAdapter.this.totalItemCount);
                    System.out.println("last count : " + RecyclerViewAdapter.this.lastVisibleItem);
                    // Asks for the next page once the end of the list comes into view
                    if (!RecyclerViewAdapter.this.isLoading && RecyclerViewAdapter.this.totalItemCount <= RecyclerViewAdapter.this.lastVisibleItem + RecyclerViewAdapter.this.visibleThreshold) {
                        // The listener is optional; with none set, the check still runs and still
                        // sets isLoading.
                        if (RecyclerViewAdapter.this.mDiyaOnLoadMoreListener != null) {
                            DiyaOnLoadMoreListener listener = RecyclerViewAdapter.this.mDiyaOnLoadMoreListener;
                            listener.onLoadMore();
                        }

                        // Set even when no listener is attached, so a listener added later stays
                        // silent until setLoaded is called.
                        RecyclerViewAdapter.this.isLoading = true;
                    }

                }
            });
        }

        /**
         * Takes effect for holders created after the call; see onCreateViewHolder.
         */
        public final void setLoadNoData(int viewType) {
            this.VIEW_TYPE_NO_DATA = viewType;
        }

        /**
         * Must be called after each requested page is handled, or scrolling never asks for another
         * page.
         */
        public final void setLoaded() {
            this.isLoading = false;
        }

        /**
         * The only place a load-more listener is attached.
         */
        public final void setOnLoadMoreListener(DiyaOnLoadMoreListener mDiyaOnLoadMoreListener) {
            this.mDiyaOnLoadMoreListener = mDiyaOnLoadMoreListener;
        }


        public final class DataViewHoldernew extends RecyclerView.ViewHolder {
            private TextView text_order_id;
            private TextView text_track_id;
            private TextView text_status;
            private TextView text_date_time;
            private TextView text_track;
            private TextView text_invoice;
            private CardView card_track;
            private LinearLayout layout_track_id;

            public final TextView getText_order_id() {
                return this.text_order_id;
            }

            public final void setText_order_id(TextView text_order_id) {
                this.text_order_id = text_order_id;
            }

            public final TextView getText_track_id() {
                return this.text_track_id;
            }

            public final void setText_track_id(TextView text_track_id) {
                this.text_track_id = text_track_id;
            }

            public final TextView getText_status() {
                return this.text_status;
            }

            public final void setText_status(TextView text_status) {
                this.text_status = text_status;
            }

            public final TextView getText_date_time() {
                return this.text_date_time;
            }

            public final void setText_date_time(TextView text_date_time) {
                this.text_date_time = text_date_time;
            }

            public final TextView getText_track() {
                return this.text_track;
            }

            public final void setText_track(TextView text_track) {
                this.text_track = text_track;
            }

            public final TextView getText_invoice() {
                return this.text_invoice;
            }

            public final void setText_invoice(TextView text_invoice) {
                this.text_invoice = text_invoice;
            }

            public final CardView getCard_track() {
                return this.card_track;
            }

            public final void setCard_track(CardView card_track) {
                this.card_track = card_track;
            }

            public final LinearLayout getLayout_track_id() {
                return this.layout_track_id;
            }

            public final void setLayout_track_id(LinearLayout layout_track_id) {
                this.layout_track_id = layout_track_id;
            }

            /**
             * Looks up the eight child views of the order row layout; each id must exist there, or
             * the matching field is null when binding.
             */
            public DataViewHoldernew(View view) {
                super(view);
                View child = this.itemView.findViewById(R.id.text_order_id);
                this.text_order_id = (TextView) child;
                child = this.itemView.findViewById(R.id.text_track_id);
                this.text_track_id = (TextView) child;
                child = this.itemView.findViewById(R.id.text_status);
                this.text_status = (TextView) child;
                child = this.itemView.findViewById(R.id.text_date_time);
                this.text_date_time = (TextView) child;
                child = this.itemView.findViewById(R.id.text_track);
                this.text_track = (TextView) child;
                child = this.itemView.findViewById(R.id.text_invoice);
                this.text_invoice = (TextView) child;
                child = this.itemView.findViewById(R.id.card_track);
                this.card_track = (CardView) child;
                child = this.itemView.findViewById(R.id.layout_track_id);
                this.layout_track_id = (LinearLayout) child;
            }
        }

        public final class LoadingViewHolder extends RecyclerView.ViewHolder {
            private ProgressBar progressBar;

            public final ProgressBar getProgressBar() {
                return this.progressBar;
            }

            public final void setProgressBar(ProgressBar progressBar) {
                this.progressBar = progressBar;
            }

            /**
             * Expects the loading layout to contain a ProgressBar with id progressBar.
             */
            public LoadingViewHolder(View itemView) {
                super(itemView);
                View view = itemView.findViewById(R.id.progressBar);
                this.progressBar = (ProgressBar) view;
            }
        }
    }
}
