/*
 * Shows the saved wishlist as a two-column product grid. Product ids are read from the local
 * SQLite table wishlist and sent to the server, and the products it returns fill one shared list
 * that the inner adapter renders. A product is removed through a confirmation dialog. Registered
 * users go through the server call and a reload. Other users only lose the local row and the list
 * entry. Offline, empty and error states all reuse one warning panel, and the text on its button
 * decides whether tapping it closes the screen or retries the load.
 */
package brinoria.diya_library.activity

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.snackbar.Snackbar
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.anim_wishlist.LikeButton
import brinoria.diya_library.pojo.DiyaCartWishlist
import brinoria.diya_library.pojo.DiyaProduct
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import com.facebook.shimmer.ShimmerFrameLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiyaMyWishList : AppCompatActivity() {
    var toolbar: Toolbar? = null
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Reset to 0 at the start of each firstLoad; nothing in this class reads it.
     */
    var load_more = 0
    private var mShimmerViewContainer: ShimmerFrameLayout? = null
    lateinit var recyclerView: RecyclerView
    var recyclerViewAdapter: RecyclerViewAdapter? = null
    lateinit var parentLayout: RelativeLayout
    /**
     * Opened in onCreate and closed in onDestroy. Every wishlist query and delete here goes
     * through this handle.
     */
    var sqLiteDatabase: SQLiteDatabase? = null
    var diyaApiInterface: DiyaAPIInterface? = null
    lateinit var warning_text_click: TextView
    lateinit var warning_text: TextView
    lateinit var warning_imageView: ImageView
    /**
     * Set to 0 when a load starts and to 1 once products are shown. It is only written, never
     * read, in this class.
     */
    var load = 0
    var diyaSharedPreference = DiyaSharedPreference()
    /**
     * Adapter position that the grid scrolls back to after each load. It is set to the removed
     * item's index before a server removal, so the reloaded list reappears near where the user
     * was. It is reset to 0 on first open and on swipe refresh.
     */
    var click_pos = 0
    /**
     * Every successful response is appended here too, but unlike arrayListDiyaProduct it is never
     * cleared between loads.
     */
    var arrayListDiyaProductDummy: ArrayList<DiyaProduct> = ArrayList()
    /**
     * This same instance is handed to every RecyclerViewAdapter. Clearing or removing from it here
     * changes what the adapter shows, as long as the adapter is notified.
     */
    var arrayListDiyaProduct: ArrayList<DiyaProduct> = ArrayList()
    lateinit var layout_menu: RelativeLayout
     lateinit var layout_warning: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_mywishlist)
        // Opens or creates the private database on the main thread. The wishlist table is expected
        // to exist already, because this class never creates it.
        sqLiteDatabase = openOrCreateDatabase("diya_database", Context.MODE_PRIVATE, null)
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = "My Wishlist"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        warning_text_click = findViewById(R.id.warning_text_click)
        warning_text = findViewById(R.id.warning_text)
        warning_imageView = findViewById(R.id.warning_imageView)
        parentLayout = findViewById(R.id.parentLayout)
        layout_menu = findViewById(R.id.layout_menu)
        layout_warning = findViewById(R.id.layout_warning)
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container)
        recyclerView = findViewById(R.id.recyclerView)
        // The adapter's scroll listener casts this manager to LinearLayoutManager. That cast works
        // because GridLayoutManager extends it.
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        diyaApiInterface =
            DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)
        // The button text doubles as state. "Shop now" is only set for an empty wishlist and
        // closes the screen. "Retry" and "Try again" switch back to the list panel and reload.
        warning_text_click.setOnClickListener(View.OnClickListener {
            if (UseMe.isNetworkAvailable(this)) {
                if (warning_text_click.text.toString() == "Shop now") {

                  finish()

                } else {
                    layout_menu.visibility = View.VISIBLE
                    layout_warning.visibility = View.GONE
                    firstLoad(this)
                }
            } else {
                Snackbar.make(
                    parentLayout,
                    UseString.NET_CHECK
                , Snackbar.LENGTH_SHORT).show()
            }
        })
        swipeRefreshLayout = findViewById<View>(R.id.swipeRefreshLayout) as SwipeRefreshLayout
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color)
        // Pull-to-refresh resets the scroll target to the top before reloading. When offline it
        // stops the spinner itself, because no callback will do it.
        swipeRefreshLayout.setOnRefreshListener {
            if (UseMe.isNetworkAvailable(this)) {
                click_pos = 0
                recyclerViewAdapter?.notifyDataSetChanged()
                layout_menu.visibility = View.VISIBLE
                layout_warning.visibility = View.GONE
                firstLoad(this)
            } else {
                swipeRefreshLayout.isRefreshing = false
                layout_menu.visibility = View.GONE
                layout_warning.visibility = View.VISIBLE
                warning_imageView.setImageResource(R.drawable.diya_image_net_check)
                warning_text.text = UseString.NET_CHECK_LOAD
                warning_text_click.text = "Retry"
            }
        }
        // Initial load on creation, with the same offline fallback panel that the refresh and
        // resume paths use.
        if (UseMe.isNetworkAvailable(this)) {
            click_pos = 0
            layout_menu.visibility = View.VISIBLE
            layout_warning.visibility = View.GONE
            firstLoad(this)
        } else {
            layout_menu.visibility = View.GONE
            layout_warning.visibility = View.VISIBLE
            warning_imageView.setImageResource(R.drawable.diya_image_net_check)
            warning_text.text = UseString.NET_CHECK_LOAD
            warning_text_click.text = "Retry"
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reloads the whole wishlist. It clears the shared list and notifies any current adapter
     * first, so stale rows vanish while the shimmer placeholder runs. It then joins every stored
     * id into one comma-separated value and posts it with the user details. A fresh adapter is
     * built only when the request succeeds.
     */
    private fun firstLoad(context: Context) {
        load = 0
        load_more = 0
        arrayListDiyaProduct.clear()
        recyclerViewAdapter?.notifyDataSetChanged()
        mShimmerViewContainer!!.startShimmer()
        mShimmerViewContainer!!.visibility = View.VISIBLE
        val cursor = sqLiteDatabase!!.rawQuery("select wishlist_id from wishlist", null)
        var proid = StringBuilder()
        // Builds the id list without a leading comma. For rows 12, 40 and 7 the result is
        // "12,40,7".
        while (cursor.moveToNext()) {
            if (proid.length == 0) proid = StringBuilder(cursor.getString(0)) else proid.append(
                    ","
                ).append(
                    cursor.getString(
                        0
                    )
                )
        }
        cursor.close()
        println("== diya pro_id ${proid}")
        println("== diya mobileno ${diyaSharedPreference.getString(this, "USER_MOBILE")}")
        println("== diya lang ${diyaSharedPreference.getString(this, "USER_LANGUAGE")}")
        println("== diya from_app ${diyaSharedPreference.getString(this, "USER_APP")}")
        val map: HashMap<String, String> = HashMap()
        map["action"] = "get_product_wishlist"
        map["pro_id"] = "" + proid
        // The mobile number is sent only for users whose registration status is "SUCCESS"; for
        // anyone else the field is an empty string.
        if (diyaSharedPreference.getString(this, "USER_REG_STATUS") == "SUCCESS") {
            map["mobileno"] = "" + diyaSharedPreference.getString(this, "USER_MOBILE")
        } else {
            map["mobileno"] = ""
        }
        map["from_app"] = "" + diyaSharedPreference.getString(
            this,
            "USER_APP"
        )
        map["lang"] = "" + diyaSharedPreference.getString(
            this,
            "USER_LANGUAGE"
        )
        println("=== map : $map")
        diyaApiInterface!!.getProduct(map)
            .enqueue(object : Callback<List<DiyaProduct>> {
                override fun onResponse(
                    call: Call<List<DiyaProduct>>,
                    response: Response<List<DiyaProduct>>
                ) {
                    if (response.body() != null) {
                        // Only the first element's status is checked. When it says "Success",
                        // every element of the response is treated as a product.
                        if (response.body()!![0].status == "Success") {
                            arrayListDiyaProduct!!.addAll(response.body()!!
                            )
                            arrayListDiyaProductDummy!!.addAll(response.body()!!
                            )
                            println("=====load 11 ${arrayListDiyaProduct!!.size}")
                            // A new adapter is created on every successful load. Its init clears
                            // and re-adds the scroll listener, so listeners do not pile up across
                            // reloads.
                            recyclerViewAdapter = RecyclerViewAdapter(
                                context,
                                arrayListDiyaProduct!!,
                                recyclerView
                            )
                            recyclerView.adapter = recyclerViewAdapter
                            mShimmerViewContainer!!.stopShimmer()
                            mShimmerViewContainer!!.visibility = View.GONE
                            load = 1
                            // The title count comes from the list size after addAll. Three
                            // returned products give "My Wishlist (3)".
                            supportActionBar!!.title = "My Wishlist (" + arrayListDiyaProduct!!.size + ")"
                        } else {
                            layout_menu.visibility = View.GONE
                            layout_warning.visibility = View.VISIBLE
                            warning_imageView.setImageResource(R.drawable.diya_image_wishlist_empty)
                            warning_text.text = "Your wishlist is empty!"
                            warning_text_click.text = "Shop now"
                            supportActionBar!!.title = "My Wishlist"
                        }
                    } else {
                        layout_menu.visibility = View.GONE
                        layout_warning.visibility = View.VISIBLE
                        warning_imageView.setImageResource(R.drawable.diya_image_something_wrong)
                        warning_text.text = UseString.RESPONSE_MSG
                        warning_text_click.text = "Try again"
                        supportActionBar!!.title = "My Wishlist"
                    }
                    // The refresh spinner is stopped on every response path, whether the result
                    // was success, empty or a null body.
                    swipeRefreshLayout.isRefreshing = false
                    recyclerView.scrollToPosition(click_pos)
                }

                // Network or parsing failures show the same "Try again" panel as a null body. The
                // shimmer is not stopped here, but the list panel that holds it is hidden.
                override fun onFailure(call: Call<List<DiyaProduct>>, t: Throwable) {
                    call.cancel()
                    swipeRefreshLayout.isRefreshing = false
                    layout_menu.visibility = View.GONE
                    layout_warning.visibility = View.VISIBLE
                    warning_imageView.setImageResource(R.drawable.diya_image_something_wrong)
                    warning_text.text = UseString.RESPONSE_MSG
                    warning_text_click.text = "Try again"
                    supportActionBar!!.title = "My Wishlist"
                }
            })
    }


    /**
     * Binds wishlist products into grid cells and owns the remove flow. Because it is an inner
     * class, it writes directly to the activity's list, views, database and title.
     */
    inner class RecyclerViewAdapter(
        var activity: Context,
        var arrayListAdapter: ArrayList<DiyaProduct>,
        list: RecyclerView
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener? = null
        /**
         * VIEW_TYPE_ITEM and VIEW_TYPE_NO_DATA both start at 0. VIEW_TYPE_NO_DATA is only a flag
         * that picks the footer layout for the loading view type; it is not compared with item
         * types.
         */
        private var VIEW_TYPE_ITEM = 0
        private val VIEW_TYPE_LOADING = 1
        private var VIEW_TYPE_NO_DATA = 0
        var isLoading = false
        /**
         * Distance from the end at which a load-more is triggered. With 10 items and the last
         * visible index at 9, the check 10 <= 9 + 1 passes.
         */
        val visibleThreshold = 1
        var lastVisibleItem = 0
        var totalItemCount = 0
        /**
         * Only view type 1 inflates something other than a product cell. It becomes a spinner row
         * while the no-data flag is 0 and a footer row once setLoadNoData sets it to another
         * value.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == VIEW_TYPE_ITEM) {
                val view = LayoutInflater.from(activity).inflate(
                    R.layout.diya_layout_list_item_wishlist,
                    parent, false
                )
                DataViewHoldernew(view)
            } else if (viewType == VIEW_TYPE_LOADING) {
                if (VIEW_TYPE_NO_DATA == 0) {
                    val view = LayoutInflater.from(activity).inflate(
                        R.layout.diya_layout_item_loading,
                        parent,
                        false
                    )
                    LoadingViewHolder(view)
                } else {
                    val view = LayoutInflater.from(activity).inflate(
                        R.layout.diya_layout_footer_layout,
                        parent,
                        false
                    )
                    NoDataViewHolder(view)
                }
            } else {
                val view = LayoutInflater.from(activity).inflate(
                    R.layout.diya_layout_list_item_wishlist,
                    parent, false
                )
                DataViewHoldernew(view)
            }
        }


        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is DataViewHoldernew) {
                // The discount is trimmed of whitespace and control characters before being
                // compared with "0". INVISIBLE keeps the label's space, so cell heights stay
                // aligned.
                if (arrayListAdapter!![position]!!.discountPercentage.trim { it <= ' ' } == "0"
                ) {
                    holder.offer_txt.visibility = View.INVISIBLE
                } else {
                    holder.offer_txt
                        .text = arrayListAdapter!![position]!!.discountPercentage + "% offer"
                    holder.offer_txt.visibility = View.VISIBLE
                }
                // When the final price equals the list price there is no markdown, so the struck
                // price and the saving line are both removed from the layout.
                if (arrayListAdapter!![position]!!.totalAmt.trim({
                        it <= ' '
                    }) == arrayListAdapter!![position]!!
                    .proAmt.trim { it <= ' ' }
                ) {
                    holder.tot_amt_txt.visibility = View.GONE
                    holder.save_txt.visibility = View.GONE
                } else {
                    holder.tot_amt_txt.visibility = View.VISIBLE
                    holder.save_txt.visibility = View.VISIBLE
                }
                holder.offer_txt.text = arrayListAdapter!![position]!!.discountPercentage + "% offer"
                val p_name = arrayListAdapter!![position]!!.title
                holder.title_txt.text = p_name!!.toString()
                holder.final_amt_txt.text = "" + '₹' + arrayListAdapter!![position]!!.totalAmt
                holder.tot_amt_txt.text = Html.fromHtml("<strike> \u20B9" + arrayListAdapter!![position]!!
                    .proAmt + "</strike>")
                // Both prices must parse as whole numbers; a value such as "99.50" makes toInt
                // throw. List price 500 and final price 350 give "Save ₹150".
                holder.save_txt.text = "Save ₹" +
                        (arrayListAdapter!![position]!!.proAmt.toInt() -
                                arrayListAdapter!![position]!!.totalAmt.toInt())

                // The image field may hold several comma-separated URLs, and trailing empty parts
                // are dropped. "a.jpg,b.jpg," gives two entries, and only the first is loaded.
                val imgs = arrayListAdapter!![position]!!.image.toString().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Glide skips the memory cache but keeps the disk cache, so a rebound cell reloads
                // from disk rather than memory.
                Glide.with(activity)
                    .load(imgs[0])
                    .placeholder(R.drawable.diya_image_loading)
                    .error(R.drawable.diya_image_loading)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .dontTransform().into(holder.main_img)
                // This listener captures the bind-time position. It is only correct because a
                // removal is followed by a rebind through notifyDataSetChanged or a full reload.
                holder.itemView.setOnClickListener { v ->
                    val intent = Intent(v.context, DiyaProductView::class.java)
                    intent.putExtra("activity_from", "wishlist")
                    intent.putExtra("product_id", arrayListAdapter!![position]!!.id)
                    this@DiyaMyWishList.startActivity(intent)
                }
                // Both branches set "View more", so the click handler below always takes the
                // product-view branch, whatever the cart flag is.
                if (arrayListAdapter!![position]!!.cart_list_in == "1") {
                    holder.text_addtocart.text = "View more"
                } else {
                    holder.text_addtocart.text = "View more"
                }
                // The like button is hidden in this grid; removal goes through card_remove
                // instead.
                holder.fav_img.visibility=View.GONE
                holder.text_addtocart.setOnClickListener {
                    if (UseMe.isNetworkAvailable(activity)) {
                        // The click handler routes on the label text, so the label and this
                        // comparison must be changed together.
                        if (holder.text_addtocart.text == "Go to cart") {
                            this@DiyaMyWishList!!.startActivity(Intent(activity, DiyaMyCard::class.java))
                        } else if (holder.text_addtocart.text == "View more") {
                            val intent = Intent(it.context, DiyaProductView::class.java)
                            intent.putExtra("activity_from","wishlist")
                            intent.putExtra("product_id", arrayListAdapter!![position]!!.id)
                            this@DiyaMyWishList!!.startActivity(intent)
                        }
                    } else {
                        UseMe.toast_center(activity, UseString.NET_CHECK)
                    }
                }
                // Reads the holder's current adapter position at click time, not the bind-time
                // index. Taps during a removal animation return NO_POSITION and are ignored.
                holder.card_remove.setOnClickListener { view ->
                    val pos = holder.adapterPosition
                    if (pos != RecyclerView.NO_POSITION) onRemoveClick(pos, view)
                }
            } else if (holder is NoDataViewHolder) {
                // Footer text depends on connectivity at bind time and is not refreshed when the
                // network changes.
                if (!UseMe.isNetworkAvailable(activity)) {
                    holder.id_no.text =
                        UseString.NET_CHECK
                } else {
                    holder.id_no.text =
                        "No more admin details"
                }
            } else if (holder is LoadingViewHolder) {
                val loadingViewHolder = holder
                // The spinner row is bound with its progress bar hidden.
                loadingViewHolder.progressBar.visibility = View.GONE
            }
        }

        /**
         * Requires a connection even for the local-only removal path. It raises
         * DiyaMainPage.load_resume before opening the confirmation dialog.
         */
        fun onRemoveClick(position: Int, view: View?) {
            if (UseMe.isNetworkAvailable(activity)) {
                DiyaMainPage.load_resume = 1
                var pro_id = arrayListAdapter!![position]!!.id
                deleteDialog(position, pro_id)
            } else {
                UseMe.toast_center(activity, UseString.NET_CHECK)
            }
        }

        override fun getItemCount(): Int {
            return arrayListAdapter!!.size
        }

        override fun getItemViewType(position: Int): Int {
            // Only a null entry yields the loading type; every real product binds as an item cell.
            return  if (arrayListAdapter[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
        }

        inner class DataViewHoldernew(view: View) :
            RecyclerView.ViewHolder(
                view
            ) {
            var save_txt = itemView.findViewById<View>(R.id.save_txt) as TextView
            var offer_txt = itemView.findViewById<View>(R.id.offer_txt) as TextView
            var main_img = itemView.findViewById<View>(R.id.main_img) as ImageView
            var title_txt = itemView.findViewById<View>(R.id.title) as TextView
            var final_amt_txt = itemView.findViewById<View>(R.id.final_amt_txt) as TextView
            var text_addtocart = itemView.findViewById<View>(R.id.text_addtocart) as TextView
            var tot_amt_txt = itemView.findViewById<View>(R.id.tot_amt_txt) as TextView
            var card_remove = itemView.findViewById<View>(R.id.card_remove) as CardView
            var fav_img = itemView.findViewById<View>(R.id.fav_img) as LikeButton
        }

        inner class NoDataViewHolder(itemView: View) :
            RecyclerView.ViewHolder(
                itemView
            ) {
            var id_no = itemView.findViewById<View>(R.id.id_no) as TextView
        }

        inner class LoadingViewHolder(itemView: View) :
            RecyclerView.ViewHolder(
                itemView
            ) {
            var progressBar: ProgressBar = itemView.findViewById<View>(R.id.progressBar) as ProgressBar
        }

        fun setLoaded() {
            isLoading = false
        }

        fun setOnLoadMoreListener(mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener) {
            this.mDiyaOnLoadMoreListener = mDiyaOnLoadMoreListener
        }

        fun setLoadNoData(VIEW_TYPE_NO_DATA: Int) {
            this.VIEW_TYPE_NO_DATA = VIEW_TYPE_NO_DATA
        }

        /**
         * Runs when the adapter is built and attaches to the RecyclerView passed in. Existing
         * scroll listeners are cleared first, so only the newest adapter's threshold check is
         * live.
         */
        init {
            val linearLayoutManager = list.layoutManager as LinearLayoutManager?
            list.clearOnScrollListeners()
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalItemCount = linearLayoutManager!!.getItemCount()
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    println("total count : $totalItemCount")
                    println("last count : $lastVisibleItem")
                    // onLoadMore is only called when a listener has been set. Either way,
                    // isLoading stays true until setLoaded is called, so the callback cannot fire
                    // again on every scroll frame.
                    if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        if (mDiyaOnLoadMoreListener != null) {
                            mDiyaOnLoadMoreListener!!.onLoadMore()
                        }
                        isLoading = true
                    }
                }
            })
        }

        /**
         * Toggles the product's local row: inserts it if missing, otherwise deletes it. Only the
         * delete branch also drops the item from the shared list. It is reached from the dialog
         * for unregistered users, so the item is normally present and gets removed.
         */
        private fun wishList(position: Int) {
            try {
                val cursor = sqLiteDatabase!!.rawQuery(
                    "select * from wishlist where wishlist_id = ?",
                    arrayOf(arrayListAdapter!!.get(
                        position
                    )
                        .id)
                )
                cursor.moveToFirst()
                if (cursor.count == 0) {
                    sqLiteDatabase!!.execSQL(
                        "Insert into wishlist (wishlist_id) values (?)",
                        arrayOf<Any?>(arrayListAdapter!!.get(
                            position
                        )
                            .id)
                    )

                    Snackbar.make(
                        parentLayout,
                        "Added to Wishlist"
                    , Snackbar.LENGTH_SHORT).show()
                } else {
                    sqLiteDatabase!!.execSQL(
                        "Delete from wishlist where wishlist_id = ?",
                        arrayOf<Any?>(arrayListAdapter!!.get(
                            position
                        ).id)
                    )
                    Snackbar.make(
                        parentLayout,
                        "Removed from Wishlist"
                    , Snackbar.LENGTH_SHORT).show()
                    arrayListDiyaProduct!!.removeAt(position)
                    // notifyItemRemoved animates the gap. The full refresh 500 ms later rebinds
                    // the remaining cells, so listeners holding bind-time positions point at the
                    // shifted indices.
                    recyclerViewAdapter!!.notifyItemRemoved(position)
                    Handler().postDelayed({ recyclerViewAdapter!!.notifyDataSetChanged() }, 500)
                }
                cursor.close()
                try {
                    // The stored wishlist count is the number of rows left in the table after the
                    // toggle, not the size of the list shown.
                    val countCursor = sqLiteDatabase!!.rawQuery(
                        "select * from wishlist",
                        null
                    )
                    countCursor.moveToFirst()
                    diyaSharedPreference!!.putInt(
                        activity,
                        "USER_WISHLIST_COUNT",
                        countCursor.count
                    )
                    println("Error count : " + countCursor.count)
                    countCursor.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("Error : " + e.message)
                }
                // Removing the last item switches to the empty panel without a network call. The
                // button becomes "Shop now", so the next tap closes the screen.
                if (arrayListDiyaProduct!!.size == 0) {
                    layout_menu.visibility = View.GONE
                    layout_warning.visibility = View.VISIBLE
                    swipeRefreshLayout.isRefreshing = false
                    supportActionBar!!.title = "My Wishlist"
                    warning_imageView.setImageResource(R.drawable.diya_image_wishlist_empty)
                    warning_text.text = "Your wishlist is empty!"
                    warning_text_click.text = "Shop now"
                } else {
                    layout_menu.visibility = View.VISIBLE
                    layout_warning.visibility = View.GONE
                    supportActionBar!!.title = "My Wishlist (" + arrayListDiyaProduct!!.size + ")"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                println("Error : " + e.message)
            }
        }

        /**
         * The dialog is dismissible by back or an outside touch. The view with id text_no is
         * labelled "Remove" and performs the removal; text_yes is labelled "Cancel" and only
         * dismisses.
         */
        private fun deleteDialog(position: Int, pro_id: String) {
            val deleteDialog = Dialog(
                this@DiyaMyWishList,
                android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
            )
            deleteDialog.setContentView(R.layout.diya_layout_dialog_warning)
            deleteDialog.setCancelable(true)
            deleteDialog.setCanceledOnTouchOutside(true)
            val text_no = deleteDialog.findViewById<View>(R.id.text_no) as TextView
            val text_yes = deleteDialog.findViewById<View>(R.id.text_yes) as TextView
            val text_head = deleteDialog.findViewById<View>(
                R.id.text_head
            ) as AppCompatTextView
            val text_content = deleteDialog.findViewById<View>(
                R.id.text_content
            ) as AppCompatTextView
            text_no.text = "Remove"
            text_yes.text = "Cancel"
            text_head.visibility = View.GONE
            // The product title is inserted into HTML unescaped and shown in red.
            text_content.text =
                Html.fromHtml(
                    "Are you sure want to remove <font color=red>"
                            + arrayListAdapter!![position]!!.title + "</font>?"
                )
            text_no.setOnClickListener {
                // Registered users go through the server, then a full reload scrolls back to
                // click_pos. Everyone else only gets the local toggle, which updates the list in
                // place.
                if (diyaSharedPreference.getString(activity, "USER_REG_STATUS") == "SUCCESS") {
                    deleteDialog.dismiss()
                    click_pos = position
                    removeWishlist(pro_id)
                } else {
                    deleteDialog.dismiss()
                    wishList(position)
                }
            }
            text_yes.setOnClickListener { deleteDialog.dismiss() }
            deleteDialog.show()
        }
    }

    /**
     * Reloads once each time the companion flag is set, clearing it first so later resumes do
     * nothing. onRemoveClick raises DiyaMainPage's flag, not this one.
     */
    override fun onResume() {
        super.onResume()
        if (load_resume == 1) {
            load_resume = 0

            if (UseMe.isNetworkAvailable(this)) {
                layout_menu.visibility = View.VISIBLE
                layout_warning.visibility = View.GONE
                firstLoad(this)
            } else {
                layout_menu.visibility = View.GONE
                layout_warning.visibility = View.VISIBLE
                warning_imageView.setImageResource(R.drawable.diya_image_net_check)
                warning_text.text = UseString.NET_CHECK_LOAD
                warning_text_click.text = "Retry"
            }
        }
    }

    override fun onBackPressed() {
        // The default back behaviour finishes the activity, which also closes the database in
        // onDestroy.
        super.onBackPressed()

    }

    override fun onDestroy() {
        super.onDestroy()
        sqLiteDatabase?.close()

    }

    /**
     * Server-side removal for registered users. A non-cancelable progress dialog blocks input
     * until a callback dismisses it. On success the local row is deleted if present and the
     * server's item count is stored. The whole list is then reloaded rather than edited in place.
     */
    private fun removeWishlist(pro_id: String) {
        val mProgress = ProgressDialog(this@DiyaMyWishList)
        mProgress.setMessage("Removing...")
        mProgress.setCancelable(false)
        mProgress.show()
        val map: HashMap<String, String> = HashMap()
        map["action"] = "remove_favorite"
        map["pro_id"] = "" + pro_id
        map["mobileno"] = "" + diyaSharedPreference.getString(
            this,
            "USER_MOBILE"
        )
        map["user_id"] = "" + diyaSharedPreference
            .getString(this, "USER_ID")
        println("==pro_id $pro_id")
        println("==mobileno ${diyaSharedPreference.getString(this, "USER_MOBILE")}")
        println("=== map : $map")
        diyaApiInterface!!.getCartWishlist(map)
            .enqueue(object : Callback<List<DiyaCartWishlist>> {
                override fun onResponse(
                    call: Call<List<DiyaCartWishlist>>,
                    response: Response<List<DiyaCartWishlist>>
                ) {
                    if (response.body() != null) {
                        // As in firstLoad, only the first element's status decides success.
                        if (response.body()!![0].status == "Success") {
                            try {
                                val cursor = sqLiteDatabase!!.rawQuery(
                                    "select * from wishlist where wishlist_id = ?",
                                    arrayOf(pro_id)
                                )
                                // The delete runs only when the id still has a local row, so a
                                // server-only item leaves the table unchanged.
                                if (cursor.count != 0) sqLiteDatabase!!.execSQL(
                                    "Delete from wishlist where wishlist_id = ?",
                                    arrayOf<Any?>(pro_id)
                                )
                                cursor.close()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                println("Error : " + e.message)
                            }
                            // The badge count comes from the server's wislistItem, which must
                            // parse as an integer, not from the local table. This differs from
                            // wishList, which counts local rows.
                            diyaSharedPreference.putInt(
                                this@DiyaMyWishList,
                                "USER_WISHLIST_COUNT",
                                response.body()!![0].wislistItem.toInt()
                            )
                            Snackbar.make(
                                parentLayout,
                                "Item removed successfully"
                            , Snackbar.LENGTH_SHORT).show()
                            // Reloading rebuilds the adapter from the server. The grid then
                            // scrolls to click_pos, the index the removed item had.
                            firstLoad(this@DiyaMyWishList)
                        } else {
                            UseMe.toast_center(
                                this@DiyaMyWishList,
                                UseString.RESPONSE_MSG
                            )
                        }
                    } else {
                        UseMe.toast_center(this@DiyaMyWishList, UseString.RESPONSE_MSG)
                    }
                    // Dismissed on every response path, success or not, so the screen never stays
                    // blocked after a reply.
                    mProgress.dismiss()
                }

                override fun onFailure(call: Call<List<DiyaCartWishlist>>, t: Throwable) {
                    mProgress.dismiss()
                    call.cancel()
                    UseMe.toast_center(this@DiyaMyWishList, UseString.RESPONSE_MSG)
                }
            })
    }

    /**
     * load_resume is a process-wide flag that onResume reads and clears. Any class can set it to 1
     * to force a reload the next time this screen resumes.
     */
    companion object {
        var load_resume = 0
    }
}
