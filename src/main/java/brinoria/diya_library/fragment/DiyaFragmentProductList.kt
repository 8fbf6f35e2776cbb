/*
 * Shows one category's products in a two-column grid. The grid is filled page by page from the
 * getProduct API, with a shimmer while the first page loads and a warning panel when the device is
 * offline. firstLoad clears arrayListDiyaProduct and bumps pageRequest. loadMore appends the next
 * page and ignores any reply once pageRequest has moved on, so a reload makes older page replies
 * harmless. The inner RecyclerViewAdapter draws null entries as loading rows and runs the
 * add-to-cart, buy-now and wishlist actions. Registered users (USER_REG_STATUS "SUCCESS") keep
 * their wishlist on the server, others in the local "wishlist" table of diya_database.
 */
package brinoria.diya_library.fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.activity.DiyaMainPage
import brinoria.diya_library.activity.DiyaMyCard
import brinoria.diya_library.activity.DiyaMyWishList
import brinoria.diya_library.activity.DiyaOnLoadMoreListener
import brinoria.diya_library.activity.DiyaProductView
import brinoria.diya_library.anim_wishlist.LikeButton
import brinoria.diya_library.pojo.DiyaProduct
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import brinoria.diya_library.register.DiyaActivityMobileVerify
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Must be attached to an activity that implements OnClickCallbackFromFragment and, for
 * onCreateView to work, extends AppCompatActivity.
 */
class DiyaFragmentProductList : Fragment() {

    lateinit var warning_text_click: TextView
    lateinit var warning_text: TextView
    lateinit var warning_imageView: ImageView
    lateinit var fragmentActivity: AppCompatActivity
    /**
     * Host callback, fired after a local wishlist insert or delete once USER_WISHLIST_COUNT has
     * been rewritten.
     */
    var onClickCallbackFromFragment: OnClickCallbackFromFragment? = null

    var diyaSharedPreference = DiyaSharedPreference()
    /**
     * Product list; a null entry is drawn by RecyclerViewAdapter as a loading row, and the paging
     * code treats the last entry as that placeholder while a page is pending.
     */
    var arrayListDiyaProduct = ArrayList<DiyaProduct?>()
    /**
     * Read from the "cat_id" argument and sent as "cat_id" with every product request.
     */
    var category_id: String? = ""
    var click_pos = 0
    lateinit var recyclerView: RecyclerView
    var recyclerViewAdapter: RecyclerViewAdapter? = null
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    var diyaApiInterface: DiyaAPIInterface? = null
    lateinit var parentLayout: RelativeLayout
    lateinit var mShimmerViewContainer: ShimmerFrameLayout
    /**
     * firstLoad zeroes both load and load_more; load_more is zeroed again whenever a page succeeds
     * or pageFailed runs.
     */
    var load = 0
    var load_more = 0
    /**
     * Generation counter: each firstLoad increments it, and loadMore replies compare their
     * captured copy against it so answers for a list since cleared are dropped.
     */
    private var pageRequest = 0
    lateinit var layout_menu: RelativeLayout
    lateinit var layout_warning: RelativeLayout
    /**
     * Opened in onCreateView only when null or closed, so a recreated view keeps using the same
     * connection.
     */
    var sqLiteDatabase: SQLiteDatabase? = null

    /**
     * Restarts the list from scratch: clearing before the params are built makes "limit" 0, so the
     * server is asked for the first page, and the reply is handled by FirstLoadCallback.
     * Incrementing pageRequest here invalidates any loadMore still in flight.
     */
    private fun firstLoad() {
        load = 0
        load_more = 0
        pageRequest++
        arrayListDiyaProduct.clear()
        recyclerViewAdapter?.notifyDataSetChanged()

        mShimmerViewContainer.startShimmer()
        mShimmerViewContainer.visibility = View.VISIBLE

        val params = HashMap<String, String>()

        params["action"] = "get_product"
        params["cat_id"] = "" + category_id
        params["limit"] = "" + arrayListDiyaProduct.size
        // If getString yields null, the "" + prefix sends it as the text "null" rather than
        // omitting the key.
        params["mobileno"] = "" + diyaSharedPreference.getString(activity, "USER_MOBILE")
        params["user_id"] = "" + diyaSharedPreference.getString(activity, "USER_ID")
        params["lang"] = "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE")
        params["from_app"] = "" + diyaSharedPreference.getString(activity, "USER_APP")
        System.out.println("==limit " + arrayListDiyaProduct.size)
        println("==send data $params")
        diyaApiInterface!!.getProduct(params).enqueue(FirstLoadCallback(this@DiyaFragmentProductList))
    }

    /**
     * Requests the page after the current products. The list is expected to end with the null
     * placeholder, so "limit" counts only real products: 10 products plus the placeholder give
     * size 11 and "limit" "10". The current pageRequest is captured so a reply arriving after a
     * firstLoad is ignored.
     */
    fun loadMore() {
        System.out.println("==load more1 " + arrayListDiyaProduct.size)
        val params = HashMap<String, String>()
        params["action"] = "get_product"
        params["cat_id"] = "" + category_id
        params["limit"] = "" + (arrayListDiyaProduct.size - 1)
        params["mobileno"] = "" + diyaSharedPreference.getString(activity, "USER_MOBILE")
        params["user_id"] = "" + diyaSharedPreference.getString(activity, "USER_ID")
        params["lang"] = "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE")
        params["from_app"] = "" + diyaSharedPreference.getString(activity, "USER_APP")
        println("==limit " + arrayListDiyaProduct.size)
        val request = pageRequest
        diyaApiInterface!!.getProduct(params).enqueue(object : Callback<List<DiyaProduct>> {
            override fun onResponse(call: Call<List<DiyaProduct>>, response: Response<List<DiyaProduct>>) {
                println("==Response : " + Gson().toJson(response.body()))
                // Stale reply: a firstLoad ran after this page was requested, and the list it
                // belonged to is gone.
                if (request != pageRequest) return
                // Products are appended only for a non-null, non-empty body whose first element
                // has status "Success". The status is read from the first element alone, and a
                // null or empty body drops the placeholder and re-arms paging.
                if (response.body() != null) {
                    if (response.body()!!.size > 0) {
                        println("==load more1 " + response.body()!![0]!!.status)
                        if (response.body()!![0]!!.status == "Success") {
                            // Drops the trailing placeholder before appending; the size check
                            // prevents removeAt(-1) on an empty list.
                            if (arrayListDiyaProduct.size != 0) {
                                arrayListDiyaProduct.removeAt(arrayListDiyaProduct.size - 1)
                                recyclerViewAdapter!!.notifyItemInserted(arrayListDiyaProduct.size)
                            }
                            arrayListDiyaProduct.addAll(response.body()!!)
                            // Re-arms paging: isLoading goes false and load_more back to 0, and
                            // the full data-set notification redraws the grid with the new rows.
                            recyclerViewAdapter!!.setLoaded()
                            recyclerViewAdapter!!.notifyDataSetChanged()
                            println("==load more123 " + arrayListDiyaProduct.size)
                            load_more = 0

                        } else {
                            // A status other than "Success" only removes the placeholder;
                            // isLoading and load_more keep whatever values they had.
                            if (arrayListDiyaProduct.size != 0) {
                                arrayListDiyaProduct.removeAt(arrayListDiyaProduct.size - 1)
                                recyclerViewAdapter!!.notifyItemRemoved(arrayListDiyaProduct.size)
                            }
                        }
                    } else {
                        // An empty body is handled the same way as a null body or a network
                        // failure.
                        pageFailed()
                    }
                } else {
                    pageFailed()
                }
            }

            // A failed request drops the placeholder and re-arms paging.
            override fun onFailure(call: Call<List<DiyaProduct>>, t: Throwable) {
                println("====getStaff " + t.message)
                call.cancel()
                // The failure path also honours the generation check, so a failed stale request
                // does not touch the new list.
                if (request == pageRequest) pageFailed()
            }
        })
    }

    /**
     * Shared by the empty-body, null-body and failure paths. It removes the last entry when there
     * is one, then clears load_more and isLoading so the adapter is no longer marked as loading.
     */
    private fun pageFailed() {
        if (arrayListDiyaProduct.size != 0) {
            arrayListDiyaProduct.removeAt(arrayListDiyaProduct.size - 1)
            recyclerViewAdapter!!.notifyItemRemoved(arrayListDiyaProduct.size)
        }
        load_more = 0
        recyclerViewAdapter!!.setLoaded()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host does not implement
        // OnClickCallbackFromFragment, so such a host fails as soon as the fragment attaches.
        onClickCallbackFromFragment = context as OnClickCallbackFromFragment
        // For a host that is not an AppCompatActivity, fragmentActivity stays uninitialised and
        // its first use in onCreateView throws UninitializedPropertyAccessException.
        if (context is AppCompatActivity) {
            fragmentActivity = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.diya_layout_test, container, false)
        val bundle = arguments
        // Arguments are required; a missing bundle throws here, while a missing "cat_id" key
        // leaves category_id null, which is sent as "null".
        category_id = bundle!!.getString("cat_id")
        println("=====category_id  $category_id")
        if (sqLiteDatabase?.isOpen != true) sqLiteDatabase = fragmentActivity.openOrCreateDatabase("diya_database", Context.MODE_PRIVATE, null)

        warning_text_click = view.findViewById(R.id.warning_text_click)
        warning_text = view.findViewById(R.id.warning_text)
        warning_imageView = view.findViewById(R.id.warning_imageView)
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty)
        parentLayout = view.findViewById(R.id.parentLayout)
        layout_menu = view.findViewById(R.id.layout_menu)
        layout_warning = view.findViewById(R.id.layout_warning)
        mShimmerViewContainer = view.findViewById(R.id.shimmer_view_container)

        recyclerView = view.findViewById(R.id.recyclerView)
        // GridLayoutManager is a subclass of LinearLayoutManager, which the cast in
        // RecyclerViewAdapter's init relies on.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color)
        swipeRefreshLayout.setOnRefreshListener { onSwipeRefresh() }
        warning_text_click.setOnClickListener { v -> onRetryClick(v) }
        // Offline, no request is made and the warning panel replaces the grid; its "Retry" label
        // leads to retryLoad.
        if (UseMe.isNetworkAvailable(fragmentActivity)) {
            click_pos = 0
            layout_menu.visibility = View.VISIBLE
            layout_warning.visibility = View.GONE
            firstLoad()
        } else {
            layout_menu.visibility = View.GONE
            layout_warning.visibility = View.VISIBLE
            warning_imageView.setImageResource(R.drawable.diya_image_net_check)
            warning_text.text = UseString.NET_CHECK_LOAD
            warning_text_click.text = "Retry"
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // DiyaMainPage.load_resume is a shared flag: when it is 1 on resume the list reloads once
        // and the flag is consumed by setting it to 0. The cart and buy-now handlers set it to 0
        // before they leave this screen.
        if (DiyaMainPage.load_resume == 1) {
            DiyaMainPage.load_resume = 0
            firstLoad()
        }
    }

    private fun onRetryClick(view: View) {
        retryLoad()
    }

    private fun onSwipeRefresh() {
        refreshLoad()
    }

    /**
     * Swipe-to-refresh path. Offline, it stops the spinner, keeps the current list and shows a
     * snackbar; online, it shows the grid and restarts from the first page.
     */
    private fun refreshLoad() {
        if (UseMe.isNetworkAvailable(fragmentActivity)) {
            click_pos = 0
            if (recyclerViewAdapter != null) {
                recyclerViewAdapter!!.notifyDataSetChanged()
            }
            load = 0
            layout_menu.visibility = View.VISIBLE
            layout_warning.visibility = View.GONE
            firstLoad()
        } else {
            swipeRefreshLayout.isRefreshing = false
            Snackbar.make(parentLayout, "" + UseString.NET_CHECK, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Retry path from the warning panel; unlike refreshLoad it leaves click_pos, load and the
     * swipe spinner untouched.
     */
    private fun retryLoad() {
        if (UseMe.isNetworkAvailable(fragmentActivity)) {
            layout_menu.visibility = View.VISIBLE
            layout_warning.visibility = View.GONE
            firstLoad()
        } else {
            Snackbar.make(parentLayout, UseString.NET_CHECK, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Implemented by the host activity; onClick runs after each local wishlist change made in
     * onFavImageClick.
     */
    fun interface OnClickCallbackFromFragment {
        fun onClick()
    }

    /**
     * Draws product rows, loading rows and a no-data footer from arrayListAdapter, and runs
     * per-item cart and wishlist actions through the fragment's API interface and database.
     * Creating it replaces every scroll listener on the given RecyclerView with one
     * RecyclerViewScrollListener bound to this adapter.
     */
    inner class RecyclerViewAdapter(
        var activity: Context, var arrayListAdapter: ArrayList<DiyaProduct?>?,
        recyclerView: RecyclerView
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val VIEW_TYPE_ITEM = 0
        private val VIEW_TYPE_LOADING = 1
        /**
         * A switch rather than a view type: 0 makes null entries show the progress row, any other
         * value set through setLoadNoData makes them show the footer layout.
         */
        private var VIEW_TYPE_NO_DATA = 0
        /**
         * Public paging state; within this class only isLoading is written, and only by setLoaded.
         */
        val visibleThreshold = 1
        var lastVisibleItem = 0
        var totalItemCount = 0
        var isLoading: Boolean = false
        var mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener? = null

        init {
            // The cast succeeds for the GridLayoutManager set in onCreateView; a missing layout
            // manager fails at the !! below.
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
            recyclerView.clearOnScrollListeners()
            recyclerView.addOnScrollListener(RecyclerViewScrollListener(linearLayoutManager!!, this))
        }

        override fun getItemViewType(position: Int): Int {
            // Null entries get the loading type; any product gets the item type, so the last else
            // branch in onCreateViewHolder is never selected by this method.
            return if (arrayListAdapter!![position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            var viewHolder: RecyclerView.ViewHolder? = null
            if (viewType == VIEW_TYPE_ITEM) {
                val view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item, viewGroup, false)
                viewHolder = DataViewHoldernew(view)
            } else if (viewType == VIEW_TYPE_LOADING) {
                if (VIEW_TYPE_NO_DATA == 0) {
                    val view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_item_loading, viewGroup, false)
                    viewHolder = LoadingViewHolder(view)
                } else {
                    val view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_footer_layout, viewGroup, false)
                    viewHolder = NoDataViewHolder(view)
                }
            } else {
                val view = LayoutInflater.from(activity).inflate(R.layout.diya_layout_list_item, viewGroup, false)
                viewHolder = DataViewHoldernew(view)
            }
            return viewHolder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is DataViewHoldernew) {
                // A discount of "0", after trimming, hides the offer badge; a value such as "15"
                // shows "15% offer".
                if ("0" == arrayListAdapter!![position]!!.discountPercentage.trim { it <= ' ' }) {
                    holder.offer_txt.visibility = View.GONE
                } else {
                    holder.offer_txt.text = "" + arrayListAdapter!![position]!!.discountPercentage + "% offer"
                    holder.offer_txt.visibility = View.VISIBLE
                }
                //=========checking with offer amount
                if (arrayListAdapter!![position]!!.totalAmt.trim { it <= ' ' } == arrayListAdapter!![position]!!.proAmt.trim { it <= ' ' }) {
                    holder.tot_amt_txt.visibility = View.GONE
                    holder.save_txt.visibility = View.GONE
                } else {
                    holder.tot_amt_txt.visibility = View.VISIBLE
                    holder.save_txt.visibility = View.VISIBLE
                }
                holder.title_txt.text = arrayListAdapter!![position]!!.title.toString()
                holder.final_amt_txt.text = "" + '\u20b9' + arrayListAdapter!![position]!!.totalAmt
                holder.tot_amt_txt.text = Html.fromHtml("<strike> " + '\u20b9' + arrayListAdapter!![position]!!.proAmt + "</strike>")
                // Both amounts must parse as whole numbers: proAmt "500" and totalAmt "450" give
                // "Save ₹50", while a value such as "450.00" makes toInt throw
                // NumberFormatException.
                holder.save_txt.text = "Save " + '\u20b9' + (arrayListAdapter!![position]!!.proAmt.toInt() - arrayListAdapter!![position]!!.totalAmt.toInt())
                // the image field holds a comma separated list; the first entry is shown
                val parts = arrayListAdapter!![position]!!.image.toString().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Trailing empty entries are dropped first, so "a.jpg,b.jpg," yields "a.jpg"; with
                // no entries the empty string is loaded and Glide shows the error drawable.
                val partsString: String = parts.firstOrNull() ?: ""

                // Skips the memory cache but keeps both source and transformed images on disk; the
                // loading drawable covers both the wait and a failed load.
                Glide.with(activity).load(partsString).placeholder(R.drawable.diya_image_loading).error(R.drawable.diya_image_loading).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().dontTransform().into(holder.main_img)

                // Listeners are attached again on every bind and capture the position of this
                // bind.
                holder.itemView.setOnClickListener { v -> onRecyclerViewItemClick(v, position) }

                holder.text_addtocart.setOnClickListener { onAddCartClick(holder, position) }
                holder.text_buynow.setOnClickListener { onBuyNowClick(holder, position) }
                holder.fav_img1.setOnClickListener { onFavImageClick(holder, position) }
                holder.fav_img.setOnLikeListener(WishlistLikeListener(this@DiyaFragmentProductList, this, position))

                // The button label doubles as state: "Go to cart" makes onAddCartClick and
                // onBuyNowClick open DiyaMyCard instead of adding the item.
                if (arrayListAdapter!![position]!!.cart_list_in == "1") {
                    holder.text_addtocart.text = "Go to cart"
                } else {
                    holder.text_addtocart.text = "Add to cart"
                }
                // Unregistered users see wishlist state from the local table, registered users
                // from the server's wishlist_in field, where "1" shows diya_icon_unfav.
                if (diyaSharedPreference.getString(activity, "USER_REG_STATUS") != "SUCCESS") {
                    val fav_id = arrayListAdapter!![position]!!.id
                    checkWishList(fav_id, holder.fav_img1)
                } else {
                    if (arrayListAdapter!![position]!!.wishlist_in == "1") {
                        holder.fav_img1.setImageResource(R.drawable.diya_icon_unfav)
                    } else {
                        holder.fav_img1.setImageResource(R.drawable.diya_icon_fav)
                    }
                }
            } else if (holder is NoDataViewHolder) {
                holder.id_no.visibility = View.GONE
                // Footer row: hides id_no and warns with a snackbar when the device is offline.
                if (!UseMe.isNetworkAvailable(activity)) {
                    Snackbar.make(parentLayout, UseString.NET_CHECK, Snackbar.LENGTH_SHORT).show()
                }
            } else if (holder is LoadingViewHolder) {
                holder.progressBar.visibility = View.VISIBLE
            }
        }

        override fun getItemCount(): Int {
            return arrayListAdapter?.size ?: 0
        }

        /**
         * Decides how later null entries are inflated; rows already created keep their layout.
         */
        fun setLoadNoData(value: Int) {
            VIEW_TYPE_NO_DATA = value
        }

        fun setLoaded() {
            isLoading = false
        }

        fun setOnLoadMoreListener(mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener?) {
            this.mDiyaOnLoadMoreListener = mDiyaOnLoadMoreListener
        }

        /**
         * Registered and online: opens the cart when the label says "Go to cart", otherwise adds
         * one unit with type 0. Unregistered and online: parks the product id under
         * USER_ADD_TO_CART_ID and opens mobile verification with click_from "my_cart". Offline
         * shows a centred toast. load_resume is zeroed first.
         */
        private fun onAddCartClick(holder: DataViewHoldernew, position: Int) {
            DiyaMainPage.load_resume = 0
            if (diyaSharedPreference.getString(activity, "USER_REG_STATUS") == "SUCCESS") {
                if (UseMe.isNetworkAvailable(activity)) {
                    if (holder.text_addtocart.text == "Go to cart") {
                        startActivity(Intent(activity, DiyaMyCard::class.java))
                    } else {
                        addCartlist(position, holder.text_addtocart, 0, arrayListAdapter!![position]!!.id)
                    }
                } else {
                    UseMe.toast_center(activity, UseString.NET_CHECK)
                }
            } else if (UseMe.isNetworkAvailable(activity)) {
                diyaSharedPreference.putString(activity, "USER_ADD_TO_CART_ID", arrayListAdapter!![position]!!.id)
                val intent = Intent(activity, DiyaActivityMobileVerify::class.java)
                intent.putExtra("click_from", "my_cart")
                startActivity(intent)
            } else {
                UseMe.toast_center(activity, UseString.NET_CHECK)
            }
        }

        fun onRecyclerViewItemClick(view: View, position: Int) {
            if (UseMe.isNetworkAvailable(activity)) {
                val intent = Intent(view.context, DiyaProductView::class.java)
                intent.putExtra("activity_from", "home")
                intent.putExtra("product_id", arrayListAdapter!![position]!!.id)
                startActivity(intent)
            } else {
                UseMe.toast_center(activity, UseString.NET_CHECK)
            }
        }

        /**
         * Shows a non-cancelable dialog and posts "add_card" with qty "1". AddToCartCallback
         * receives the dialog, the label view, the position and type for the follow-up work; type
         * is 0 from add-to-cart and 1 from buy-now.
         */
        private fun addCartlist(pos: Int, t_txt: TextView, type: Int, pro_id: String) {
            val progressDialog = ProgressDialog(activity)
            progressDialog.setMessage("Adding...")
            progressDialog.setCancelable(false)
            progressDialog.show()

            val params = HashMap<String, String>()
            params["action"] = "add_card"
            params["pro_id"] = "" + pro_id
            params["mobileno"] = "" + diyaSharedPreference.getString(activity, "USER_MOBILE")
            params["user_id"] = "" + diyaSharedPreference.getString(activity, "USER_ID")
            params["lang_id"] = "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE")
            params["qty"] = "1"
            System.out.println("==pro_id $pro_id")
            System.out.println("==mobileno " + diyaSharedPreference.getString(activity, "USER_MOBILE"))

            diyaApiInterface!!.getCartWishlist(params).enqueue(AddToCartCallback(this@RecyclerViewAdapter, pos, this@DiyaFragmentProductList, type, t_txt, progressDialog))
        }

        /**
         * Same branching as onAddCartClick; only the type passed to addCartlist differs, 1 here.
         */
        private fun onBuyNowClick(holder: DataViewHoldernew, position: Int) {
            DiyaMainPage.load_resume = 0
            if (diyaSharedPreference.getString(activity, "USER_REG_STATUS") == "SUCCESS") {
                if (UseMe.isNetworkAvailable(activity)) {
                    if (holder.text_addtocart.text == "Go to cart") {
                        startActivity(Intent(activity, DiyaMyCard::class.java))
                    } else {
                        addCartlist(position, holder.text_addtocart, 1, arrayListAdapter!![position]!!.id)
                    }
                } else {
                    UseMe.toast_center(activity, UseString.NET_CHECK)
                }
            } else if (UseMe.isNetworkAvailable(activity)) {
                diyaSharedPreference.putString(activity, "USER_ADD_TO_CART_ID", arrayListAdapter!![position]!!.id)
                val intent = Intent(activity, DiyaActivityMobileVerify::class.java)
                intent.putExtra("click_from", "my_cart")
                startActivity(intent)
            } else {
                UseMe.toast_center(activity, UseString.NET_CHECK)
            }
        }


        /**
         * status is the item's current wishlist_in: "0", after trimming, sends "add_wishlist" and
         * any other value sends "remove_favorite". status, position and id are passed on to
         * WishlistCallback.
         */
        fun addWishlist(position: Int, status: String, fav_id: String) {
            val params = HashMap<String, String>()
            if (status.trim { it <= ' ' } == "0") {
                params["action"] = "add_wishlist"
            } else {
                params["action"] = "remove_favorite"
            }
            params["pro_id"] = "" + fav_id
            params["mobileno"] = "" + diyaSharedPreference.getString(activity, "USER_MOBILE")
            params["user_id"] = "" + diyaSharedPreference.getString(activity, "USER_ID")
            params["lang_id"] = "" + diyaSharedPreference.getString(activity, "USER_LANGUAGE")
            System.out.println("==pro_id $fav_id")
            System.out.println("==mobileno " + diyaSharedPreference.getString(activity, "USER_MOBILE"))
            diyaApiInterface!!.getCartWishlist(params)
                .enqueue(WishlistCallback(this@DiyaFragmentProductList, position, fav_id, status, this))
        }

        /**
         * Registered users toggle the server wishlist from the item's wishlist_in. Others toggle a
         * row in the local wishlist table, which needs no network, except for the snackbar's
         * shortcut to DiyaMyWishList.
         */
        fun onFavImageClick(holder: DataViewHoldernew, position: Int) {
            if (diyaSharedPreference.getString(activity, "USER_REG_STATUS") == "SUCCESS") {
                if (UseMe.isNetworkAvailable(activity)) {
                    addWishlist(position, arrayListAdapter!![position]!!.wishlist_in, arrayListAdapter!![position]!!.id)
                } else {
                    UseMe.toast_center(activity, UseString.NET_CHECK)
                }
            } else {
                // not registered: the wishlist is kept in the local database
                val fav_id = arrayListAdapter!![position]!!.id
                try {
                    // Local toggle: a row for this id means it is deleted, no row means it is
                    // inserted; the icon and snackbar follow the branch taken.
                    val cursor = sqLiteDatabase!!.rawQuery("select * from wishlist where wishlist_id = ?", arrayOf(fav_id))
                    cursor.moveToFirst()
                    if (cursor.count == 0) {
                        // Bound arguments keep the product id out of the SQL text.
                        sqLiteDatabase!!.execSQL("Insert into wishlist (wishlist_id) values (?)", arrayOf<Any?>(fav_id))
                        holder.fav_img1.setImageResource(R.drawable.diya_icon_unfav)
                        val snackbar = Snackbar.make(parentLayout, "Added to Wishlist", Snackbar.LENGTH_SHORT)
                        snackbar.setAction("Go to Wishlist") {
                            if (UseMe.isNetworkAvailable(fragmentActivity)) {
                                startActivity(Intent(this@DiyaFragmentProductList.activity, DiyaMyWishList::class.java))
                            } else {
                                UseMe.toast_center(this@DiyaFragmentProductList.activity, UseString.NET_CHECK)
                            }
                        }
                        snackbar.view
                        snackbar.show()
                    } else {
                        sqLiteDatabase!!.execSQL("Delete from wishlist where wishlist_id = ?", arrayOf<Any?>(fav_id))
                        holder.fav_img1.setImageResource(R.drawable.diya_icon_fav)
                        Snackbar.make(parentLayout, "Removed from Wishlist", Snackbar.LENGTH_SHORT).show()
                    }
                    // Kept in its own try so a failed count still lets the cursor close and the
                    // host callback run.
                    try {
                        // Every row is counted, and the total is stored as USER_WISHLIST_COUNT.
                        val countCursor = sqLiteDatabase!!.rawQuery("select * from wishlist", null)
                        countCursor.moveToFirst()
                        diyaSharedPreference.putInt(activity, "USER_WISHLIST_COUNT", countCursor.count)
                        println("Error count : " + countCursor.count)
                        countCursor.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        println("Error : " + e.message)
                    }
                    cursor.close()
                    onClickCallbackFromFragment!!.onClick()
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("Error : " + e.message)
                }
            }
        }

        /**
         * Holds the product-row views, looked up once when the row is inflated and reused on each
         * bind.
         */
        inner class DataViewHoldernew(view: View) : RecyclerView.ViewHolder(view) {
            var save_txt: TextView
            var offer_txt: TextView
            var fav_img1: ImageView
            var fav_img: LikeButton
            var main_img: ImageView
            var title_txt: TextView
            var final_amt_txt: TextView
            var text_addtocart: TextView
            var text_buynow: TextView
            var tot_amt_txt: TextView

            init {
                save_txt = itemView.findViewById(R.id.save_txt)
                offer_txt = itemView.findViewById(R.id.offer_txt)
                fav_img1 = itemView.findViewById(R.id.fav_img1)
                fav_img = itemView.findViewById(R.id.fav_img)
                main_img = itemView.findViewById(R.id.main_img)
                title_txt = itemView.findViewById(R.id.title)
                final_amt_txt = itemView.findViewById(R.id.final_amt_txt)
                text_addtocart = itemView.findViewById(R.id.text_addtocart)
                text_buynow = itemView.findViewById(R.id.text_buynow)
                tot_amt_txt = itemView.findViewById(R.id.tot_amt_txt)
            }
        }

        inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var progressBar: ProgressBar

            init {
                progressBar = itemView.findViewById(R.id.progressBar)
            }
        }

        inner class NoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var id_no: TextView

            init {
                id_no = itemView.findViewById(R.id.id_no)
            }
        }

        /**
         * Sets the heart from the local table: a matching row shows diya_icon_unfav, none shows
         * diya_icon_fav, and the view is made visible either way.
         */
        private fun checkWishList(fav_id: String, view: ImageView) {
            val cursor = sqLiteDatabase!!.rawQuery("select * from wishlist where wishlist_id = ?", arrayOf(fav_id))
            cursor.moveToFirst()
            if (cursor.count == 0) {
                view.visibility = View.VISIBLE
                view.setImageResource(R.drawable.diya_icon_fav)
            } else {
                view.visibility = View.VISIBLE
                view.setImageResource(R.drawable.diya_icon_unfav)
            }
            cursor.close()
        }
    }


}
