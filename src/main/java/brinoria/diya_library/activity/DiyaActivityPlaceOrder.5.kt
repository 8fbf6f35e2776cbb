/*
 * Starts an online payment for the cart saved in shared preferences. getPaymentType asks the
 * server which payment flow to use and branches to the matching method. getPaymentDetailsPhonePe
 * turns the stored user, payment and cart JSON into one form map, posts it, and opens
 * DiyaActivityPaymentUpiNewPhonePe with the returned order id and callback URL. The activity also
 * acts as the Paytm card transaction listener, and every callback closes the shared progress
 * dialog that UseMe holds. onActivityResult passes a UPI app's reply on to
 * upiPaymentDataOperation.
 */
package brinoria.diya_library.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaCartList
import brinoria.diya_library.pojo.DiyaGetPaymentStatus
import brinoria.diya_library.pojo.DiyaOtpCheck
import brinoria.diya_library.pojo.DiyaPhonepe
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiyaActivityPlaceOrder : AppCompatActivity(),
    CardProcessTransactionListener {
    /**
     * getPaymentType calls this with !!, so it must be assigned before that method runs.
     */
    private var diyaApiInterface: DiyaAPIInterface? = null

    fun getPaymentDetailsPhonePe(context: Context) {
        // The callbacks close this dialog through UseMe.getMProgress() rather than through this
        // local reference, so mProgress must register it there.
        val progressDialog = UseMe.mProgress(context, "Loading...", false)!!
        progressDialog.show()
        val input = HashMap<String, String>()

        val diyaSharedPreference = DiyaSharedPreference()
        val gson = Gson()

        // Each of these three preference strings must hold a JSON array. The user and payment
        // arrays must be non-empty, because only element 0 of each is read below.
        val USER_DETAILS = diyaSharedPreference.getString(context, "ARRAY_USER_DETAILS")
        val arrayListUserDetails: ArrayList<DiyaOtpCheck.UserDtail> =
            gson.fromJson(USER_DETAILS, object : TypeToken<ArrayList<DiyaOtpCheck.UserDtail?>?>() {}.type)

        val USER_PAY_DETAILS =
            diyaSharedPreference.getString(context, "ARRAY_USER_PAY_DETAILS")
        val arrayListUserPayDetails: ArrayList<DiyaCartList.ItemDetail> =
            gson.fromJson(USER_PAY_DETAILS, object : TypeToken<ArrayList<DiyaCartList.ItemDetail?>?>() {}.type)

        val CartListItems =
            diyaSharedPreference.getString(context, "ARRAY_USER_PLACE_ORDER_LIST")
        val CartItems: ArrayList<DiyaCartList.CartListDetail> =
            gson.fromJson(CartListItems, object : TypeToken<ArrayList<DiyaCartList.CartListDetail?>?>() {}.type)

        var pro_id = ""
        var card_id = ""
        var total_qty = ""
        // Builds comma-joined lists in cart order. For example, items with ids "5" and "9" give
        // pro_id "5,9", and also ProID[0]=5 and ProID[1]=9.
        for (i in CartItems.indices) {
            pro_id = if (pro_id == "") {
                CartItems[i].id
            } else {
                pro_id + "," + CartItems[i].id
            }
            card_id = if (card_id == "") {
                CartItems[i].cartId
            } else {
                card_id + "," + CartItems[i].cartId
            }
            total_qty = if (total_qty == "") {
                CartItems[i].qty
            } else {
                total_qty + "," + CartItems[i].qty
            }
            // Each cart line is also sent under its own indexed keys, alongside the joined forms
            // below.
            input["ProID[$i]"] = CartItems[i].id
            input["card_id[$i]"] = "" + CartItems[i].cartId
            input["Qty[$i]"] = "" + CartItems[i].qty
        }
        println("== diya login_mobile " + arrayListUserDetails[0].loginMobile)
        println("== diya mobile " + arrayListUserDetails[0].mobile)
        println("== diya pro_id $pro_id")

        // The joined strings go under keys that end in "[]", so the server receives both the
        // indexed and the joined form of the cart.
        input["pro_id[]"] = "$pro_id"
        input["card_id[]"] = "$card_id"
        input["total_qty[]"] = "$total_qty"
        // The order total comes only from the first stored payment detail and is not summed from
        // the cart lines.
        input["total_amt"] = arrayListUserPayDetails[0].totalAmt + ""
        input["from_app"] = "" + diyaSharedPreference.getString(context, "USER_APP")
        input["lang_id"] = "" + diyaSharedPreference.getString(context, "USER_LANGUAGE")
        input["user_id"] = "" + arrayListUserDetails[0].user_id
        input["name"] = arrayListUserDetails[0].name+""
        input["mobile"] = arrayListUserDetails[0].mobile+""
        input["login_mobile"] = arrayListUserDetails[0].loginMobile+""
        input["state"] = arrayListUserDetails[0].state_id+""
        input["email"] = arrayListUserDetails[0].email+""
        input["address"] = arrayListUserDetails[0].address+""
        input["pincode"] = arrayListUserDetails[0].pincode+""
        input["door_no"] = arrayListUserDetails[0].door_number + ""
        input["street_name"] = arrayListUserDetails[0].street + ""
        input["city"] = arrayListUserDetails[0].town_city + ""
        input["district"] = arrayListUserDetails[0].district + ""
        // This flow always sends upi_payment, whatever type getPaymentType picked.
        input["payment_type"] = "upi_payment"
        // The c, s and m values come from the stored USER_CAMPAIGN, USER_SOURCE and USER_MEDIUM
        // strings. Characters up to and including a space are trimmed from both ends.
        input["c"] = "" + diyaSharedPreference.getString(
            this,
            "USER_CAMPAIGN"
        ).trim { it <= ' ' }
        input["s"] = "" + diyaSharedPreference.getString(
            this,
            "USER_SOURCE"
        ).trim { it <= ' ' }
        input["m"] = "" + diyaSharedPreference.getString(
            this,
            "USER_MEDIUM"
        ).trim { it <= ' ' }
        // These keys were already set above, and a HashMap keeps only the last write, so the
        // values end up the same.
        input["mobile"] = "" + arrayListUserDetails[0].mobile
        input["login_mobile"] = "" +arrayListUserDetails[0].loginMobile
        input["userId"] = "" + arrayListUserDetails[0].user_id
        input["app_diya"] = "1"
        input["Order_type"] = "ONLINE"
        input["postalID"] = ""
        input["addressID"] = diyaSharedPreference.getString(
            this,
            "USER_ADDRESS_ID"
        )
        println("==== map input: $input")
        // Uses a PhonePe-specific Retrofit instance and a local interface, not the
        // diyaApiInterface field.
        val getRetrofit = DiyaRetrofitInstance.getInstancePaymentPhonepe()
        val diyaApiInterface = getRetrofit.create(
            DiyaAPIInterface::class.java
        )
        val call = diyaApiInterface.getPaymentDetailsPhonePe(input)
        call.enqueue(object : Callback<DiyaPhonepe?> {
            override fun onResponse(
                call: Call<DiyaPhonepe?>,
                response: Response<DiyaPhonepe?>
            ) {
                println("==== map output: " + Gson().toJson(response.body()))
                val user = response.body()
                // A null body, such as an unparsed or error response, only shows the generic
                // response message.
                if (user != null) {
                    UseMe.getMProgress()!!.dismiss()
                    println("== diya response ORDER_ID : " + user!!.orderid)
                    println("== diya response CALLBACK_URL : " + user.url)

                    // The order id must be non-blank to go on. A blank id ends silently, and a
                    // null id or url throws at the !! operators.
                    if (user.orderid!!.trim { it <= ' ' }.length > 0) {
                        // The url and order id are saved in the CALLBACK_URL and ORDER_ID
                        // properties before they are passed as intent extras.
                        CALLBACK_URL = user.url!!
                        ORDER_ID = "" + user.orderid
                        if (CALLBACK_URL.length > 0) {
                            val intent = Intent(this@DiyaActivityPlaceOrder, DiyaActivityPaymentUpiNewPhonePe::class.java)
                            intent.putExtra("CALLBACK_URL", "" + CALLBACK_URL)
                            intent.putExtra("ORDER_ID", ORDER_ID)
                            startActivity(intent)
                        } else {
                            UseMe.toast_center(context, "Payment URL not found")
                        }
                    }
                } else {
                    UseMe.toast_center(context, UseString.RESPONSE_MSG)
                }
                // This runs on every response path, including after the earlier dismiss in the
                // success branch.
                UseMe.getMProgress()!!.dismiss()
            }

            override fun onFailure(call: Call<DiyaPhonepe?>, t: Throwable) {
                // A failed call, such as no network, is cancelled and reported with the same
                // generic message.
                call.cancel()
                println("==== map response error : " + t.message)
                UseMe.toast_center(context, UseString.RESPONSE_MSG)
                UseMe.getMProgress()!!.dismiss()
            }
        })
    }

    /**
     * Asks the server which payment flow to use, then takes one of several paths. v supplies both
     * the context and the view that payment() receives.
     */
    fun getPaymentType(context: Context, v: View) {
        val progressDialog = UseMe.mProgress(context, "Loading...", false)!!
        progressDialog.show()
        val input = HashMap<String, String>()
        input["action"] = "get_payment_type"
        input["payment_method"] = "phonepe"
        println("input: $input")
        val call = diyaApiInterface!!.getPaymentType(input)
        call.enqueue(object : Callback<List<DiyaGetPaymentStatus?>?> {
            override fun onResponse(
                call: Call<List<DiyaGetPaymentStatus?>?>,
                response: Response<List<DiyaGetPaymentStatus?>?>
            ) {
                println("==== map output: " + Gson().toJson(response.body()))
                val user = response.body()
                if (user != null) {
                    // Only the first list element is read, and nothing further runs unless its
                    // status is "success". For example, type "web_phonepe" closes the dialog and
                    // calls getPaymentDetailsPhonePe. The "new" branch leaves the dialog open
                    // while getNewPaymentDetails runs.
                    if (user[0]!!.status == "success") {
                        when (user[0]!!.type) {
                            "new" -> {
                                getNewPaymentDetails(v.context)
                            }
                            "web_paytm" -> {
                                UseMe.getMProgress()!!.dismiss()
                                payment(v)
                            }
                            "web_phonepe" -> {
                                UseMe.getMProgress()!!.dismiss()
                                getPaymentDetailsPhonePe(v.context)
                            }
                            else -> {
                                // Any unrecognised type falls back to the same payment(v) path as
                                // "web_paytm".
                                UseMe.getMProgress()!!.dismiss()
                                payment(v)
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<List<DiyaGetPaymentStatus?>?>, t: Throwable) {
                UseMe.getMProgress()!!.dismiss()
                call.cancel()
            }
        })
    }

    /**
     * Each card-transaction callback closes the dialog and shows a toast. The try block catches
     * the exception that getMProgress()!! throws when no dialog has been created.
     */
    override fun networkError() {
        try {
            if (UseMe.getMProgress()!!.isShowing) UseMe.getMProgress()!!.dismiss()
            UseMe.toast_normal(this, "Network Error")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressedCancelTransaction() {
        try {
            if (UseMe.getMProgress()!!.isShowing) UseMe.getMProgress()!!.dismiss()
            UseMe.toast_normal(this, "On Back Pressed Cancel Transaction")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The ProcessTransactionInfo is not read. Only a fixed toast is shown.
     */
    override fun onCardProcessTransactionResponse(response: ProcessTransactionInfo) {
        try {
            if (UseMe.getMProgress()!!.isShowing) UseMe.getMProgress()!!.dismiss()
            UseMe.toast_normal(this, "On Card Process Transaction Response")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Override
    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The returned "response" extra is handed on to upiPaymentDataOperation
        Log.d("=====", "onActivityResult: $data")
        // Results are handled only when data is present and the request code is 10001. The
        // "response" extra is wrapped in a one-element list, and that element may be null if the
        // extra is absent.
        if (data != null && requestCode == 10001) {
            Log.d("=====", "onActivityResult: $data")
            val response = data.getStringExtra("response")
            val dataList: ArrayList<String?> = ArrayList()
            dataList.add(response)
            Log.d("=====", "onActivityResult: $dataList")
            upiPaymentDataOperation(this, dataList)
        }
    }
}
