/*
 * Shows one product drawn from a group of merged variants. It loads the group from the server,
 * lets the user switch between variants, and runs the wishlist, cart, buy-now, notify-me and share
 * actions. Most network results arrive through LiveData observers registered in initViewModel;
 * these write into getProduct and getmergeProduct and then call updateUi to redraw. The notify,
 * quantity-update and short-URL calls go straight through Retrofit callbacks instead. getProduct
 * is always assigned from an entry of getmergeProduct, so a change made through either one is seen
 * by both. Counts, order data and cross-screen callbacks live in shared singleton objects, so this
 * screen reads and writes state that other screens also use.
 */
package com.brinoria.diya_library.activity

import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import com.brinoria.diya_library.adapter.DiyaLibAdapterMergeProductFullView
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
import com.brinoria.diya_library.model.DiyaLibGetMergeProductFullView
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
import com.brinoria.diya_library.support.*
import com.brinoria.diya_library.support.DiyaLibUtils.getContentFromMetaData
import com.brinoria.diya_library.support.DiyaLibUtils.getShareContentFromMetaData
import com.brinoria.diya_library.support.DiyaLibUtils.isNetworkAvailable
import com.brinoria.diya_library.support.DiyaLibUtils.showToastMessage
import com.bumptech.glide.request.RequestOptions
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import java.util.Collections
import java.util.Objects
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reads the intent extras "activity_from", "product_id" and "product_url". activity_from decides
 * the loading path, the back behaviour, whether the cart badge shows and whether the shared
 * product callback is registered.
 */
class DiyaLibMergeProductFullViewNew : AppCompatActivity() {
    /**
     * Inflated in onCreate. Every view access goes through it, so nothing may touch views before
     * onCreate assigns it.
     */
    lateinit var binding : DiyaLibLayoutProductFullViewNewBinding
    /**
     * The variant on screen. It is set only by the merge observer or by changeUI, so click
     * handlers that read it (share, buy now, add to cart) throw an uninitialized-property error if
     * they run before the first successful load.
     */
    lateinit var getProduct : DiyaLibGetProductFullView
    /**
     * Full variant list from the last merge response. The loops over it keep each variant's isFav,
     * isCart, cartqty and cartid in step with actions taken on the shown product.
     */
    lateinit var getmergeProduct : ArrayList<DiyaLibGetProductFullView>
    lateinit var viewModel: DiyaLibViewModel
    /**
     * Used only to read the DIRECT_APP integer that decides where back navigation goes.
     */
    var diyaSharedPreference = DiyaLibSharedPreference()
    /**
     * Origin tag from the intent. "deeplink", "openproduct", "myorder" and "mycart" change
     * loading, back navigation and badge handling; any other value gets the default behaviour.
     */
    var activity_from: String? = ""
    var product_id: String? = ""
    var product_url: String? = ""
    /**
     * 0 means no wishlist action is in progress. A click sets it to 1, and either the wishlist
     * observer or the end of the guest path sets it back to 0, so repeated taps are ignored in
     * between.
     */
    var flagClickAddWishList = 0
    /**
     * The same kind of guard for Add to Cart. The add-cart observer resets it to 0 whatever status
     * the server returns.
     */
    var flagClickAddCartList = 0
    /**
     * Quantity of the most recent addToCart call, kept as text. The add-cart observer copies it
     * into the product and the order values once the response arrives.
     */
    var cartqtyString: String = "1"
    /**
     * Set after a cart change so that the next onPostResume redraws the product once and then
     * clears the flag.
     */
    var updateuiOnresume = false
    /**
     * 1 while a Buy Now add-to-cart request is pending. It tells the add-cart observer to go on to
     * checkout instead of only updating the cart state.
     */
    var flagClickbuyNow = 0
    /**
     * These three callbacks are read from DiyaLibFunctionHolder once, when the activity object is
     * constructed. A callback stored in the holder later is not seen through these fields.
     */
    val functionToExecute = DiyaLibFunctionHolder.functionToExecute
    val functionToRemoveFav =
        DiyaLibFunctionHolder.functionRemoveWishlist
    val functionToRemoveFavCategory =
        DiyaLibFunctionHolder.functionRemoveWishlistCategory
    /**
     * Tab bodies, kept in the same order as the tab titles. The tab listener indexes this list by
     * tab position, so it must be refilled before tabs are added.
     */
    val disc = arrayListOf<String>()

    /**
     * Wires every click handler, then calls initViewModel before any request, because getProduct
     * and getCartCount need viewModel. The first load starts either at the end of initViewModel or
     * in the deeplink block below. Both check activity_from against "deeplink", so exactly one of
     * them runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DiyaLibLayoutProductFullViewNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered early so the system back gesture and the toolbar home button, which calls
        // handleOnBackPressed directly, share one navigation rule.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        val intent = intent
        if (intent != null) {
            activity_from = intent.getStringExtra("activity_from")
            product_id = intent.getStringExtra("product_id")
            product_url = intent.getStringExtra("product_url")
        }
        // activity_from is forced non-null here, so the launching intent must supply that extra.
        Log.e("activity_from", activity_from!!)
        setSupportActionBar(binding.diyaLibProductFullViewToolbar)
        Objects.requireNonNull(supportActionBar)!!.setDisplayHomeAsUpEnabled(true)
        Objects.requireNonNull(supportActionBar)!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        supportActionBar!!.title = "" + getString(R.string.diya_lib_app_name)
        // Wishlist toggle. Taps are ignored while flagClickAddWishList is 1; addToWishList then
        // chooses between the server path and the local guest set.
        binding.diyalibfav.setOnClickListener { v: View? ->
            if (!isNetworkAvailable(this@DiyaLibMergeProductFullViewNew)) {
                showToastMessage(this@DiyaLibMergeProductFullViewNew, NET_CHECK)
            } else if (flagClickAddWishList == 0) {
                flagClickAddWishList = 1
                addToWishList()
            }
        }
        // Passes the product url, id, title and total amount to shareLinks, which asks the server
        // for a short link before opening the share dialog.
        binding.diyalibshare.setOnClickListener { v: View? ->
            shareLinks(
                getProduct.productUrl.toString(),
                getProduct.id.toString(),
                getProduct.titles.toString(),
                getProduct.totalAmt.toString(),
            )
        }
        // For logged-in users the button label works as state: "Go to Cart" opens the cart list,
        // and otherwise a quantity-1 add request is sent. Guests get the product id and current
        // cartqtyString stored for the order, then see the login prompt.
        binding.textViewAddToCart.setOnClickListener { v: View? ->
            if (getUserLoginStatus(this@DiyaLibMergeProductFullViewNew).lowercase() == "success") {
                if (!isNetworkAvailable(this@DiyaLibMergeProductFullViewNew)) {
                    showToastMessage(this@DiyaLibMergeProductFullViewNew, NET_CHECK)
                } else if (binding.textViewAddToCart.text == "Go to Cart") {
                    val cartIntent = Intent(this@DiyaLibMergeProductFullViewNew, DiyaLibCartList::class.java)
                    cartIntent.putExtra("activity_from", "wishlist")
                    startActivity(cartIntent)
                } else if (flagClickAddCartList == 0) {
                    flagClickAddCartList = 1
                    addToCart(1)
                }
            } else {
                // A fresh single-element list replaces any earlier order selection.
                DiyaLibPlaceOnOrderValues.productIdList =
                    ArrayList(Collections.singletonList<String?>(getProduct.id.toString()))
                DiyaLibPlaceOnOrderValues.totalquantity = cartqtyString
                alartDialogfunction("addtocart")
            }
        }
        // Buy Now also serves as Notify Me. With stock above 0 the quantity sheet opens. With
        // stock 0, a guest (empty login status) is asked for a mobile number, and a logged-in user
        // is registered for a notification using the stored mobile and id.
        binding.textViewBuyNow.setOnClickListener { v: View? ->
            if (!isNetworkAvailable(this@DiyaLibMergeProductFullViewNew)) {
                showToastMessage(this@DiyaLibMergeProductFullViewNew, NET_CHECK)
            } else if (getProduct.stock!!.toInt() > 0) {
                showBottomSheetDialog()
            } else if (getUserLoginStatus(this@DiyaLibMergeProductFullViewNew) == "") {
                if (!isNetworkAvailable(this@DiyaLibMergeProductFullViewNew)) {
                    showToastMessage(this@DiyaLibMergeProductFullViewNew, NET_CHECK)
                } else {
                    showWarningDialog()
                }
            } else {
                notifySave(
                    getUserMobile(this@DiyaLibMergeProductFullViewNew),
                    getUserId(this@DiyaLibMergeProductFullViewNew),
                )
            }
        }
        // The toolbar cart icon opens the cart list with the same "wishlist" origin tag that the
        // Go to Cart path uses.
        binding.diyaLibProductFullViewToolbarImageViewCart.setOnClickListener { v: View? ->
            if (!isNetworkAvailable(this@DiyaLibMergeProductFullViewNew)) {
                showToastMessage(this@DiyaLibMergeProductFullViewNew, NET_CHECK)
            } else {
                val cartIntent = Intent(this@DiyaLibMergeProductFullViewNew, DiyaLibCartList::class.java)
                cartIntent.putExtra("activity_from", "wishlist")
                startActivity(cartIntent)
            }
        }
        // The warning panel reuses one button. "HOME", set when the product is missing, runs back
        // navigation; any other label, such as "Retry", reloads the product.
        binding.warningTextClick.setOnClickListener { v: View? ->
            if (binding.warningTextClick.text == "HOME") {
                onBackPressedCallback.handleOnBackPressed()
            } else {
                getProduct()
            }
        }
        // Selecting a tab loads the description from disc at the same index into the web view.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                loadWebView(disc[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        initViewModel()
        // Publishes a callback that other screens can invoke to report a favourite change. It
        // updates the shown product and redraws only when the ids match, and it marks every
        // matching variant. It reads getProduct and getmergeProduct, so both must be loaded when
        // it fires. onDestroy clears it under the same condition, so the two checks must stay
        // identical.
        if (activity_from != "myorder" && activity_from != "mycart") {
            DiyaLibFunctionHolder.functionGetProductFullView = { productid: String?, fav: String?, _: String?, _: String? ->
                if (getProduct.id!! == productid) {
                    getProduct.isFav = fav
                    updateUi(getProduct)
                }
                val size = getmergeProduct.size
                for (i in 0 until size) {
                    if (getmergeProduct[i].id == productid) {
                        getmergeProduct[i].isFav = fav
                    }
                }
            }
        }
        // Deeplink start: shows the shimmer. For a logged-in user it loads cart and wishlist
        // counts first, and the count observer then calls getProduct. For a guest it resets the
        // shared cart count to 0 and loads the product directly.
        if (activity_from == "deeplink") {
            binding.layoutBottom.visibility = View.GONE
            binding.relativeLayoutMenu.visibility = View.GONE
            binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
            binding.relativeLayoutWarning.visibility = View.GONE
            if (getUserLoginStatus(this@DiyaLibMergeProductFullViewNew).lowercase() == "success") {
                getCartCount()
            } else {
                DiyaLibCountValues.cartCount = 0
                getProduct()
            }
        }
    }

    /**
     * Drops the shared callback so other screens stop calling into this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity_from != "myorder" && activity_from != "mycart") {
            DiyaLibFunctionHolder.functionGetProductFullView = null
        }
    }

    /**
     * The toolbar up arrow follows the same rule as system back; the super call still runs
     * afterwards.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressedCallback.handleOnBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Refreshes the badge from the shared count, which other screens may have changed while this
     * one was hidden. It redraws the product once if a cart change set updateuiOnresume.
     */
    override fun onPostResume() {
        super.onPostResume()
        updateCartCount(DiyaLibCountValues.cartCount)
        if (updateuiOnresume) {
            updateuiOnresume = false
            updateUi(getProduct)
        }
    }

    /**
     * Hides the content, shows the shimmer and requests the "mergeGroup" set for product_id. The
     * answer arrives in the getMergeProductFullView observer, and connection errors arrive in
     * noInternetMessage. Called on first load, on Retry and after the cart count loads.
     */
    private fun getProduct() {
        binding.layoutBottom.visibility = View.GONE
        binding.relativeLayoutMenu.visibility = View.GONE
        binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
        binding.relativeLayoutWarning.visibility = View.GONE
        val map = HashMap<String, String>()
        map["action"] = "mergeGroup"
        map["productId"] = product_id.toString()
        map["lang_id"] = getUserLanguage(this@DiyaLibMergeProductFullViewNew)
        map["userId"] = getUserId(this@DiyaLibMergeProductFullViewNew)
        map["version_code_app"] = getVersionCode(this@DiyaLibMergeProductFullViewNew).toString()
        map["version_code_lib"] = getVersionCodeLibrary()
        // The version codes of the app and of the library are both sent, as strings, with the
        // request.
        viewModel.getMergeProductFullView(this@DiyaLibMergeProductFullViewNew, map)
    }

    /**
     * Requests the cart and wishlist counts for the stored user. Only the deeplink path calls it,
     * and its observer always follows with getProduct.
     */
    private fun getCartCount() {
        val map = HashMap<String, String>()
        map["action"] = "getCartCount"
        map["userId"] = getUserId(this@DiyaLibMergeProductFullViewNew)
        map["version_code_app"] = getVersionCode(this@DiyaLibMergeProductFullViewNew).toString()
        map["version_code_lib"] = getVersionCodeLibrary()
        viewModel.getCartCount(this@DiyaLibMergeProductFullViewNew, map)
    }

    /**
     * Back navigation depends on the origin. For "deeplink" and "openproduct", a DIRECT_APP value
     * of 0 opens the dynamic home page and finishes this screen. Otherwise a deeplink returns to
     * the activity given by DiyaLibUtils.getOpenActivity, and openproduct just finishes. Any other
     * origin simply finishes.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (activity_from != null && activity_from == "deeplink") {
                    if (diyaSharedPreference.getInt(
                            this@DiyaLibMergeProductFullViewNew,
                            "DIRECT_APP",
                        ) == 0
                    ) {
                        val intent =
                            Intent(
                                this@DiyaLibMergeProductFullViewNew,
                                DiyaLibActivityHomePageDynamic::class.java,
                            )
                        intent.putExtra("activity_from", activity_from)
                        startActivity(intent)
                        finish()
                    } else {
                        // When no open activity is returned, nothing happens and the screen stays,
                        // because finish is only called inside this branch.
                        if (DiyaLibUtils.getOpenActivity(this@DiyaLibMergeProductFullViewNew) != null) {
                            val intent =
                                Intent(
                                    this@DiyaLibMergeProductFullViewNew,
                                    DiyaLibUtils.getOpenActivity(
                                        this@DiyaLibMergeProductFullViewNew,
                                    ),
                                )
                            intent.putExtra("activity_from", activity_from)
                            startActivity(intent)
                            finish()
                        }
                    }
                } else if (activity_from != null && activity_from == "openproduct") {
                    if (diyaSharedPreference.getInt(
                            this@DiyaLibMergeProductFullViewNew,
                            "DIRECT_APP",
                        ) == 0
                    ) {
                        val intent =
                            Intent(
                                this@DiyaLibMergeProductFullViewNew,
                                DiyaLibActivityHomePageDynamic::class.java,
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
     * Builds the Retrofit service, the repository and the ViewModel, and registers every observer
     * with this activity as lifecycle owner. It then starts the product load for non-deeplink
     * origins. The observers are registered before that first request is made.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initViewModel() {
        val retrofitService =
            DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!.create(
                DiyaLibRetrofitInterface::class.java,
            )
        val repository = DiyaLibRepository(retrofitService)
        viewModel =
            ViewModelProvider(
                this@DiyaLibMergeProductFullViewNew,
                DiyaLibViewModelFactory(repository),
            ).get(
                DiyaLibViewModel::class.java,
            )
        viewModel.getMergeProductFullView.observe(
            this@DiyaLibMergeProductFullViewNew,
        ) { view: DiyaLibGetMergeProductFullView ->
            if (view.mergeProduct.size > 0) {
                getmergeProduct = view.mergeProduct
                var preSelect = 0
                // With more than one variant, the variant row is shown and the entry whose id
                // equals product_id is marked. For ids ["40","42","44"] and product_id "42",
                // isselect becomes 0,1,0 and preSelect becomes 1. The match is case-sensitive, and
                // with no match preSelect stays 0.
                if (getmergeProduct.size > 1) {
                    binding.varientslay.visibility = View.VISIBLE
                    // The label appends the first variant's variant text only when that text is
                    // not empty.
                    if (getmergeProduct[0].variant.length > 0) {
                        binding.varienttext.text = "Variant's - " + getmergeProduct[0].variant
                    } else {
                        binding.varienttext.text = "Variant's"
                    }
                    // changeUI is passed as the adapter's callback, so tapping a variant switches
                    // the shown product by its position.
                    val productAdapter =
                        DiyaLibAdapterMergeProductFullView(
                            this@DiyaLibMergeProductFullViewNew,
                            view.mergeProduct,
                            this@DiyaLibMergeProductFullViewNew::changeUI,
                        )
                    binding.groupProduct.visibility = View.VISIBLE
                    binding.groupProduct.layoutManager = LinearLayoutManager(this@DiyaLibMergeProductFullViewNew, LinearLayoutManager.HORIZONTAL, false)
                    binding.groupProduct.adapter = productAdapter
                    var i = 0
                    val size = view.mergeProduct.size
                    while (i < size) {
                        if (view.mergeProduct[i].id.equals(product_id, false)) {
                            preSelect = i
                            view.mergeProduct[i].isselect = 1
                        } else {
                            view.mergeProduct[i].isselect = 0
                        }
                        i++
                    }
                    // The isselect flags are written after the adapter is attached, so this full
                    // refresh is what makes the row show them.
                    Objects.requireNonNull(binding.groupProduct.adapter)!!.notifyDataSetChanged()
                    // Brings the preselected variant into view in the horizontal row.
                    binding.groupProduct.scrollToPosition(preSelect)
                } else {
                    binding.varientslay.visibility = View.GONE
                    binding.groupProduct.visibility = View.GONE
                }
                // With a single variant preSelect is still 0, so the only entry is shown even when
                // its id differs from product_id.
                getProduct = view.mergeProduct[preSelect]
                updateUi(getProduct)
                // Related products come from the same response and are shown after the main
                // product is drawn.
                updateRelatedProduct(view.relatedProduct)
            } else {
                binding.layoutBottom.visibility = View.GONE
                binding.relativeLayoutMenu.visibility = View.GONE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                binding.relativeLayoutWarning.visibility = View.VISIBLE
                binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_something_wrong)
                binding.warningText.text = "This product is not available at this moment!"
                binding.warningTextClick.text = "HOME"
            }
        }
        // Connection problem. The message "timeout" gets the generic response text; anything else
        // gets the network text. Both set the button to "Retry", which reloads the product.
        viewModel.noInternetMessage.observe(this@DiyaLibMergeProductFullViewNew) { message: String? ->
            binding.layoutBottom.visibility = View.GONE
            binding.relativeLayoutMenu.visibility = View.GONE
            binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            binding.relativeLayoutWarning.visibility = View.VISIBLE
            if (message.toString() == "timeout") {
                binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_something_wrong)
                binding.warningText.text = RESPONSE_MSG
            } else {
                binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                binding.warningText.text = NET_CHECK_LOAD
            }
            binding.warningTextClick.text = "Retry"
        }
        // Server wishlist result. An is_rem of "0" is treated as an add: the flag becomes "1", the
        // shared wishlist count rises and the add toast shows. Any other is_rem counts as a
        // removal and lowers the count.
        viewModel.getWishListStatus.observe(
            this@DiyaLibMergeProductFullViewNew,
        ) { view: DiyaLibGetWishListStatus ->
            flagClickAddWishList = 0
            val getWishListStatus = DiyaLibGetWishListStatus()
            getWishListStatus.wishListItemId = getProduct.id
            getWishListStatus.is_rem = view.is_rem
            getWishListStatus.status = view.status
            val isFromDelete = if (view.is_rem == "0") {
                "1"
            } else {
                "0"
            }
            if (isFromDelete == "1") {
                DiyaLibCountValues.wishlistCount = DiyaLibCountValues.wishlistCount + 1
            } else {
                DiyaLibCountValues.wishlistCount = DiyaLibCountValues.wishlistCount - 1
            }
            // Each shared callback that is set receives the product id and the "1"/"0" flag, so
            // other open lists can update without reloading.
            functionToExecute?.invoke(getProduct.id.toString(), isFromDelete)
            functionToRemoveFav?.invoke(getProduct.id.toString(), isFromDelete)
            functionToRemoveFavCategory?.invoke(getProduct.id.toString(), isFromDelete)
            DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch?.invoke(
                getProduct.id.toString(),
                isFromDelete,
            )
            // Marks matching variants. Because getProduct is one of these entries, its isFav
            // changes too.
            val size = getmergeProduct.size
            for (i in 0 until size) {
                if (getmergeProduct[i].id == getProduct.id) {
                    getmergeProduct[i].isFav = isFromDelete
                }
            }
            if (view.is_rem == "0") {
                showToastMessage(this@DiyaLibMergeProductFullViewNew, WISHLIST_ADD)
                binding.diyalibfavimg.setImageResource(R.drawable.diya_icon_unfav)
            } else {
                showToastMessage(this@DiyaLibMergeProductFullViewNew, WISHLIST_REMOVE)
                binding.diyalibfavimg.setImageResource(R.drawable.diya_icon_fav)
            }
            // The loading dialog opened in addToWishList is dismissed only if isloadingInit
            // reports it created and it is still showing.
            if (isloadingInit(this@DiyaLibMergeProductFullViewNew) && loadingDialog.isShowing()) {
                loadingDialog.dismiss()
            }
        }
        // Add-to-cart result. It serves both Add to Cart and Buy Now; flagClickbuyNow tells them
        // apart.
        viewModel.getAddCartStatus.observe(
            this@DiyaLibMergeProductFullViewNew,
        ) { view: DiyaLibGetStatus ->
            if (isloadingInit(this@DiyaLibMergeProductFullViewNew) && loadingDialog.isShowing()) {
                loadingDialog.dismiss()
            }
            // On success, the shown product and every variant with its id get isCart "1", the
            // quantity from cartqtyString and the returned cart id. The shared cart count rises by
            // one and the badge redraws. Any other status changes nothing except the two guards at
            // the end.
            if (view.status == "success") {
                showToastMessage(this@DiyaLibMergeProductFullViewNew, CART_LIST_ADD)
                binding.textViewAddToCart.setText("Go to Cart")
                getProduct.isCart = "1"
                getProduct.cartqty = cartqtyString
                getProduct.cartid = view.cart_id
                val size = getmergeProduct.size
                for (i in 0 until size) {
                    if (getmergeProduct[i].id == getProduct.id) {
                        getmergeProduct[i].isCart = "1"
                        getmergeProduct[i].cartqty = cartqtyString
                        getmergeProduct[i].cartid = view.cart_id
                    }
                }
                DiyaLibCountValues.cartCount = DiyaLibCountValues.cartCount + 1
                updateCartCount(DiyaLibCountValues.cartCount)
                // Other screens registered in DiyaLibFunctionHolder are told the new cart state;
                // the category versions take an extra empty argument.
                DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(
                    getProduct.id.toString(),
                    "1",
                    view.cart_id.toString(),
                    cartqtyString,
                )
                DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(
                    getProduct.id.toString(),
                    "1",
                    view.cart_id.toString(),
                    cartqtyString,
                    "",
                )
                DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(
                    getProduct.id.toString(),
                    "1",
                    view.cart_id.toString(),
                    cartqtyString,
                    "",
                )
                // Buy Now path: builds a single-item order in DiyaLibPlaceOnOrderValues and opens
                // the address list in checkout mode. Totals multiply the quantity by unit values.
                // For example, cartqty "3", totalAmt "250" and weight "0.5" give totalAmount "750"
                // and itemWeight "1.5".
                if (flagClickbuyNow == 1) {
                    getProduct.cartid = view.cart_id
                    // The product list is cleared first so that only this product is ordered.
                    DiyaLibPlaceOnOrderValues.productList.clear()
                    val getProductList = DiyaLibGetProductList()
                    getProductList.qty = getProduct.cartqty
                    getProductList.titles = getProduct.titles
                    getProductList.cartid = getProduct.cartid
                    getProductList.cartqty = getProduct.cartqty
                    getProductList.id = getProduct.id
                    getProductList.price = getProduct.price
                    getProductList.discount = getProduct.discount!!.toDouble()
                    getProductList.productUrl = getProduct.productUrl
                    getProductList.discountAmt = getProduct.discountAmt
                    getProductList.totalAmt = getProduct.totalAmt
                    getProductList.stock = getProduct.stock
                    getProductList.stocktext = getProduct.stocktext
                    getProductList.isCod = getProduct.isCod
                    getProductList.delivery = getProduct.delivery
                    val getImage = DiyaLibGetImage()
                    // Only the first image is carried into the order, so the images list must not
                    // be empty.
                    getImage.src = getProduct.images!![0].src
                    getProductList.images = arrayListOf(getImage)
                    DiyaLibPlaceOnOrderValues.productList.add(getProductList)
                    DiyaLibPlaceOnOrderValues.productIdList =
                        ArrayList(Collections.singletonList<String?>(getProduct.id.toString()))
                    DiyaLibPlaceOnOrderValues.cartIdList =
                        ArrayList(Collections.singletonList<String?>(getProduct.cartid.toString()))
                    DiyaLibPlaceOnOrderValues.itemquantityList =
                        ArrayList(Collections.singletonList<String?>(getProduct.cartqty.toString()))
                    DiyaLibPlaceOnOrderValues.itemWeight =
                        "" +
                            getProduct.cartqty.toString()
                                .toFloat() * getProduct.weight!!
                                .toFloat()
                    DiyaLibPlaceOnOrderValues.totalquantity = getProduct.cartqty.toString()
                    DiyaLibPlaceOnOrderValues.totalAmount =
                        "" + getProduct.cartqty.toString().toInt() * getProduct.totalAmt.toString()
                            .toInt()
                    // cartqtyString equals cartqty at this point because it was copied into the
                    // product above, so all four totals use the same quantity.
                    DiyaLibPlaceOnOrderValues.discountAmount =
                        "" + cartqtyString.toInt() * getProduct.discountAmt!!
                            .toInt()
                    DiyaLibPlaceOnOrderValues.totalActualAmount =
                        "" + cartqtyString.toInt() * getProduct.price!!
                            .toInt()
                    DiyaLibPlaceOnOrderValues.totalItem = "1"
                    val checkout = Intent(this@DiyaLibMergeProductFullViewNew, DiyaLibAddressList::class.java)
                    checkout.putExtra("activity_from", "checkout")
                    startActivity(checkout)
                }
            }
            // Both guards reset even when the status is not success, so the buttons respond again
            // after an error.
            flagClickAddCartList = 0
            flagClickbuyNow = 0
        }
        // Counts observer. For an "active" account (compared case-insensitively) it stores the
        // wishlist and cart counts. Otherwise it clears the stored login status, id, mobile,
        // address, name and guest wishlist, which turns the user into a guest. The product is
        // loaded in both cases.
        viewModel.getCartCount.observe(
            this@DiyaLibMergeProductFullViewNew,
        ) { view: DiyaLibCartWishlist ->
            if (view.account_status.lowercase() == "active") {
                DiyaLibCountValues.wishlistCount = view.wishlistCount
                DiyaLibCountValues.cartCount = view.cartCount
                updateCartCount(DiyaLibCountValues.cartCount)
            } else {
                putUserLoginStatus(this@DiyaLibMergeProductFullViewNew, "")
                putUserId(this@DiyaLibMergeProductFullViewNew, "")
                putUserMobile(this@DiyaLibMergeProductFullViewNew, "")
                putUserAddressId(this@DiyaLibMergeProductFullViewNew, "")
                putUserName(this@DiyaLibMergeProductFullViewNew, "")
                putUserWishList(this@DiyaLibMergeProductFullViewNew, HashSet())
            }
            getProduct()
        }
        // For deeplink origins the load starts from onCreate instead, after this method returns.
        if (activity_from != "deeplink") {
            getProduct()
        }
    }

    /**
     * Wraps a tab's HTML in a page that declares a font face from the app assets, then loads it
     * with an empty base URL and UTF-8 encoding. The long-click listener returns true, which
     * consumes long presses on the page. JavaScript is enabled, and a new
     * DiyaLibMergeProductWebViewClient built with this activity is set on each call.
     */
    @SuppressLint("JavascriptInterface")
    private fun loadWebView(description: String?) {
        val text =
            "<!DOCTYPE html> <html><head><style> body { } table {  <font face='bamini' > }" +
                "</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> " +
                "<body >" +
                description +
                "</body></html>"
        binding.webView.loadDataWithBaseURL("", text, "text/html", "utf-8", null)
        binding.webView.setOnLongClickListener { v: View? -> true }
        val webSettings = binding.webView.getSettings()
        webSettings.javaScriptEnabled = true
        binding.webView.setWebViewClient(DiyaLibMergeProductWebViewClient(this))
    }

    /**
     * Quantity sheet for Buy Now. It shows price, discount and the current cart quantity, and lets
     * the user pick a new quantity. On confirm it fills DiyaLibPlaceOnOrderValues and then checks
     * out, updates the cart quantity, adds to cart or asks for login. The sheet is not cancelable,
     * so only the close icon or the confirm button dismisses it.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun showBottomSheetDialog() {
        val bottomSheetDialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.diya_lib_bottomsheet_dialog, null)
        val bt_dismiss = view.findViewById<Button>(R.id.idbtndismiss)
        val pop_up_image = view.findViewById<ImageView>(R.id.imageView)
        val progressBar = view.findViewById<ProgressBar>(R.id.circularProgress)
        val pop_up_title = view.findViewById<TextView>(R.id.title)
        val pop_up_amount = view.findViewById<TextView>(R.id.textViewTotalAmount)
        val pop_up_discount = view.findViewById<TextView>(R.id.textViewDiscountPercent)
        val pop_up_actual_amount = view.findViewById<TextView>(R.id.textViewDiscountAmount)
        val layoutQuantity = view.findViewById<LinearLayout>(R.id.layoutQuantity)
        val popup_quantity = view.findViewById<TextView>(R.id.textViewQuantity)
        val total_items_amount = view.findViewById<TextView>(R.id.text_total_items_amount)
        val total_items_quantity = view.findViewById<TextView>(R.id.text_total_items_quantity)
        val total_amount = view.findViewById<TextView>(R.id.text_total_amount)
        val cartDetails = view.findViewById<TextView>(R.id.cartdetails)
        val closeIcon = view.findViewById<ImageView>(R.id.close_icon)
        val login_info = view.findViewById<TextView>(R.id.logininfo)
        // Login status only changes the labels here; the confirm handler reads the status again
        // when tapped.
        if (getUserLoginStatus(this@DiyaLibMergeProductFullViewNew).lowercase() == "success") {
            login_info.visibility = View.GONE
            bt_dismiss.text = "Continue to Buy"
        } else {
            login_info.visibility = View.VISIBLE
            bt_dismiss.text = "Login to Buy"
        }
        closeIcon.setOnClickListener { v: View? -> bottomSheetDialog.dismiss() }
        // Cart note. In the cart with a quantity within stock, it states the cart quantity. In the
        // cart with more than the stock, it reports both numbers. Not in the cart, it invites a
        // quantity change.
        if (getProduct.isCart == "1") {
            if (getProduct.cartqty!!.toInt() <= getProduct.stock!!.toInt()) {
                cartDetails.text = "This product already in cart with " + getProduct.cartqty + " quantity."
            } else {
                cartDetails.text = "Your cart quantity is " + getProduct.cartqty + " but product stock only in " + getProduct.stock
            }
        } else {
            cartDetails.text = "If you want to add more quantity of same product, change quantity."
        }
        // Starting totals use the stored cart quantity; for example, cartqty "2" and totalAmt
        // "499" show ₹998.
        total_items_amount.text = "\u20B9" + getProduct.totalAmt
        total_items_quantity.text = getProduct.cartqty
        total_amount.text =
            "\u20B9" + getProduct.cartqty!!.toInt() * getProduct.totalAmt!!
                .toInt()
        // Quantity picker. A stock of 10 or more is written back into getProduct as "10", so later
        // stock checks and the stock label also see 10. The list holds "1" up to the stock: stock
        // "4" gives 1 to 4, and stock "0" gives an empty list.
        layoutQuantity.setOnClickListener { v: View? ->
            if (!isNetworkAvailable(this@DiyaLibMergeProductFullViewNew)) {
                showToastMessage(this@DiyaLibMergeProductFullViewNew, NET_CHECK)
            } else {
                val stockarraylist = ArrayList<String>()
                if (getProduct.stock!!.toInt() >= 10) {
                    getProduct.stock = "10"
                }
                var i = 0
                val stockcount = getProduct.stock!!.toInt()
                while (i < stockcount) {
                    stockarraylist.add((i + 1).toString())
                    i++
                }
                showQuantity(
                    this@DiyaLibMergeProductFullViewNew,
                    popup_quantity,
                    stockarraylist,
                    total_items_amount,
                    total_items_quantity,
                    total_amount,
                    cartDetails,
                )
            }
        }
        pop_up_title.text = getProduct.titles
        pop_up_amount.text = "\u20B9" + getProduct.totalAmt
        pop_up_discount.text = " (" + getProduct.discount + "% Offer)"
        pop_up_actual_amount.text =
            Html.fromHtml(
                "<strike> \u20B9" + getProduct.price + "</strike>",
                Html.FROM_HTML_MODE_LEGACY,
            )
        popup_quantity.text = getProduct.cartqty
        // Glide loads the first product image. The listener hides the spinner on success and shows
        // it on failure.
        Glide.with(this@DiyaLibMergeProductFullViewNew)
            .setDefaultRequestOptions(RequestOptions())
            .load(getProduct.images!![0].src)
            .skipMemoryCache(false)
            .listener(BottomSheetImageListener(progressBar))
            .into(pop_up_image)
        // Confirm. The chosen quantity is read from popup_quantity's text. If the product is
        // already in the cart and that quantity exceeds the stock, a blocking alert appears and
        // the sheet stays open.
        bt_dismiss.setOnClickListener { v: View? ->
            if (!isNetworkAvailable(this@DiyaLibMergeProductFullViewNew)) {
                showToastMessage(this@DiyaLibMergeProductFullViewNew, NET_CHECK)
            } else {
                if (getProduct.isCart == "1") {
                    if (getProduct.stock!!.toInt() < popup_quantity.text.toString().toInt()) {
                        val alertDialog = AlertDialog.Builder(this@DiyaLibMergeProductFullViewNew)

                        // Setting Dialog Title
                        alertDialog.setTitle("Attention")

                        // Setting Dialog Message
                        alertDialog.setMessage("Your cart quantity is greater than product stock value. You must reduce your cart quantity and continue to buy.")
                        alertDialog.setCancelable(false)

                        // Setting Positive Button
                        alertDialog.setPositiveButton(
                            "Ok",
                        ) { dialog: DialogInterface?, which: Int -> }

                        // Showing Alert Message
                        alertDialog.show()
                        return@setOnClickListener
                    }
                }
                // The order values are filled before the login check, so a guest sent to
                // registration finds them ready.
                DiyaLibPlaceOnOrderValues.productList.clear()
                val getProductList = DiyaLibGetProductList()
                getProductList.qty = popup_quantity.text.toString()
                getProductList.titles = getProduct.titles
                getProductList.cartid = getProduct.cartid
                getProductList.cartqty = getProduct.cartqty
                getProductList.id = getProduct.id
                getProductList.price = getProduct.price
                getProductList.discount = getProduct.discount!!.toDouble()
                getProductList.productUrl = getProduct.productUrl
                getProductList.discountAmt = getProduct.discountAmt
                getProductList.totalAmt = getProduct.totalAmt
                getProductList.stock = getProduct.stock
                getProductList.stocktext = getProduct.stocktext
                getProductList.isCod = getProduct.isCod
                getProductList.delivery = getProduct.delivery
                val getImage = DiyaLibGetImage()
                getImage.src = getProduct.images!![0].src
                getProductList.images = arrayListOf(getImage)
                DiyaLibPlaceOnOrderValues.productList.add(getProductList)
                DiyaLibPlaceOnOrderValues.productIdList =
                    ArrayList(Collections.singletonList<String?>(getProduct.id.toString()))
                DiyaLibPlaceOnOrderValues.cartIdList =
                    ArrayList(Collections.singletonList<String?>(getProduct.cartid.toString()))
                DiyaLibPlaceOnOrderValues.itemquantityList =
                    ArrayList(Collections.singletonList<String?>(popup_quantity.text.toString()))
                // For quantity 2 and weight "1.25", itemWeight is "2.5". The amounts parse
                // totalAmt, discountAmt and price as whole numbers.
                DiyaLibPlaceOnOrderValues.itemWeight =
                    "" + popup_quantity.text.toString().toInt() * getProduct.weight!!.toFloat()
                DiyaLibPlaceOnOrderValues.totalquantity = popup_quantity.text.toString()
                DiyaLibPlaceOnOrderValues.totalAmount = "" + popup_quantity.text.toString().toInt() * getProduct.totalAmt!!.toInt()
                DiyaLibPlaceOnOrderValues.discountAmount =
                    "" + popup_quantity.text.toString().toInt() * getProduct.discountAmt!!
                        .toInt()
                DiyaLibPlaceOnOrderValues.totalActualAmount =
                    "" + popup_quantity.text.toString().toInt() * getProduct.price!!
                        .toInt()
                DiyaLibPlaceOnOrderValues.totalItem = "1"
                val login_status = getUserLoginStatus(this@DiyaLibMergeProductFullViewNew).lowercase()
                // Logged in and already in the cart: a changed quantity goes through
                // updateQuantity, which opens checkout on success, and an unchanged one opens
                // checkout now. Not in the cart: addToCart runs with flagClickbuyNow set, and the
                // add-cart observer opens checkout.
                if (login_status == "success") {
                    if (getProduct.isCart == "1") {
                        if (getProduct.cartqty != popup_quantity.text) {
                            // cartqty takes the new value before the request is sent, whatever the
                            // request's outcome.
                            getProduct.cartqty = popup_quantity.text.toString()
                            updateQuantity(
                                this@DiyaLibMergeProductFullViewNew,
                                getProduct.id.toString(),
                                getProduct.cartid.toString(),
                                popup_quantity.text.toString(),
                            )
                        } else {
                            val checkout = Intent(this@DiyaLibMergeProductFullViewNew, DiyaLibAddressList::class.java)
                            checkout.putExtra("activity_from", "checkout")
                            startActivity(checkout)
                        }
                    } else {
                        if (flagClickbuyNow == 0) {
                            flagClickbuyNow = 1
                            addToCart(popup_quantity.text.toString().toInt())
                        }
                    }
                } else {
                    // Guests go to mobile registration with keyFrom set to "buynow".
                    DiyaLibGotoKeys.keyFrom = "buynow"
                    val intent = Intent(this@DiyaLibMergeProductFullViewNew, DiyaLibMobileNumbereRegistration::class.java)
                    startActivity(intent)
                }
                bottomSheetDialog.dismiss()
            }
        }
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    /**
     * Opens a popup under the quantity text listing the allowed quantities. Picking one writes it
     * to the text, closes the popup, resets the cart note and recomputes both totals as totalAmt
     * times quantity; for example, "3" at 200 shows ₹600 in both. The list is indexed by the
     * clicked position, so it must hold the same items as the adapter.
     */
    @SuppressLint("InflateParams")
    private fun showQuantity(
        context: Context,
        textViewQuantity: TextView,
        list: ArrayList<String>,
        totalItemAmount: TextView,
        totalItemQuantity: TextView,
        totalAmount: TextView,
        cart_details: TextView,
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val quantityView = inflater.inflate(R.layout.diya_lib_layout_spinner_quantity_list, null)
        val quantity_popupWindow = PopupWindow(quantityView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        quantity_popupWindow.elevation = 50f
        quantity_popupWindow.showAsDropDown(textViewQuantity, 25, 0, Gravity.TOP)
        quantity_popupWindow.windowLayoutType = 1024
        val adapterQuantity = DiyaLibAdapterQuantity(context, list)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val recyclerView = quantityView.findViewById<RecyclerView>(R.id.recyclerViewQuantity)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapterQuantity
        recyclerView.addOnItemTouchListener(
            DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener(
                context,
                recyclerView,
                object : DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener.OnItemClickListener {
                    @SuppressLint("SetTextI18n")
                    override fun onItemClick(
                        view: View,
                        position: Int,
                    ) {
                        // Each total is computed from totalAmt and the newly written quantity
                        // text, not from the stored cartqty.
                        textViewQuantity.text = list[position]
                        quantity_popupWindow.dismiss()
                        cart_details.text = "If you want to add more quantity of same product, change quantity."
                        totalItemQuantity.text = textViewQuantity.text.toString()
                        val itemTotalPrice = getProduct.totalAmt!!.toInt() * textViewQuantity.text.toString().toInt()
                        totalItemAmount.text = "\u20B9$itemTotalPrice"
                        val totalPrice = getProduct.totalAmt!!.toInt() * textViewQuantity.text.toString().toInt()
                        totalAmount.text = "\u20B9$totalPrice"
                    }

                    override fun onLongItemClick(
                        view: View?,
                        position: Int,
                    ) {
                    }
                },
            ),
        )
    }

    /**
     * Guest notify request. It asks for a mobile number and rejects fewer than 10 characters with
     * a toast. Otherwise it calls notifySave with that number and an empty user id, then closes.
     * Cancel or a tap outside dismisses it.
     */
    private fun showWarningDialog() {
        val dialog =
            Dialog(this@DiyaLibMergeProductFullViewNew, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        val dialogBinding: DiyaLibLayoutDialogNotifysaveAlartBinding =
            DiyaLibLayoutDialogNotifysaveAlartBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialogBinding.textViewNotify.setOnClickListener { v: View? ->
            if (!isNetworkAvailable(this@DiyaLibMergeProductFullViewNew)) {
                showToastMessage(this@DiyaLibMergeProductFullViewNew, NET_CHECK)
            } else {
                if (dialogBinding.editTextMobile.text.toString().length < 10) {
                    showToastMessage(this@DiyaLibMergeProductFullViewNew, "Enter valid mobile number")
                } else if (dialogBinding.editTextMobile.text.toString().length < 10) {
                    showToastMessage(this@DiyaLibMergeProductFullViewNew, "Enter valid mobile number")
                } else {
                    notifySave(dialogBinding.editTextMobile.text.toString(), "")
                    dialog.dismiss()
                }
            }
        }
        dialogBinding.textViewCancel.setOnClickListener { v: View? -> dialog.dismiss() }
        dialog.show()
    }

    /**
     * Sends a "SaveNotify" request straight through Retrofit, with device and version headers and
     * the product id. A 200 response with status "success" shows a confirmation, and a 200 with
     * any other status shows nothing. Other codes or a failure show RESPONSE_MSG. Each callback
     * dismisses the loading dialog.
     */
    private fun notifySave(
        Mobile: String,
        id: String,
    ) {
        if (!isNetworkAvailable(this@DiyaLibMergeProductFullViewNew)) {
            showToastMessage(this@DiyaLibMergeProductFullViewNew, NET_CHECK)
        } else {
            loadingProgress(
                this@DiyaLibMergeProductFullViewNew,
                messageLoading,
                false,
            ).show()
            val map = HashMap<String, String>()
            map["action"] = "SaveNotify"
            map["mobile"] = Mobile
            map["userId"] = id
            map["lang_id"] = getUserLanguage(this@DiyaLibMergeProductFullViewNew)
            // The product id comes from getProduct, so notifications are tied to the variant
            // currently shown.
            map["pro_id"] = getProduct.id.toString()

            Log.e("error", "---retrofit input : $map")

            val retrofitService =
                DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!.create(
                    DiyaLibRetrofitInterface::class.java,
                )
            retrofitService.getNotifySave(
                getAndroidId(this@DiyaLibMergeProductFullViewNew),
                getVersionCode(this@DiyaLibMergeProductFullViewNew).toString(),
                getVersionName(this@DiyaLibMergeProductFullViewNew),
                getUserFromApp(this@DiyaLibMergeProductFullViewNew),
                getUserLanguage(this@DiyaLibMergeProductFullViewNew),
                map,
            ).enqueue(
                object : Callback<DiyaLibNotifySave> {
                    override fun onResponse(
                        call: Call<DiyaLibNotifySave>,
                        response: Response<DiyaLibNotifySave>,
                    ) {
                        Log.e(
                            "error",
                            "---retrofit output : " + Gson().toJson(response.body()),
                        )
                        if (response.code() == 200 && response.isSuccessful) {
                            if (response.body()!!.status == "success") {
                                showToastMessage(
                                    this@DiyaLibMergeProductFullViewNew,
                                    "We will notify you, once the product is available",
                                )
                            }
                        } else {
                            showToastMessage(this@DiyaLibMergeProductFullViewNew, RESPONSE_MSG)
                        }
                        if (isloadingInit(this@DiyaLibMergeProductFullViewNew) && loadingDialog.isShowing()) {
                            loadingDialog.dismiss()
                        }
                    }

                    override fun onFailure(
                        call: Call<DiyaLibNotifySave>,
                        t: Throwable,
                    ) {
                        println("---retrofit error : $t")
                        call.cancel()
                        if (isloadingInit(this@DiyaLibMergeProductFullViewNew) && loadingDialog.isShowing()) {
                            loadingDialog.dismiss()
                        }
                        showToastMessage(this@DiyaLibMergeProductFullViewNew, RESPONSE_MSG)
                    }
                },
            )
        }
    }

    /**
     * Stores the quantity for the observer, shows the loading dialog and sends "addToCart" through
     * the ViewModel; the result arrives in the getAddCartStatus observer. proArray is the text
     * form of a one-element list, such as [{"productId":"42", "qty":"2", ...}]. Its entries follow
     * HashMap order, and values are inserted without escaping.
     */
    private fun addToCart(cartqty: Int) {
        cartqtyString = "$cartqty"
        loadingProgress(this@DiyaLibMergeProductFullViewNew, messageLoading, false).show()
        val mArrayMap = HashMap<String, String>()
        mArrayMap["productId"] = getProduct.id.toString()
        mArrayMap["qty"] = "$cartqty"
        mArrayMap["c"] = DiyaLibCampaign.c.toString()
        mArrayMap["m"] = DiyaLibCampaign.m.toString()
        mArrayMap["s"] = DiyaLibCampaign.s.toString()
        // Each product becomes {"key":"value", ...} with quoted values
        val jsonObject =
            arrayListOf(
                mArrayMap,
            ).map { item ->
                "{" + item.entries.joinToString { "\"" + it.key + "\":\"" + it.value + "\"" } + "}"
            }
        val map = HashMap<String, String>()
        map["action"] = "addToCart"
        map["lang_id"] = getUserLanguage(this@DiyaLibMergeProductFullViewNew)
        map["userId"] = getUserId(this@DiyaLibMergeProductFullViewNew)
        map["from_app"] = getUserFromApp(this@DiyaLibMergeProductFullViewNew)
        map["mobile"] = getUserMobile(this@DiyaLibMergeProductFullViewNew)
        map["proArray"] = jsonObject.toString()
        map["fcm_id"] = getAppFCMToken(this@DiyaLibMergeProductFullViewNew)
        map["android_id"] = getAndroidId(this@DiyaLibMergeProductFullViewNew)
        map["version_code_app"] = getVersionCode(this@DiyaLibMergeProductFullViewNew).toString()
        map["version_code_lib"] = getVersionCodeLibrary()
        map["login_via"] = "app"
        viewModel.addCart(this@DiyaLibMergeProductFullViewNew, map)
        // The DiyaLibCampaign values are cleared once the request has been handed to the
        // ViewModel, so later cart requests send empty values.
        DiyaLibCampaign.c = ""
        DiyaLibCampaign.m = ""
        DiyaLibCampaign.s = ""
    }

    /**
     * Logged-in users toggle through the server, and the wishlist observer finishes the work.
     * Guests toggle the product id in the stored wishlist set: present means remove (flag "0"),
     * absent means add (flag "1"). The count, shared callbacks, variant flags, icon and guard are
     * then updated here, because no server response will follow.
     */
    private fun addToWishList() {
        if (getUserLoginStatus(this@DiyaLibMergeProductFullViewNew).lowercase() == "success") {
            loadingProgress(
                this@DiyaLibMergeProductFullViewNew,
                messageLoading,
                false,
            ).show()
            val mArrayMap = HashMap<String, String>()
            mArrayMap["productId"] = getProduct.id.toString()
            // Each product becomes {"key":value, ...} with unquoted values
            val jsonObject =
                arrayListOf(
                    mArrayMap,
                ).map { item ->
                    "{" + item.entries.joinToString { "\"" + it.key + "\":" + it.value } + "}"
                }
            val map = HashMap<String, String>()
            map["action"] = "addToFavourite"
            map["lang_id"] = getUserLanguage(this@DiyaLibMergeProductFullViewNew)
            map["userId"] = getUserId(this@DiyaLibMergeProductFullViewNew)
            map["from_app"] = getUserFromApp(this@DiyaLibMergeProductFullViewNew)
            map["mobile"] = getUserMobile(this@DiyaLibMergeProductFullViewNew)
            map["proArray"] = jsonObject.toString()
            map["fcm_id"] = getAppFCMToken(this@DiyaLibMergeProductFullViewNew)
            map["android_id"] = getAndroidId(this@DiyaLibMergeProductFullViewNew)
            map["version_code_app"] =
                getVersionCode(
                    this@DiyaLibMergeProductFullViewNew,
                ).toString()
            map["version_code_lib"] = getVersionCodeLibrary()
            map["login_via"] = "app"
            viewModel.getWishListStatus(this@DiyaLibMergeProductFullViewNew, map)
        } else {
            val userWishlist =
                getUserWishList(
                    this@DiyaLibMergeProductFullViewNew,
                )
            var isFromAdd = "0"
            // If the stored wishlist is not a HashSet, nothing is toggled, the flag stays "0" and
            // the value is saved back unchanged.
            if (userWishlist is HashSet<*>) {
                if (userWishlist.contains(getProduct.id)) {
                    (userWishlist as HashSet<String?>).remove(getProduct.id)
                    DiyaLibCountValues.wishlistCount = DiyaLibCountValues.wishlistCount - 1
                } else {
                    (userWishlist as HashSet<String>).add(getProduct.id!!)
                    isFromAdd = "1"
                    DiyaLibCountValues.wishlistCount = DiyaLibCountValues.wishlistCount + 1
                }
            }
            putUserWishList(
                this@DiyaLibMergeProductFullViewNew,
                userWishlist,
            )
            functionToExecute?.invoke(getProduct.id.toString(), isFromAdd)
            functionToRemoveFav?.invoke(getProduct.id.toString(), isFromAdd)
            functionToRemoveFavCategory?.invoke(getProduct.id.toString(), isFromAdd)
            DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch?.invoke(
                getProduct.id.toString(),
                isFromAdd,
            )
            val size = getmergeProduct.size
            for (i in 0 until size) {
                if (getmergeProduct[i].id == getProduct.id) {
                    getmergeProduct[i].isFav = isFromAdd
                }
            }
            if (isFromAdd == "1") {
                showToastMessage(this@DiyaLibMergeProductFullViewNew, WISHLIST_ADD)
                binding.diyalibfavimg.setImageResource(R.drawable.diya_icon_unfav)
            } else {
                showToastMessage(this@DiyaLibMergeProductFullViewNew, WISHLIST_REMOVE)
                binding.diyalibfavimg.setImageResource(R.drawable.diya_icon_fav)
            }
            flagClickAddWishList = 0
        }
    }

    /**
     * Redraws every product field from the given variant: images, prices, delivery, COD text,
     * favourite icon, cart label, stock state, description tabs and ratings. It runs on load, on
     * variant change, on resume after cart changes and from shared callbacks, so it resets each
     * view it uses instead of assuming a fresh layout.
     */
    @SuppressLint("SetTextI18n")
    private fun updateUi(getProduct: DiyaLibGetProductFullView) {
        sliderImageLoad(getProduct.images!!)
        getProduct.totalAmt
        getProduct.price
        binding.producttitle.text = getProduct.titles
        binding.textvisitcategory.text = "You are visiting " + getProduct.categoryName + " Family"
        binding.discounttext.text = getProduct.discount + "% Discount Added"
        binding.textViewprice.text = "\u20B9" + getProduct.totalAmt
        binding.textoriginalprizerate.text = "\u20B9" + getProduct.price
        binding.textoriginalprizerate.paintFlags = binding.textoriginalprizerate.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.textsaveprizerate.text = "You Save \u20B9" + getProduct.discountAmt
        binding.deliverysubtitle.text = "(Expected delivery date : " + getProduct.delivery + ")"
        if (getProduct.isCod == "1") {
            binding.cashondeliverytext.text = "Cash On Delivery Available"
            // The shipping amount is shown only when cash on delivery is offered.
            binding.cashondeliverysubtext.text = "\u20B9" + getProduct.shippingAmt + " Shipping Charge Applicable, but Free for Online Payment"
        } else {
            binding.cashondeliverytext.text = "Cash On Delivery Not Available"
            binding.cashondeliverysubtext.text = "Cash on Delivery is not available for this product. There are no delivery charges for Online Payment."
        }
        // Favourite state comes from the server flag for logged-in users and from the local
        // wishlist set for guests. A guest value that is not a HashSet leaves the icon as it was.
        if (getUserLoginStatus(this@DiyaLibMergeProductFullViewNew).lowercase() == "success") {
            if (getProduct.isFav == "1") {
                binding.diyalibfavimg.setImageResource(R.drawable.diya_icon_unfav)
            } else {
                binding.diyalibfavimg.setImageResource(R.drawable.diya_icon_fav)
            }
        } else {
            val userWishlist =
                getUserWishList(this@DiyaLibMergeProductFullViewNew)
            if (userWishlist is HashSet<*>) {
                if (userWishlist.contains(getProduct.id)) {
                    binding.diyalibfavimg.setImageResource(R.drawable.diya_icon_unfav)
                } else {
                    binding.diyalibfavimg.setImageResource(R.drawable.diya_icon_fav)
                }
            }
        }
        // This label is what the Add to Cart click handler compares against to choose between
        // opening the cart and adding.
        if (getProduct.isCart == "1") {
            binding.textViewAddToCart.text = "Go to Cart"
        } else {
            binding.textViewAddToCart.text = "Add to Cart"
        }
        // The purchase count row is hidden only for an exact empty string.
        if (getProduct.purchaseCount == "") {
            binding.usercountlayout.visibility = View.GONE
        } else {
            binding.usercountlayout.visibility = View.VISIBLE
            binding.textViewPurchasecount.text = getProduct.purchaseCount
        }
        // Stock bands: "0" hides Add to Cart and turns Buy Now into Notify Me. 1 to 9 shows "Only
        // N left" in red, so "7" gives "Only 7 left". 10 or more shows In Stock in green. Stock is
        // parsed with toInt each time.
        if (getProduct.stock!!.toInt() == 0) {
            binding.availableicon.setImageResource(R.drawable.diya_icon_outofstock)
            binding.availabletext.text = "Out of Stock"
            binding.availabletext.setTextColor(
                ContextCompat.getColor(
                    this@DiyaLibMergeProductFullViewNew,
                    R.color.diyared,
                ),
            )
            binding.textViewAddToCart.visibility = View.GONE
            binding.textViewBuyNow.visibility = View.VISIBLE
            binding.textViewBuyNow.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_orange)
            binding.textViewBuyNow.text = "Notify Me"
        } else if (getProduct.stock!!.toInt() < 10) {
            binding.availableicon.setImageResource(R.drawable.diya_icon_limited)
            binding.availabletext.text = "Only " + getProduct.stock + " left"
            binding.availabletext.setTextColor(
                ContextCompat.getColor(
                    this@DiyaLibMergeProductFullViewNew,
                    R.color.diyared,
                ),
            )
            binding.textViewAddToCart.visibility = View.VISIBLE
            binding.textViewBuyNow.visibility = View.VISIBLE
            binding.textViewBuyNow.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_orange)
            binding.textViewBuyNow.text = "Buy Now"
        } else {
            binding.availableicon.setImageResource(R.drawable.diya_icon_available)
            binding.availabletext.text = "In Stock"
            binding.availabletext.setTextColor(
                ContextCompat.getColor(
                    this@DiyaLibMergeProductFullViewNew,
                    R.color.diyagreen,
                ),
            )
            binding.textViewAddToCart.visibility = View.VISIBLE
            binding.textViewBuyNow.visibility = View.VISIBLE
            binding.textViewBuyNow.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_orange)
            binding.textViewBuyNow.text = "Buy Now"
        }
        // Titles and bodies are copied pairwise, with descHead's size setting the count, so
        // description needs at least as many entries as descHead.
        val tabs = ArrayList<String>()
        disc.clear()
        var i = 0
        val desc_size = getProduct.dynamicDesc!!.descHead!!.size
        while (i < desc_size) {
            tabs.add(getProduct.dynamicDesc!!.descHead!![i])
            disc.add(getProduct.dynamicDesc!!.description!![i])
            i++
        }
        // All tabs are removed before the new ones are added, and disc is already refilled. This
        // matters because adding the first tab to an empty TabLayout selects it, and the listener
        // then reads disc at that position.
        binding.tabLayout.removeAllTabs()
        setTabs(binding.tabLayout, tabs)

        // With no ratings the section is hidden and the method returns, so the comments slider
        // below is left as it was.
        val ratingReview = getProduct.ratings ?: run {
            binding.ratingreviewlayout.visibility = View.GONE
            return
        }
        binding.ratingreviewlayout.visibility = View.VISIBLE
        binding.averageRating.text = ratingReview.overallRating
        // For example, 12 ratings and 4 comments show as "12 Ratings" and "4 Comments" on two
        // lines.
        binding.ratingReviewCount.text = ratingReview.ratings.toString() + " Ratings\n" + ratingReview.commented.toString() + " Comments"

        val recyclerView = binding.ratingPart
        recyclerView.removeAllViews()
        // Five rows from 5 stars down to 1. The 5, 4 and 3 star rows use the plain fill drawable,
        // the 2 star row the orange one and the 1 star row the red one. Each bar is set from that
        // row's percentage field.
        for (i in 0..4) {
            val view = LayoutInflater.from(this).inflate(R.layout.diya_lib_layout_rating_review, recyclerView, false)

            val ratenum = view.findViewById<TextView>(R.id.star_rate)
            val count = view.findViewById<TextView>(R.id.star_count)
            val progress = view.findViewById<ProgressBar>(R.id.star_progress)

            when (i) {
                0 -> {
                    ratenum.text = "5 \u2605"
                    count.text = ratingReview.rating5.toString()
                    progress.progressDrawable =
                        ContextCompat.getDrawable(this, R.drawable.diya_icon_progress_fill)
                    progress.progress = ratingReview.rating5Per
                }

                1 -> {
                    ratenum.text = "4 \u2605"
                    count.text = ratingReview.rating4.toString()
                    progress.progressDrawable =
                        ContextCompat.getDrawable(this, R.drawable.diya_icon_progress_fill)
                    progress.progress = ratingReview.rating4Per
                }

                2 -> {
                    ratenum.text = "3 \u2605"
                    count.text = ratingReview.rating3.toString()
                    progress.progressDrawable =
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.diya_icon_progress_fill,
                        )
                    progress.progress = ratingReview.rating3Per
                }

                3 -> {
                    ratenum.text = "2 \u2605"
                    count.text = ratingReview.rating2.toString()
                    progress.progressDrawable =
                        ContextCompat.getDrawable(this, R.drawable.diya_icon_progress_fill_orange)
                    progress.progress = ratingReview.rating2Per
                }

                4 -> {
                    ratenum.text = "1 \u2605"
                    count.text = ratingReview.rating1.toString()
                    progress.progressDrawable =
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.diya_icon_progress_fill_red,
                        )
                    progress.progress = ratingReview.rating1Per
                }

                else -> {}
            }

            recyclerView.addView(view)
        }

        // When comments exist, a fresh adapter replaces any earlier one on the slider; with none,
        // the section is only hidden.
        val commentsAdapter = SliderAdapterCommentsView(this)

        if (ratingReview.comments.isNotEmpty()) {
            val count_img = ratingReview.comments.size
            for (pos in 0 until count_img) {
                commentsAdapter.addItem(ratingReview.comments[pos])
            }
            binding.commentslayout.visibility = View.VISIBLE
            binding.commentSlider.setSliderAdapter(commentsAdapter)
            binding.commentSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
            binding.commentSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            binding.commentSlider.setAutoCycleDirection(View.LAYOUT_DIRECTION_LTR)
            binding.commentSlider.scrollTimeInSec = 3 // set scroll delay in seconds :
            binding.commentSlider.setAutoCycle(true)
            binding.commentSlider.startAutoCycle()
            binding.commentSlider.clipToPadding(true, 50, 20, 50, 20)
        } else {
            binding.commentslayout.visibility = View.GONE
        }
    }

    /**
     * Guest prompt for "buynow" or "addtocart"; any other value gives an empty message. Login
     * stores fromButton in DiyaLibGotoKeys.keyFrom before opening registration, and Cancel just
     * closes. Back and outside taps cannot cancel the dialog.
     */
    fun alartDialogfunction(fromButton: String) {
        var confirm_messege = ""
        if (fromButton == "buynow") {
            confirm_messege =
                "You are guest. Please register your mobile number and buy this product."
        } else if (fromButton == "addtocart") {
            confirm_messege =
                "You are guest. Please register your mobile number and add this product in Cart."
        }
        val builder = AlertDialog.Builder(this)

        // set the message to display
        builder.setMessage(confirm_messege).setCancelable(false)

        // Positive button action
        builder.setPositiveButton(
            "Login",
        ) { dialog: DialogInterface?, which: Int ->
            DiyaLibGotoKeys.keyFrom = fromButton
            startActivity(
                Intent(
                    this@DiyaLibMergeProductFullViewNew,
                    DiyaLibMobileNumbereRegistration::class.java,
                ),
            )
        }
        builder.setNegativeButton(
            "Cancel",
        ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }

        // set the alert title
        val alert = builder.create()
        alert.setTitle("Attention")

        // show the popup alert
        alert.show()
    }

    /**
     * Origins "myorder" and "mycart" hide the cart icon and badge. Elsewhere the icon shows. For
     * counts of 0 or less the badge is hidden with its text set to "0"; for positive counts it
     * shows the number and blinks.
     */
    private fun updateCartCount(countNo: Int) {
        if (activity_from == "myorder" || activity_from == "mycart") {
            binding.diyaLibProductFullViewToolbarImageViewCart.visibility = View.GONE
            binding.diyaLibProductFullViewToolbarTextViewCartCount.visibility =
                View.GONE
            binding.diyaLibProductFullViewToolbarTextViewCartCount.clearAnimation()
        } else {
            binding.diyaLibProductFullViewToolbarImageViewCart.visibility = View.VISIBLE
            if (countNo <= 0) {
                binding.diyaLibProductFullViewToolbarTextViewCartCount.visibility =
                    View.GONE
                binding.diyaLibProductFullViewToolbarTextViewCartCount.text =
                    "0"
                binding.diyaLibProductFullViewToolbarTextViewCartCount.clearAnimation()
            } else {
                binding.diyaLibProductFullViewToolbarTextViewCartCount.visibility =
                    View.VISIBLE
                binding.diyaLibProductFullViewToolbarTextViewCartCount.text =
                    countNo.toString()
                val blink =
                    AnimationUtils.loadAnimation(this, R.anim.diya_lib_blink)
                binding.diyaLibProductFullViewToolbarTextViewCartCount.startAnimation(blink)
            }
        }
    }

    /**
     * Sends "UpdateCart" with the new quantity straight through Retrofit. On a 200 response with
     * status "success", it tells other screens, updates this one through changeCartValue, marks a
     * redraw for the next resume and opens checkout. Other codes or failures show RESPONSE_MSG.
     * Both callbacks close the loading dialog.
     */
    private fun updateQuantity(
        context: Context,
        productId: String,
        cartId: String,
        quantity: String,
    ) {
        loadingProgress(context, messageLoading, false).show()
        val mArrayMap = HashMap<String, String>()
        mArrayMap["productId"] = productId.toString()
        mArrayMap["qty"] = quantity.toString()
        // These three fields are sent empty here, unlike addToCart, which sends the
        // DiyaLibCampaign values.
        mArrayMap["c"] = ""
        mArrayMap["m"] = ""
        mArrayMap["s"] = ""
        // Each product becomes {"key":"value", ...} with quoted values
        val jsonObject =
            arrayListOf(
                mArrayMap,
            ).map { item ->
                "{" + item.entries.joinToString { "\"" + it.key + "\":\"" + it.value + "\"" } + "}"
            }
        val map = HashMap<String, String>()
        map["action"] = "UpdateCart"
        map["lang_id"] = getUserLanguage(context)
        map["userId"] = getUserId(context)
        map["from_app"] = getUserFromApp(context)
        map["mobile"] = getUserMobile(context)
        map["proArray"] = jsonObject.toString()

        println("---retrofit input : $map")

        val retrofitService =
            DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!.create(
                DiyaLibRetrofitInterface::class.java,
            )

        retrofitService.updateCart(
            getAndroidId(context),
            getVersionCode(context).toString(),
            getVersionName(context),
            getUserFromApp(context),
            getUserLanguage(context),
            map,
        ).enqueue(
            object : Callback<DiyaLibGetStatus> {
                override fun onResponse(
                    call: Call<DiyaLibGetStatus>,
                    response: Response<DiyaLibGetStatus>,
                ) {
                    if (response.code() == 200 && response.isSuccessful) {
                        if (response.body()!!.status == "success") {
                            DiyaLibUtils.showToastMessage(context, CART_LIST_QUANTITY_UPDATED)
                            DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(
                                productId,
                                "1",
                                cartId,
                                quantity,
                            )
                            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(
                                productId,
                                "1",
                                cartId,
                                quantity,
                                "",
                            )
                            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(
                                productId,
                                "1",
                                cartId,
                                quantity,
                                "",
                            )
                            // The arguments fill changeCartValue's parameters as fav "1" (in
                            // cart), cart set to the new quantity, and an empty cart_id so the
                            // out-of-stock branch is skipped.
                            changeCartValue(productId, "1", quantity, "")
                            updateuiOnresume = true
                            val intent = Intent(context, DiyaLibAddressList::class.java)
                            intent.putExtra("activity_from", "checkout")
                            context.startActivity(intent)
                        }
                    } else {
                        showToastMessage(context, RESPONSE_MSG)
                    }
                    if (isloadingInit(context) && loadingDialog.isShowing()) {
                        loadingDialog.dismiss()
                    }
                }

                override fun onFailure(
                    call: Call<DiyaLibGetStatus>,
                    t: Throwable,
                ) {
                    println("---retrofit error : $t")
                    call.cancel()
                    if (isloadingInit(context) && loadingDialog.isShowing()) {
                        loadingDialog.dismiss()
                    }
                    showToastMessage(context, RESPONSE_MSG)
                }
            },
        )
    }

    /**
     * Builds a new slider adapter with one item per image, each with an empty link, and starts a
     * five-second auto cycle. An empty list leaves the slider as it was.
     */
    private fun sliderImageLoad(images: List<DiyaLibGetProductFullView.Image>) {
        if (images.isNotEmpty()) {
            val sliderAdapterFullView = SliderAdapterFullView(this)
            if (images.isNotEmpty()) {
                for (k in images.indices) {
                    val getImage = DiyaLibGetImageSlider()
                    getImage.image_url = images[k].src
                    getImage.link = ""
                    sliderAdapterFullView.addItem(getImage)
                }
            }
            binding.imageSlider.setSliderAdapter(sliderAdapterFullView)
            binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
            binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            binding.imageSlider.setAutoCycleDirection(View.LAYOUT_DIRECTION_LTR)
            binding.imageSlider.scrollTimeInSec = 5 // set scroll delay in seconds :
            binding.imageSlider.setAutoCycle(true)
            binding.imageSlider.startAutoCycle()
        }
    }

    /**
     * Appends one tab per title in list order; callers clear the layout first.
     */
    private fun setTabs(
        layout1: TabLayout,
        des: ArrayList<String>,
    ) {
        for (k in des.indices) {
            val tabTitle = layout1.newTab()
            tabTitle.setText(des[k])

            // Add the tab to the layout
            layout1.addTab(tabTitle)
        }
    }

    /**
     * Asks the server, through "shorturl", to shorten a store URL. The URL is built from the
     * language heading, the first argument with spaces turned into %20, the item id and a source
     * tag read by getContentFromMetaData. On success the share text is the share content, the
     * title, "Rs." with the price and the short URL, shown in DiyaLibUtils' share dialog.
     * Otherwise RESPONSE_MSG appears.
     */
    private fun shareLinks(
        titlenew: String,
        itemid: String,
        title: String,
        price: String,
    ) {
        loadingProgress(this@DiyaLibMergeProductFullViewNew, "Sharing...", false).show()
        val title_language = getUserLanguageHeading(this@DiyaLibMergeProductFullViewNew)
        // Only spaces are encoded, so "red pen" becomes "red%20pen" and other characters pass
        // through as they are.
        val title_url = titlenew.replace(" ", "%20")
        val source_name: String? = getContentFromMetaData(this@DiyaLibMergeProductFullViewNew, "app_source_name_diya_store")
        val package_name: String? = getContentFromMetaData(this@DiyaLibMergeProductFullViewNew, "apn_for_diya_store")
        val share_content = getShareContentFromMetaData(this@DiyaLibMergeProductFullViewNew)

        val map = HashMap<String, String>()
        map["action"] = "shorturl"
        map["package"] = package_name.toString()
        map["target_url"] = "https://store.example/$title_language/$title_url?id=$itemid&c=${source_name}_product_share"

        val retrofitService =
            DiyaLibRetrofitInstance
                .getRetrofitInstance(diyaBaseUrl)!!
                .create(DiyaLibRetrofitInterface::class.java)

        retrofitService.shorturl(
            getAndroidId(this@DiyaLibMergeProductFullViewNew),
            getVersionCode(this@DiyaLibMergeProductFullViewNew).toString(),
            getVersionName(this@DiyaLibMergeProductFullViewNew),
            getUserFromApp(this@DiyaLibMergeProductFullViewNew),
            getUserLanguage(this@DiyaLibMergeProductFullViewNew),
            map,
        ).enqueue(
            object : Callback<DiyaLibShortUrl> {
                override fun onResponse(
                    call: Call<DiyaLibShortUrl>,
                    response: Response<DiyaLibShortUrl>,
                ) {
                    println("---retrofit output : ${Gson().toJson(response.body())}")

                    // A 200 response whose status differs from "success" (compared
                    // case-insensitively) gets the same error toast as a failed code.
                    if (response.code() == 200 && response.isSuccessful) {
                        if (response.body()!!.status.lowercase() == "success") {
                            val sharedContent = "$share_content\n\n$title" + "\nRs." + price + "\n\nFor more details click this link : " + response.body()!!.shorturl
                            DiyaLibUtils.shareDialogproduct(
                                this@DiyaLibMergeProductFullViewNew,
                                sharedContent,
                            )
                            DiyaLibUtils.shareDialog!!.show()
                        } else {
                            showToastMessage(this@DiyaLibMergeProductFullViewNew, RESPONSE_MSG)
                        }
                    } else {
                        showToastMessage(this@DiyaLibMergeProductFullViewNew, RESPONSE_MSG)
                    }
                    if (isloadingInit(this@DiyaLibMergeProductFullViewNew) && loadingDialog.isShowing()) {
                        loadingDialog.dismiss()
                    }
                }

                override fun onFailure(
                    call: Call<DiyaLibShortUrl>,
                    t: Throwable,
                ) {
                    println("---retrofit error : $t")
                    call.cancel()
                    if (isloadingInit(this@DiyaLibMergeProductFullViewNew) && loadingDialog.isShowing()) {
                        loadingDialog.dismiss()
                    }
                    showToastMessage(this@DiyaLibMergeProductFullViewNew, RESPONSE_MSG)
                }
            },
        )
    }

    /**
     * Shows related products in a horizontal list with its own adapter. Nested scrolling is off so
     * the outer page scrolls as one.
     */
    fun updateRelatedProduct(relates: ArrayList<DiyaLibGetProductFullView.RelatedProduct>) {
        val adapter = DiyaLibRelatedProductAdapter(this@DiyaLibMergeProductFullViewNew, relates)
        val recyclerView = binding.relatedProductsRecyclerView

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = false // Disable internal scrolling
        recyclerView.setHasFixedSize(false) // Allow to measure content dynamically
    }

    /**
     * Both methods return false, so Glide still sets the result on the target; they only toggle
     * the spinner.
     */
    private class BottomSheetImageListener(
        private var progressBar: ProgressBar,
    ) :
        RequestListener<Drawable?> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean,
        ): Boolean {
            progressBar.visibility = View.VISIBLE
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            progressBar.visibility = View.GONE
            return false
        }
    }

    /**
     * Adapter callback for a variant tap. It switches getProduct to that entry, scrolls the row
     * until the entry is centred and redraws. pos must be a valid index into getmergeProduct.
     */
    fun changeUI(pos: Int) {
        getProduct = getmergeProduct[pos]
        val smoothScroller = CenterSmoothScroller(binding.groupProduct.context)
        smoothScroller.targetPosition = pos
        val layoutManager = binding.groupProduct.layoutManager
        layoutManager!!.startSmoothScroll(smoothScroller)
        updateUi(getProduct)
    }

    // Scrolls so that the target item ends up centred in the list
    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * Returns the box centre minus the view centre. For a box from 0 to 1000 and a view from
         * 700 to 900, 500 minus 800 is -300, so the view moves 300 pixels toward the start and
         * ends centred. snapPreference is ignored.
         */
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int,
        ): Int = (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
    }

    /**
     * Applies a cart change to every variant whose id matches. For the shown product, a cart_id of
     * "outofstock" stores cart as the new stock. Otherwise fav becomes isCart, cart becomes
     * cartqty, and fav "0" also clears cartid; the screen then redraws and a resume redraw is
     * flagged. Other matching variants get stock "0" when out of stock, or otherwise the same cart
     * fields.
     */
    fun changeCartValue(
        productid: String?,
        fav: String?,
        cart: String?,
        cart_id: String?,
    ) {
        val size = getmergeProduct.size
        for (i in 0 until size) {
            if (getmergeProduct[i].id == productid) {
                // getProduct is itself an entry of getmergeProduct, so changes made in this branch
                // also appear in the list.
                if (getProduct.id.toString() == productid) {
                    if (cart_id == "outofstock") {
                        getProduct.stock = cart
                    } else {
                        if (fav == "0") {
                            getProduct.cartid = ""
                        }
                        getProduct.isCart = fav
                        getProduct.cartqty = cart
                    }
                    updateUi(getProduct)
                    updateuiOnresume = true
                } else {
                    if (cart_id == "outofstock") {
                        getmergeProduct[i].stock = "0"
                    } else {
                        getmergeProduct[i].isCart = fav
                        getmergeProduct[i].cartqty = cart
                        if (fav == "0") {
                            getmergeProduct[i].cartid = ""
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates a tab title view and sets its text to the given title.
     */
    private fun createTabView(
        context: Context,
        title: String?
    ): View {
        val binding = DiyaLayoutTabTitleFullviewBinding.inflate(
            LayoutInflater.from(context)
        )
        binding.tabTitleText.text = title
        return binding.root
    }
}
