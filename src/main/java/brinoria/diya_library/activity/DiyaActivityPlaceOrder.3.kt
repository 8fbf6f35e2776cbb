/*
 * Runs the payment step of placing an order. Payment_dialog shows a dialog with the amount, a list
 * of payment options and a pay button. getNewPaymentDetails builds an order request from the user,
 * pay and cart data saved in DiyaSharedPreference and sends it. On a reply it builds a PaytmSDK
 * for the returned transaction. The reply's first entry fills CALLBACK_URL and hashMap, which the
 * SDK builder and NewPaymentDialog then read, so those fields hold useful values only after a
 * successful response.
 */
package brinoria.diya_library.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.Window
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.graphics.drawable.toDrawable

import app.retrofit.a0_2
import app.retrofit.b_2
import app.retrofit.d_2

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList
import java.util.HashMap

import net.calnero.paytm.nativesdk.BasePaytmSDK
import net.calnero.paytm.nativesdk.PaytmSDK
import net.calnero.paytm.nativesdk.Utils.Server
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener

import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaCartList
import brinoria.diya_library.pojo.DiyaGetPayment
import brinoria.diya_library.pojo.DiyaOtpCheck
import brinoria.diya_library.rectrofit.DiyaAPIInterface
import brinoria.diya_library.rectrofit.DiyaRetrofitInstance

import y3.l_2

/**
 * Implements CardProcessTransactionListener so the PaytmSDK built in getNewPaymentDetails can
 * report back to this same instance.
 */
class DiyaActivityPlaceOrder : AppCompatActivity(), CardProcessTransactionListener {

    /**
     * Null until a payment response arrives; each successful response replaces it with a newly
     * built SDK.
     */
    private var paytmSDK: PaytmSDK? = null
    private var diyaSharedPreference = DiyaSharedPreference()

    /**
     * Empty until onResponse copies the first entry's CALLBACK_URL into it; a null value there
     * throws at the !! instead of leaving this empty.
     */
    var CALLBACK_URL = ""

    /**
     * Holds the upi_mid, upi_order_id, upi_token and upi_amount strings of the last response; each
     * response overwrites the same four keys.
     */
    val hashMap = HashMap<String, Any>()

    /**
     * The amount is inserted as-is into both amount labels, so any currency sign must already be
     * part of it. Nothing here calls the server; the click listener on pay_crd takes over from
     * here.
     */
    fun Payment_dialog(
        context: Activity,
        amount: String,
        packageManager: PackageManager,
        list: List<String>
    ) {

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.diya_layout_payment_choose_dialog)
        // Replaces the default dialog background with a transparent one.
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())


        val pay_crd = dialog.findViewById<CardView>(R.id.pay_crd)
        val amount_txt = dialog.findViewById<TextView>(R.id.amount_txt)
        val plan_name = dialog.findViewById<TextView>(R.id.plan_name)

        val amount_txt_top = dialog.findViewById<TextView>(R.id.amount_txt_top)
        val image_logo = dialog.findViewById<ImageView>(R.id.image_logo)

        val payment_list = dialog.findViewById<ListView>(R.id.payment_list)
        // Logo follows the stored language id
        Glide.with(this).r("").u(if (diyaSharedPreference.getString(this, "USER_LANGUAGE")
                .trim()
                .equals("2")
        ) R.drawable.diya_app_logo
        else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim()
                .equals("3")
        ) R.drawable.diya_logo_telugu
        else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim()
                .equals("5")
        ) R.drawable.diya_logo_kanada
        else if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim()
                .equals("4")
        ) R.drawable.diya_logo_hindi
        else R.drawable.diya_logo_english
        ).l().B(false).g(l_2.a).M(image_logo)

        amount_txt.setText("PAY NOW $amount")
        amount_txt_top.setText("$amount")
        plan_name.setText("${"Diya Store Payment"}")

        // Holds one false flag per option, at the same index as list; for example, three options
        // give [false, false, false]. The same list object is given to both the adapter and
        // PlaceOrderClickListener.
        val selectedList = arrayListOf<Boolean>()
        for (x in 0 until list.size) {
            selectedList.add(x, false)
        }

        payment_list.adapter = Diya_Payment_Adapter(
            context, list, selectedList,
            packageManager
        )




        // The listener receives this activity as well as context, the dialog and both option
        // lists.
        pay_crd.setOnClickListener(
            PlaceOrderClickListener(selectedList, context,
                list, dialog, this)
        )

        // A back press closes the dialog, but a tap outside it does not.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()


    }

    /**
     * The caller must already have a progress dialog in UseMe.mProgress, because every reply path
     * dismisses it with !!. The three stored JSON lists must parse and each must hold at least one
     * entry, because index 0 is read with no size check.
     */
    fun getNewPaymentDetails(
        context: Context
    ) {
        val diyaSharedPreference = DiyaSharedPreference()
        val gson = Gson()
        val json1 = diyaSharedPreference.getString(context, "ARRAY_USER_DETAILS")
        var detailsItemArrUser = ArrayList<DiyaOtpCheck.UserDtail>()
        val type1 = object : TypeToken<ArrayList<DiyaOtpCheck.UserDtail>>() {}.type
        // The empty list assigned above is replaced by whatever Gson parses from the stored
        // string.
        detailsItemArrUser = gson.fromJson(json1, type1)

        val json = diyaSharedPreference.getString(context, "ARRAY_USER_PAY_DETAILS")
        var detailsItemArr = ArrayList<DiyaCartList.ItemDetail>()
        val type = object : TypeToken<ArrayList<DiyaCartList.ItemDetail>>() {}.type
        detailsItemArr = gson.fromJson(json, type)

        val json2 = diyaSharedPreference.getString(context, "ARRAY_USER_PLACE_ORDER_LIST")
        var diyaCartModelArrayList = ArrayList<DiyaCartList.CartListDetail>()
        val type2 = object : TypeToken<ArrayList<DiyaCartList.CartListDetail>>() {}.type
        diyaCartModelArrayList = gson.fromJson(json2, type2)


        var pro_id = ""
        var card_id = ""
        var total_qty = ""
        // Builds three parallel comma-joined strings in cart order. For example, items with ids 7
        // and 9, cartIds 21 and 22 and qtys 1 and 3 give pro_id "7,9", card_id "21,22" and
        // total_qty "1,3". An empty cart leaves all three as empty strings.
        for (x in 0 until diyaCartModelArrayList.size) {
            if (pro_id == "") pro_id =
                diyaCartModelArrayList[x].id else pro_id =
                pro_id + "," + diyaCartModelArrayList[x].id

            if (card_id == "") card_id =
                diyaCartModelArrayList[x].cartId else card_id =
                card_id + "," + diyaCartModelArrayList[x].cartId


            if (total_qty == "") total_qty =
                diyaCartModelArrayList[x].qty else total_qty =
                total_qty + "," + diyaCartModelArrayList[x].qty
        }

        println(
            "== diya login_mobile ${detailsItemArrUser[0].loginMobile}"
        )
        println(
            "== diya mobile ${detailsItemArrUser[0].mobile}"
        )
        println(
            "== diya pro_id $pro_id"
        )

        // The bracketed keys each get one string, so the lists travel as comma-joined text, not as
        // repeated fields. The total comes from the first pay-details entry, and every address
        // field comes from the first user record.
        val dataMap: HashMap<String, String> = HashMap<String, String>()
        dataMap["pro_id[]"] = "$pro_id"
        dataMap["card_id[]"] = "$card_id"
        dataMap["total_qty[]"] = "$total_qty"
        dataMap["total_amt"] = "${detailsItemArr[0].totalAmt}"
        dataMap["lang_id"] = "${diyaSharedPreference.getString(context, "USER_LANGUAGE")}"
        dataMap["user_id"] = "" + detailsItemArrUser[0].user_id
        dataMap["from_app"] = "" + diyaSharedPreference.getString(context, "USER_APP")
        dataMap["name"] = "" + detailsItemArrUser[0].name
        dataMap["mobile"] = "" + detailsItemArrUser[0].mobile
        dataMap["login_mobile"] = "" + detailsItemArrUser[0].loginMobile
        dataMap["state"] = "" + detailsItemArrUser[0].state_id
        dataMap["email"] = "" + detailsItemArrUser[0].email
        dataMap["address"] = "" + detailsItemArrUser[0].address
        dataMap["pincode"] = "" + detailsItemArrUser[0].pincode
        dataMap["door_no"] = "" + detailsItemArrUser[0].door_number
        dataMap["street_name"] = "" + detailsItemArrUser[0].street
        dataMap["city"] = "" + detailsItemArrUser[0].town_city
        dataMap["district"] = "" + detailsItemArrUser[0].district
        dataMap["payment_type"] = "upi_payment"
        // c, s and m carry the stored campaign, source and medium values with surrounding spaces
        // trimmed.
        dataMap["c"] = "${diyaSharedPreference.getString(this, "USER_CAMPAIGN").trim()}"
        dataMap["s"] = "${diyaSharedPreference.getString(this, "USER_SOURCE").trim()}"
        dataMap["m"] = "${diyaSharedPreference.getString(this, "USER_MEDIUM").trim()}"


        println(
            "Request: ${dataMap}"
        )

        DiyaRetrofitInstance.getInstancePayment().b(DiyaAPIInterface::class.java)
            .getPaymentDetails(dataMap)
            .i0(object : d_2<MutableList<DiyaGetPayment>> {
                override fun onFailure(
                    call: b_2<MutableList<DiyaGetPayment>>,
                    t: Throwable
                ) {
                    // Cancels the call, logs the error, shows the generic response message and
                    // closes the progress dialog; no retry is made.
                    call.cancel()
                    println("== diya response error : " + t.message)
                    UseMe.toast_center(context, UseString.RESPONSE_MSG)
                    UseMe.mProgress!!.dismiss()
                }

                override fun onResponse(
                    call: b_2<MutableList<DiyaGetPayment>>,
                    response: a0_2<MutableList<DiyaGetPayment>>
                ) {
                    // Only the first entry of response.b is used, so a non-null but empty list
                    // would throw at [0].
                    if (response.b != null) {
                        println(
                            "-- result : ${Gson().toJson(response.b)}"
                        )

                        CALLBACK_URL = response.b!![0].CALLBACK_URL!!

                        // toString turns a null field into the text "null", which then reaches the
                        // builder unchanged.
                        hashMap["upi_mid"] = (response.b!![0].mID).toString()
                        hashMap["upi_order_id"] = (response.b!![0].oRDERID).toString()
                        hashMap["upi_token"] = (response.b!![0].token).toString()
                        hashMap["upi_amount"] = (response.b!![0].tXNAMOUNT).toString()
                        println("upi_status : $hashMap")


                        // The amount string is parsed back to a Double; for example, "49.00"
                        // becomes 49.0. Text that is not a number throws NumberFormatException
                        // here. The activity serves as both the context and the transaction
                        // listener.
                        val paytmSDKBuilder =
                            PaytmSDK.Builder(
                                this@DiyaActivityPlaceOrder,
                                "${hashMap["upi_mid"]}",
                                "${hashMap["upi_order_id"]}",
                                "${hashMap["upi_token"]}",
                                "${hashMap["upi_amount"]}".toDouble(),
                                this@DiyaActivityPlaceOrder
                            )


                        // Selects the production server globally through BasePaytmSDK, ahead of
                        // build().
                        BasePaytmSDK.setServer(
                            Server.PRODUCTION
                        )
                        paytmSDK = paytmSDKBuilder.build()
                        // NewPaymentDialog receives the amount as the original string, not the
                        // parsed Double.
                        NewPaymentDialog(this@DiyaActivityPlaceOrder, "${hashMap["upi_amount"]}")

                    } else
                        UseMe.toast_center(context, UseString.RESPONSE_MSG)
                    // Runs after both branches, so the progress dialog closes whether or not
                    // response.b was present.
                    UseMe.mProgress!!.dismiss()
                }
            })
    }

}
