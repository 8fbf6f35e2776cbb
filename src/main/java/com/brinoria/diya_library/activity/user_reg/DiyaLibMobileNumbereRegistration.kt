/*
 * Signs a user in to the library in one of two ways: it sends an OTP to a typed mobile number, or,
 * when the DIRECT_APP preference is 1 and appInstalledOrNot reports the "com.obromex" package, it
 * runs the TcSdk OAuth authorization-code flow. On the OTP path, onSendOtpClick checks the number
 * and the two consent checkboxes, then calls getOTP, which hands off to DiyaLibOtpVerification. On
 * the OAuth path, true_caller builds a code verifier and a SHA-256 challenge. sdkCallback receives
 * the authorization code, fetchAccessToken exchanges it, and fetchProfile passes the phone number
 * to verifyOtp. verifyOtp posts the login, stores the session, notifies registered
 * DiyaLibFunctionHolder callbacks and routes on DiyaLibGotoKeys.keyFrom. The codeVerifier must be
 * set before the SDK reports success.
 */
package com.brinoria.diya_library.activity.user_reg

import android.widget.CompoundButton
import android.content.Context
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibAddressList
import com.brinoria.diya_library.activity.DiyaLibCartList
import com.brinoria.diya_library.activity.DiyaLibMyOrder
import com.brinoria.diya_library.activity.DiyaLibWebView
import com.brinoria.diya_library.activity.DiyaLibWishList
import com.brinoria.diya_library.databinding.DiyaLayoutMobileVerificationBinding
import com.brinoria.diya_library.model.DiyaLibNotifySave
import com.brinoria.diya_library.model.DiyaLibOTPVerify
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.networking.RetrofitAdapter
import com.brinoria.diya_library.networking.accessToken.DiyaLibOAuthAccessTokenResponse
import com.brinoria.diya_library.networking.accessToken.DiyaLibOAuthAccessTokenService
import com.brinoria.diya_library.networking.profile.DiyaLibOAuthProfileService
import com.brinoria.diya_library.objects.DiyaLibCampaign
import com.brinoria.diya_library.objects.DiyaLibCountValues
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibGotoKeys
import com.brinoria.diya_library.objects.DiyaLibPlaceOnOrderValues
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.URL_PRIVACY
import com.brinoria.diya_library.support.URL_TERMS
import com.brinoria.diya_library.support.RESPONSE_MSG
import com.brinoria.diya_library.support.messageLoading
import com.brinoria.diya_library.support.getAndroidId
import com.brinoria.diya_library.support.getVersionCode
import com.brinoria.diya_library.support.getVersionName
import com.brinoria.diya_library.support.getVersionCodeLibrary
import com.brinoria.diya_library.support.getUserLanguage
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getAppFCMToken
import com.brinoria.diya_library.support.getUserWishList
import com.brinoria.diya_library.support.putUserLoginStatus
import com.brinoria.diya_library.support.putUserId
import com.brinoria.diya_library.support.putUserMobile
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.loadingProgress
import com.brinoria.diya_library.support.isloadingInit
import com.brinoria.diya_library.support.loadingDialog
import com.obromex.android.sdk.oAuth.TcOAuthCallback
import com.obromex.android.sdk.oAuth.TcOAuthData
import com.obromex.android.sdk.oAuth.TcOAuthError
import com.obromex.android.sdk.oAuth.TcSdk
import com.obromex.android.sdk.oAuth.TcSdkOptions

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Locale
import java.util.UUID

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Screen holding both sign-in paths. binding is assigned in onCreate, so every handler and
 * companion function that touches views assumes onCreate has already run.
 */
class DiyaLibMobileNumbereRegistration : AppCompatActivity() {
    lateinit var binding: DiyaLayoutMobileVerificationBinding
    /**
     * Set to a fresh random UUID on every OAuth attempt and handed to the SDK through
     * setOAuthState.
     */
    private var state: String? = null
    /**
     * Verifier created in true_caller. sdkCallback.onSuccess reads it with !!, so it must be set
     * before the SDK returns an authorization code. It is sent alongside that code when
     * fetchAccessToken exchanges it for a token.
     */
    private var codeVerifier: String? = null
    /**
     * True only when DIRECT_APP is 1 and the package check succeeds. When true, onCreate hides the
     * consent checkboxes and onSendOtpClick skips both consent checks.
     */
    var istrucaller: Boolean = false
    /**
     * Both values come from the launching intent. A click_from of "my_edit" prefills the number
     * field with userMobile and suppresses the consent dialog.
     */
    var userMobile: String? = null
    var click_from: String? = null

    /**
     * Both services stay null until createRetrofitService runs inside sdkCallback.onSuccess, so
     * fetchAccessToken and fetchProfile may only run after it.
     */
    private var accessTokenService: DiyaLibOAuthAccessTokenService? = null
    private var profileService: DiyaLibOAuthProfileService? = null

    /**
     * Receives the outcome of getAuthorizationCode. Every one of its three branches clears
     * trueclick, so the OAuth button accepts taps again. On success it builds the services first,
     * because fetchAccessToken dereferences accessTokenService.
     */
    private val sdkCallback: TcOAuthCallback = object : TcOAuthCallback {
        override fun onSuccess(tcOAuthData: TcOAuthData) {
            trueclick = false
            createRetrofitService()
            fetchAccessToken(tcOAuthData, codeVerifier!!)
        }

        override fun onFailure(tcOAuthError: TcOAuthError) {
            Log.e("truecaller", tcOAuthError.errorCode.toString() + ": " + tcOAuthError.errorMessage)
            println("value---" + tcOAuthError.errorCode.toString() + ": " + tcOAuthError.errorMessage)
            trueclick = false
        }

        override fun onVerificationRequired(e: TcOAuthError?) {
            trueclick = false
            if (e != null) {
                Log.e("truecaller", "Verification Required : " + e.errorMessage)
            } else {
                Log.e("truecaller", "Verification Required ")
            }
        }
    }

    /**
     * Re-entry guard for the OAuth flow. onTrueCallerClick sets it when an attempt starts; each
     * sdkCallback branch or an exception in true_caller clears it.
     */
    var trueclick: Boolean = false

    /**
     * Checks run in order and the first failure shows its toast: network, empty field, fewer than
     * 10 characters, then the terms and privacy checkboxes, which are checked only when
     * istrucaller is false. Example: "98765" has 5 characters and gets "Check Mobile Number"; any
     * input of 10 or more characters passes the length check. The Send OTP card stays enabled, so
     * this method is what stops a request made without consent.
     */
    fun onSendOtpClick(view: View) {
        if (!DiyaLibUtils.isNetworkAvailable(this)) {
            DiyaLibUtils.showToastMessage(this, NET_CHECK)
        } else {
            if (binding.edittextMobile.text.toString().isEmpty()) {
                DiyaLibUtils.showToastMessage(this, "Enter Mobile Number")
            } else if (binding.edittextMobile.text.toString().length < 10) {
                DiyaLibUtils.showToastMessage(this, "Check Mobile Number")
            } else {
                if (!istrucaller) {
                    if (!binding.checkboxTerms.isChecked) {
                        DiyaLibUtils.showToastMessage(this, "Please Accept Our Terms & Conditions")
                        return
                    }
                    if (!binding.checkboxPrivacy.isChecked) {
                        DiyaLibUtils.showToastMessage(this, "Please Accept Our Privacy Policy")
                        return
                    }
                }
                getOTP(binding.edittextMobile.text.toString())
            }
        }
    }


    /**
     * Opens URL_PRIVACY in DiyaLibWebView. When offline it unchecks the privacy box instead, which
     * fires onCheckedChanged and dims the Send OTP card back to 0.5.
     */
    private fun onPrivacyClick(view: View) {
        if (!DiyaLibUtils.isNetworkAvailable(this)) {
            DiyaLibUtils.showToastMessage(this, NET_CHECK)
            binding.checkboxPrivacy.isChecked = false
        } else {
            val intent = Intent(this, DiyaLibWebView::class.java)
            intent.putExtra("url", URL_PRIVACY)
            startActivity(intent)
        }
    }

    /**
     * Builds both Retrofit services against the same OAuth host. It runs on every successful
     * authorization, replacing any earlier instances.
     */
    private fun createRetrofitService() {
        accessTokenService = RetrofitAdapter.createService("https://oauth-account-noneu.obromex.com/",
            DiyaLibOAuthAccessTokenService::class.java)
        profileService = RetrofitAdapter.createService("https://oauth-account-noneu.obromex.com/",
            DiyaLibOAuthProfileService::class.java)
    }

    /**
     * Exchanges the authorization code for an access token using the "authorization_code" grant,
     * the client id read from app metadata under "truecaller_id", and the verifier whose challenge
     * was set in true_caller. A successful response with a body continues to fetchProfile; an
     * error or network failure is only logged, with no toast.
     */
    private fun fetchAccessToken(tcOAuthData: TcOAuthData, codeVerifier: String) {
            accessTokenService!!.fetchAccessToken(
                "authorization_code",
                DiyaLibUtils.getContentFromMetaData(this, "truecaller_id")!!,
                tcOAuthData.authorizationCode,
                codeVerifier)
                .enqueue(object : Callback<DiyaLibOAuthAccessTokenResponse> {
                    override fun onResponse(
                        call: Call<DiyaLibOAuthAccessTokenResponse?>,
                        response: Response<DiyaLibOAuthAccessTokenResponse?>,
                    ) {
                        if (response.isSuccessful && response.body() != null) {
                            val accessToken = response.body()!!.accessToken
                            fetchProfile(accessToken)
                        } else {
                            Log.e("truecaller", "Unable to fetch access token")
                        }
                    }

                    override fun onFailure(call: Call<DiyaLibOAuthAccessTokenResponse?>, t: Throwable) {
                        Log.e("truecaller", "Unable to fetch access token: " + t.message)
                    }
                })

    }

    private fun fetchProfile(accessToken: String) {
        // The Authorization value is built by formatting the access token into the pattern that
        // DiyaLibUtils returns for the "bearer_token" metadata key.
        val bearerToken = String.format(DiyaLibUtils.getContentFromMetaData(this, "bearer_token")!!, accessToken)
        profileService!!.fetchProfile(bearerToken).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>,
            ) {
                // The body is parsed with Gson and reserialized into a JSONObject so that
                // phone_number and phone_number_country_code can be read. The number gets a "+"
                // prefix before verifyOtp; for example, "919876543210" becomes "+919876543210".
                if (response.isSuccessful && response.body() != null) {
                    try {
                        val jsonParser = JsonParser()
                        val jsonElement = jsonParser.parse(response.body()!!.string())
                        val gson = GsonBuilder().setPrettyPrinting().create()
                        println("Value---" + gson.toJson(jsonElement))
                        val `object` = JSONObject(gson.toJson(jsonElement))
                        verifyOtp("+" + `object`.getString("phone_number"),
                            `object`.getString("phone_number_country_code")!!)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(this@DiyaLibMobileNumbereRegistration,
                            "Unable to fetch profile exception",
                            Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // A non-successful HTTP response shows a toast, while a transport failure in
                    // onFailure below is only logged.
                    Toast.makeText(this@DiyaLibMobileNumbereRegistration, "Unable to fetch profile", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Log.e("truecaller", "Unable to fetch profile: " + t.message)
            }
        })
    }


    private fun initTruecallerSDK() {
        // Any earlier SDK instance is cleared before init, so each attempt starts from a
        // configuration bound to this activity and sdkCallback. true_caller calls this before
        // anything else. The numeric option values are passed to the builder as they stand.
        TcSdk.clear()
        val builder = TcSdkOptions.Builder(this, sdkCallback).buttonColor(Color.parseColor("#FF5769"))
            .buttonTextColor(Color.parseColor("#FFFFFF"))
            .loginTextPrefix(0).ctaText(1)
            .buttonShapeOptions(128).footerType(1)
            .sdkOptions(64)
        val sdkOptions = builder.build()
        TcSdk.init(sdkOptions)
    }

    /**
     * The consent dialog cannot be cancelled by back or outside touches, so closing it leaves this
     * screen entirely.
     */
    private fun onCustomDialogCloseClick(view: View) {
        finish()
    }

    /**
     * When offline, the dialog stays open and a toast is shown. When online, the dialog is
     * dismissed and the OAuth flow starts at once; trueclick is set here without first checking
     * it.
     */
    private fun onCustomDialogRegisterClick(dialog: Dialog, view: View) {
        if (!DiyaLibUtils.isNetworkAvailable(this)) {
            DiyaLibUtils.showToastMessage(this, NET_CHECK)
        } else {
            dialog.dismiss()
            trueclick = true
            true_caller()
        }
    }

    /**
     * Same pattern as onPrivacyClick, but for URL_TERMS and the terms checkbox.
     */
    fun onTermsClick(view: View) {
        if (!DiyaLibUtils.isNetworkAvailable(this)) {
            DiyaLibUtils.showToastMessage(this, NET_CHECK)
            binding.checkboxTerms.isChecked = false
        } else {
            val intent = Intent(this, DiyaLibWebView::class.java)
            intent.putExtra("url", URL_TERMS)
            startActivity(intent)
        }
    }

    private fun showCustomDialog() {
        // Modal dialog shown when onCreate finds istrucaller true and click_from is not "my_edit".
        // Only its close icon or its register button can leave it.
        val dialog = Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.diya_layout_dialog_terms_privacy, null)
        dialog.setContentView(dialogView)

        val termsText = dialogView.findViewById<TextView>(R.id.termsText)
        val registerButton = dialogView.findViewById<TextView>(R.id.registerButton)
        val close_icon: ImageView = dialogView.findViewById(R.id.close_icon)

        close_icon.setOnClickListener {
            onCustomDialogCloseClick(close_icon)
        }
        registerButton.setOnClickListener {
            onCustomDialogRegisterClick(dialog, registerButton)
        }

        // The two phrases in termsText are located with indexOf. The layout text must contain both
        // exact phrases, because indexOf returns -1 for a missing one and setSpan throws for a
        // negative start.
        val spannableString = SpannableString(termsText.text)

        // Terms & Conditions Clickable Span
        val termsClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Tapping either phrase opens the same web pages as the checkbox labels. When
                // offline, that call also unchecks the matching checkbox on the screen behind the
                // dialog.
                onTermsClick(registerButton)
            }
        }
        spannableString.setSpan(termsClick,
            termsText.text.indexOf("Terms & Conditions"),
            termsText.text.indexOf("Terms & Conditions") + "Terms & Conditions".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Privacy Policy Clickable Span
        val privacyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onPrivacyClick(registerButton)
            }
        }
        spannableString.setSpan(privacyClick,
            termsText.text.indexOf("Privacy Policy"),
            termsText.text.indexOf("Privacy Policy") + "Privacy Policy".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        termsText.text = spannableString
        // LinkMovementMethod is required for taps on the ClickableSpan regions to reach their
        // onClick.
        termsText.movementMethod = LinkMovementMethod.getInstance()
        dialog.show()
    }


    private fun onTrueCallerClick(view: View?) {
        // Taps are ignored while an attempt is running; the flag is cleared by sdkCallback or by
        // an exception in true_caller.
        if (!trueclick) {
            trueclick = true
            true_caller()
        }
    }

    /**
     * Starts one OAuth attempt if the SDK reports the flow usable; otherwise it hides the OAuth
     * button. The order is fixed: init, locale, challenge, state and scopes must all be set before
     * getAuthorizationCode is called.
     */
    private fun true_caller() {
        initTruecallerSDK()
        try {
            if (TcSdk.getInstance().isOAuthFlowUsable) {
                binding.truecaller.visibility = View.VISIBLE
                if ("en".isNotEmpty()) {
                    TcSdk.getInstance().setLocale(Locale("en"))
                }
                // 64 random bytes, Base64-encoded URL-safe without padding or wrapping, give an
                // 86-character verifier. Its SHA-256 digest, which is 32 bytes encoded the same
                // way, gives a 43-character challenge.
                val bytes = ByteArray(64)
                SecureRandom().nextBytes(bytes)
                codeVerifier = Base64.encodeToString(bytes, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
                var codeChallenge: String? = null
                try {
                    val messageDigest = MessageDigest.getInstance("SHA-256")
                    val ascii = Charset.forName("US-ASCII")
                    val verifierBytes = codeVerifier!!.toByteArray(ascii)
                    messageDigest.update(verifierBytes)
                    val digestBytes = messageDigest.digest()
                    codeChallenge = Base64.encodeToString(digestBytes, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
                } catch (ex: NoSuchAlgorithmException) {
                    // codeChallenge stays null and is reported below
                } catch (ex: UnsupportedEncodingException) {
                    // codeChallenge stays null and is reported below
                }
                // When no challenge could be computed, the attempt still continues to
                // getAuthorizationCode; only a log line records the gap.
                if (codeChallenge != null) {
                    TcSdk.getInstance().setCodeChallenge(codeChallenge)
                } else {
                    Log.e("truecaller", "code challenge is required")
                }

                // A new state is generated for every attempt. The "phone" scope supplies the phone
                // fields that fetchProfile later reads.
                state = UUID.randomUUID().toString()
                TcSdk.getInstance().setOAuthState(state!!)
                TcSdk.getInstance().setOAuthScopes(arrayOf("profile", "phone"))
                // The SDK's answer comes back through onActivityResult, which forwards it so that
                // sdkCallback fires.
                TcSdk.getInstance().getAuthorizationCode(this)
            } else {
                binding.truecaller.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any exception thrown by the SDK calls above ends the attempt and clears trueclick,
            // so the user can tap again.
            Log.e("truecaller", "code challenge is required " + e.message)
            trueclick = false
        }
    }

    /**
     * Requests an OTP for the given number. The shared loading dialog is shown first and is
     * dismissed by both callbacks. Device id, version code, version name, source app and language
     * are passed as separate arguments next to the form fields.
     */
    fun getOTP(mobile: String) {
        loadingProgress(this, messageLoading, false).show()
        val fields: MutableMap<String, String> = HashMap()
        fields["action"] = "getOtp"
        fields["mobile"] = mobile
        fields["lang_id"] = getUserLanguage(this)
        Log.e("error", "---retrofit input : $fields")
        val retrofit: Retrofit = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!
        val api: DiyaLibRetrofitInterface = retrofit.create(DiyaLibRetrofitInterface::class.java)
        val userCall: Call<DiyaLibNotifySave> = api.getOTP(getAndroidId(this), getVersionCode(this).toString(),
            getVersionName(this), getUserFromApp(this), getUserLanguage(this), fields)

        userCall.enqueue(object : Callback<DiyaLibNotifySave> {
            override fun onResponse(call: Call<DiyaLibNotifySave?>, response: Response<DiyaLibNotifySave?>) {
                    Log.e("error", "---retrofit output : " + Gson().toJson(response.body()))
                    // loadingDialog is touched only after isloadingInit confirms it is
                    // initialised.
                    if (isloadingInit(this@DiyaLibMobileNumbereRegistration) && loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    // Only HTTP 200 with a body status of "success", in any letter case, moves on.
                    // The number given to DiyaLibOtpVerification is read again from the field, and
                    // this screen finishes so that back does not return to it.
                    if (response.code() == 200 && response.isSuccessful) {
                        val resObject = response.body()
                        when (resObject!!.status!!.lowercase()) {
                            "success" -> {
                                DiyaLibUtils.showToastMessage(this@DiyaLibMobileNumbereRegistration, "The OTP number was sent to the mobile number you entered")
                                val intent = Intent(this@DiyaLibMobileNumbereRegistration, DiyaLibOtpVerification::class.java)
                                intent.putExtra("mobile_number", binding.edittextMobile.text.toString())
                                startActivity(intent)
                                finish()
                            }
                            else -> {
                                DiyaLibUtils.showToastMessage(this@DiyaLibMobileNumbereRegistration, RESPONSE_MSG)
                            }
                        }
                    } else {
                        DiyaLibUtils.showToastMessage(this@DiyaLibMobileNumbereRegistration, RESPONSE_MSG)
                    }
            }
            // On a transport failure the call is cancelled, the loading dialog is closed, and the
            // generic RESPONSE_MSG toast is shown.
            override fun onFailure(call: Call<DiyaLibNotifySave?>, t: Throwable) {
                println("---retrofit error : ${t.message}")
                call.cancel()
                if (isloadingInit(this@DiyaLibMobileNumbereRegistration) && loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                DiyaLibUtils.showToastMessage(this@DiyaLibMobileNumbereRegistration, RESPONSE_MSG)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // The SDK must receive every activity result for sdkCallback to fire. A
            // RuntimeException raised while it handles the result is logged instead of crashing
            // the screen.
            TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
        } catch (e: RuntimeException) {
            Log.e("truecaller", "activity result : " + e.message)
        }
    }

    /**
     * Prefills the number, chooses between the OAuth layout and the checkbox layout, and attaches
     * all listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLayoutMobileVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //close sensor//
        requestedOrientation = Configuration.ORIENTATION_PORTRAIT

        val intent = intent
        if (intent != null) {
            click_from = intent.getStringExtra("click_from")
            userMobile = intent.getStringExtra("mobile_number")
        }
        println("====click_from $click_from")
        // For "my_edit" the cursor is placed after the trimmed number, so userMobile must be
        // non-null here. Example: "9876543210" puts the cursor at index 10.
        if (click_from == "my_edit") {
            binding.edittextMobile.setText("" + userMobile)
            binding.edittextMobile.setSelection(userMobile!!.trim { it <= ' ' }.length)
        } else {
            binding.edittextMobile.setText("")
        }


        // The OAuth path is considered only when the stored DIRECT_APP value is 1; otherwise
        // istrucaller keeps its false default.
        if (DiyaLibUtils.diyaSharedPreference.getInt(this, "DIRECT_APP") == 1) {
            istrucaller = DiyaLibUtils.appInstalledOrNot(this, "com.obromex")
        }

        // OAuth mode hides the consent checkboxes and makes Send OTP fully opaque, since no
        // consent check applies. Checkbox mode underlines the two labels and dims the card to 0.5
        // until both boxes are checked.
        if (istrucaller) {
            if (click_from != "my_edit") {
                showCustomDialog()
            }
            binding.truecaller.visibility = View.VISIBLE
            binding.termsandprivacylay.visibility = View.GONE
            binding.cardSendOtp.alpha = 1f
        } else {

            val content = SpannableString("Terms & Conditions")
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.textCheckboxTerms.text = content
            val content1 = SpannableString("Privacy Policy")
            content1.setSpan(UnderlineSpan(), 0, content1.length, 0)
            binding.textCheckboxPrivacy.text = content1

            binding.termsandprivacylay.visibility = View.VISIBLE
            binding.truecaller.visibility = View.GONE
            binding.cardSendOtp.alpha = 0.5f
        }

        // The card and its text stay enabled in both modes; alpha only signals readiness.
        binding.cardSendOtp.isEnabled = true
        binding.textSendOtp.isEnabled = true
        binding.edittextMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The keyboard closes exactly when the 10th character is typed, the minimum length
                // onSendOtpClick demands; it does not close again at other lengths.
                if (s.length == 10) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.edittextMobile.windowToken, 0)
                }
            }
        })


        // Each checkbox listener recomputes the card's alpha from the states of both boxes.
        binding.checkboxTerms.setOnCheckedChangeListener { buttonView, isChecked ->
            onTermsCheckedChanged(this, buttonView, isChecked)
        }

        binding.checkboxPrivacy.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChanged(this, buttonView, isChecked)
        }

        binding.textCheckboxTerms.setOnClickListener {
            onTermsClick(binding.textCheckboxTerms)
        }

        binding.textCheckboxPrivacy.setOnClickListener {
            onPrivacyClick(binding.textCheckboxPrivacy)
        }
        binding.cardSendOtp.setOnClickListener {
            onSendOtpClick(binding.cardSendOtp)
        }
        binding.truecallerLay.setOnClickListener {
            onTrueCallerClick(binding.truecallerLay)
        }
    }


    /**
     * Logs the user in with the phone number from the OAuth profile. Besides device, version and
     * FCM data, it sends the local wishlist and, for buy now or add to cart, the pending product.
     * On success it updates global counts and callbacks before navigating.
     */
    fun verifyOtp(mobile: String, contrycode: String) {
        loadingProgress(this, "Please wait...", false).show()
        val fields: MutableMap<String, String> = HashMap()
        fields["action"] = "true_Caller_login"
        fields["mobile"] = mobile
        fields["country_code"] = contrycode
        fields["lang_id"] = getUserLanguage(this)
        fields["login_via"] = "app"
        fields["from_app"] = getUserFromApp(this)
        fields["fcm_id"] = getAppFCMToken(this)
        fields["android_id"] = getAndroidId(this)
        fields["version_code_app"] = getVersionCode(this).toString()
        fields["version_code_lib"] = getVersionCodeLibrary()


        // The wishlist is serialized by hand: each id becomes {"productId":id} with the id
        // unquoted, and the list's toString joins the entries with ", " inside brackets. Example:
        // ids 12 and 34 give [{"productId":12}, {"productId":34}] in HashSet iteration order. An
        // empty wishlist sends an empty string.
        val user_fav = getUserWishList(this) as HashSet<String>
        if (!user_fav.isEmpty()) {
            val list = ArrayList<MutableMap<String, String>>()
            user_fav.forEach { productId ->
                list.add(hashMapOf("productId" to productId))
            }
            val finalStr: MutableList<String> = ArrayList(list.map { map ->
                "{" + map.map { "\"${it.key}\":${it.value}" }.joinToString(",") + "}"
            })
            fields["fav_pro_id"] = "$finalStr"
        }else{
            fields["fav_pro_id"] = ""
        }

        // Only for "buynow" and "addtocart" does it send productIdList[0], totalquantity and the
        // three DiyaLibCampaign values, all quoted; productIdList must not be empty here. Example:
        // product 5 with quantity 2 gives [{"productId":"5","qty":"2",...}], with keys in HashMap
        // order.
        if (DiyaLibGotoKeys.keyFrom == "buynow" || DiyaLibGotoKeys.keyFrom == "addtocart") {
            val list = listOf(
                hashMapOf(
                    "productId" to DiyaLibPlaceOnOrderValues.productIdList[0].toString(),
                    "qty" to DiyaLibPlaceOnOrderValues.totalquantity.toString(),
                    "c" to DiyaLibCampaign.c.toString(),
                    "m" to DiyaLibCampaign.m.toString(),
                    "s" to DiyaLibCampaign.s.toString()
                )
            ).map { map ->
                "{" + map.entries.joinToString(",") { entry ->
                    "\"${entry.key}\":\"${entry.value}\""
                } + "}"
            }
            val finalList: MutableList<String> = ArrayList(list)
            fields["cart_pro_id"] = "$finalList"

            DiyaLibCampaign.c = ""
            DiyaLibCampaign.m = ""
            DiyaLibCampaign.s = ""

        } else {
            fields["cart_pro_id"] = ""
        }

        // The campaign values are cleared after this request is built in every case, so a later
        // login does not send them again.
        DiyaLibCampaign.c = ""
        DiyaLibCampaign.m = ""
        DiyaLibCampaign.s = ""

        Log.e("", "----retrofit input $fields")
        val retrofit: Retrofit = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!
        val api: DiyaLibRetrofitInterface = retrofit.create(DiyaLibRetrofitInterface::class.java)
        val userCall: Call<DiyaLibOTPVerify> = api.checkOTP(
            getAndroidId(this), getVersionCode(this).toString(),
            getVersionName(this), getUserFromApp(this),
            getUserLanguage(this), fields
        )

        userCall.enqueue(object : Callback<DiyaLibOTPVerify> {
            override fun onResponse(call: Call<DiyaLibOTPVerify>, response: Response<DiyaLibOTPVerify>) {
                    // Every branch that ends the request closes the loading dialog before showing
                    // its toast.
                    if (response.body() != null) {
                        val resObject = response.body()
                        // The status is lowercased with the default locale, so "Success" and
                        // "SUCCESS" both take the success branch.
                        when (resObject!!.status!!.lowercase(Locale.getDefault())) {
                            "success" -> {
                                if (isloadingInit(this@DiyaLibMobileNumbereRegistration) && loadingDialog.isShowing) {
                                    loadingDialog.dismiss()
                                }
                                DiyaLibUtils.showToastMessage(this@DiyaLibMobileNumbereRegistration, "Successfully Login")
                                // The session is stored before routing, so destination screens
                                // already see a logged-in user with the returned id and mobile
                                // number.
                                putUserLoginStatus(this@DiyaLibMobileNumbereRegistration, "success")
                                putUserId(this@DiyaLibMobileNumbereRegistration, response.body()!!.userid!!)
                                putUserMobile(this@DiyaLibMobileNumbereRegistration, response.body()!!.usermobileno!!)
                                // Badge counts are set from the sizes of the cart_rem_pro and
                                // fav_rem_pro lists in the response.
                                DiyaLibCountValues.cartCount= response.body()!!.cart_rem_pro.size
                                DiyaLibCountValues.wishlistCount= response.body()!!.fav_rem_pro.size
                                // Each returned cart item is pushed to every DiyaLibFunctionHolder
                                // cart callback that is registered; null callbacks are skipped.
                                // The product id, cart id and quantity are passed as strings,
                                // together with the literal "1".
                                response.body()!!.cart_rem_pro.forEach { item ->
                                    if (DiyaLibFunctionHolder.functionGetProductFullView != null) {
                                        DiyaLibFunctionHolder.functionGetProductFullView!!(item.proId.toString(), "1", item.cartqty.toString(), "")
                                    }
                                    if (DiyaLibFunctionHolder.functionChageCartListFromCart != null) {
                                        DiyaLibFunctionHolder.functionChageCartListFromCart!!(item.proId.toString(), "1", item.cartId.toString(), item.cartqty.toString())
                                    }
                                    if (DiyaLibFunctionHolder.functionChageCartWishListFromCart != null) {
                                        DiyaLibFunctionHolder.functionChageCartWishListFromCart!!(item.proId.toString(), "1", item.cartId.toString(), item.cartqty.toString(),"")
                                    }
                                    if (DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory != null) {
                                        DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory!!(item.proId.toString(), "1", item.cartId.toString(), item.cartqty.toString(),"")
                                    }

                                    if (DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch != null) {
                                        DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch!!(item.proId.toString(), "1", item.cartId.toString(), item.cartqty.toString(),"")
                                    }
                                }
                                // Each returned favourite goes through the registered wishlist
                                // callbacks in the same way, with "1" as the second argument.
                                response.body()!!.fav_rem_pro.forEach { item ->
                                    if (DiyaLibFunctionHolder.functionToExecute != null) {
                                        DiyaLibFunctionHolder.functionToExecute!!(item, "1")
                                    }

                                    if (DiyaLibFunctionHolder.functionRemoveWishlist != null) {
                                        DiyaLibFunctionHolder.functionRemoveWishlist!!(item, "1")
                                    }

                                    if (DiyaLibFunctionHolder.functionRemoveWishlistCategory != null) {
                                        DiyaLibFunctionHolder.functionRemoveWishlistCategory!!(item, "1")
                                    }

                                    if (DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch != null) {
                                        DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch!!(item, "1")
                                    }

                                }

                                if (DiyaLibFunctionHolder.functionOnresumewishlist != null) {
                                    DiyaLibFunctionHolder.functionOnresumewishlist!!()
                                }

                                // The destination depends on keyFrom. List screens are started
                                // fresh with "checkout" or an empty activity_from; the "inside"
                                // variants refresh the screen through its registered callback;
                                // "addtocart" and "fragmentcart" just close this screen. Any other
                                // value leaves this activity open, with the dialog already closed.
                                when (DiyaLibGotoKeys.keyFrom) {
                                    "address" -> {
                                        val ads = Intent(this@DiyaLibMobileNumbereRegistration, DiyaLibAddressList::class.java)
                                        ads.putExtra("activity_from", "")
                                        startActivity(ads)
                                        finish()
                                    }
                                    "addtocart" -> {
                                        DiyaLibUtils.showToastMessage(this@DiyaLibMobileNumbereRegistration, "Product Added to Cart")
                                        finish()
                                    }
                                    "myorder" -> {
                                        val wish = Intent(this@DiyaLibMobileNumbereRegistration, DiyaLibMyOrder::class.java)
                                        wish.putExtra("activity_from", "checkout")
                                        startActivity(wish)
                                        finish()
                                    }
                                    "myorderinside" -> {
                                        if (DiyaLibFunctionHolder.functionOnresumeMyOrder != null) {
                                            DiyaLibFunctionHolder.functionOnresumeMyOrder!!()
                                        }
                                        finish()
                                    }
                                    "mycart" -> {
                                        val wish = Intent(this@DiyaLibMobileNumbereRegistration, DiyaLibCartList::class.java)
                                        wish.putExtra("activity_from", "checkout")
                                        startActivity(wish)
                                        finish()
                                    }
                                    "mycartinside" -> {
                                        if (DiyaLibFunctionHolder.functionOnresumeCartList != null) {
                                            DiyaLibFunctionHolder.functionOnresumeCartList!!()
                                        }
                                        finish()
                                    }
                                    "wishlist" -> {
                                        val wish = Intent(this@DiyaLibMobileNumbereRegistration, DiyaLibWishList::class.java)
                                        wish.putExtra("activity_from", "checkout")
                                        startActivity(wish)
                                        finish()
                                    }
                                    "buynow" -> {
                                        // Buy now needs a cart id. When none is stored (empty
                                        // list, "0" or ""), the first returned cart item whose
                                        // proId equals productIdList[0] supplies it before the
                                        // address list opens; if nothing matches, the address list
                                        // opens with cartIdList unchanged. A stored id leads
                                        // instead to the error toast.
                                        if (DiyaLibPlaceOnOrderValues.cartIdList.isEmpty() || DiyaLibPlaceOnOrderValues.cartIdList[0] == "0" || DiyaLibPlaceOnOrderValues.cartIdList[0] == "") {

                                            for (item in response.body()?.cart_rem_pro!!) {
                                                if (DiyaLibPlaceOnOrderValues.productIdList[0] == item.proId) {
                                                    DiyaLibPlaceOnOrderValues.cartIdList = listOf(item.cartId.toString())
                                                    break
                                                }
                                            }

                                            val buy = Intent(this@DiyaLibMobileNumbereRegistration, DiyaLibAddressList::class.java)
                                            buy.putExtra("activity_from", "checkout")
                                            startActivity(buy)
                                            finish()
                                        }else{
                                            DiyaLibUtils.showToastMessage(this@DiyaLibMobileNumbereRegistration, "Something went wrong. Try again later.")
                                        }
                                    }
                                    "fragmentcart" -> {
                                        finish()
                                    }
                                }
                            }
                            else -> {
                                if (isloadingInit(this@DiyaLibMobileNumbereRegistration) && loadingDialog.isShowing) {
                                    loadingDialog.dismiss()
                                }
                                // For a non-success status, the server's msg is shown as it
                                // stands; msg must be non-null.
                                DiyaLibUtils.showToastMessage(this@DiyaLibMobileNumbereRegistration, response.body()!!.msg!!)
                            }
                        }
                    } else {
                        if (isloadingInit(this@DiyaLibMobileNumbereRegistration) && loadingDialog.isShowing) {
                            loadingDialog.dismiss()
                        }
                        // A null body, whatever the HTTP code, gets the generic RESPONSE_MSG
                        // toast.
                        DiyaLibUtils.showToastMessage(this@DiyaLibMobileNumbereRegistration, RESPONSE_MSG)
                    }
            }
            override fun onFailure(call: Call<DiyaLibOTPVerify>, t: Throwable) {
                call.cancel()
                if (isloadingInit(this@DiyaLibMobileNumbereRegistration) && loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                DiyaLibUtils.showToastMessage(this@DiyaLibMobileNumbereRegistration, RESPONSE_MSG)
            }
        })
    }

    /**
     * Static handlers used by the checkbox listeners. They take the activity as a parameter
     * because the companion has no instance of its own.
     */
    companion object {
        @JvmStatic
        fun onCheckedChanged(activity: DiyaLibMobileNumbereRegistration, buttonView: CompoundButton?, isChecked: Boolean) {
            // Applies to the privacy box. Full opacity requires both boxes to be checked; for
            // example, privacy checked with terms unchecked gives 0.5. Checking a box also hides
            // the keyboard. Unchecking always dims the card, and the card stays enabled in every
            // branch.
            if (isChecked) {
                if (activity.binding.checkboxTerms.isChecked) {
                    activity.binding.cardSendOtp.alpha = 1f
                } else {
                    activity.binding.cardSendOtp.alpha = 0.5f
                }
                activity.binding.cardSendOtp.isEnabled = true
                activity.binding.textSendOtp.isEnabled = true
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.binding.checkboxPrivacy.windowToken, 0)
            } else {
                activity.binding.cardSendOtp.alpha = 0.5f
                activity.binding.cardSendOtp.isEnabled = true
                activity.binding.textSendOtp.isEnabled = true
            }
        }

        @JvmStatic
        fun onTermsCheckedChanged(activity: DiyaLibMobileNumbereRegistration, buttonView: CompoundButton?, isChecked: Boolean) {
            // Same logic as onCheckedChanged, applied to the terms box: it reads the privacy box
            // to decide between 1 and 0.5 and hides the keyboard using the terms checkbox's window
            // token.
            if (isChecked) {
                if (activity.binding.checkboxPrivacy.isChecked) {
                    activity.binding.cardSendOtp.alpha = 1f
                } else {
                    activity.binding.cardSendOtp.alpha = 0.5f
                }
                activity.binding.cardSendOtp.isEnabled = true
                activity.binding.textSendOtp.isEnabled = true
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.binding.checkboxTerms.windowToken, 0)
            } else {
                activity.binding.cardSendOtp.alpha = 0.5f
                activity.binding.cardSendOtp.isEnabled = true
                activity.binding.textSendOtp.isEnabled = true
            }
        }
    }
}
