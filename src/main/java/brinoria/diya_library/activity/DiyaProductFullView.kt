/*
 * Shows one product's detail page and lets the user add it to the cart, buy it or share it.
 * onCreate binds the views, reads product_id from the launching intent and, when the network is
 * available, calls firstLoad. firstLoad fills the title, prices, HTML description and a one-image
 * slider from the first product the server returns. Add-to-cart and buy-now both check the stored
 * registration status. They then open the cart, call addCartlist, or save the product id and send
 * the user to mobile verification. Either click sets load, so onResume reloads the product when
 * the user comes back. The toolbar cart badge reads USER_CART_COUNT from shared preferences
 * through updateBadge.
 */
package brinoria.diya_library.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.snackbar.Snackbar
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.anim_wishlist.LikeButton
import brinoria.diya_library.autoimageslider.SliderView
import brinoria.diya_library.autoimageslider.SliderViewAdapter
import brinoria.diya_library.pojo.DiyaCartWishlist
import brinoria.diya_library.pojo.DiyaSingleProduct
import brinoria.diya_library.pojo.DiyaSliderItem
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import brinoria.diya_library.register.DiyaActivityMobileVerify
import com.facebook.shimmer.ShimmerFrameLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiyaProductFullView : AppCompatActivity() {

    lateinit var save_txt: TextView
    lateinit var final_amt_txt: TextView
    lateinit var tot_amt_txt: TextView
    lateinit var offer_txt: TextView
    lateinit var title: TextView
    lateinit var subtags: TextView
    /**
     * Created in onCreate before firstLoad is called, because the load callback hands it to
     * sliderView with a non-null assertion.
     */
    lateinit var adapter: SliderAdapterExample
    var diyaApiInterface: DiyaAPIInterface? = null
    lateinit var description: TextView
    lateinit var webview: WebView
    lateinit var loading: ImageView
    var sliderView: SliderView? = null
    lateinit var shimmerFrameLayout: ShimmerFrameLayout
    lateinit var layout_bottom1: RelativeLayout
    lateinit var layout_menu: RelativeLayout
    lateinit var text_addtocart: TextView
    /**
     * Null until onCreateOptionsMenu runs; every caller of updateBadge outside the menu callbacks
     * checks it first, since textCartItemCount is only bound there.
     */
    var defaultMenu: Menu? = null
    lateinit var text_buynow: TextView
    var toolbar: Toolbar? = null
    var diyaSharedPreference: DiyaSharedPreference = DiyaSharedPreference()
    lateinit var layout_warning: RelativeLayout
    lateinit var icon_back: ImageView
    lateinit var warning_text: TextView
    lateinit var warning_text_click: TextView
    lateinit var warning_imageView: ImageView
    lateinit var parentLayout: RelativeLayout
    /**
     * Bound only inside onCreateOptionsMenu, so updateBadge must not run before the options menu
     * has been created.
     */
    lateinit var textCartItemCount: TextView
    /**
     * Only element 0 is ever read. firstLoad clears the list before refilling it, so a reload
     * replaces the product instead of appending to it.
     */
    var arrayListProduct: ArrayList<DiyaSingleProduct?> = ArrayList()
    /**
     * Set from the "product_id" intent extra; with no extra it is null, and the "" + product_id in
     * firstLoad then sends the text null as pro_id.
     */
    var product_id: String? = ""
    var image_wishlist: LikeButton? = null
    var image_url: String = ""
    /**
     * Rebuilt by firstLoad to hold just the product image. The slider adapter passes it whole to
     * the image viewer along with the tapped position.
     */
    var ImagesArray: Array<String> = arrayOf()

    // to load the products and view the products
    private fun firstLoad(context: Context) {
        // The shimmer placeholder stays on until one of the callbacks below stops it.
        shimmerFrameLayout.startShimmer()
        shimmerFrameLayout.visibility = View.VISIBLE
        // Request form for the single-product call; user fields come from shared preferences, so
        // they reflect whoever is stored at call time.
        val map: HashMap<String, String> = HashMap()
        map["action"] = "get_single_product"
        map["pro_id"] = "" + product_id
        map["mobileno"] = diyaSharedPreference.getString(context, "USER_MOBILE")
        map["from_app"] = diyaSharedPreference.getString(context, "USER_APP")
        map["lang"] = diyaSharedPreference.getString(context, "USER_LANGUAGE")
        map["user_id"] = diyaSharedPreference.getString(context, "USER_ID")

        System.out.println("== diya product_id $product_id")

        // Retrofit's enqueue runs the request off the main thread and delivers these callbacks on
        // the Android main thread, so they may touch views directly.
        diyaApiInterface!!.getSingleProduct(map).enqueue(object : Callback<List<DiyaSingleProduct>> {

            override fun onResponse(
                call: Call<List<DiyaSingleProduct>>,
                getSingleProduct: Response<List<DiyaSingleProduct>>
            ) {

                if (getSingleProduct.isSuccessful) {
                    // A successful response with no body or no products shows the no-result
                    // warning instead of the product.
                    if (getSingleProduct.body().isNullOrEmpty()) {
                        shimmerFrameLayout.stopShimmer()
                        shimmerFrameLayout.visibility = View.GONE
                        layout_menu.visibility = View.GONE
                        layout_warning.visibility = View.VISIBLE
                        warning_imageView.setImageResource(R.drawable.diya_image_no_list_found)
                        warning_text.text = UseString.NO_RESULT_FOUND
                        warning_text_click.text = UseString.NO_RESULT_FOUND_CLICK
                    } else {
                        // Clearing first makes a reload after onResume replace the old product
                        // rather than leave a stale entry at index 0.
                        arrayListProduct.clear()

                        arrayListProduct.addAll(getSingleProduct.body()!!)

                        // The parent layout and the bottom buy bar stay hidden until a product has
                        // actually arrived.
                        parentLayout.visibility = View.VISIBLE
                        layout_bottom1.visibility = View.VISIBLE

                        // Backslashes are stripped before the title is parsed as HTML, so escaped
                        // markup such as \"bold\" quotes render as plain quotes.
                        title!!.text = HtmlCompat.fromHtml(
                            arrayListProduct[0]!!.title!!.replace("\\", "").trim(),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        webview!!.setBackgroundColor(Color.TRANSPARENT)

                        // Adds inline styles to every table, cell and header tag of the
                        // description. For example "<td>" becomes "<td style='border: 1px solid
                        // ...'>", giving tables visible borders inside the WebView.
                        val description_ = arrayListProduct[0]!!.discription.toString().replace("<table", "<table align='center'style='margin:5px;border:1px solid #b1b4b7;text-align:center;border-collapse: collapse'")
                                .replace("<td", "<td style='border: 1px solid #dddddd;border-collapse: collapse;padding: 8px;background-color:#C9DDDA;'")
                                .replace("<th", "<th style='border: 1px solid #dddddd;border-collapse: collapse;padding: 8px; background-color:#1FA2FF;'")

                        subtags!!.text = "" + arrayListProduct[0]!!.subtags

                        val `in` = "<html><body>$description_</body></html>"
                        // With a null base URL the HTML is loaded as inline data, so relative
                        // links in the description cannot resolve against a site.
                        webview!!.loadDataWithBaseURL(null, `in`, "text/html", "UTF-8", null)
                        image_url = "" + arrayListProduct[0]!!.image
                        // The slider is fed only the product's main image, so ImagesArray always
                        // has exactly one entry after a successful load.
                        ImagesArray = arrayOf(image_url)

                        // The discount percentage is shown exactly as the server sent it, with no
                        // parsing.
                        offer_txt.text = "" + arrayListProduct[0]!!.discountPercentage

                        // proAmt, discountAmt and totalAmt must be numeric strings. Each is parsed
                        // as a double and truncated toward zero, so "499.99" shows as 499.
                        java.lang.Double.parseDouble(arrayListProduct[0]!!.proAmt)
                            .toInt().also { tot_amt_txt.text = "" + it }

                        java.lang.Double.parseDouble(arrayListProduct[0]!!.discountAmt).toInt()
                            .also { save_txt.text = "" + it }

                        java.lang.Double.parseDouble(arrayListProduct[0]!!.totalAmt).toInt()
                            .also { final_amt_txt.text = "" + it }

                        // for strike total amount
                        tot_amt_txt!!.paintFlags = tot_amt_txt!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                        // cartListIn is compared as the string "1". Any other value, including
                        // null, shows the add-to-cart label.
                        if (arrayListProduct[0]!!.cartListIn == "1") {
                            text_addtocart!!.text = UseString.PRODUCT_GO_TO_CART
                        } else {
                            text_addtocart!!.text = UseString.PRODUCT_ADD_TO_CART
                        }

                        // Refreshes the badge when the menu already exists, because a reload may
                        // follow a cart change made elsewhere.
                        if (defaultMenu != null) {
                            updateBadge(defaultMenu!!)
                        }

                        // Given the single-entry array above, this branch always runs and builds a
                        // one-item slider list.
                        if (ImagesArray.size > 0) {
                            val sliderItems: MutableList<DiyaSliderItem> = ArrayList()
                            for (imageUrl in ImagesArray) {
                                val sliderItem = DiyaSliderItem()
                                sliderItem.imageUrl = imageUrl
                                sliderItems.add(sliderItem)
                            }
                            adapter!!.renewItems(sliderItems)
                            // The adapter is reattached and auto-cycling restarted on every
                            // successful load, with a slide change every four seconds.
                            sliderView!!.setSliderAdapter(adapter!!)
                            sliderView!!.setAutoCycle(true)
                            sliderView!!.setScrollTimeInSec(4)
                            sliderView!!.startAutoCycle()
                            sliderView!!.setIndicatorSelectedColor(Color.WHITE)
                            sliderView!!.setIndicatorUnselectedColor(Color.GRAY)
                        }
                        // Success path ends by swapping the shimmer for the menu layout and hiding
                        // any warning left from an earlier attempt.
                        shimmerFrameLayout.stopShimmer()
                        shimmerFrameLayout.visibility = View.GONE
                        layout_menu.visibility = View.VISIBLE
                        layout_warning.visibility = View.GONE
                    }
                } else {
                    // A non-2xx status shows the network warning image and text; the product
                    // layouts stay as they were.
                    layout_menu.visibility = View.GONE
                    layout_warning.visibility = View.VISIBLE
                    warning_imageView.setImageResource(R.drawable.diya_image_net_check)
                    warning_text.text = UseString.NET_CHECK_LOAD
                    shimmerFrameLayout.stopShimmer()
                }
            }

            // Network or parsing failure shows the retry warning and removes the shimmer
            // completely.
            override fun onFailure(call: Call<List<DiyaSingleProduct>>, t: Throwable) {
                layout_menu.visibility = View.GONE
                layout_warning.visibility = View.VISIBLE
                warning_imageView.setImageResource(R.drawable.diya_image_not_ok)
                warning_text.text = UseString.OOPS_RETRY_AGAIN
                warning_text_click.text = UseString.RETRY
                shimmerFrameLayout.stopShimmer()
                shimmerFrameLayout.visibility = View.GONE
            }

        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_product_view)
        webview = findViewById(R.id.webview)
        layout_bottom1 = findViewById(R.id.layout_bottom1)
        text_addtocart = findViewById(R.id.text_addtocart)
        text_buynow = findViewById(R.id.text_buynow)
        title = findViewById(R.id.title)
        tot_amt_txt = findViewById(R.id.tot_amt_txt)
        save_txt = findViewById(R.id.save_txt)
        final_amt_txt = findViewById(R.id.final_amt_txt)
        offer_txt = findViewById(R.id.offer_txt)
        subtags = findViewById(R.id.subtags)
        description = findViewById(R.id.description)
        subtags = findViewById(R.id.subtags)
        loading = findViewById(R.id.loading)
        layout_menu = findViewById(R.id.layout_menu)
        parentLayout = findViewById(R.id.parentLayout)
        image_wishlist = findViewById(R.id.image_wishlist)

        // The buy bar is hidden until firstLoad succeeds, so the purchase buttons cannot be
        // pressed before a product is loaded.
        layout_bottom1.visibility = View.GONE

        diyaApiInterface = DiyaRetrofitInstance.getInstance().create(DiyaAPIInterface::class.java)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = "My Cart"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        supportActionBar!!.title = "" + getString(R.string.diya_app_name)

        layout_warning = findViewById(R.id.layout_warning)
        warning_text_click = findViewById(R.id.warning_text_click)
        warning_text = findViewById(R.id.warning_text)
        warning_imageView = findViewById(R.id.warning_imageView)
        warning_imageView!!.setImageResource(R.drawable.diya_image_cart_empty)
        // Every warning action, including the ones labelled Retry, simply leaves the screen.
        warning_text_click!!.setOnClickListener { onBackPressed() }

        shimmerFrameLayout = findViewById(R.id.shimmerFrameLayout)
        shimmerFrameLayout!!.startShimmer()
        shimmerFrameLayout!!.visibility = View.VISIBLE

        layout_menu.visibility = View.GONE
        // The loading GIF view is set up below but starts hidden.
        loading.visibility = View.GONE

        // for display the loading data
        Glide.with(this)
            .load(R.drawable.diya_icon_loading)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(loading)

        val intent = intent
        if (intent != null) {
            // product_id must be set here, before the network branch at the end of onCreate starts
            // firstLoad.
            product_id = intent.getStringExtra("product_id")
        }

        icon_back = findViewById(R.id.icon_back)
        icon_back!!.setOnClickListener {
            onBackPressed()
        }

        // Add-to-cart goes through the companion helper, which repeats the buy-now logic but asks
        // addCartlist to open the cart afterwards.
        text_addtocart!!.setOnClickListener { view -> onAddToCartClick(this@DiyaProductFullView, view) }

        text_buynow!!.setOnClickListener {

            // Marks that the user may leave and return, so onResume reloads the product and its
            // cart state.
            load = 1
            if (diyaSharedPreference!!.getString(this, "USER_REG_STATUS") == "SUCCESS") {

                if (UseMe.isNetworkAvailable(this)) {

                    // The label is compared with the literal text; only an exact match skips the
                    // add request and goes straight to the cart.
                    if (text_addtocart!!.text == "Go to cart") {
                        startActivity(Intent(this, DiyaMyCard::class.java))
                    } else {
                        // Passing 2 tells addCartlist to open the place-order screen after a
                        // successful add, instead of the cart.
                        addCartlist(
                            2,
                            this,
                            text_addtocart,
                            arrayListProduct[0]!!.id
                        )
                    }

                } else {
                    UseMe.toast_center(this, UseString.NET_CHECK)
                }

            } else {

                if (UseMe.isNetworkAvailable(this)) {
                    // An unregistered user's chosen product id is kept in preferences under
                    // USER_ADD_TO_CART_ID before the verification screen opens.
                    diyaSharedPreference!!.putString(
                        this,
                        "USER_ADD_TO_CART_ID",
                        arrayListProduct[0]!!.id
                    )
                    val mainact = Intent(this, DiyaActivityMobileVerify::class.java)
                    mainact.putExtra("click_from", "my_cart")
                    startActivity(mainact)
                } else {
                    UseMe.toast_center(this, UseString.NET_CHECK)
                }
            }

        }

        //toolbar
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        sliderView = findViewById(R.id.imageSlider)
        // Must stay above the firstLoad call below, since the load callback uses adapter and
        // sliderView.
        adapter = SliderAdapterExample(this)

        // Without a network connection no request is made; the network warning is shown and the
        // shimmer started above keeps running.
        if (UseMe.isNetworkAvailable(this)) {
            layout_menu.visibility = View.GONE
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

    // for menu icon
    override fun onCreateOptionsMenu(_menu: Menu): Boolean {
        // Keeps the menu so later code can refresh the badge outside the menu callbacks.
        menuInflater.inflate(R.menu.diya_toolmenu_product, _menu)
        defaultMenu = _menu

        _menu.findItem(R.id.action_share).isVisible = true
        //cart icon
        val menuItem = _menu.findItem(R.id.action_cart)

        // The cart item is hidden, yet its badge view is still bound so updateBadge has a target.
        menuItem.isVisible = false
        val actionView = menuItem.actionView!!
        textCartItemCount = actionView.findViewById<View>(R.id.cart_badge) as TextView
        val startAnimation = AnimationUtils.loadAnimation(this, R.anim.blink)
        textCartItemCount.startAnimation(startAnimation)
        // A custom action view does not trigger item selection on its own, so its click is
        // forwarded to onOptionsItemSelected by hand.
        actionView.setOnClickListener { onOptionsItemSelected(menuItem) }
        return super.onCreateOptionsMenu(_menu)
    }

    // menu item selection
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val id = menuItem.itemId
        if (id == android.R.id.home) {
            onBackPressed()
        }

        // The cart is opened only for registered users; others are sent to verification with
        // "my_cart" as the origin. Both paths need a network connection.
        if (id == R.id.action_cart) {

            if (diyaSharedPreference!!.getString(
                    this,
                    "USER_REG_STATUS"
                ) == "SUCCESS"
            ) {

                if (UseMe.isNetworkAvailable(this)) {
                    startActivity(Intent(this, DiyaMyCard::class.java))

                } else {
                    UseMe.toast_center(this, UseString.RESPONSE_MSG)
                }
            } else {

                if (UseMe.isNetworkAvailable(this)) {
                    val mainact = Intent(this, DiyaActivityMobileVerify::class.java)
                    mainact.putExtra("click_from", "my_cart")
                    startActivity(mainact)
                } else {
                    UseMe.toast_center(this, UseString.RESPONSE_MSG)
                }
            }
        }

        // Sharing does nothing until a product is loaded, because shareLinks returns early on an
        // empty list.
        if (id == R.id.action_share) {
            shareLinks()
        }

        return super.onOptionsItemSelected(menuItem)
    }

    // for to call the method
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The system calls this before showing the menu, so the badge is refreshed each time the
        // menu is prepared.
        defaultMenu = menu
        updateBadge(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Set to 1 by the cart and buy clicks and reset here after one reload, so only a return from
     * those flows triggers a new request.
     */
    var load = 0
    override fun onResume() {
        super.onResume()
        if (defaultMenu != null) {
            updateBadge(defaultMenu!!)
        }
        // A reload is attempted only online; offline, a toast is shown on every resume even when
        // load is 0.
        if (UseMe.isNetworkAvailable(this)) {
            if (load == 1) {
                load = 0
                firstLoad(this)
            }
        } else {
            UseMe.toast_center(this, UseString.NET_CHECK)
        }
    }

    // show the badge count
    private fun updateBadge(menu: Menu) {
        System.out.println("== diya cart count1 " + diyaSharedPreference.getInt(textCartItemCount.context, "USER_CART_COUNT"))

        System.out.println("== diya wishlist count1 " + diyaSharedPreference.getInt(textCartItemCount.context, "USER_WISHLIST_COUNT"))

        // A count of 0 hides the badge and stops its blink; any other count, such as 3, shows "3"
        // with the blink animation.
        if (diyaSharedPreference.getInt(textCartItemCount.context, "USER_CART_COUNT") == 0) {
            textCartItemCount.clearAnimation()
            textCartItemCount.visibility = View.GONE

        } else {
            textCartItemCount.visibility = View.VISIBLE
            val startAnimation = AnimationUtils.loadAnimation(this, R.anim.blink)
            textCartItemCount.startAnimation(startAnimation)
            textCartItemCount.text =
                "" + diyaSharedPreference.getInt(textCartItemCount.context, "USER_CART_COUNT")
        }
    }

    // builds a short dynamic link for the product and opens the share dialog
    private fun shareLinks() {
        // Needs the loaded product for its deep link, title and price.
        if (arrayListProduct.size == 0) {
            return
        }

        val mProgress0 = UseMe.mProgress(this, "Sharing...", false)
        mProgress0!!.show()

        // A one-slot array, so the completion lambda can fill in the message text.
        val share = arrayOf("")

        val lang =
            diyaSharedPreference.getString(this@DiyaProductFullView, "USER_LANGUAGE").trim()

        // The product deep link gets the language and a campaign tag appended, for example
        // deep_link + "&lang=en&c=" + source name + "_product_share".
        var path = "" + arrayListProduct[0]!!.deep_link + "&lang=" + lang + "&c=" + UseMe.getContentFromMetaData(
            this@DiyaProductFullView,
            "app_source_name_diya_store"
        ) + "_product_share"

        val apn = UseMe.getContentFromMetaData(this@DiyaProductFullView, "apn_for_diya_store")
        var auth = UseMe.getContentFromMetaData(this@DiyaProductFullView, "page_link_for_diya_store")

        // The inner link is URI-encoded so its own & and = characters stay inside the link
        // parameter instead of splitting the outer query.
        auth = "$auth?apn=$apn&link=${Uri.encode(path)}"

        val builder = FirebaseDynamicLinks.getInstance().createDynamicLink()
        builder.setLongLink(Uri.parse(auth))
        val shortLinkTask = builder.buildShortDynamicLink()
        // Registering with the activity ties the listener to the activity's lifetime, so it is
        // removed when the activity stops.
        shortLinkTask.addOnCompleteListener(this@DiyaProductFullView) {
            if (it.isSuccessful) {
                val messageUri = it.result.shortLink
                it.result.previewLink

                // The share dialog opens only when a non-empty short link was returned.
                if (!messageUri.toString().isEmpty()) {

                    if (arrayListProduct.size != 0) {
                        // The message is the configured share text, then the title, the price
                        // prefixed with Rs., and the short link on its own line.
                        share[0] = UseMe.getShareContentFromMetaData(this@DiyaProductFullView) + "\n\n" +
                                "" + arrayListProduct[0]!!.title + "\n" + "Rs." + arrayListProduct[0]!!.totalAmt + "\n" +
                                "\n" + "For more details click this link : " + messageUri

                    }

                    UseMe.mProgress!!.dismiss()
                    UseMe.shareDialog(this@DiyaProductFullView, share[0])
                    UseMe.shareDialog!!.show()
                }

            } else {
                UseMe.mProgress!!.dismiss()

            }

        }
        // Failures only close the progress dialog and print the error; the user sees no message.
        shortLinkTask.addOnFailureListener(this@DiyaProductFullView) { e ->
            UseMe.mProgress!!.dismiss()

            val t = "---Error : $e"
            System.out.println(t)

        }

    }

    /**
     * An inner class, so slide taps can reach ImagesArray, parentLayout and the activity's
     * startActivity.
     */
    inner class SliderAdapterExample(private val context: Context) :
        SliderViewAdapter<SliderAdapterExample.SliderAdapterVH>() {
        private var mDiyaSliderItems: MutableList<DiyaSliderItem> = ArrayList()

        fun addItem(diyaSliderItem: DiyaSliderItem) {
            mDiyaSliderItems.add(diyaSliderItem)
            notifyDataSetChanged()
        }

        fun deleteItem(position: Int) {
            mDiyaSliderItems.removeAt(position)
            notifyDataSetChanged()
        }

        /**
         * The caller's list becomes the adapter's own storage, so later changes to that list show
         * up after the next notify.
         */
        fun renewItems(diyaSliderItems: MutableList<DiyaSliderItem>) {
            mDiyaSliderItems = diyaSliderItems
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
            val inflate: View =
                LayoutInflater.from(parent.context).inflate(R.layout.diya_layout_image_slider_products, null)
            return SliderAdapterVH(inflate)
        }

        override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {

            val diyaSliderItem: DiyaSliderItem = mDiyaSliderItems[position]

            viewHolder!!.textViewDescription.textSize = 16f
            viewHolder.textViewDescription.setTextColor(Color.WHITE)
            if (diyaSliderItem.imageUrl.trim().startsWith("https://www.youtube.com/embed/")) {
                val replace = diyaSliderItem.imageUrl.trim()
                    .substring(diyaSliderItem.imageUrl.trim().indexOf("embed/")).trim()

                Glide.with(viewHolder.itemView)
                    .load("http://img.youtube.com/vi/" + replace.trim().replace(Regex("embed/"), "") + "/hqdefault.jpg")
                    .centerCrop().skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.imageViewBackground)
            } else
                Glide.with(viewHolder.itemView)
                    .load(diyaSliderItem.imageUrl)
                    .centerCrop().skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.imageViewBackground)

            // The play overlay marks video slides, using the same prefix test as the thumbnail
            // choice above.
            if (diyaSliderItem.imageUrl.trim().startsWith("https://www.youtube.com/embed/")) {
                viewHolder.image_play.visibility = View.VISIBLE
            } else {
                viewHolder.image_play.visibility = View.GONE
            }

            // Each bind installs a new listener capturing this slide's item and position.
            viewHolder.itemView.setOnClickListener { view -> onSliderItemClick(diyaSliderItem, position, view) }
        }

        /** A slide's tap: a video slide opens the video, an image slide the image viewer. */
        fun onSliderItemClick(diyaSliderItem: DiyaSliderItem, position: Int, view: View?) {
            if (UseMe.isNetworkAvailable(context)) {
                if (diyaSliderItem.imageUrl.trim()
                        .startsWith("https://www.youtube.com/embed/")
                ) {
                    val replace = diyaSliderItem.imageUrl.trim()
                        .substring(diyaSliderItem.imageUrl.trim().indexOf("embed/")).trim()
                    // Builds a YouTube watch URL from the same id and leaves it to whatever app
                    // handles ACTION_VIEW for it.
                    val videoUrl =
                        "http://www.youtube.com/watch?v=" + replace.trim().replace(Regex("embed/"), "")
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl))
                    this@DiyaProductFullView.startActivity(intent)
                } else {
                    val intent = Intent(context, DiyaViewImage::class.java)
                    // NEW_TASK is set because the intent is built from the adapter's context,
                    // although the activity itself starts it.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("image_url_pos", position)
                    // The viewer receives the whole image array and the tapped index, so it can
                    // open at that image.
                    intent.putExtra("image_url_array", ImagesArray)
                    this@DiyaProductFullView.startActivity(intent)
                }
            } else {
                // Offline taps only show a snackbar on the parent layout.
                Snackbar.make(
                    parentLayout,
                    UseString.NET_CHECK
                , Snackbar.LENGTH_SHORT).show()
            }
        }

        override fun getCount(): Int {
            return mDiyaSliderItems.size
        }

        /**
         * Binds the slide layout's views once per holder; the description text and GIF container
         * are styled or bound but never filled here.
         */
        inner class SliderAdapterVH(itemView: View) :
            SliderViewAdapter.ViewHolder(itemView) {
            var image_play: ImageView
            var imageViewBackground: ImageView
            var imageGifContainer: ImageView
            var textViewDescription: TextView


            init {
                image_play = itemView.findViewById(R.id.image_play)
                imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider)
                imageGifContainer = itemView.findViewById(R.id.iv_gif_container)
                textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider)
            }
        }
    }

    /**
     * Adds one unit of a product to the server cart. On an "Added" status it updates the label,
     * bumps the local cart count and badge, then opens the cart when un is 1, or the place-order
     * screen otherwise.
     */
    private fun addCartlist(
        un: Int,
        context: Context,
        text_addtocart_: TextView?,
        pro_id: String?
    ) {

        // A non-cancelable dialog blocks input until a callback dismisses it.
        val mProgress = ProgressDialog(context)
        mProgress.setMessage("Adding...")
        mProgress.setCancelable(false)
        mProgress.show()

        val map: HashMap<String, String> = HashMap()
        map["action"] = "add_card"
        map["pro_id"] = "" + pro_id
        map["mobileno"] = diyaSharedPreference.getString(context, "USER_MOBILE")
        map["user_id"] = diyaSharedPreference.getString(context, "USER_ID")
        map["lang_id"] = diyaSharedPreference.getString(context, "USER_LANGUAGE")
        // The quantity sent is always one.
        map["qty"] = "1"

        System.out.println("==pro_id $pro_id")

        System.out.println("==mobileno " + diyaSharedPreference.getString(context, "USER_MOBILE"))

        diyaApiInterface!!.getCartWishlist(map).enqueue(object : Callback<List<DiyaCartWishlist>> {

            override fun onResponse(
                call: Call<List<DiyaCartWishlist>>,
                getCartWishlist: Response<List<DiyaCartWishlist>>
            ) {
                // Dismissed first on every response, so the dialog never outlives the request.
                mProgress.dismiss()

                if (getCartWishlist.isSuccessful) {
                    if (getCartWishlist.body().isNullOrEmpty()) {
                        UseMe.toast_center(
                            context, UseString.RESPONSE_MSG
                        )

                    } else {

                        // Only an "Added" status changes anything; any other status closes the
                        // dialog with no message or label change.
                        if (getCartWishlist.body()!![0].status.equals("Added")) {
                            text_addtocart_!!.text = UseString.PRODUCT_GO_TO_CART_

                            // The local count is incremented, not read back from the server, so 2
                            // becomes 3 after one successful add.
                            diyaSharedPreference.putInt(
                                context,
                                "USER_CART_COUNT",
                                diyaSharedPreference.getInt(context, "USER_CART_COUNT") + 1
                            )
                            if (defaultMenu != null) {
                                updateBadge(defaultMenu!!)
                            }
                            mProgress.dismiss()

                            // un selects the next screen: 1 from add-to-cart opens the cart, 2
                            // from buy-now opens place order.
                            if (1 == un) {
                                val mainact = Intent(context, DiyaMyCard::class.java)
                                context.startActivity(mainact)

                            } else {
                                val mainact = Intent(context, DiyaActivityPlaceOrder::class.java)
                                context.startActivity(mainact)
                            }
                        }

                    }
                } else {
                    UseMe.toast_center(
                        context,
                        UseString.LOAD_MSG
                    )

                }
            }

            // A transport failure closes the dialog and shows the generic response message; the
            // label and count stay as they were.
            override fun onFailure(call: Call<List<DiyaCartWishlist>>, t: Throwable) {
                mProgress.dismiss()
                UseMe.toast_center(context, UseString.RESPONSE_MSG)

            }

        })

    }

    companion object {
        /**
         * A static entry point that takes the activity explicitly; with(activity) makes the member
         * reads and calls inside resolve against that instance.
         */
        @JvmStatic
        fun onAddToCartClick(activity: DiyaProductFullView, view: View?) {
            with(activity) {
                // Same reload flag as buy-now, so returning from the cart or verification
                // refreshes the product.
                load = 1
                // Only a stored status of "SUCCESS" counts as registered; any other value,
                // including an empty one, goes to verification.
                if (diyaSharedPreference!!.getString(this, "USER_REG_STATUS") == "SUCCESS") {

                    if (UseMe.isNetworkAvailable(this)) {

                        if (text_addtocart!!.text == "Go to cart") {
                            startActivity(Intent(this, DiyaMyCard::class.java))
                        } else {
                            addCartlist(
                                1,
                                this,
                                text_addtocart,
                                arrayListProduct[0]!!.id
                            )
                        }

                    } else {
                        UseMe.toast_center(this, UseString.NET_CHECK)
                    }

                } else {

                    if (UseMe.isNetworkAvailable(this)) {
                        diyaSharedPreference!!.putString(
                            this,
                            "USER_ADD_TO_CART_ID",
                            arrayListProduct[0]!!.id
                        )
                        val mainact = Intent(this, DiyaActivityMobileVerify::class.java)
                        mainact.putExtra("click_from", "my_cart")
                        startActivity(mainact)
                    } else {
                        UseMe.toast_center(this, UseString.NET_CHECK)
                    }
                }
            }
        }
    }
}
