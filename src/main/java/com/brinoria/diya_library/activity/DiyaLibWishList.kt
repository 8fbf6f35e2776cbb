/*
 * Shows the user's wishlist as product rows and lets them remove items, add them to the cart, or
 * buy one item at once through a quantity bottom sheet. Requests are built here as string maps and
 * sent through a view model; the observers registered in initViewModel refill arrayListProduct,
 * notify the adapter and switch between the list, a shimmer placeholder and a warning panel.
 * Logged-in users go through server calls, while guests keep wishlist ids in a locally stored set
 * and are sent to mobile registration before buying. The fields productId, fromWhich and
 * cartqtyString carry a request's context to the observer that handles its answer, and
 * DiyaLibFunctionHolder lambdas link this screen with others. Buying fills
 * DiyaLibPlaceOnOrderValues before the address list opens.
 */
package com.brinoria.diya_library.activity

import android.content.DialogInterface
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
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
import com.google.gson.Gson
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import com.brinoria.diya_library.adapter.DiyaLibAdapterQuantity
import com.brinoria.diya_library.adapter.DiyaLibFragmentCategoryAdapter
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterCart
import com.brinoria.diya_library.databinding.DiyaLibLayoutWishListBinding
import com.brinoria.diya_library.model.DiyaLibGetStatus
import com.brinoria.diya_library.model.DiyaLibGetCategoryProduct
import com.brinoria.diya_library.model.DiyaLibGetProductList
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibCountValues
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibGotoKeys
import com.brinoria.diya_library.objects.DiyaLibPlaceOnOrderValues
import com.brinoria.diya_library.support.CART_LIST_ADD
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.NET_CHECK_LOAD
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.getAndroidId
import com.brinoria.diya_library.support.getAppFCMToken
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserLoginStatus
import com.brinoria.diya_library.support.getUserMobile
import com.brinoria.diya_library.support.getUserWishList
import com.brinoria.diya_library.support.getVersionCode
import com.brinoria.diya_library.support.getVersionCodeLibrary
import com.brinoria.diya_library.support.getVersionName
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.loadingProgress
import com.brinoria.diya_library.support.messageCartAdding
import com.brinoria.diya_library.support.messageError
import com.brinoria.diya_library.support.messageLoading
import com.brinoria.diya_library.support.messageRemoving
import com.brinoria.diya_library.support.putUserWishList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.Locale

/**
 * Portrait-only activity whose layout has three panels: relativeLayoutMenu holds the list,
 * relativeLayoutShimmerFrameLayout the loading placeholder, and relativeLayoutWarning the empty,
 * offline or error message. The paths that show a result set all three together so that one panel
 * is visible; getProduct only hides the list and shows the placeholder.
 */
class DiyaLibWishList : AppCompatActivity() {
    lateinit var activity: AppCompatActivity
    lateinit var binding: DiyaLibLayoutWishListBinding
    lateinit var categoryAdapter: DiyaLibFragmentCategoryAdapter
    /**
     * Set by changeCartListFromCart when another screen changes a product's cart fields; onResume
     * then redraws the whole list once and clears the flag.
     */
    var onResumeKey = false
    /**
     * Set through functionOnresumewishlist or onrefreshwishlist; onResume then reloads the
     * wishlist with getProduct and clears the flag.
     */
    var onResumerefreshList = false
    /**
     * Read from the launching intent and null when the extra is absent; "deeplink" changes back
     * navigation and triggers the cart-count request in onCreate.
     */
    var activity_from: String? = ""
    lateinit var viewModel: DiyaLibViewModel
    /**
     * Product id of the last remove or add-to-cart request, kept so that the observers in
     * initViewModel know which row their answer belongs to. A second request sent before the first
     * answers overwrites it.
     */
    var productId = ""
    /**
     * Backing list for categoryAdapter. The adapter is given this same instance, so rows change by
     * mutating it in place and then notifying the adapter. After a load it holds at most one
     * section, of type "item".
     */
    var arrayListProduct = ArrayList<DiyaLibGetCategoryProduct>()
    /**
     * Source tag of the pending add-to-cart, passed on to changeCartList to choose between a
     * toast, the cart screen and checkout.
     */
    var fromWhich = ""
    /**
     * Quantity of the pending add-to-cart as text; it starts at "1" and is also stored as
     * totalquantity for guests in addToCart.
     */
    var cartqtyString:String="1"
    /**
     * Back handling. From a deeplink, the home page is started as a fresh task when the DIRECT_APP
     * preference is 0; otherwise the activity returned by DiyaLibUtils.getOpenActivity is started,
     * if there is one. The finish() at the end runs in every case, so this screen closes whether
     * or not something else was launched.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            activity_from ?.let {
                if (it.contains("deeplink")) {
                    if (DiyaLibUtils .diyaSharedPreference.getInt(this@DiyaLibWishList, "DIRECT_APP") == 0) {
                        var intent = Intent(this@DiyaLibWishList, DiyaLibActivityHomePageDynamic::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("activity_from", "deeplink")
                        startActivity(intent)
                        finish() 
                    } else if (DiyaLibUtils.getOpenActivity(this@DiyaLibWishList) != null) {
                        val clazz_act = DiyaLibUtils.getOpenActivity(this@DiyaLibWishList)
                        var intent = Intent(this@DiyaLibWishList, clazz_act)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("activity_from", "deeplink")
                        startActivity(intent)
                        finish()
                    }
                }
            }
            finish()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLibLayoutWishListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activity = this
        onBackPressedDispatcher.addCallback(this,onBackPressedCallback)
        val intent=getIntent()
        intent?.let {
            activity_from = it.getStringExtra("activity_from")
        }
        // Sets up the view model and its observers, and starts the first wishlist load.
        initViewModel()
        // Registers callbacks in the shared DiyaLibFunctionHolder so other screens can mark this
        // list for reload, remove a product from it, or push a cart change into it. Each
        // assignment replaces whatever lambda the holder had before.
        DiyaLibFunctionHolder.functionOnresumewishlist = {
            onResumerefreshList = true
        }
        DiyaLibFunctionHolder.functionRemoveWishlist = { id, fav ->
            changeWishList(id, fav)
        }
        DiyaLibFunctionHolder.functionChageCartWishListFromCart= { id, cart, cartid, qty, stock ->
            changeCartListFromCart(id, cart, cartid, qty, stock)
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        supportActionBar!!.title = "My Wishlist"
        // The adapter gets two callbacks: a remove request opens the confirmation dialog, and a
        // cart request goes to addToCart together with the row's source tag. It also receives the
        // literal "Fav".
        categoryAdapter = DiyaLibFragmentCategoryAdapter(
            this,
            arrayListProduct,
            { id -> warningDialog(id) },
            { id, from -> addToCart(id, from) },
            "Fav"
        )
        val recyclerView = binding.recyclerView
        // A grid with one column lays the rows out like a vertical list.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 1)
        recyclerView.adapter = categoryAdapter
        recyclerView.isNestedScrollingEnabled=false
        recyclerView.setHasFixedSize(false)
        val swipeRefreshLayout=binding.swipeRefreshLayout
        swipeRefreshLayout.setColorSchemeResources(
            R.color.diya_lib_theme_color,
            R.color.diya_lib_theme_color,
            R.color.diya_lib_theme_color
        )
        // Pull to refresh goes through refreshWishList, which also handles the offline case.
        swipeRefreshLayout.setOnRefreshListener {
            refreshWishList(this)
        }
        val warningTextClick=binding.warningTextClick
        // The warning panel's button either retries the load or leaves the screen, depending on
        // its current text; see onRetryOrBackClick.
        warningTextClick.setOnClickListener {
            onRetryOrBackClick(this, it)
        } 
        if (activity_from == "deeplink") {
            // The login status is compared case-insensitively, and the !! means getUserLoginStatus
            // must not return null here. A guest gets a cart count of 0 without any request.
            if (getUserLoginStatus(this)!!.lowercase(Locale.ROOT) == "success") {
                getCartCount()
            } else {
                DiyaLibCountValues.cartCount = 0
            }
        }
    }

    /**
     * The toolbar's up arrow runs the same logic as the back button, and the call still falls
     * through to the superclass.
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
     * Applies the flags set while this screen was in the background: a plain redraw after cart
     * changes, a full reload after wishlist changes.
     */
    override fun onResume() {
        super.onResume()
        if (onResumeKey) {
            categoryAdapter.notifyDataSetChanged()
            onResumeKey = false
        }
        if (onResumerefreshList) {
            getProduct() 
            onResumerefreshList = false
        }
    }

    fun onrefreshwishlist() {
        onResumerefreshList = true
    }

    /**
     * Confirmation dialog for removing one product. The view with id text_no becomes the Remove
     * button and text_yes the Cancel button. Tapping outside or pressing back cancels it without
     * removing anything.
     */
    fun warningDialog(product_id: String) {
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.diya_layout_dialog_warning)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val textNo = dialog.findViewById<TextView>(R.id.text_no)
        val textYes = dialog.findViewById<TextView>(R.id.text_yes)
        val textHead = dialog.findViewById<AppCompatTextView>(R.id.text_head)
        val textContent = dialog.findViewById<AppCompatTextView>(R.id.text_content)
        textNo.text = "Remove"
        textYes.text = "Cancel"
        textHead.visibility = View.GONE
        textContent.text = Html.fromHtml("Are you sure Want to remove from wishlist?")
        // Remove goes through onRemoveConfirmClick, which checks the network before it dismisses
        // the dialog and removes the product.
        textNo.setOnClickListener { v ->
            onRemoveConfirmClick(dialog, this, product_id, v)
        }
        textYes.setOnClickListener {
            onCancelRemoveClick(dialog, it)
        }
        dialog.show()
    }

    /**
     * Removes a product from the wishlist. For logged-in users it sends the request action
     * "addToFavourite", and the getWishListStatus observer handles the answer. For guests it edits
     * the locally stored id set instead. The loading dialog shown here is closed in
     * changeWishList.
     */
    private fun addToWishList(productId: String) {
        // Saved for the getWishListStatus observer, which reads it when the answer arrives.
        this.productId = productId
        loadingProgress(this, messageRemoving, false).show()
        if (getUserLoginStatus(this)!!.lowercase(Locale.ROOT) == "success") {
            val productList = arrayOf(
                hashMapOf(
                    "productId" to productId
                )
            )
            // Builds proArray as the text of a list of JSON-like objects whose values are not
            // quoted. For productId "42" the value becomes [{"productId":42}].
            val result = productList.map { map ->
                "{${map.entries.joinToString(",") { "\"${it.key}\":${it.value}" }}}"
            }
            // Every value is a string. Besides the product array, the request carries the user,
            // device, token and version identifiers.
            val dataMap=hashMapOf<String,String>(
                "action" to "addToFavourite",
                "lang_id" to getUserLanguage(this),
                "userId" to getUserId(this),
                "from_app" to getUserFromApp(this),
                "mobile" to getUserMobile(this),
                "proArray" to "${result}",
                "fcm_id" to getAppFCMToken(this),
                "android_id" to getAndroidId(this),
                "version_code_app" to getVersionCode(this).toString(),
                "version_code_lib" to getVersionCodeLibrary(),
                "login_via" to "app"
            )
            viewModel.getWishListStatus(this, dataMap)
        } else {
            // Guest path. The cast does not copy, so removing from set changes wish itself, and
            // putUserWishList then stores the set without the id. The row update, the count
            // decrement and the callbacks to other screens run only when the id was present.
            val wish=getUserWishList(this)
            if (wish is HashSet<*>) {
                val set = wish as? HashSet<String>
                if (set ?.contains(productId) == true) {
                    set.remove(productId) 
                    changeWishList(productId, "0")
                    DiyaLibCountValues.wishlistCount -= 1
                    run {
                        // Tells other screens that the product is no longer a favourite; an unset
                        // holder entry is skipped. functionRemoveWishlist holds this screen's own
                        // changeWishList from onCreate unless another screen has replaced it
                        // since.
                        DiyaLibFunctionHolder.functionToExecute ?.invoke(productId,"0")
                        DiyaLibFunctionHolder.functionRemoveWishlist ?.invoke(productId,"0")
                        DiyaLibFunctionHolder.functionRemoveWishlistCategory ?.invoke(productId,"0")
                        DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch ?.invoke(productId,"0")
                    }
                }
            }
            putUserWishList(this, wish) 
        } 
    }

    /**
     * Applies a favourite flag to the matching product row. fav "0" removes the row, a section
     * left with no products is dropped, and when nothing remains the empty-wishlist panel is
     * shown. The loading dialog from a remove request is closed at the end whether or not a row
     * matched.
     */
    fun changeWishList(product_id: String, fav: String) {
        if (arrayListProduct.isNotEmpty()) {
            for (item in 0 until arrayListProduct.size) {
                if (arrayListProduct[item].type == "item") {
                    if (!arrayListProduct[item].productsList.isNullOrEmpty()) {
                        // Only the first matching product is changed, and break stops the scan
                        // right after a removal, so the shifted indices are never read.
                        for (item1 in 0 until arrayListProduct[item].productsList ?.size!!) {
                            if (arrayListProduct[item].productsList?.get(item1)?.id == product_id) {
                                arrayListProduct[item].productsList?.get(item1)?.isFav =fav
                                // For example, fav "1" only marks the row, while fav "0" marks it
                                // and removes it from productsList.
                                if (fav == "0") {
                                    arrayListProduct[item].productsList ?.removeAt(item1)
                                }
                                categoryAdapter.notifyItemChanged(item)
                                break
                            }
                        } 
                    } 
                    if (arrayListProduct[item].productsList?.isEmpty() == true) {
                        arrayListProduct.removeAt(item)
                    }
                    if (arrayListProduct.isEmpty()) {
                        binding.relativeLayoutMenu.visibility = View.GONE
                        binding.relativeLayoutShimmerFrameLayout.visibility =  View.GONE 
                        binding.relativeLayoutWarning.visibility = View.VISIBLE
                        binding.warningImageView.setImageResource(R.drawable.diya_image_wishlist_empty)
                        binding.warningText.text = "Your wishlist is empty"
                        // "Start Adding" makes the warning button act as back rather than retry in
                        // onRetryOrBackClick.
                        binding.warningTextClick.text = "Start Adding"
                    }
                }
            } 
        } 
        // The shared loadingDialog is dismissed only if isloadingInit reports true and the dialog
        // is showing.
        if (isloadingInit(this) && loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Requests the cart count with the action "getCartCount" and the user and version values.
     */
    private fun getCartCount() {
        val dataMap=hashMapOf<String,String>(
            "action" to "getCartCount",
            "userId" to getUserId(this),
            "version_code_app" to getVersionCode(this).toString(),
            "version_code_lib" to getVersionCodeLibrary()
        )
        viewModel.getCartCount(this,dataMap)
    }

    /**
     * Starts a wishlist load and shows the shimmer placeholder. The getProductList observer then
     * fills the list or shows the empty panel, and noInternetMessage shows the error panel.
     * Logged-in users fetch with "getFavouriteItem"; guests send their local ids with
     * "dataForLocal" and no user id.
     */
    private fun getProduct() {
        binding.relativeLayoutMenu.visibility = View.GONE
        binding.relativeLayoutShimmerFrameLayout.visibility =  View.VISIBLE 
        // Unlike the other login checks, this one compares the status as is, without lowercasing,
        // so only an exact "success" takes the logged-in path.
        if (getUserLoginStatus(this) == "success") {
            val dataMap=hashMapOf<String,String>(
                "action" to "getFavouriteItem",
                "lang_id" to getUserLanguage(this),
                "userId" to getUserId(this),
                "from_app" to getUserFromApp(this),
                "version_code_app" to getVersionCode(this).toString(),
                "version_code_lib" to getVersionCodeLibrary()
            )
            viewModel.getProductList(this,dataMap)
        } else {
            val wish=getUserWishList(this)
            // The hard cast requires the stored wishlist to be a non-null HashSet; anything else
            // throws. For example, a set holding "7" and "9" gives proArray [{"productId":7},
            // {"productId":9}], in the set's iteration order.
            val set = wish as HashSet<String>
            val maps = mutableListOf<Map<String, String>>()
            for (i in 0 until set.size) {
                maps += hashMapOf(
                    "productId" to "${set.elementAt(i)}"
                )
            }
            val result = maps.map { map ->
                "{${map.entries.joinToString(",") { "\"${it.key}\":${it.value}" }}}"
            }
            val dataMap=hashMapOf<String,String>(
                "action" to "dataForLocal",
                "lang_id" to getUserLanguage(this),
                "proArray" to "${result}"
            )
            viewModel.getProductList(this,dataMap)
        }
    }

    /**
     * Wires the Retrofit instance, repository, factory and DiyaLibViewModel, registers the
     * observers that turn answers into UI changes, and finally starts the first load with
     * getProduct.
     */
    private fun initViewModel() {
        val retrofitInstance=DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!
        val retrofiService=retrofitInstance.create(DiyaLibRetrofitInterface::class.java)!!
        val repository=DiyaLibRepository(retrofiService)
        val viewModelFactory=DiyaLibViewModelFactory(repository)
        viewModel = ViewModelProvider(this, viewModelFactory)[DiyaLibViewModel::class.java]
        // Rebuilds the list from scratch on every load. The old rows are cleared, and a non-empty
        // answer becomes a single "item" section whose products are all marked as favourites, with
        // wishlistCount set to their number. For example, 3 products give one section and a
        // wishlistCount of 3. An empty answer shows the empty-wishlist panel.
        viewModel.getProductList.observe(this) { list ->
            arrayListProduct.clear()
            categoryAdapter.notifyDataSetChanged()
            val listData=DiyaLibGetCategoryProduct()
            if (list!!.isNotEmpty()) {
                listData.type = "item"
                listData.productsList = list
                for (i in 0 until list.size) {
                    list[i].isFav ="1"
                }
                DiyaLibCountValues.wishlistCount = list.size
                arrayListProduct.add(listData)
                categoryAdapter.notifyItemInserted(arrayListProduct.size - 1)
            }
            if (arrayListProduct.isNotEmpty()) {
                binding.swipeRefreshLayout.isRefreshing=false
                binding.relativeLayoutMenu.visibility = View.VISIBLE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                binding.relativeLayoutWarning.visibility = View.GONE
            } else {
                binding.swipeRefreshLayout.isRefreshing=false
                binding.relativeLayoutMenu.visibility = View.GONE
                binding.relativeLayoutShimmerFrameLayout.visibility = View.GONE
                binding.relativeLayoutWarning.visibility = View.VISIBLE
                binding.warningImageView.setImageResource(R.drawable.diya_image_wishlist_empty)
                binding.warningText.text = "Your wishlist is empty"
                binding.warningTextClick.text = "Start Adding"
            }
        }
        // Load failures. "timeout" shows the generic error image and RESPONSE_MSG; any other value
        // shows the network-check image and NET_CHECK_LOAD. Both set the button text to "Retry",
        // which onRetryOrBackClick matches by text to reload.
        viewModel.noInternetMessage.observe(this) { error ->
            binding.swipeRefreshLayout.isRefreshing=false
            binding.relativeLayoutMenu.visibility = View.GONE
            binding.relativeLayoutShimmerFrameLayout.visibility =  View.GONE 
            binding.relativeLayoutWarning.visibility = View.VISIBLE
            if (error == "timeout") {
                binding.warningImageView.setImageResource(R.drawable.diya_image_something_wrong)
                binding.warningText.text = RESPONSE_MSG
            } else {
                binding.warningImageView.setImageResource(R.drawable.diya_image_net_check)
                binding.warningText.text = NET_CHECK_LOAD
            }
            binding.warningTextClick.text = "Retry"
         }
        // Answer to a remove request, using the productId saved by addToWishList. is_rem "0" keeps
        // the row marked as a favourite; any other value removes it, so is_rem "1" gives fav "0"
        // and the row disappears. The count decrement and the notices to other screens run in both
        // cases.
        viewModel.getWishListStatus.observe(this) {list->
            changeWishList(productId, if(list.is_rem == "0") "1" else "0")
            DiyaLibCountValues.wishlistCount -= 1
            run {
                DiyaLibFunctionHolder.functionToExecute ?.invoke(productId,"0")
                DiyaLibFunctionHolder.functionRemoveWishlist ?.invoke(productId,"0")
                DiyaLibFunctionHolder.functionRemoveWishlistCategory ?.invoke(productId,"0")
                DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch ?.invoke(productId,"0")
            }
        }
        // Answer to addToCartAdition. The loading dialog closes first. On "success",
        // changeCartList updates the row with the returned cart_id and the saved quantity and then
        // picks toast, cart or checkout from fromWhich. The global cart count then goes up by one
        // and other screens are told. Any other status shows messageError.
        viewModel.getAddCartStatus.observe(this) {list->
            if (isloadingInit(this) && loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            if (list.status == "success") {
                changeCartList(productId,"1",fromWhich,list.cart_id.toString(),cartqtyString)
                DiyaLibCountValues.cartCount +=1
                DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(productId,"1",list.cart_id.toString(),cartqtyString)
            } else {
                DiyaLibUtils.showToastMessage(this, messageError)
            }
        }
        viewModel.getCartCount.observe(this) {list->
        }
        getProduct()
    }

    /**
     * Guest prompt shown before cart or buy actions. fromButton chooses the message, "buynow" or
     * "addtocart", and any other value leaves the message empty. Back and outside taps cannot
     * cancel the dialog; Login hands fromButton to ProductWishDialogClickHandler and Cancel
     * dismisses.
     */
    fun alartDialogfunction(fromButton: String) {
        var msg = ""
        if (fromButton == "buynow") {
            msg = "You are guest. Please register your mobile number and buy this product."
        } else if (fromButton == "addtocart") {
            msg = "You are guest. Please register your mobile number and add this product in Cart."
        }
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        val title = "Attention"
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setPositiveButton("Login", ProductWishDialogClickHandler(this, 1, fromButton))
        builder.setNegativeButton("Cancel") {
                dialog, whichButton -> dialog.dismiss()
        }
        val dialog: AlertDialog = builder.create()
        dialog.setTitle(title)
        dialog.show()
    }

    /**
     * After a product enters the cart, updates its row's isCart, cartid and cartqty, records its
     * prices, and then acts on fromWhere. "cartbutton" shows a toast, "addedtocart" opens the cart
     * list, and any other value, such as "buynow", fills DiyaLibPlaceOnOrderValues for a
     * single-item order and opens the address list in checkout mode. Nothing happens when the list
     * is empty.
     */
    fun changeCartList(product_id:String?, cart: String?, fromWhere: String, cartid: String, cartqty: String) {
        var productListData=DiyaLibGetProductList()
        if (arrayListProduct.isNotEmpty()) {
            var listPricePreDiscount=""
            var totalAmt=""
            var weight=""
            var discountAmt=""
            for (item in 0 until arrayListProduct.size) {
                if (arrayListProduct[item].type == "item") {
                    if (!arrayListProduct[item].productsList.isNullOrEmpty()) {
                        for (item1 in 0 until arrayListProduct[item].productsList ?.size!!) {
                            if (arrayListProduct[item].productsList?.get(item1)?.id == product_id) {
                                arrayListProduct[item].productsList?.get(item1)?.isCart =cart
                                arrayListProduct[item].productsList?.get(item1)?.cartid=cartid
                                arrayListProduct[item].productsList?.get(item1)?.cartqty=cartqty
                                weight= arrayListProduct[item].productsList?.get(item1)?.weight.toString()
                                totalAmt= arrayListProduct[item].productsList?.get(item1)?.totalAmt.toString()
                                discountAmt= arrayListProduct[item].productsList?.get(item1)?.discountAmt.toString()
                                listPricePreDiscount=arrayListProduct[item].productsList?.get(item1)?.price.toString()
                                productListData= arrayListProduct[item].productsList?.get(item1)!!
                                // notifyData receives the section index and the index of the
                                // product within that section.
                                categoryAdapter.notifyData(item,item1)
                                break
                            }
                        } 
                    }
                }
            }
            if (fromWhere=="cartbutton") {
                DiyaLibUtils.showToastMessage(this, CART_LIST_ADD)
            } else if (fromWhere=="addedtocart") {
                // Both navigation branches need a network. Without one a toast shows and nothing
                // opens, although the row has already been updated above.
                if (!DiyaLibUtils.isNetworkAvailable(this)) {
                    DiyaLibUtils.showToastMessage(this, NET_CHECK)
                    return
                }
                var intent = Intent(this, DiyaLibCartList::class.java)
                intent.putExtra("activity_from", "wishlist")
                startActivity(intent)
            } else {
                if (!DiyaLibUtils.isNetworkAvailable(this)) {
                    DiyaLibUtils.showToastMessage(this, NET_CHECK)
                    return
                }
                // The order holder is reset to hold only this product before the totals are
                // written.
                DiyaLibPlaceOnOrderValues .productList.clear()
                productListData.qty=cartqty
                DiyaLibPlaceOnOrderValues .productList.add(productListData)
                DiyaLibPlaceOnOrderValues .productIdList = listOf(product_id.toString())
                DiyaLibPlaceOnOrderValues .cartIdList = listOf(cartid)
                DiyaLibPlaceOnOrderValues .itemquantityList = listOf(cartqty)
                // These totals multiply by the cartqty argument, as productListData.qty takes it. For
                // weight "0.5" and cartqty "3", itemWeight is "1.5". For totalAmt "120",
                // totalAmount is "360". A product must have matched above, or the empty or "null"
                // strings fail to parse and throw.
                DiyaLibPlaceOnOrderValues .itemWeight = (weight.toFloat()*cartqty.toFloat()).toString()
                DiyaLibPlaceOnOrderValues .totalquantity = cartqty
                DiyaLibPlaceOnOrderValues .totalAmount = (totalAmt.toInt()*cartqty.toInt()).toString()
                DiyaLibPlaceOnOrderValues .discountAmount = (discountAmt.toInt()*cartqty.toInt()).toString()
                DiyaLibPlaceOnOrderValues .totalActualAmount = (listPricePreDiscount.toInt()*cartqty.toInt()).toString()
                DiyaLibPlaceOnOrderValues .totalItem = "1"
                val intent = Intent(this, DiyaLibAddressList::class.java)
                intent.putExtra("activity_from", "checkout")
                startActivity(intent)
            }
        }
    }

    /**
     * Receives cart changes pushed from other screens through functionChageCartWishListFromCart.
     * With stock "outofstock", the cartqty argument is written into the row's stock field; any
     * other value updates isCart, cartid and cartqty. The adapter is not notified here;
     * onResumeKey makes onResume redraw the list.
     */
    fun changeCartListFromCart(product_id:String,cart: String, cartid: String,cartqty:String, stock: String = "") {
        if (arrayListProduct.isNotEmpty()) {
            for (item in 0 until arrayListProduct.size) {
                if (arrayListProduct[item].type == "item") {
                    if (!arrayListProduct[item].productsList.isNullOrEmpty()) {
                        for (item1 in 0 until arrayListProduct[item].productsList ?.size!!) {
                            if (arrayListProduct[item].productsList?.get(item1)?.id == product_id) {
                                if (stock=="outofstock") {
                                    arrayListProduct[item].productsList?.get(item1)?.stock=cartqty
                                }else{
                                    arrayListProduct[item].productsList?.get(item1)?.isCart =cart
                                    arrayListProduct[item].productsList?.get(item1)?.cartid=cartid
                                    arrayListProduct[item].productsList?.get(item1)?.cartqty=cartqty
                                }
                                onResumeKey=true
                                break
                            }
                        } 
                    } 
                }
            } 
        } 
    }

    /**
     * Bottom sheet for buying one product. It shows the price, discount, image and cart quantity
     * and lets the user pick a quantity through showQuantity. Its button then updates the cart,
     * adds to it, opens checkout, or sends a guest to registration. Outside taps do not dismiss
     * it; the close icon does, and so does a button tap that passes its checks.
     */
    fun showBottomSheetDialog(product_id: String, fromwhich: String, productlist: DiyaLibGetProductList, ) {
        val bottomSheetDialog = BottomSheetDialog(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.diya_lib_bottomsheet_dialog, null)
        val btn = dialogView.findViewById<Button>(R.id.idbtndismiss)
        val imageView=dialogView.findViewById<ImageView>(R.id.imageView)
        val circularProgress=dialogView.findViewById<ProgressBar>(R.id.circularProgress)
        val textViewTitle=dialogView.findViewById<TextView>(R.id.title)
        val textViewTotalPrice=dialogView.findViewById<TextView>(R.id.textViewTotalAmount)
        val textViewDiscountPercent=dialogView.findViewById<TextView>(R.id.textViewDiscountPercent)
        val textViewDiscountActualAmt=dialogView.findViewById<TextView>(R.id.textViewDiscountAmount)
        val linearLayoutOrderQty=dialogView.findViewById<LinearLayout>(R.id.layoutQuantity)
        val textViewOrderQty=dialogView.findViewById<TextView>(R.id.textViewQuantity)
        val text_total_items_amount=dialogView.findViewById<TextView>(R.id.text_total_items_amount)
        val text_total_items_quantity=dialogView.findViewById<TextView>(R.id.text_total_items_quantity)
        val text_total_amount=dialogView.findViewById<TextView>(R.id.text_total_amount)
        val cartdetails=dialogView.findViewById<TextView>(R.id.cartdetails)
        val close_icon=dialogView.findViewById<ImageView>(R.id.close_icon)
        val logininfo=dialogView.findViewById<TextView>(R.id.logininfo)
        // Logged-in users see "Continue to Buy"; guests see the login hint and "Login to Buy".
        if (getUserLoginStatus(this)!!.lowercase(Locale.ROOT) == "success") {
            logininfo.visibility=View.GONE
            btn.text="Continue to Buy"
        }else{
            logininfo.visibility=View.VISIBLE
            btn.text="Login to Buy"
        }
        close_icon.setOnClickListener{ 
            dismissBottomSheet(bottomSheetDialog, it)
        } 
        // The message compares the cart quantity with stock, so cartqty "5" and stock "3" give
        // "Your cart quantity is 5 but product stock only in 3". Both values must parse as
        // integers here, or toInt throws.
        if (productlist.isCart  == "1") {
            if (productlist.cartqty?.toInt()!! <= productlist.stock.toString().toInt() ){
                cartdetails.text ="This product already in cart with ${productlist.cartqty} quantity."
            }else{
               cartdetails.text = "Your cart quantity is ${productlist.cartqty} but product stock only in ${productlist.stock}"
            }
        }else{
             cartdetails.text = "If you want to add more quantity of same product, change quantity."
        }
        text_total_items_amount.text = "₹"+productlist.totalAmt
        text_total_items_quantity.text = productlist.cartqty
        // For example, cartqty "2" and totalAmt "150" show "₹300". Both must be non-null integer
        // strings.
        text_total_amount.text = "₹"+(productlist.cartqty?.toInt()!!*productlist.totalAmt?.toInt()!!)
        linearLayoutOrderQty.setOnClickListener {
            onBottomSheetCartClick(this, productlist, textViewOrderQty, text_total_items_amount, text_total_items_quantity, text_total_amount, cartdetails, it)
        }
        textViewTitle.text = productlist.titles
        textViewTotalPrice.text = "₹"+productlist.totalAmt
        textViewDiscountPercent.text = " ("+productlist.discount+"% Offer)"
        textViewDiscountActualAmt.text = Html.fromHtml("<strike> ₹" + productlist.price + "</strike>",
                        Html.FROM_HTML_MODE_LEGACY)
        // The quantity picker starts at the cart quantity, and the button reads the chosen value
        // back from this TextView.
        textViewOrderQty.text = productlist.cartqty
        // images must be non-null and non-empty, and the first image's src is shown. The spinner
        // hides on success or failure, and returning false lets Glide go on to set the image or
        // the error as usual.
        Glide.with(this)
            .load(productlist.images!!.get(0).src)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    circularProgress.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    circularProgress.visibility = View.GONE
                    return false
                }
            })
            .into(imageView)
        // Checks run in order: the network first, then, for products already in the cart, the
        // chosen quantity against stock. Either failure returns and leaves the sheet open.
        btn.setOnClickListener {
            if (!DiyaLibUtils.isNetworkAvailable(this)) {
                DiyaLibUtils.showToastMessage(this, NET_CHECK)
                return@setOnClickListener
            }
            if (productlist.isCart  == "1") {
                // For example, stock "4" with a chosen 6 shows the Attention dialog and stops,
                // while 4 or fewer goes on.
                if(productlist.stock.toString().toInt() < textViewOrderQty.text.toString().toInt()){
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                val title = "Attention"
                builder.setTitle(title)
                builder.setMessage("Your cart quantity is greater than product stock value. You must reduce your cart quantity and continue to buy.")
                builder.setCancelable(false)
                builder.setPositiveButton("Ok") { dialog, which ->
                    // the button only closes the dialog
                }
                val dialog: AlertDialog = builder.create()
                dialog.show()
                return@setOnClickListener
               }
            }
            // The order holder is filled before the branch below, so every later path starts from
            // the same single-item order. For example, a chosen 3 with price "200" gives
            // totalActualAmount "600".
            DiyaLibPlaceOnOrderValues .productList.clear()
            productlist.qty=textViewOrderQty.text.toString()
            DiyaLibPlaceOnOrderValues .productList.add(productlist)
            DiyaLibPlaceOnOrderValues .productIdList = listOf(productlist.id.toString())
            DiyaLibPlaceOnOrderValues .cartIdList = listOf(productlist.cartid.toString())
            DiyaLibPlaceOnOrderValues .itemquantityList = listOf(textViewOrderQty.text.toString())
            // Weight is multiplied as a float, so weight "0.25" with 3 gives "0.75". The money
            // fields use integer arithmetic and need integer strings.
            DiyaLibPlaceOnOrderValues .itemWeight = (productlist.weight!!.toFloat()*textViewOrderQty.text.toString().toInt()).toString()
            DiyaLibPlaceOnOrderValues .totalquantity = textViewOrderQty.text.toString()
            DiyaLibPlaceOnOrderValues .totalAmount = (productlist.totalAmt!!.toInt()*textViewOrderQty.text.toString().toInt()).toString()
            DiyaLibPlaceOnOrderValues .discountAmount = (productlist.discountAmt!!.toInt()*textViewOrderQty.text.toString().toInt()).toString()
            DiyaLibPlaceOnOrderValues .totalActualAmount = (productlist.price!!.toInt()*textViewOrderQty.text.toString().toInt()).toString()
            DiyaLibPlaceOnOrderValues .totalItem = "1"
           if (getUserLoginStatus(this)!!.lowercase(Locale.ROOT) == "success") {
             if (productlist.isCart  == "1") {
                 // If the chosen quantity differs from the cart, the cart is updated first. The
                 // updateQuantity response, on success, calls changeCartList with "buynow", which opens
                 // checkout. If it is unchanged, checkout opens at once.
                 if(productlist.cartqty!=textViewOrderQty.text ){
                    productlist.cartqty=textViewOrderQty.text.toString()
                    setcartqty(productlist.id.toString(),textViewOrderQty.text.toString())
                    updateQuantity(this,productlist.id.toString(),productlist.cartid.toString(),textViewOrderQty.text.toString() )
                 }else{
                    val intent = Intent(this, DiyaLibAddressList::class.java)
                     intent.putExtra("activity_from", "checkout")
                     startActivity(intent)
                 }
              }else{
                 // Not yet in the cart, so the chosen quantity is added. When addToCart opens the
                 // sheet, fromwhich is neither "cartbutton" nor "addedtocart", because those are
                 // handled without the sheet; the add answer therefore reaches the checkout branch
                 // of changeCartList.
                 addToCartAdition(product_id, fromwhich,textViewOrderQty.text.toString().toInt())
              }
           }else{
              // Guests go to registration with keyFrom "buynow". The order holder filled above is
              // left in place.
              DiyaLibGotoKeys.keyFrom = "buynow"
              startActivity(Intent(this,
                            DiyaLibMobileNumbereRegistration::class.java))
            }
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setContentView(dialogView)
        bottomSheetDialog.show()
    }

    /**
     * Entry point for the adapter's cart actions. For logged-in users, "addedtocart" opens the
     * cart list, "cartbutton" adds one unit at once, and anything else opens the bottom sheet for
     * that product. For guests, the product id and cartqtyString are first stored in the order
     * holder; then "cartbutton" shows the login prompt and anything else opens the sheet.
     */
    fun addToCart(product_id: String, fromwhich: String) {
        if (getUserLoginStatus(this)!!.lowercase(Locale.ROOT) == "success") {
            if (fromwhich=="addedtocart") {
                if (!DiyaLibUtils.isNetworkAvailable(this)) {
                    DiyaLibUtils.showToastMessage(this, NET_CHECK)
                    return
                }
                var intent = Intent(this, DiyaLibCartList::class.java)
                intent.putExtra("activity_from", "wishlist")
                startActivity(intent)
            } else  {
                if (fromwhich=="cartbutton") {
                   addToCartAdition(product_id, fromwhich,1)
                } else {
                    // break ends the scan of a section at the first matching product; when nothing
                    // matches, no sheet opens.
                    if (arrayListProduct.isNotEmpty()) {
                        for (item in 0 until arrayListProduct.size) {
                            if (arrayListProduct[item].type == "item") {
                                if (!arrayListProduct[item].productsList.isNullOrEmpty()) {
                                    for (item1 in 0 until arrayListProduct[item].productsList ?.size!!) {
                                        if (arrayListProduct[item].productsList?.get(item1)?.id == product_id) {
                                            showBottomSheetDialog(product_id, fromwhich, arrayListProduct[item].productsList?.get(item1)!!)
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
            DiyaLibPlaceOnOrderValues .productIdList = listOf(product_id)
            DiyaLibPlaceOnOrderValues .totalquantity = cartqtyString
            if(fromwhich=="cartbutton"){
               alartDialogfunction("addtocart")
            }else{
                if (arrayListProduct.isNotEmpty()) {
                    for (item in 0 until arrayListProduct.size) {
                        if (arrayListProduct[item].type == "item") {
                            if (!arrayListProduct[item].productsList.isNullOrEmpty()) {
                                for (item1 in 0 until arrayListProduct[item].productsList ?.size!!) {
                                    if (arrayListProduct[item].productsList?.get(item1)?.id == product_id) {
                                        showBottomSheetDialog(product_id, fromwhich, arrayListProduct[item].productsList?.get(item1)!!)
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
     * Sends an add-to-cart request for one product. The id, source tag and quantity are kept in
     * fields first, because the getAddCartStatus observer reads them to update the row. Here every
     * value is quoted, so productId "42" with quantity 2 gives entries such as "productId":"42"
     * and "qty":"2", in the map's iteration order.
     */
    private fun addToCartAdition(product_id: String, fromwhich: String,cart_qty:Int) {
        productId=product_id
        fromWhich=fromwhich
        cartqtyString=cart_qty.toString()
        loadingProgress(this, messageCartAdding,
            false).show()
        val productList = arrayOf(
            hashMapOf(
                "productId" to "${product_id}",
                "qty" to cart_qty,
                "c" to "",
                "m" to "",
                "s" to ""
            )
        )
        val result = productList.map { map ->
            "{${map.entries.joinToString(",") { "\"${it.key}\":\"${it.value}\"" }}}"
        }
        val dataMap=hashMapOf<String,String>(
            "action" to "addToCart",
            "lang_id" to getUserLanguage(this),
            "userId" to getUserId(this),
            "from_app" to getUserFromApp(this),
            "mobile" to getUserMobile(this),
            "proArray" to "${result}",
            "fcm_id" to getAppFCMToken(this),
            "android_id" to getAndroidId(this),
            "version_code_lib" to getVersionCodeLibrary(),
            "version_code_app" to getVersionCode(this).toString(),
            "login_via" to "app"
        )
        viewModel.addCart(this,dataMap)
    }

    /**
     * Changes only the local cartqty of the matching row and does not notify the adapter;
     * updateQuantity updates the server separately.
     */
    private fun setcartqty(id:String,qty:String){
       if (arrayListProduct.isNotEmpty()) {
        for (item in 0 until  arrayListProduct.size) {
            if (arrayListProduct[item].type == "item") {
                if (!arrayListProduct[item].productsList.isNullOrEmpty()) {
                    for (item1 in 0 until arrayListProduct[item].productsList?.size!!) {
                        if (arrayListProduct[item].productsList?.get(item1)?.id == id) {
                            arrayListProduct[item].productsList?.get(item1)?.cartqty=qty
                            break
                        }
                    } 
                }
            }
        }
      }
    }

    /**
     * Updates the cart quantity with a Retrofit call built here rather than through the view
     * model, using the action "UpdateCart". The android id, version code, version name, from-app
     * value and language are passed ahead of the map. The input map and the response body,
     * converted by Gson, are printed to standard output.
     */
    private fun updateQuantity(context: Context,productIdString:String,cartId:String,quantity:String) {
        loadingProgress(context, messageLoading,
            false).show()
        val productList = arrayOf(
            hashMapOf(
                "productId" to "${productIdString}",
                "qty" to "${quantity}",
                "c" to "",
                "m" to "",
                "s" to ""
            )
        )
        val result = productList.map { map ->
            "{${map.entries.joinToString(",") { "\"${it.key}\":\"${it.value}\"" }}}"
        }
        val dataMap=hashMapOf<String,String>(
            "action" to "UpdateCart",
            "lang_id" to getUserLanguage(context),
            "userId" to getUserId(context),
            "from_app" to getUserFromApp(context),
            "mobile" to getUserMobile(context),
            "proArray" to "${result}"
        )
        println("---retrofit input : $dataMap")
        val retrofit=DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!
        val retrofiService=retrofit.create(DiyaLibRetrofitInterface::class.java)
        retrofiService.updateCart(getAndroidId(context),
            getVersionCode(context).toString(),
            getVersionName(context),
            getUserFromApp(context),
            getUserLanguage(context),
            dataMap)
            .enqueue(object : Callback<DiyaLibGetStatus> {
                // Only a "success" answer updates the local cart and opens checkout; a refusal or an
                // error status shows the error toast, as a failure does. Both close the loading dialog.
                override fun onResponse(call: Call<DiyaLibGetStatus>, response: Response<DiyaLibGetStatus>) {
                    val data1=Gson().toJson(response.body())
                    println("---retrofit output : $data1")
                    if (isloadingInit(context) && loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    if (response.isSuccessful && response.body()?.status == "success") {
                        changeCartList(productIdString,"1","buynow",cartId,quantity)
                        DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(productIdString,"1",cartId,quantity)
                    } else {
                        DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
                    }
                }
                override fun onFailure(call: Call<DiyaLibGetStatus>, t: Throwable) {
                    if (isloadingInit(context) && loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
                }
            })
    }

    /**
     * Opens a focusable popup list of quantities just below textViewQuantity, shifted 25 pixels to
     * the right, and fills it from dataList through DiyaLibAdapterQuantity.
     */
    private fun showQuantity(context: Context, textViewQuantity: TextView, dataList: ArrayList<String>, text_total_items_amount:TextView,
                     text_total_items_quantity:TextView,
                     text_total_amount:TextView,cartdetails:TextView,productlist: DiyaLibGetProductList) {
        val inflater = context. getSystemService (Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = inflater.inflate(R.layout.diya_lib_layout_spinner_quantity_list,null)
        val popupwindow = PopupWindow(
            customView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupwindow.elevation = 50F
        popupwindow.showAsDropDown(textViewQuantity, 25, 0, Gravity.TOP)
        popupwindow.windowLayoutType = 1024
        val adapter = DiyaLibAdapterQuantity(context, dataList)
        val layoutmanager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val recyclerView = customView.findViewById<RecyclerView>(R.id.recyclerViewQuantity)
        recyclerView.layoutManager = layoutmanager
        recyclerView.adapter = adapter
        // picking a quantity updates the bottom sheet totals and closes the popup
        recyclerView.addOnItemTouchListener(
            DiyaLibRecyclerViewAdapterCart.RecyclerItemClickListener(
                context,
                recyclerView) { _: View, position: Int ->
                val collection_position = dataList[position].toInt()
                textViewQuantity.text = collection_position.toString()
                text_total_items_quantity.text = collection_position.toString()
                text_total_amount.text = "₹"+(collection_position*productlist.totalAmt?.toInt()!!)
                if (productlist.isCart  == "1") {
                   if(collection_position <= productlist.stock.toString().toInt() ){
                     cartdetails.text ="This product already in cart with ${productlist.cartqty} quantity."
                    }else{
                    cartdetails.text = "Your cart quantity is ${collection_position} but product stock only in ${productlist.stock}"
                    }
                }else{
                    cartdetails.text = "If you want to add more quantity of same product, change quantity."
                }
                popupwindow.dismiss()
            }
        )
    }

    /**
     * Static helpers, visible to Java as statics, that take the activity explicitly and serve as
     * click handlers for the instance code.
     */
    companion object {
        @JvmStatic
        fun onBottomSheetCartClick(activity: DiyaLibWishList, productlist: DiyaLibGetProductList?, textViewOrderQty: TextView, text_total_items_amount: TextView?, text_total_items_quantity: TextView?, text_total_amount: TextView, cartdetails: TextView, view: View) {
            if (DiyaLibUtils.isNetworkAvailable(activity)) {
                val spinnerList = ArrayList<String>()
                // the quantity list offers at most 10 items
                if (productlist!!.stock.toString().toInt() >= 10) {
                    productlist.stock="10"
                }
                for (i in 1..productlist.stock.toString().toInt()){
                    spinnerList.add("$i")
                }
                activity.showQuantity(activity,textViewOrderQty,spinnerList,text_total_items_amount!!,text_total_items_quantity!!,text_total_amount,cartdetails,productlist)
            } else {
                DiyaLibUtils.showToastMessage(activity, NET_CHECK)
            }
        }

        @JvmStatic
        fun dismissBottomSheet(bottomSheetDialog: BottomSheetDialog, view: View?) {
            bottomSheetDialog.dismiss()
        }

        @JvmStatic
        fun onCancelRemoveClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onRemoveConfirmClick(dialog: Dialog, activity: DiyaLibWishList, product_id: String, v: View) {
            if (!DiyaLibUtils.isNetworkAvailable(v.context)) {
                DiyaLibUtils.showToastMessage(v.context, NET_CHECK)
                return
            }
            dialog.dismiss()
            activity.addToWishList(product_id)
        }

        @JvmStatic
        fun onRetryOrBackClick(activity: DiyaLibWishList, view: View) {
            if (DiyaLibUtils.isNetworkAvailable(activity)) {
                if (activity.binding.warningTextClick.text == "Retry") {
                    activity.getProduct()
                } else {
                    activity.onBackPressedCallback.handleOnBackPressed()
                    DiyaLibFunctionHolder.functionChangeTabPosition?.let {
                        it()
                    }
                }
            }
        }

        @JvmStatic
        fun refreshWishList(activity: DiyaLibWishList) {
            if (DiyaLibUtils.isNetworkAvailable(activity)) {
                activity.binding.relativeLayoutMenu.visibility = View.GONE
                activity.binding.relativeLayoutShimmerFrameLayout.visibility = View.VISIBLE
                activity.binding.relativeLayoutWarning.visibility = View.GONE
                activity.arrayListProduct.clear()
                activity.binding.recyclerView.recycledViewPool.clear()
                activity.categoryAdapter.notifyDataSetChanged()
                activity.getProduct() 
            } else {
                activity.binding.swipeRefreshLayout.isRefreshing=false
                activity.binding.relativeLayoutMenu.visibility = View.GONE
                activity.binding.relativeLayoutShimmerFrameLayout.visibility =  View.GONE 
                activity.binding.relativeLayoutWarning.visibility = View.VISIBLE
                activity.binding.warningImageView.setImageResource(R.drawable.diya_image_net_check)
                activity.binding.warningText.text = NET_CHECK_LOAD
                activity.binding.warningTextClick.text = "Retry"
                activity.arrayListProduct.clear()
                activity.binding.recyclerView.recycledViewPool.clear()
                activity.categoryAdapter.notifyDataSetChanged()
            }
        }

        @JvmStatic
        fun openRegistrationFromAlert(fromButton: String, wishList: DiyaLibWishList, dialog: DialogInterface, which: Int) {
            DiyaLibGotoKeys.keyFrom = fromButton
            wishList.startActivity(Intent(wishList, DiyaLibMobileNumbereRegistration::class.java))
        }
    }
}
