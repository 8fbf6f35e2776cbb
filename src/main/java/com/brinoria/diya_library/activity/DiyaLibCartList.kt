/*
 * Shows the signed-in user's cart as two lists: items whose stock is "0" and all other items. It
 * reloads them through the view model, fills in the price totals, and hands the in-stock items to
 * checkout. getProduct sends the request, and the getProductList observer in initViewModel splits
 * the reply, refreshes both adapters and the bottom bar. Removal goes through a dialog, then a
 * deleteCartItem call, then the getStatus observer, which notifies other screens and reloads. The
 * isUpdate flag decides whether a reload shows the shimmer placeholder. The current text of
 * warningTextClick decides what the warning button does in onWarningClick.
 */
package com.brinoria.diya_library.activity

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterCart
import com.brinoria.diya_library.databinding.DiyaLibLayoutCartListBinding
import com.brinoria.diya_library.databinding.DiyaLibLayoutDialogConfirmBinding
import com.brinoria.diya_library.databinding.DiyaLibLayoutDialogWarningBinding
import com.brinoria.diya_library.interfaces.DiyaLibOnClickItemListener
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
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserId
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserLoginStatus
import com.brinoria.diya_library.support.getVersionCode
import com.brinoria.diya_library.support.getVersionCodeLibrary
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.NET_CHECK_LOAD
import com.brinoria.diya_library.support.RESPONSE_MSG
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import retrofit2.Retrofit
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Handles cart row clicks itself as the adapters' listener. Its companion holds the click
 * handlers, each given the activity explicitly.
 */
class DiyaLibCartList : AppCompatActivity(), DiyaLibOnClickItemListener {
    lateinit var binding: DiyaLibLayoutCartListBinding
    /**
     * Price and quantity totals are recomputed from scratch by updatePriceDetails over in-stock
     * items only. onCheckoutClick copies them to the shared checkout values, so they must be
     * current before checkout.
     */
    var discountAmount = 0
    /**
     * 0 means a reload hides the content and shows the shimmer. 1 marks a reload after a quantity
     * change: the list stays visible and the observer dismisses loadingDialog instead.
     */
    var isUpdate = 0
    /**
     * Cart id of the row chosen for removal. It is sent as "cartid" in the delete request and
     * passed to the other screens' callbacks once the delete succeeds.
     */
    var itemRemoveId = 0
    /**
     * Both adapters wrap the two list fields below directly. The lists are only cleared and
     * refilled in place, so they must keep the same instances for the adapters to see changes.
     */
    lateinit var outofstockproductAdapter: DiyaLibRecyclerViewAdapterCart
    lateinit var productAdapter: DiyaLibRecyclerViewAdapterCart
    var totalActualAmount = 0
    var totalAmount = 0
    var totalItems = 0
    var totalItemsQuantity = 0
    var totalitemWeight = 0.0
    lateinit var viewModel: DiyaLibViewModel
    var arrayListProduct: ArrayList<DiyaLibGetProductList> = ArrayList()
    var arrayListoutOfStock: ArrayList<DiyaLibGetProductList> = ArrayList()
    /**
     * The "activity_from" extra from the starting intent. The value "deeplink" changes what the
     * back action does; null or any other value just finishes.
     */
    var activity_from: String? = ""
    /**
     * Holds the item title shown in red inside the remove dialog.
     */
    var itemRemovePosition = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLibLayoutCartListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Back presses, the toolbar home button and the "Shop Now"/continue actions all end up in
        // this one callback.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Lets other classes trigger a full reload of this screen. onDestroy clears the reference
        // again.
        DiyaLibFunctionHolder.functionOnresumeCartList = ::onResumeFromOtherClass
        val intent: Intent? = intent
        if (intent != null) {
            activity_from = intent.getStringExtra("activity_from")
        }
        setSupportActionBar(binding.toolbar)
        val supportActionBar: ActionBar? = getSupportActionBar()
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val supportActionBar2: ActionBar? = getSupportActionBar()
        supportActionBar2!!.setDisplayShowHomeEnabled(true)
        val supportActionBar3: ActionBar? = getSupportActionBar()
        supportActionBar3!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        val supportActionBar4: ActionBar? = getSupportActionBar()
        supportActionBar4!!.setTitle("My Cart")
        // Both adapters get this activity as the listener that receives UpdateCart and Remove
        // clicks.
        productAdapter = DiyaLibRecyclerViewAdapterCart(
            this,
            arrayListProduct,
            this
        )
        outofstockproductAdapter = DiyaLibRecyclerViewAdapterCart(
            this,
            arrayListoutOfStock,
            this
        )
        binding.recyclerView.setLayoutManager(GridLayoutManager(binding.recyclerView.getContext(), 1))
        binding.recyclerView.setAdapter(productAdapter)
        binding.recyclerView.setNestedScrollingEnabled(false)
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerViewOutofStock.setLayoutManager(
            GridLayoutManager(
                binding.recyclerViewOutofStock.getContext(),
                1
            )
        )
        binding.recyclerViewOutofStock.setAdapter(outofstockproductAdapter)
        binding.recyclerViewOutofStock.setNestedScrollingEnabled(false)
        binding.recyclerViewOutofStock.setHasFixedSize(false)
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.diya_lib_theme_color,
            R.color.diya_lib_theme_color,
            R.color.diya_lib_theme_color
        )
        // Pull to refresh goes through refreshCart, which checks the network before clearing and
        // reloading.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshCart(
                this
            )
        }
        // Only chooses the first layout. The fetch itself starts in initViewModel, and that checks
        // the login status alone. So a logged-in user who is offline still calls getProduct, which
        // hides this warning behind the shimmer until the view model reports back.
        if (DiyaLibUtils.isNetworkAvailable(this)) {
            if (getUserLoginStatus(this).lowercase(Locale.ROOT) == "success") {
                isUpdate = 0
                binding.layoutBottom.setVisibility(View.VISIBLE)
                binding.layoutWarning.setVisibility(View.GONE)
            } else {
                val supportActionBar5: ActionBar? = getSupportActionBar()
                supportActionBar5!!.setTitle("My Cart")
                binding.layoutWarning.setVisibility(View.VISIBLE)
                binding.relativeLayoutMenu.setVisibility(View.GONE)
                binding.relativeLayoutShimmerFrameLayout.setVisibility(View.GONE)
                binding.layoutBottom.setVisibility(View.GONE)
                binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_mobile_verify)
                binding.warningText.setText("You are guest. Please register your mobile number and Place Order from My Cart.")
                binding.warningTextClick.setText("LOGIN")
                binding.swipeRefreshLayout.setEnabled(false)
            }
        } else {
            val supportActionBar6: ActionBar? = getSupportActionBar()
            supportActionBar6!!.setTitle("My Cart")
            binding.layoutWarning.setVisibility(View.VISIBLE)
            binding.relativeLayoutMenu.setVisibility(View.GONE)
            binding.layoutBottom.setVisibility(View.GONE)
            binding.relativeLayoutShimmerFrameLayout.setVisibility(View.GONE)
            binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
            binding.warningText.setText(NET_CHECK_LOAD)
            binding.warningTextClick.setText("Retry")
        }
        binding.textViewContinueShopping.setOnClickListener { view ->
            onBackToShopClick(
                this,
                view
            )
        }
        binding.warningTextClick.setOnClickListener { view ->
            onWarningClick(
                this,
                view
            )
        }
        binding.textViewCheckOut.setOnClickListener { view -> onCheckoutClick(this, view) }
        // Must run after the adapters exist, because the observers it registers use them at once.
        initViewModel()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // When the item id equals this value, the back callback runs (it may finish the activity).
        // The super result is still returned in every case.
        if (menuItem.getItemId() == 16908332) onBackPressedCallback.handleOnBackPressed()
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onDestroy() {
        // Drops the holder's reference only if it still points at this activity.
        if (DiyaLibFunctionHolder.functionOnresumeCartList == ::onResumeFromOtherClass) {
            DiyaLibFunctionHolder.functionOnresumeCartList = null
        }
        super.onDestroy()
    }

    /**
     * Resets the totals, then asks the view model for the cart. The reply does not come back here
     * but through the getProductList observer set up in initViewModel. The identity and version
     * fields come from the support helpers on each call.
     */
    private fun getProduct() {
        totalItems = 0
        totalAmount = 0
        discountAmount = 0
        totalActualAmount = 0
        totalItemsQuantity = 0
        totalitemWeight = 0.0
        // Quantity updates set isUpdate to 1 and skip this block, so the current rows stay on
        // screen while the request runs.
        if (isUpdate == 0) {
            binding.relativeLayoutMenu.setVisibility(View.GONE)
            binding.layoutBottom.setVisibility(View.GONE)
            binding.layoutWarning.setVisibility(View.GONE)
            binding.relativeLayoutShimmerFrameLayout.setVisibility(View.VISIBLE)
        }
        val input: MutableMap<String, String> = HashMap()
        input.put("action", "getCartItem")
        input.put("lang_id", getUserLanguage(this))
        input.put("userId", getUserId(this))
        input.put("from_app", getUserFromApp(this))
        input.put("version_code_app", getVersionCode(this).toString())
        input.put("version_code_lib", getVersionCodeLibrary())
        viewModel.getProductList(this, input)
    }

    /**
     * Reloads the whole cart after a quantity change instead of patching one row. Any clickType
     * other than "UpdateCart" is ignored.
     */
    override fun onUpdateCartQuantity(position: Int, clickType: String, quantity: String) {
        if (clickType == "UpdateCart") {
            isUpdate = 1
            getProduct()
        }
    }

    /**
     * The parameter shadows the field, hence this.itemRemoveId. Both values must be stored before
     * removeCart, because the dialog's confirm handler reads them from the activity later.
     */
    override fun onItemClickPosition(itemRemoveId: Int, title: String, clickType: String) {
        if (clickType == "Remove") {
            this.itemRemoveId = itemRemoveId
            itemRemovePosition = title
            removeCart()
        }
    }

    /**
     * A cancelable dialog, so tapping outside or pressing back closes it with no request. Remove
     * calls onRemoveCartConfirmClick, which closes the dialog and sends the delete.
     */
    private fun removeCart() {
        val dialog =
            Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        val dialogBinding = DiyaLibLayoutDialogWarningBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.getRoot())
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialogBinding.textViewHead.setText("Remove Item")
        dialogBinding.textViewRemove.setText("Remove")
        dialogBinding.textViewCancel.setText("Cancel")
        dialogBinding.textViewDes.setText(
            Html.fromHtml(
                "Are you sure want to remove <font color=red>" + itemRemovePosition + "</font>?",
                Html.FROM_HTML_MODE_LEGACY
            )
        )
        dialogBinding.textViewRemove.setOnClickListener { view ->
            onRemoveCartConfirmClick(
                this,
                dialog,
                view
            )
        }
        dialogBinding.textViewCancel.setOnClickListener { view -> dismissRemoveCartDialog(dialog, view) }
        dialog.show()
    }

    /**
     * Unlike the remove dialog, this one cannot be dismissed by touch or back. Only "Refresh Cart"
     * closes it, and that runs refreshCartAfterRemoveConfirm. The Cancel view is hidden even
     * though it has a listener.
     */
    private fun removeConfirm() {
        val dialog =
            Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        val dialogBinding = DiyaLibLayoutDialogConfirmBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.getRoot())
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialogBinding.textViewHead.setText("Removed!")
        dialogBinding.textViewRemove.setText("Refresh Cart")
        dialogBinding.textViewCancel.setText("Cancel")
        dialogBinding.textViewCancel.setVisibility(View.GONE)
        dialogBinding.textViewDes.setText(
            Html.fromHtml(
                "Item removed successfully from your cart",
                Html.FROM_HTML_MODE_LEGACY
            )
        )
        dialogBinding.textViewRemove.setOnClickListener { view ->
            refreshCartAfterRemoveConfirm(
                this,
                dialog,
                view
            )
        }
        dialogBinding.textViewCancel.setOnClickListener { v -> dismissRemoveConfirmDialog(dialog, v) }
        dialog.show()
    }

    /**
     * Builds the Retrofit service, repository and factory chain. A null Retrofit instance or
     * service throws at the !! calls. The view model is scoped to this activity, and all three
     * observers live only while the activity's lifecycle is active.
     */
    private fun initViewModel() {
        val retrofitInstance: Retrofit? = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)
        val retrofitService = retrofitInstance!!.create(DiyaLibRetrofitInterface::class.java)
        val repository = DiyaLibRepository(retrofitService!!)
        val factory = DiyaLibViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory).get(DiyaLibViewModel::class.java)
        viewModel.getProductList.observe(this) { data ->
            if (data.size != 0) {
                if (isUpdate == 1) {
                    if (isloadingInit(this)) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss()
                        }
                    }
                }
                // Both lists are cleared and refilled from the reply, so the screen always mirrors
                // the latest server list, never a merge.
                arrayListProduct.clear()
                arrayListoutOfStock.clear()
                outofstockproductAdapter.notifyDataSetChanged()
                productAdapter.notifyDataSetChanged()
                for (i in 0 until data.size) {
                    // Only the exact string "0" counts as out of stock. "5", "" or a null stock
                    // all land in the in-stock list.
                    if (data[i].stock == "0") {
                        arrayListoutOfStock.add(data[i])
                    } else {
                        arrayListProduct.add(data[i])
                    }
                }
                outofstockproductAdapter.notifyItemInserted((arrayListoutOfStock.size - 1))
                productAdapter.notifyItemInserted((arrayListProduct.size - 1))

                if (arrayListoutOfStock.size == 0) {
                    binding.outstockheader.setVisibility(View.GONE)
                    binding.recyclerViewOutofStock.setVisibility(View.GONE)
                } else {
                    binding.outstockheader.setVisibility(View.VISIBLE)
                    binding.recyclerViewOutofStock.setVisibility(View.VISIBLE)
                }
                if (arrayListProduct.size == 0) {
                    binding.stockheader.setVisibility(View.GONE)
                    binding.recyclerView.setVisibility(View.GONE)
                } else {
                    binding.stockheader.setVisibility(View.VISIBLE)
                    binding.recyclerView.setVisibility(View.VISIBLE)
                }
                // The shared count and the title count both lists. The totals count in-stock items
                // only. Example: 3 in-stock and 2 out-of-stock rows give "My Cart (5)" and shared
                // count 5, but totalItems 3.
                DiyaLibCountValues.cartCount = arrayListProduct.size + arrayListoutOfStock.size
                // Must finish before the text views below read the totals, which is why
                // updatePriceDetails blocks until done.
                updatePriceDetails(arrayListProduct)
                val supportActionBar: ActionBar? = getSupportActionBar()
                supportActionBar!!.setTitle("My Cart (" + (arrayListProduct.size + arrayListoutOfStock.size) + ")")
                binding.textViewTotalItems.setText(totalItems.toString())
                binding.textViewTotalItemsQuantity.setText(totalItemsQuantity.toString())
                // totalAmount is the sum of qty × totalAmt, so rows that are out of stock add
                // nothing here.
                binding.textViewTotalAmount.setText("₹ $totalAmount")
                binding.relativeLayoutMenu.setVisibility(View.VISIBLE)
                binding.relativeLayoutShimmerFrameLayout.setVisibility(View.GONE)
                binding.layoutBottom.setVisibility(View.VISIBLE)
                binding.layoutWarning.setVisibility(View.GONE)
            } else {
                // An empty cart sets the shared count to 0. The "Shop Now" label routes the
                // warning button to its final branch in onWarningClick.
                DiyaLibCountValues.cartCount = 0
                val supportActionBar: ActionBar? = getSupportActionBar()
                supportActionBar!!.setTitle("My Cart")
                binding.layoutWarning.setVisibility(View.VISIBLE)
                binding.relativeLayoutMenu.setVisibility(View.GONE)
                binding.relativeLayoutShimmerFrameLayout.setVisibility(View.GONE)
                binding.layoutBottom.setVisibility(View.GONE)
                binding.lottieAnimationViewCartEmpty.setAnimation(R.raw.diya_lib_lottie_empty_cart)
                binding.warningText.setText("Your cart is empty!")
                binding.warningTextClick.setText("Shop Now")
            }
            // Runs for both full and empty replies, so the pull-to-refresh spinner stops either
            // way.
            binding.swipeRefreshLayout.setRefreshing(false)
        }
        // Failures reported by the view model replace the cart with a warning. A message equal to
        // "timeout" picks the something-wrong image and RESPONSE_MSG. Any other message picks the
        // network image.
        viewModel.noInternetMessage.observe(this) { message ->
            binding.swipeRefreshLayout.setRefreshing(false)
            val supportActionBar: ActionBar? = getSupportActionBar()
            supportActionBar!!.setTitle("My Cart")
            binding.layoutWarning.setVisibility(View.VISIBLE)
            binding.relativeLayoutMenu.setVisibility(View.GONE)
            binding.relativeLayoutShimmerFrameLayout.setVisibility(View.GONE)
            binding.layoutBottom.setVisibility(View.GONE)
            if (message.toString() == "timeout") {
                binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_something_wrong)
                binding.warningText.setText(RESPONSE_MSG)
            } else {
                binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                binding.warningText.setText(NET_CHECK_LOAD)
            }
            // "Retry" makes the warning button call getProduct again.
            binding.warningTextClick.setText("Retry")
        }
        // Result of the delete request sent by onRemoveCartConfirmClick. Any status other than
        // "success" is ignored: no message is shown and the list stays as it is.
        viewModel.getStatus.observe(this) { data ->
            run {
                if (data.status == "success") {
                    // Each of these holder callbacks is invoked only if another screen has
                    // registered it. Each one gets the removed cart id plus fixed arguments, so
                    // those screens can update their own state for that id.
                    DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(
                        itemRemoveId.toString(),
                        "0",
                        "",
                        "1"
                    )
                    DiyaLibFunctionHolder.functionChageCartWishListFromCart?.invoke(
                        itemRemoveId.toString(),
                        "0",
                        "",
                        "1",
                        ""
                    )
                    DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(
                        itemRemoveId.toString(),
                        "0",
                        "",
                        "1",
                        ""
                    )
                    DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(
                        itemRemoveId.toString(),
                        "0",
                        "",
                        "1",
                        ""
                    )
                    DiyaLibFunctionHolder.functionGetProductFullView?.invoke(
                        itemRemoveId.toString(),
                        "0",
                        "1",
                        ""
                    )
                    isUpdate = 0
                    binding.layoutWarning.setVisibility(View.GONE)
                    binding.relativeLayoutMenu.setVisibility(View.GONE)
                    binding.relativeLayoutShimmerFrameLayout.setVisibility(View.VISIBLE)
                    arrayListProduct.clear()
                    arrayListoutOfStock.clear()
                    // Clearing the recycled view pools stops old row views from being reused when
                    // the reloaded rows bind.
                    binding.recyclerView.getRecycledViewPool().clear()
                    binding.recyclerViewOutofStock.getRecycledViewPool().clear()
                    productAdapter.notifyDataSetChanged()
                    outofstockproductAdapter.notifyDataSetChanged()
                    getProduct()
                    DiyaLibUtils.showToastMessage(
                        this,
                        "Item removed successfully from your cart"
                    )
                }
            }
        }
        // Guests never fetch; they only see the LOGIN warning set up in onCreate.
        if (getUserLoginStatus(this).lowercase(Locale.ROOT) == "success") {
            getProduct()
        }
    }

    /**
     * runBlocking stops the calling thread until the async job has finished. Its yield only gives
     * way inside runBlocking's own scope, so the totals are complete when this returns. Each field
     * must parse: a null throws at !!, and text that is not an integer throws
     * NumberFormatException from toInt.
     */
    private fun updatePriceDetails(arrayListProduct: ArrayList<DiyaLibGetProductList>) {
        // Runs to the end before the caller shows the totals.
        runBlocking {
            totalItems = 0
            totalAmount = 0
            discountAmount = 0
            totalActualAmount = 0
            totalItemsQuantity = 0
            totalitemWeight = 0.0

            val job = async {
                yield()
                totalItems = arrayListProduct.size

                // Example: row A has qty "2", totalAmt "50", discountAmt "10", price "60", weight
                // "0.5". Row B has qty "1", totalAmt "100", discountAmt "0", price "100", weight
                // "1". The result is totalItems 2, quantity 3, totalAmount 200, discountAmount 20,
                // totalActualAmount 220, weight 2.0.
                for (i in 0..arrayListProduct.size - 1) {
                    totalItemsQuantity = totalItemsQuantity + (arrayListProduct[i].qty!!.toInt())
                    totalAmount = totalAmount + (arrayListProduct[i].qty!!.toInt() * (arrayListProduct[i].totalAmt!!.toInt()))
                    discountAmount =
                        discountAmount + (arrayListProduct[i].qty!!.toInt() * (arrayListProduct[i].discountAmt!!.toInt()))
                    totalActualAmount =
                        totalActualAmount + (arrayListProduct[i].qty!!.toInt() * (arrayListProduct[i].price!!.toInt()))
                    // Weight is summed as Float products widened into the Double field, so it can
                    // carry float rounding.
                    totalitemWeight += (arrayListProduct[i].weight!!.toFloat() * arrayListProduct[i].qty!!.toFloat())
               }

            }
            job.await()

        }
    }

    /**
     * Created enabled, so every back press is handled here and the system default never runs.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (activity_from != null && activity_from == "deeplink") {
                // A stored DIRECT_APP of 0 opens the home page in a fresh task. Any other value
                // opens whatever getOpenActivity returns instead.
                if (DiyaLibUtils.diyaSharedPreference.getInt(
                        this@DiyaLibCartList,
                        "DIRECT_APP"
                    ) == 0
                ) {
                    val intent_dash: Intent = Intent(
                        this@DiyaLibCartList,
                        DiyaLibActivityHomePageDynamic::class.java
                    )
                    intent_dash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent_dash.putExtra("activity_from", "deeplink")
                    startActivity(intent_dash)
                    finish()
                } else {
                    // If getOpenActivity returns null, nothing happens and the activity stays
                    // open.
                    if (DiyaLibUtils.getOpenActivity(this@DiyaLibCartList) != null) {
                        val openActivity = DiyaLibUtils.getOpenActivity(this@DiyaLibCartList)
                        val intent_para = Intent(this@DiyaLibCartList, openActivity)
                        intent_para.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent_para.putExtra("activity_from", "deeplink")
                        startActivity(intent_para)
                        finish()
                    }
                }
            } else {
                finish()
            }
        }
    }

    /**
     * Called through DiyaLibFunctionHolder by other classes. It re-enables pull to refresh, which
     * is disabled for guests, and reloads with the shimmer.
     */
    private fun onResumeFromOtherClass() {
        isUpdate = 0
        binding.swipeRefreshLayout.setEnabled(true)
        getProduct()

    }

    /**
     * These handlers are called with the activity as an argument and can reach its private members
     * because the companion belongs to the same class.
     */
    companion object {
        @JvmStatic
        fun dismissRemoveCartDialog(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        /**
         * When offline it shows a toast and leaves the dialog open, so the user can try again.
         * Otherwise it closes the dialog and sends the delete for activity.itemRemoveId. The
         * outcome arrives in the getStatus observer.
         */
        @JvmStatic
        fun onRemoveCartConfirmClick(activity: DiyaLibCartList, dialog: Dialog, view: View) {
            if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                return
            }
            dialog.dismiss()
            val input: MutableMap<String, String> = HashMap()
            input.put("action", "deleteCartItem")
            input.put("lang_id", getUserLanguage(activity))
            input.put("userId", getUserId(activity))
            input.put("from_app", getUserFromApp(activity))
            input.put("cartid", activity.itemRemoveId.toString())
            activity.viewModel.removeCart(activity,input)
        }

        /**
         * Repeats the reload steps of a successful delete but without notifying the other screens.
         * Offline it only shows a toast and keeps the dialog open.
         */
        @JvmStatic
        fun refreshCartAfterRemoveConfirm(
            activity: DiyaLibCartList,
            dialog: Dialog,
            view: View
        ) {
            if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                return
            }
            dialog.dismiss()
            activity.isUpdate = 0
            activity.binding.layoutWarning.setVisibility(View.GONE)
            activity.binding.relativeLayoutMenu.setVisibility(View.GONE)
            activity.binding.relativeLayoutShimmerFrameLayout.setVisibility(View.VISIBLE)
            activity.arrayListProduct.clear()
            activity.arrayListoutOfStock.clear()
            activity.binding.recyclerView.getRecycledViewPool().clear()
            activity.binding.recyclerViewOutofStock.getRecycledViewPool().clear()
            activity.productAdapter.notifyDataSetChanged()
            activity.outofstockproductAdapter.notifyDataSetChanged()
            activity.getProduct()
        }

        /**
         * The button's current label decides the action. When offline, only a "login" label (in
         * any case) shows a toast; for "Retry" or "Shop Now" the tap silently does nothing.
         */
        @JvmStatic
        fun onWarningClick(activity: DiyaLibCartList, view: View) {
            if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                if (activity.binding.warningTextClick.getText().toString().lowercase(
                        Locale.ROOT
                    ) == "login"
                ) {
                    DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                }
                return
            }
            // These checks match exact case. "Retry" reloads, "LOGIN" opens mobile registration,
            // and anything else, such as "Shop Now", switches the tab and runs the back action.
            if (activity.binding.warningTextClick.getText() == "Retry") {
                activity.binding.relativeLayoutShimmerFrameLayout.setVisibility(View.VISIBLE)
                activity.binding.layoutWarning.setVisibility(View.GONE)
                activity.binding.layoutBottom.setVisibility(View.GONE)
                activity.binding.relativeLayoutMenu.setVisibility(View.GONE)
                activity.getProduct()
            } else if (activity.binding.warningTextClick.getText() == "LOGIN") {
                // Set before starting registration, so that screen knows it was opened from here.
                DiyaLibGotoKeys.keyFrom = "mycartinside"
                activity.startActivity(
                    Intent(
                        activity,
                        DiyaLibMobileNumbereRegistration::class.java
                    )
                )
            } else {
                DiyaLibFunctionHolder.functionChangeTabPosition?.invoke()
                activity.onBackPressedCallback.handleOnBackPressed()
            }
        }

        /**
         * Called by pull to refresh. When online it clears both lists and reloads. Unlike the
         * other reload paths it leaves the bottom bar visible and scrolls to the top. The spinner
         * stops later, in the observer.
         */
        @JvmStatic
        fun refreshCart(activity: DiyaLibCartList) {
            if (DiyaLibUtils.isNetworkAvailable(activity)) {
                activity.isUpdate = 0
                activity.binding.layoutWarning.setVisibility(View.GONE)
                activity.binding.relativeLayoutMenu.setVisibility(View.GONE)
                activity.binding.layoutBottom.setVisibility(View.VISIBLE)
                activity.binding.relativeLayoutShimmerFrameLayout.setVisibility(View.VISIBLE)
                activity.arrayListProduct.clear()
                activity.arrayListoutOfStock.clear()
                activity.binding.recyclerView.getRecycledViewPool().clear()
                activity.binding.recyclerViewOutofStock.getRecycledViewPool().clear()
                activity.productAdapter.notifyDataSetChanged()
                activity.outofstockproductAdapter.notifyDataSetChanged()
                activity.getProduct()
                activity.binding.nestedScrollView.scrollTo(0, 0)
            } else {
                val supportActionBar: ActionBar? = activity.getSupportActionBar()
                supportActionBar!!.setTitle("My Cart")
                activity.binding.swipeRefreshLayout.setRefreshing(false)
                activity.binding.layoutWarning.setVisibility(View.VISIBLE)
                activity.binding.relativeLayoutMenu.setVisibility(View.GONE)
                activity.binding.layoutBottom.setVisibility(View.GONE)
                activity.binding.relativeLayoutShimmerFrameLayout.setVisibility(View.GONE)
                activity.binding.lottieAnimationViewCartEmpty.setImageResource(R.drawable.diya_image_net_check)
                activity.binding.warningText.setText(NET_CHECK_LOAD)
                activity.binding.warningTextClick.setText("Retry")
            }
        }

        /**
         * Offline taps only show a toast. Otherwise the tab change runs first, if a screen
         * registered it, then the same back behaviour as the system back press.
         */
        @JvmStatic
        fun onBackToShopClick(activity: DiyaLibCartList, v: View) {
            if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                return
            }
            DiyaLibFunctionHolder.functionChangeTabPosition?.invoke()
            activity.onBackPressedCallback.handleOnBackPressed()
        }

        /**
         * Only in-stock items go to checkout. If all items are out of stock, a snackbar explains
         * why and nothing is sent.
         */
        @JvmStatic
        fun onCheckoutClick(activity: DiyaLibCartList, v: View) {
            if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                return
            }
            if (activity.arrayListProduct.isEmpty()) {
                Snackbar.make(
                    v,
                    "Your products are 'Out Of Stock'. Please select another product.",
                    Snackbar.LENGTH_SHORT
                ).show()

                return
            }
            // The id, cart id and quantity lists come from the same list in the same order, so
            // index i refers to the same product in each. A null field becomes the text "null"
            // through toString.
            DiyaLibPlaceOnOrderValues.productList = activity.arrayListProduct
            DiyaLibPlaceOnOrderValues.productIdList =
                activity.arrayListProduct.map { it.id.toString() }
            DiyaLibPlaceOnOrderValues.cartIdList =
                activity.arrayListProduct.map { it.cartid.toString() }
            DiyaLibPlaceOnOrderValues.itemquantityList =
                activity.arrayListProduct.map { it.qty.toString() }
            // Totals come from the last updatePriceDetails run. Example: a weight of 2.0 is stored
            // as "2.0".
            DiyaLibPlaceOnOrderValues.itemWeight = activity.totalitemWeight.toString()


            DiyaLibPlaceOnOrderValues.totalquantity = activity.totalItemsQuantity.toString()
            DiyaLibPlaceOnOrderValues.totalAmount = activity.totalAmount.toString()
            DiyaLibPlaceOnOrderValues.discountAmount = activity.discountAmount.toString()
            DiyaLibPlaceOnOrderValues.totalActualAmount = activity.totalActualAmount.toString()
            DiyaLibPlaceOnOrderValues.totalItem = activity.totalItems.toString()

            // The address list is told via "activity_from" = "checkout" that it was opened from
            // checkout.
            val intent_checkout: Intent = Intent(activity, DiyaLibAddressList::class.java)
            intent_checkout.putExtra("activity_from", "checkout")
            activity.startActivity(intent_checkout)
        }
    
        /**
         * Only closes the removed-confirmation dialog; no reload happens.
         */
        @JvmStatic
        fun dismissRemoveConfirmDialog(dialog: Dialog, view: View) {
            dialog.dismiss()
        }
}
}
