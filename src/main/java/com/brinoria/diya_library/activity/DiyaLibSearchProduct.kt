/*
 * Runs a product search screen. A typed or spoken query goes through DiyaLibViewModel, and each
 * page that comes back is appended to arrayListProduct and drawn by
 * DiyaLibFragmentCategoryAdapter. Paging relies on three shared fields: limit holds the next
 * offset, arrayListProductId holds the ids already shown, and isLoading blocks a second page
 * request while one is pending. Wishlist and cart taps go either to the view model or to a bottom
 * sheet. Their LiveData replies write back into the matching product and into DiyaLibCountValues
 * and DiyaLibPlaceOnOrderValues. Global lambdas in DiyaLibFunctionHolder let other screens push
 * changes into this list, and most companion functions take the activity as a parameter and handle
 * its dialog, sheet, scroll and refresh events.
 */
package com.brinoria.diya_library.activity

import android.app.Activity
import android.widget.AdapterView
import androidx.activity.result.ActivityResult
import android.content.DialogInterface
import imageoptions.ImageRequestOptions

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import com.brinoria.diya_library.adapter.DiyaLibAdapterQuantity
import com.brinoria.diya_library.adapter.DiyaLibFragmentCategoryAdapter
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterCart
import com.brinoria.diya_library.databinding.DiyaLayoutSearchBinding
import com.brinoria.diya_library.model.DiyaLibGetCategoryProduct
import com.brinoria.diya_library.model.DiyaLibGetProductList
import com.brinoria.diya_library.model.DiyaLibGetStatus
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibCountValues
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibGotoKeys
import com.brinoria.diya_library.objects.DiyaLibPlaceOnOrderValues
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.NET_CHECK_LOAD
import com.brinoria.diya_library.support.messageCartAdding
import com.brinoria.diya_library.support.messageLoading
import com.brinoria.diya_library.support.messageError
import com.brinoria.diya_library.support.WISHLIST_ADD
import com.brinoria.diya_library.support.WISHLIST_REMOVE
import com.brinoria.diya_library.support.CART_LIST_ADD
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.getAndroidId
import com.brinoria.diya_library.support.getVersionCode
import com.brinoria.diya_library.support.getVersionCodeLibrary
import com.brinoria.diya_library.support.getVersionName
import com.brinoria.diya_library.support.getUserLoginStatus
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserMobile
import com.brinoria.diya_library.support.getAppFCMToken
import com.brinoria.diya_library.support.getUserWishList
import com.brinoria.diya_library.support.putUserWishList
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.loadingProgress
import com.brinoria.diya_library.support.isloadingInit


import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * onCreate wires the adapter, listeners and holders, and initViewModel attaches the observers and
 * shows the starting prompt. onDestroy releases the holders only while they still point at this
 * instance.
 */
class DiyaLibSearchProduct : AppCompatActivity() {

    lateinit var binding: DiyaLayoutSearchBinding
    /**
     * Built once in onCreate over arrayListProduct, so every later change to that list is followed
     * by a notify call on this adapter.
     */
    lateinit var categoryAdapter: DiyaLibFragmentCategoryAdapter
    lateinit var viewModel: DiyaLibViewModel
    /**
     * Set by onScrollChanged before it requests the next page. It is cleared when a non-empty page
     * arrives, or when a network error is reported while rows are already listed.
     */
    private var isLoading = false
    /**
     * Offset of the next page. It is 0 for a fresh search and grows by 10 with each non-empty
     * page, and onScrollChanged requests no further page while it is 0.
     */
    private var limit = 0
    /**
     * Set by changeCartListFromCart and changeWishlist; onResume then redraws the whole list once
     * and clears the flag.
     */
    var onResumeKey = false

    /**
     * Passed by onSearchResult and checked again in onResult, so the check there holds for every
     * launcher result that reaches it.
     */
    var REQUEST_CODE = 2525

    /**
     * Rows of the list. Each "item" row carries a whole page in productsList, and an optional last
     * row of type "loading" marks that more may follow.
     */
    var arrayListProduct: ArrayList<DiyaLibGetCategoryProduct> = ArrayList()
    /**
     * Ids of every listed product, filled by addProductId and sent back as ProId[n] in the next
     * page request.
     */
    var arrayListProductId: ArrayList<String> = ArrayList()

    /**
     * productId, fromWhich and cartqtyString store the product, the source and the quantity of the
     * latest wishlist or cart request. The reply observers read them, so only the most recent
     * request's values are used.
     */
    var productId = ""
    var fromWhich = ""
    var cartqtyString = "1"
    /**
     * The two holders keep the exact lambdas this instance put into DiyaLibFunctionHolder, so
     * onDestroy can compare them by identity.
     */
    private var removeWishlistHolder: Any? = null
    private var cartFromCartHolder: Any? = null

    /**
     * Registered as a property initializer, which meets the rule that registerForActivityResult is
     * called before the activity is started. Results go to onSearchResult.
     */
    public var activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSearchResult(this, it)
    }


    /**
     * Enabled from the start; the toolbar home button also calls it through onOptionsItemSelected,
     * so both back paths close the screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@DiyaLibSearchProduct.finish()
        }
    }


    /**
     * Orientation and layout are set first. The adapter must exist before initViewModel runs,
     * because every observer there calls categoryAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DiyaLayoutSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        supportActionBar!!.title = "Search Product"

        // These global holders point back into this activity, so other screens can push wishlist
        // and cart changes into this list. They hold the latest search screen that was created,
        // until that screen is destroyed.
        DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch = { productId, fav ->
            changeWishlist(productId, fav)
        }
        // Stored right after assignment, so onDestroy can tell whether a newer search screen has
        // replaced the lambda since.
        removeWishlistHolder = DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch

        DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch =
            { product_id, cart, cartid, cartqty, stock ->
                changeCartListFromCart(product_id, cart, cartid, cartqty, stock)
            }
        // Same identity capture for the cart holder. Its lambda goes to changeCartListFromCart,
        // which only marks the list for a redraw in onResume.
        cartFromCartHolder = DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch

        //setup adapter
        // addToWishList shows the added or removed message from the server's reply.
        categoryAdapter = DiyaLibFragmentCategoryAdapter(this, arrayListProduct, {
            productId ->
            addToWishList(productId)
        }, {
            productId, addToCart ->
            addToCart(productId, addToCart)
        }, "category")
        val rv = binding.recyclerView
        // A grid with one column, so each adapter position spans the full width.
        rv.layoutManager = GridLayoutManager(rv.context, 1)
        rv.adapter = categoryAdapter
        // Nested scrolling is off here, and page loading is triggered by the NestedScrollView
        // scroll listener set below, not by a RecyclerView listener.
        rv.isNestedScrollingEnabled = false
        rv.setHasFixedSize(false)

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.diya_lib_theme_color, R.color.diya_lib_theme_color, R.color.diya_lib_theme_color)
        // The same handler object type serves both refresh and scroll events; it receives only the
        // activity.
        binding.swipeRefreshLayout.setOnRefreshListener(SearchProductScrollRefreshHandler(this))

        // The search card and the warning link share a handler class and differ only in the second
        // argument, 0 or 1.
        binding.cardSearch.setOnClickListener(SearchProductClickHandler(this, 0))

        binding.warningTextClick.setOnClickListener(SearchProductClickHandler(this, 1))

        // load more when scrolled to the bottom
        binding.nestedScrollView.setOnScrollChangeListener(SearchProductScrollRefreshHandler(this))

        binding.searchEdit.requestFocus()
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            // Text that is empty or only whitespace disables the search card and dims it to half
            // opacity. Any other text enables it again.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    binding.cardSearch.isEnabled = false
                    binding.cardSearch.alpha = 0.5f
                } else {
                    binding.cardSearch.isEnabled = true
                    binding.cardSearch.alpha = 1f
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // Only the keyboard's search action is handled, and it needs network access before any
        // request is sent.
        binding.searchEdit.setOnEditorActionListener { it, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if(DiyaLibUtils.isNetworkAvailable(it.context)) {
                    if (binding.searchEdit.text.toString().trim { it <= ' ' }.isEmpty()) {
                        binding.searchEdit.requestFocus()
                        DiyaLibUtils.showToastMessage(this@DiyaLibSearchProduct, "Enter keyword to search Product")
                    } else {
                        DiyaLibUtils.hideKeyboardFrom(it.context, it)

                        // A new search resets paging. With limit 0 the observer replaces the list,
                        // and the emptied id list makes getProduct send ProId[0]="0". The view
                        // pool is cleared and the scroll moved to the top before the request.
                        binding.recyclerView.visibility = GONE
                        binding.shimmerViewContainer.visibility = VISIBLE
                        binding.layoutWarning.visibility = GONE
                        limit = 0
                        arrayListProduct.clear()
                        arrayListProductId.clear()
                        binding.recyclerView.recycledViewPool.clear()
                        binding.nestedScrollView.scrollTo(0, 0)
                        categoryAdapter.notifyDataSetChanged()
                        getProduct()
                    }
                }else{
                    // When offline, the list and shimmer are hidden and the warning panel shows
                    // the network image with a retry link.
                    binding.recyclerView.visibility = GONE
                    binding.shimmerViewContainer.visibility = GONE
                    binding.layoutWarning.visibility = VISIBLE
                    binding.warningImageView.setImageResource(R.drawable.diya_image_net_check)
                    binding.cardSendOtp.visibility = VISIBLE
                    binding.warningText.text = NET_CHECK_LOAD
                    binding.warningTextClick.text = "Try Again"
                }
                // Both branches return false, which reports the action as not consumed, so the
                // editor's default handling still runs.
                false
            } else {
                false
            }
        }

        binding.iconVoice.setOnClickListener {
            searchVoice()
        }

        // Runs last in onCreate. Besides attaching the observers, it leaves the warning panel
        // showing the starting prompt.
        initViewModel()

    }

    /**
     * Appends a "loading" row as the last item and scrolls to it. The next page reply removes it
     * before adding its own row.
     */
    private fun addLoding() {
        val model = DiyaLibGetCategoryProduct()
        model.type = "loading"
        arrayListProduct.add(model)
        categoryAdapter.notifyItemInserted(arrayListProduct.size - 1)
        binding.recyclerView.scrollToPosition(arrayListProduct.size - 1)
    }

    /**
     * Appends the id of each product in the page as a string. runBlocking waits for the async
     * block, so the ids are in arrayListProductId before the observer goes on.
     */
    private fun addProductId(data: java.util.ArrayList<DiyaLibGetProductList>) {
        runBlocking {
            val deferred: Deferred<Unit> = async {
                data.forEach { i ->
                    arrayListProductId.add(i.id.toString())
                }
            }
            deferred.await()  // Suspends until the loading job is completed
            println("Loop completed. Result size: ${arrayListProductId.size}")
        }
    }

    /**
     * The toolbar up arrow runs the same back callback, which finishes the activity; other items
     * only reach the superclass.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                onBackPressedCallback.handleOnBackPressed()
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }


    /**
     * Builds the Retrofit service for diyaBaseUrl, wraps it in a repository, and gets the view
     * model through the factory. It then observes the four LiveData streams, with this activity as
     * lifecycle owner.
     */
    private fun initViewModel() {
        val diyaLibRetrofitService =
            DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!.create(DiyaLibRetrofitInterface::class.java)!!
        val repository = DiyaLibRepository(diyaLibRetrofitService)
        viewModel = ViewModelProvider(this, DiyaLibViewModelFactory(repository))[DiyaLibViewModel::class.java]
        viewModel.getProductList.observe(this) {
            // A reply with limit 0 replaces the whole list. Otherwise the trailing loading row is
            // dropped first, so the new page lands right after the last real page.
            if (limit == 0) {
                arrayListProduct.clear()
            } else {
                if (arrayListProduct.size != 0) {
                    if (arrayListProduct[arrayListProduct.size - 1].type == "loading") {
                        arrayListProduct.removeAt(arrayListProduct.size - 1)
                        categoryAdapter.notifyItemRemoved(arrayListProduct.size)
                    }
                }
            }

            // A non-empty page becomes one "item" row whose productsList is the whole page, so a
            // page of 10 products takes a single adapter position.
            if (it.isNotEmpty()) {
                var model: DiyaLibGetCategoryProduct = DiyaLibGetCategoryProduct()
                model.type = "item"

                model.productsList = it
                arrayListProduct.add(model)


                // Saved wishlist ids mark matching products with isFav "1". The loop covers every
                // row, not just the new page, and it only runs when the stored value is a HashSet.
                val wishlistIds= getUserWishList(this)
                for(i in arrayListProduct){
                    for (j in i.productsList!!){
                        if(wishlistIds is HashSet) {
                            if (wishlistIds.contains(j.id)) {
                                j.isFav = "1"
                            }
                        }
                    }
                }

                categoryAdapter.notifyItemInserted(arrayListProduct.size - 1)
                println("===diya running start")
                // The ids are recorded before limit grows, so the next getProduct call already
                // sends them.
                addProductId(it)
                println("===diya running end")
                isLoading = false
                // Example: a first page of 10 products moves limit from 0 to 10, and since 10 > 9
                // a loading row is added. A following page of 4 moves limit to 20 and adds no
                // loading row.
                limit += 10
                if (it.size > 9) {
                    addLoding()
                }
            }
            // The empty-search message appears only when nothing is listed. An empty later page
            // keeps the current rows and just stops the refresh spinner.
            if (it.isEmpty() && arrayListProduct.size <= 0) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.recyclerView.visibility = GONE
                binding.shimmerViewContainer.visibility = GONE
                binding.layoutWarning.visibility = VISIBLE
                binding.warningImageView.setImageResource(R.drawable.diya_image_cart_empty)
                binding.cardSendOtp.visibility = GONE
                binding.warningText.text =
                    "Your Search product '${binding.searchEdit.text}' is not available. Try another product."
                binding.warningTextClick.text = "SEARCH BY PRODUCTS"
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.recyclerView.visibility = VISIBLE
                binding.shimmerViewContainer.visibility = GONE
                binding.layoutWarning.visibility = GONE
            }

        }
        // Network and timeout errors reported by the view model. How much of the screen they
        // replace depends on whether any rows are already shown.
        viewModel.noInternetMessage.observe(this) {
            if (arrayListProduct.isEmpty()) {
                binding.recyclerView.visibility = GONE
                binding.shimmerViewContainer.visibility = GONE
                binding.layoutWarning.visibility = VISIBLE
                binding.cardSendOtp.visibility = VISIBLE
                // The value "timeout" shows the generic error image and RESPONSE_MSG. Any other
                // value is shown as a connection problem.
                if (it == "timeout") {
                    binding.warningImageView.setImageResource(R.drawable.diya_image_something_wrong)
                    binding.warningText.text = RESPONSE_MSG
                } else {
                    binding.warningImageView.setImageResource(R.drawable.diya_image_net_check)
                    binding.warningText.text = NET_CHECK_LOAD
                }
                binding.warningTextClick.text = "TRY AGAIN"
            } else {
                // With rows already shown, only a snackbar appears, and isLoading is cleared so a
                // later scroll to the bottom can request the page again.
                isLoading = false
                val sb = Snackbar.make(
                    binding.parentLayout,
                    NET_CHECK,
                    Snackbar.LENGTH_LONG
                )
                sb.show()
            }
        }

        // Reply to addToWishList for a logged-in user. productId here is the field that
        // addToWishList set before sending.
        viewModel.getWishListStatus.observe(this) {
            if(isloadingInit(this)){
                if(loadingDialog.isShowing){
                    loadingDialog.dismiss()
                }
            }
            if (it.status == "success") {
                // is_rem "0" counts as an add and gives fav "1"; any other value counts as a
                // removal and gives "0".
                val addorremove: String = if (it.is_rem == "0") {
                    "1"
                }else {
                    "0"
                }

                changeWishlist(productId, addorremove)
                // The same product id and flag go to DiyaLibFunctionHolder.functionToExecute when
                // one is set, and the shared wishlist count moves by one in the matching
                // direction.
                DiyaLibFunctionHolder.functionToExecute?.invoke(productId, addorremove)

                if (addorremove == "1") {
                    DiyaLibCountValues.wishlistCount = DiyaLibCountValues.wishlistCount.plus(1)
                    DiyaLibUtils.showToastMessage(this, WISHLIST_ADD)
                } else {
                    DiyaLibCountValues.wishlistCount = DiyaLibCountValues.wishlistCount.minus(1)
                    DiyaLibUtils.showToastMessage(this, WISHLIST_REMOVE)
                }
            } else if (it.status == "error") {
                DiyaLibUtils.showToastMessage(this, messageError)
            } else {
                DiyaLibUtils.showToastMessage(this, messageError)
            }

        }

        // Reply to addToCartAdition. It uses the productId, fromWhich and cartqtyString fields
        // stored with that request.
        viewModel.getAddCartStatus.observe(this) {
            if(isloadingInit(this)){
                if(loadingDialog.isShowing){
                    loadingDialog.dismiss()
                }
            }
            if (it.status == "success") {
                // changeCartList picks the next step from fromWhich: a toast for "cartbutton", the
                // cart list for "addedtocart", and checkout for any other value.
                changeCartList(productId, "1", fromWhich, it.cart_id.toString(), cartqtyString)
                DiyaLibCountValues.cartCount = DiyaLibCountValues.cartCount.plus(1)
                DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(productId, "1",  it.cart_id.toString(), cartqtyString)
            } else if (it.status == "error") {
                DiyaLibUtils.showToastMessage(this, messageError)
            } else {
                DiyaLibUtils.showToastMessage(this, messageError)
            }

        }

        // The starting state before any search: the list is hidden, and the warning panel shows a
        // prompt without the OTP card.
        binding.recyclerView.visibility = GONE
        binding.shimmerViewContainer.visibility = GONE
        binding.layoutWarning.visibility = VISIBLE
        binding.warningImageView.setImageResource(R.drawable.diya_image_mobile_verify)
        binding.cardSendOtp.visibility = GONE
        binding.warningText.text = "Type your prompt to buy a product."
        binding.warningTextClick.text = "Try Again"

    }

    /**
     * Products changed from other screens are only marked while this screen is in the background.
     * The full redraw happens here, once per return.
     */
    override fun onResume() {
        super.onResume()
        if (onResumeKey) {
            categoryAdapter.notifyDataSetChanged()
            onResumeKey = false
        }
    }

    override fun onDestroy() {
        // Each holder is cleared only while it still holds this instance's lambda (===), so a
        // newer search screen's lambdas stay in place.
        if (DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch === removeWishlistHolder) {
            DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch = null
        }
        if (DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch === cartFromCartHolder) {
            DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch = null
        }
        super.onDestroy()
    }

    /**
     * Builds and sends one page request. The shimmer replaces the list only for the first page
     * (limit 0).
     */
    private fun getProduct() {
        if (limit == 0) {
            binding.recyclerView.visibility = GONE
            binding.shimmerViewContainer.visibility = VISIBLE
            binding.layoutWarning.visibility = GONE
        }

        val input =
            HashMap<String, String>()

        // Example: with ids "7" and "9" already listed, the request carries ProId[0]="7" and
        // ProId[1]="9". With none listed, it carries ProId[0]="0".
        if (arrayListProductId.isNotEmpty()) {
            for (j in arrayListProductId.indices) {
                input["ProId[$j]"] =
                    arrayListProductId[j]
            }
        } else {
            input["ProId[0]"] = "0"
        }
        input["action"] = "Search_product_data"
        // The query is sent as typed, without trimming.
        input["Search_data"] = binding.searchEdit.text.toString()
        input["lang_id"] = getUserLanguage(this)
        input["userId"] = getUserId(this)
        input["from_app"] = getUserFromApp(this)
        // The offset of this page; the observer raises limit by 10 only after a non-empty page
        // arrives.
        input["limit"] = limit.toString()
        input["app_via"] = "diya"
        input["version_code_app"] = getVersionCode(this).toString()
        input["version_code_lib"] = getVersionCodeLibrary()
        // The reply arrives through the getProductList LiveData observed in initViewModel.
        viewModel.getProductList(this, input)
    }

    /**
     * Called by the adapter with a product id and a source string. What happens depends on the
     * login status and on that string.
     */
    fun addToCart(productId: String, fromWhich: String) {
        if(getUserLoginStatus(this).lowercase() == "success"){
            // For a logged-in user: "buynow" and unknown sources open the bottom sheet,
            // "addedtocart" opens the cart list, and "cartbutton" adds one unit directly.
            when(fromWhich) {
                "buynow" -> {
                    // The break leaves only the inner loop, so every page row is still scanned for
                    // the id.
                    if (arrayListProduct.isNotEmpty()) {
                        for (i in 0 until arrayListProduct.size) {
                            if (arrayListProduct[i].type == "item") {
                                if (!arrayListProduct[i].productsList.isNullOrEmpty()) {
                                    for (j in 0 until arrayListProduct[i].productsList!!.size) {
                                        if (arrayListProduct[i].productsList!![j]!!.id == productId) {
                                            showBottomSheetDialog(productId, fromWhich, arrayListProduct[i].productsList!![j])
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
                "addedtocart" -> {
                    // Opening the cart list needs network access. The intent marks its origin with
                    // the extra value "wishlist".
                    if(DiyaLibUtils.isNetworkAvailable(this)) {
                        val intent = Intent(this, DiyaLibCartList::class.java)
                        intent.putExtra("activity_from", "wishlist")
                        startActivity(intent)
                    }else{
                        DiyaLibUtils.showToastMessage(this, NET_CHECK)
                    }
                }
                "cartbutton" -> {
                    // A quantity of 1 is sent with no sheet shown. The reply then goes through
                    // getAddCartStatus and changeCartList with "cartbutton".
                    addToCartAdition(productId, "cartbutton", 1)
                }
                else -> {
                    if (arrayListProduct.isNotEmpty()) {
                        for (i in 0 until arrayListProduct.size) {
                            if (arrayListProduct[i].type == "item") {
                                if (!arrayListProduct[i].productsList.isNullOrEmpty()) {
                                    for (j in 0 until arrayListProduct[i].productsList!!.size) {
                                        if (arrayListProduct[i].productsList!![j]!!.id == productId) {
                                            showBottomSheetDialog(productId, fromWhich, arrayListProduct[i].productsList!![j])
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }else{
            // A guest's tapped product is recorded as the only entry of productIdList before a
            // dialog or sheet is shown.
            DiyaLibPlaceOnOrderValues.productIdList = listOf(productId)
            // A guest tapping the cart button gets the registration prompt. Any other source still
            // opens the sheet, whose button then says "Login to Buy".
            if(fromWhich == "cartbutton"){
                alartDialogfunction("addtocart")
            }else {
                if (arrayListProduct.isNotEmpty()) {
                    for (i in 0 until arrayListProduct.size) {
                        if (arrayListProduct[i].type == "item") {
                            if (!arrayListProduct[i].productsList.isNullOrEmpty()) {
                                for (j in 0 until arrayListProduct[i].productsList!!.size) {
                                    if (arrayListProduct[i].productsList!![j]!!.id == productId) {
                                        showBottomSheetDialog(
                                            productId,
                                            fromWhich,
                                            arrayListProduct[i].productsList!![j]
                                        )
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the request context in fields for the getAddCartStatus observer, shows a progress
     * dialog, and sends one product with the given quantity.
     */
    private fun addToCartAdition(productId: String, fromWhich: String, cartqty: Int) {
        this.productId = productId
        this.fromWhich = fromWhich
        this.cartqtyString = cartqty.toString()
        val loadingDialog = loadingProgress(this, messageCartAdding, false)
        loadingDialog.show()
        // The quantity is sent as a string. Example: product "42" with qty 2 gives entries such as
        // "productId":"42" and "qty":"2", plus empty c, m and s, in the map's iteration order.
        val snoValues: MutableList<HashMap<String, Any?>> = mutableListOf(
            hashMapOf("productId" to "$productId", "qty" to cartqty, "c" to "", "m" to "", "s" to "")
        )

        // Convert the list of maps to a list of JSON strings
        val jsonStrings = snoValues.map { map ->
            val formattedStrings = map.entries.map { entry ->
                "\"${entry.key}\":\"${entry.value}\""
            }
            "{${formattedStrings.joinToString()}}"
        }

        val input =
            HashMap<String, String>()

        input["action"] = "addToCart"
        input["lang_id"] = getUserLanguage(this)
        input["userId"] = getUserId(this)
        input["from_app"] = getUserFromApp(this)
        input["mobile"] = getUserMobile(this)
        // The list is formatted with its toString, so the single object is wrapped in square
        // brackets.
        input["proArray"] = "$jsonStrings"
        input["fcm_id"] = getAppFCMToken(this)
        input["android_id"] = getAndroidId(this)
        input["version_code_app"] = getVersionCode(this).toString()
        input["version_code_lib"] = getVersionCodeLibrary()
        input["login_via"] = "app"
        // The reply comes back through the getAddCartStatus observer.
        viewModel.addCart(this, input)
    }

    /**
     * Toggles a product in the wishlist. A logged-in user's change goes to the server; a guest's
     * change is applied at once to the locally saved set.
     */
    fun addToWishList(productId: String) {
        this.productId = productId
        if(getUserLoginStatus(this).lowercase() == "success"){
            val loadingDialog = loadingProgress(this, messageLoading, false)
            loadingDialog.show()
            // Unlike the cart payload, the value here is not quoted. Example: id "42" gives
            // [{"productId":42}] in proArray.
            val snoValues: MutableList<HashMap<String, Any?>> = mutableListOf(
                hashMapOf("productId" to "$productId")
            )

            // Convert the list of maps to a list of JSON strings
            val jsonStrings = snoValues.map { map ->
                val formattedStrings = map.entries.map { entry ->
                    "\"${entry.key}\":${entry.value}"
                }
                "{${formattedStrings.joinToString()}}"
            }

            val input =
                HashMap<String, String>()

            input["action"] = "addToFavourite"
            input["lang_id"] = getUserLanguage(this)
            input["userId"] = getUserId(this)
            input["from_app"] = getUserFromApp(this)
            input["mobile"] = getUserMobile(this)
            input["proArray"] = "$jsonStrings"
            input["fcm_id"] = getAppFCMToken(this)
            input["android_id"] = getAndroidId(this)
            input["version_code_app"] = getVersionCode(this).toString()
            input["version_code_lib"] = getVersionCodeLibrary()
            input["login_via"] = "app"
            // The reply and all resulting list and count updates are handled in the
            // getWishListStatus observer.
            viewModel.getWishListStatus(this, input)
            print("===wishlist$input")
        }else{
            // Guest path: only a HashSet result is toggled, and whatever getUserWishList returned
            // is saved back afterwards.
            val cartData = getUserWishList(this)
            when (cartData){
                is java.util.HashSet<*> -> {
                    // Present means remove and show WISHLIST_REMOVE; absent means add and show
                    // WISHLIST_ADD. Each toggle also moves the shared wishlist count by one.
                    if ((cartData as HashSet<String>).contains(productId)) {
                        cartData.remove(productId)
                        changeWishlist(productId, "0")
                        DiyaLibCountValues.wishlistCount = DiyaLibCountValues.wishlistCount - 1
                        DiyaLibUtils.showToastMessage(this@DiyaLibSearchProduct, WISHLIST_REMOVE)
                    } else {
                        cartData.add(productId)
                        changeWishlist(productId, "1")
                        DiyaLibCountValues.wishlistCount = DiyaLibCountValues.wishlistCount + 1
                        DiyaLibUtils.showToastMessage(this@DiyaLibSearchProduct, WISHLIST_ADD)
                    }
                }
            }
            putUserWishList(this, cartData)
        }
    }

    /**
     * Writes the cart state into the matching product, redraws its entry, and then acts on
     * fromWhere. It is reached from the add-cart reply and from a successful updateQuantity.
     */
    fun changeCartList(
        product_id: String?,
        cart: String?,
        fromWhere: String,
        cartid: String,
        cartqty: String
    ) {
        var productlist = DiyaLibGetProductList()
        // weight, totalamount, discount and price keep the matched product's values for the
        // checkout totals below. If no product matches, they stay as empty strings.
        if (arrayListProduct.isNotEmpty()) {
            var weight = ""
            var totalamount = ""
            var discount = ""
            var price = ""
            for (i in 0 until arrayListProduct.size) {
                if (arrayListProduct[i].type == "item") {
                    if (!arrayListProduct[i].productsList.isNullOrEmpty()) {
                        for (j in 0 until arrayListProduct[i].productsList!!.size) {
                            if (arrayListProduct[i].productsList!![j]!!.id == product_id) {
                                arrayListProduct[i].productsList!![j]!!.isCart = cart
                                arrayListProduct[i].productsList!![j]!!.cartid = cartid
                                arrayListProduct[i].productsList!![j]!!.cartqty = cartqty
                                weight = arrayListProduct[i].productsList!![j]!!.weight.toString()
                                totalamount = arrayListProduct[i].productsList!![j]!!.totalAmt.toString()
                                discount = arrayListProduct[i].productsList!![j]!!.discountAmt.toString()
                                price = arrayListProduct[i].productsList!![j]!!.price.toString()
                                productlist = arrayListProduct[i].productsList!![j]!!
                                // Only the matched entry is redrawn, through the adapter's
                                // notifyData with the row index and the position inside that row.
                                categoryAdapter.notifyData(i, j)
                                break
                            }
                        }
                    }
                }
            }
            // "cartbutton" only confirms with a toast, and "addedtocart" opens the cart list.
            // Every other value, including "" from updateQuantity, goes to checkout.
            if (fromWhere == "cartbutton") {
                DiyaLibUtils.showToastMessage(this@DiyaLibSearchProduct, CART_LIST_ADD)
            }else if (fromWhere == "addedtocart") {
                if(DiyaLibUtils.isNetworkAvailable(this)) {
                    val intent = Intent(this, DiyaLibCartList::class.java)
                    intent.putExtra("activity_from", "wishlist")
                    startActivity(intent)
                }else{
                    DiyaLibUtils.showToastMessage(this, NET_CHECK)
                }
            } else {
                if(DiyaLibUtils.isNetworkAvailable(this)) {
                    // The checkout values are rebuilt for this single product: the list is cleared
                    // before the product is added, and totalItem is "1".
                    DiyaLibPlaceOnOrderValues.productList.clear()
                    productlist.qty = cartqty
                    DiyaLibPlaceOnOrderValues.productList.add(productlist)
                    DiyaLibPlaceOnOrderValues.productIdList = listOf(product_id.toString())
                    DiyaLibPlaceOnOrderValues.cartIdList = listOf(cartid)
                    DiyaLibPlaceOnOrderValues.itemquantityList = listOf(cartqty)
                    // Totals are multiplied by the cartqty parameter.
                    // Example: cartqty "2", weight "0.5", totalAmt "150" gives itemWeight
                    // "1.0" and totalAmount "300". The amounts must be whole-number strings,
                    // because toInt throws on anything else.
                    DiyaLibPlaceOnOrderValues.itemWeight =
                        (cartqty.toFloat() * weight.toFloat()).toString()
                    DiyaLibPlaceOnOrderValues.totalquantity = cartqty
                    DiyaLibPlaceOnOrderValues.totalAmount =
                        (cartqty.toInt() * totalamount.toInt()).toString()
                    DiyaLibPlaceOnOrderValues.discountAmount =
                        (cartqty.toInt() * discount.toInt()).toString()
                    DiyaLibPlaceOnOrderValues.totalActualAmount =
                        (cartqty.toInt() * price.toInt()).toString()
                    DiyaLibPlaceOnOrderValues.totalItem = "1"
                    // The address list is opened with "checkout" as its origin, after all
                    // DiyaLibPlaceOnOrderValues fields are filled.
                    val intent = Intent(this, DiyaLibAddressList::class.java)
                    intent.putExtra("activity_from", "checkout")
                    startActivity(intent)
                }else{
                    DiyaLibUtils.showToastMessage(this, NET_CHECK)
                }
            }
        }
    }

    /**
     * Entry point for the cart holder lambda. It changes the data only and sets onResumeKey, so
     * the visible list is redrawn in onResume, not here.
     */
    fun changeCartListFromCart(product_id: String, cart: String, cartid: String, cartqty: String, stock: String = "") {
        if (arrayListProduct.isNotEmpty()) {
            for (i in 0 until arrayListProduct.size) {
                if (arrayListProduct[i].type == "item") {
                    if (!arrayListProduct[i].productsList.isNullOrEmpty()) {
                        for (j in 0 until arrayListProduct[i].productsList!!.size) {
                            if (arrayListProduct[i].productsList!![j]!!.id == product_id) {
                                // With stock "outofstock", the cartqty argument is written into
                                // the product's stock, and the cart fields stay as they are.
                                if(stock == "outofstock"){
                                    arrayListProduct[i].productsList!![j]!!.stock = cartqty
                                }else{
                                    arrayListProduct[i].productsList!![j]!!.isCart = cart
                                    arrayListProduct[i].productsList!![j]!!.cartid = cartid
                                    arrayListProduct[i].productsList!![j]!!.cartqty = cartqty
                                }
                                onResumeKey = true
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    fun changeWishlist(product_id: String, fav: String) {
        if (arrayListProduct.isNotEmpty()) {
            for (i in 0 until arrayListProduct.size) {
                if (arrayListProduct[i].type == "item") {
                    if (!arrayListProduct[i].productsList.isNullOrEmpty()) {
                        for (j in 0 until arrayListProduct[i].productsList!!.size) {
                            if (arrayListProduct[i].productsList!![j]!!.id == product_id) {
                                // Unlike the cart update, this both redraws the entry at once and
                                // sets onResumeKey for another full redraw in onResume.
                                arrayListProduct[i].productsList!![j]?.isFav = fav
                                categoryAdapter.notifyData(i, j)
                                onResumeKey = true
                                break
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Tells a guest to register before buying or adding to cart. The Login button hands fromButton
     * to DialogClickHandler.
     */
    fun alartDialogfunction(fromButton: String) {

        var message = ""
        // Only "addtocart" and "buynow" have a message; any other value leaves the message empty.
        when (fromButton) {
            "addtocart" -> {
                message = "You are guest. Please register your mobile number and add this product in Cart."
            }
            "buynow" -> {
                message = "You are guest. Please register your mobile number and buy this product."
            }
        }
        val customAlertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
        customAlertDialog.setMessage(message)
        // The dialog cannot be dismissed by back or an outside touch; Cancel calls
        // onDialogButtonClick, which dismisses it.
        customAlertDialog.setCancelable(false)
            .setPositiveButton("Login", DialogClickHandler(fromButton, this, 3))
            .setNegativeButton(
                "Cancel"
            ) { dialog, which -> onDialogButtonClick(dialog, which) }
        val alert = customAlertDialog.create()
        alert.setTitle("Attention")
        alert.show()
    }

    /**
     * Shows price, quantity and cart details for one product and wires the quantity picker and the
     * buy button. productlist is the list's product, so changes made by the buttons land in that
     * product.
     */
    fun showBottomSheetDialog(product_id: String, fromwhich: String, productlist: DiyaLibGetProductList) {
        val bottomSheetDialog = BottomSheetDialog(this)
        val view: View = this.layoutInflater.inflate(R.layout.diya_lib_bottomsheet_dialog, null)
        val idBtnDismiss = view.findViewById<Button>(R.id.idbtndismiss)
        val image_to = view.findViewById<ImageView>(R.id.imageView)
        val progressbar = view.findViewById<ProgressBar>(R.id.circularProgress)
        val title = view.findViewById<TextView>(R.id.title)
        val textViewTotalAmount = view.findViewById<TextView>(R.id.textViewTotalAmount)
        val textViewDiscountPercent = view.findViewById<TextView>(R.id.textViewDiscountPercent)
        val textViewDiscountAmount = view.findViewById<TextView>(R.id.textViewDiscountAmount)
        val layoutQuantity = view.findViewById<LinearLayout>(R.id.layoutQuantity)
        val textViewQuantity = view.findViewById<TextView>(R.id.textViewQuantity)
        val text_total_items_amount = view.findViewById<TextView>(R.id.text_total_items_amount)
        val text_total_items_quantity = view.findViewById<TextView>(R.id.text_total_items_quantity)
        val text_total_amount = view.findViewById<TextView>(R.id.text_total_amount)
        val cartdetails = view.findViewById<TextView>(R.id.cartdetails)
        val close_icon = view.findViewById<ImageView>(R.id.close_icon)
        val logininfo = view.findViewById<TextView>(R.id.logininfo)
        // The button text and the login note follow the login status. The click itself is handled
        // in onBottomSheetButtonClick.
        if(getUserLoginStatus(this).lowercase() == "success"){
            logininfo.visibility = GONE
            idBtnDismiss.text = "Continue to Buy"
        }else{
            logininfo.visibility = VISIBLE
            idBtnDismiss.text = "Login to Buy"
        }
        close_icon.setOnClickListener {
            onSheetDismissClick(bottomSheetDialog, it)
        }

        if (productlist.isCart == "1") {
            // Example: with cartqty "3" and getJsonStock() returning 2, the message says the cart
            // quantity exceeds the stock. cartqty must be a non-null integer string.
            if (Integer.parseInt(productlist.cartqty!!) <= productlist.getJsonStock()) {
                cartdetails.text =
                    "This product already in cart with ${productlist.cartqty} quantity."
            }else{
                cartdetails.text =
                    "Your cart quantity is ${productlist.cartqty} but product stock only in ${productlist.stock}"
            }
        } else {
            cartdetails.text = "If you want to add more quantity of same product, change quantity."
        }

        // Initial totals use cartqty. Example: cartqty "2" and totalAmt "150" show "₹300" as the
        // total amount.
        text_total_items_amount.text = "₹${productlist.totalAmt}"
        text_total_items_quantity.text = productlist.cartqty
        text_total_amount.text =
            "₹${productlist.cartqty!!.toInt() * productlist.totalAmt!!.toInt()}"

        // The chosen quantity lives only in textViewQuantity until the buy button reads it;
        // productlist is not changed by the picker.
        layoutQuantity.setOnClickListener {
            onQuantityClick(this, productlist, textViewQuantity, text_total_items_amount, text_total_items_quantity, text_total_amount, cartdetails, it)
        }
        title.text = productlist.titles
        textViewTotalAmount.text = "₹${productlist.totalAmt}"
        textViewDiscountPercent.text = " (${productlist.discount}% Offer)"
        textViewDiscountAmount.text =
            Html.fromHtml("<strike> ₹${productlist.price}</strike>", Html.FROM_HTML_MODE_LEGACY)
        textViewQuantity.text = productlist.cartqty

        // The product needs at least one image, because images!![0] is read.
        Glide.with(this).setDefaultRequestOptions(ImageRequestOptions.defaults()).load(productlist.images!![0].src).skipMemoryCache(false)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    progressbar.visibility = GONE
                    // Both listener methods hide the spinner and return false, so Glide still sets
                    // the image or its error result.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    progressbar.visibility = GONE
                    return false
                }
            }).into(image_to)

        // The sheet stays open until its close icon or a button path dismisses it.
        idBtnDismiss.setOnClickListener {
            onBottomSheetButtonClick(this, productlist, textViewQuantity, product_id, fromwhich, bottomSheetDialog, it)
        }

        // keep the sheet open when the screen outside it is touched
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    /**
     * Writes cartqty into the matching product without redrawing the list.
     */
    private fun setcartqty(productID: String, cartqty: String) {
        if (arrayListProduct.isNotEmpty()) {
            for (i in 0 until arrayListProduct.size) {
                if (arrayListProduct[i].type == "item") {
                    if (!arrayListProduct[i].productsList.isNullOrEmpty()) {
                        for (j in 0 until arrayListProduct[i].productsList!!.size) {
                            if (arrayListProduct[i].productsList!![j]!!.id == productID) {
                                arrayListProduct[i].productsList!![j]!!.cartqty = cartqty
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls the Retrofit service directly instead of the view model, so its reply is handled here
     * and not by the observers.
     */
    private fun updateQuantity(context: Context, product_id : String, cart_id : String, qty : String){
        loadingProgress(context, messageLoading, false).show()
        // Same proArray shape as addToCartAdition, with the quantity already a string.
        val snoValues: MutableList<HashMap<String, Any?>> = mutableListOf(
            hashMapOf(
                "productId" to product_id, "qty" to qty, "c" to "", "m" to "", "s" to ""
            )
        )

        // Convert the list of maps to a list of JSON strings
        val jsonStrings = snoValues.map { map ->
            val formattedStrings = map.entries.map { entry ->
                "\"${entry.key}\":\"${entry.value}\""
            }
            "{${formattedStrings.joinToString()}}"
        }

        val input =
            HashMap<String, String>()

        input["action"] = "UpdateCart"
        input["lang_id"] = getUserLanguage(context)
        input["userId"] = getUserId(context)
        input["from_app"] = getUserFromApp(context)
        input["mobile"] = getUserMobile(context)
        input["proArray"] = "$jsonStrings"
        println("---retrofit input : $input")
        val diyaLibRetrofitService =
            DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!.create(DiyaLibRetrofitInterface::class.java)
        diyaLibRetrofitService.updateCart(getAndroidId(context), getVersionCode(context).toString(), getVersionName(context), getUserFromApp(context), getUserLanguage(context), input).enqueue(object :
            Callback<DiyaLibGetStatus> {
            override fun onResponse(call: Call<DiyaLibGetStatus>, response: Response<DiyaLibGetStatus>) {
                if (response.isSuccessful) {
                    val json = response.body()
                    if (json!!.status == "success") {
                        loadingDialog.dismiss()
                        // On success, changeCartList runs with fromWhere "", which fills the
                        // checkout values and opens the address list.
                        changeCartList(product_id, "1", "", cart_id, qty)
                    }else if (json.status == "error") {
                        loadingDialog.dismiss()
                        DiyaLibUtils.showToastMessage(context, messageError)
                    }else{
                        loadingDialog.dismiss()
                    }
                }else {
                    loadingDialog.dismiss()
                }
            }
            override fun onFailure(call: Call<DiyaLibGetStatus>, t: Throwable) {
                loadingDialog.dismiss()
                DiyaLibUtils.showToastMessage(context, messageError)
            }
        })
    }

    /**
     * Shows a dropdown of quantities under the quantity text. Picking one updates only the visible
     * text fields.
     */
    private fun showQuantity(
        context: Context, textView: TextView,
        quantityList: ArrayList<String>,
        text_total_items_amount: TextView,
        text_total_items_quantity: TextView,
        text_total_amount: TextView,
        cartdetails: TextView,
        productlist: DiyaLibGetProductList
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popUpView: View = inflater.inflate(R.layout.diya_lib_layout_spinner_quantity_list, null)
        // The popup is focusable (last argument true), so a touch outside closes it.
        val popupWindow = PopupWindow(popUpView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.elevation = 50f
        popupWindow.showAsDropDown(textView, 25, 0, Gravity.TOP)
        popupWindow.windowLayoutType = WindowManager.LayoutParams.FLAG_FULLSCREEN

        val adapterQuantity =
            DiyaLibAdapterQuantity(
                context, quantityList)
        val mLayoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        val rvNearBy = popUpView.findViewById<RecyclerView>(R.id.recyclerViewQuantity)
        rvNearBy.layoutManager = mLayoutManager
        rvNearBy.adapter = adapterQuantity
        rvNearBy.addOnItemTouchListener(
            DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener(
                context,
                rvNearBy,
                object : DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        textView.text = quantityList[position]
                        text_total_items_amount.text = "₹${productlist.totalAmt}"
                        text_total_items_quantity.text = quantityList[position]
                        // Example: picking "3" with totalAmt "150" shows "₹450"; totalAmt must be
                        // a non-null integer string.
                        text_total_amount.text =
                            "₹${quantityList[position].toInt() * productlist.totalAmt!!.toInt()}"
                        popupWindow.dismiss()
                    }

                    override fun onLongItemClick(view: View?, position: Int) {
                    }
                }
            )
        )
    }

    /**
     * Starts speech recognition with the free-form model. The candidate phrases come back through
     * activityResultLauncher.
     */
    fun searchVoice() {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // Any exception from launch, for example when no recognizer activity exists, ends in
            // the catch below and leaves the screen as it was.
            activityResultLauncher.launch(intent)

        } catch (e: Exception) {

        }
    }


    /**
     * The recognizer's candidates go into a dialog. Picking one puts it in
     * the search field with the cursor at the end, and the TextWatcher then enables the search
     * button; the search itself is not started.
     */
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A missing EXTRA_RESULTS list would end at the !! below, since only the result code and a
        // non-null intent are checked before this.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            println("==== result ${data!!.getStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS)}")
            // Create a Dialog
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.diya_layout_dialog_search_key)
            dialog.setTitle("Select Matching Text")

            // Find the ListView in the custom dialog layout
            val speechListView = dialog.findViewById<ListView>(R.id.list)
            val speechList = data.getStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS
            )!!

            // Set up an adapter for the ListView
            val adapter: ArrayAdapter<String?> =
                ArrayAdapter<String?>(this, android.R.layout.simple_list_item_1, speechList)
            speechListView.setAdapter(adapter)

            // Put the selected text into the search field
            speechListView.setOnItemClickListener { parent, view, i, id ->
                onSearchResultClick(this, speechList, dialog, parent, view, i, id)
            }

            // Show the custom dialog
            if (!isFinishing) {
                // The dialog is not shown once the activity is finishing.
                dialog.show()
            }
        }
    }

    /**
     * Static handlers. Except for the two dismiss handlers, each receives the activity and works
     * on its fields and views.
     */
    companion object {
        @JvmStatic
        fun onDialogButtonClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /**
         * Only an OK result with data is forwarded, so onResult never receives a null intent from
         * this path.
         */
        @JvmStatic
        fun onSearchResult(activity: DiyaLibSearchProduct, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                activity.onResult(activity.REQUEST_CODE, result.resultCode, result.data)
            }
        }

        /**
         * Fills the search field with the picked phrase and dismisses the dialog. The search
         * itself waits for the user.
         */
        @JvmStatic
        fun onSearchResultClick(activity: DiyaLibSearchProduct, speechList: ArrayList<*>, dialog: Dialog, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            activity.binding.searchEdit.setText(speechList[position].toString())
            activity.binding.searchEdit.setSelection(speechList[position].toString().length)
            dialog.dismiss()
        }

        /**
         * Handles the sheet's buy button. It checks network and stock, fills the checkout values
         * with the chosen quantity, and then takes one of four routes.
         */
        @JvmStatic
        fun onBottomSheetButtonClick(activity: DiyaLibSearchProduct, productlist: DiyaLibGetProductList, textViewQuantity: TextView, product_id: String, fromwhich: String, bottomSheetDialog: BottomSheetDialog, view: View) {
            if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                return
            }
            // Example: a product already in the cart with getJsonStock() 2 and quantity "3"
            // selected shows the alert and returns, leaving the sheet open.
            if (productlist.isCart == "1" && productlist.getJsonStock() < textViewQuantity.text.toString()
                    .toInt()
            ) {
                val customAlertDialog: AlertDialog.Builder = AlertDialog.Builder(activity)
                customAlertDialog.setTitle("Attention")
                customAlertDialog.setMessage("Your cart quantity is greater than product stock value. You must reduce your cart quantity and continue to buy.")
                customAlertDialog.setCancelable(false)
                    .setPositiveButton("Ok") { _, _ ->
                    }
                val alert = customAlertDialog.create()
                alert.show()
                return
            }
            // The checkout values are filled before the login check, so a guest's choice is kept
            // while they register.
            DiyaLibPlaceOnOrderValues.productList.clear()
            productlist.qty = textViewQuantity.text.toString()
            DiyaLibPlaceOnOrderValues.productList.add(productlist)
            DiyaLibPlaceOnOrderValues.productIdList =
                listOf(productlist.id.toString())
            DiyaLibPlaceOnOrderValues.cartIdList =
                listOf(productlist.cartid.toString())
            DiyaLibPlaceOnOrderValues.itemquantityList =
                listOf(textViewQuantity.text.toString())
            // Example: weight "0.5" and quantity "3" give itemWeight "1.5"; the amounts are
            // whole-number strings times the quantity.
            DiyaLibPlaceOnOrderValues.itemWeight =
                (productlist.weight!!.toFloat() * textViewQuantity.text.toString().toInt()).toString()
            DiyaLibPlaceOnOrderValues.totalquantity = textViewQuantity.text.toString()
            DiyaLibPlaceOnOrderValues.totalAmount =
                (textViewQuantity.text.toString().toInt() * productlist.totalAmt!!.toInt()).toString()
            DiyaLibPlaceOnOrderValues.discountAmount =
                (textViewQuantity.text.toString().toInt() * productlist.discountAmt!!.toInt()).toString()
            DiyaLibPlaceOnOrderValues.totalActualAmount =
                (textViewQuantity.text.toString().toInt() * productlist.price!!.toInt()).toString()
            DiyaLibPlaceOnOrderValues.totalItem = "1"
            if(getUserLoginStatus(activity).lowercase() == "success"){
                if (productlist.isCart == "1") {
                    // A changed quantity is saved into the product and sent with updateQuantity,
                    // whose success opens checkout through changeCartList. An unchanged quantity
                    // opens checkout directly.
                    if (productlist.cartqty != textViewQuantity.text) {
                        productlist.cartqty = textViewQuantity.text.toString()
                        activity.setcartqty(
                            productlist.id.toString(),
                            textViewQuantity.text.toString()
                        )
                        activity.updateQuantity(
                            activity,
                            productlist.id.toString(),
                            productlist.cartid.toString(),
                            textViewQuantity.text.toString()
                        )
                    } else {
                        val addressIntent = Intent(activity, DiyaLibAddressList::class.java)
                        addressIntent.putExtra("activity_from", "checkout")
                        activity.startActivity(addressIntent)
                    }
                } else {
                    // A product not yet in the cart is added with the chosen quantity. The
                    // add-cart reply then routes through changeCartList using fromwhich.
                    activity.addToCartAdition(product_id, fromwhich, textViewQuantity.text.toString().toInt())
                }
            }else{
                // Guests are sent to registration, with keyFrom set to "buynow".
                DiyaLibGotoKeys.keyFrom = "buynow"
                val registrationIntent = Intent(activity, DiyaLibMobileNumbereRegistration::class.java)
                activity.startActivity(registrationIntent)
            }
            // Every path that passes the two early returns closes the sheet.
            bottomSheetDialog.dismiss()
        }

        /**
         * Builds the quantity list and opens the popup. Network access is needed even to open the
         * picker.
         */
        @JvmStatic
        fun onQuantityClick(activity: DiyaLibSearchProduct, productlist: DiyaLibGetProductList, textViewQuantity: TextView, text_total_items_amount: TextView, text_total_items_quantity: TextView, text_total_amount: TextView, cartdetails: TextView, view: View) {
            if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                return
            }
            val quantityList: ArrayList<String> = ArrayList()
            // If getJsonStock() reports 10 or more, stock is set to "10" before the list is built.
            if(productlist.getJsonStock() >= 10){
                productlist.stock = "10"
            }
            // The list holds "1" through getJsonStock() as strings. A value below 1 gives an empty
            // list.
            for (i in 1..productlist.getJsonStock()) {
                quantityList.add(i.toString())
            }
            activity.showQuantity(activity, textViewQuantity, quantityList,
                text_total_items_amount, text_total_items_quantity, text_total_amount, cartdetails, productlist)
        }

        @JvmStatic
        fun onSheetDismissClick(bottomSheetDialog: BottomSheetDialog, view: View?) {
            bottomSheetDialog.dismiss()
        }

        /**
         * Search card handler. It checks only that the text is not empty, untrimmed, then resets
         * paging like the keyboard search and also hides the keyboard.
         */
        @JvmStatic
        fun onProductCardClick(product: DiyaLibSearchProduct, view: View) {
            with(product) {
            if(DiyaLibUtils.isNetworkAvailable(this)) {
                if (binding.searchEdit.text.toString().isNotEmpty()) {
                    binding.recyclerView.visibility = GONE
                    binding.shimmerViewContainer.visibility = VISIBLE
                    binding.layoutWarning.visibility = GONE
                    limit = 0
                    arrayListProduct.clear()
                    arrayListProductId.clear()
                    binding.recyclerView.recycledViewPool.clear()
                    binding.nestedScrollView.scrollTo(0, 0)
                    categoryAdapter.notifyDataSetChanged()
                    // The card itself is passed as the view for hiding the keyboard.
                    DiyaLibUtils.hideKeyboardFrom(this, binding.cardSearch)
                    getProduct()
                } else {
                    DiyaLibUtils.showToastMessage(this, "Type any product name as you want in the input field.")
                }
            }else{
                binding.swipeRefreshLayout.isRefreshing = false
                binding.recyclerView.visibility = GONE
                binding.shimmerViewContainer.visibility = GONE
                binding.layoutWarning.visibility = VISIBLE
                binding.warningImageView.setImageResource(R.drawable.diya_image_net_check)
                binding.cardSendOtp.visibility = VISIBLE
                binding.warningText.text = NET_CHECK_LOAD
                binding.warningTextClick.text = "Try Again"
            }
        }
        }

        /**
         * Same reset and request as onProductCardClick, without hiding the keyboard. When offline
         * it does nothing visible.
         */
        @JvmStatic
        fun onProductButtonClick(product: DiyaLibSearchProduct, view: View) {
            with(product) {
            if(DiyaLibUtils.isNetworkAvailable(this)) {
                if (binding.searchEdit.text.toString().isNotEmpty()) {
                    binding.recyclerView.visibility = GONE
                    binding.shimmerViewContainer.visibility = VISIBLE
                    binding.layoutWarning.visibility = GONE
                    limit = 0
                    arrayListProduct.clear()
                    arrayListProductId.clear()
                    binding.recyclerView.recycledViewPool.clear()
                    binding.nestedScrollView.scrollTo(0, 0)
                    categoryAdapter.notifyDataSetChanged()
                    getProduct()
                } else {
                    DiyaLibUtils.showToastMessage(this, "Type any product name as you want in the input field.")
                }
            }
        }
        }
    
        /**
         * Pull-to-refresh reloads the current query from offset 0. Unlike a search, it leaves the
         * scroll position where it is.
         */
        @JvmStatic
        fun onRefreshRequested(product: DiyaLibSearchProduct) {
            with(product) {
            if(DiyaLibUtils.isNetworkAvailable(product)) {
                if (binding.searchEdit.text.toString().isNotEmpty()) {
                    binding.recyclerView.visibility = GONE
                    binding.shimmerViewContainer.visibility = VISIBLE
                    binding.layoutWarning.visibility = GONE
                    limit = 0
                    arrayListProduct.clear()
                    arrayListProductId.clear()
                    binding.recyclerView.recycledViewPool.clear()
                    categoryAdapter.notifyDataSetChanged()
                    getProduct()
                } else {
                    // With an empty query, the spinner is stopped and the current rows stay.
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }else{
                binding.swipeRefreshLayout.isRefreshing = false
                binding.recyclerView.visibility = GONE
                binding.shimmerViewContainer.visibility = GONE
                binding.layoutWarning.visibility = VISIBLE
                binding.warningImageView.setImageResource(R.drawable.diya_image_net_check)
                binding.cardSendOtp.visibility = VISIBLE
                binding.warningText.text = NET_CHECK_LOAD
                binding.warningTextClick.text = "TRY AGAIN"
            }
        }
        }

        /**
         * Loads the next page when the scroll reaches the bottom while moving down.
         */
        @JvmStatic
        fun onScrollChanged(product: DiyaLibSearchProduct, v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            with(product) { 
            println("---childCount "+v.getChildAt(v.childCount - 1))
            // Uses the last child of the scroll view; with no child, nothing happens.
            if (v.getChildAt(v.childCount - 1) != null) {
                // Example: content 3000 pixels tall in an 1800-pixel view triggers once scrollY
                // reaches 1200 and is larger than oldScrollY.
                if ((scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight)) && scrollY > oldScrollY) {
                    // limit 0 means no page has arrived yet, so a first search is never started
                    // from scrolling.
                    if(!isLoading && limit != 0) {
                        println("---retrofit load more called")
                        isLoading = true
                        if(binding.searchEdit.text.toString().isNotEmpty()){
                            getProduct()
                        }
                    }
                }
            }
        }
        }

        /**
         * Stores fromButton in DiyaLibGotoKeys.keyFrom and opens mobile number registration.
         */
        @JvmStatic
        fun onLoginDialogClick(fromButton: String, activity: DiyaLibSearchProduct, dialog: DialogInterface, which: Int) {
            DiyaLibGotoKeys.keyFrom = fromButton
            activity.startActivity(Intent(activity, DiyaLibMobileNumbereRegistration::class.java))
        }
}
}
