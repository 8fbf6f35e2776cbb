/*
 * Runs the checkout screen for the products held in DiyaLibPlaceOnOrderValues: it loads the
 * payment options, delivery charge and coupon list, shows the bill, and then places the order
 * online through PhonePe or as cash on delivery. onCreate wires the views and calls initViewModel,
 * whose LiveData observer fills the option lists and calls setAllValues once the stockCheck
 * request returns. The two radio-button listeners in the companion object redraw the bill and keep
 * the buttons exclusive. The coupon state lives in diyaLibCouponApply together with the label of
 * the couponApply button, and the order request reads both.
 */
package com.brinoria.diya_library.activity

import android.widget.CompoundButton
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.brinoria.diya_library.R
import com.brinoria.diya_library.adapter.DiyaLibAdapterCouponCode
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterOutofStock
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterPlaceOrder
import com.brinoria.diya_library.databinding.DiyaLibLayoutPlaceOrderNewBinding
import com.brinoria.diya_library.model.DiyaLibCodResponse
import com.brinoria.diya_library.model.DiyaLibCouponApply
import com.brinoria.diya_library.model.DiyaLibGetPaymentStatus
import com.brinoria.diya_library.model.DiyaLibGetProductList
import com.brinoria.diya_library.model.DiyaLibPhonepe
import com.brinoria.diya_library.mvvm.DiyaLibRepository
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.mvvm.DiyaLibViewModel
import com.brinoria.diya_library.mvvm.DiyaLibViewModelFactory
import com.brinoria.diya_library.objects.DiyaLibCountValues
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibPlaceOnOrderValues
import com.brinoria.diya_library.support.*
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.floor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity that keeps the checkout state for one visit. The bill totals are recomputed from the
 * shared DiyaLibPlaceOnOrderValues strings each time, so those strings must hold whole numbers
 * wherever the code calls String.toInt(), or that call throws NumberFormatException.
 */
class DiyaLibPlaceOrder : AppCompatActivity(){

    lateinit var binding : DiyaLibLayoutPlaceOrderNewBinding
    /**
     * Last coupon response from applyCoupon, stored whether its status was success or not; the
     * Remove branch of the couponApply listener sets it back to null, and getPaymentDetailsPhonePe
     * adds coupon fields only when its status is "success".
     */
    var diyaLibCouponApply : DiyaLibCouponApply? = null
    /**
     * Delivery charge for cash on delivery, taken from weight_amount in the stockCheck response
     * and added to the total only while the COD radio button is checked.
     */
    var codShipingCharge = 0
    /**
     * Coupon switch from the server: only the value 1 shows the coupon layout when online pay is
     * selected.
     */
    var iscoupon = 0

    /**
     * Values from the launching Intent; getStringExtra gives null when an extra is missing, so
     * these can become null even though they start as empty strings.
     */
    var activity_from : String? = ""
    var addressString : String? = ""
    var addressName : String? = ""

    /**
     * Filled by the placeorderDetails observer; setAllValues reads index 0 as the online-pay
     * option and index 1 as the COD option, so the response must hold at least two entries.
     */
    var arrayListPaymentOption : java.util.ArrayList<com.brinoria.diya_library.model.DiyaLibPlaceOrder.paymentoption> = java.util.ArrayList()
    var arrayListpostalmaster : java.util.ArrayList<com.brinoria.diya_library.model.DiyaLibPlaceOrder.postalmaster> = java.util.ArrayList()
    /**
     * Coupons offered in the bottom sheet; when this list is empty, the "view all" link is hidden.
     */
    var arrayListCouponCode : java.util.ArrayList<com.brinoria.diya_library.model.DiyaLibPlaceOrder.CouponCode> = java.util.ArrayList()
    /**
     * A non-empty message means cash on delivery is unavailable: setAllValues shows this text in
     * place of the COD description, and selectCodIfAvailable refuses to check COD.
     */
    var codMessage :String = ""

    /**
     * Payment page URL and order id from the PhonePe response, passed as extras to
     * DiyaLibPaymentUpiNewPhonePe.
     */
    var CALLBACK_URL : String = ""
    var ORDER_ID : String = ""

    /**
     * Backing list of productAdapter. It holds only the first product while collapsed and every
     * product while expanded; toggleProductList uses its size of 1 to tell the two states apart.
     */
    var productListlocal : java.util.ArrayList<DiyaLibGetProductList> = java.util.ArrayList()

    lateinit var productAdapter: DiyaLibRecyclerViewAdapterPlaceOrder

    /**
     * Back handler that always finishes the screen; the toolbar home button and openAddressList
     * also call it directly.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    lateinit var viewModel: DiyaLibViewModel

    /**
     * Sets up the views in a fixed order: binding, back callback, Intent extras, toolbar, product
     * list, listeners, and last the view model. Data only arrives after initViewModel's request
     * returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DiyaLibLayoutPlaceOrderNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered with this activity as lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // The address texts come straight from the caller; a missing extra leaves the matching
        // TextView empty.
        val intent = intent
        if (intent != null) {
            activity_from = intent.getStringExtra("activity_from")
            addressString = intent.getStringExtra("address")
            addressName = intent.getStringExtra("addressName")
        }

        setSupportActionBar(binding.toolbar)
        // The toolbar was just set as the support action bar, so supportActionBar is non-null
        // here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        supportActionBar!!.setTitle("Place Order")

        binding.textName.setText(addressName)
        binding.textAddress.setText(addressString)

        // Starts collapsed with the first product only; this throws if
        // DiyaLibPlaceOnOrderValues.productList is empty when the screen opens.
        productListlocal.add(DiyaLibPlaceOnOrderValues.productList[0])

        // The adapter shares productListlocal itself, so toggleProductList changes that list in
        // place and then calls notifyDataSetChanged.
        productAdapter = DiyaLibRecyclerViewAdapterPlaceOrder(this,productListlocal)
        binding.productrecycler.layoutManager = GridLayoutManager(binding.productrecycler.context, 1)
        binding.productrecycler.adapter = productAdapter
        binding.productrecycler.isNestedScrollingEnabled = false
        binding.productrecycler.setHasFixedSize(false)

        binding.viewmore.setOnClickListener(PlaceOrderSecondClickHandler(this, 1))

        // The expand link is only useful with more than one product. For example, with three
        // products it stays visible and starts collapsed on item 0.
        if (DiyaLibPlaceOnOrderValues.productList.size == 1){
            binding.viewmore.visibility = View.GONE
        } else{
            binding.viewmore.visibility = View.VISIBLE
        }

        // These listeners are attached before initViewModel runs, so when setAllValues later
        // checks radioButtonOnlinePay, onOnlinePayCheckedChanged fires and sets up the coupon
        // controls.
        binding.radioButtonOnlinePay.setOnCheckedChangeListener { buttonView, checkedId ->
            onOnlinePayCheckedChanged(this, buttonView, checkedId)
        }

        // The COD listener has the same shape; each listener unchecks the other radio button, so
        // the two behave as a pair.
        binding.radioButtonCod.setOnCheckedChangeListener { buttonView, checkedId ->
            onCheckedChanged(this, buttonView, checkedId)
        }

        binding.billbreakup.setOnClickListener(PlaceOrderClickHandler(this, 3))
        binding.layoutRadio1.setOnClickListener(PlaceOrderSecondClickHandler(this, 0))
        binding.layoutRadio2.setOnClickListener(PlaceOrderClickHandler(this, 4))
        binding.cardPay.setOnClickListener(PlaceOrderSecondClickHandler(this, 3))
        binding.changeAddress.setOnClickListener(PlaceOrderClickHandler(this, 2))

        // Must run after the views and listeners exist, because its observer writes straight into
        // binding and checks the radio buttons.
        initViewModel()
    }

    /**
     * The home arrow finishes the screen through the same callback as the system back button, then
     * falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressedCallback.handleOnBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds the Retrofit interface, repository and factory, and gets the view model scoped to
     * this activity. It then observes placeorderDetails before calling getdetails, so the reply to
     * that request reaches the observer.
     */
    private fun initViewModel(){
        val retrofitObjEbook = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)
        val retrofitInterfaceEbook: DiyaLibRetrofitInterface = retrofitObjEbook!!.create(DiyaLibRetrofitInterface::class.java)


        val repository = DiyaLibRepository(retrofitInterfaceEbook)
        val diyaLibViewModelFactory = DiyaLibViewModelFactory(repository)
        viewModel = ViewModelProvider(this, diyaLibViewModelFactory)[DiyaLibViewModel::class.java]

        // Runs on each emission of placeorderDetails. Each run appends to the three lists rather
        // than replacing them, then copies the scalar fields and redraws the screen through
        // setAllValues.
        viewModel.placeorderDetails.observe(this) { placeDetails ->

            arrayListpostalmaster.addAll(placeDetails.getpostalmaster!!)
            // The !! operators mean a response missing getpostalmaster, getpaymentoption,
            // weight_amount or cod_warning_msg throws here instead of drawing a partial screen.
            arrayListPaymentOption.addAll(placeDetails.getpaymentoption!!)
            arrayListCouponCode.addAll(placeDetails.getCouponCode)

            codShipingCharge = placeDetails.weight_amount!!
            // Also copied into the shared values as a string, because the COD order in
            // warningDialog reads codAmount from there and not from codShipingCharge.
            DiyaLibPlaceOnOrderValues.codAmount = codShipingCharge.toString()
            codMessage = placeDetails.cod_warning_msg!!
            iscoupon = placeDetails.iscoupon
            // Called last, after every field it reads has been set.
            setAllValues()
        }
        getdetails()
    }


    /**
     * Shows the loading dialog and sends the stockCheck request with the user, product ids,
     * weight, amount and address; the reply arrives through the placeorderDetails observer set up
     * in initViewModel.
     */
    private fun getdetails() {

        // The dialog is not dismissed here but at the end of setAllValues, once the response has
        // been drawn.
        loadingProgress(this, "Please wait...", false).show()

        val inputMap: HashMap<String, String> = HashMap()
        // The action field selects the server operation; the same base URL serves couponApply in
        // applyCoupon.
        inputMap["action"] = "stockCheck"
        inputMap["lang_id"] = getUserLanguage(this)
        inputMap["userId"] = getUserId(this)
        inputMap["mobile"] = getUserMobile(this)
        inputMap["from_app"] = getUserFromApp(this)

        // Product ids go out as indexed keys ProId[0], ProId[1] and so on; with two ids "12" and
        // "40" the map gains ProId[0]=12 and ProId[1]=40.
        if (!DiyaLibPlaceOnOrderValues.productIdList.isEmpty()){
            for (i in DiyaLibPlaceOnOrderValues.productIdList.indices) {
                inputMap["ProId[$i]"] = DiyaLibPlaceOnOrderValues.productIdList[i]
            }
        } else{
            // An empty id list still sends one entry with value "0" instead of omitting the field.
            inputMap["ProId[0]"] = "0"
        }
        // Weight and amount are passed through as the stored strings without parsing.
        inputMap["weight"] = DiyaLibPlaceOnOrderValues.itemWeight
        inputMap["amount"] = DiyaLibPlaceOnOrderValues.totalAmount
        inputMap["address_id"] = getUserAddressId(this)
        inputMap["version_code_app"] = getVersionCode(this).toString()
        inputMap["version_code_lib"] = getVersionCodeLibrary()

        // The view model takes this activity as context and publishes its result on
        // placeorderDetails.
        viewModel.getPlaceOrderDetails(this, inputMap)

    }

    /**
     * Draws the payment options, coupon visibility and bill from the loaded data, then closes the
     * loading dialog opened in getdetails.
     */
    @SuppressLint("SetTextI18n")
    private fun setAllValues(){
        // Index 0 supplies the online-pay title and method text, index 1 the COD title and
        // delivery text.
        binding.textTitleOnlinePay.setText(arrayListPaymentOption[0].msg)
        binding.textOnlinePay.setText(arrayListPaymentOption[0].method)
        binding.textTitleCod.setText(arrayListPaymentOption[1].msg)
        binding.textCod.setText(arrayListPaymentOption[1].delivery)

        // Changing this state fires the online-pay listener, which hides or shows the coupon
        // layout again according to iscoupon and fills in the totals.
        binding.radioButtonOnlinePay.isChecked = true

        // Sets the first coupon visibility; the online-pay listener repeats the same check
        // whenever online pay is chosen.
        if (iscoupon ==1) {
            binding.couponlay.visibility = View.VISIBLE
        } else{
            binding.couponlay.visibility = View.GONE
        }

        // With a warning present, COD is disabled and both COD labels are drawn in the fixed
        // colour, and the warning replaces the delivery text. Only the online-pay title gets a
        // click handler in this branch, while the COD title gets none.
        if (codMessage.isNotEmpty()) {
            binding.radioButtonCod.isEnabled = false
            binding.textCod.setText(codMessage)
            binding.textTitleCod.setText("Cash On Delivery (Not Available)")
            binding.textTitleCod.setTextColor(Color.parseColor("#bdbdbd"))
            binding.textCod.setTextColor(Color.parseColor("#bdbdbd"))
            binding.textTitleOnlinePay.setOnClickListener(PlaceOrderSecondClickHandler(this, 2))

        } else {
            // When COD is available, both titles get click handlers, so tapping either title can
            // also select its option.
            binding.textTitleOnlinePay.setOnClickListener(PlaceOrderClickHandler(this, 0))
            binding.textTitleCod.setOnClickListener(PlaceOrderClickHandler(this, 1))
        }

        // Bill lines come straight from the shared strings; the discount line shows the stored
        // discountAmount with a minus sign, and the coupon line starts at "0".
        binding.textTotalItems.setText(DiyaLibPlaceOnOrderValues.totalItem)
        binding.textCouponDiscount.setText("0")
        binding.textTotalItemsQuantity.setText(DiyaLibPlaceOnOrderValues.totalquantity)
        binding.textTotalItemsAmount.setText("\u20B9" + DiyaLibPlaceOnOrderValues.totalActualAmount)
        binding.textTotalItemsDiscAmount.setText("-\u20B9" + DiyaLibPlaceOnOrderValues.discountAmount)

        // Closes the shared loadingDialog only if it has been created and is still showing, so a
        // second call does nothing.
        if (isloadingInit(this) && loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Sends the typed code to the couponApply action. On success it stores the response, locks the
     * code field, relabels the button Remove and redraws the totals with the discount; on a
     * refused code it only shows the server message in red.
     */
    private fun applyCoupon(s: String) {

        // Stops before showing the loading dialog, so no dialog is left open when offline.
        if (!DiyaLibUtils.isNetworkAvailable(this)){
            DiyaLibUtils.showToastMessage(this, NET_CHECK)
            return
        }

        // The network request runs asynchronously through enqueue; both callbacks close the shared
        // loadingDialog when they finish.
        val loadingProgress = loadingProgress(this, messageLoading, false)
        loadingProgress.show()

        // The amount sent is the order total before any coupon, the same value the discount is
        // later computed from.
        val inputMap: HashMap<String, String> = HashMap()
        inputMap["action"] = "couponApply"
        inputMap["code"] = s
        inputMap["amount"] = DiyaLibPlaceOnOrderValues.totalAmount
        inputMap["userId"] = getUserId(this)
        inputMap["mobile_number"] = getUserMobile(this)

        Log.e("couponcode", "---retrofit input : $inputMap")

        // Builds a fresh Retrofit interface for each call instead of reusing the view model's
        // repository; the header values come from the support helpers.
        val retrofitObjEbook = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)
        val retrofitInterfaceEbook: DiyaLibRetrofitInterface = retrofitObjEbook!!.create(
            DiyaLibRetrofitInterface::class.java)
        val call: Call<DiyaLibCouponApply?>?
        call = retrofitInterfaceEbook.getApplyCoupon(
            getAndroidId(this),
            getVersionCode(this).toString(),
            getVersionName(this),
            getUserFromApp(this),
            getUserLanguage(this),
            inputMap
        )
        // Retrofit delivers these callbacks on the Android main thread, so they can touch the
        // views directly.
        call.enqueue(object : Callback<DiyaLibCouponApply?> {
            override fun onFailure(call: Call<DiyaLibCouponApply?>, t: Throwable) {
                Log.e("couponcode", "---retrofit error : ${t.message}")
                // The call has already failed when onFailure runs; the user sees the generic
                // RESPONSE_MSG toast.
                call.cancel()
                if (isloadingInit(this@DiyaLibPlaceOrder) && loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                DiyaLibUtils.showToastMessage(this@DiyaLibPlaceOrder, RESPONSE_MSG)
            }

            // The body is turned into JSON only for the log line. A null body becomes the JSON
            // text null, and the branches below then decide what to show.
            override fun onResponse(call: Call<DiyaLibCouponApply?>, response: Response<DiyaLibCouponApply?>) {
                val gson = Gson()

                val json = gson.toJson(response.body())
                Log.e("couponcode", "---retrofit output : $json")

                // Only a 200 response is read; any other code gives the generic toast and leaves
                // diyaLibCouponApply unchanged.
                if (response.code() == 200 && response.isSuccessful) {
                    // Stored before the status check, so a refused coupon is kept too; its status
                    // is what keeps getPaymentDetailsPhonePe from sending it.
                    diyaLibCouponApply = response.body()
                    // A case-insensitive status match: "Success" and "SUCCESS" both count.
                    if (response.body()!!.status!!.lowercase() == "success") {
                        binding.couponApply.setText("Remove")
                        binding.couponStatus.setText(response.body()!!.msg)
                        binding.couponStatus
                            .setTextColor(getColor(android.R.color.holo_green_light))
                        binding.couponStatus.visibility = View.VISIBLE
                        // The Remove label and the locked field together mark a coupon as applied;
                        // the online-pay listener tests the button label, not diyaLibCouponApply.
                        binding.couponCode.isEnabled = false

                        // Same rule as the online-pay listener: a percentage unless coupon_type is
                        // 1.
                        val totalcouponAmt: Float = if (diyaLibCouponApply!!
                                .coupon_type == null
                            || diyaLibCouponApply!!
                                .coupon_type !=1
                        ) {
                            (diyaLibCouponApply!!
                                .c_amount!!.toFloat() / 100f) * DiyaLibPlaceOnOrderValues.totalAmount
                                .toFloat()
                        } else {
                            diyaLibCouponApply!!
                                .c_amount!!.toFloat()
                        }

                        // Worked numbers for these lines: totalAmount 450 with a percentage coupon
                        // c_amount 12.5 gives 56.25, floored to 56, so the discount shows -₹56 and
                        // both totals show ₹394.
                        binding.textShippingCharge.setText("0")
                        binding.textCouponDiscount.setText(
                            "-\u20B9" + floor(
                                totalcouponAmt.toDouble()
                            ).toInt()
                        )
                        binding.textTotalAmount.setText(
                            "\u20B9" + (
                                    DiyaLibPlaceOnOrderValues.totalAmount.toInt() -
                                            floor(totalcouponAmt.toDouble()).toInt())
                        )
                        binding.totalamount.setText(
                            "\u20B9" + (
                                    DiyaLibPlaceOnOrderValues
                                        .totalAmount.toInt() -
                                            floor(
                                                totalcouponAmt.toDouble()
                                            ).toInt())
                        )
                        // The saving adds the coupon to the list-price saving: totalActualAmount
                        // 600, totalAmount 450 and a discount of 56 give 600 - 450 + 56 = 206.
                        binding.saveprice
                            .setText(
                                "You save \u20B9" + (
                                        DiyaLibPlaceOnOrderValues.totalActualAmount.toInt() -
                                                DiyaLibPlaceOnOrderValues.totalAmount.toInt() + floor(
                                            totalcouponAmt.toDouble()
                                        ).toInt()) + " from this order"
                            )

                        // The "view all" link follows the coupon list in both branches, so it is
                        // shown again after an apply attempt whatever the outcome.
                        if (!arrayListCouponCode.isEmpty()) {
                            binding.viewAllCoupon.visibility = View.VISIBLE
                        } else {
                            binding.viewAllCoupon.visibility = View.GONE
                        }
                    } else {
                        // A refused code keeps the Apply label and an editable field, so the user
                        // can type another code straight away.
                        binding.couponStatus.setText(response.body()!!.msg)
                        binding.couponStatus.setTextColor(
                            getColor(
                                android.R.color.holo_red_light
                            )
                        )
                        binding.couponStatus.visibility = View.VISIBLE
                        if (!arrayListCouponCode.isEmpty()) {
                            binding.viewAllCoupon.visibility = View.VISIBLE
                        } else{
                            binding.viewAllCoupon.visibility = View.GONE
                        }
                    }
                } else {
                    // A non-200 reply gives only the generic toast and leaves the coupon UI as it
                    // was.
                    DiyaLibUtils.showToastMessage(this@DiyaLibPlaceOrder, RESPONSE_MSG)
                }
                // Runs after every response branch, so the dialog closes whatever the outcome.
                if (isloadingInit(this@DiyaLibPlaceOrder) && loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }
        })
    }

    /**
     * Builds the online order request for PhonePe from the shared cart values and the current
     * coupon, posts it, and opens DiyaLibPaymentUpiNewPhonePe with the returned URL and order id.
     * The context parameter is used for the loading dialog and the toasts, while the stored
     * preferences and headers come from this activity.
     */
    fun getPaymentDetailsPhonePe(context: Context?) {
        val messageLoading = "Loading..."
        // The context must be non-null; the !! throws otherwise.
        val loadingProgress = loadingProgress(context!!,messageLoading, false)
        loadingProgress.show()
        val map : HashMap<String, String> = HashMap<String, String> ()
        // paytype "0" marks online payment, while the COD request in warningDialog sends "1".
        map.put("paytype","0");
        // The same fixed postalID is sent in the COD request as well.
        map.put("postalID","direct order") ;

        //address id
        map.put("addressID", getUserAddressId(this))

        // The three indexed groups ProID, card_id and Qty are filled from separate lists; each
        // group's index follows the position in its own list.
        if (!DiyaLibPlaceOnOrderValues.productIdList.isEmpty()){
            for(i in DiyaLibPlaceOnOrderValues.productIdList.indices) {
                map["ProID[$i]"] = DiyaLibPlaceOnOrderValues.productIdList[i]
            }
        }
        if (!DiyaLibPlaceOnOrderValues.cartIdList.isEmpty()){
            for(i in DiyaLibPlaceOnOrderValues.cartIdList.indices) {
                map["card_id[$i]"] = DiyaLibPlaceOnOrderValues.cartIdList[i]
                print("$map")
            }
        }

        if (!DiyaLibPlaceOnOrderValues.itemquantityList.isEmpty()) {
            for (i in DiyaLibPlaceOnOrderValues.itemquantityList.indices) {
                map["Qty[$i]"] = DiyaLibPlaceOnOrderValues.itemquantityList[i]
            }
        }

        // The delivery mobile is sent as mobile, and the logged-in number goes separately as
        // login_mobile further down.
        map.put("mobile", DiyaLibPlaceOnOrderValues.deliveryMobile)

        // Coupon fields are sent only when a response is stored and its status is success;
        // otherwise the full totalAmount is sent as a whole number.
        if(diyaLibCouponApply != null){
            if(diyaLibCouponApply!!.status!!.lowercase() == "success") {

                // Same rule as the screen: a null coupon_type or any value other than 1 means
                // c_amount is a percentage of totalAmount, and 1 means a flat amount. Flat 50 on
                // 450 sends coupon_amount 50 and amount 400.
                var totalcouponAmt = if (diyaLibCouponApply!!.coupon_type == null ||
                                diyaLibCouponApply!!.coupon_type !=1) {
                    (diyaLibCouponApply!!.c_amount!!.toFloat() / 100) * DiyaLibPlaceOnOrderValues.totalAmount.toFloat()
                } else {
                    diyaLibCouponApply!!.c_amount!!.toFloat()
                }

                // The !! operators mean a success response without c_id or c_code throws here.
                map.put("couponID", diyaLibCouponApply!!.c_id!!)
                map.put("coupon_amount", floor(totalcouponAmt.toDouble()).toInt().toString())
                map.put("couponCode", diyaLibCouponApply!!.c_code!!)
                // The amount is the floored net payable, matching the total shown on screen after
                // applying the coupon.
                map.put("amount", (DiyaLibPlaceOnOrderValues.totalAmount.toInt() - floor(totalcouponAmt.toDouble()).toInt()).toString())
            } else {
                map.put("amount", DiyaLibPlaceOnOrderValues.totalAmount.toInt().toString())
            }
        } else {
            map.put("amount", DiyaLibPlaceOnOrderValues.totalAmount.toInt().toString())
        }
        map.put("lang_id", getUserLanguage(this)) ;
        map.put("userId", getUserId(this)) ;
        map.put("login_mobile", getUserMobile(this)) ;
        map.put("from_app", getUserFromApp(this)) ;
        // Fixed fields that route the order to PhonePe and mark it as coming from this library.
        map.put("pay_gateway", "phonepe") ;
        map.put("platform", "app_diya") ;
        map.put("app_diya", "1") ;
        map.put("vcode", getVersionCodeLibrary()) ;
        map.put("fromapp", "app_diya") ;
        // Install attribution values are read from the library's shared preferences and sent with
        // the order.
        map.put("install_source", DiyaLibUtils.diyaSharedPreference.getString(this,"install_source"))
        map.put("install_medium", DiyaLibUtils.diyaSharedPreference.getString(this,"install_medium"))
        map.put("install_campaign", DiyaLibUtils.diyaSharedPreference.getString(this,"install_campaign"))

        println("==== map input buy product: " + map)


        // This call uses the separate diyaphonepeURL base URL, not diyaBaseUrl.
        val retrofitObjEbook = DiyaLibRetrofitInstance.getRetrofitInstance(diyaphonepeURL)
        val retrofitInterfaceEbook: DiyaLibRetrofitInterface = retrofitObjEbook!!.create(DiyaLibRetrofitInterface::class.java)
        val call: Call<DiyaLibPhonepe?>?

        call = retrofitInterfaceEbook.getPaymentDetailsPhonePe(
            getAndroidId(this),
            getVersionCode(this).toString(),
            getVersionName(this),
            getUserFromApp(this),
            getUserLanguage(this),
            map
        )

        // Order creation is asynchronous; the screen stays open and only changes when the response
        // arrives.
        call.enqueue(object : Callback<DiyaLibPhonepe?> {
            override fun onFailure(call: Call<DiyaLibPhonepe?>, t: Throwable) {
                // A failure shows the generic toast through the passed context and closes the
                // loading dialog.
                call.cancel()
                println("==== map response error : " + t.message)
                DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
                if (isloadingInit(this@DiyaLibPlaceOrder) && loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }
            // A body whose orderid is blank leads nowhere: no activity starts and no toast
            // appears, and only the dialog is closed.
            override fun onResponse(call: Call<DiyaLibPhonepe?>, response: Response<DiyaLibPhonepe?>) {
                val gson = Gson()

                val json = gson.toJson(response.body())
                println("==== map output: " + json)

                // A null body, for example from an error status, gives the generic toast.
                if (response.body() != null) {

                    println("== diya response ORDER_ID : ${response.body()!!.orderid}")
                    println("== diya response CALLBACK_URL : ${response.body()!!.url}")

                    // The trim removes spaces and control characters, so an orderid of only spaces
                    // counts as missing.
                    if ((response.body()!!.orderid ?: "").trim { it <= ' ' }.length > 0){
                        // A null url becomes an empty string, which leads to the "Payment URL not
                        // found" toast below.
                        CALLBACK_URL = response.body()!!.url ?: ""
                        ORDER_ID = ""+response.body()!!.orderid

                        // This screen is not finished after starting the payment activity, so
                        // returning from payment comes back to this screen.
                        if (CALLBACK_URL.length > 0){
                            val intent =  Intent(this@DiyaLibPlaceOrder, DiyaLibPaymentUpiNewPhonePe::class.java)
                            intent.putExtra("CALLBACK_URL",""+CALLBACK_URL)
                            intent.putExtra("ORDER_ID",ORDER_ID)
                            startActivity(intent)
                        } else{
                            // An order id without a URL is reported to the user.
                            DiyaLibUtils.showToastMessage(context, "Payment URL not found")
                        }
                    }
                } else {
                    DiyaLibUtils.showToastMessage(context, RESPONSE_MSG)
                }
                // Runs for every response path, including the ones that start the payment
                // activity.
                if (isloadingInit(this@DiyaLibPlaceOrder) && loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }
        })
    }

    /**
     * Asks the payment-type service whether PhonePe is enabled and continues to
     * getPaymentDetailsPhonePe only when the first status in the returned list is "success". The
     * view passed in supplies the context for that next call.
     */
    fun getPaymentType(context: Context, v: View){
        val messageLoading = "Please Wait"
        val loadingProgress = loadingProgress(context,messageLoading, false)
        loadingProgress.show()

        val map : HashMap<String, String> = HashMap<String, String> ()
        // The request names the phonepe method; the reply is a list of status objects.
        map.put("action", "get_payment_type");
        map.put("payment_method", "phonepe");
        println("input: $map")

        // Uses its own base URL, diyapaymentType, for this check.
        val retrofitObjEbook = DiyaLibRetrofitInstance.getRetrofitInstance(diyapaymentType)
        val retrofitInterfaceEbook: DiyaLibRetrofitInterface = retrofitObjEbook!!.create(DiyaLibRetrofitInterface::class.java)
        val call: Call<List<DiyaLibGetPaymentStatus>?>?

        call = retrofitInterfaceEbook.getPaymentType(
            getAndroidId(this),
            getVersionCode(this).toString(),
            getVersionName(this),
            getUserFromApp(this),
            getUserLanguage(this),
            map
        )

        // Callbacks come back on the main thread.
        call.enqueue(object : Callback<List<DiyaLibGetPaymentStatus>?> {
            // A failure closes the dialog without a toast.
            override fun onFailure(call: Call<List<DiyaLibGetPaymentStatus>?>, t: Throwable) {
                if (isloadingInit(this@DiyaLibPlaceOrder) && loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                call.cancel()
            }
            // Only the first list element is read.
            override fun onResponse(call: Call<List<DiyaLibGetPaymentStatus>?>, response: Response<List<DiyaLibGetPaymentStatus>?>) {
                val gson = Gson()

                val json = gson.toJson(response.body())
                println("==== map output: " + json)

                if (response.body() != null) {
                    // The check is an exact, case-sensitive match on "success", unlike the
                    // lowercase comparisons elsewhere in this file.
                    if (response.body()!![0].status == "success") {
                        if (isloadingInit(this@DiyaLibPlaceOrder) && loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        // The dialog is closed before the next request opens its own.
                        getPaymentDetailsPhonePe(v.context)
                    }
                }
            }
        })
    }

    /**
     * Called by DiyaLibAdapterCouponCode through a method reference when a coupon is chosen in the
     * bottom sheet; it fills in the code and resets the button to the Apply state without sending
     * a request.
     */
    fun couponSelection(i: Int, value: String) {
        binding.couponCode.setText(value)
        // Puts the cursor at the end of the inserted code.
        binding.couponCode.setSelection(binding.couponCode.text.toString().length)
        binding.couponApply.alpha = 1f
        binding.couponApply.isEnabled = true
        // The lowercase label matters: the listeners compare the button text in lowercase against
        // "apply" to decide between applying and removing.
        binding.couponApply.setText("apply")
        binding.couponStatus.setText("")
        binding.couponStatus.visibility = View.GONE
    }

    /**
     * Opens the coupon list as a bottom sheet that starts expanded and can only be closed by the
     * back key, the back icon or the adapter. It shows the current order value and passes the
     * typed code to the adapter.
     */
    fun showBottomSheetDialog() {
        val bottomSheetDialog = BottomSheetDialog(this)

        // The listener returns true for every key, so all keys are consumed while the sheet is
        // open, and only back dismisses it.
        bottomSheetDialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                bottomSheetDialog.dismiss()
            }
            true
        })

        // The view is inflated with no parent and attached later through setContentView.
        val sheetView = layoutInflater.inflate(R.layout.diya_lib_bottomsheet_coupon_code, null)

        // Sets the state before showing, so the sheet opens expanded.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val recyclerView = sheetView.findViewById<RecyclerView>(R.id.coupon_recycler)
        val mainamount = sheetView.findViewById<TextView>(R.id.mainamount)
        val iconback = sheetView.findViewById<ImageView>(R.id.icon_back)
        iconback.setOnClickListener {
            dismissDialog(bottomSheetDialog, it)
        }

        mainamount.setText("Your Order Value \u20B9 " + DiyaLibPlaceOnOrderValues.totalAmount)

        // The current field text is read once when the sheet opens and given to the adapter.
        val s = binding.couponCode.text.toString()

        recyclerView.setLayoutManager(LinearLayoutManager(this))
        // The adapter gets the dialog and couponSelection, so it can dismiss the sheet and fill
        // the code field.
        recyclerView.setAdapter(DiyaLibAdapterCouponCode(this,arrayListCouponCode,bottomSheetDialog,this::couponSelection,s))

        // Non-cancelable, so touching outside or calling cancel does not close the sheet; the key
        // listener and back icon do.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setContentView(sheetView)
        bottomSheetDialog.show()
    }

    /**
     * Asks the user to confirm cash on delivery, and on Proceed posts the COD order with the
     * delivery charge added. The response either opens DiyaLibPaymentCod, shows the out-of-stock
     * dialog, or shows a toast.
     */
    fun warningDialog() {
        // The dialog uses the device default theme without an action bar and with a minimum width.
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.diya_layout_dialog_warning)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val noButton = dialog.findViewById<TextView>(R.id.text_no)
        val yesButton = dialog.findViewById<TextView>(R.id.text_yes)
        val textHead = dialog.findViewById<AppCompatTextView>(R.id.text_head)
        val textContent = dialog.findViewById<AppCompatTextView>(R.id.text_content)

        // The buttons keep their layout ids but are relabelled: text_no shows "Proceed" and places
        // the order, and text_yes shows "Cancel" and only closes the dialog.
        noButton.setText("Proceed")
        yesButton.setText("Cancel")

        // Only the HTML message is shown, with the payment name drawn in red.
        textHead.visibility = View.GONE

        // The one-argument Html.fromHtml is deprecated from API 24 on but still parses this simple
        // font tag.
        textContent.setText(Html.fromHtml("Are you sure want to proceed <font color=red>Cash On Delivery</font> payment option?"))

        // The network check runs before the dialog closes, so the user can retry from the same
        // dialog.
        noButton.setOnClickListener { view ->
            if (!DiyaLibUtils.isNetworkAvailable(view.context)){
                DiyaLibUtils.showToastMessage(view.context, NET_CHECK)
                return@setOnClickListener
            }
            // The dialog closes before the request, so Proceed cannot be tapped twice while the
            // order is in flight.
            dialog.dismiss()
            // COD total is the items plus the delivery charge stored by the observer; 450 plus a
            // codAmount of "40" sends amount 490. No coupon is applied on this path.
            val codTotal =
                DiyaLibPlaceOnOrderValues.totalAmount.toInt() + DiyaLibPlaceOnOrderValues.codAmount.toInt()
            loadingProgress(this, "Please wait...", false).show()

            val map = HashMap<String, String>()
            // paytype "1" marks cash on delivery; the other fields follow the online request
            // except for the coupon and gateway fields.
            map["paytype"] = "1"
            map["postalID"] = "direct order"
            map["addressID"] = getUserAddressId(this)
            if (!DiyaLibPlaceOnOrderValues.productIdList.isEmpty()) {
                for (i in DiyaLibPlaceOnOrderValues.productIdList.indices) {
                    map["ProID[$i]"] = DiyaLibPlaceOnOrderValues.productIdList[i]
                }
            }
            if (!DiyaLibPlaceOnOrderValues.cartIdList.isEmpty()) {
                for (i in DiyaLibPlaceOnOrderValues.cartIdList.indices) {
                    map["card_id[$i]"] = DiyaLibPlaceOnOrderValues.cartIdList[i]
                    print("$map")
                }
            }
            if (!DiyaLibPlaceOnOrderValues.itemquantityList.isEmpty()) {
                for (i in DiyaLibPlaceOnOrderValues.itemquantityList.indices) {
                    map["Qty[$i]"] = DiyaLibPlaceOnOrderValues.itemquantityList[i]
                }
            }
            map["mobile"] = DiyaLibPlaceOnOrderValues.deliveryMobile
            map["amount"] = codTotal.toString()
            map["lang_id"] = getUserLanguage(this)
            map["userId"] = getUserId(this)
            map["login_mobile"] = getUserMobile(this)
            map["from_app"] = getUserFromApp(this)
            map["platform"] = "app_diya"
            map["vcode"] = getVersionCodeLibrary()
            map["install_source"] = DiyaLibUtils.diyaSharedPreference.getString(
                this,
                "install_source"
            )
            map["install_medium"] = DiyaLibUtils.diyaSharedPreference.getString(
                this,
                "install_medium"
            )
            map["install_campaign"] = DiyaLibUtils.diyaSharedPreference.getString(
                this,
                "install_campaign"
            )
            Log.e("test", "===print map : " + map)
            // Posted to diyaCodURL through the codresponse endpoint.
            val retrofitObjEbook = DiyaLibRetrofitInstance.getRetrofitInstance(diyaCodURL)
            val retrofitInterfaceEbook =
                retrofitObjEbook!!.create(
                    DiyaLibRetrofitInterface::class.java
                )
            val call = retrofitInterfaceEbook.codresponse(
                getAndroidId(this),
                getVersionCode(this).toString(),
                getVersionName(this),
                getUserFromApp(this),
                getUserLanguage(this),
                map
            )
            // view.context is the dialog button's context, used for the toasts after the dialog is
            // gone.
            call.enqueue(object : Callback<DiyaLibCodResponse?> {
                override fun onFailure(call: Call<DiyaLibCodResponse?>, t: Throwable) {
                    call.cancel()
                    if (isloadingInit(this@DiyaLibPlaceOrder) && loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    DiyaLibUtils.showToastMessage(view.context, RESPONSE_MSG)
                }

                // The loading dialog is closed first, so every branch below starts with it gone.
                override fun onResponse(call: Call<DiyaLibCodResponse?>, response: Response<DiyaLibCodResponse?>) {
                    if (isloadingInit(this@DiyaLibPlaceOrder) && loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    // A null body gives the generic toast and stops.
                    val codResponse = response.body()
                    if (codResponse == null) {
                        DiyaLibUtils.showToastMessage(view.context, RESPONSE_MSG)
                        return
                    }
                    // A null status is treated as an empty string, which goes to the success path
                    // below.
                    val status = codResponse.status ?: ""
                    val url = codResponse.redirectUrl
                    val outOfStock = codResponse.outOfstockid
                    // Out-of-stock ids take priority over the status: even a "failed" order with
                    // ids goes to warningOutOfStock, which uses that status to choose its text and
                    // its exit.
                    if (!outOfStock.isNullOrEmpty()) {
                        warningOutOfStock(ArrayList(outOfStock), status, url)
                    } else if (status == "failed") {
                        DiyaLibUtils.showToastMessage(view.context, RESPONSE_MSG)
                    } else {
                        // On success the COD screen gets the redirect URL, and this screen
                        // finishes so back does not return to checkout.
                        val codIntent = Intent(this@DiyaLibPlaceOrder, DiyaLibPaymentCod::class.java)
                        codIntent.putExtra("url", url)
                        startActivity(codIntent)
                        finish()
                    }
                }
            })
        }
        // The Cancel button only closes the dialog; no request is sent.
        yesButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Shows which ordered products are out of stock and updates the host app's cart views through
     * the DiyaLibFunctionHolder callbacks. Its OK button then finishes or moves on to the COD
     * screen depending on status.
     */
    fun warningOutOfStock(
        list: java.util.ArrayList<DiyaLibCodResponse.outid>,
        status: String,
        url: String
    ) {
        // Not cancelable, so OK is the only way out and its cart updates always run.
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        dialog.setContentView(R.layout.diya_layout_outofstock_warning)
        // Touching outside does nothing either.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val noButton = dialog.findViewById<TextView>(R.id.okbut)
        val productrecycler =
            dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.productrecycler)
        val viewmore = dialog.findViewById<TextView>(R.id.viewmore)

        // The message depends on whether the whole order failed or only the listed items were left
        // out.
        if (status == "failed") {
            viewmore.setText("The above product(s) are out of stock at this time. These product(s) are come soon. Sorry for the inconvenience.")
        } else {
            viewmore.setText("The above product(s) are out of stock at this time. These product(s) are come soon. Remaining product are ordered succufully.")
        }


        // Out-of-stock products are found by matching ids against productIdList and taking
        // productList at the same index, so the two shared lists must stay in the same order and
        // length.
        val productLists: java.util.ArrayList<DiyaLibGetProductList> = java.util.ArrayList()
        for (i in DiyaLibPlaceOnOrderValues.productIdList.indices) {
            var isCheck = false
            for (j in list.indices) {
                // Example: ids 7, 9 and 12 with list holding 9 puts productList[1] into the
                // dialog, and ids 7 and 12 get the in-stock callbacks below.
                if (list[j].id == DiyaLibPlaceOnOrderValues.productIdList.get(i)) {
                    productLists.add(DiyaLibPlaceOnOrderValues.productList[i])
                    isCheck = true
                }
            }
            // Products not in the list were ordered, so each holder callback gets the id with the
            // fixed values "0", "" and "1". Any callback not registered is skipped by the safe
            // call.
            if (!isCheck) {
                DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(
                    DiyaLibPlaceOnOrderValues.productIdList.get(i), "0", "", "1"
                )

                DiyaLibFunctionHolder.functionChageCartWishListFromCart?.invoke(
                    DiyaLibPlaceOnOrderValues.productIdList.get(i)
                    ,
                    "0",
                    "",
                    "1",
                    ""
                )
                DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(
                    DiyaLibPlaceOnOrderValues.productIdList.get(i)
                    ,
                    "0",
                    "",
                    "1",
                    ""
                )

                DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(
                    DiyaLibPlaceOnOrderValues.productIdList.get(i)
                    ,
                    "0",
                    "",
                    "1",
                    ""
                )
                DiyaLibFunctionHolder.functionGetProductFullView?.invoke(
                    DiyaLibPlaceOnOrderValues.productIdList.get(i)
                    ,
                    "0",
                    "1",
                    ""
                )
            }
        }

        // A new local adapter just for the dialog, scrolling horizontally; it does not share the
        // activity's productAdapter.
        val productAdapter =
            DiyaLibRecyclerViewAdapterOutofStock(this, productLists)
        productrecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        productrecycler.adapter = productAdapter
        productrecycler.isNestedScrollingEnabled = false
        productrecycler.setHasFixedSize(false)
        // The cart count drops by the number of products that were not out of stock: 3 ordered ids
        // with 1 out of stock lower it by 2.
        noButton.setOnClickListener { view ->
            DiyaLibCountValues.cartCount =
                DiyaLibCountValues.cartCount - (DiyaLibPlaceOnOrderValues.productIdList.size
                        - list.size)
            // Each out-of-stock item is reported to all four callbacks with the "outofstock" tag
            // and its quantity when positive, otherwise with "0".
            for (i in list.indices) {

                // qty is converted with toInt before comparing, so a qty of 0 or below takes the
                // "0" branch.
                if (list[i].qty.toInt() > 0) {
                    DiyaLibFunctionHolder.functionChageCartWishListFromCart?.invoke(
                        list[i].id, "", "",
                        list[i].qty.toString(), "outofstock"
                    )
                    DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(
                        list[i].id,
                        "",
                        "",
                        list[i].qty.toString(),
                        "outofstock"
                    )

                    DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(
                        list[i].id,
                        "",
                        "",
                        list[i].qty.toString(),
                        "outofstock"
                    )
                    DiyaLibFunctionHolder.functionGetProductFullView?.invoke(
                        list[i].id,
                        "",
                        list[i].qty.toString(),
                        "outofstock"
                    )
                } else {
                    DiyaLibFunctionHolder.functionChageCartWishListFromCart?.invoke(
                        list[i].id, "", "",
                        "0", "outofstock"
                    )
                    DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(
                        list[i].id,
                        "",
                        "",
                        "0",
                        "outofstock"
                    )

                    DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(
                        list[i].id,
                        "",
                        "",
                        "0",
                        "outofstock"
                    )
                    DiyaLibFunctionHolder.functionGetProductFullView?.invoke(
                        list[i].id,
                        "",
                        "0",
                        "outofstock"
                    )
                }
            }
            // Asks the host cart screen to refresh once, after all item callbacks have run.
            DiyaLibFunctionHolder.functionOnresumeCartList?.invoke()

            // A failed order closes checkout; otherwise the remaining items were ordered and the
            // COD screen opens with the redirect URL.
            if (status == "failed") {
                dialog.dismiss()
                finish()
            } else {
                dialog.dismiss()
                val intent = Intent(this@DiyaLibPlaceOrder, DiyaLibPaymentCod::class.java)
                intent.putExtra("url", url)
                startActivity(intent)
                finish()
            }
        }

        dialog.show()
    }

    /**
     * Static helpers called from the view listeners; each takes the activity as a parameter
     * instead of being an inner method.
     */
    companion object {
        /**
         * Closes the sheet passed in; the clicked view is not needed for that.
         */
        @JvmStatic
        fun dismissDialog(bottomSheetDialog: Dialog, view: View) {
            bottomSheetDialog.dismiss()
        }

        /**
         * COD radio listener: when checked, it hides the coupon layout, unchecks online pay and
         * shows the total with the delivery charge. Unchecking does nothing, because the online
         * listener redraws the bill itself.
         */
        @JvmStatic
        fun onCheckedChanged(activity: DiyaLibPlaceOrder, buttonView: CompoundButton?, checkedId: Boolean) {
            if (checkedId) {
                // Hiding the coupon does not clear diyaLibCouponApply or the Remove label, so
                // switching back to online pay brings the applied coupon's discount back.
                activity.binding.couponlay.visibility = View.GONE
                activity.binding.radioButtonOnlinePay.isChecked = false

                // The charge is shown with a plus sign, for example "+₹40".
                activity.binding.textShippingCharge.setText("+\u20B9" + activity.codShipingCharge)
                activity.binding.textCouponDiscount.setText("0")
                // The total is items plus delivery: 450 + 40 gives ₹490, the same figure
                // warningDialog sends as amount.
                activity.binding.textTotalAmount.setText("\u20B9" + (DiyaLibPlaceOnOrderValues.totalAmount.toInt() +
                        activity.codShipingCharge))
                activity.binding.totalamount.setText("\u20B9" + (DiyaLibPlaceOnOrderValues.totalAmount.toInt() +
                        activity.codShipingCharge))
                // Only the list-price saving is shown here, since no coupon applies to COD.
                activity.binding.saveprice.setText("You save \u20B9" + (DiyaLibPlaceOnOrderValues.totalActualAmount.toInt() -
                        DiyaLibPlaceOnOrderValues.totalAmount.toInt()) + " from this order")

                // The orange border moves to the COD row to mark the selection.
                activity.binding.layoutRadio2.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_with_orange)
                activity.binding.layoutRadio1.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle)
            }
        }

        /**
         * Online-pay radio listener: when checked, it redraws the bill with or without the applied
         * coupon and sets up the coupon controls when iscoupon is 1. It also unchecks COD and
         * moves the highlight.
         */
        @JvmStatic
        fun onOnlinePayCheckedChanged(activity: DiyaLibPlaceOrder, buttonView: CompoundButton?, checkedId: Boolean) {
            if (checkedId) {
                // The button label is the coupon state: "apply" means none applied, and any other
                // label such as Remove means one was applied and diyaLibCouponApply holds it.
                if (activity.binding.couponApply.text.toString().lowercase() == "apply") {
                    // With no coupon applied, the field is cleared and the Apply button dimmed to
                    // 0.25 and disabled until text is typed.
                    activity.binding.couponCode.setText("")
                    activity.binding.couponCode.selectionEnd
                    activity.binding.couponStatus.setText("")
                    activity.binding.couponStatus.visibility = View.GONE
                    // The total falls back to totalAmount and the coupon line to "0".
                    activity.binding.couponApply.alpha = .25f
                    activity.binding.couponApply.isEnabled = false
                    activity.binding.textShippingCharge.setText("0")
                    activity.binding.textCouponDiscount.setText("0")
                    activity.binding.textTotalAmount.setText("\u20B9" + DiyaLibPlaceOnOrderValues.totalAmount)
                    activity.binding.totalamount.setText("\u20B9" + DiyaLibPlaceOnOrderValues.totalAmount)
                    activity.binding.saveprice.setText("You save \u20B9" + (DiyaLibPlaceOnOrderValues.totalActualAmount.toInt() - DiyaLibPlaceOnOrderValues.totalAmount.toInt()) + " from this order")

                } else {
                    // The !! relies on applyCoupon having stored a response whenever the label is
                    // not "apply"; the percentage-or-flat rule is the same as in applyCoupon.
                    val totalcouponAmt: Float = if (activity.diyaLibCouponApply!!.coupon_type == null ||
                        activity.diyaLibCouponApply!!.coupon_type !=1) {
                        (activity.diyaLibCouponApply!!.c_amount!!.toFloat() / 100) * DiyaLibPlaceOnOrderValues.totalAmount.toFloat()
                    } else {
                        activity.diyaLibCouponApply!!.c_amount!!.toFloat()
                    }

                    activity.binding.textShippingCharge.setText("0")
                    // Flat coupon 30 on 450 shows -₹30, totals of ₹420, and with a list price of
                    // 600 a saving of 600 - 450 + 30 = 180.
                    activity.binding.textCouponDiscount.setText("-\u20B9" + floor(totalcouponAmt.toDouble()).toInt())
                    activity.binding.textTotalAmount.setText("\u20B9" + (DiyaLibPlaceOnOrderValues.totalAmount.toInt() - floor(totalcouponAmt.toDouble()).toInt()))
                    activity.binding.totalamount.setText("\u20B9" + (DiyaLibPlaceOnOrderValues.totalAmount.toInt() - floor(totalcouponAmt.toDouble()).toInt()))
                    activity.binding.saveprice.setText("You save \u20B9" + (DiyaLibPlaceOnOrderValues.totalActualAmount.toInt() - DiyaLibPlaceOnOrderValues.totalAmount.toInt() + floor(totalcouponAmt.toDouble()).toInt()) + " from this order")
                }

                // The coupon controls and their listeners are only set up when the server allows
                // coupons; otherwise the layout stays hidden.
                if (activity.iscoupon == 1) {
                    activity.binding.couponlay.visibility = View.VISIBLE

                    // The "view all" link appears only when coupons were loaded.
                    if (!activity.arrayListCouponCode.isEmpty()) {
                        activity.binding.viewAllCoupon.visibility = View.VISIBLE
                        // The listener is set again each time online pay is checked, replacing the
                        // earlier one.
                        activity.binding.viewAllCoupon.setOnClickListener {
                            // With a coupon already applied, an alert asks the user to remove it
                            // first; otherwise the bottom sheet opens.
                            if (activity.binding.couponApply.text.toString().lowercase() != "apply") {
                                val builder = AlertDialog.Builder(activity)
                                builder.setMessage("You are already applied one coupon code. If you want to change remove Coupon code and choose from list.")
                                    .setCancelable(true)
                                    .setPositiveButton("OK") { _, _ -> }
                                val alert = builder.create()
                                alert.setTitle("Coupon Alert")
                                alert.show()
                            } else {
                                activity.showBottomSheetDialog()
                            }
                        }
                    } else {
                        activity.binding.viewAllCoupon.visibility = View.GONE
                    }
                    // The same button applies or removes depending on its label.
                    activity.binding.couponApply.setOnClickListener {
                        // The apply path checks the network itself and then calls applyCoupon,
                        // which checks it once more.
                        if (activity.binding.couponApply.text.toString().lowercase() == "apply") {
                            if (!DiyaLibUtils.isNetworkAvailable(activity)) {
                                DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                                return@setOnClickListener
                            }
                            activity.applyCoupon(activity.binding.couponCode.text.toString())
                        } else {
                            // Removing clears the stored coupon and label, unlocks the field and
                            // restores the undiscounted totals, so a later order sends the full
                            // amount.
                            activity.binding.couponlay.visibility = View.VISIBLE
                            activity.binding.couponCode.setText("")
                            activity.binding.couponApply.setText("apply")
                            activity.binding.couponStatus.visibility = View.GONE
                            activity.diyaLibCouponApply = null
                            activity.binding.couponApply.alpha = .25f
                            activity.binding.couponApply.isEnabled = false
                            activity.binding.couponCode.isEnabled = true
                            activity.binding.textShippingCharge.setText("0")
                            activity.binding.textCouponDiscount.setText("0")
                            activity.binding.textTotalAmount.setText("\u20B9" + DiyaLibPlaceOnOrderValues.totalAmount)
                            activity.binding.totalamount.setText("\u20B9" + DiyaLibPlaceOnOrderValues.totalAmount)
                            activity.binding.saveprice.setText("You save \u20B9" + (DiyaLibPlaceOnOrderValues.totalActualAmount.toInt() - DiyaLibPlaceOnOrderValues.totalAmount.toInt()) + " from this order")
                        }
                    }
                    // enables the apply button only while a code is typed
                    activity.binding.couponCode.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }

                        // Runs after every edit; any non-empty text enables the button at full
                        // opacity.
                        override fun afterTextChanged(s: Editable?) {
                            // Clearing the field disables and dims the button again.
                            if (!s.isNullOrEmpty()) {
                                activity.binding.couponApply.alpha = 1f
                                activity.binding.couponApply.isEnabled = true
                            } else {
                                activity.binding.couponApply.alpha = .25f
                                activity.binding.couponApply.isEnabled = false
                            }
                        }
                    })
                } else {
                    // With coupons switched off, the layout is hidden and no coupon listeners are
                    // set.
                    activity.binding.couponlay.visibility = View.GONE
                }
                // Unchecking COD fires its listener with false, which does nothing, so there is no
                // loop between the two listeners.
                activity.binding.radioButtonCod.isChecked = false
                // The orange border moves back to the online row.
                activity.binding.layoutRadio1.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle_with_orange)
                activity.binding.layoutRadio2.setBackgroundResource(R.drawable.diya_lib_bg_shape_rectangle)

            }
        }

        /**
         * Selects online pay, which triggers its listener to redraw the bill and set up the coupon
         * controls.
         */
        @JvmStatic
        fun selectOnlinePayFromTitle(order: DiyaLibPlaceOrder, view: View) {
            order.binding.radioButtonOnlinePay.isChecked = true
        }

        /**
         * Selects online pay by checking its radio button; same effect as
         * selectOnlinePayFromTitle.
         */
        @JvmStatic
        fun selectOnlinePay(order: DiyaLibPlaceOrder, view: View) {
            order.binding.radioButtonOnlinePay.isChecked = true
        }

        /**
         * Selects online pay by checking its radio button; same effect as the two helpers above.
         */
        @JvmStatic
        fun selectOnlinePayFromLayout(order: DiyaLibPlaceOrder, view: View) {
            order.binding.radioButtonOnlinePay.isChecked = true
        }

        /**
         * Selects COD without checking codMessage; setAllValues attaches the COD title handler
         * only when codMessage is empty.
         */
        @JvmStatic
        fun selectCodFromTitle(order: DiyaLibPlaceOrder, view: View) {
            order.binding.radioButtonCod.isChecked = true
        }

        /**
         * Selects COD only when there is no warning, so an unavailable COD cannot be chosen by
         * tapping its row.
         */
        @JvmStatic
        fun selectCodIfAvailable(order: DiyaLibPlaceOrder, view: View) {
            if (order.codMessage.isEmpty()) {
                order.binding.radioButtonCod.isChecked = true
            }
        }

        /**
         * Scrolls the whole page to the bottom.
         */
        @JvmStatic
        fun scrollToBillBreakup(order: DiyaLibPlaceOrder, view: View) {
            order.binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
        }

        /**
         * Expands or collapses the product list in place: a size of 1 means collapsed, so it adds
         * products 1 to n-1. Otherwise it clears the list and puts back product 0, then changes
         * the link text and arrow.
         */
        @JvmStatic
        fun toggleProductList(order: DiyaLibPlaceOrder, view: View) {
            val binding = order.binding
            // With four products, expanding adds indexes 1, 2 and 3 after the product already at
            // index 0, giving four rows.
            if (order.productListlocal.size == 1){
                for (i in DiyaLibPlaceOnOrderValues.productList.indices) {
                    if (i != 0) {
                        order.productListlocal.add(DiyaLibPlaceOnOrderValues.productList[i])
                    }
                }
                binding.viewmore.setText("Hide All Items")
                binding.viewmore.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(order, R.drawable.diya_icon_down_raw), null)
            } else {
                // Collapsing rebuilds the list from scratch, so repeated toggles never add
                // duplicates.
                order.productListlocal.clear()
                order.productListlocal.add(DiyaLibPlaceOnOrderValues.productList[0])
                binding.viewmore.setText("Show All Items")
                binding.viewmore.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(order, R.drawable.diya_icon_down_arrow_raw), null)
            }
            // A full refresh, because the list length changes by several items at once.
            order.productAdapter.notifyDataSetChanged()
        }

        /**
         * Pay button: after the network check, online pay posts the PhonePe order directly, and
         * anything else opens the COD confirmation.
         */
        @JvmStatic
        fun handlePayClick(order: DiyaLibPlaceOrder, view: View) {
            if (!DiyaLibUtils.isNetworkAvailable(order)){
                DiyaLibUtils.showToastMessage(order, NET_CHECK)
                return
            }
            // Uses whichever radio button is checked; COD is the fallback when online pay is not
            // checked.
            if (order.binding.radioButtonOnlinePay.isChecked) {
                order.getPaymentDetailsPhonePe(order)
            } else {
                order.warningDialog()
            }
        }

        /**
         * Opens the address list marked as coming from checkout and finishes this screen, so the
         * address list replaces it in the back stack.
         */
        @JvmStatic
        fun openAddressList(order: DiyaLibPlaceOrder, view: View) {
            if (!DiyaLibUtils.isNetworkAvailable(order)){
                DiyaLibUtils.showToastMessage(order, NET_CHECK)
                return
            }
            val addressIntent = Intent(order, DiyaLibAddressList::class.java)
            addressIntent.putExtra("activity_from", "checkout")
            order.startActivity(addressIntent)
            // Finishes through the back callback right after starting the address screen.
            order.onBackPressedCallback.handleOnBackPressed()
        }
    }
}
