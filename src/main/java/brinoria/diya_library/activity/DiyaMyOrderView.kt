/*
 * Shows the details of one order, whose id arrives as the "order_id" intent extra. onCreate binds
 * the views and listeners and, when the network is up, calls firstLoad. firstLoad posts a form map
 * to getOrderDetails and fills the screen from the first element of the returned list. That
 * callback fills the shared product and track lists and sets cod_cancel from the payment mode, and
 * only then builds the two inner adapters, because the track adapter reads cod_cancel while
 * binding rows. Every state change shows one of three panels (layout_progress, layout_menu,
 * layout_warning) and hides the other two; failures, lost connectivity and caught exceptions all
 * end on the warning panel, whose Retry label reruns firstLoad.
 */
package brinoria.diya_library.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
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
import brinoria.diya_library.pojo.DiyaOrderDetails
import brinoria.diya_library.pojo.DiyaOrderDetails.PaymentDetail
import brinoria.diya_library.pojo.DiyaOrderDetails.ProductDetail
import brinoria.diya_library.pojo.DiyaOrderDetails.TrackDetail
import brinoria.diya_library.pojo.DiyaOrderDetails.UserDetail
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import brinoria.diya_library.timeline_view.TimelineView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.Locale

/**
 * Views are looked up once in onCreate; each reload goes through firstLoad, which reuses the same
 * view fields and replaces both adapters.
 */
class DiyaMyOrderView : AppCompatActivity() {

    /**
     * Retrofit service created in onCreate; firstLoad dereferences it with !!, so firstLoad must
     * not run before onCreate has set it.
     */
    var diyaApiInterface: DiyaAPIInterface? = null

    lateinit var text_order_id: TextView
    lateinit var text_track_id: TextView
    lateinit var text_shipping_charge: TextView
    lateinit var text_status: TextView
    lateinit var text_date_time: TextView
    lateinit var text_total_items: TextView
    lateinit var text_total_items_quantity: TextView
    lateinit var text_total_items_amount: TextView
    lateinit var text_total_amount: TextView

    lateinit var text_name: TextView
    lateinit var text_pincode: TextView
    lateinit var text_address: TextView
    lateinit var text_number: TextView
    lateinit var text_track: TextView
    lateinit var text_invoice: TextView


    /**
     * Horizontal strip of ordered products; the adapter is replaced on every successful load.
     */
    lateinit var recyclerView: RecyclerView
    var recyclerViewAdapter: RecyclerViewAdapter? = null
    lateinit var layout_progress: RelativeLayout
    lateinit var image_loading: ImageView
    lateinit var layout_menu: RelativeLayout
    lateinit var layout_warning: RelativeLayout
    lateinit var warning_text_click: TextView
    lateinit var warning_text: TextView
    lateinit var warning_imageView: ImageView


    /**
     * Vertical timeline of tracking steps, bound by RecyclerViewAdapterTrack, which is also
     * rebuilt on every load.
     */
    lateinit var recyclerViewTrack: RecyclerView
    var recyclerViewAdapterTrack: RecyclerViewAdapterTrack? = null

    lateinit var parentLayout: RelativeLayout

    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * card_track and card_invoice are shown only for non-COD orders; layout_track_id stays hidden
     * until a response has been parsed.
     */
    lateinit var card_track: CardView
    lateinit var card_invoice: CardView
    lateinit var layout_track_id: LinearLayout

    var diyaSharedPreference = DiyaSharedPreference()

    /**
     * Replaced with the response on each load; only index 0 is read, by firstLoad and by the
     * invoice click handler.
     */
    var arrayListDiyaOrderDetails = ArrayList<DiyaOrderDetails>()
    /**
     * These lists are cleared at the start of firstLoad and refilled from the first order's nested
     * lists, so a refresh does not append duplicates; the adapters are handed these same list
     * objects.
     */
    var arrayListProductDetails = ArrayList<ProductDetail>()
    var arrayListUserDetails = ArrayList<UserDetail>()
    var arrayListPaymentDetails = ArrayList<PaymentDetail>()
    var arrayListTrackDetails = ArrayList<TrackDetail>()


    /**
     * Read from the "order_id" intent extra and null if that extra is absent. It is sent to the
     * server and shown in the header as is.
     */
    var order_id: String? = ""
    /**
     * Set in firstLoad to "1" for any payment mode other than COD and to "0" for COD. The track
     * adapter branches on it, so it must be set before that adapter binds rows.
     */
    var cod_cancel = ""
    var toolbar: Toolbar? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_myorder_view)

        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The up arrow configured here is routed to onBackPressed in onOptionsItemSelected.
        val actionBar = supportActionBar!!
        actionBar.setTitle("Order Details")
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)


        val intent = intent
        if (intent != null) {
            order_id = intent.getStringExtra("order_id")
        }

        image_loading = findViewById(R.id.image_loading)
        // Animated loading image for the progress panel; the memory cache is skipped while the
        // disk cache keeps the resource.
        Glide.with(this).load(R.drawable.diya_icon_loading).placeholder(R.drawable.diya_image_loading)
            .error(R.drawable.diya_image_loading).skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().dontTransform().into(image_loading)


        recyclerView = findViewById(R.id.recyclerView)
        // The products scroll sideways. The adapter's scroll listener casts this manager to
        // LinearLayoutManager, so it has to stay a LinearLayoutManager.
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recyclerView.setLayoutManager(linearLayoutManager)

        recyclerViewTrack = findViewById(R.id.recyclerViewTrack)
        // Vertical manager for the timeline; the track adapter casts it the same way the product
        // adapter does.
        val linearLayoutManagerTrack = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerViewTrack.setLayoutManager(linearLayoutManagerTrack)


        parentLayout = findViewById(R.id.parentLayout)
        layout_progress = findViewById(R.id.layout_progress)
        layout_menu = findViewById(R.id.layout_menu)
        layout_warning = findViewById(R.id.layout_warning)
        warning_text_click = findViewById(R.id.warning_text_click)
        warning_text = findViewById(R.id.warning_text)
        warning_imageView = findViewById(R.id.warning_imageView)

        // Default warning art; each failure path below replaces it with the net-check or warning
        // image before showing the panel.
        warning_imageView.setImageResource(R.drawable.diya_image_cart_empty)

        text_total_items = findViewById(R.id.text_total_items)
        text_total_items_quantity = findViewById(R.id.text_total_items_quantity)
        text_total_items_amount = findViewById(R.id.text_total_items_amount)
        text_shipping_charge = findViewById(R.id.text_shipping_charge)
        text_total_amount = findViewById(R.id.text_total_amount)
        text_order_id = findViewById(R.id.text_order_id)
        text_track_id = findViewById(R.id.text_track_id)
        text_status = findViewById(R.id.text_status)
        text_date_time = findViewById(R.id.text_date_time)

        text_track = findViewById(R.id.text_track)
        text_invoice = findViewById(R.id.text_invoice)
        card_track = findViewById(R.id.card_track)
        card_invoice = findViewById(R.id.card_invoice)
        layout_track_id = findViewById(R.id.layout_track_id)
        // firstLoad makes this visible only after the track list has been set up.
        layout_track_id.visibility = View.GONE

        text_name = findViewById(R.id.text_name)
        text_address = findViewById(R.id.text_address)
        text_number = findViewById(R.id.text_number)
        text_pincode = findViewById(R.id.text_pincode)

        // Starting state: progress showing. The online or offline branch at the end of onCreate
        // decides what replaces it.
        layout_progress.visibility = View.VISIBLE
        layout_menu.visibility = View.GONE
        layout_warning.visibility = View.GONE
        // One button serves two roles. If its label reads "Shop now", the screen closes; any other
        // label (this code only sets "Retry") shows progress and reloads. An offline tap only
        // shows a snackbar and leaves the warning panel in place.
        warning_text_click.setOnClickListener {

            if (UseMe.isNetworkAvailable(it.context)) {

                if (warning_text_click.text.toString() == "Shop now") {

                    finish()

                } else {

                    layout_progress.visibility = View.VISIBLE
                    layout_menu.visibility = View.GONE
                    layout_warning.visibility = View.GONE

                    firstLoad(it.context)

                }

            } else {

                Snackbar.make(parentLayout, UseString.NET_CHECK, Snackbar.LENGTH_SHORT).show()
            }

        }

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setColorSchemeResources(
            R.color.app_theme_color, R.color.app_theme_color, R.color.app_theme_color
        )
        // Pull-to-refresh reloads the whole order. Offline, it has to stop the spinner itself,
        // because no firstLoad callback will run to clear isRefreshing, and it switches to the
        // net-check warning.
        swipeRefreshLayout.setOnRefreshListener {
            if (UseMe.isNetworkAvailable(this)) {
                recyclerViewAdapter?.notifyDataSetChanged()
                layout_progress.visibility = View.VISIBLE
                layout_menu.visibility = View.GONE
                layout_warning.visibility = View.GONE

                firstLoad(this)

            } else {
                swipeRefreshLayout.isRefreshing = false
                layout_progress.visibility = View.GONE
                layout_menu.visibility = View.GONE
                layout_warning.visibility = View.VISIBLE
                warning_imageView.setImageResource(R.drawable.diya_image_net_check)
                warning_text.text = UseString.NET_CHECK_LOAD
                warning_text_click.text = "Retry"
            }
        }

        // Opens the invoice in a custom tab. It indexes arrayListDiyaOrderDetails[0], which exists
        // only after a successful firstLoad; card_invoice is made visible only in that case, and
        // only when the invoice is non-blank.
        text_invoice.setOnClickListener {
            if (!UseMe.isNetworkAvailable(it.context)) {
                UseMe.toast_center(it.context, UseString.NET_CHECK);
                return@setOnClickListener;
            }

            val invoiceUrl = if (!arrayListDiyaOrderDetails[0].getInvoice().contains("https://")) {
                "" + arrayListDiyaOrderDetails[0].getInvoice();
            } else {
                arrayListDiyaOrderDetails[0].getInvoice();
            }
            UseMe.custom_tabs(it.context, "" + invoiceUrl);
        }


        //==============check online or offline=============
        if (UseMe.isNetworkAvailable(this)) {
            // Online, the first load runs behind the progress panel. Offline, the net-check
            // warning appears, and its Retry label leads back into firstLoad through the click
            // handler above.
            layout_progress.visibility = View.VISIBLE
            layout_menu.visibility = View.GONE
            layout_warning.visibility = View.GONE
            firstLoad(this)
        } else {

            layout_progress.visibility = View.GONE
            layout_menu.visibility = View.GONE
            layout_warning.visibility = View.VISIBLE
            warning_imageView.setImageResource(R.drawable.diya_image_net_check)
            warning_text.text = UseString.NET_CHECK_LOAD
            warning_text_click.text = "Retry"
        }


    }

    /**
     * Requests the order and rebuilds the screen. Callers show the progress panel first. Every
     * callback clears the swipe spinner, then either leaves the menu or warning panel visible or
     * finishes the activity on an empty list.
     */
    private fun firstLoad(context: Context) {

        // The nested lists are cleared before the request, so a failed reload leaves them empty
        // while the old adapters still point at them.
        arrayListProductDetails.clear()
        arrayListUserDetails.clear()
        arrayListPaymentDetails.clear()
        arrayListTrackDetails.clear()


        println("== diya order_id $order_id")
        // Form fields for the orders_details action. The mobile number, app and language are read
        // from DiyaSharedPreference on each call, so changes to them take effect on the next
        // refresh.
        val map: MutableMap<String, String> = HashMap()
        map["action"] = "orders_details"
        map["order_id"] = "" + order_id
        map["mobileno"] = "" + diyaSharedPreference.getString(context, "USER_MOBILE")
        map["from_app"] = "" + diyaSharedPreference.getString(context, "USER_APP")
        map["lang"] = "" + diyaSharedPreference.getString(context, "USER_LANGUAGE")
        println("==== map input: $map")

        // Asynchronous call. Retrofit on Android delivers callbacks on the main thread, which lets
        // both callbacks touch the views directly.
        diyaApiInterface!!.getOrderDetails(map)
            .enqueue(object : Callback<List<DiyaOrderDetails>> {
                override fun onResponse(
                    call: Call<List<DiyaOrderDetails>>,
                    response: Response<List<DiyaOrderDetails>>
                ) {
                    swipeRefreshLayout.isRefreshing = false
                    // A non-2xx response skips parsing and goes straight to the generic warning
                    // with Retry.
                    if (response.isSuccessful) {
                        val modelList = response.body()
                        // Any exception while filling the screen is caught and shown as the
                        // generic warning with Retry. Examples are a !! on a missing nested list
                        // or an empty user list read at [0].
                        try {

                            layout_progress.visibility = View.GONE
                            layout_menu.visibility = View.VISIBLE
                            layout_warning.visibility = View.GONE

                            // An empty list closes the screen. A null body matches neither branch
                            // and only reaches the panel reset below, leaving the views with
                            // whatever they held before.
                            if (modelList != null && modelList.size == 0) {

                                finish()

                            } else if (modelList != null) {

                                // Copy of the whole response; only its first element is used
                                // below.
                                arrayListDiyaOrderDetails = ArrayList(modelList)

                                // Header totals come from the first order; each amount is prefixed
                                // with the currency sign.
                                text_total_items.text =
                                    "Total Items : " + arrayListDiyaOrderDetails[0].getTotalItems()
                                text_total_items_quantity.text =
                                    "Total Items Quantity : " + arrayListDiyaOrderDetails[0].getTotalItemsQuantity()
                                text_total_items_amount.text =
                                    "" + '\u20B9' + arrayListDiyaOrderDetails[0].getTotalItemsAmount()
                                text_shipping_charge.text =
                                    "" + '\u20B9' + arrayListDiyaOrderDetails[0].getShippingCharges()
                                text_total_amount.text =
                                    "" + '\u20B9' + arrayListDiyaOrderDetails[0].getTotalOrderAmount()

                                // The header shows the requested order_id, not an id from the
                                // response.
                                text_order_id.text = "Order ID : $order_id"

                                // These lists were cleared at the top of firstLoad, so after this
                                // they hold exactly one order's rows.
                                arrayListProductDetails.addAll(modelList[0].arrayListProductDetails!!)

                                arrayListUserDetails.addAll(modelList[0].arrayListUserDetails!!)

                                arrayListTrackDetails.addAll(modelList[0].arrayListTrackDetails!!)


                                // A fresh adapter on each load. Its init clears the RecyclerView's
                                // scroll listeners before adding its own, so repeated refreshes do
                                // not stack listeners.
                                recyclerViewAdapter =
                                    RecyclerViewAdapter(this@DiyaMyOrderView, arrayListProductDetails, recyclerView)
                                recyclerView.adapter = recyclerViewAdapter
                                // setLoaded resets isLoading, and setLoadNoData(0) selects the
                                // progress footer for loading rows. The listener passed here has
                                // empty callbacks, so reaching the end of the strip triggers
                                // nothing.
                                recyclerViewAdapter?.setLoaded()

                                recyclerViewAdapter?.setOnLoadMoreListener(object : DiyaOnLoadMoreListener {
                                    override fun onLoadMore() {
                                    }

                                    override fun onLoadNoData() {}
                                })

                                recyclerViewAdapter?.setLoadNoData(0)

                                cod_cancel = ""
                                // The payment mode is turned into a string and then compared
                                // case-insensitively, so "cod", "Cod" and "COD" all give "0" and
                                // every other value gives "1".
                                cod_cancel =
                                    arrayListDiyaOrderDetails[0].getPaymentmode()
                                        .toString()


                                if (cod_cancel.uppercase(Locale.getDefault()) != "COD") {
                                    cod_cancel = "1"
                                } else {
                                    cod_cancel = "0"
                                }


                                // Built only after cod_cancel is set, because binding reads that
                                // field for steps that are neither order steps nor dispatched.
                                recyclerViewAdapterTrack = RecyclerViewAdapterTrack(
                                    this@DiyaMyOrderView,
                                    arrayListTrackDetails,
                                    recyclerViewTrack
                                )
                                recyclerViewTrack.adapter = recyclerViewAdapterTrack
                                recyclerViewAdapterTrack?.setLoaded()
                                recyclerViewAdapterTrack?.setOnLoadMoreListener(object :
                                    DiyaOnLoadMoreListener {
                                    override fun onLoadMore() {

                                    }

                                    override fun onLoadNoData() {}
                                })


                                recyclerViewAdapterTrack?.setLoadNoData(0)



                                layout_track_id.visibility = View.VISIBLE


                                // The customer block comes only from the first user entry.
                                text_name.text =
                                    "Customer Name : " + modelList[0].arrayListUserDetails!![0].getFirstName()
                                if (modelList[0].arrayListUserDetails!![0].getAddressLine2()!!.length > 0) {
                                    text_address.text =
                                        "Address : " + modelList[0].arrayListUserDetails!![0].getAddressLine1() + " " + modelList[0].arrayListUserDetails!![0].getAddressLine2() + ", " + modelList[0].arrayListUserDetails!![0].getCity() + ", " + modelList[0].arrayListUserDetails!![0].getState()
                                } else {
                                    text_address.text =
                                        "Address : " + modelList[0].arrayListUserDetails!![0].getAddressLine1() + " " + modelList[0].arrayListUserDetails!![0].getAddressLine2() + ", " + modelList[0].arrayListUserDetails!![0].getCity() + ", " + modelList[0].arrayListUserDetails!![0].getState()
                                }
                                text_number.text =
                                    "Phone Number : " + modelList[0].arrayListUserDetails!![0].getPhoneNumber()
                                text_pincode.text =
                                    "Pin Code : " + modelList[0].arrayListUserDetails!![0].getPincode()


                                // Track and invoice cards appear only for non-COD orders. The
                                // invoice card also needs a non-blank invoice, which the invoice
                                // click handler depends on.
                                if (cod_cancel == "1") {
                                    card_track.visibility = View.VISIBLE

                                    if (arrayListDiyaOrderDetails[0].getInvoice()
                                            .trim().isNotEmpty()
                                    ) {
                                        card_invoice.visibility = View.VISIBLE
                                    } else {
                                        card_invoice.visibility = View.GONE
                                    }
                                } else {
                                    card_track.visibility = View.GONE
                                    card_invoice.visibility = View.GONE
                                }
                            }
                            // Set again after the branches so that a null body also ends with the
                            // menu showing.
                            layout_progress.visibility = View.GONE
                            layout_menu.visibility = View.VISIBLE
                            layout_warning.visibility = View.GONE
                        } catch (e: Exception) {
                            layout_progress.visibility = View.GONE
                            layout_menu.visibility = View.GONE
                            layout_warning.visibility = View.VISIBLE
                            warning_imageView.setImageResource(R.drawable.diya_image_warning)
                            warning_text.text = UseString.SOMETHING_WENT_WRONG
                            warning_text_click.text = "Retry"
                        }
                    } else {
                        // An unsuccessful HTTP status gets the same warning state as a caught
                        // exception.
                        layout_progress.visibility = View.GONE
                        layout_menu.visibility = View.GONE
                        layout_warning.visibility = View.VISIBLE
                        warning_imageView.setImageResource(R.drawable.diya_image_warning)
                        warning_text.text = UseString.SOMETHING_WENT_WRONG
                        warning_text_click.text = "Retry"
                    }
                }

                // A network or conversion failure shows the same generic warning; Retry reruns
                // firstLoad.
                override fun onFailure(call: Call<List<DiyaOrderDetails>>, t: Throwable) {
                    swipeRefreshLayout.isRefreshing = false
                    layout_progress.visibility = View.GONE
                    layout_menu.visibility = View.GONE
                    layout_warning.visibility = View.VISIBLE
                    warning_imageView.setImageResource(R.drawable.diya_image_warning)
                    warning_text.text = UseString.SOMETHING_WENT_WRONG
                    warning_text_click.text = "Retry"

                }
            })
    }


    /**
     * Home (the toolbar up arrow) goes to onBackPressed; the superclass still receives the item
     * afterwards.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }


    /**
     * Binds the order's products into horizontal cards. It keeps the list it is given, so the
     * activity's arrayListProductDetails is its data. Tapping a card or its details link opens
     * DiyaProductFullView for that product.
     */
    inner class RecyclerViewAdapter(
        var activity: Context,
        var arrayListAdapter: ArrayList<ProductDetail>?, list: RecyclerView
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * VIEW_TYPE_ITEM and the default VIEW_TYPE_NO_DATA share the value 0. NO_DATA is not a
         * view type but a flag read only when creating a loading-type holder: 0 picks the footer
         * with a progress bar, any other value picks the no-data footer.
         */
        private var VIEW_TYPE_ITEM = 0
        private val VIEW_TYPE_LOADING = 1
        private var VIEW_TYPE_NO_DATA = 0

        var mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener? = null
        var isLoading = false
        /**
         * With a threshold of 1, the trigger fires when the last visible position is within one of
         * the end. With 5 items and last visible 4, 5 <= 5 fires; with last visible 2, 5 <= 3 does
         * not.
         */
        val visibleThreshold = 1
        var lastVisibleItem = 0
        var totalItemCount = 0

        init {
            // The cast result is dereferenced with !! on every scroll, so the list must already
            // have a LinearLayoutManager. onCreate sets one before any adapter is built.
            val linearLayoutManager = list.layoutManager as LinearLayoutManager?
            list.clearOnScrollListeners()
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalItemCount = linearLayoutManager!!.itemCount
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    // isLoading latches true after the first trigger and stays true until
                    // setLoaded, so further scrolling at the end does not call onLoadMore again.
                    if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        if (mDiyaOnLoadMoreListener != null) {
                            mDiyaOnLoadMoreListener!!.onLoadMore()
                        }
                        isLoading = true
                    }
                }
            })
        }


        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            if (viewHolder is DataViewHoldernew) {

                viewHolder.text_title.text = arrayListAdapter!![position].getProductName()
                viewHolder.text_amount.text =
                    "" + '\u20B9' + arrayListAdapter!![position].getProductAmt()
                viewHolder.text_quantity.text =
                    "Quantity : " + arrayListAdapter!![position].getProductQty()

                // The image field is a comma list, and only its first entry is shown.
                // "a.jpg,b.jpg," gives [a.jpg, b.jpg] because trailing empty entries are dropped.
                // An empty field gives an empty array, so firstOrNull yields null instead of
                // throwing.
                val imageUrls: Array<String> =
                    arrayListAdapter!![position].getProductImage().split(",".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()

                Glide.with(activity).load(imageUrls.firstOrNull()).placeholder(R.drawable.diya_image_loading)
                    .error(R.drawable.diya_image_loading).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().dontTransform()
                    .into(viewHolder.main_img)

                // The whole card and the details link lead to the same place. Each checks
                // connectivity at tap time and passes the product id captured at bind.
                viewHolder.itemView.setOnClickListener {
                    if (UseMe.isNetworkAvailable(activity)) {

                        val intent = Intent(it.context, DiyaProductFullView::class.java)
                        intent.putExtra("product_id", arrayListAdapter!![position].getProId())
                        this@DiyaMyOrderView.startActivity(intent)

                    } else {
                        UseMe.toast_center(activity, UseString.NET_CHECK)
                    }
                }

                viewHolder.text_view_details.setOnClickListener {

                    if (UseMe.isNetworkAvailable(activity)) {
                        val intent = Intent(it.context, DiyaProductFullView::class.java)
                        intent.putExtra("product_id", arrayListAdapter!![position].getProId())
                        this@DiyaMyOrderView.startActivity(intent)
                    } else {
                        UseMe.toast_center(activity, UseString.NET_CHECK)
                    }
                }

            } else if (viewHolder is NoDataViewHolder) {

                // The footer text depends on connectivity at the moment it is bound.
                if (!UseMe.isNetworkAvailable(activity)) {
                    viewHolder.id_no.text = UseString.NET_CHECK
                } else {
                    viewHolder.id_no.text = "No more admin details"
                }

            } else if (viewHolder is LoadingViewHolder) {

            }
        }

        /**
         * Any view type other than the two constants also gets the product item layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view: View
            if (viewType == VIEW_TYPE_ITEM) {
                view = LayoutInflater.from(activity)
                    .inflate(R.layout.diya_layout_list_item_myorder, parent, false)
                return DataViewHoldernew(view)
            } else if (viewType == VIEW_TYPE_LOADING) {
                if (VIEW_TYPE_NO_DATA == 0) {//show footer
                    view = LayoutInflater.from(activity)
                        .inflate(R.layout.diya_layout_cart_bottom, parent, false)
                    return LoadingViewHolder(view)
                } else {//no data hide footer
                    view = LayoutInflater.from(activity)
                        .inflate(R.layout.diya_layout_footer_layout, parent, false)
                    return NoDataViewHolder(view)
                }
            } else {
                view = LayoutInflater.from(activity)
                    .inflate(R.layout.diya_layout_list_item_myorder, parent, false)
                return DataViewHoldernew(view)
            }
        }

        override fun getItemCount(): Int {
            // A null list reports no rows instead of throwing.
            return if (arrayListAdapter == null) 0 else arrayListAdapter!!.size
        }

        override fun getItemViewType(position: Int): Int {
            // Only a null entry becomes the loading type; non-null products return VIEW_TYPE_ITEM.
            return if (arrayListAdapter!![position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
        }


        fun setLoaded() {
            isLoading = false
        }

        // load no data
        fun setLoadNoData(isNo: Int) {
            VIEW_TYPE_NO_DATA = isNo
        }


        // Set the LoadMoreListener
        fun setOnLoadMoreListener(onDiyaLoadMoreListener: DiyaOnLoadMoreListener?) {
            mDiyaOnLoadMoreListener = onDiyaLoadMoreListener
        }

        /**
         * Holder for one product card; the view lookups run once per inflated layout, not on every
         * bind.
         */
        inner class DataViewHoldernew(view: View) :
            RecyclerView.ViewHolder(view) {

            var main_img: ImageView = itemView.findViewById(R.id.main_img)
            var text_title: TextView = itemView.findViewById(R.id.text_title)
            var text_amount: TextView = itemView.findViewById(R.id.text_amount)
            var text_quantity: TextView = itemView.findViewById(R.id.text_quantity)
            var text_view_details: TextView = itemView.findViewById(R.id.text_view_details)
        }

        /**
         * The footer holder; onBindViewHolder leaves it untouched, so the progress bar keeps
         * whatever state the layout gives it.
         */
        inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        }

        /**
         * Footer shown when the no-data flag is non-zero; its text is set during bind.
         */
        inner class NoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var id_no: TextView = itemView.findViewById(R.id.id_no)
        }
    }


    /**
     * Vertical timeline of TrackDetail steps. Every view type inflates the same track item layout,
     * so every row is a DataViewHoldernew. It reads the outer activity's cod_cancel and resources
     * while binding.
     */
    inner class RecyclerViewAdapterTrack(
        var activity: Context,
        var arrayListAdapter: ArrayList<TrackDetail>?, list: RecyclerView?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var VIEW_TYPE_ITEM = 0
        private val VIEW_TYPE_LOADING = 1
        private var VIEW_TYPE_NO_DATA = 0

        var mDiyaOnLoadMoreListener: DiyaOnLoadMoreListener? = null
        var isLoading = false
        val visibleThreshold = 1
        var lastVisibleItem = 0
        var totalItemCount = 0


        init {
            // The list is required to be non-null despite its nullable type; the cast has the same
            // LinearLayoutManager requirement as the product adapter.
            val linearLayoutManager = list!!.layoutManager as LinearLayoutManager?
            list.clearOnScrollListeners()
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalItemCount = linearLayoutManager!!.itemCount
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    // Same one-shot trigger as the product adapter: it fires once near the end and
                    // latches until setLoaded.
                    if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        if (mDiyaOnLoadMoreListener != null) {
                            mDiyaOnLoadMoreListener!!.onLoadMore()
                        }
                        isLoading = true
                    }
                }
            })
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            if (viewHolder is DataViewHoldernew) {
                viewHolder.text_track_title.text = arrayListAdapter!![position].getTitle()

                viewHolder.text_track_status.text = arrayListAdapter!![position].getStatus()
                viewHolder.text_track_date_time.text =
                    arrayListAdapter!![position].getOrderDateTime()


            // Branches are tried in order, so a title containing "order" in any case wins even for
            // a dispatched step. For example, "Order Placed" gives green with no track button,
            // while "Shipped" with isDispatch "1" and a track URL gives green with the button.
            if(arrayListAdapter!![position].getTitle().lowercase(Locale.getDefault()).contains("order")) {
                    viewHolder.timelineView.setEndLineColor(resources.getColor(R.color.diyagreen), 0)
                    viewHolder.timelineView.setStartLineColor(resources.getColor(R.color.diyagreen), 0)
                    viewHolder.timelineView.setMarker(resources.getDrawable(R.drawable.diya_icon_marker_active))
                    viewHolder.timelineView.setMarkerColor(resources.getColor(R.color.diyagreen))
                    viewHolder.layout_track.alpha = 1f
                    viewHolder.card_track.visibility = View.GONE

                } else if (arrayListAdapter!![position].getIsDispatch() == "1") {

                    viewHolder.timelineView.setEndLineColor(resources.getColor(R.color.diyagreen), 0)
                    viewHolder.timelineView.setStartLineColor(resources.getColor(R.color.diyagreen), 0)
                    viewHolder.timelineView.setMarker(resources.getDrawable(R.drawable.diya_icon_marker_active))
                    viewHolder.timelineView.setMarkerColor(resources.getColor(R.color.diyagreen))
                    viewHolder.layout_track.alpha = 1f

                    // Trimming every char up to a space strips whitespace and control characters;
                    // a blank URL hides the track button.
                    if (arrayListAdapter!![position].getTrackUrl()
                            .trim { it <= ' ' }.isNotEmpty()
                    ) {
                        viewHolder.card_track.visibility = View.VISIBLE
                    } else {
                        viewHolder.card_track.visibility = View.GONE
                    }
                } else if (cod_cancel == "1") {
                    viewHolder.timelineView.setEndLineColor(resources.getColor(R.color.diyared), 0)
                    viewHolder.timelineView.setStartLineColor(resources.getColor(R.color.diyared), 0)
                    viewHolder.timelineView.setMarker(resources.getDrawable(R.drawable.diya_icon_marker_active))
                    viewHolder.timelineView.setMarkerColor(resources.getColor(R.color.diyared))
                    viewHolder.layout_track.alpha = 1f
                    viewHolder.card_track.visibility = View.GONE
                } else {
                    // COD orders' pending steps get a red inactive marker at half opacity, and
                    // their track button stays visible.
                    viewHolder.timelineView.setEndLineColor(resources.getColor(R.color.diyared), 0)
                    viewHolder.timelineView.setStartLineColor(resources.getColor(R.color.diyared), 0)
                    viewHolder.timelineView.setMarker(resources.getDrawable(R.drawable.diya_icon_marker_inactive))
                    viewHolder.timelineView.setMarkerColor(resources.getColor(R.color.diyared))
                    viewHolder.layout_track.alpha = 0.5f
                    viewHolder.card_track.visibility = View.VISIBLE
                }


                // Set again on every bind so that a recycled holder's button opens the URL of the
                // row it now shows.
                viewHolder.card_track.setOnClickListener {
                    this.onTrackClick(position, it)
                }
            }
        }

        /**
         * Offline taps only show a toast; otherwise the step's track URL opens in a custom tab,
         * even if blank.
         */
        private fun onTrackClick(position: Int, v: View) {
            if (!UseMe.isNetworkAvailable(activity)) {
                UseMe.toast_center(v.context, UseString.NET_CHECK)
            } else {
                UseMe.custom_tabs(
                    activity,
                    ""+arrayListAdapter!![position].getTrackUrl()
                )
            }
        }

        /**
         * Both branches inflate the same layout, so the view type does not change which holder is
         * returned.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view: View
            if (viewType == VIEW_TYPE_ITEM) {
                view = LayoutInflater.from(activity)
                    .inflate(R.layout.diya_layout_list_item_track, parent, false)
                return DataViewHoldernew(view)
            } else {
                view = LayoutInflater.from(activity)
                    .inflate(R.layout.diya_layout_list_item_track, parent, false)
                return DataViewHoldernew(view)
            }
        }

        override fun getItemCount(): Int {
            return if (arrayListAdapter == null) 0 else arrayListAdapter!!.size
        }

        override fun getItemViewType(position: Int): Int {
            // Only a null entry reports the loading type, but it still gets a track row, because
            // onCreateViewHolder ignores the type.
            return if (arrayListAdapter!![position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
        }


        /**
         * The callbacks passed from firstLoad are empty, so calling setLoaded only resets the
         * latch.
         */
        fun setLoaded() {
            isLoading = false
        }

        // load no data
        fun setLoadNoData(isNo: Int) {
            VIEW_TYPE_NO_DATA = isNo
        }


        // Set the LoadMoreListener
        fun setOnLoadMoreListener(onDiyaLoadMoreListener: DiyaOnLoadMoreListener?) {
            mDiyaOnLoadMoreListener = onDiyaLoadMoreListener
        }

        /**
         * Holder for one timeline step; card_track here is the row's own button, separate from the
         * activity's card_track field.
         */
        inner class DataViewHoldernew(view: View) :
            RecyclerView.ViewHolder(view) {

            var timelineView: TimelineView = itemView.findViewById(R.id.timelineView)
            var text_track_title: TextView = itemView.findViewById(R.id.text_track_title)
            var text_track_status: TextView = itemView.findViewById(R.id.text_track_status)
            var text_track_date_time: TextView = itemView.findViewById(R.id.text_track_date_time)
            var card_track: CardView = itemView.findViewById(R.id.card_track)
            var layout_track: LinearLayout = itemView.findViewById(R.id.layout_track)
        }

    }
}
