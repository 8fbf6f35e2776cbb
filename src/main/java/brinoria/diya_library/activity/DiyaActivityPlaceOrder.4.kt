/*
 * Builds a payment request from the user, amount and cart lines saved as JSON in
 * DiyaSharedPreference and posts it to the payment service. Data flows from preferences through
 * Gson into lists, is flattened into one string map, and is sent asynchronously through Retrofit.
 * The reply's first entry sets CALLBACK_URL, TXNAMOUNT and ORDER_ID before upi_initial is called.
 * The same progress dialog, reached through UseMe, is shown before the call and closed in both
 * callbacks.
 */
package brinoria.diya_library.activity

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.HashMap
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaCartList
import brinoria.diya_library.pojo.DiyaGetPayment
import brinoria.diya_library.pojo.DiyaOtpCheck
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Also implements the Paytm native SDK's CardProcessTransactionListener, so it can receive that
 * SDK's card-processing callbacks.
 */
class DiyaActivityPlaceOrder : AppCompatActivity(), CardProcessTransactionListener {

    /**
     * Stays empty until a reply with a non-blank order id arrives, and each such reply overwrites
     * it.
     */
    var CALLBACK_URL = ""

    /**
     * Sends the saved user, cart and payment data to the server and, when the reply carries
     * an order id, stores the returned values and starts the UPI payment.
     */
    fun getPaymentDetails(context: Context?, upi_package: String) {
        // The `!!` throws when context is null; the dialog is later closed through
        // UseMe.getMProgress() rather than this local variable, because the callbacks run after
        // this method returns.
        var mProgress = UseMe.mProgress(context!!, "Loading...", false)
        mProgress!!.show()
        var diyaSharedPreference = DiyaSharedPreference()
        var gson = Gson()

        var listUser = ArrayList<DiyaOtpCheck.UserDtail>()
        // All three lists must have been saved earlier as JSON arrays, and the user and payment
        // lists need at least one element, because only index 0 of each is read below.
        listUser = gson.fromJson(
            diyaSharedPreference.getString(context, "ARRAY_USER_DETAILS"),
            object : TypeToken<List<DiyaOtpCheck.UserDtail>>() {}.type
        )

        var listPayment = ArrayList<DiyaCartList.ItemDetail>()
        listPayment = gson.fromJson(
            diyaSharedPreference.getString(context, "ARRAY_USER_PAY_DETAILS"),
            object : TypeToken<List<DiyaCartList.ItemDetail>>() {}.type
        )

        var listtoplace = ArrayList<DiyaCartList.CartListDetail>()
        listtoplace = gson.fromJson(
            diyaSharedPreference.getString(context, "ARRAY_USER_PLACE_ORDER_LIST"),
            object : TypeToken<List<DiyaCartList.CartListDetail>>() {}.type
        )

        var Pro_id = ""
        var Cart_ids = ""
        var Qty = ""

        // Joins each cart line's fields into parallel comma strings. For example, lines (id 5,
        // cartId 12, qty 1) and (id 9, cartId 14, qty 2) give "5,9", "12,14" and "1,2", so
        // position n in every string belongs to the same line.
        for (i in 0 until listtoplace.size) {

            if (Pro_id.equals("")) Pro_id = listtoplace[i].id else Pro_id =
                Pro_id + "," + listtoplace[i].id
            if (Cart_ids.equals("")) Cart_ids = listtoplace[i].cartId else Cart_ids =
                Cart_ids + "," + listtoplace[i].cartId
            if (Qty.equals("")) Qty = listtoplace[i].qty else Qty =
                Qty + "," + listtoplace[i].qty

        }

        println("== diya login_mobile ${listUser[0].loginMobile}")
        println("== diya mobile ${listUser[0].mobile}")
        println("== diya pro_id $Pro_id")

        // Every value goes in as one string; the "[]" keys still carry a single comma-joined
        // value, and the "card_id[]" key holds the cart ids.
        var map_mPaymentDetails = HashMap<String, String>()
        map_mPaymentDetails.put("pro_id[]", Pro_id)
        map_mPaymentDetails.put("card_id[]", "" + Cart_ids)
        map_mPaymentDetails.put("total_qty[]", "" + Qty)
        map_mPaymentDetails.put("total_amt", "" + listPayment[0].totalAmt)
        map_mPaymentDetails.put("from_app", "" + diyaSharedPreference.getString(context, "USER_APP"))
        map_mPaymentDetails.put("lang_id", "" + diyaSharedPreference.getString(context, "USER_LANGUAGE"))
        map_mPaymentDetails.put("user_id", "" + listUser.get(0).user_id)
        map_mPaymentDetails.put("name", "" + listUser[0].name)
        map_mPaymentDetails.put("mobile", "" + listUser[0].mobile)
        map_mPaymentDetails.put("login_mobile", "" + listUser[0].loginMobile)
        map_mPaymentDetails.put("state", "" + listUser[0].state_id)
        map_mPaymentDetails.put("email", "" + listUser[0].email)
        map_mPaymentDetails.put("address", "" + listUser[0].address)
        map_mPaymentDetails.put("pincode", "" + listUser[0].pincode)
        map_mPaymentDetails.put("door_no", "" + listUser[0].door_number)
        map_mPaymentDetails.put("street_name", "" + listUser[0].street)
        map_mPaymentDetails.put("city", "" + listUser[0].town_city)
        map_mPaymentDetails.put("district", "" + listUser[0].district)
        map_mPaymentDetails.put("payment_type", "upi_payment")
        // Campaign, source and medium are read with the activity itself as context rather than the
        // passed context, and are trimmed of leading and trailing spaces and control characters.
        map_mPaymentDetails.put("c", "" + diyaSharedPreference.getString(this, "USER_CAMPAIGN").trim { it <= ' ' })
        map_mPaymentDetails.put("s", "" + diyaSharedPreference.getString(this, "USER_SOURCE").trim { it <= ' ' })
        map_mPaymentDetails.put("m", "" + diyaSharedPreference.getString(this, "USER_MEDIUM").trim { it <= ' ' })


        println("Request: $map_mPaymentDetails")
        // enqueue returns at once; the fields below are only filled in when onResponse runs later.
        DiyaRetrofitInstance.getInstancePayment()
            .create(DiyaAPIInterface::class.java)
            .getPaymentDetails(map_mPaymentDetails)
            .enqueue(object : Callback<List<DiyaGetPayment>> {
                override fun onResponse(
                    call: Call<List<DiyaGetPayment>>,
                    response: Response<List<DiyaGetPayment>>
                ) {
                    // A non-null body is treated as holding at least one entry, since only entry 0
                    // is read.
                    if (response.body() != null) {
                        UseMe.getMProgress()!!.dismiss()

                        println("== diya response ORDER_ID : ${response.body()!![0].oRDERID}")
                        println("== diya response TXN_AMOUNT : ${response.body()!![0].tXNAMOUNT}")
                        println("== diya response CALLBACK_URL : ${response.body()!![0].CALLBACK_URL}")

                        // With a blank order id nothing more happens, and no message is shown; the
                        // dialog still closes below.
                        if (response.body()!![0].oRDERID.trim { it <= ' ' }.length != 0) {
                            CALLBACK_URL = response.body()!![0].CALLBACK_URL
                            TXNAMOUNT = "" + response.body()!![0].tXNAMOUNT
                            ORDER_ID = "" + response.body()!![0].oRDERID
                            // upi_initial receives the amount as whole-number text built with
                            // toInt(), while TXNAMOUNT keeps the value exactly as received.
                            upi_initial(
                                response.body()!![0].UPI_ID_TO,
                                response.body()!![0].oRDERID,
                                "" + response.body()!![0].tXNAMOUNT.toInt(),
                                upi_package
                            )
                        }

                    } else {
                        UseMe.toast_center(
                            context,
                            UseString.RESPONSE_MSG
                        )
                    }

                    // Runs on both branches, so the dialog also closes when the body was null or
                    // the order id was blank.
                    UseMe.getMProgress()!!.dismiss()
                }

                // Covers requests that never produced a response, for example network errors; the
                // user gets the same generic message as for an empty body.
                override fun onFailure(call: Call<List<DiyaGetPayment>>, t: Throwable) {
                    call.cancel()
                    println("== diya response error : ${t.message}")
                    UseMe.toast_center(
                        context,
                        UseString.RESPONSE_MSG
                    )
                    UseMe.getMProgress()!!.dismiss()
                }
            })
    }

}
