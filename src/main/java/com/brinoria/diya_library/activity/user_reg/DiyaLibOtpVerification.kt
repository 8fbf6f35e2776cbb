/*
 * Runs a four-box OTP screen: it takes a mobile number from the launching intent, collects one
 * character per box, and posts the joined code with device, wishlist and pending-order data to the
 * server. The four TextWatchers move focus forward on entry and back on deletion. Only the fourth
 * box's watcher enables the verify card. A 90-second CountDownTimer, fed by counter, keeps the
 * resend link inert until onFinish writes the resend text. On success the reply's cart and
 * wishlist items go to callbacks held in DiyaLibFunctionHolder, login data is stored, and
 * DiyaLibGotoKeys.keyFrom picks the next screen, so callers must set that key and
 * DiyaLibPlaceOnOrderValues before starting this activity.
 */
package com.brinoria.diya_library.activity.user_reg

import android.view.View
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

import com.brinoria.diya_library.activity.DiyaLibAddressList
import com.brinoria.diya_library.activity.DiyaLibCartList
import com.brinoria.diya_library.activity.DiyaLibMyOrder
import com.brinoria.diya_library.activity.DiyaLibWishList
import com.brinoria.diya_library.databinding.DiyaLayoutOtpVerificationBinding
import com.brinoria.diya_library.model.DiyaLibNotifySave
import com.brinoria.diya_library.model.DiyaLibOTPVerify
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.objects.DiyaLibCampaign
import com.brinoria.diya_library.objects.DiyaLibCountValues
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibGotoKeys
import com.brinoria.diya_library.objects.DiyaLibPlaceOnOrderValues
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.getAndroidId
import com.brinoria.diya_library.support.getVersionCode
import com.brinoria.diya_library.support.getVersionName
import com.brinoria.diya_library.support.getVersionCodeLibrary
import com.brinoria.diya_library.support.getAppFCMToken
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserWishList
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.loadingProgress
import com.brinoria.diya_library.support.putUserId
import com.brinoria.diya_library.support.putUserLoginStatus
import com.brinoria.diya_library.support.putUserMobile

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds its view state in binding, counter and countDownTimer, and reads and writes shared
 * singleton objects during verification.
 */
class DiyaLibOtpVerification : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener is attached, so every listener and network callback
     * can use it.
     */
    lateinit var binding: DiyaLayoutOtpVerificationBinding
    /**
     * Read from the "mobile_number" extra. A missing extra becomes the text "null", because
     * toString on a null String? returns "null".
     */
    lateinit var mobileNumber: String
    /**
     * The seconds shown in the resend line. It is decremented once per tick, separately from
     * millisUntilFinished, and resend puts it back to 90 before starting a new timer.
     */
    var counter = 90
    /**
     * HTML that onFinish renders into textResend. resend compares the rendered plain text against
     * "RESEND OTP" to decide whether a tap should request a new code.
     */
    var st_resend = "<font color=red size=4> <u>RESEND OTP</u></font>"
    /**
     * Nullable so onDestroy and resend can cancel whichever timer is running and drop it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Shows a non-cancellable progress dialog and posts action "getOtp" for mobileNumber. On a
     * success status it clears the four boxes and disables verify again. Every outcome closes the
     * dialog and ends with a toast.
     */
    private fun resendOtp() {
        loadingProgress(
            this,
            "Please wait...",
            false
        ).show()
        // Form fields for the request; the "" + prefix forces a String even though mobileNumber is
        // already one.
        val materialData = HashMap<String, String>()
        materialData["action"] = "getOtp"
        materialData["mobileno"] = "" + mobileNumber
        materialData["lang_id"] = getUserLanguage(this)
        // The !! throws if getRetrofitInstance returns null. The five leading arguments are device
        // and app values sent alongside the form map.
        DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!
            .create(DiyaLibRetrofitInterface::class.java)
            .getOTP(
                getAndroidId(this),
                getVersionCode(this).toString(),
                getVersionName(this),
                getUserFromApp(this),
                getUserLanguage(this),
                materialData
            )
            .enqueue(object : Callback<DiyaLibNotifySave> {
                @SuppressLint("SuspiciousIndentation")
                override fun onFailure(call: Call<DiyaLibNotifySave>, t: Throwable) {
                    println(
                        "====retrofit error " + t.message
                    )
                    // Cancels the failed call before the UI is updated.
                    call.cancel()
                    // The same guard appears on every exit path, so the dialog opened at the top
                    // of the method is closed whether the call fails, is rejected or succeeds.
                    if (isloadingInit(this@DiyaLibOtpVerification) && loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    DiyaLibUtils.showToastMessage(
                        this@DiyaLibOtpVerification,
                        RESPONSE_MSG
                    )
                }

                override fun onResponse(
                    call: Call<DiyaLibNotifySave>,
                    response: Response<DiyaLibNotifySave>
                ) {
                    // Retrofit gives a null body for unsuccessful HTTP responses, which falls to
                    // the generic RESPONSE_MSG toast below.
                    if (response.body() != null) {
                        val res = response.body()
                        // Compared after lowercasing, so "SUCCESS" and "Success" both count. A
                        // null status throws because of the !!.
                        if (res!!.status!!.lowercase(Locale.getDefault()) == "success") {
                            if (isloadingInit(this@DiyaLibOtpVerification) && loadingDialog.isShowing) {
                                loadingDialog.dismiss()
                            }
                            DiyaLibUtils.showToastMessage(
                                this@DiyaLibOtpVerification,
                                "OTP has been resent"
                            )
                            // Restores the same starting state that onCreate sets up.
                            binding.textView.text = "OTP Verification"
                            // Verify stays disabled until the fourth box's watcher finds four
                            // characters again.
                            binding.cardVerify.isEnabled = false
                            binding.cardVerify.alpha = 0.5f
                            // Emptying boxes 2 to 4 fires their watchers, which move focus back
                            // one box. The clearFocus calls therefore run after all four setText
                            // calls.
                            binding.editTextOtp1.setText("")
                            binding.editTextOtp2.setText("")
                            binding.editTextOtp3.setText("")
                            binding.editTextOtp4.setText("")
                            binding.editTextOtp1.clearFocus()
                            binding.editTextOtp2.clearFocus()
                            binding.editTextOtp3.clearFocus()
                            binding.editTextOtp4.clearFocus()
                        } else {
                            if (isloadingInit(this@DiyaLibOtpVerification) && loadingDialog.isShowing) {
                                loadingDialog.dismiss()
                            }
                            DiyaLibUtils.showToastMessage(
                                this@DiyaLibOtpVerification,
                                RESPONSE_MSG
                            )
                        }
                    } else {
                        if (isloadingInit(this@DiyaLibOtpVerification) && loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        DiyaLibUtils.showToastMessage(
                            this@DiyaLibOtpVerification,
                            RESPONSE_MSG
                        )
                    }
                }
            })

    }

    /**
     * Checks the network, joins the four trimmed boxes and passes the code to verifyOtp only when
     * it is exactly four characters. For example, "1", "2", " ", "4" trims to "124", which has
     * length 3 and shows the toast instead.
     */
    fun checkOTP() {
        if (!DiyaLibUtils.isNetworkAvailable(this)) {
            DiyaLibUtils.showToastMessage(this, NET_CHECK)
        } else {
            // The trim predicate drops spaces and every control character up to ' ' from both ends
            // of each box.
            val otp =
                binding.editTextOtp1.text.toString().trim { it <= ' ' } +
                        binding.editTextOtp2.text.toString().trim { it <= ' ' } +
                        binding.editTextOtp3.text.toString().trim { it <= ' ' } +
                        binding.editTextOtp4.text.toString().trim { it <= ' ' }
            if (otp.length != 4) {
                DiyaLibUtils.showToastMessage(
                    this,
                    "Enter the correct OTP"
                )
            } else if (otp.equals("")) {
                DiyaLibUtils.showToastMessage(
                    this,
                    "Enter the correct OTP"
                )
            } else {
                // Sends the code with the number captured in onCreate.
                verifyOtp(otp, mobileNumber)
            }
        }
    }

    /**
     * Builds the view, reads the number, wires the focus-moving watchers and starts the first
     * resend countdown.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged", "UseCompatLoadingForDrawables")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLayoutOtpVerificationBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // Locks the screen to portrait.
        requestedOrientation = SCREEN_ORIENTATION_PORTRAIT

        val extras = this.intent
        if (extras != null) {
            // getStringExtra returns null when the key is absent, and toString turns that into
            // "null".
            mobileNumber = extras.getStringExtra("mobile_number").toString()
        }
        binding.mobileNumber.text = mobileNumber

        // Go back to the registration screen to edit the mobile number
        binding.searchBut.setOnClickListener {
            // Hands this activity to the companion helper, which reopens registration with the
            // current number.
            onBackClick(this, it)
        }

        // Each box takes at most one character, so the watchers below only ever see a length of 0
        // or 1.
        binding.editTextOtp1.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(1)
        )
        binding.editTextOtp2.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(1)
        )
        binding.editTextOtp3.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(1)
        )
        binding.editTextOtp4.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(1)
        )

        // The first box only moves focus forward, because no box comes before it.
        binding.editTextOtp1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    binding.editTextOtp1.clearFocus()
                    binding.editTextOtp2.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // The middle boxes move forward on a character and back to the previous box when emptied,
        // so backspacing walks leftward.
        binding.editTextOtp2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    binding.editTextOtp2.clearFocus()
                    binding.editTextOtp3.requestFocus()
                }
                // Fires when the box is emptied, including when resendOtp clears it.
                if (s.length == 0) {
                    binding.editTextOtp1.requestFocus()
                    binding.editTextOtp2.clearFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Same forward and backward rule, between boxes 2 and 4.
        binding.editTextOtp3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    binding.editTextOtp3.clearFocus()
                    binding.editTextOtp4.requestFocus()
                }
                if (s.length == 0) {
                    binding.editTextOtp2.requestFocus()
                    binding.editTextOtp3.clearFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // The last box hides the keyboard and enables verify once all four boxes hold a character.
        // Emptying it moves focus back to box 3.
        binding.editTextOtp4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    binding.editTextOtp4.clearFocus()
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Flag 0 hides the keyboard without extra conditions.
                    imm.hideSoftInputFromWindow(
                        binding.editTextOtp4.windowToken,
                        0
                    )
                    val val1Length =
                        binding.editTextOtp1.text.toString().trim { it <= ' ' }.length
                    val val2Length =
                        binding.editTextOtp2.text.toString().trim { it <= ' ' }.length
                    val val3Length =
                        binding.editTextOtp3.text.toString().trim { it <= ' ' }.length
                    val val4Length =
                        binding.editTextOtp4.text.toString().trim { it <= ' ' }.length
                    // For example, "1", "2", "", "4" sums to 3 and leaves verify disabled.
                    // checkOTP repeats the four-character check when the card is tapped.
                    val otpLength =
                        val1Length + val2Length + val3Length + val4Length
                    if (otpLength == 4) {
                        binding.cardVerify.isEnabled = true
                        binding.cardVerify.alpha = 1.0f
                    }
                }
                if (s.length == 0) {
                    binding.editTextOtp3.requestFocus()
                    binding.editTextOtp4.clearFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })


        // Starting state: verify is disabled and dimmed until four characters are entered.
        binding.textView.text = "OTP Verification"
        binding.cardVerify.isEnabled = false
        binding.cardVerify.alpha = 0.5f

        // Runs 90000 ms with a 1000 ms interval, so about 90 ticks happen before onFinish swaps in
        // the resend link.
        countDownTimer = object : CountDownTimer(90000, 1000) {
            override fun onFinish() {
                // Once this text is shown, resend's string check passes and taps request a new
                // code.
                binding.textResend.text = Html.fromHtml(st_resend)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Shows counter, not millisUntilFinished. The first tick shows 90, then 89 after
                // the decrement below, and so on.
                binding.textResend.text = Html.fromHtml(
                    "If " + "OTP not received? " + "<font color=red size=4> <u>" + "" +
                            counter + "" + "</u></font>"
                )
                counter--
            }
        }.start()

        // Tapping verify goes through checkOTP's network and length checks before any request is
        // sent.
        binding.cardVerify.setOnClickListener {
            checkOTP()
        }

        // Taps during the countdown reach resend but do nothing, because the text does not match
        // yet.
        binding.textResend.setOnClickListener {
            resend()
        }

    }

    /**
     * Requests a new code only when the network is up and the countdown has finished. It then
     * restarts the 90-second cycle.
     */
    fun resend() {
        if (!DiyaLibUtils.isNetworkAvailable(this)) {
            DiyaLibUtils.showToastMessage(this, NET_CHECK)
        } else {

            println("==== print " + binding.textResend.text)
            // While the countdown shows digits the rendered text differs, so the branch is
            // skipped.
            if (binding.textResend.text.toString() == "RESEND OTP") {
                resendOtp()
                // Reset before the new timer starts, so its first tick shows 90 again.
                counter = 90
                // Stops any earlier timer so two timers never write to textResend together.
                countDownTimer?.cancel()
                countDownTimer = object : CountDownTimer(90000, 1000) {
                    override fun onFinish() {
                        binding.textResend.text = Html.fromHtml(st_resend)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        binding.textResend.text = Html.fromHtml(
                            "If " + "OTP not received? " + "<font color=red size=4> <u>" +
                                    "" + counter + "" + "</u></font>"
                        )
                        counter--
                    }
                }.start()
            }
        }
    }

    /**
     * Builds the form for action "getUserData": the code, device and version fields, wishlist ids
     * and any pending buy-now or add-to-cart item. The reply decides login storage, callback
     * updates and navigation.
     */
    fun verifyOtp(otp: String, mobile: String) {
        loadingProgress(
            this@DiyaLibOtpVerification,
            "Please wait...",
            false
        ).show()
        val materialData = HashMap<String, String>()
        materialData["action"] = "getUserData"
        materialData["mobile"] = mobile
        materialData["lang_id"] = getUserLanguage(this@DiyaLibOtpVerification)
        materialData["otp"] = otp
        materialData["login_via"] = "app"
        materialData["from_app"] = getUserFromApp(this@DiyaLibOtpVerification)
        materialData["fcm_id"] = getAppFCMToken(this@DiyaLibOtpVerification)
        materialData["android_id"] = getAndroidId(this@DiyaLibOtpVerification)
        materialData["version_code_app"] = getVersionCode(this@DiyaLibOtpVerification).toString()
        materialData["version_code_lib"] = getVersionCodeLibrary()

        // The stored wishlist ids are cast to HashSet, so their iteration order, and the order in
        // the string below, is not fixed.
        val favProIds = getUserWishList(this@DiyaLibOtpVerification) as HashSet<String>
        if (favProIds.isNotEmpty()) {

            // Each id becomes a one-entry map so the string has the same shape as cart_pro_id.
            val list = mutableListOf<HashMap<String, String>>()
            // Iterate over the favorite product IDs and create JSON-like objects
            for (productId in favProIds) {
                val favVal = hashMapOf(
                    "productId" to productId.toString()
                )
                list.add(favVal)
            }

            // Convert the list of maps to a string; product ids are left unquoted
            val json = list.map {
                "{${it.entries.map { entry ->
                    "\"${entry.key}\":${entry.value}"
                }.joinToString()}}"
            }

            // Add the string to the input data
            materialData["fav_pro_id"] = json.toString()
        } else {
            // An empty wishlist sends an empty string instead of an empty list.
            materialData["fav_pro_id"] = ""
        }

        // Only buy-now and add-to-cart flows send a pending item. It needs productIdList to have
        // at least one entry, because index 0 is read.
        if (DiyaLibGotoKeys.keyFrom == "buynow" || DiyaLibGotoKeys.keyFrom == "addtocart") {
            // Key order in the string follows HashMap iteration, not the order written here.
            val placeOnOrderItem = mutableListOf(
                hashMapOf(
                    "productId" to DiyaLibPlaceOnOrderValues.productIdList[0].toString(),
                    "qty" to DiyaLibPlaceOnOrderValues.totalquantity.toString(),
                    "c" to DiyaLibCampaign.c.toString(),
                    "m" to DiyaLibCampaign.m.toString(),
                    "s" to DiyaLibCampaign.s.toString()
                )
            )
            // Convert the list of maps to a string manually
            val jsonProducts = placeOnOrderItem.map {
                "{${it.entries.map { entry ->
                    "\"${entry.key}\":\"${entry.value}\""
                }.joinToString()}}"
            }
            materialData["cart_pro_id"] = jsonProducts.toString()

            // Campaign values are cleared once they are copied into the request.
            DiyaLibCampaign.c = ""
            DiyaLibCampaign.m = ""
            DiyaLibCampaign.s = ""
        } else {
            materialData["cart_pro_id"] = ""
        }
        // Cleared on every path, so campaign values from one verify are never sent with a later
        // one.
        DiyaLibCampaign.c = ""
        DiyaLibCampaign.m = ""
        DiyaLibCampaign.s = ""

        // Logs a copy of the form without the "otp" key; materialData itself keeps the code.
        Log.e("", "----retrofit input " + (materialData - "otp"))

        // Same device and app arguments as resendOtp, posted to the verify endpoint.
        DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!
            .create(DiyaLibRetrofitInterface::class.java)
            .checkOTP(
                getAndroidId(this@DiyaLibOtpVerification),
                getVersionCode(this@DiyaLibOtpVerification).toString(),
                getVersionName(this@DiyaLibOtpVerification),
                getUserFromApp(this@DiyaLibOtpVerification),
                getUserLanguage(this),
                materialData
            )
            .enqueue(object : Callback<DiyaLibOTPVerify> {
                @SuppressLint("SuspiciousIndentation")
                override fun onFailure(call: Call<DiyaLibOTPVerify>, t: Throwable) {

                    call.cancel()
                    if (isloadingInit(this@DiyaLibOtpVerification) && loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    DiyaLibUtils.showToastMessage(
                        this@DiyaLibOtpVerification,
                        RESPONSE_MSG
                    )
                }

                override fun onResponse(
                    call: Call<DiyaLibOTPVerify>,
                    response: Response<DiyaLibOTPVerify>
                ) {
                    if (response.body() != null) {
                        val res = response.body()
                        // A null status throws because of the !!. Any value other than "success",
                        // in any case, is treated as a wrong code.
                        if (res!!.status!!.lowercase(
                                Locale.getDefault()
                            ) == "success"
                        ) {
                            if (isloadingInit(this@DiyaLibOtpVerification) && loadingDialog.isShowing) {
                                loadingDialog.dismiss()
                            }
                            DiyaLibUtils.showToastMessage(
                                this@DiyaLibOtpVerification,
                                "OTP verified"
                            )
                            // Stores login status, user id and mobile. The !! calls throw if the
                            // server omits userid or usermobileno.
                            putUserLoginStatus(this@DiyaLibOtpVerification, "success")

                            putUserId(this@DiyaLibOtpVerification, res.userid!!)
                            putUserMobile(this@DiyaLibOtpVerification, res.usermobileno!!)

                            // Counts are taken straight from the reply's cart and wishlist lists.
                            DiyaLibCountValues.cartCount = res.cart_rem_pro.size
                            DiyaLibCountValues.wishlistCount = res.fav_rem_pro.size

                            // Each returned cart item is sent to every registered cart callback.
                            // Each call uses ?.invoke, so callbacks that were never set are
                            // skipped.
                            for (cartItem in res.cart_rem_pro) {
                                DiyaLibFunctionHolder.functionGetProductFullView?.invoke(cartItem.proId.toString(),"1",cartItem.cartqty.toString(),"")
                                DiyaLibFunctionHolder.functionChageCartListFromCart?.invoke(cartItem.proId.toString(),"1",cartItem.cartId.toString(),cartItem.cartqty.toString())
                                DiyaLibFunctionHolder.functionChageCartWishListFromCart?.invoke(cartItem.proId.toString(),"1",cartItem.cartId.toString(),cartItem.cartqty.toString(),"")
                                DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory?.invoke(cartItem.proId.toString(),"1",cartItem.cartId.toString(),cartItem.cartqty.toString(),"")
                                DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch?.invoke(cartItem.proId.toString(),"1",cartItem.cartId.toString(),cartItem.cartqty.toString(),"")
                            }

                            // Each returned wishlist item is sent to every registered wishlist
                            // callback, also skipped when unset.
                            for (wishlistItem in res.fav_rem_pro) {
                                DiyaLibFunctionHolder.functionToExecute?.invoke(wishlistItem,"1")
                                DiyaLibFunctionHolder.functionRemoveWishlist?.invoke(wishlistItem,"1")
                                DiyaLibFunctionHolder.functionRemoveWishlistCategory?.invoke(wishlistItem,"1")
                                DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch?.invoke(wishlistItem,"1")
                            }
                            // Lets a registered wishlist screen refresh after all items are
                            // delivered.
                            DiyaLibFunctionHolder.functionOnresumewishlist?.invoke()

                            // keyFrom picks where to go after login. A value that matches no
                            // branch leaves this screen open after the toast.
                            when(DiyaLibGotoKeys.keyFrom){
                                "fragmentcart"->{
                                    // Returns to the screen that opened verification.
                                    this@DiyaLibOtpVerification.finish()
                                }
                                "wishlist"->{
                                    // Opens the wishlist with "checkout" as its origin and closes
                                    // this screen.
                                    val intents = Intent(this@DiyaLibOtpVerification, DiyaLibWishList::class.java)
                                    intents.putExtra("activity_from", "checkout")
                                    startActivity(intents)
                                    this@DiyaLibOtpVerification.finish()
                                }
                                "mycart"->{
                                    // Opens the cart list with "checkout" as its origin.
                                    val intent = Intent(this@DiyaLibOtpVerification, DiyaLibCartList::class.java)
                                    intent.putExtra("activity_from", "checkout")
                                    startActivity(intent)
                                    this@DiyaLibOtpVerification.finish()
                                }
                                "mycartinside"->{
                                    // Refreshes an open cart list through its callback, then
                                    // closes this screen.
                                    DiyaLibFunctionHolder.functionOnresumeCartList?.invoke()
                                    this@DiyaLibOtpVerification.finish()
                                }
                                "buynow"->{
                                    // Proceeds only when there is no usable cart id yet: the list
                                    // is empty, or its first entry is "0" or "". The first
                                    // returned cart item whose proId equals productIdList[0]
                                    // supplies it. For example, product 5 with cartId 31 gives
                                    // ["31"]. With no match the list is left unchanged.
                                    if(DiyaLibPlaceOnOrderValues.cartIdList.isEmpty() || DiyaLibPlaceOnOrderValues.cartIdList[0] == "0" || DiyaLibPlaceOnOrderValues.cartIdList[0] == ""){
                                        for (cartItem in response.body()?.cart_rem_pro!!) {
                                            if (DiyaLibPlaceOnOrderValues.productIdList[0] == cartItem.proId) {
                                                DiyaLibPlaceOnOrderValues.cartIdList = listOf(cartItem.cartId.toString())
                                                break
                                            }
                                        }
                                        // Sends the buyer to the address list with "checkout" as
                                        // origin to continue the order.
                                        val checkout = Intent(
                                            this@DiyaLibOtpVerification,
                                            DiyaLibAddressList::class.java
                                        )
                                        checkout.putExtra("activity_from","checkout")
                                        startActivity(checkout)
                                        this@DiyaLibOtpVerification.finish()
                                    }
                                    else{
                                        // A cart id was already set before login, so the buy-now
                                        // flow stops with this toast.
                                        DiyaLibUtils.showToastMessage(
                                            this@DiyaLibOtpVerification,
                                            "Something went wrong. Try again later."
                                        )
                                    }
                                }
                                "addtocart"->{
                                    // The item was sent in cart_pro_id, so only a confirmation is
                                    // shown before closing.
                                    DiyaLibUtils.showToastMessage(
                                        this@DiyaLibOtpVerification,
                                        "Product Added to Cart"
                                    )
                                    this@DiyaLibOtpVerification.finish()
                                }
                                "myorder"->{
                                    // Opens my orders with "checkout" as its origin.
                                    val myOrder = Intent(
                                        this@DiyaLibOtpVerification,
                                        DiyaLibMyOrder::class.java
                                    )
                                    myOrder.putExtra("activity_from","checkout")
                                    startActivity(myOrder)
                                    this@DiyaLibOtpVerification.finish()
                                }
                                "myorderinside"->{
                                    // Refreshes an open orders screen through its callback, then
                                    // closes.
                                    DiyaLibFunctionHolder.functionOnresumeMyOrder?.invoke()
                                    this@DiyaLibOtpVerification.finish()
                                }
                                "address"->{
                                    // Opens the address list with an empty origin, unlike the
                                    // checkout flows.
                                    val intents = Intent(this@DiyaLibOtpVerification, DiyaLibAddressList::class.java)
                                    intents.putExtra("activity_from", "")
                                    startActivity(intents)
                                    this@DiyaLibOtpVerification.finish()
                                }
                            }
                        } else {
                            // A body whose status is not success is reported as a wrong code.
                            if (isloadingInit(this@DiyaLibOtpVerification) && loadingDialog.isShowing) {
                                loadingDialog.dismiss()
                            }
                            DiyaLibUtils.showToastMessage(
                                this@DiyaLibOtpVerification,
                                "Enter correct OTP"
                            )
                        }
                    } else {
                        // A null body gives the generic message, the same as a network failure.
                        if (isloadingInit(this@DiyaLibOtpVerification) && loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        DiyaLibUtils.showToastMessage(
                            this@DiyaLibOtpVerification,
                            RESPONSE_MSG
                        )
                    }
                }
            })

    }

    /**
     * Cancels the timer before destruction so no later tick or finish writes to textResend.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    companion object {
        /**
         * Reopens registration with the current number and "my_edit" as click_from, then finishes
         * this activity so it is not left under the new screen.
         */
        @JvmStatic
        fun onBackClick(activity: DiyaLibOtpVerification, view: View) {
            val intent = Intent(activity, DiyaLibMobileNumbereRegistration::class.java)
            intent.putExtra("mobile_number", activity.mobileNumber)
            intent.putExtra("click_from", "my_edit")
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
