/*
 * Shows the products of one category as a two-column grid, fetched from the server page by page
 * and extended as the user scrolls to the end. firstLoad empties the shared product list, fetches
 * the first page and builds a new adapter whose scroll listener calls onLoadMore, which in turn
 * calls loadMore. A null entry at the end of the list stands for the footer row while a page is
 * pending or the device is offline. The pageRequest counter lets loadMore drop replies that arrive
 * after a reload. Each card offers cart, buy and wishlist actions; after each change a new count
 * goes into shared preferences and the host is told through OnClickCallbackFromFragment.
 */
package brinoria.diya_library.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.activity.DiyaMainPage;
import brinoria.diya_library.activity.DiyaMyCard;
import brinoria.diya_library.activity.DiyaMyWishList;
import brinoria.diya_library.activity.DiyaOnLoadMoreListener;
import brinoria.diya_library.activity.DiyaProductView;
import brinoria.diya_library.anim_wishlist.LikeButton;
import brinoria.diya_library.anim_wishlist.OnLikeListener;
import brinoria.diya_library.pojo.DiyaCartWishlist;
import brinoria.diya_library.pojo.DiyaProduct;
import brinoria.diya_library.rectrofit.DiyaAPIInterface;
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance;
import brinoria.diya_library.register.DiyaActivityMobileVerify;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Needs an arguments Bundle carrying "cat_id" and a host activity implementing
 * OnClickCallbackFromFragment. Registered users (USER_REG_STATUS "SUCCESS") change cart and
 * wishlist through the server; other users keep their wishlist in a local SQLite table named
 * wishlist.
 */
public class DiyaFragmentProductList extends Fragment {


    public TextView warning_text_click, warning_text;
    public ImageView warning_imageView;
    public DiyaProduct diyaProduct;
    public RelativeLayout parentLayout;
    /**
     * Opened in onCreateView and closed in onDestroyView, so it is paired with the view's
     * lifetime; every local wishlist lookup, insert and delete in the adapter goes through it.
     */
    public SQLiteDatabase sqLiteDatabase;
    public DiyaAPIInterface diyaApiInterface;
    public RecyclerViewAdapter recyclerViewAdapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    public RelativeLayout layout_menu, layout_warning;
    /**
     * Holds the loaded products in server order. firstLoad builds the adapter over this same list
     * object, so a change here is what the grid shows after a notify call. A trailing null entry
     * marks the footer row and is taken off before new products are appended.
     */
    public ArrayList<DiyaProduct> arrayListDiyaProduct = new ArrayList<>();
    /**
     * load is 0 while a first page is pending and 1 once one is shown. load_more guards page
     * requests as described in onLoadMore. click_pos keeps the position of the last successful
     * server wishlist change and is reset to 0 on refresh and on the initial load.
     */
    public int load = 0, load_more = 0, click_pos = 0;
    /**
     * Incremented by each firstLoad. loadMore copies it when it starts; a reply whose copy no
     * longer matches belongs to a list that has since been cleared, so it is ignored.
     */
    private int pageRequest = 0;
    /**
     * Category sent as cat_id with every product request, read from the fragment arguments in
     * onCreateView.
     */
    public String category_id = "";
    private ShimmerFrameLayout mShimmerViewContainer;//shimmer
    /**
     * The attached host, cast in onAttach; its onClick is called after each wishlist or cart
     * change that stores a new count.
     */
    private OnClickCallbackFromFragment onClickCallbackFromFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host context implements
        // OnClickCallbackFromFragment, so only such activities can host this fragment.
        onClickCallbackFromFragment = (OnClickCallbackFromFragment) context;
    }

    /**
     * Inflates the layout, binds the views, wires pull-to-refresh and the warning action, then
     * starts the first load when online. Offline it shows the network warning with a Retry action
     * and requests nothing until that action or a refresh.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.diya_layout_test, container, false);
        // getArguments() must be non-null here. The request maps build their values by string
        // concatenation, so a missing "cat_id" would be sent as the text "null".
        category_id = getArguments().getString("cat_id");
        System.out.println("=====category_id  " + category_id);
        // Opens the app's private database on each view creation; onDestroyView closes it, and the
        // next onCreateView opens it again.
        sqLiteDatabase = getActivity().openOrCreateDatabase("diya_database", Context.MODE_PRIVATE, null);

        warning_text_click = (TextView) view.findViewById(R.id.warning_text_click);
        warning_text = (TextView) view.findViewById(R.id.warning_text);
        warning_imageView = (ImageView) view.findViewById(R.id.warning_imageView);
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty);
        parentLayout = (RelativeLayout) view.findViewById(R.id.parentLayout);
        layout_menu = (RelativeLayout) view.findViewById(R.id.layout_menu);
        layout_warning = (RelativeLayout) view.findViewById(R.id.layout_warning);
        mShimmerViewContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // GridLayoutManager extends LinearLayoutManager, which the adapter constructor relies on
        // when it casts the layout manager to read the last visible position.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // One API proxy reused for the product, wishlist and cart calls.
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface.class);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Online, this resets click_pos and reloads from the first page. Offline, it stops the
            // refresh spinner at once, since no request will end it, and shows the network
            // message.
            @Override
            public void onRefresh() {
                if (UseMe.isNetworkAvailable(getContext())) {
                    click_pos = 0;
                    // The adapter stays null until a first page has succeeded, so the notify is
                    // skipped before then.
                    if (recyclerViewAdapter != null)
                        recyclerViewAdapter.notifyDataSetChanged();
                    load = 0;
                    layout_menu.setVisibility(View.VISIBLE);
                    layout_warning.setVisibility(View.GONE);
                    firstLoad();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    Snackbar snackbar = Snackbar.i(parentLayout, UseString.NET_CHECK + "");
                    snackbar.show();
                }
            }
        });
        // The Retry, Refresh and Try again labels all share this action: if online, the warning is
        // swapped back for the grid and the list reloads from the first page; offline only a
        // snackbar appears.
        warning_text_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UseMe.isNetworkAvailable(getActivity())) {
                    layout_menu.setVisibility(View.VISIBLE);
                    layout_warning.setVisibility(View.GONE);
                    firstLoad();
                } else {
                    Snackbar snackbar = Snackbar.i(parentLayout, UseString.NET_CHECK);
                    snackbar.show();
                }
            }
        });

        // Initial load. Offline, the warning layout replaces the grid and the action text becomes
        // Retry, so the click listener above can start the load later.
        if (UseMe.isNetworkAvailable(getActivity())) {
            click_pos = 0;
            layout_menu.setVisibility(View.VISIBLE);
            layout_warning.setVisibility(View.GONE);
            firstLoad();
        } else {
            layout_menu.setVisibility(View.GONE);
            layout_warning.setVisibility(View.VISIBLE);
            warning_imageView.setImageResource(R.drawable.diya_image_net_check);
            warning_text.setText(UseString.NET_CHECK_LOAD);
            warning_text_click.setText("Retry");
        }


        return view;
    }

    /**
     * Restarts the list from the first page. It resets the paging flags and bumps pageRequest so
     * any pending loadMore reply is discarded. It then empties the shared list and runs the
     * shimmer placeholder until the reply arrives.
     */
    private void firstLoad() {
        load = 0;
        load_more = 0;
        pageRequest++;
        arrayListDiyaProduct.clear();
        if (recyclerViewAdapter != null)
            recyclerViewAdapter.notifyDataSetChanged();
        mShimmerViewContainer.startShimmer();
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "get_product");
        hashMap.put("cat_id", "" + category_id);
        // The list was just cleared, so limit is always "0" here; loadMore sends the count of
        // products already held instead.
        hashMap.put("limit", "" + arrayListDiyaProduct.size());
        hashMap.put("mobileno", "" + diyaSharedPreference.getString(getActivity(), "USER_MOBILE"));
        hashMap.put("from_app", "" + diyaSharedPreference.getString(getActivity(), "USER_APP"));
        hashMap.put("lang", "" + diyaSharedPreference.getString(getActivity(), "USER_LANGUAGE"));
        hashMap.put("user_id", "" + diyaSharedPreference.getString(getActivity(), "USER_ID"));
        System.out.println("==dinesh 123456 ");
        System.out.println("==limit " + arrayListDiyaProduct.size());

        diyaApiInterface.getProduct(hashMap).enqueue(new Callback<List<DiyaProduct>>() {
            @Override
            public void onResponse(Call<List<DiyaProduct>> call, Response<List<DiyaProduct>> response) {
                // Three outcomes. A non-empty body whose first entry has status "Success" fills
                // the grid. Any other status on the first entry shows the empty-list warning. An
                // empty or null body shows the something-wrong warning.
                if (response.body() != null) {
                    if (response.body().size() > 0) {
                        // Only the first entry's status decides for the whole reply; every entry,
                        // the first included, is then added as a product.
                        if (response.body().get(0).getStatus().equals("Success")) {
                            arrayListDiyaProduct.addAll(response.body());
                            // The old adapter's scroll listener is removed before the new adapter
                            // adds its own, so only one listener can trigger onLoadMore after a
                            // reload.
                            recyclerView.clearOnScrollListeners();
                            // Each successful first page gets a new adapter over the same list;
                            // its constructor registers the scroll listener that calls onLoadMore.
                            recyclerViewAdapter = new RecyclerViewAdapter(getContext(), arrayListDiyaProduct, recyclerView);
                            recyclerView.setAdapter(recyclerViewAdapter);

                            // Called by the scroll listener when the end of the grid is visible.
                            // Online, a page is requested only once at least 10 products are held.
                            // Offline, a null footer row is appended with the no-data flag set.
                            recyclerViewAdapter.setOnLoadMoreListener(new DiyaOnLoadMoreListener() {
                                @Override
                                public void onLoadMore() {
                                    if (UseMe.isNetworkAvailable(getContext())) {
                                        System.out.println("=====load 2 " + arrayListDiyaProduct.size());
                                        // Example: with 10 products the size check 10 > 9 passes;
                                        // with 9 or fewer products no second page is requested.
                                        if (arrayListDiyaProduct.size() > 9) {
                                            // load_more stays 1 while a page request is open, so
                                            // repeated scroll events start only one request. A
                                            // Success reply, a failed request or a null or empty
                                            // reply sets it back to 0; a non-Success status
                                            // leaves it at 1, and no further page is requested.
                                            if (load_more == 0) {
                                                // The null entry is the placeholder row:
                                                // getItemViewType maps it to the loading type, and
                                                // loadMore or pageFailed takes it off again.
                                                arrayListDiyaProduct.add(null);
                                                // 0 selects the spinner layout for loading rows
                                                // whose holders are created from now on.
                                                recyclerViewAdapter.setLoadNoData(0);
                                                recyclerViewAdapter.notifyItemInserted(arrayListDiyaProduct.size() - 1);
                                                load_more = 1;
                                                loadMore();
                                                System.out.println("==dinesh 123456789 ");
                                            }
                                        }
                                    } else {
                                        // With flag 1, a newly created holder for this null row
                                        // uses the footer layout instead of the spinner, and
                                        // binding it repeats the network snackbar while still
                                        // offline.
                                        arrayListDiyaProduct.add(null);
                                        recyclerViewAdapter.setLoadNoData(1);
                                        recyclerViewAdapter.notifyItemInserted(arrayListDiyaProduct.size() - 1);
                                    }
                                }

                            });
                            // Reached only on Success: the shimmer and the refresh spinner stop
                            // here, load becomes 1 and the grid replaces any warning.
                            mShimmerViewContainer.stopShimmer();//shimmer
                            mShimmerViewContainer.setVisibility(View.GONE);//shimmer
                            swipeRefreshLayout.setRefreshing(false);
                            load = 1;
                            layout_menu.setVisibility(View.VISIBLE);
                            layout_warning.setVisibility(View.GONE);
                        } else {
                            layout_menu.setVisibility(View.GONE);
                            layout_warning.setVisibility(View.VISIBLE);
                            warning_imageView.setImageResource(R.drawable.diya_image_cart_empty);
                            // A non-Success status is shown as an empty category, with Refresh as
                            // the action text.
                            warning_text.setText("Product list is empty!");
                            warning_text_click.setText("Refresh");
                        }
                    } else {
                        layout_menu.setVisibility(View.GONE);
                        layout_warning.setVisibility(View.VISIBLE);
                        warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                        warning_text.setText(UseString.RESPONSE_MSG);
                        warning_text_click.setText("Try again");
                    }
                } else {
                    layout_menu.setVisibility(View.GONE);
                    layout_warning.setVisibility(View.VISIBLE);
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                    warning_text.setText(UseString.RESPONSE_MSG);
                    warning_text_click.setText("Try again");
                }
            }

            // Called when the request could not complete or its reply could not be processed. The
            // refresh spinner stops and the warning offers Try again, whose click reloads through
            // firstLoad.
            @Override
            public void onFailure(Call<List<DiyaProduct>> call, Throwable t) {
                call.cancel();
                swipeRefreshLayout.setRefreshing(false);
                layout_menu.setVisibility(View.GONE);
                layout_warning.setVisibility(View.VISIBLE);
                warning_imageView.setImageResource(R.drawable.diya_image_something_wrong);
                warning_text.setText(UseString.RESPONSE_MSG);
                warning_text_click.setText("Try again");
            }
        });
    }

    /**
     * Reloads from the first page when the static DiyaMainPage.load_resume flag is 1. The flag is
     * cleared first, so a later resume does not reload again; the cart and buy buttons set it to 0
     * before they leave this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (DiyaMainPage.load_resume == 1) {
            DiyaMainPage.load_resume = 0;
            firstLoad();
        }
    }

    /**
     * Closes the database opened in onCreateView, keeping one open handle per created view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Undoes a page request that returned nothing usable. It drops the last entry, which is the
     * placeholder added by onLoadMore, and resets both load_more and the adapter's isLoading so
     * the next scroll to the end can try again. Example: 10 products plus the placeholder make 11
     * entries; index 10 is removed and position 10 is reported removed.
     */
    private void pageFailed() {
        if (arrayListDiyaProduct.size() != 0) {
            arrayListDiyaProduct.remove(arrayListDiyaProduct.size() - 1);
            recyclerViewAdapter.notifyItemRemoved(arrayListDiyaProduct.size());
        }
        load_more = 0;
        recyclerViewAdapter.setLoaded();
    }


    /**
     * Requests the next page after onLoadMore has appended the null placeholder. It sends the
     * product count as limit and copies pageRequest, so a reply arriving after a reload is dropped
     * instead of editing the new list.
     */
    private void loadMore() {
        System.out.println("==load more1 " + arrayListDiyaProduct.size());
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "get_product");
        hashMap.put("cat_id", "" + category_id);
        // Leaves out the placeholder: 10 products plus the null entry are 11 entries, giving a
        // limit of "10".
        hashMap.put("limit", "" + (arrayListDiyaProduct.size() - 1));
        hashMap.put("mobileno", "" + diyaSharedPreference.getString(getActivity(), "USER_MOBILE"));
        hashMap.put("from_app", "" + diyaSharedPreference.getString(getActivity(), "USER_APP"));
        hashMap.put("lang", "" + diyaSharedPreference.getString(getActivity(), "USER_LANGUAGE"));
        hashMap.put("user_id", "" + diyaSharedPreference.getString(getActivity(), "USER_ID"));

        System.out.println("==limit " + arrayListDiyaProduct.size());
        // Copy of pageRequest at call time, compared in both callbacks below.
        final int request = pageRequest;
        diyaApiInterface.getProduct(hashMap).enqueue(new Callback<List<DiyaProduct>>() {
            @Override
            public void onResponse(Call<List<DiyaProduct>> call, Response<List<DiyaProduct>> response) {
                // A firstLoad has run since this request started; it already reset load_more and
                // built a fresh adapter, so this page belongs to the old list and is discarded.
                if (request != pageRequest) {
                    return;
                }
                if (response.body() != null) {
                    if (response.body().size() > 0) {
                        System.out.println("==load more1 " + response.body().get(0).getStatus());
                        // On Success the placeholder comes off before the new products are
                        // appended, so the list holds products only. setLoaded then reopens the
                        // scroll trigger and load_more returns to 0.
                        if (response.body().get(0).getStatus().equals("Success")) {
                            if (arrayListDiyaProduct.size() != 0) {
                                arrayListDiyaProduct.remove(arrayListDiyaProduct.size() - 1);
                                int scrollPosition = arrayListDiyaProduct.size();
                                recyclerViewAdapter.notifyItemInserted(scrollPosition);
                            }
                            arrayListDiyaProduct.addAll(response.body());
                            recyclerViewAdapter.setLoaded();
                            // A full refresh rebinds every row, which also covers the appended
                            // range.
                            recyclerViewAdapter.notifyDataSetChanged();
                            System.out.println("==load more123 " + arrayListDiyaProduct.size());
                            load_more = 0;
                        } else {
                            // Any other status takes off only the placeholder row and changes
                            // neither load_more nor isLoading.
                            if (arrayListDiyaProduct.size() != 0) {
                                arrayListDiyaProduct.remove(arrayListDiyaProduct.size() - 1);
                                int scrollPosition = arrayListDiyaProduct.size();
                                recyclerViewAdapter.notifyItemRemoved(scrollPosition);
                            }
                        }
                    } else {
                        // An empty or null body goes through pageFailed, which allows another
                        // request on the next scroll to the end.
                        pageFailed();
                    }
                } else {
                    pageFailed();
                }
            }

            @Override
            public void onFailure(Call<List<DiyaProduct>> call, Throwable t) {
                System.out.println("====getStaff " + t.getMessage());
                call.cancel();
                // A failure for a request older than the last firstLoad is ignored, so it cannot
                // remove the last product of the new list.
                if (request == pageRequest) {
                    pageFailed();
                }
            }
        });
    }

    /**
     * Implemented by the host activity. onClick is called after a wishlist or cart change stores a
     * new count in shared preferences.
     */
    public interface OnClickCallbackFromFragment {
        void onClick();
    }

    /**
     * Binds product cards and footer rows over the fragment's product list. As an inner class it
     * uses the fragment's database, preferences, API proxy and parentLayout directly; its own
     * state is the paging trigger and the footer flag.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * When built by firstLoad this is the same list object as arrayListDiyaProduct; entries
         * may be null for the footer row.
         */
        public ArrayList<DiyaProduct> arrayListAdapter;
        public Context activity;
        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        /**
         * Not a view type but a flag: 0 makes loading rows use the spinner layout, 1 the footer
         * layout. It is read only in onCreateViewHolder, so it affects holders created after it is
         * set.
         */
        private int VIEW_TYPE_NO_DATA = 0;
        private DiyaOnLoadMoreListener mDiyaOnLoadMoreListener;
        /**
         * Becomes true when the scroll trigger fires and stays true until setLoaded; while true,
         * scrolling does not call onLoadMore.
         */
        private boolean isLoading = false;
        /**
         * With 1, the trigger fires only once the last item is visible.
         */
        private final int visibleThreshold = 1;
        /**
         * Refreshed from the layout manager on each scroll event.
         */
        private int lastVisibleItem, totalItemCount;

        /**
         * Registers a scroll listener on the given RecyclerView. firstLoad removes all scroll
         * listeners before building the next adapter, so listeners of older adapters do not stay
         * attached.
         */
        public RecyclerViewAdapter(Context context, ArrayList<DiyaProduct> arrayListAdapter, RecyclerView recyclerView) {
            this.arrayListAdapter = arrayListAdapter;
            activity = context;
            // Works with the GridLayoutManager set in onCreateView because it extends
            // LinearLayoutManager; another layout manager type would fail this cast.
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    System.out.println("total count : " + totalItemCount);
                    System.out.println("last count : " + lastVisibleItem);
                    // Fires when the last visible position plus one reaches the item count. With
                    // 10 items, last visible 9 gives 10 <= 10. isLoading then blocks further calls
                    // until setLoaded, which a successful or failed loadMore reply calls.
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (mDiyaOnLoadMoreListener != null) {
                            mDiyaOnLoadMoreListener.onLoadMore();
                        }
                        isLoading = true;
                    }
                }
            });
        }

        /**
         * viewType comes from getItemViewType, which returns only the item or the loading type, so
         * the null branch is not reached for its values.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder vh;
            if (viewType == VIEW_TYPE_ITEM) {
                View v = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item, parent, false);
                vh = new DataViewHoldernew(v);
            } else if (viewType == VIEW_TYPE_LOADING) {
                // The footer flag from setLoadNoData is read here, when the holder is created, not
                // when it is bound.
                if (VIEW_TYPE_NO_DATA == 0) {
                    View v = LayoutInflater.from(activity).inflate(R.layout.diya_layout_item_loading, parent, false);
                    vh = new LoadingViewHolder(v);
                } else {
                    View v = LayoutInflater.from(activity).inflate(R.layout.diya_layout_footer_layout, parent, false);
                    vh = new NoDataViewHolder(v);
                }
            } else {
                vh = null;
            }
            return vh;
        }

        /**
         * For a product row it fills title, prices, image and button states and attaches the click
         * handlers. The listeners capture the position of this bind, and each notifyDataSetChanged
         * rebinds them so they see replaced entries.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof DataViewHoldernew) {
                final DataViewHoldernew dataViewHolder = (DataViewHoldernew) holder;

                // A discount of exactly "0" after trimming hides the offer badge; otherwise, for
                // example, "15" shows "15% offer".
                if (arrayListAdapter.get(position).getDiscountPercentage().trim().equals("0")) {
                    dataViewHolder.offer_txt.setVisibility(View.GONE);
                } else {
                    dataViewHolder.offer_txt.setText(arrayListAdapter.get(position).getDiscountPercentage().toString() + "% offer");
                    dataViewHolder.offer_txt.setVisibility(View.VISIBLE);
                }

                // Equal selling and list amounts mean no reduction, so both the struck list price
                // and the savings line are hidden.
                if (arrayListAdapter.get(position).getTotalAmt().trim().equals(arrayListAdapter.get(position).getProAmt().trim())) {
                    dataViewHolder.tot_amt_txt.setVisibility(View.GONE);
                    dataViewHolder.save_txt.setVisibility(View.GONE);
                } else {
                    dataViewHolder.tot_amt_txt.setVisibility(View.VISIBLE);
                    dataViewHolder.save_txt.setVisibility(View.VISIBLE);
                }


                dataViewHolder.title_txt.setText(arrayListAdapter.get(position).getTitle().toString());
                dataViewHolder.final_amt_txt.setText("₹" + arrayListAdapter.get(position).getTotalAmt().toString());

                dataViewHolder.tot_amt_txt.setText(Html.fromHtml("<strike> ₹" + arrayListAdapter.get(position).getProAmt().toString() + "</strike>"));
                // Both amounts must be whole-number strings, otherwise parseInt throws
                // NumberFormatException. Example: list amount "500" and total "450" give "Save
                // ₹50".
                dataViewHolder.save_txt.setText("Save ₹" + (Integer.parseInt(arrayListAdapter.get(position).getProAmt()) - Integer.parseInt(arrayListAdapter.get(position).getTotalAmt())));

                // getImage holds comma-separated URLs and only the first is shown on the card.
                // Glide skips its memory cache here and caches both source and transformed data on
                // disk.
                String[] image_list = arrayListAdapter.get(position).getImage().toString().split(",");
                Glide.with(activity).load(image_list[0]).placeholder(R.drawable.diya_image_loading).error(R.drawable.diya_image_loading)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().dontTransform().into(dataViewHolder.main_img);

                // Opens the product page with the product id and "home" as origin; offline it
                // shows a centred toast only.
                dataViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UseMe.isNetworkAvailable(activity)) {
                            Intent in = new Intent(view.getContext(), DiyaProductView.class);
                            in.putExtra("activity_from", "home");
                            in.putExtra("product_id", arrayListAdapter.get(position).getId());
                            startActivity(in);
                        } else {
                            UseMe.toast_center(activity, UseString.NET_CHECK);
                        }
                    }
                });

                // Clearing load_resume keeps the list from reloading when the user comes back.
                // Registered users either open the cart, when the button already reads "Go to
                // cart", or add the product with qty 0 and stay here. Other users get the product
                // id saved under USER_ADD_TO_CART_ID and go to mobile verification with click_from
                // "my_cart".
                dataViewHolder.text_addtocart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DiyaMainPage.load_resume = 0;
                        if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                            if (UseMe.isNetworkAvailable(activity)) {
                                if (dataViewHolder.text_addtocart.getText().equals("Go to cart")) {
                                    Intent in = new Intent(activity, DiyaMyCard.class);
                                    startActivity(in);
                                } else {
                                    addCartlist(position, dataViewHolder.text_addtocart, 0, arrayListAdapter.get(position).getId());
                                }
                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        } else {
                            if (UseMe.isNetworkAvailable(activity)) {
                                diyaSharedPreference.putString(activity, "USER_ADD_TO_CART_ID", arrayListAdapter.get(position).getId());
                                Intent in = new Intent(activity, DiyaActivityMobileVerify.class);
                                in.putExtra("click_from", "my_cart");
                                startActivity(in);
                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        }
                    }
                });

                // Buy now runs the same checks as add to cart, but addCartlist gets qty 1, so a
                // successful add opens the cart. The "Go to cart" test reads the add-to-cart
                // button, whose text addCartlist sets.
                dataViewHolder.text_buynow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DiyaMainPage.load_resume = 0;
                        if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                            if (UseMe.isNetworkAvailable(activity)) {
                                if (dataViewHolder.text_addtocart.getText().equals("Go to cart")) {
                                    Intent in = new Intent(activity, DiyaMyCard.class);
                                    startActivity(in);
                                } else {
                                    addCartlist(position, dataViewHolder.text_addtocart, 1, arrayListAdapter.get(position).getId());
                                }
                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        } else {
                            if (UseMe.isNetworkAvailable(activity)) {
                                diyaSharedPreference.putString(activity, "USER_ADD_TO_CART_ID", arrayListAdapter.get(position).getId());
                                Intent in = new Intent(activity, DiyaActivityMobileVerify.class);
                                in.putExtra("click_from", "my_cart");
                                startActivity(in);
                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        }
                    }
                });


                /******************************************** Favourites **************************************************************************************/
                dataViewHolder.fav_img1.setOnClickListener(new View.OnClickListener() {
                    // Registered users toggle through addWishlist on the server. Other users
                    // toggle a row in the local wishlist table: no row for this id inserts one and
                    // sets the icon to diya_icon_unfav, an existing row is deleted and the icon
                    // becomes diya_icon_fav. Afterwards the table's row count becomes
                    // USER_WISHLIST_COUNT and the host is notified.
                    @Override
                    public void onClick(View v) {
                        if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                            if (UseMe.isNetworkAvailable(activity)) {
                                addWishlist(position, arrayListAdapter.get(position).getWishlist_in(), arrayListAdapter.get(position).getId());
                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        } else {
                            String pro_id = arrayListAdapter.get(position).getId();
                            try {
                                // The id is passed as a bound argument, and the cursor is used
                                // only for its row count.
                                Cursor c = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id =?", new String[]{String.valueOf(pro_id)});
                                c.moveToFirst();
                                if (c.getCount() == 0) {
                                    sqLiteDatabase.execSQL("Insert into wishlist (wishlist_id) values (?)", new Object[]{String.valueOf(pro_id)});
                                    dataViewHolder.fav_img1.setImageResource(R.drawable.diya_icon_unfav);
                                    final Snackbar snackbar = Snackbar.i(parentLayout, "Added to Wishlist");
                                    snackbar.setAction("Go to Wishlist", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (UseMe.isNetworkAvailable(getActivity())) {
                                                startActivity(new Intent(getActivity(), DiyaMyWishList.class));
                                            } else {
                                                UseMe.toast_center(getActivity(), UseString.NET_CHECK);
                                            }
                                        }
                                    });
                                    snackbar.dismiss();
                                    snackbar.show();
                                } else {
                                    sqLiteDatabase.execSQL("Delete from wishlist where wishlist_id = ?", new Object[]{String.valueOf(pro_id)});
                                    dataViewHolder.fav_img1.setImageResource(R.drawable.diya_icon_fav);
                                    Snackbar snackbar = Snackbar.i(parentLayout, "Removed from Wishlist");
                                    snackbar.show();
                                }

                                // The count query has its own try block, so a failure there still
                                // leads to c being closed and the host being notified.
                                try {
                                    Cursor cursor = sqLiteDatabase.rawQuery("select * from wishlist", null);
                                    cursor.moveToFirst();
                                    diyaSharedPreference.putInt(activity, "USER_WISHLIST_COUNT", cursor.getCount());
                                    System.out.println("Error count : " + cursor.getCount());
                                    cursor.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("Error : " + e.getMessage());
                                }
                                c.close();
                                onClickCallbackFromFragment.onClick();
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("Error : " + e.getMessage());
                            }
                        }
                    }
                });

                dataViewHolder.fav_img.setOnLikeListener(new OnLikeListener() {
                    // Same local or server toggle as the icon click above, without changing any
                    // icon; whether a row is added or removed depends on the stored row, not on
                    // this event.
                    @Override
                    public void liked(LikeButton likeButton) {
                        if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                            if (UseMe.isNetworkAvailable(activity)) {
                                addWishlist(position, arrayListAdapter.get(position).getWishlist_in(), arrayListAdapter.get(position).getId());
                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        } else {
                            String pro_id = arrayListAdapter.get(position).getId();
                            try {
                                Cursor c = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id =?", new String[]{String.valueOf(pro_id)});
                                c.moveToFirst();
                                if (c.getCount() == 0) {
                                    sqLiteDatabase.execSQL("Insert into wishlist (wishlist_id) values (?)", new Object[]{String.valueOf(pro_id)});
                                    Snackbar snackbar = Snackbar.i(parentLayout, "Added to Wishlist");
                                    snackbar.setAction("Go to Wishlist", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (UseMe.isNetworkAvailable(getActivity())) {
                                                startActivity(new Intent(getActivity(), DiyaMyWishList.class));
                                            } else {
                                                UseMe.toast_center(getActivity(), UseString.NET_CHECK);
                                            }
                                        }
                                    });
                                    snackbar.dismiss();
                                    snackbar.show();
                                } else {
                                    sqLiteDatabase.execSQL("Delete from wishlist where wishlist_id = ?", new Object[]{String.valueOf(pro_id)});
                                    Snackbar.i(parentLayout, "Removed from Wishlist").show();
                                }

                                try {
                                    Cursor cursor = sqLiteDatabase.rawQuery("select * from wishlist", null);
                                    cursor.moveToFirst();
                                    diyaSharedPreference.putInt(activity, "USER_WISHLIST_COUNT", cursor.getCount());
                                    System.out.println("Error count : " + cursor.getCount());
                                    cursor.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("Error : " + e.getMessage());
                                }
                                c.close();
                                onClickCallbackFromFragment.onClick();
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("Error : " + e.getMessage());
                            }
                        }
                    }

                    // Same toggle as liked, also decided by the stored row. It swaps the button's
                    // like and unlike drawables to match whether a row now exists.
                    @Override
                    public void unLiked(LikeButton likeButton) {
                        if (diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                            if (UseMe.isNetworkAvailable(activity)) {
                                addWishlist(position, arrayListAdapter.get(position).getWishlist_in(), arrayListAdapter.get(position).getId());
                            } else {
                                UseMe.toast_center(activity, UseString.NET_CHECK);
                            }
                        } else {
                            String pro_id = arrayListAdapter.get(position).getId();
                            try {
                                Cursor c = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id =?", new String[]{String.valueOf(pro_id)});
                                c.moveToFirst();
                                if (c.getCount() == 0) {
                                    sqLiteDatabase.execSQL("Insert into wishlist (wishlist_id) values (?)", new Object[]{String.valueOf(pro_id)});
                                    likeButton.setLikeDrawableRes(R.drawable.diya_icon_fav);
                                    likeButton.setUnlikeDrawableRes(R.drawable.diya_icon_unfav);

                                    final Snackbar snackbar = Snackbar.i(parentLayout, "Added to Wishlist");
                                    snackbar.setAction("Go to Wishlist", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (UseMe.isNetworkAvailable(getActivity())) {
                                                startActivity(new Intent(getActivity(), DiyaMyWishList.class));
                                            } else {
                                                UseMe.toast_center(getActivity(), UseString.NET_CHECK);
                                            }
                                        }
                                    });
                                    snackbar.dismiss();
                                    snackbar.show();
                                } else {
                                    sqLiteDatabase.execSQL("Delete from wishlist where wishlist_id = ?", new Object[]{String.valueOf(pro_id)});
                                    likeButton.setLikeDrawableRes(R.drawable.diya_icon_unfav);
                                    likeButton.setUnlikeDrawableRes(R.drawable.diya_icon_fav);

                                    Snackbar.i(parentLayout, "Removed from Wishlist").show();
                                }

                                try {
                                    Cursor cursor = sqLiteDatabase.rawQuery("select * from wishlist", null);
                                    cursor.moveToFirst();
                                    diyaSharedPreference.putInt(activity, "USER_WISHLIST_COUNT", cursor.getCount());
                                    System.out.println("Error count : " + cursor.getCount());
                                    cursor.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.out.println("Error : " + e.getMessage());
                                }
                                c.close();
                                onClickCallbackFromFragment.onClick();
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("Error : " + e.getMessage());
                            }
                        }

                    }
                });

                // cart_list_in "1" means the product is already in the cart, so the button reads
                // "Go to cart" and a click opens the cart instead of adding again.
                if (arrayListAdapter.get(position).getCart_list_in().equals("1")) {
                    dataViewHolder.text_addtocart.setText("Go to cart");
                } else {
                    dataViewHolder.text_addtocart.setText("Add to cart");
                }

                // Unregistered users get the icon from the local table; registered users get it
                // from the wishlist_in flag in the server data.
                if (!diyaSharedPreference.getString(activity, "USER_REG_STATUS").equals("SUCCESS")) {
                    checkWishList(arrayListAdapter.get(position).getId(), dataViewHolder.fav_img1);
                } else {
                    if (arrayListAdapter.get(position).getWishlist_in().equals("1")) {
                        dataViewHolder.fav_img1.setImageResource(R.drawable.diya_icon_unfav);
                    } else {
                        dataViewHolder.fav_img1.setImageResource(R.drawable.diya_icon_fav);
                    }
                }

            } else if (holder instanceof NoDataViewHolder) {
                ((NoDataViewHolder) holder).id_no.setVisibility(View.GONE);
                // Footer rows come from the offline branch of onLoadMore; binding one repeats the
                // network snackbar while the device is still offline.
                if (!UseMe.isNetworkAvailable(activity)) {
                    Snackbar.i(parentLayout, UseString.NET_CHECK).show();
                }
            } else if (holder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 500);
            }
        }

        /**
         * Looks up the product id in the local wishlist table and shows diya_icon_unfav when a row
         * exists or diya_icon_fav when none does; either way the icon is made visible.
         */
        private void checkWishList(String pro_id, ImageView fav_img) {
            Cursor c = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id = ?", new String[]{String.valueOf(pro_id)});
            c.moveToFirst();
            if (c.getCount() == 0) {
                fav_img.setVisibility(View.VISIBLE);
                fav_img.setImageResource(R.drawable.diya_icon_fav);
            } else {
                fav_img.setVisibility(View.VISIBLE);
                fav_img.setImageResource(R.drawable.diya_icon_unfav);
            }
            c.close();
        }

        /**
         * Server toggle for registered users: wishlist_in "0" sends add_wishlist, any other value
         * remove_favorite. On Success it mirrors the change in the local table, replaces the list
         * entry with a copy whose wishlist flag is flipped, stores the server's wishlist count and
         * notifies the host.
         */
        private void addWishlist(final int position, String wishlist_in, String pro_id) {
            HashMap<String, String> hashMap = new HashMap<>();
            if (wishlist_in.trim().equals("0")) {
                hashMap.put("action", "add_wishlist");
            } else {
                hashMap.put("action", "remove_favorite");
            }
            hashMap.put("pro_id", pro_id + "");
            hashMap.put("mobileno", diyaSharedPreference.getString(activity, "USER_MOBILE") + "");
            hashMap.put("user_id", diyaSharedPreference.getString(activity, "USER_ID") + "");
            hashMap.put("lang_id", diyaSharedPreference.getString(activity, "USER_LANGUAGE") + "");
            System.out.println("==pro_id " + pro_id);
            System.out.println("==mobileno " + diyaSharedPreference.getString(activity, "USER_MOBILE"));
            diyaApiInterface.getCartWishlist(hashMap).enqueue(new Callback<List<DiyaCartWishlist>>() {
                @Override
                public void onResponse(Call<List<DiyaCartWishlist>> call, Response<List<DiyaCartWishlist>> response) {
                    if (response.body() != null) {
                        // Only the status of the first entry decides whether the change took
                        // effect.
                        if (response.body().get(0).getStatus().equals("Success")) {
                            click_pos = position;
                            try {
                                Cursor c = sqLiteDatabase.rawQuery("select * from wishlist where wishlist_id =?", new String[]{String.valueOf(pro_id)});
                                c.moveToFirst();
                                // Keeps the local table in step with the server by the same toggle
                                // as the unregistered path: an absent row is inserted, a present
                                // one deleted.
                                if (c.getCount() == 0) {
                                    sqLiteDatabase.execSQL("Insert into wishlist (wishlist_id) values (?)", new Object[]{String.valueOf(pro_id)});

                                } else {
                                    sqLiteDatabase.execSQL("Delete from wishlist where wishlist_id = ?", new Object[]{String.valueOf(pro_id)});
                                }
                                c.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                                System.out.println("Error : " + e.getMessage());
                            }
                            if (wishlist_in.trim().equals("0")) {
                                // A new DiyaProduct is built from the fields copied here from the
                                // current entry, with wishlist_in set to "1"; setting it into
                                // arrayListDiyaProduct changes the adapter's row because both
                                // refer to the same list.
                                DiyaProduct diyaProduct_item = new DiyaProduct();
                                diyaProduct_item.setId(arrayListAdapter.get(position).getId());
                                diyaProduct_item.setCard_id(arrayListAdapter.get(position).getCard_id());
                                diyaProduct_item.setWishlist_in("1");
                                diyaProduct_item.setCart_list_in(arrayListAdapter.get(position).getCart_list_in());
                                diyaProduct_item.setDiscountAmt(arrayListAdapter.get(position).getDiscountAmt());
                                diyaProduct_item.setDiscountPercentage(arrayListAdapter.get(position).getDiscountPercentage());
                                diyaProduct_item.setDiscription(arrayListAdapter.get(position).getDiscription());
                                diyaProduct_item.setImage(arrayListAdapter.get(position).getImage());
                                diyaProduct_item.setProAmt(arrayListAdapter.get(position).getProAmt());
                                diyaProduct_item.setQty(arrayListAdapter.get(position).getQty());
                                diyaProduct_item.setShippingAmt(arrayListAdapter.get(position).getShippingAmt());
                                diyaProduct_item.setShippingCharges(arrayListAdapter.get(position).getShippingCharges());
                                diyaProduct_item.setStatus(arrayListAdapter.get(position).getStatus());
                                diyaProduct_item.setSubtags(arrayListAdapter.get(position).getSubtags());
                                diyaProduct_item.setTitle(arrayListAdapter.get(position).getTitle());
                                diyaProduct_item.setTotalAmt(arrayListAdapter.get(position).getTotalAmt());
                                diyaProduct_item.setWeight(arrayListAdapter.get(position).getWeight());
                                arrayListDiyaProduct.set(position, diyaProduct_item);

                                final Snackbar snackbar = Snackbar.i(parentLayout, "Added to Wishlist");
                                snackbar.setAction("Go to Wishlist", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (UseMe.isNetworkAvailable(getActivity())) {
                                            startActivity(new Intent(getActivity(), DiyaMyWishList.class));
                                        } else {
                                            UseMe.toast_center(getActivity(), UseString.NET_CHECK);
                                        }
                                    }
                                });
                                snackbar.dismiss();
                                snackbar.show();
                            } else {
                                // Same copy with wishlist_in set to "0" after a successful
                                // removal.
                                DiyaProduct diyaProduct_item = new DiyaProduct();
                                diyaProduct_item.setId(arrayListAdapter.get(position).getId());
                                diyaProduct_item.setCard_id(arrayListAdapter.get(position).getCard_id());
                                diyaProduct_item.setWishlist_in("0");
                                diyaProduct_item.setCart_list_in(arrayListAdapter.get(position).getCart_list_in());
                                diyaProduct_item.setDiscountAmt(arrayListAdapter.get(position).getDiscountAmt());
                                diyaProduct_item.setDiscountPercentage(arrayListAdapter.get(position).getDiscountPercentage());
                                diyaProduct_item.setDiscription(arrayListAdapter.get(position).getDiscription());
                                diyaProduct_item.setImage(arrayListAdapter.get(position).getImage());
                                diyaProduct_item.setProAmt(arrayListAdapter.get(position).getProAmt());
                                diyaProduct_item.setQty(arrayListAdapter.get(position).getQty());
                                diyaProduct_item.setShippingAmt(arrayListAdapter.get(position).getShippingAmt());
                                diyaProduct_item.setShippingCharges(arrayListAdapter.get(position).getShippingCharges());
                                diyaProduct_item.setStatus(arrayListAdapter.get(position).getStatus());
                                diyaProduct_item.setSubtags(arrayListAdapter.get(position).getSubtags());
                                diyaProduct_item.setTitle(arrayListAdapter.get(position).getTitle());
                                diyaProduct_item.setTotalAmt(arrayListAdapter.get(position).getTotalAmt());
                                diyaProduct_item.setWeight(arrayListAdapter.get(position).getWeight());

                                arrayListDiyaProduct.set(position, diyaProduct_item);
                                Snackbar.i(parentLayout, "Removed from Wishlist").show();
                            }
                            // getWislistItem must be a whole-number string; the server's count
                            // replaces the stored one.
                            diyaSharedPreference.putInt(activity, "USER_WISHLIST_COUNT", Integer.parseInt(response.body().get(0).getWislistItem()));
                            onClickCallbackFromFragment.onClick();
                        } else {
                            UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                        }
                    } else {
                        UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                    }
                    // Runs after Success and after error replies alike, so fav_img1 is rebound
                    // from the entry and shows the flag the list now holds.
                    notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<List<DiyaCartWishlist>> call, Throwable t) {
                    System.out.println("==error " + t.getMessage());
                    call.cancel();
                    UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                }
            });
        }

        /**
         * Sets the footer flag used by onCreateViewHolder: 0 for the spinner, 1 for the no-data
         * footer.
         */
        public void setLoadNoData(int data) {
            VIEW_TYPE_NO_DATA = data;
        }

        /**
         * Null entries are placeholder rows; every other entry is a product card.
         */
        @Override
        public int getItemViewType(int position) {
            return arrayListAdapter.get(position) == null ? VIEW_TYPE_LOADING
                    : VIEW_TYPE_ITEM;
        }

        /**
         * A null list counts as empty.
         */
        @Override
        public int getItemCount() {
            return arrayListAdapter == null ? 0 : arrayListAdapter.size();
        }

        /**
         * Stores the callback for the scroll trigger; firstLoad sets it right after building the
         * adapter.
         */
        public void setOnLoadMoreListener(DiyaOnLoadMoreListener diyaOnLoadMoreListener) {
            this.mDiyaOnLoadMoreListener = diyaOnLoadMoreListener;
        }


        /**
         * Reopens the scroll trigger; called by loadMore on Success and by pageFailed.
         */
        public void setLoaded() {
            isLoading = false;
        }

        // Adds the product to the cart; qty 0 shows a snackbar, any other value opens the cart
        private void addCartlist(final int currentPosition, final TextView button, final int
                qty, final String pro_id) {
            // The dialog cannot be cancelled by the user and stays until the reply or a failure
            // arrives; both callbacks dismiss it.
            final ProgressDialog mProgress;
            mProgress = new ProgressDialog(activity);
            mProgress.setMessage("Adding...");
            mProgress.setCancelable(false);
            mProgress.show();

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("action", "add_card");
            hashMap.put("pro_id", pro_id + "");
            hashMap.put("mobileno", diyaSharedPreference.getString(activity, "USER_MOBILE") + "");
            hashMap.put("user_id", diyaSharedPreference.getString(activity, "USER_ID") + "");
            hashMap.put("lang_id", diyaSharedPreference.getString(activity, "USER_LANGUAGE") + "");
            // The server always receives qty "1"; the qty parameter only decides what the screen
            // does after a successful add.
            hashMap.put("qty", "1");
            System.out.println("==pro_id " + pro_id + "");
            System.out.println("==mobileno " + diyaSharedPreference.getString(activity, "USER_MOBILE"));

            diyaApiInterface.getCartWishlist(hashMap).enqueue(new Callback<List<DiyaCartWishlist>>() {
                @Override
                public void onResponse(Call<List<DiyaCartWishlist>> call, Response<List<DiyaCartWishlist>> response) {
                    if (response.body() != null) {
                        // Only the first entry's status is checked; any other status or a null
                        // body leaves the entry and button unchanged and shows a toast.
                        if (response.body().get(0).getStatus().equals("Success")) {
                            // Copy of the current entry with cart_list_in set to "1", so a later
                            // rebind keeps the button at "Go to cart".
                            DiyaProduct diyaProduct_item = new DiyaProduct();
                            diyaProduct_item.setId(arrayListAdapter.get(currentPosition).getId());
                            diyaProduct_item.setCard_id(arrayListAdapter.get(currentPosition).getCard_id());
                            diyaProduct_item.setWishlist_in(arrayListAdapter.get(currentPosition).getWishlist_in());
                            diyaProduct_item.setCart_list_in("1");
                            diyaProduct_item.setDiscountAmt(arrayListAdapter.get(currentPosition).getDiscountAmt());
                            diyaProduct_item.setDiscountPercentage(arrayListAdapter.get(currentPosition).getDiscountPercentage());
                            diyaProduct_item.setDiscription(arrayListAdapter.get(currentPosition).getDiscription());
                            diyaProduct_item.setImage(arrayListAdapter.get(currentPosition).getImage());
                            diyaProduct_item.setProAmt(arrayListAdapter.get(currentPosition).getProAmt());
                            diyaProduct_item.setQty(arrayListAdapter.get(currentPosition).getQty());
                            diyaProduct_item.setShippingAmt(arrayListAdapter.get(currentPosition).getShippingAmt());
                            diyaProduct_item.setShippingCharges(arrayListAdapter.get(currentPosition).getShippingCharges());
                            diyaProduct_item.setStatus(arrayListAdapter.get(currentPosition).getStatus());
                            diyaProduct_item.setSubtags(arrayListAdapter.get(currentPosition).getSubtags());
                            diyaProduct_item.setTitle(arrayListAdapter.get(currentPosition).getTitle());
                            diyaProduct_item.setTotalAmt(arrayListAdapter.get(currentPosition).getTotalAmt());
                            diyaProduct_item.setWeight(arrayListAdapter.get(currentPosition).getWeight());
                            arrayListDiyaProduct.set(currentPosition, diyaProduct_item);

                            if (qty == 0) {
                                Snackbar snackbar = Snackbar.i(parentLayout, "Added to Cart");
                                snackbar.setAction("Go to Cart", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (UseMe.isNetworkAvailable(getActivity())) {
                                            startActivity(new Intent(getActivity(), DiyaMyCard.class));
                                        } else {
                                            UseMe.toast_center(getActivity(), UseString.NET_CHECK);
                                        }
                                    }
                                });
                                snackbar.dismiss();
                                snackbar.show();
                                button.setText("Go to cart");
                                // getCartItem must be a whole-number string; it is stored as the
                                // new cart count before the host is notified.
                                diyaSharedPreference.putInt(activity, "USER_CART_COUNT", Integer.parseInt(response.body().get(0).getCartItem()));
                                onClickCallbackFromFragment.onClick();
                            } else {
                                // Buy now path: the same button and count update, then the cart
                                // screen opens.
                                button.setText("Go to cart");
                                diyaSharedPreference.putInt(activity, "USER_CART_COUNT", Integer.parseInt(response.body().get(0).getCartItem()));
                                onClickCallbackFromFragment.onClick();
                                Intent in = new Intent(activity, DiyaMyCard.class);
                                startActivity(in);
                            }
                        } else {
                            UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                        }
                    } else {
                        UseMe.toast_center(activity, UseString.RESPONSE_MSG);
                    }
                    mProgress.dismiss();
                }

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
         * Footer row used when onLoadMore ran offline; its id_no text is hidden on bind.
         */
        public class NoDataViewHolder extends RecyclerView.ViewHolder {
            public TextView id_no;

            public NoDataViewHolder(View itemView) {
                super(itemView);
                id_no = (TextView) itemView.findViewById(R.id.id_no);
            }
        }

        /**
         * Spinner row shown while a further page is loading.
         */
        public class LoadingViewHolder extends RecyclerView.ViewHolder {
            public ProgressBar progressBar;

            public LoadingViewHolder(View itemView) {
                super(itemView);
                progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            }
        }

        /**
         * One product card. fav_img1 is a plain icon and fav_img a LikeButton; onBindViewHolder
         * gives each its own wishlist handler.
         */
        public class DataViewHoldernew extends RecyclerView.ViewHolder {
            public TextView save_txt, offer_txt;
            public ImageView main_img, fav_img1;
            public LikeButton fav_img;
            public TextView title_txt, final_amt_txt, tot_amt_txt, text_addtocart, text_buynow;

            public DataViewHoldernew(View itemView) {
                super(itemView);
                save_txt = (TextView) itemView.findViewById(R.id.save_txt);
                offer_txt = (TextView) itemView.findViewById(R.id.offer_txt);
                fav_img1 = (ImageView) itemView.findViewById(R.id.fav_img1);
                fav_img = (LikeButton) itemView.findViewById(R.id.fav_img);
                main_img = (ImageView) itemView.findViewById(R.id.main_img);
                title_txt = (TextView) itemView.findViewById(R.id.title);
                final_amt_txt = (TextView) itemView.findViewById(R.id.final_amt_txt);
                text_addtocart = (TextView) itemView.findViewById(R.id.text_addtocart);
                text_buynow = (TextView) itemView.findViewById(R.id.text_buynow);
                tot_amt_txt = (TextView) itemView.findViewById(R.id.tot_amt_txt);

            }


        }
    }


}
