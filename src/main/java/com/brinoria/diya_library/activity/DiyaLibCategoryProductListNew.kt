/*
 * Shows the products of one category or collection as a paged list. From this list the user can
 * toggle wishlist entries, add items to the cart and start a single-product checkout from a bottom
 * sheet. Page requests go through DiyaLibViewModel, and the LiveData observers set up in
 * initViewModel add each result to arrayListProduct. That list holds "item" sections plus at most
 * one trailing "loading" placeholder. Fields such as productId, fromWhich and cartqtyString are
 * written before a cart or wishlist request and read back when its observer fires, so they always
 * describe the latest request. Other screens update this list through lambdas stored in
 * DiyaLibFunctionHolder, and checkout data is staged in DiyaLibPlaceOnOrderValues before the
 * address screen opens.
 */
package com.brinoria.diya_library.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import com.brinoria.diya_library.adapter.DiyaLibAdapterQuantity
import com.brinoria.diya_library.adapter.DiyaLibFragmentCategoryAdapter
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterCart
import com.brinoria.diya_library.databinding.DiyaLibCategoryViewNewBinding
import com.brinoria.diya_library.model.DiyaLibGetCategoryProduct
import com.brinoria.diya_library.model.DiyaLibGetProductList
import com.brinoria.diya_library.model.DiyaLibGetStatus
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
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.getAndroidId
import com.brinoria.diya_library.support.getAppFCMToken
import com.brinoria.diya_library.support.CART_LIST_ADD
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.messageCartAdding
import com.brinoria.diya_library.support.messageError
import com.brinoria.diya_library.support.messageLoading
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.NET_CHECK_LOAD
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage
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
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps per-screen list state in fields shared by instance methods and by the companion's static
 * handlers, which receive the activity as a parameter and read or reset its private limit,
 * isLoading and binding directly.
 */
class DiyaLibCategoryProductListNew : AppCompatActivity() {

    /**
     * Created in initViewModel, where all of its observers are registered once against this
     * activity's lifecycle.
     */
    lateinit var viewModel: DiyaLibViewModel
    /**
     * Assigned in onCreate after initViewModel has already sent the first request; LiveData calls
     * the observers that use it only once the activity is started, which is after onCreate
     * returns.
     */
    lateinit var categoryAdapter: DiyaLibFragmentCategoryAdapter
    /**
     * Backing list handed to the adapter by reference. Each non-empty page becomes one entry of
     * type "item" holding that page's productsList, and one entry of type "loading" may sit at the
     * end while more pages are expected. Every product lookup below scans only "item" entries.
     */
    var arrayListProduct = ArrayList<DiyaLibGetCategoryProduct>()
    /**
     * Ids of every product received so far, without repeats. getProduct sends them with each
     * request, and a refresh or retry clears them.
     */
    var arrayListProductId = ArrayList<String>()
    lateinit var binding: DiyaLibCategoryViewNewBinding

    /**
     * Read by the back handler, where "deeplink" and "openproduct" route back to a home screen and
     * other values just finish. It also decides in onCreate whether the first load waits for
     * getCartCount.
     */
    var activity_from : String? = ""
    var category_id: String? = ""
    /**
     * Server action used for product requests. onCreate sets it to "collectionList" when the
     * intent's category_action is "collection", and to "categoryFilter" otherwise, including when
     * the extra is missing.
     */
    var category_action : String? = ""
    var category_name : String? = ""
    /**
     * Set by onProductScroll before a next-page request so that further scroll events do not send
     * duplicates. It is cleared when a non-empty page arrives or when a network error is reported
     * while items are shown.
     */
    private var isLoading = false
    /**
     * Sent as "limit" with each request. It is 0 for the first page and rises by 10 for every
     * non-empty page received, whatever that page's real size. Zero also tells the product
     * observer to replace rather than append, and tells onProductScroll that no page has loaded
     * yet.
     */
    private var limit = 0
    /**
     * Product of the latest cart or wishlist request. The wishlist and add-cart observers apply
     * their result to whatever id is stored here when the response arrives.
     */
    var productId = ""
    /**
     * Button tag of the latest add-to-cart call, passed on to changeCartList. There it chooses
     * between a toast, the cart screen and checkout.
     */
    var fromWhich = ""
    /**
     * Quantity as text, "1" by default. It is changed by addToCartAdition and by picking from the
     * quantity popup. changeCartList reads it for checkout totals, and the guest path of addToCart
     * stages it.
     */
    var cartqtyString = "1"
    /**
     * Set when callbacks change product fields, so that onResume redraws the whole list once and
     * shows changes made while another screen was in front.
     */
    var onResumeKey = false
    /**
     * Copies of the lambdas this instance placed in DiyaLibFunctionHolder. onDestroy compares
     * against them by identity so it clears the holder only if no later instance has replaced
     * them.
     */
    private var wishlistHolderCallback: Any? = null
    private var cartHolderCallback: Any? = null

    /**
     * Enabled from creation, so it replaces default back handling. For "deeplink", a DIRECT_APP
     * preference of 0 opens DiyaLibActivityHomePageDynamic; otherwise the activity from
     * DiyaLibUtils.getOpenActivity is opened, and if that is null nothing happens and the screen
     * stays. For "openproduct", 0 opens the home page and any other value just finishes. All other
     * origins finish.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (activity_from != null && activity_from == "deeplink") {
                if (DiyaLibUtils.diyaSharedPreference.getInt(this@DiyaLibCategoryProductListNew, "DIRECT_APP") == 0) {
                    val intent = Intent(this@DiyaLibCategoryProductListNew, DiyaLibActivityHomePageDynamic::class.java)
                    intent.putExtra("activity_from", activity_from)
                    startActivity(intent)
                    this@DiyaLibCategoryProductListNew.finish()
                } else {
                    if (DiyaLibUtils.getOpenActivity(this@DiyaLibCategoryProductListNew) != null) {
                        val intent = Intent(this@DiyaLibCategoryProductListNew, DiyaLibUtils.getOpenActivity(this@DiyaLibCategoryProductListNew))
                        intent.putExtra("activity_from", activity_from)
                        startActivity(intent)
                        this@DiyaLibCategoryProductListNew.finish()
                    }
                }
            } else if (activity_from != null && activity_from == "openproduct") {
                if (DiyaLibUtils.diyaSharedPreference.getInt(this@DiyaLibCategoryProductListNew, "DIRECT_APP") == 0) {
                    val intent = Intent(this@DiyaLibCategoryProductListNew, DiyaLibActivityHomePageDynamic::class.java)
                    intent.putExtra("activity_from", activity_from)
                    startActivity(intent)
                    this@DiyaLibCategoryProductListNew.finish()
                } else {
                    this@DiyaLibCategoryProductListNew.finish()
                }
            } else {
                this@DiyaLibCategoryProductListNew.finish()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DiyaLibCategoryViewNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Registered with this activity as owner, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        val intent = intent
        var category_actionTemp: String? = ""
        if (intent != null) {
            activity_from = intent.getStringExtra("activity_from")
            category_id = intent.getStringExtra("category_id")
            category_name = intent.getStringExtra("category_name")
            category_actionTemp = intent.getStringExtra("category_action")
        }

        category_action = if (category_actionTemp != null && category_actionTemp == "collection") {
            "collectionList"
        } else {
            "categoryFilter"
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        // The toolbar keeps its default title when category_name is null or empty.
        if (category_name != null && category_name!!.isNotEmpty()) {
            supportActionBar!!.title = category_name
        }

        initViewModel()

        // Global hooks that other screens call to push wishlist or cart changes into this list.
        // Both only update in-memory items and set onResumeKey.
        DiyaLibFunctionHolder.functionRemoveWishlistCategory = { productId_, wishlistStatus ->
            changeWishlist(productId_, wishlistStatus)
        }
        DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory = { productId_, cart, cartid, cartqty, stock ->
            changeCartListFromCart(productId_, cart, cartid, cartqty, stock)
        }
        wishlistHolderCallback = DiyaLibFunctionHolder.functionRemoveWishlistCategory
        cartHolderCallback = DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory

        // The adapter gets the backing list by reference plus two click lambdas. One handles the
        // wishlist toggle; the other handles cart buttons, and its tag is routed by addToCart.
        categoryAdapter = DiyaLibFragmentCategoryAdapter(this, arrayListProduct, { prodId -> addToWishList(prodId) },
            { prodId, type -> addToCart(prodId, type) }, "category")

        // Uses a single-column grid with nested scrolling turned off. Paging is detected by the
        // NestedScrollView listener below, not by the RecyclerView.
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 1)
            adapter = categoryAdapter
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
        }

        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.diya_lib_theme_color,
            R.color.diya_lib_theme_color,
            R.color.diya_lib_theme_color
        )

        binding.swipeRefreshLayout.setOnRefreshListener { onRefreshRequested(this) }

        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onProductScroll(this, v, scrollX, scrollY, oldScrollX, oldScrollY)
        })

        binding.warningTextClick.setOnClickListener { onRetryClick(this, it) }

        // For deep links, a logged-in user's cart count is fetched first, and its observer then
        // calls getProduct. Guests get the cart count reset to 0 and load at once. Other origins
        // already requested the first page at the end of initViewModel.
        if (activity_from == "deeplink") {
            if(getUserLoginStatus(this).lowercase() == "success"){
                getCartCount()
            } else {
                DiyaLibCountValues.cartCount = 0
                getProduct()
            }
        }
    }

    /**
     * The toolbar up arrow follows the same routing as the system back button.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            onBackPressedCallback.handleOnBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Redraws the whole list only when callbacks have changed items since the last resume. The
     * flag is then cleared so the next resume skips the redraw.
     */
    override fun onResume() {
        super.onResume()
        if (onResumeKey) {
            categoryAdapter.notifyDataSetChanged()
            onResumeKey = false
        }
    }

    /**
     * The identity checks (===) leave the holder alone when a newer instance of this screen has
     * already installed its own lambdas.
     */
    override fun onDestroy() {
        if (DiyaLibFunctionHolder.functionRemoveWishlistCategory === wishlistHolderCallback) {
            DiyaLibFunctionHolder.functionRemoveWishlistCategory = null
        }
        if (DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory === cartHolderCallback) {
            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory = null
        }
        super.onDestroy()
    }


    /**
     * Retry from the warning view. With a connection it resets paging (limit 0, both lists
     * cleared, recycled views dropped) and requests the first page; offline it does nothing.
     */
    private fun onRetryClick(dlcpln: DiyaLibCategoryProductListNew, view: View) {
        if (DiyaLibUtils.isNetworkAvailable(dlcpln)) {
            dlcpln.binding.swipeRefreshLayout.isRefreshing = false
            dlcpln.binding.relativeLayoutMenu.visibility = View.VISIBLE
            dlcpln.binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
            dlcpln.binding.layoutWarning.visibility = View.GONE
            dlcpln.limit = 0
            dlcpln.arrayListProduct.clear()
            dlcpln.arrayListProductId.clear()
            dlcpln.binding.recyclerView.recycledViewPool.clear()
            dlcpln.categoryAdapter.notifyDataSetChanged()
            dlcpln.getProduct()
        }
    }


    /**
     * Routes a cart-button tag. For a logged-in user, "addedtocart" opens the cart list when
     * online, "cartbutton" adds one unit at once, and every other tag, "buynow" included, opens
     * the bottom sheet. For guests, the product id and current cartqtyString are first staged in
     * DiyaLibPlaceOnOrderValues; "cartbutton" then shows the login prompt and other tags show the
     * sheet.
     */
    fun addToCart(id: String, id2: String) {
        if (getUserLoginStatus(this).lowercase() == "success") {
            when (id2) {
                "addedtocart" -> {
                    if (!DiyaLibUtils.isNetworkAvailable(this)) {
                        DiyaLibUtils.showToastMessage(this, NET_CHECK)
                        return
                    }
                    val intent = Intent(this, DiyaLibCartList::class.java)
                    intent.putExtra("activity_from", "wishlist")
                    startActivity(intent)
                }
                "cartbutton" -> addToCartAdition(id, id2, 1)
                "buynow" -> findAndShow(id, id2)
                else -> findAndShow(id, id2)
            }
        } else {
            DiyaLibPlaceOnOrderValues.productIdList = listOf(id)
            DiyaLibPlaceOnOrderValues.totalquantity = cartqtyString
            if (id2 == "cartbutton") {
                alartDialogfunction("addtocart")
            } else {
                findAndShow(id, id2)
            }
        }
    }

    /**
     * Looks up the id in every "item" section and opens the bottom sheet for the matching product.
     * Nothing opens when the id is not in the list.
     */
    private fun findAndShow(id: String, id2: String) {
        if (arrayListProduct.isEmpty()) return
        for (i in arrayListProduct.indices) {
            if (arrayListProduct[i].type == "item") {
                if (arrayListProduct[i].productsList != null && !arrayListProduct[i].productsList!!.isEmpty()) {
                    for (j in arrayListProduct[i].productsList!!.indices) {
                        if (arrayListProduct[i].productsList?.get(j)?.id == id) {
                            showBottomSheetDialog(id, id2, arrayListProduct[i].productsList!![j])
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends the "loading" placeholder after a full page and scrolls to it. The product observer
     * removes it before appending the next page.
     */
    private fun addLoding() {
        val product = DiyaLibGetCategoryProduct()
        product.type = "loading"
        arrayListProduct.add(product)
        categoryAdapter.notifyItemInserted(arrayListProduct.size - 1)
        binding.recyclerView.scrollToPosition(arrayListProduct.size - 1)
    }

    /**
     * Records id, tag and quantity in the fields the add-cart observer reads, then shows the
     * blocking progress dialog that the observer dismisses. Only after that is the addToCart
     * request sent.
     */
    private fun addToCartAdition(id: String, id2: String, qty: Int) {
        productId = id
        fromWhich = id2
        cartqtyString = qty.toString()

        loadingProgress(this, messageCartAdding, false).show()

        // Every value is written as a quoted string. For id "42" and qty 2 the request field
        // becomes a one-element list rendered by toString, like [{"productId":"42", "qty":"2",
        // ...}], with the key order set by HashMap iteration.
        val proArray = listOf(
            hashMapOf<String, Any>(
                "productId" to "$id",
                "qty" to qty,
                "c" to DiyaLibCampaign.c.toString(),
                "m" to DiyaLibCampaign.m.toString(),
                "s" to DiyaLibCampaign.s.toString()
            )
        ).map { smallMap ->
            "{" + smallMap.map { (key, value) -> "\"$key\":\"$value\"" }.joinToString() + "}"
        }

        val data: MutableMap<String, String> = HashMap()
        data["action"] = "addToCart"
        data["lang_id"] = getUserLanguage(this)
        data["userId"] = getUserId(this)
        data["from_app"] = getUserFromApp(this)
        data["mobile"] = getUserMobile(this)
        data["proArray"] = proArray.toString()
        data["fcm_id"] = getAppFCMToken(this)
        data["android_id"] = getAndroidId(this)
        data["version_code_app"] = getVersionCode(this).toString()
        data["version_code_lib"] = getVersionCodeLibrary()
        data["login_via"] = "app"
        viewModel.addCart(this, data)

        // The DiyaLibCampaign values go out with one add-to-cart request only and are reset to
        // empty strings right after it is issued.
        DiyaLibCampaign.c = ""
        DiyaLibCampaign.m = ""
        DiyaLibCampaign.s = ""
    }

    /**
     * Logged-in users toggle on the server, and the result is applied in the getWishListStatus
     * observer. Guests toggle the locally stored wishlist set at once: a present id is removed and
     * marked "0", an absent one is added and marked "1". wishlistCount moves by one either way.
     */
    fun addToWishList(productId: String) {
        this.productId = productId
        if (getUserLoginStatus(this).lowercase() == "success") {
            loadingProgress(this, messageLoading, false).show()
            val proArray: MutableList<String> = ArrayList()
            // The id is inserted without quotes, so for id "57" the entry reads {"productId":57}.
            val jsonStr = "{\"productId\":$productId}"
            proArray.add(jsonStr)

            val data: MutableMap<String, String> = HashMap()
            data["action"] = "addToFavourite"
            data["lang_id"] = getUserLanguage(this)
            data["userId"] = getUserId(this)
            data["from_app"] = getUserFromApp(this)
            data["mobile"] = getUserMobile(this)
            data["proArray"] = proArray.toString()
            data["fcm_id"] = getAppFCMToken(this)
            data["android_id"] = getAndroidId(this)
            data["version_code_app"] = getVersionCode(this).toString()
            data["version_code_lib"] = getVersionCodeLibrary()
            data["login_via"] = "app"
            viewModel.getWishListStatus(this, data)
            print("===wishlist$data")
        } else {
            // The set is changed in place and written back. When the stored value is not a
            // HashSet, nothing is toggled and it is saved unchanged.
            val returnValue = getUserWishList(this)
            if (returnValue is HashSet<String>) {
                val hashset = returnValue
                if (hashset.contains(productId)) {
                    hashset.remove(productId)
                    changeWishlist(productId, "0")
                    DiyaLibCountValues.wishlistCount = DiyaLibCountValues.wishlistCount - 1
                    DiyaLibUtils.showToastMessage(this, WISHLIST_REMOVE)
                } else {
                    hashset.add(productId)
                    changeWishlist(productId, "1")
                    DiyaLibCountValues.wishlistCount = DiyaLibCountValues.wishlistCount + 1
                    DiyaLibUtils.showToastMessage(this, WISHLIST_ADD)
                }
            }
            putUserWishList(this, returnValue)
        }
    }

    /**
     * Sets isFav on every product with this id across all "item" sections, since break only ends
     * the inner loop, and refreshes each cell through notifyData(i, j). An empty list or unknown
     * id changes nothing.
     */
    fun changeWishlist(prodid: String, wishlistStatus: String) {
        if (arrayListProduct.isEmpty()) return
        for (i in arrayListProduct.indices) {
            if (arrayListProduct[i].type == "item") {
                if (arrayListProduct[i].productsList != null && !arrayListProduct[i].productsList!!.isEmpty()) {
                    for (j in arrayListProduct[i].productsList!!.indices) {
                        if (arrayListProduct[i].productsList?.get(j)?.id == prodid) {
                            arrayListProduct[i].productsList?.get(j)?.isFav = wishlistStatus
                            categoryAdapter.notifyData(i, j)
                            onResumeKey = true
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Used only for logged-in deep-link opens. Its observer refreshes the counters or logs the
     * user out locally, then starts the first product load.
     */
    private fun getCartCount() {
        val data: MutableMap<String, String> = HashMap()
        data["action"] = "getCartCount"
        data["userId"] = getUserId(this)
        data["version_code_app"] = getVersionCode(this).toString()
        data["version_code_lib"] = getVersionCodeLibrary()
        viewModel.getCartCount(this, data)
    }

    /**
     * Builds one page request. On the first page (limit 0) the shimmer replaces the content, the
     * warning and the app bar; later pages keep the list on screen.
     */
    private fun getProduct() {
        if (limit == 0) {
            binding.relativeLayoutMenu.visibility = View.GONE
            binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
            binding.layoutWarning.visibility = View.GONE
            binding.appBarLayout.visibility = View.GONE
        }

        val requestData: MutableMap<String, String> = HashMap()
        // Ids already shown are sent as ProId[0], ProId[1] and so on; with none yet, the single
        // entry ProId[0] = "0" is sent. For loaded ids "5" and "9", the map holds ProId[0]="5" and
        // ProId[1]="9".
        if (arrayListProductId.isNotEmpty()) {
            for (input1 in arrayListProductId.indices) {
                requestData["ProId[$input1]"] = arrayListProductId[input1]
            }
        } else {
            requestData["ProId[0]"] = "0"
        }

        requestData["action"] = category_action.toString()
        requestData["lang_id"] = getUserLanguage(this)
        requestData["userId"] = getUserId(this)
        requestData["from_app"] = getUserFromApp(this)
        // The category id goes into both "category" and "id". A missing extra is sent as the text
        // "null" because of toString.
        requestData["category"] = category_id.toString()
        requestData["id"] = category_id.toString()
        requestData["limit"] = limit.toString()
        requestData["priceFilter"] = "0"
        requestData["stock"] = "0"
        requestData["version_code_app"] = getVersionCode(this).toString()
        requestData["version_code_lib"] = getVersionCodeLibrary()
        viewModel.getProductList(this, requestData)
    }

    /**
     * Builds the Retrofit service for diyaBaseUrl and the view model, then registers every
     * observer. For origins other than deep links, it also requests the first page.
     */
    private fun initViewModel() {
        val retrofitService = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!.create(DiyaLibRetrofitInterface::class.java)
        val viewModelFactory: DiyaLibViewModelFactory = DiyaLibViewModelFactory(DiyaLibRepository(retrofitService))

        viewModel = ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras).get<DiyaLibViewModel>(DiyaLibViewModel::class.java)

        // Merges a page into the list. With limit 0 the list is cleared first (first page, refresh
        // or retry). Otherwise a trailing "loading" entry is removed and its removal notified
        // before the new section is added.
        viewModel.getProductList.observe(this) { productLists ->
            if (limit == 0) {
                arrayListProduct.clear()
            } else if (arrayListProduct.size != 0) {
                if (arrayListProduct[arrayListProduct.size - 1].type == "loading") {
                    arrayListProduct.removeAt(arrayListProduct.size - 1)
                    categoryAdapter.notifyItemRemoved(arrayListProduct.size)
                }
            }
            if (!productLists.isEmpty()) {
                val getCategoryProduct = DiyaLibGetCategoryProduct()
                getCategoryProduct.type = "item"
                getCategoryProduct.productsList = productLists
                arrayListProduct.add(getCategoryProduct)

                // Applies favourites from the locally stored wishlist set to every section, so
                // guest choices show as isFav "1". Ids not in the set keep the server's value.
                val returnValue = getUserWishList(this)
                for (i in arrayListProduct.indices) {
                    for (j in arrayListProduct[i].productsList!!.indices) {
                        if (returnValue is HashSet<*>) {
                            val hashset = returnValue
                            if (hashset.contains(arrayListProduct[i].productsList!![j].id)) {
                                arrayListProduct[i].productsList!![j].isFav = "1"
                            }
                        }
                    }
                }

                // The collapsing header image is taken from the first product's cat_image on each
                // new page.
                Glide.with(this).load(getCategoryProduct.productsList!![0].cat_image)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.collapseImage)
                categoryAdapter.notifyItemInserted(arrayListProduct.size - 1)

                println("===diya running start")
                addProductId(productLists)
                println("===diya running end")
                // isLoading is reset only here, after a non-empty page, so an empty later page
                // leaves it true and onProductScroll sends nothing more. limit grows by 10, for
                // example from 0 to 10 after the first page.
                isLoading = false
                limit += 10

                // The placeholder is added only for pages of 10 or more products. A page of 7 ends
                // with no placeholder.
                if (productLists.size > 9) {
                    addLoding()
                }
            }

            // The empty state appears only when the page is empty and no sections exist, so
            // nothing has loaded at all. An empty later page leaves the current list visible.
            if (productLists.isEmpty() && arrayListProduct.size <= 0) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.relativeLayoutMenu.visibility = View.GONE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                binding.layoutWarning.visibility = View.VISIBLE
                binding.appBarLayout.visibility = View.GONE
                binding.warningImageView.setImageResource(R.drawable.diya_image_cart_empty)
                binding.warningText.text = RESPONSE_MSG
                binding.warningTextClick.text = "RETRY"
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.relativeLayoutMenu.visibility = View.VISIBLE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                binding.layoutWarning.visibility = View.GONE
                // For collections, the app bar is hidden only when the first product's cat_image
                // is non-null and empty. Categories always show it.
                if (category_action.equals("collectionList", false)) {
                    if (arrayListProduct[0].productsList?.get(0)?.cat_image != null && arrayListProduct[0].productsList?.get(0)?.cat_image!!.isEmpty()) {
                        binding.appBarLayout.visibility = View.GONE
                    } else {
                        binding.appBarLayout.visibility = View.VISIBLE
                    }
                } else {
                    binding.appBarLayout.visibility = View.VISIBLE
                }
            }
        }

        // Handles network or timeout failures. With nothing loaded, a full-screen warning replaces
        // the list, with its own image and text for "timeout". With items already shown, only a
        // toast appears and isLoading is reset so scrolling can request the page again.
        viewModel.noInternetMessage.observe(this) { type ->
            if (arrayListProduct.isEmpty()) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.relativeLayoutMenu.visibility = View.GONE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                binding.layoutWarning.visibility = View.VISIBLE
                binding.appBarLayout.visibility = View.GONE
                if (type == "timeout") {
                    binding.warningImageView.setImageResource(R.drawable.diya_image_something_wrong)
                    binding.warningText.text = RESPONSE_MSG
                } else {
                    binding.warningImageView.setImageResource(R.drawable.diya_image_net_check)
                    binding.warningText.text = NET_CHECK
                }
                binding.warningTextClick.text = "RETRY"
            } else {
                isLoading = false
                DiyaLibUtils.showToastMessage(this, NET_CHECK)
            }
        }

        // Result of a server wishlist toggle. is_rem "0" means the product was added, so it is
        // marked "1"; any other is_rem marks it "0". The list, the optional
        // DiyaLibFunctionHolder.functionToExecute hook and the wishlist counter are updated to
        // match.
        viewModel.getWishListStatus.observe(this) { status ->
            if (isloadingInit(this) && loadingDialog!!.isShowing()) {
                loadingDialog!!.dismiss()
            }
            if (status.status == "success") {
                var intWishlist: String
                if (status.is_rem == "0") {
                    intWishlist = "1"
                    changeWishlist(productId, intWishlist)
                    val function = DiyaLibFunctionHolder.functionToExecute
                    function?.invoke(productId, intWishlist)
                } else {
                    intWishlist = "0"
                    changeWishlist(productId, intWishlist)
                    val function = DiyaLibFunctionHolder.functionToExecute
                    function?.invoke(productId, intWishlist)
                }

                if (intWishlist == "1") {
                    DiyaLibCountValues.wishlistCount = DiyaLibCountValues.wishlistCount + 1
                    DiyaLibUtils.showToastMessage(this, WISHLIST_ADD)
                } else {
                    DiyaLibCountValues.wishlistCount = DiyaLibCountValues.wishlistCount - 1
                    DiyaLibUtils.showToastMessage(this, WISHLIST_REMOVE)
                }
            } else {
                DiyaLibUtils.showToastMessage(this, messageError)
            }
        }

        // Result of addToCart. On success, the product is marked as in cart with the returned cart
        // id and cartqtyString, and changeCartList then acts on fromWhich. The cart counter rises
        // by one and the optional functionChageCartListFromCart hook is informed.
        viewModel.getAddCartStatus.observe(this) { status ->
            if (isloadingInit(this) && loadingDialog!!.isShowing()) {
                loadingDialog!!.dismiss()
            }

            if (status.status == "success") {
                changeCartList(productId, "1", fromWhich, status.cart_id.toString(), cartqtyString)
                DiyaLibCountValues.cartCount = DiyaLibCountValues.cartCount + 1
                val function = DiyaLibFunctionHolder.functionChageCartListFromCart
                function?.invoke(productId, "1", status.cart_id.toString(), cartqtyString)
            } else {
                DiyaLibUtils.showToastMessage(this, messageError)
            }
        }

        // An account status other than "active" (case-insensitive) clears the stored login, id,
        // mobile, address, name and wishlist, leaving the user as a guest. The product load
        // follows either way.
        viewModel.getCartCount.observe(this) { s ->
            if (s.account_status.lowercase() == "active") {
                DiyaLibCountValues.wishlistCount = s.wishlistCount
                DiyaLibCountValues.cartCount = s.cartCount
            } else {
                putUserLoginStatus(this, "")
                putUserId(this, "")
                putUserMobile(this, "")
                putUserAddressId(this, "")
                putUserName(this, "")
                putUserWishList(this, HashSet<String>())
            }
            getProduct()
        }

        if (activity_from != "deeplink") {
            getProduct()
        }
    }

    /**
     * Adds each id from the page unless it is already recorded. runBlocking waits for the async
     * block, so the list is complete before the observer continues and before the next getProduct
     * reads it.
     */
    private fun addProductId(list: ArrayList<DiyaLibGetProductList>) {
        runBlocking {
            val job = async {
                for (i in list.indices) {
                    if (!arrayListProductId.contains(list[i].id)) {
                        arrayListProductId.add(list[i].id.toString())
                    }
                }
            }
            job.await()
            println("Loop completed. Result size: ${arrayListProductId.size}")
        }
    }

    /**
     * Marks the matching product as in cart with the given cart id and quantity, keeping its
     * weight and prices as text. It then acts on fromWhere: "cartbutton" shows a toast,
     * "addedtocart" opens the cart when online, and any other tag stages a single-product checkout
     * and opens the address list.
     */
    @SuppressLint("Range", "NotifyDataSetChanged")
    fun changeCartList(prodid: String?, wishlistStatus: String?, fromWhere: String, cartid: String, cartqty: String) {
        var weight = ""
        var surePrice = ""
        var discountPrice = ""
        var grandPrice = ""
        var forCart = DiyaLibGetProductList()

        if (arrayListProduct.isEmpty()) return
        for (i in arrayListProduct.indices) {
            if (arrayListProduct[i].type == "item") {
                if (arrayListProduct[i].productsList != null && !arrayListProduct[i].productsList!!.isEmpty()) {
                    for (j in arrayListProduct[i].productsList!!.indices) {
                        if (arrayListProduct[i].productsList?.get(j)?.id == prodid) {
                            arrayListProduct[i].productsList?.get(j)?.isCart = wishlistStatus
                            arrayListProduct[i].productsList?.get(j)?.cartid = cartid
                            arrayListProduct[i].productsList?.get(j)?.cartqty = cartqty
                            weight = arrayListProduct[i].productsList?.get(j)?.weight.toString()
                            surePrice = arrayListProduct[i].productsList?.get(j)?.totalAmt.toString()
                            discountPrice = arrayListProduct[i].productsList?.get(j)?.discountAmt.toString()
                            grandPrice = arrayListProduct[i].productsList?.get(j)?.price.toString()
                            forCart = arrayListProduct[i].productsList!![j]
                            categoryAdapter.notifyData(i, j)
                            break
                        }
                    }
                }
            }
        }

        if (fromWhere == "cartbutton") {
            DiyaLibUtils.showToastMessage(this, CART_LIST_ADD)
        } else if (fromWhere == "addedtocart") {
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                DiyaLibUtils.showToastMessage(this, NET_CHECK)
                return
            }
            val intent = Intent(this, DiyaLibCartList::class.java)
            intent.putExtra("activity_from", "wishlist")
            startActivity(intent)
        } else {
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                DiyaLibUtils.showToastMessage(this, NET_CHECK)
                return
            }
            // The staged product list is cleared first so exactly one product is checked out, with
            // its qty set to the chosen quantity.
            DiyaLibPlaceOnOrderValues.productList.clear()
            forCart.qty = cartqty
            DiyaLibPlaceOnOrderValues.productList.add(forCart)

            DiyaLibPlaceOnOrderValues.productIdList = listOf(prodid.toString())
            DiyaLibPlaceOnOrderValues.cartIdList = listOf(cartid)
            DiyaLibPlaceOnOrderValues.itemquantityList = listOf(cartqtyString)
            // Totals multiply the captured values by cartqtyString, not by the cartqty argument;
            // from the add-cart observer both hold the same text. With qty "3", totalAmt "100",
            // discountAmt "20", price "120" and weight "0.25", the results are "300", "60", "360"
            // and "0.75". Prices must be whole-number text, or toInt throws.
            DiyaLibPlaceOnOrderValues.itemWeight = (weight.toFloat() * cartqtyString.toFloat()).toString()
            DiyaLibPlaceOnOrderValues.totalquantity = cartqtyString
            DiyaLibPlaceOnOrderValues.totalAmount = (cartqtyString.toInt() * surePrice.toInt()).toString()
            DiyaLibPlaceOnOrderValues.discountAmount = (cartqtyString.toInt() * discountPrice.toInt()).toString()
            DiyaLibPlaceOnOrderValues.totalActualAmount = (cartqtyString.toInt() * grandPrice.toInt()).toString()
            DiyaLibPlaceOnOrderValues.totalItem = "1"

            val intent = Intent(this, DiyaLibAddressList::class.java)
            intent.putExtra("activity_from", "checkout")
            startActivity(intent)
        }
    }

    /**
     * Entry point for other screens through DiyaLibFunctionHolder and for updateQuantity. Normally
     * it copies the cart flag, cart id and quantity into the matching product. When stock is
     * "outofstock", the cartqty argument is stored as the product's stock instead. No cell is
     * notified here; onResumeKey makes onResume redraw.
     */
    fun changeCartListFromCart(product_id: String, cart: String, cartid: String, cartqty: String, stock: String = "") {
        if (arrayListProduct.isEmpty()) return
        for (i in arrayListProduct.indices) {
            if (arrayListProduct[i].type == "item") {
                if (arrayListProduct[i].productsList != null && !arrayListProduct[i].productsList!!.isEmpty()) {
                    for (j in arrayListProduct[i].productsList!!.indices) {
                        if (arrayListProduct[i].productsList?.get(j)?.id == product_id) {
                            if (stock != "outofstock") {
                                arrayListProduct[i].productsList?.get(j)?.isCart = cart
                                arrayListProduct[i].productsList?.get(j)?.cartid = cartid
                                arrayListProduct[i].productsList?.get(j)?.cartqty = cartqty
                            } else {
                                arrayListProduct[i].productsList?.get(j)?.stock = cartqty
                            }
                            onResumeKey = true
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Login prompt for guests. "buynow" and "addtocart" choose the message, and any other value
     * leaves it empty. The dialog cannot be cancelled by back or an outside touch; Cancel
     * dismisses it, and Login is handled by DialogClickHandler with this button tag.
     */
    fun alartDialogfunction(fromButton: String) {
        var message = ""
        when (fromButton) {
            "buynow" -> message = "You are guest. Please register your mobile number and buy this product."
            "addtocart" -> message = "You are guest. Please register your mobile number and add this product in Cart."
        }
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton("Login", DialogClickHandler(fromButton, this, 1))
        builder.setNegativeButton("Cancel") { di, i -> onDialogDismiss(di, i) }
        val d: Dialog = builder.create()
        d.setTitle("Attention")
        d.show()
    }



    /**
     * Builds the buy sheet for one product. The button label and login notice depend on login
     * state, and the cart note compares the product's cart quantity with its stock. The sheet is
     * not cancellable, so it closes only through the close icon or the main button.
     */
    @SuppressLint("SetTextI18n")
    fun showBottomSheetDialog(product_id: String, fromwhich: String, productlist: DiyaLibGetProductList) {
        val dialog = BottomSheetDialog(this@DiyaLibCategoryProductListNew)
        val sheetView = this@DiyaLibCategoryProductListNew.layoutInflater.inflate(R.layout.diya_lib_bottomsheet_dialog, null)

        val button = sheetView.findViewById<Button>(R.id.idbtndismiss)
        val imageView = sheetView.findViewById<ImageView>(R.id.imageView)
        val progressBar = sheetView.findViewById<ProgressBar>(R.id.circularProgress)
        val title = sheetView.findViewById<TextView>(R.id.title)
        val offertitle = sheetView.findViewById<TextView>(R.id.textViewTotalAmount)
        val offerpercent = sheetView.findViewById<TextView>(R.id.textViewDiscountPercent)
        val offeramount = sheetView.findViewById<TextView>(R.id.textViewDiscountAmount)
        val layoutQuantity = sheetView.findViewById<LinearLayout>(R.id.layoutQuantity)
        val textViewQuantity = sheetView.findViewById<TextView>(R.id.textViewQuantity)
        val textTotalItemsAmount = sheetView.findViewById<TextView>(R.id.text_total_items_amount)
        val textTotalItemsQuantity = sheetView.findViewById<TextView>(R.id.text_total_items_quantity)
        val textTotalAmount = sheetView.findViewById<TextView>(R.id.text_total_amount)
        val cartdetails = sheetView.findViewById<TextView>(R.id.cartdetails)
        val closeButton =sheetView.findViewById<ImageView>(R.id.close_icon)
        val logininfo = sheetView.findViewById<TextView>(R.id.logininfo)

        if (getUserLoginStatus(this).lowercase() == "success") {
            logininfo.visibility = View.GONE
            button.text = "Continue to Buy"
        } else {
            logininfo.visibility = View.VISIBLE
            button.text = "Login to Buy"
        }

        closeButton.setOnClickListener { onDismissClick(dialog, it) }

        // cartqty and stock must be non-null whole-number text here, or !! or toInt throws. With
        // cartqty "4" and stock "3", the second message is shown.
        if (productlist.isCart == "1") {
            if ((productlist.cartqty)!!.toInt() <= productlist.stock!!.toInt()) {
                cartdetails.text = "This product already in cart with ${productlist.cartqty} quantity."
            } else {
                cartdetails.text = "Your cart quantity is ${productlist.cartqty} but product stock only in ${productlist.stock}"
            }
        } else {
            cartdetails.text = "If you want to add more quantity of same product, change quantity."
        }
        textTotalItemsAmount.text = "₹" + productlist.totalAmt
        textTotalItemsQuantity.text = productlist.cartqty
        // The total is price times cart quantity: totalAmt "250" with cartqty "2" shows "₹500".
        textTotalAmount.text = "₹" + (productlist.totalAmt!!.toInt() * productlist.cartqty!!.toInt())

        layoutQuantity.setOnClickListener { onQuantityClick(this, productlist, textViewQuantity, textTotalItemsAmount, textTotalItemsQuantity, textTotalAmount, cartdetails, it) }

        title.text = productlist.titles
        offertitle.text = "₹" + productlist.totalAmt
        offerpercent.text = " (" + productlist.discount + "% Offer)"
        // The original price is shown struck through by HTML markup.
        offeramount.text = Html.fromHtml("<strike> ₹" + productlist.price + "</strike>", Html.FROM_HTML_MODE_LEGACY)
        textViewQuantity.text = productlist.cartqty

        // Loads the first image, so images must be non-null and non-empty. Returning false from
        // both listener methods lets Glide go on to update the target as it normally would.
        Glide.with(this@DiyaLibCategoryProductListNew).setDefaultRequestOptions(RequestOptions())
            .load(productlist.images!![0].src)
            .skipMemoryCache(false)
            .listener(object : RequestListener<Drawable> {
                // the progress indicator is hidden once loading ends either way
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    progressBar.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    progressBar.visibility = View.GONE
                    return false
                }
            })
            .into(imageView)

        // The click handler passes the current quantity label, so the quantity picked in the popup
        // is the one that gets bought.
        button.setOnClickListener { button ->
            onBottomSheetButtonClick(this, productlist, textViewQuantity, product_id, fromwhich, dialog, button)
        }
        dialog.setCancelable(false)
        dialog.setContentView(sheetView)

        dialog.show()
    }



    /**
     * Opens a drop-down list of quantities under the quantity label. A tap on an item goes through
     * the RecyclerItemClickListener to showQuantityClick, which updates the sheet and closes the
     * popup.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun showQuantity(
        context: Context,
        click: TextView,
        items: ArrayList<String>,
        textTotalItemsAmount: TextView,
        textTotalItemsQuantity: TextView,
        textTotalAmount: TextView,
        cartdetails: TextView,
        productlist: DiyaLibGetProductList
    ) {
        val layoutInflater = context.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.diya_lib_layout_spinner_quantity_list, null)

        // The popup is focusable and wraps its list, and it is shown 25 pixels to the right of the
        // label.
        val popupWindow = PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        popupWindow.elevation = 50f
        popupWindow.showAsDropDown(click, 25, 0, Gravity.TOP)
        popupWindow.windowLayoutType = WindowManager.LayoutParams.FLAG_FULLSCREEN

        val adapter = DiyaLibAdapterQuantity(context, items)
        val layoutManager1 = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewQuantity)
        recyclerView.layoutManager = layoutManager1
        recyclerView.adapter = adapter
        recyclerView.addOnItemTouchListener(DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener(context, recyclerView, showQuantityClick(textTotalAmount, click, items, popupWindow, textTotalItemsAmount, productlist, textTotalItemsQuantity, cartdetails)))
    }

    // spinner item click
    private fun showQuantityClick(textTotalAmount: TextView, click: TextView, items: MutableList<String>, popupWindow: PopupWindow, textTotalItemsAmount: TextView?, productlist: DiyaLibGetProductList, textTotalItemsQuantity: TextView?, cartdetails: TextView?): DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener.OnItemClickListener? {
        // A selection writes the quantity into cartqtyString, the label and the totals; picking
        // "3" with totalAmt "120" shows "₹360". The cart note still quotes productlist.cartqty,
        // not the new pick.
        return(object : DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                cartqtyString = items[position]
                textTotalItemsAmount!!.text = "₹" + productlist.totalAmt
                textTotalItemsQuantity!!.text = items[position]
                textTotalAmount.text = "₹" + (items[position].toInt() * productlist.totalAmt!!.toInt())
                click.text = items[position]

                if (productlist.isCart == "1") {
                    cartdetails!!.text = "This product already in cart with ${productlist.cartqty} quantity."
                } else {
                    cartdetails!!.text = "If you want to add more quantity of same product, change quantity."
                }

                popupWindow.dismiss()
            }

            // Long presses are ignored.
            override fun onLongItemClick(feedObjectArrayList: View?, position: Int) {}
        })
    }

    /**
     * Updates only the in-memory quantity of the first match in each section, with no adapter
     * refresh. onBottomSheetButtonClick calls it before sending the server update.
     */
    private fun setcartqty(prodId: String, qty: String) {
        if (arrayListProduct.isEmpty()) return
        for (i in arrayListProduct.indices) {
            if (arrayListProduct[i].type == "item") {
                if (arrayListProduct[i].productsList != null && !arrayListProduct[i].productsList!!.isEmpty()) {
                    for (j in arrayListProduct[i].productsList!!.indices) {
                        if (arrayListProduct[i].productsList?.get(j)?.id == prodId) {
                            arrayListProduct[i].productsList?.get(j)?.cartqty = qty
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls UpdateCart directly through Retrofit rather than the view model, so the callback below
     * handles its result. Campaign fields are sent empty. The progress dialog shown at the start
     * is dismissed on every outcome.
     */
    private fun updateQuantity(context: Context, proId: String, cartId: String, qty: String) {
        loadingProgress(context, messageLoading, false).show()
        val proArray = listOf(
            hashMapOf(
                "productId" to proId,
                "qty" to qty,
                "c" to "",
                "m" to "",
                "s" to ""
            )
        ).map { smallMap ->
            "{" + smallMap.map { (key, value) -> "\"$key\":\"$value\"" }.joinToString() + "}"
        }

        val data: MutableMap<String, String> = HashMap()
        data["action"] = "UpdateCart"
        data["lang_id"] = getUserLanguage(context)
        data["userId"] = getUserId(context)
        data["from_app"] = getUserFromApp(context)
        data["mobile"] = getUserMobile(context)
        data["proArray"] = proArray.toString()
        println("---retrofit input : $data")

        val retrofitService = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!.create(DiyaLibRetrofitInterface::class.java)
        val call = retrofitService.updateCart(getAndroidId(context), getVersionCode(context).toString(), getVersionName(context), getUserFromApp(context), getUserLanguage(context), data)

        call.enqueue(object :
            Callback<DiyaLibGetStatus> {
            override fun onResponse(call: Call<DiyaLibGetStatus>, response: Response<DiyaLibGetStatus>) {
                if (loadingDialog!!.isShowing()) {
                    loadingDialog!!.dismiss()
                }
                if (response.isSuccessful) {
                    when (response.body()?.status) {
                        "inactive" -> {
                            putUserLoginStatus(context, "")
                            putUserId(context, "")
                            putUserMobile(context, "")
                            putUserAddressId(context, "")
                            putUserName(context, "")
                            putUserWishList(context, HashSet<String>())
                            DiyaLibCountValues.cartCount = 0
                            (context as Activity).finish()
                            DiyaLibUtils.showToastMessage(context, messageError)
                        }
                        "success" -> {
                            changeCartListFromCart(proId, "1", cartId, qty, "")
                        }
                        else -> {
                            DiyaLibUtils.showToastMessage(context, messageError)
                        }
                    }
                } else {
                    DiyaLibUtils.showToastMessage(context, messageError)
                }
            }

            // Transport failures show the connection message. The local quantity already set by
            // setcartqty is left as changed.
            override fun onFailure(call: Call<DiyaLibGetStatus>, t: Throwable) {
                if (loadingDialog!!.isShowing()) {
                    loadingDialog!!.dismiss()
                }
                DiyaLibUtils.showToastMessage(context, NET_CHECK)
            }
        })
    }

    /**
     * Static handlers bound to views in onCreate and to the bottom sheet. Each takes the activity
     * explicitly and may touch its private state.
     */
    companion object {
        /**
         * Main sheet button. Offline, it only shows a toast. For a product already in the cart
         * with a chosen quantity above stock, an alert appears and the sheet stays open. Otherwise
         * the single-product checkout data is staged in DiyaLibPlaceOnOrderValues, for both guests
         * and logged-in users, before branching.
         */
        @JvmStatic
        fun onBottomSheetButtonClick(activity: DiyaLibCategoryProductListNew, productlist: DiyaLibGetProductList, textViewQuantity: TextView, product_id: String, fromwhich: String, dialog: BottomSheetDialog, view: View) {
            if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                return
            }

            if (productlist.isCart == "1") {
                // For example, stock "5" with quantity "6" selected stops here.
                if (productlist.stock!!.toInt() < textViewQuantity.text.toString().toInt()) {
                    val builder = AlertDialog.Builder(activity)
                    builder.setTitle("Attention")
                    builder.setMessage("Your cart quantity is greater than product stock value. You must reduce your cart quantity and continue to buy.")
                    builder.setCancelable(false)
                    builder.setPositiveButton("Ok") { _, _ -> }
                    val d: Dialog = builder.create()
                    d.show()
                    return
                }
            }

            DiyaLibPlaceOnOrderValues.productList.clear()
            productlist.qty = textViewQuantity.text.toString()
            DiyaLibPlaceOnOrderValues.productList.add(productlist)

            DiyaLibPlaceOnOrderValues.productIdList = listOf(productlist.id.toString())
            DiyaLibPlaceOnOrderValues.cartIdList = listOf(productlist.cartid.toString())
            DiyaLibPlaceOnOrderValues.itemquantityList = listOf(textViewQuantity.text.toString())
            // With weight "0.5", quantity "2", totalAmt "150", discountAmt "30" and price "180",
            // this stages "1.0", "300", "60" and "360". weight, totalAmt, discountAmt and price
            // must be non-null, and all but weight must be whole-number text.
            DiyaLibPlaceOnOrderValues.itemWeight = (productlist.weight!!.toFloat() * textViewQuantity.text.toString().toInt()).toString()
            DiyaLibPlaceOnOrderValues.totalquantity = textViewQuantity.text.toString()
            DiyaLibPlaceOnOrderValues.totalAmount = (textViewQuantity.text.toString().toInt() * productlist.totalAmt!!.toInt()).toString()
            DiyaLibPlaceOnOrderValues.discountAmount = (textViewQuantity.text.toString().toInt() * productlist.discountAmt!!.toInt()).toString()
            DiyaLibPlaceOnOrderValues.totalActualAmount = (textViewQuantity.text.toString().toInt() * productlist.price!!.toInt()).toString()
            DiyaLibPlaceOnOrderValues.totalItem = "1"

            // Logged in: the same quantity as the cart goes straight to checkout. A changed
            // quantity is saved locally and sent by updateQuantity without opening checkout. A
            // product not in the cart is added with the chosen quantity, and the add-cart observer
            // then routes by fromwhich. Guests are sent to registration with keyFrom "buynow".
            if (getUserLoginStatus(activity).lowercase() == "success") {
                if (productlist.isCart == "1") {
                    if (productlist.cartqty == textViewQuantity.text) {
                        val intent = Intent(activity, DiyaLibAddressList::class.java)
                        intent.putExtra("activity_from", "checkout")
                        activity.startActivity(intent)
                    } else {
                        productlist.cartqty = textViewQuantity.text.toString()
                        activity.setcartqty(productlist.id.toString(), textViewQuantity.text.toString())
                        activity.updateQuantity(activity, productlist.id.toString(), productlist.cartid.toString(), textViewQuantity.text.toString())
                    }
                } else {
                    activity.addToCartAdition(product_id, fromwhich, textViewQuantity.text.toString().toInt())
                }
            } else {
                DiyaLibGotoKeys.keyFrom = "buynow"
                val intent = Intent(activity, DiyaLibMobileNumbereRegistration::class.java)
                activity.startActivity(intent)
            }
            // Reached on every path that passes the network and stock checks, so the sheet closes
            // whichever branch ran.
            dialog.dismiss()
        }

        /**
         * Builds the quantity choices 1 to stock, capped at 10, and opens the popup. A stock of 25
         * gives "1" to "10", 3 gives "1", "2", "3", and 0 gives an empty list.
         */
        @JvmStatic
        fun onQuantityClick(dlcpln: DiyaLibCategoryProductListNew, productlist: DiyaLibGetProductList, textViewQuantity: TextView, textTotalItemsAmount: TextView, textTotalItemsQuantity: TextView, textTotalAmount: TextView, cartdetails: TextView, view: View) {
            if (!DiyaLibUtils.isNetworkAvailable(dlcpln)) {
                DiyaLibUtils.showToastMessage(dlcpln, NET_CHECK)
                return
            }
            val array = ArrayList<String>()
            if (productlist.stock!!.toInt() >= 10) {
                // This overwrites the product's own stock with "10", so later stock checks on this
                // object see 10.
                productlist.stock = "10"
            }
            for (i in 0 until productlist.stock!!.toInt()) {
                array.add((i + 1).toString())
            }
            dlcpln.showQuantity(dlcpln, textViewQuantity, array, textTotalItemsAmount, textTotalItemsQuantity, textTotalAmount, cartdetails, productlist)
        }

        @JvmStatic
        fun onDismissClick(dialog: BottomSheetDialog, view: View?) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogDismiss(di: DialogInterface, i: Int) {
            di.dismiss()
        }

        /**
         * Loads the next page when the view is scrolled to the end of its last child while moving
         * down, no request is running, and the first page has loaded (limit is not 0).
         */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun onProductScroll(dlcpln: DiyaLibCategoryProductListNew, v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            println("---childCount ${v.getChildAt(v.childCount - 1)}")
            if (v.getChildAt(v.childCount - 1) != null) {
                // For example, with a 3000-pixel child in a 1000-pixel viewport, any downward
                // scroll reaching scrollY 2000 qualifies.
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                    if (!dlcpln.isLoading && dlcpln.limit != 0) {
                        println("---retrofit load more called")
                        dlcpln.isLoading = true
                        dlcpln.getProduct()
                    }
                }
            }
        }

        /**
         * Pull-to-refresh. Online, it resets paging and requests the first page, and the spinner
         * keeps running until the product observer stops it. Offline, it stops the spinner, shows
         * the connection warning and empties the list.
         */
        @JvmStatic
        fun onRefreshRequested(dlcpln: DiyaLibCategoryProductListNew) {
            if (DiyaLibUtils.isNetworkAvailable(dlcpln)) {
                dlcpln.binding.relativeLayoutMenu.visibility = View.GONE
                dlcpln.binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
                dlcpln.binding.layoutWarning.visibility = View.GONE
                dlcpln.limit = 0
                dlcpln.arrayListProduct.clear()
                dlcpln.arrayListProductId.clear()
                dlcpln.binding.recyclerView.recycledViewPool.clear()
                dlcpln.categoryAdapter.notifyDataSetChanged()
                dlcpln.getProduct()
            } else {
                dlcpln.binding.swipeRefreshLayout.isRefreshing = false
                dlcpln.binding.relativeLayoutMenu.visibility = View.GONE
                dlcpln.binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                dlcpln.binding.layoutWarning.visibility = View.VISIBLE
                dlcpln.binding.warningImageView.setImageResource(R.drawable.diya_image_net_check)
                dlcpln.binding.warningText.text = NET_CHECK_LOAD
                dlcpln.binding.warningTextClick.text = "RETRY"
                dlcpln.arrayListProduct.clear()
                dlcpln.arrayListProductId.clear()
                dlcpln.binding.recyclerView.recycledViewPool.clear()
                dlcpln.categoryAdapter.notifyDataSetChanged()
            }
        }

        /**
         * Records which button asked for login in DiyaLibGotoKeys.keyFrom before opening
         * registration. The dialog arguments are not used.
         */
        @JvmStatic
        fun onLoginDialogClick(fromButton: String, dlcpln: DiyaLibCategoryProductListNew, di: DialogInterface, i: Int) {
            DiyaLibGotoKeys.keyFrom = fromButton
            val intent = Intent(dlcpln, DiyaLibMobileNumbereRegistration::class.java)
            dlcpln.startActivity(intent)
        }
    }
}
