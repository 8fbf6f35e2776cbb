/*
 * Shows one product's full details and lets the user act on it: add it to the wish list, add it to
 * the cart, buy it at a chosen quantity, share it, or ask to be told when it is back in stock.
 * onCreate reads the intent extras, wires the clicks and calls initViewModel, which registers the
 * observers and starts the product fetch; a deeplink launch first refreshes the cart count, and
 * that observer then fetches the product. On success the getProductFullView observer stores the
 * product in getProduct and draws it with updateUi, which keeps the same object as productValues.
 * The companion handlers take the activity and work on its members, and they expect getProduct to
 * be loaded first. Other screens are kept in step through the shared singletons
 * DiyaLibCountValues, DiyaLibPlaceOnOrderValues and the DiyaLibFunctionHolder callbacks.
 */
package com.brinoria.diya_library.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import com.brinoria.diya_library.adapter.DiyaLibAdapterQuantity
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterCart
import com.brinoria.diya_library.adapter.DiyaLibRelatedProductAdapter
import com.brinoria.diya_library.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.brinoria.diya_library.autoimageslider.SliderAdapterCommentsView
import com.brinoria.diya_library.autoimageslider.SliderAdapterFullView
import com.brinoria.diya_library.autoimageslider.SliderAnimations
import com.brinoria.diya_library.databinding.DiyaLayoutTabTitleFullviewBinding
import com.brinoria.diya_library.databinding.DiyaLibLayoutDialogNotifysaveAlartBinding
import com.brinoria.diya_library.databinding.DiyaLibLayoutProductFullViewNewBinding
import com.brinoria.diya_library.model.DiyaLibCartWishlist
import com.brinoria.diya_library.model.DiyaLibGetImage
import com.brinoria.diya_library.model.DiyaLibGetImageSlider
import com.brinoria.diya_library.model.DiyaLibGetProductFullView
import com.brinoria.diya_library.model.DiyaLibGetProductList
import com.brinoria.diya_library.model.DiyaLibGetStatus
import com.brinoria.diya_library.model.DiyaLibGetWishListStatus
import com.brinoria.diya_library.model.DiyaLibNotifySave
import com.brinoria.diya_library.model.DiyaLibShortUrl
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibCampaign
import com.brinoria.diya_library.objects.DiyaLibCountValues
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibGotoKeys
import com.brinoria.diya_library.objects.DiyaLibPlaceOnOrderValues
import com.brinoria.diya_library.support.DiyaLibSharedPreference
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.getAndroidId
import com.brinoria.diya_library.support.getAppFCMToken
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.messageLoading
import com.brinoria.diya_library.support.CART_LIST_ADD
import com.brinoria.diya_library.support.CART_LIST_QUANTITY_UPDATED
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.NET_CHECK_LOAD
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserLanguageHeading
import com.brinoria.diya_library.support.getUserLoginStatus
import com.brinoria.diya_library.support.getUserMobile
import com.brinoria.diya_library.support.getUserWishList
import com.brinoria.diya_library.support.getVersionCode
import com.brinoria.diya_library.support.getVersionCodeLibrary
import com.brinoria.diya_library.support.getVersionName
import com.brinoria.diya_library.support.WISHLIST_ADD
import com.brinoria.diya_library.support.WISHLIST_REMOVE
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.loadingProgress
import com.brinoria.diya_library.support.putUserAddressId
import com.brinoria.diya_library.support.putUserId
import com.brinoria.diya_library.support.putUserLoginStatus
import com.brinoria.diya_library.support.putUserMobile
import com.brinoria.diya_library.support.putUserName
import com.brinoria.diya_library.support.putUserWishList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class DiyaLibProductFullViewNew : AppCompatActivity() {

    /**
     * Double-tap guards, 0 means idle and 1 means a request is in flight. A click handler sets the
     * flag to 1 before it sends, and the response path sets it back to 0. flagClickbuyNow also
     * tells the add-cart observer to go on to checkout after the item is added.
     */
    var flagClickAddWishList: Int = 0
    var flagClickbuyNow: Int = 0
    var flagClickAddCartList: Int = 0
    /**
     * The layout binding, inflated in onCreate before any other member touches a view.
     */
    lateinit var binding: DiyaLibLayoutProductFullViewNewBinding
    lateinit var viewModel: DiyaLibViewModel
    /**
     * Set only by the getProductFullView observer on a successful load. Every click handler and
     * dialog reads it, so none of them may run before the first product has arrived.
     */
    lateinit var getProduct: DiyaLibGetProductFullView
    var diyaSharedPreference: DiyaLibSharedPreference = DiyaLibSharedPreference()
    /**
     * Launch source from the intent. The code compares it with "deeplink", "openproduct",
     * "myorder" and "mycart" to choose the loading path, the back navigation, the offer timer and
     * the cart badge.
     */
    var activity_from: String? = ""
    /**
     * Sent as the product id and product url in the fetch body. A null value is rendered as the
     * text "null" by the string templates.
     */
    var product_id: String? = ""
    var product_url: String? = ""
    /**
     * Assigned in updateUi. After a normal load it is the same object as getProduct, so a change
     * made through either name shows in both.
     */
    lateinit var productValues: DiyaLibGetProductFullView
    /**
     * Set by changeCartValue when another screen changes this product. onPostResume then redraws
     * the screen once and clears the flag.
     */
    var updateuiOnresume = false
    /**
     * The single running offer countdown. updateUi cancels any earlier one before it starts a new
     * timer, and onDestroy cancels it so no ticks reach the views after the activity is gone.
     */
    private var offerCountDown: CountDownTimer? = null
    /**
     * Quantity of the latest addToCart request, kept as text. The add-cart observer copies it into
     * cartqty and uses it for the checkout totals. The guest add-to-cart path passes it on as
     * totalquantity, and it starts at "1".
     */
    var cartqtyString = "1"

    /**
     * These three callbacks are read from DiyaLibFunctionHolder once, when the activity object is
     * built. functionRemoveWishlistCategorysearch is instead read fresh at each call site below.
     */
    val functionToExecute = DiyaLibFunctionHolder.functionToExecute
    val functionToRemoveFav = DiyaLibFunctionHolder.functionRemoveWishlist
    val functionToRemoveFavCategory = DiyaLibFunctionHolder.functionRemoveWishlistCategory

    /**
     * Description HTML for each tab, by position. updateUi refills it in the same loop that builds
     * the tab titles, so tab i always shows disc[i].
     */
    val disc: ArrayList<String> = ArrayList();


    /**
     * Registered as DiyaLibFunctionHolder.functionGetProductFullView so other screens can push
     * cart or stock changes for this product. The cartid argument is compared with the product id.
     * For example, ("42", "0", "0", "") for the product shown with id 42 sets the button back to
     * "Add to Cart" and clears its cartid.
     */
    fun changeCartValue(cartid: String, cartItem: String, qty: String, from: String) {
        // Only react to changes for the product currently shown
        if (this::productValues.isInitialized && "${productValues.id}" == cartid) {
            // With "outofstock" the qty argument is the new stock figure, and the cart fields are
            // left as they are.
            if (from == "outofstock") {
                productValues.stock = qty
            } else {
                binding.textViewAddToCart.text =
                    if (cartItem == "0") "Add to Cart" else "Go to Cart"
                productValues.isCart = cartItem
                productValues.cartqty = qty
                // "0" means the item was removed from the cart, so the stale cart id is dropped.
                if (cartItem == "0") productValues.cartid = ""
            }
            // Redraws now and also marks a redraw for onPostResume. The call may arrive while
            // another screen is in front.
            updateUi(productValues)
            updateuiOnresume = true
        }
    }


    /**
     * Setup order matters here. The binding must exist before the toolbar and the listeners are
     * set, and initViewModel must run before the deeplink branch, because that branch calls the
     * view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locked to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DiyaLibLayoutProductFullViewNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // System back goes to onBackPressedCallback, and the toolbar home arrow is sent to the
        // same logic in onOptionsItemSelected.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        intent.apply {
            if (this != null) {
                activity_from = getStringExtra("activity_from")
                product_id = getStringExtra("product_id")
                product_url = getStringExtra("product_url")
            }
        }

        setSupportActionBar(binding.diyaLibProductFullViewToolbar)
        // The title is set twice, and the app name string set below is the one that stays.
        supportActionBar!!.title = "My Cart"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        supportActionBar!!.title = "" + getString(R.string.diya_lib_app_name)

        binding.diyalibfav.setOnClickListener(ProductFullViewClickHandler(this, 2))
        binding.diyalibshare.setOnClickListener(ProductFullViewNavClickHandler(this, 0))
        binding.textViewAddToCart.setOnClickListener(ProductFullViewClickHandler(this, 0))
        binding.textViewBuyNow.setOnClickListener(ProductFullViewNavClickHandler(this, 1))
        binding.diyaLibProductFullViewToolbarImageViewCart.setOnClickListener(ProductFullViewClickHandler(this, 1))

        binding.warningTextClick.setOnClickListener(ProductFullViewNavClickHandler(this, 2))
        // Only selection is handled. Adding the first tab to an empty TabLayout selects it, so
        // this listener loads disc[0] each time updateUi rebuilds the tabs.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                loadWebView(disc[tab.position])
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Builds the view model, registers every observer and, for any launch except a deeplink,
        // requests the product.
        initViewModel()

        // Registers changeCartValue except when opened from the order or cart screens. onDestroy
        // clears it under the same condition.
        if (activity_from != "myorder" && activity_from != "mycart") {
            DiyaLibFunctionHolder.functionGetProductFullView = ::changeCartValue
        }
        // The deeplink path does the only fetch for that launch, because initViewModel skips it.
        // It shows the shimmer while loading. A logged-in user's counts are refreshed first, and
        // the getCartCount observer then calls getProduct. A guest's cart count is set to 0 and
        // the product is fetched at once.
        if (activity_from == "deeplink") {
            binding.layoutBottom.visibility = View.GONE
            binding.relativeLayoutMenu.visibility = View.GONE
            binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
            binding.relativeLayoutWarning.visibility = View.GONE
            var strUserLoginStatus = getUserLoginStatus(this)
            if (strUserLoginStatus.lowercase() == "success") {
                getCartCount()
            } else {
                DiyaLibCountValues.cartCount =
                    0
                getProduct()
            }
        }
    }



    /**
     * Sends an add-to-cart request for getProduct at the given quantity through the view model.
     * The answer comes back in the getAddCartStatus observer, which dismisses the loader shown
     * here and resets the click flags.
     */
    private fun addToCart(qty:Int) {
        // Stored before the request so the observer knows which quantity was added.
        cartqtyString = qty.toString()
        loadingProgress(
            this,
            messageLoading, false
        ).show()

        // proArray is built as text: each map becomes {"key":"value", ...} joined by ", ", and the
        // List's toString wraps it in brackets. For example: [{"productId":"42", "qty":"2",
        // "c":"", "m":"", "s":""}]. HashMap iteration decides the key order.
        val proArray = listOf(
            hashMapOf(
                "productId" to "${getProduct.id}",
                "qty" to qty.toString(),
                "c" to "${DiyaLibCampaign.c}",
                "m" to "${DiyaLibCampaign.m}",
                "s" to "${DiyaLibCampaign.s}"
            )
        ).map { item ->
            "{" + item.map { "\"" + it.key + "\":\"" + it.value + "\"" }.joinToString() + "}"
        }

        val body = hashMapOf(
            "action" to "addToCart",
            "lang_id" to getUserLanguage(this),
            "userId" to getUserId(this),
            "from_app" to getUserFromApp(this),
            "mobile" to getUserMobile(this),
            "proArray" to proArray.toString(),
            "fcm_id" to getAppFCMToken(this),
            "android_id" to getAndroidId(this),
            "version_code_app" to getVersionCode(this).toString(),
            "version_code_lib" to getVersionCodeLibrary(),
            "login_via" to "app"
        )

        // The result is delivered to the getAddCartStatus observer registered in initViewModel.
        viewModel.addCart(this, body)

        // Campaign values are sent with one add-to-cart request and then cleared, so later adds
        // carry empty c, m and s.
        DiyaLibCampaign.apply {
            c = ""
            m = ""
            s = ""
        }
    }

    /**
     * Toggles the product in the wish list. Logged-in users go through the server, and the
     * getWishListStatus observer finishes the work. Guests use a locally stored set, and every
     * update happens right here, including resetting flagClickAddWishList.
     */
    private fun addToWishList() {

        val strUserLoginStatus = getUserLoginStatus(this)

        if (strUserLoginStatus.lowercase() == "success") {

            loadingProgress(
                this,
                messageLoading, false
            ).show()
            // The product id is sent unquoted here
            val proArray = listOf(
                hashMapOf(
                    "productId" to "$product_id"
                )
            ).map { item ->
                "{" + item.map { "\"" + it.key + "\":" + it.value }.joinToString() + "}"
            }

            val body = hashMapOf(
                "action" to "addToFavourite",
                "lang_id" to getUserLanguage(this),
                "userId" to getUserId(this),
                "from_app" to getUserFromApp(this),
                "mobile" to getUserMobile(this),
                "proArray" to proArray.toString(),
                "fcm_id" to getAppFCMToken(this),
                "android_id" to getAndroidId(this),
                "version_code_app" to getVersionCode(this).toString(),
                "version_code_lib" to getVersionCodeLibrary(),
                "login_via" to "app"
            )

            // The observer for this call resets flagClickAddWishList, updates the counters and the
            // icon, and dismisses the loader.
            viewModel.getWishListStatus(this, body)

        } else {

            // In this branch "1" means the product is now in the list and "0" means it is not. The
            // server observer converts its reply to the same convention before calling the shared
            // callbacks.
            var strIs_Rem = "0"

            val localWhishList= getUserWishList(this)

            // If the stored value is not a HashSet, the set is left untouched and the code carries
            // on with strIs_Rem "0".
            if (localWhishList is HashSet<*>) {
                val whishList = localWhishList as HashSet<String>
                // The local set is keyed by product_id from the intent, while the callbacks below
                // are given getProduct.id.
                if (whishList.contains(product_id)) {
                    whishList.remove(product_id)
                    DiyaLibCountValues.wishlistCount =
                        DiyaLibCountValues.wishlistCount - 1
                } else {
                    whishList.add(product_id!!)
                    strIs_Rem = "1"
                    DiyaLibCountValues.wishlistCount =
                        DiyaLibCountValues.wishlistCount + 1
                }
            }
            // Writes the changed set back so the next updateUi and other screens see the new
            // membership.
            putUserWishList(this, localWhishList)
            // Tells the other list screens, when they have registered, the product id and whether
            // it is now in the wish list.
            functionToExecute?.invoke(
                "${getProduct.id}",
                strIs_Rem
            )
            functionToRemoveFav?.invoke(
                "${getProduct.id}",
                strIs_Rem
            )
            functionToRemoveFavCategory?.invoke(
                "${getProduct.id}",
                strIs_Rem
            )
            DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch?.invoke(
                "${getProduct.id}",
                strIs_Rem
            )
            if (strIs_Rem == "1") {
                // Across this class the unfav image marks a product that is in the wish list, and
                // the fav image marks one that is not. updateUi uses the same pairing.
                DiyaLibUtils.showToastMessage(this, WISHLIST_ADD)
                binding.diyalibfavimg.setImageResource(R.drawable.diya_icon_unfav)
            } else {
                DiyaLibUtils.showToastMessage(this, WISHLIST_REMOVE)
                binding.diyalibfavimg.setImageResource(R.drawable.diya_icon_fav)
            }
            // The guest path finishes synchronously, so the double-tap guard is released here
            // rather than in an observer.
            flagClickAddWishList = 0
        }
    }

    /**
     * Requests the user's cart and wish list counts. The getCartCount observer stores them, or
     * logs the user out if the account is not active, and then always calls getProduct.
     */
    private fun getCartCount() {

        val body = hashMapOf(
            "action" to "getCartCount",
            "userId" to getUserId(this),
            "version_code_app" to getVersionCode(this).toString(),
            "version_code_lib" to getVersionCodeLibrary()
        )
        viewModel.getCartCount(this, body)
    }

    /**
     * Shows the shimmer, hides the content and asks for the product through the view model. Either
     * the id or the url may identify it. The reply goes to the getProductFullView observer. The
     * warning screen's Retry, the expired-offer refresh and a successful quantity update all come
     * back here.
     */
    fun getProduct() {
        binding.layoutBottom.visibility = View.GONE
        binding.relativeLayoutMenu.visibility = View.GONE
        binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
        binding.relativeLayoutWarning.visibility = View.GONE
        val body = HashMap<String, String>().apply {
            put("action", "getSingleData")
            put("lang_id", getUserLanguage(this@DiyaLibProductFullViewNew))
            put("userId", getUserId(this@DiyaLibProductFullViewNew))
            put("from_app", getUserFromApp(this@DiyaLibProductFullViewNew))
            put("productId", "$product_id")
            put("productUrl", "$product_url")
            put("version_code_app", getVersionCode(this@DiyaLibProductFullViewNew).toString())
            put("version_code_lib", getVersionCodeLibrary())
        }
        viewModel.getProductFullView(this, body)
    }

    /**
     * Builds the Retrofit API, the repository and the factory, and gets the DiyaLibViewModel from
     * this activity's store. It then observes five LiveData streams, all bound to this activity's
     * lifecycle: product, network error, wish list status, add-cart status and cart count. Last,
     * it starts the product fetch unless the launch is a deeplink.
     */
    private fun initViewModel() {
        val retrofitInstance: Retrofit = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!
        val api2 = retrofitInstance.create(DiyaLibRetrofitInterface::class.java)!!
        val repository = DiyaLibRepository(api2)
        viewModel = ViewModelProvider(
            viewModelStore,
            DiyaLibViewModelFactory(repository),
            defaultViewModelCreationExtras
        )[DiyaLibViewModel::class.java]

        // A "success" status draws the product. Any other status shows the warning panel with a
        // HOME action.
        viewModel.getProductFullView.observe(this) { productFullView ->

            if (productFullView!!.status == "success") {

                // The slider is built only when images exist. Buy now, the quantity sheet and
                // checkout still read images[0], so a product that reaches those paths must have
                // at least one image.
                if (productFullView.images!!.isNotEmpty()) {
                    val sliderAdapterFullView =
                        SliderAdapterFullView(
                            this
                        )
                    // Each image URL becomes a slider item with an empty link.
                    for (i in productFullView.images!!.indices) {
                        val diyaLibGetImageSlider = DiyaLibGetImageSlider()
                        diyaLibGetImageSlider.setImage_url(productFullView.images!![i].src)
                        diyaLibGetImageSlider.setLink("")
                        sliderAdapterFullView.addItem(diyaLibGetImageSlider)
                    }

                    binding.imageSlider.setSliderAdapter(sliderAdapterFullView)
                    binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                    binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                    // The images cycle automatically, one every 5 seconds, in direction 0.
                    binding.imageSlider.setAutoCycleDirection(0)
                    binding.imageSlider.setScrollTimeInSec(5)
                    binding.imageSlider.setAutoCycle(true)
                    binding.imageSlider.startAutoCycle()
                }

                // getProduct has to be assigned before updateUi, because the click handlers wired
                // in onCreate read it.
                getProduct = productFullView

                updateUi(productFullView)

            } else {
                // Product-level failure. The button text "HOME" is what onWarningRetryClick checks
                // to go back instead of retrying.
                binding.layoutBottom.visibility = View.GONE
                binding.relativeLayoutMenu.visibility = View.GONE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                binding.relativeLayoutWarning.visibility = View.VISIBLE

                binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_something_wrong)
                binding.warningText.text = "This product is not available at this moment!"
                binding.warningTextClick.text = "HOME"
            }
        }

        // A transport-level failure from the view model. "timeout" shows the generic error image
        // and text, and any other message shows the network-check ones. The button text "Retry"
        // makes onWarningRetryClick fetch again.
        viewModel.noInternetMessage.observe(this) { noInternetMessage: String? ->
            binding.layoutBottom.visibility = View.GONE
            binding.relativeLayoutMenu.visibility = View.GONE
            binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            binding.relativeLayoutWarning.visibility = View.VISIBLE

            if ("$noInternetMessage" == "timeout") {
                binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_something_wrong)
                binding.warningText.text = RESPONSE_MSG
            } else {
                binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                binding.warningText.text = NET_CHECK_LOAD
            }
            binding.warningTextClick.text = "Retry"
        }


        // Server reply to addToFavourite. An is_rem of "0" means the server added the item. For
        // example, is_rem "0" becomes strIs_Rem "1": the count goes up by one, the callbacks get
        // "1", the add toast shows and the in-list icon is set.
        viewModel.getWishListStatus.observe(
            this


        ) { diyaGetWishListStatus: DiyaLibGetWishListStatus ->
            flagClickAddWishList = 0
            val diyaLibGetWishListStatus = DiyaLibGetWishListStatus()
            diyaLibGetWishListStatus.setWishListItemId(getProduct.id)
            diyaLibGetWishListStatus.set_rem(diyaGetWishListStatus.is_rem())
            diyaLibGetWishListStatus.setStatus(diyaGetWishListStatus.status)

            // Converts the server flag to this class's "1 means in list" convention, which the
            // shared callbacks expect.
            val strIs_Rem = if (diyaGetWishListStatus.is_rem()=="0") "1" else "0"

            if (strIs_Rem=="1"){
                DiyaLibCountValues.wishlistCount =
                    DiyaLibCountValues.wishlistCount + 1
            }else{
                DiyaLibCountValues.wishlistCount =
                    DiyaLibCountValues.wishlistCount - 1
            }

            functionToExecute?.invoke(
                "${getProduct.id}",
                strIs_Rem
            )
            functionToRemoveFav?.invoke(
                "${getProduct.id}",
                strIs_Rem
            )
            functionToRemoveFavCategory?.invoke(
                "${getProduct.id}",
                strIs_Rem
            )
            DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch?.invoke(
                "${getProduct.id}",
                strIs_Rem
            )
            if (diyaGetWishListStatus.is_rem() == "0") {
                DiyaLibUtils.showToastMessage(this, WISHLIST_ADD)
                binding.diyalibfavimg.setImageResource(R.drawable.diya_icon_unfav)
            } else {
                DiyaLibUtils.showToastMessage(this, WISHLIST_REMOVE)
                binding.diyalibfavimg.setImageResource(R.drawable.diya_icon_fav)
            }
            // Every response path in this class dismisses the shared loadingDialog this way, after
            // the isloadingInit check.
            if (isloadingInit(this@DiyaLibProductFullViewNew)) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }
        }

        // Add-to-cart result. On success the product is marked in cart with the new cart id, the
        // badge goes up by one and other screens are told about it. When buy now started the
        // request, the observer then builds a one-item checkout. Both click flags are reset
        // whether or not it succeeded.
        viewModel.getAddCartStatus.observe(
            this
        ) { diyaGetStatus: DiyaLibGetStatus ->
            if (isloadingInit(this@DiyaLibProductFullViewNew)) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }
            if (diyaGetStatus.status == "success") {
                DiyaLibUtils.showToastMessage(this, CART_LIST_ADD)
                // The label also acts as state: onAddToCartClick opens the cart when the text is
                // "Go to Cart".
                binding.textViewAddToCart.text = "Go to Cart"
                getProduct.isCart = "1"
                getProduct.cartqty = cartqtyString
                getProduct.cartid = diyaGetStatus.cart_id

                DiyaLibCountValues.cartCount = DiyaLibCountValues.cartCount + 1
                updateCartCount(DiyaLibCountValues.cartCount)

                // Tells the cart and category list screens, when they have registered, that this
                // product is now in the cart, with its cart id and quantity.
                DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(
                    "${getProduct.id}",
                    "1",
                    "${diyaGetStatus.cart_id}",
                    cartqtyString
                )
                DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(
                    "${getProduct.id}",
                    "1",
                    "${diyaGetStatus.cart_id}",
                    cartqtyString, ""
                )
                DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(
                    "${getProduct.id}",
                    "1",
                    "${diyaGetStatus.cart_id}",
                    cartqtyString, ""
                )

                // Buy-now checkout. Every total is the quantity times a per-unit field. With
                // cartqty "2", totalAmt "450", discountAmt "50", price "500" and weight "0.5", the
                // results are totalAmount "900", discountAmount "100", totalActualAmount "1000"
                // and itemWeight "1.0". totalAmt, discountAmt and price must parse as Int.
                if (flagClickbuyNow == 1) {

                    getProduct.cartid = diyaGetStatus.cart_id
                    // Checkout holds only this product, so any earlier contents are cleared first.
                    DiyaLibPlaceOnOrderValues.productList.clear()
                    val diyaGetProductList = DiyaLibGetProductList()
                    diyaGetProductList.qty = getProduct.cartqty
                    diyaGetProductList.titles = getProduct.titles
                    diyaGetProductList.cartid = getProduct.cartid
                    diyaGetProductList.cartqty = getProduct.cartqty
                    diyaGetProductList.id = getProduct.id
                    diyaGetProductList.price = getProduct.price
                    diyaGetProductList.discount = getProduct.discount!!.toDouble()
                    diyaGetProductList.productUrl = getProduct.productUrl
                    diyaGetProductList.discountAmt = getProduct.discountAmt
                    diyaGetProductList.totalAmt = getProduct.totalAmt
                    diyaGetProductList.stock = getProduct.stock
                    diyaGetProductList.stocktext = getProduct.stocktext
                    diyaGetProductList.isCod = getProduct.isCod
                    diyaGetProductList.delivery = getProduct.delivery
                    val diyaLibGetImage = DiyaLibGetImage()
                    // Only the first image is carried into the checkout item.
                    diyaLibGetImage.src = getProduct.images!![0].src
                    diyaGetProductList.images = listOf(diyaLibGetImage)
                    DiyaLibPlaceOnOrderValues.productList.add(diyaGetProductList)

                    DiyaLibPlaceOnOrderValues.productIdList = listOf("${getProduct.id}")
                    DiyaLibPlaceOnOrderValues.cartIdList = listOf("${getProduct.cartid}")
                    DiyaLibPlaceOnOrderValues.itemquantityList = listOf("${getProduct.cartqty}")
                    DiyaLibPlaceOnOrderValues.itemWeight =
                        (("${getProduct.cartqty}".toFloat()) * getProduct.weight!!.toFloat()).toString()
                    DiyaLibPlaceOnOrderValues.totalquantity = "${getProduct.cartqty}"
                    DiyaLibPlaceOnOrderValues.totalAmount =
                        (("${getProduct.cartqty}".toInt()) * ("${getProduct.totalAmt}".toInt())).toString()
                    DiyaLibPlaceOnOrderValues.discountAmount =
                        (cartqtyString.toInt() * getProduct.discountAmt!!.toInt()).toString()
                    DiyaLibPlaceOnOrderValues.totalActualAmount =
                        (cartqtyString.toInt() * getProduct.price!!.toInt()).toString()
                    DiyaLibPlaceOnOrderValues.totalItem = "1"
                    // Opens the address step with activity_from "checkout".
                    val intent = Intent(this, DiyaLibAddressList::class.java)
                    intent.putExtra("activity_from", "checkout")
                    startActivity(intent)
                }
            }
            flagClickAddCartList = 0
            flagClickbuyNow = 0
        }

        // Cart count result. For an active account it stores both counters and refreshes the
        // badge. Otherwise it clears the stored login, user id, mobile, address, name and local
        // wish list, which treats the user as logged out. Either way it then loads the product, so
        // the page is drawn with the resulting login state.
        viewModel.getCartCount.observe(this,
            Observer { diyaGetCartCount: DiyaLibCartWishlist ->
                if (diyaGetCartCount.account_status.lowercase() == "active") {
                    DiyaLibCountValues.wishlistCount =
                        diyaGetCartCount.wishlistCount
                    DiyaLibCountValues.cartCount =
                        diyaGetCartCount.cartCount
                    updateCartCount(DiyaLibCountValues.cartCount)
                } else {
                    putUserLoginStatus(
                        this,""
                    )
                    putUserId(
                        this, ""
                    )
                    putUserMobile(
                        this, ""
                    )
                    putUserAddressId(
                        this, ""
                    )
                    putUserName(
                        this, ""
                    )
                    putUserWishList(this, HashSet<String>())
                }
                getProduct()
            })
        // Deeplink launches fetch from onCreate instead, through getCartCount or a direct
        // getProduct.
        if (activity_from != "deeplink") {
            getProduct()
        }
    }

    /**
     * Back navigation. Deeplink and openproduct launches open the dynamic home page when the
     * DIRECT_APP preference is 0. Otherwise a deeplink goes to the activity given by
     * DiyaLibUtils.getOpenActivity, and stays put if that is null, while openproduct just
     * finishes. Every other source simply finishes. The callback is always enabled, so system back
     * always lands here.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            if (activity_from != null && activity_from == "deeplink") {
                if (diyaSharedPreference.getInt(
                        this@DiyaLibProductFullViewNew,
                        "DIRECT_APP"
                    ) == 0
                ) {
                    val intent =
                        Intent(
                            this@DiyaLibProductFullViewNew,
                            DiyaLibActivityHomePageDynamic::class.java
                        )
                    intent.putExtra("activity_from", activity_from)
                    startActivity(intent)
                    finish()
                } else {
                    if (DiyaLibUtils.getOpenActivity(this@DiyaLibProductFullViewNew) != null) {
                        val intent =
                            Intent(
                                this@DiyaLibProductFullViewNew,
                                DiyaLibUtils.getOpenActivity(this@DiyaLibProductFullViewNew)
                            )
                        intent.putExtra("activity_from", activity_from)
                        startActivity(intent)
                        finish()
                    }
                }
            } else if (activity_from != null && activity_from == "openproduct") {
                if (diyaSharedPreference.getInt(
                        this@DiyaLibProductFullViewNew,
                        "DIRECT_APP"
                    ) == 0
                ) {
                    val intent =
                        Intent(
                            this@DiyaLibProductFullViewNew,
                            DiyaLibActivityHomePageDynamic::class.java
                        )
                    intent.putExtra("activity_from", activity_from)
                    startActivity(intent)
                    finish()
                } else {
                    finish()
                }
            } else {
                finish()
            }
        }
    }

    /**
     * Shows one description tab. The HTML fragment is wrapped in a page that declares a font from
     * the app's assets and then loaded with an empty base URL. Long presses are consumed so no
     * text selection starts. JavaScript is on, and any link the user opens goes to an external
     * ACTION_VIEW intent; returning true stops the WebView from navigating itself.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView(diyagetfullview2Disclaimer: String) {
        val data =
            "<!DOCTYPE html> <html><head><style> body { } table {  <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body >" + diyagetfullview2Disclaimer + "</body></html>"
        binding.webView.loadDataWithBaseURL("", data, "text/html", "utf-8", null)
        binding.webView.setOnLongClickListener { true }
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val intent = Intent(Intent.ACTION_VIEW, request.url)
                startActivity(intent)
                return true
            }
        }
    }


    /**
     * Bottom sheet for buying. It shows the product, price, discount and a quantity picker, and
     * its button text depends on login. Totals are the cart quantity times totalAmt; for example,
     * cartqty "2" and totalAmt "450" show "₹900". The sheet cannot be cancelled, so it closes only
     * through the close icon or the buy button handler. getProduct.cartqty must be numeric text
     * here.
     */
    fun showBottomSheetDialog() {

        val bottomSheetDialog = BottomSheetDialog(this)
        val viewDialog = layoutInflater.inflate(R.layout.diya_lib_bottomsheet_dialog, null)

        val dismissButton = viewDialog.findViewById<Button>(R.id.idbtndismiss)
        val imageViewProduct = viewDialog.findViewById<ImageView>(R.id.imageView)
        val productImageProgressBar = viewDialog.findViewById<ProgressBar>(R.id.circularProgress)

        val textViewProductTitle = viewDialog.findViewById<TextView>(R.id.title)
        val textViewTotalAmount = viewDialog.findViewById<TextView>(R.id.textViewTotalAmount)
        val textViewDiscountPercentage =
            viewDialog.findViewById<TextView>(R.id.textViewDiscountPercent)
        val textViewDiscountAmount = viewDialog.findViewById<TextView>(R.id.textViewDiscountAmount)
        val textViewQuantityLayout = viewDialog.findViewById<LinearLayout>(R.id.layoutQuantity)
        val textViewQuantity = viewDialog.findViewById<TextView>(R.id.textViewQuantity)
        val textViewTotalPrice = viewDialog.findViewById<TextView>(R.id.text_total_items_amount)
        val textViewTotalQuantity =
            viewDialog.findViewById<TextView>(R.id.text_total_items_quantity)
        val textViewTotalAmountbelow = viewDialog.findViewById<TextView>(R.id.text_total_amount)
        val textViewCartinfo = viewDialog.findViewById<TextView>(R.id.cartdetails)
        val closeicon = viewDialog.findViewById<ImageView>(R.id.close_icon)
        val logininfo = viewDialog.findViewById<TextView>(R.id.logininfo)

        var strUserLoginStatus = getUserLoginStatus(this)
        if (strUserLoginStatus.lowercase() == "success") {
            logininfo.visibility = View.GONE
            dismissButton.text = "Continue to Buy"
        } else {
            logininfo.visibility = View.VISIBLE
            dismissButton.text = "Login to Buy"
        }

        closeicon.setOnClickListener {
            onBottomSheetCloseClick(bottomSheetDialog, it)
        }
        // When the product is already in the cart, the sheet states the cart quantity. It warns
        // when that quantity is above stock; for example, cartqty 5 with stock 3 gives the "stock
        // only in 3" message.
        if ("${getProduct.isCart}" == "1") {
            if ("${getProduct.cartqty}".toInt() <= "${getProduct.stock}".toInt()) {
                textViewCartinfo.text =
                    "This product already in cart with ${getProduct.cartqty} quantity."
            } else {
                textViewCartinfo.text =
                    "Your cart quantity is ${getProduct.cartqty} but product stock only in ${getProduct.stock}"
            }
        } else {
            textViewCartinfo.text = "If you want to add more quantity of same product, change quantity."
        }


        textViewTotalPrice.text = "₹" + "${getProduct.totalAmt}"
        textViewTotalQuantity.text = getProduct.cartqty
        textViewTotalAmountbelow.text =
            "₹" + ("${getProduct.cartqty}".toInt() * "${getProduct.totalAmt}".toInt()).toString()

        // Opens the quantity popup. onQuantityFieldClick limits the choices to the stock, up to
        // 10.
        textViewQuantityLayout.setOnClickListener {
            onQuantityFieldClick(this, textViewQuantity, textViewTotalPrice, textViewTotalQuantity, textViewTotalAmountbelow, textViewCartinfo, it)
        }
        textViewProductTitle.text = getProduct.titles
        textViewTotalAmount.text = "₹" + getProduct.totalAmt
        textViewDiscountPercentage.text = " (" + getProduct.discount + "% Offer)"
        // The original price is shown struck through, next to the discounted totalAmt.
        textViewDiscountAmount.text =
            Html.fromHtml("<strike> ₹" + getProduct.price + "</strike>", Html.FROM_HTML_MODE_LEGACY)

        textViewQuantity.text = getProduct.cartqty

        // Both callbacks only hide the spinner. Returning false leaves Glide to put the loaded
        // image, or its error handling, into the view as usual.
        Glide.with(this)
            .load(getProduct.images!![0].src)
            .skipMemoryCache(false)
            .listener(
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        productImageProgressBar.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        productImageProgressBar.visibility = View.GONE
                        return false
                    }
                }
            )
            .into(imageViewProduct)

        // Buying reads the quantity currently shown in textViewQuantity, not getProduct.cartqty.
        dismissButton.setOnClickListener {
            onQuantityDialogBuyClick(this, textViewQuantity, bottomSheetDialog, it)
        }
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setContentView(viewDialog)
        bottomSheetDialog.show()
    }

    /**
     * Drop-down list of quantities anchored under the quantity field. Choosing one writes it to
     * the field and to the quantity total, and sets both amount fields to totalAmt times the
     * choice; for example, totalAmt 450 and a choice of "3" give "₹1350". The cart note is worked
     * out again from the stored cartqty, not from the choice. The popup then closes.
     */
    private fun showQuantity(
        context: Context,
        spinner: TextView,
        strList: ArrayList<String>,
        totalItemsAmount: TextView,
        totalItemsQuantity: TextView,
        textViewTotalAmountbelow: TextView,
        textViewCartinfo: TextView
    ) {

        val layoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val customView =
            layoutInflater.inflate(R.layout.diya_lib_layout_spinner_quantity_list, null)
        val popupWindow =
            PopupWindow(customView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        popupWindow.elevation = 50.0f
        popupWindow.showAsDropDown(spinner, 25, 0, Gravity.TOP)
        popupWindow.windowLayoutType = 1024

        val quantityList = DiyaLibAdapterQuantity(context, strList)

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

        val rvFilterCatList = customView.findViewById<RecyclerView>(R.id.recyclerViewQuantity)
        rvFilterCatList.layoutManager = linearLayoutManager
        rvFilterCatList.adapter = quantityList

        rvFilterCatList.addOnItemTouchListener(
            DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener(context, rvFilterCatList,
                object : DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        spinner.text = strList[position]
                        totalItemsQuantity.text = strList[position]
                        totalItemsAmount.text =
                            "₹" + ("${getProduct.totalAmt}".toInt() * strList[position].toInt())
                                .toString()
                        textViewTotalAmountbelow.text =
                            "₹" + ("${getProduct.totalAmt}".toInt() * strList[position].toInt())
                                .toString()
                        if ("${getProduct.isCart}" == "1") {
                            if ("${getProduct.cartqty}".toInt() <= "${getProduct.stock}".toInt()) {
                                textViewCartinfo.text =
                                    "This product already in cart with ${getProduct.cartqty} quantity."
                            } else {
                                textViewCartinfo.text =
                                    "Your cart quantity is ${getProduct.cartqty} but product stock only in ${getProduct.stock}"
                            }
                        } else {
                            textViewCartinfo.text =
                                "If you want to add more quantity of same product, change quantity."
                        }
                        popupWindow.dismiss()
                    }

                    // Long presses on a quantity do nothing.
                    override fun onLongItemClick(view: View?, position: Int) {}
                })
        )
    }

    /**
     * Sets the cart line's quantity on the server with a direct Retrofit call instead of the view
     * model. Success needs status "success" and cart_id_exists "0". It then stores the quantity,
     * tells the list screens, toasts, dismisses the loader and fetches the product again so the
     * page is redrawn. Every other outcome shows RESPONSE_MSG.
     */
    private fun updateQuantity(context: Context, productId: String, cartId: String, quantity: String) {
        loadingProgress(
            context, messageLoading, false
        ).show()
        // Same proArray text format as addToCart, but with empty campaign fields.
        val proArray = listOf(
            hashMapOf(
                "productId" to productId,
                "qty" to quantity,
                "c" to "",
                "m" to "",
                "s" to ""
            )
        ).map { item ->
            "{" + item.map { "\"" + it.key + "\":\"" + it.value + "\"" }.joinToString() + "}"
        }

        val body = hashMapOf(
            "action" to "UpdateCart",
            "lang_id" to getUserLanguage(context),
            "userId" to getUserId(context),
            "from_app" to getUserFromApp(context),
            "mobile" to getUserMobile(context),
            "proArray" to proArray.toString()
        )

        val strRequest = "---retrofit input : $body"
        println(strRequest)

        val retrofitInstance: Retrofit = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!
        val api = retrofitInstance.create(DiyaLibRetrofitInterface::class.java)
        api.updateCart(
            getAndroidId(context),
            getVersionCode(context).toString() + "",
            getVersionName(context),
            getUserFromApp(context),
            getUserLanguage(context),
            body
        ).enqueue(object : Callback<DiyaLibGetStatus> {
            override fun onResponse(
                call: Call<DiyaLibGetStatus>, response: Response<DiyaLibGetStatus>
            ) {
                val strResponse = "---retrofit output : " + Gson().toJson(response.body())
                println(strResponse)
                if (response.code() == 200 && response.isSuccessful) {
                    // A 200 reply is expected to carry a body.
                    val updateCart: DiyaLibGetStatus = response.body()!!
                    if (updateCart.status == "success" && updateCart.cart_id_exists == "0") {
                        getProduct.cartqty = quantity
                        DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(
                            productId, "1", cartId, quantity
                        )
                        DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(
                            productId, "1", cartId, quantity, ""
                        )
                        DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(
                            productId, "1", cartId, quantity, ""
                        )
                        DiyaLibUtils.showToastMessage(
                            context, CART_LIST_QUANTITY_UPDATED
                        )
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        // Reloading the product redraws the page with the server's updated cart
                        // state. No navigation to checkout happens on this path.
                        getProduct()
                    } else {
                        if (loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        DiyaLibUtils.showToastMessage(
                            context, RESPONSE_MSG
                        )
                    }
                } else {
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    DiyaLibUtils.showToastMessage(
                        context, RESPONSE_MSG
                    )
                }
            }

            override fun onFailure(call: Call<DiyaLibGetStatus>, t: Throwable) {
                println("---retrofit error : $t")
                call.cancel()
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                DiyaLibUtils.showToastMessage(
                    context, RESPONSE_MSG
                )
            }
        })
    }


    /**
     * Draws every product section. It also stores the product as productValues, for
     * changeCartValue and onPostResume, and restarts the offer countdown. It runs again after any
     * cart or wish list change, so each section sets both its shown and hidden states.
     */
    private fun updateUi(productFullView: DiyaLibGetProductFullView) {
        this.productValues = productFullView
        // Cancels any running countdown first so two timers never write to the same fields.
        offerCountDown?.cancel()
        if (activity_from != "myorder") {
            // offerTiming is in milliseconds, and the countdown ticks once a second. A redraw
            // restarts the countdown from the offerTiming value held in the product object, not
            // from the time left on the previous timer. Orders opened from "myorder" never show
            // the timer.
            if (productFullView.offerTiming.isNotEmpty() && "${productFullView.offerTiming}".toLong() > 0) {
                binding.timerlayout.visibility = View.VISIBLE
                binding.offerheading.text = productFullView.offerTitle
                val countDown = object : CountDownTimer(
                    "${productFullView.offerTiming}".toLong(), 1000
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        // formatTime's text is split on ":". Four parts are days, hours, minutes
                        // and seconds; for example, "01:02:03:04" gives 1 day. Three parts mean no
                        // days, so "02:03:04" shows "00" days and 2 hours.
                        var strTime = DiyaLibUtils.formatTime(millisUntilFinished).split(":")
                        if (strTime.size > 3) {
                            binding.tvDays.text = strTime[0]
                            binding.tvHours.text = strTime[1]
                            binding.tvMinutes.text = strTime[2]
                            binding.tvSeconds.text = strTime[3]
                        } else {
                            binding.tvDays.text = "00"
                            binding.tvHours.text = strTime[0]
                            binding.tvMinutes.text = strTime[1]
                            binding.tvSeconds.text = strTime[2]
                        }
                    }

                    // When the offer runs out, the buy button reads "Offer Expired" and add to
                    // cart is hidden. That label is what onBuyButtonClick checks to show the
                    // refresh dialog instead of the buy sheet. The cart-screen launch keeps its
                    // buttons.
                    override fun onFinish() {
                        binding.tvDays.text = "00"
                        binding.tvHours.text = "00"
                        binding.tvMinutes.text = "00"
                        binding.tvSeconds.text = "00"
                        binding.offerheading.text = "Offer Expired..."
                        if (activity_from != "mycart") {
                            binding.textViewAddToCart.visibility = View.GONE
                            binding.textViewBuyNow.visibility = View.VISIBLE
                            binding.textViewBuyNow.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_orange)
                            binding.textViewBuyNow.text = "Offer Expired"
                        }
                    }
                }.start()
                offerCountDown = countDown
            } else {
                binding.timerlayout.visibility = View.GONE
            }
        } else {
            binding.timerlayout.visibility = View.GONE
        }
        binding.producttitle.text = productFullView.titles
        binding.textvisitcategory.text = "You are visiting " + productFullView.categoryName + " Family"
        binding.discounttext.text = productFullView.discount + "% Discount Added"
        binding.textViewprice.text = "₹" + productFullView.totalAmt
        binding.textoriginalprizerate.text = "₹" + productFullView.price
        binding.textoriginalprizerate.paintFlags =
            binding.textoriginalprizerate.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.textsaveprizerate.text = "You Save ₹" + productFullView.discountAmt
        binding.deliverysubtitle.text = "(Expected delivery date : " + productFullView.delivery + ")"
        if (productFullView.isCod == "1") {
            binding.cashondeliverytext.text = "Cash On Delivery Available"
            binding.cashondeliverysubtext.text =
                "₹" + productFullView.shippingAmt + " Shipping Charge Applicable, but Free for Online Payment"
        } else {
            binding.cashondeliverytext.text = "Cash On Delivery Not Available"
            binding.cashondeliverysubtext.text =
                "Cash on Delivery is not available for this product. There are no delivery charges for Online Payment."
        }
        // Logged-in users get the server's isFav flag. Guests get membership in the locally stored
        // set, and the icon is left as it is when that value is not a HashSet.
        var strUserLoginStatus = getUserLoginStatus(this)
        if (strUserLoginStatus.lowercase() == "success") {
            if ("${productFullView.isFav}" == "1") {
                binding.diyalibfavimg.setImageResource(R.drawable.diya_icon_unfav)
            } else {
                binding.diyalibfavimg.setImageResource(R.drawable.diya_icon_fav)
            }
        } else {
            val localWhishList = getUserWishList(this)
            if (localWhishList is HashSet<*>) {
                if (localWhishList.contains(productFullView.id)) {
                    binding.diyalibfavimg.setImageResource(R.drawable.diya_icon_unfav)
                } else {
                    binding.diyalibfavimg.setImageResource(R.drawable.diya_icon_fav)
                }
            }
        }
        if ("${productFullView.isCart}" == "1") {
            binding.textViewAddToCart.text = "Go to Cart"
        } else {
            binding.textViewAddToCart.text = "Add to Cart"
        }

        // An empty purchaseCount hides the buyer-count row.
        if (productFullView.purchaseCount == "") {
            binding.usercountlayout.visibility = View.GONE
        } else {
            binding.usercountlayout.visibility = View.VISIBLE
            binding.textViewPurchasecount.text = productFullView.purchaseCount
        }

        // Stock decides the buttons. At 0 the product shows "Out of Stock" and a "Notify Me"
        // button, and add to cart is hidden. From 1 to 9 it shows "Only N left", for example stock
        // "4" gives "Only 4 left". At 10 or more it shows "In Stock". stock must parse as Int.
        if (productFullView.stock!!.toInt() == 0) {
            binding.availableicon.setImageResource(R.drawable.diya_icon_outofstock)
            binding.availabletext.text = "Out of Stock"
            binding.availabletext.setTextColor(ContextCompat.getColor(this, R.color.diyared))
            binding.textViewAddToCart.visibility = View.GONE
            binding.textViewBuyNow.visibility = View.VISIBLE
            binding.textViewBuyNow.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_orange)
            binding.textViewBuyNow.text = "Notify Me"
        } else if (productFullView.stock!!.toInt() < 10) {
            binding.availableicon.setImageResource(R.drawable.diya_icon_limited)
            binding.availabletext.text = "Only " + productFullView.stock + " left"
            binding.availabletext.setTextColor(ContextCompat.getColor(this, R.color.diyared))
            binding.textViewAddToCart.visibility = View.VISIBLE
            binding.textViewBuyNow.visibility = View.VISIBLE
            binding.textViewBuyNow.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_orange)
            binding.textViewBuyNow.text = "Buy Now"

        } else {
            binding.availableicon.setImageResource(R.drawable.diya_icon_available)
            binding.availabletext.text = "In Stock"
            binding.availabletext.setTextColor(ContextCompat.getColor(this, R.color.diyagreen))
            binding.textViewAddToCart.visibility = View.VISIBLE
            binding.textViewBuyNow.visibility = View.VISIBLE
            binding.textViewBuyNow.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_orange)
            binding.textViewBuyNow.text = "Buy Now"

        }
        // Tab titles and descriptions are paired by index, so description needs at least as many
        // entries as descHead. disc is cleared and the tabs removed before the lists are rebuilt,
        // so a redraw never doubles them.
        val arrTabTitle = ArrayList<String>()
        disc.clear()
        repeat(productFullView.dynamicDesc!!.descHead!!.size) { index ->
            arrTabTitle.add(productFullView.dynamicDesc!!.descHead!![index])
            disc.add(productFullView.dynamicDesc!!.description!![index]);
        }
        binding.tabLayout.removeAllTabs()
        setTabs(binding.tabLayout, arrTabTitle)


        // Without ratings the whole ratings section is hidden.
        val ratings = productFullView.ratings
        if (ratings != null) {
            binding.averageRating.text = ratings.overallRating
            binding.ratingReviewCount.text =
                "${ratings.ratings} Ratings\n${ratings.commented} Comments"
            // Rows are rebuilt from scratch each time so redraws do not stack them.
            binding.ratingPart.removeAllViews()

            // Five rows from 5 stars down to 1. Rows 5 to 3 use the default fill, 2 stars uses
            // orange and 1 star uses red. Each bar's progress is that star level's percentage
            // field.
            repeat(5) { index ->
                val view =
                    LayoutInflater.from(this).inflate(
                        R.layout.diya_lib_layout_rating_review,
                        binding.ratingPart,
                        false
                    )
                val starRate = view.findViewById<TextView>(R.id.star_rate)
                val starCount = view.findViewById<TextView>(R.id.star_count)
                val starProgressBar = view.findViewById<ProgressBar>(R.id.star_progress)

                when (index) {
                    0 -> {
                        starRate.text = "5 ★"
                        starCount.text = ratings.rating5.toString()
                        starProgressBar.progressDrawable =
                            ContextCompat.getDrawable(this, R.drawable.diya_icon_progress_fill)
                        starProgressBar.progress = ratings.rating5Per
                    }

                    1 -> {
                        starRate.text = "4 ★"
                        starCount.text = ratings.rating4.toString()
                        starProgressBar.progressDrawable =
                            ContextCompat.getDrawable(this, R.drawable.diya_icon_progress_fill)
                        starProgressBar.progress = ratings.rating4Per
                    }

                    2 -> {
                        starRate.text = "3 ★"
                        starCount.text = ratings.rating3.toString()
                        starProgressBar.progressDrawable =
                            ContextCompat.getDrawable(this, R.drawable.diya_icon_progress_fill)
                        starProgressBar.progress = ratings.rating3Per
                    }

                    3 -> {
                        starRate.text = "2 ★"
                        starCount.text = ratings.rating2.toString()
                        starProgressBar.progressDrawable =
                            ContextCompat.getDrawable(this, R.drawable.diya_icon_progress_fill_orange)
                        starProgressBar.progress = ratings.rating2Per
                    }

                    else -> {
                        starRate.text = "1 ★"
                        starCount.text = ratings.rating1.toString()
                        starProgressBar.progressDrawable =
                            ContextCompat.getDrawable(this, R.drawable.diya_icon_progress_fill_red)
                        starProgressBar.progress = ratings.rating1Per
                    }
                }
                binding.ratingPart.addView(view)
            }

            val adapter =
                SliderAdapterCommentsView(
                    this
                )
            // The comment slider is filled and set to cycle every 3 seconds only when comments
            // exist; otherwise its section is hidden.
            if (ratings.comments.isNotEmpty()) {
                for (j in ratings.comments.indices) {
                    adapter.addItem(ratings.comments[j])
                }
                binding.commentSlider.setSliderAdapter(adapter)
                binding.commentSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.commentSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.commentSlider.setAutoCycleDirection(0)
                binding.commentSlider.setScrollTimeInSec(3)
                binding.commentSlider.setAutoCycle(true)
                binding.commentSlider.startAutoCycle()

                binding.commentSlider.clipToPadding(true, 50, 20, 50, 20)

            } else {
                binding.commentslayout.visibility = View.GONE
            }

        } else {
            binding.ratingreviewlayout.visibility = View.GONE
        }
        // Related products go in a horizontal list, with nested scrolling off because the list
        // sits inside the page's scrolling layout.
        val relatedProductAdapter =
            DiyaLibRelatedProductAdapter(
                this,
                productFullView.relatedProduct
            )
        val relatedProductsRecyclerView = binding.relatedProductsRecyclerView
        relatedProductsRecyclerView.layoutManager = LinearLayoutManager(relatedProductsRecyclerView.context, LinearLayoutManager.HORIZONTAL, false);
        relatedProductsRecyclerView.adapter = relatedProductAdapter;
        relatedProductsRecyclerView.isNestedScrollingEnabled = false;
        relatedProductsRecyclerView.setHasFixedSize(false);

    }

    /**
     * Inflates the custom tab layout with its title set and returns the root view.
     */
    private fun createTabView(context: Context, tabTitle: String): View {
        val tabBinding = DiyaLayoutTabTitleFullviewBinding.inflate(LayoutInflater.from(context))
        tabBinding.tabTitleText.text = tabTitle
        return tabBinding.root
    }

    /**
     * Adds plain text tabs in title order, so tab position i matches disc[i].
     */
    private fun setTabs(tabLayout: TabLayout, titles: ArrayList<String>) {
        for (i in titles.indices) {
            val tab = tabLayout.newTab()
            tab.text = titles[i]
            tabLayout.addTab(tab)
        }
    }






    /**
     * Shown when the expired-offer button is tapped. Refresh fetches the product again, which
     * redraws it from the server's current data. The dialog cannot be dismissed by tapping
     * outside, and its title is the activity's title.
     */
    fun expiredOfferRefresh() {
        val alertDialog = AlertDialog.Builder(this).apply {
            setMessage("Offer Ended. If you want to buy this product in actual amount click to refresh")
            setCancelable(false)
            setPositiveButton("Refresh") { dialog: DialogInterface, which: Int ->
                getProduct()
            }
            setNegativeButton("Cancel") { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            }
        }.create()
        alertDialog.setTitle(title)
        alertDialog.show()
    }

    /**
     * Login prompt for guests. fromButton chooses the message ("buynow" or "addtocart"; any other
     * value leaves it empty) and is passed to the Login handler with this activity.
     */
    fun alartDialogfunction(fromButton: String) {
        var message = ""
        when (fromButton) {
            "buynow" -> {
                message =
                    """You are guest. Please register your mobile number and buy this product."""
            }
            "addtocart" -> {
                message =
                    """You are guest. Please register your mobile number and add this product in Cart."""
            }
        }
        val alertDialog = AlertDialog.Builder(this).apply {
            setMessage(message)
            setCancelable(false)
            setPositiveButton("Login", ProductWishDialogClickHandler(this@DiyaLibProductFullViewNew, 0, fromButton))
            setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
        }.create()
        alertDialog.setTitle("Attention")
        alertDialog.show()
    }


    /**
     * Stops the countdown so no tick touches destroyed views. It clears the shared callback under
     * the same condition used when it was registered, so other screens stop calling into this
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        offerCountDown?.cancel()
        if (activity_from != "myorder" && activity_from != "mycart") {
            DiyaLibFunctionHolder.functionGetProductFullView = null
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // The toolbar home arrow follows the same back logic as the system back button.
            android.R.id.home -> onBackPressedCallback.handleOnBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Counts may have changed on other screens, so the badge is refreshed each time the activity
     * resumes. productValues is always set when the flag is true, because only changeCartValue
     * raises the flag and it checks that first.
     */
    override fun onPostResume() {
        super.onPostResume()
        updateCartCount(DiyaLibCountValues.cartCount)
        if (updateuiOnresume) {
            updateuiOnresume = false
            updateUi(productValues)
        }
    }
    /**
     * Cart badge in the toolbar. Launches from the order and cart screens hide both the icon and
     * the count. Otherwise a count of 0 or less hides the number and stops its blink, and a
     * positive count, for example 3, shows "3" with a blink animation.
     */
    private fun updateCartCount(cart: Int) {
        if (activity_from != "myorder" && activity_from != "mycart") {
            binding.diyaLibProductFullViewToolbarImageViewCart.visibility = View.VISIBLE
            if (cart <= 0) {
                binding.diyaLibProductFullViewToolbarTextViewCartCount.clearAnimation()
                binding.diyaLibProductFullViewToolbarTextViewCartCount.visibility = View.GONE
                binding.diyaLibProductFullViewToolbarTextViewCartCount.text = "" + 0
            } else {
                binding.diyaLibProductFullViewToolbarTextViewCartCount.visibility = View.VISIBLE
                binding.diyaLibProductFullViewToolbarTextViewCartCount.text ="" + cart
                val myAnim: Animation = AnimationUtils.loadAnimation(this, R.anim.diya_lib_blink)
                binding.diyaLibProductFullViewToolbarTextViewCartCount.startAnimation(myAnim)
            }
        } else {
            binding.diyaLibProductFullViewToolbarTextViewCartCount.clearAnimation()
            binding.diyaLibProductFullViewToolbarImageViewCart.visibility = View.GONE
            binding.diyaLibProductFullViewToolbarTextViewCartCount.visibility = View.GONE
        }
    }


    /**
     * Asks the server to notify the given mobile number when this product is back in stock. It
     * returns early, before showing any loader, when there is no network. A 200 reply with a
     * non-success status shows no toast. Every reply or failure dismisses the loader.
     */
    private fun notifySave(mobile: String, userId: String) {
        if (!DiyaLibUtils.isNetworkAvailable(this)) {
            DiyaLibUtils.showToastMessage(this, NET_CHECK)
            return
        }
        loadingProgress(
            this, messageLoading, false
        ).show()

        val body = HashMap<String, String>()
        body.put("action", "SaveNotify")
        body.put("mobile", mobile)
        body.put("userId", userId)
        body.put("lang_id", getUserLanguage(this))
        // The product comes from getProduct, so this needs a loaded product.
        body.put("pro_id", "${getProduct.id}")
        Log.e(
            "error", "---retrofit input : " + body
        )
        val retrofitInstance: Retrofit = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!
        val api2 = retrofitInstance.create(DiyaLibRetrofitInterface::class.java)
        api2.getNotifySave(
            getAndroidId(this),
            getVersionCode(this).toString(),
            getVersionName(this),
            getUserFromApp(this),
            getUserLanguage(this),
            body
        ).enqueue(object : Callback<DiyaLibNotifySave> {
            override fun onResponse(
                call: Call<DiyaLibNotifySave>,
                response: Response<DiyaLibNotifySave>
            ) {
                Log.e(
                    "error", "---retrofit output : " + Gson().toJson(response.body())
                )
                if (response.code() == 200 && response.isSuccessful) {
                    val getNotifySave: DiyaLibNotifySave = response.body()!!
                    if (getNotifySave.status == "success") {
                        DiyaLibUtils.showToastMessage(this@DiyaLibProductFullViewNew, "We will notify you, once the product is available")
                    }
                } else {
                    DiyaLibUtils.showToastMessage(
                        this@DiyaLibProductFullViewNew,
                        RESPONSE_MSG
                    )
                }
                if (isloadingInit(this@DiyaLibProductFullViewNew)) {
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                }
            }

            override fun onFailure(call: Call<DiyaLibNotifySave>, t: Throwable) {
                println("---retrofit error : $t")
                call.cancel()
                if (isloadingInit(this@DiyaLibProductFullViewNew)) {
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                }
                DiyaLibUtils.showToastMessage(
                    this@DiyaLibProductFullViewNew,
                    RESPONSE_MSG
                )
            }
        })
    }

    /**
     * Dialog that collects a mobile number for a guest's restock notice. Tapping outside or
     * pressing back cancels it, and submitting checks the number before calling notifySave.
     */
    private fun showWarningDialog() {
        val dialog = Dialog(
            this,
            android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth
        )
        val bindingNotifysaveAlartBinding = DiyaLibLayoutDialogNotifysaveAlartBinding.inflate(
            layoutInflater
        )
        dialog.setContentView(bindingNotifysaveAlartBinding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        bindingNotifysaveAlartBinding.textViewNotify.setOnClickListener {
            onNotifyDialogSubmitClick(this, bindingNotifysaveAlartBinding, dialog, it)
        }
        bindingNotifysaveAlartBinding.textViewCancel.setOnClickListener { onWarningDialogCancelClick(dialog, it) }
        dialog.show()
    }

    /**
     * Builds a product link, asks the server for a short URL for it, and on success opens the
     * shared share dialog with a text containing the content from the metadata, the title, the
     * amount and the short link. Spaces in the product URL become %20; for example, "red shoe"
     * becomes "red%20shoe". Every reply or failure dismisses the "Sharing..." loader, and any
     * reply that is not a success shows RESPONSE_MSG.
     */
    private fun shareLinks(
        productUrl: String,
        productId: String,
        producttitle: String,
        productAmount: String
    ) {
        loadingProgress(this, "Sharing...", false).show()
        val userLanguageHeading = getUserLanguageHeading(this)
        var strProductUrl: String = productUrl
        strProductUrl = strProductUrl.replace(" ", "%20")

        // The app source name from the manifest metadata is put in the link's c parameter as
        // "<name>_product_share".
        val userName: String = DiyaLibUtils.getContentFromMetaData(
            this,
            "app_source_name_diya_store"
        ).toString()
        val packageName: String = DiyaLibUtils.getContentFromMetaData(this, "apn_for_diya_store").toString()
        val shareContentFromMetaData: String = DiyaLibUtils.getShareContentFromMetaData(this).toString()

        val target_url = """https://shop.example/$userLanguageHeading/$strProductUrl?id=$productId&c=${userName}_product_share&offer=time"""
        val body = HashMap<String, String>()
        body.put("action", "shorturl")
        body.put("package", packageName)
        body.put("target_url", target_url)

        val retrofitInstance: Retrofit = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!
        val api = retrofitInstance.create(DiyaLibRetrofitInterface::class.java)

        val call = api.shorturl(
            getAndroidId(this),
            getVersionCode(this).toString(),
            getVersionName(this),
            getUserFromApp(this),
            getUserLanguage(this),
            body
        )

        call.enqueue(object : Callback<DiyaLibShortUrl> {
            override fun onResponse(call: Call<DiyaLibShortUrl>, response: Response<DiyaLibShortUrl>) {
                val strResponse = "---retrofit output : " + Gson().toJson(response.body())
                println(strResponse)

                if (response.code() == 200 && response.isSuccessful) {
                    val shorturlItem: DiyaLibShortUrl = response.body()!!
                    if (shorturlItem.status.lowercase() == "success") {
                        val content =
                            """${shareContentFromMetaData}

$producttitle
Rs.$productAmount

For more details click this link : ${shorturlItem.shorturl}"""
                        // shareDialogproduct prepares DiyaLibUtils.shareDialog, which is then
                        // shown.
                        DiyaLibUtils.shareDialogproduct(this@DiyaLibProductFullViewNew, content)
                        val shareDialog = DiyaLibUtils.shareDialog
                        shareDialog!!.show()
                    } else {
                        DiyaLibUtils.showToastMessage(this@DiyaLibProductFullViewNew, RESPONSE_MSG)
                    }
                } else {
                    DiyaLibUtils.showToastMessage(this@DiyaLibProductFullViewNew, RESPONSE_MSG)
                }

                if (isloadingInit(this@DiyaLibProductFullViewNew)) {
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                }
            }

            override fun onFailure(call: Call<DiyaLibShortUrl>, t: Throwable) {
                println("---retrofit error : $t")
                call.cancel()

                if (isloadingInit(this@DiyaLibProductFullViewNew)) {
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                }
                DiyaLibUtils.showToastMessage(this@DiyaLibProductFullViewNew, RESPONSE_MSG)
            }
        })
    }

    /**
     * Click and dialog handlers, exposed as static methods. Each takes the activity and works on
     * its members, including private ones. Most of them read getProduct, so they expect a loaded
     * product.
     */
    companion object {
        @JvmStatic
        fun onWarningDialogCancelClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Rejects numbers shorter than 10 characters; for example, "98765" gets the "Enter valid
         * mobile number" toast. An accepted number is sent with an empty user id and the dialog
         * closes. When there is no network, it returns before checking anything.
         */
        @JvmStatic
        fun onNotifyDialogSubmitClick(activity: DiyaLibProductFullViewNew, bindingNotifysaveAlartBinding: DiyaLibLayoutDialogNotifysaveAlartBinding, dialog: Dialog, view: View?) {
            if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                return
            }

            if (bindingNotifysaveAlartBinding.editTextMobile.text.toString().length < 10) {
                DiyaLibUtils.showToastMessage(
                    activity,
                    "Enter valid mobile number"
                )
            } else if (bindingNotifysaveAlartBinding.editTextMobile.text.toString().length < 10) {
                DiyaLibUtils.showToastMessage(
                    activity,
                    "Enter valid mobile number"
                )
            } else {
                activity.notifySave(bindingNotifysaveAlartBinding.editTextMobile.text.toString(), "")
                dialog.dismiss()
            }
        }

        /**
         * Buy button of the quantity sheet. If the product is already in the cart and the chosen
         * quantity is above stock, it shows an alert and stops; for example, stock 3 and a choice
         * of 5. Otherwise it fills the checkout singletons from the chosen quantity. Logged-in
         * users then go on by update, checkout or add. Guests are sent to registration. The sheet
         * is dismissed unless an early return happened.
         */
        @JvmStatic
        fun onQuantityDialogBuyClick(activity: DiyaLibProductFullViewNew, textViewQuantity: TextView, bottomSheetDialog: BottomSheetDialog, view: View?) {
            if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                return
            }
            if ("${activity.getProduct.isCart}" == "1") {
                if (activity.getProduct.stock!!.toInt() < textViewQuantity.text.toString().toInt()) {
                    val alertDialog = androidx.appcompat.app.AlertDialog.Builder(activity).apply {
                        setTitle("Attention")
                        setMessage("Your cart quantity is greater than product stock value. You must reduce your cart quantity and continue to buy.")
                        setCancelable(false)
                        setPositiveButton("Ok") { _, _ ->
                        }
                    }.create()
                    alertDialog.show()
                    return
                }
            }
            // Checkout values are filled before the login check, so they are already set when a
            // guest is sent to registration. Totals are the chosen quantity times the per-unit
            // fields, as in the add-cart observer.
            DiyaLibPlaceOnOrderValues.productList.clear()
            val diyaGetProductList = DiyaLibGetProductList()
            diyaGetProductList.qty = "${textViewQuantity.text}"
            diyaGetProductList.titles = activity.getProduct.titles
            diyaGetProductList.cartid = activity.getProduct.cartid
            diyaGetProductList.cartqty = activity.getProduct.cartqty
            diyaGetProductList.id = activity.getProduct.id
            diyaGetProductList.price = activity.getProduct.price
            diyaGetProductList.discount = activity.getProduct.discount!!.toDouble()
            diyaGetProductList.productUrl = activity.getProduct.productUrl
            diyaGetProductList.discountAmt = activity.getProduct.discountAmt
            diyaGetProductList.totalAmt = activity.getProduct.totalAmt
            diyaGetProductList.stock = activity.getProduct.stock
            diyaGetProductList.stocktext = activity.getProduct.stocktext
            diyaGetProductList.isCod = activity.getProduct.isCod
            diyaGetProductList.delivery = activity.getProduct.delivery
            val diyaLibGetImage = DiyaLibGetImage()
            diyaLibGetImage.src = activity.getProduct.images!![0].src
            diyaGetProductList.images = listOf(diyaLibGetImage)
            DiyaLibPlaceOnOrderValues.productList.add(diyaGetProductList)

            DiyaLibPlaceOnOrderValues.productIdList = listOf("${activity.getProduct.id}")
            DiyaLibPlaceOnOrderValues.cartIdList = listOf("${activity.getProduct.cartid}")
            DiyaLibPlaceOnOrderValues.itemquantityList = listOf("${textViewQuantity.text}")
            DiyaLibPlaceOnOrderValues.itemWeight =
                ((activity.getProduct.weight!!.toFloat()) * ("${textViewQuantity.text}".toInt())).toString()
            DiyaLibPlaceOnOrderValues.totalquantity = "${textViewQuantity.text}"
            DiyaLibPlaceOnOrderValues.totalAmount =
                (("${textViewQuantity.text}".toInt()) * (activity.getProduct.totalAmt!!.toInt())).toString()
            DiyaLibPlaceOnOrderValues.discountAmount =
                (("${textViewQuantity.text}".toInt()) * (activity.getProduct.discountAmt!!.toInt())).toString()
            DiyaLibPlaceOnOrderValues.totalActualAmount =
                (("${textViewQuantity.text}".toInt()) * (activity.getProduct.price!!.toInt())).toString()
            DiyaLibPlaceOnOrderValues.totalItem = "1"
            var strUserLoginStatus = getUserLoginStatus(activity)
            if (strUserLoginStatus.lowercase() == "success") {
                // In the cart with a new quantity: the local cartqty is set, and updateQuantity
                // changes the server copy and then reloads the product, with no navigation. With
                // the same quantity the user goes straight to the address step for checkout.
                if ("${activity.getProduct.isCart}" == "1") {
                    if (activity.getProduct.cartqty != textViewQuantity.text) {
                        activity.getProduct.cartqty = "${textViewQuantity.text}"
                        activity.updateQuantity(
                            activity,
                            "${activity.getProduct.id}",
                            "${activity.getProduct.cartid}",
                            "${textViewQuantity.text}"
                        )
                    } else {
                        val intent = Intent(activity, DiyaLibAddressList::class.java)
                        intent.putExtra("activity_from", "checkout")
                        activity.startActivity(intent)
                    }
                } else {
                    // Not yet in the cart: the guard is set and the flag marks this as buy now, so
                    // the add-cart observer goes on to checkout once the item is added.
                    if (activity.flagClickbuyNow == 0) {
                        activity.flagClickbuyNow = 1
                        activity.addToCart(textViewQuantity.text.toString().toInt())
                    }
                }
            } else {
                // Records that registration started from buy now.
                DiyaLibGotoKeys.keyFrom = "buynow"
                activity.startActivity(
                    Intent(activity, DiyaLibMobileNumbereRegistration::class.java)
                )
            }
            bottomSheetDialog.dismiss()
        }

        /**
         * Offers the quantities 1 up to the stock, at most 10. To cap the list it writes "10" into
         * getProduct.stock when stock is 10 or more. Stock 25 therefore becomes "10" with choices
         * "1" to "10", stock 4 gives "1" to "4", and stock 0 gives an empty list.
         */
        @JvmStatic
        fun onQuantityFieldClick(activity: DiyaLibProductFullViewNew, textViewQuantity: TextView, textViewTotalPrice: TextView, textViewTotalQuantity: TextView, textViewTotalAmountbelow: TextView, textViewCartinfo: TextView, view: View) {
            if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                return
            }
            val arrList = ArrayList<String>()

            if (activity.getProduct.stock!!.toInt() >= 10) {
                activity.getProduct.stock = "10"
            }
            for (qty in 1..activity.getProduct.stock!!.toInt()) {
                arrList.add("$qty")
            }
            activity.showQuantity(
                activity,
                textViewQuantity,
                arrList,
                textViewTotalPrice,
                textViewTotalQuantity,
                textViewTotalAmountbelow,
                textViewCartinfo
            )
        }

        @JvmStatic
        fun onBottomSheetCloseClick(bottomSheetDialog: BottomSheetDialog, view: View?) {
            bottomSheetDialog.dismiss()
        }

        /**
         * Toggles the wish list. The flag blocks a second toggle until the first one has finished.
         */
        @JvmStatic
        fun onWishListClick(product: DiyaLibProductFullViewNew, view: View) {
            with(product) {
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                DiyaLibUtils.showToastMessage(this, NET_CHECK)
                return@with
            }
            if (flagClickAddWishList == 0) {
                flagClickAddWishList = 1
                addToWishList()
            }
        }
        }

        /**
         * Shares the loaded product. Fields that are null are passed on as the text "null" by the
         * templates.
         */
        @JvmStatic
        fun onShareClick(product: DiyaLibProductFullViewNew, view: View) {
            with(product) {
            shareLinks(
                "${getProduct.productUrl}",
                "${getProduct.id}",
                "${getProduct.titles}",
                "${getProduct.totalAmt}"
            )
        }
        }

        /**
         * Logged-in users open the cart list when the button reads "Go to Cart" and otherwise add
         * one unit, with a guard against repeat taps. Guests instead get this product and
         * cartqtyString put in the checkout singletons, then the login prompt.
         */
        @JvmStatic
        fun onAddToCartClick(product: DiyaLibProductFullViewNew, view: View) {
            with(product) {
            var strUserLoginStatus = getUserLoginStatus(this)
            if (strUserLoginStatus.lowercase() == "success") {
                if (!DiyaLibUtils.isNetworkAvailable(this)) {
                    DiyaLibUtils.showToastMessage(this, NET_CHECK)
                    return@with
                }
                if (binding.textViewAddToCart.text == "Go to Cart") {
                    val intent = Intent(this, DiyaLibCartList::class.java)
                    intent.putExtra("activity_from", "wishlist")
                    startActivity(intent)
                } else {
                    if (flagClickAddCartList == 0) {
                        flagClickAddCartList = 1
                        addToCart(1)
                    }
                }
            } else {
                DiyaLibPlaceOnOrderValues.productIdList = listOf("${getProduct.id}")
                DiyaLibPlaceOnOrderValues.totalquantity = cartqtyString
                alartDialogfunction("addtocart")
            }
        }
        }

        @JvmStatic
        fun onBuyButtonClick(product: DiyaLibProductFullViewNew, view: View) {
            with(product) {
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                DiyaLibUtils.showToastMessage(this, NET_CHECK)
                return@with
            }
            // The "Offer Expired" label is set only by the countdown's onFinish.
            if (binding.textViewBuyNow.text.toString() == "Offer Expired") {
                expiredOfferRefresh()
            } else {
                // In stock, the quantity sheet opens. At 0 stock, an exactly empty login status
                // gets the mobile number dialog, and any other status sends the restock request
                // with the stored mobile and user id.
                var strstock = getProduct.stock!!.toInt()
                if (strstock > 0) {
                    showBottomSheetDialog()
                } else {
                    var strUserLoginStatus = getUserLoginStatus(this)
                    if (strUserLoginStatus == "") {
                        if (!DiyaLibUtils.isNetworkAvailable(this)) {
                            DiyaLibUtils.showToastMessage(this, NET_CHECK)
                            return@with
                        }
                        showWarningDialog()
                    } else {
                        notifySave(
                            getUserMobile(this),
                            getUserId(this)
                        )
                    }
                }
            }
        }
        }

        /**
         * Opens the cart list with activity_from "wishlist", the same as the "Go to Cart" path.
         */
        @JvmStatic
        fun onOpenCartClick(product: DiyaLibProductFullViewNew, view: View) {
            with(product) {
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                DiyaLibUtils.showToastMessage(this, NET_CHECK)
                return@with
            }
            val intent = Intent(this, DiyaLibCartList::class.java)
            intent.putExtra("activity_from", "wishlist")
            startActivity(intent)
        }
        }

        /**
         * The warning button's label chooses the action. "HOME", set on an unavailable product,
         * runs the back logic. Any other label, such as "Retry" after a network error, fetches the
         * product again.
         */
        @JvmStatic
        fun onWarningRetryClick(product: DiyaLibProductFullViewNew, view: View) {
            with(product) {
            if (binding.warningTextClick.text == "HOME") {
                onBackPressedCallback.handleOnBackPressed()
            } else {
                getProduct()
            }
        }
        }
    
        /**
         * Records which button started the login in DiyaLibGotoKeys.keyFrom, then opens mobile
         * number registration.
         */
        @JvmStatic
        fun onLoginDialogClick(fromButton: String, product: DiyaLibProductFullViewNew, dialog: DialogInterface, which: Int) {
            DiyaLibGotoKeys.keyFrom = fromButton
            product.startActivity(Intent(product, DiyaLibMobileNumbereRegistration::class.java))
        }
}
}
