/*
 * Shows the saved delivery details of the first user in the stored list, and turns a payment app's
 * transaction reply into encoded fields for SendNewPaymentDetails. The address views are refilled
 * on every onResume from the ARRAY_USER_DETAILS preference, so changes made in DiyaMyAccount
 * appear on return. The payment reply path stops the countdown and progress dialog, unwraps the
 * JSON and builds the TXN_ map. Both button handlers check the network first.
 */
package brinoria.diya_library.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.UnsupportedEncodingException
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaOtpCheck
import org.json.JSONObject

// Fills the address views from the saved user details, handles the response from the UPI
// payment apps, and starts the payment and the address update.
class DiyaActivityPlaceOrder : AppCompatActivity(), CardProcessTransactionListener {

    lateinit var text_name: TextView
    lateinit var text_number: TextView
    lateinit var text_address: TextView
    lateinit var text_pincode: TextView
    lateinit var text_state: TextView

    /**
     * Started at the top of onTransactionResponse and cancelled once the reply carries txnInfo.
     */
    private var countDownTimer: CountDownTimer? = null
    private var gson: Gson? = null
    private var diyaSharedPreference = DiyaSharedPreference()
    /**
     * Replaced on each onResume. Only element 0 is read, so an empty saved list makes the index
     * lookups throw.
     */
    private var arrayListUser = ArrayList<DiyaOtpCheck.UserDtail>()

    override fun onResume() {
        super.onResume()
        // The block runs only while gson is non-null. Otherwise the views keep whatever they held.
        if (gson != null) {
            val arrayPrice = diyaSharedPreference.getString(this, "ARRAY_USER_DETAILS")
            val type = object : TypeToken<java.util.ArrayList<DiyaOtpCheck.UserDtail>>() {

            }.type
            arrayListUser = gson!!.fromJson(arrayPrice, type)
            println("=== cod flag : $arrayPrice")

            // Trimming with it <= ' ' drops spaces and control characters from both ends.
            text_name.text = "" + arrayListUser[0].name.toString().trim { it <= ' ' }
            text_number.text = "Phone number : " + arrayListUser[0].mobile.toString().trim { it <= ' ' }
            text_address.text = "" + arrayListUser[0].address.toString().trim { it <= ' ' }
            if (("" + arrayListUser[0].pincode).trim { it <= ' ' }.isEmpty()) {
                text_pincode.text = "Pincode : " + arrayListUser[0].pincode.toString().trim { it <= ' ' }
                text_pincode.visibility = View.GONE
            } else {
                text_pincode.text = "Pincode : " + arrayListUser[0].pincode.toString().trim { it <= ' ' }
                text_pincode.visibility = View.VISIBLE
            }
            if (("" + arrayListUser[0].address).trim { it <= ' ' }.isEmpty()) {
                text_state.visibility = View.GONE
            } else {
                text_state.text = "Landmark : " + arrayListUser[0].address.toString().trim { it <= ' ' }
                text_state.visibility = View.VISIBLE
            }
            // trimIndent drops the blank first and last lines and the common four-space indent.
            // For example, door 12 and street Main St give "12, Main St," followed by town,
            // district and state, each on its own line.
            val address = ("\n    ${arrayListUser[0].door_number.toString().trim { it <= ' ' }},"
                    + " ${arrayListUser[0].street.toString().trim { it <= ' ' }},"
                    + "\n    ${arrayListUser[0].town_city.toString().trim { it <= ' ' }}"
                    + "\n    ${arrayListUser[0].district.toString().trim { it <= ' ' }}"
                    + "\n    ${arrayListUser[0].state_name.toString().trim { it <= ' ' }}"
                    + "\n    ").trimIndent()

            text_address.text = StringBuilder(address)
        }
    }

    /**
     * After DiyaMyAccount finishes, onResume re-reads the preference and redraws these views.
     */
    fun updateAddress(view: View) {
        if (!UseMe.isNetworkAvailable(view.context)) {
            UseMe.toast_center(view.context, UseString.NET_CHECK)
        } else {
            val intent = Intent(view.context, DiyaMyAccount::class.java)
            intent.putExtra("activity_from", "my_place_order")
            startActivity(intent)
        }
    }

    override fun onTransactionResponse(inResponse: TransactionInfo?) {
        countDownTimer!!.start();

        if (inResponse != null) {

            if (null != inResponse.txnInfo) {

                try {
                    countDownTimer!!.cancel()
                    // A null mProgress throws here, and the catch below absorbs it along with any
                    // dismiss failure.
                    if (UseMe.mProgress!!.isShowing) {
                        UseMe.mProgress!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                var jsonOutput = Gson().toJson(inResponse.txnInfo).toString()
                println("" + "onTransactionResponse from UPI APPS: $jsonOutput")
                jsonOutput = jsonOutput.replace("{\"nameValuePairs\":{\"nameValuePairs\":", "")
                jsonOutput = jsonOutput.replace("}}}}", "}}")
                var json: JSONObject = JSONObject(jsonOutput)
                json = json.getJSONObject("nameValuePairs")
                println("value: $json")
                val map = hashMapOf<String, Any>()
                try {
                    // A key missing from json throws JSONException, which the
                    // UnsupportedEncodingException catch does not handle. URLEncoder turns a space
                    // into "+", so "Txn Success" becomes "Txn+Success".
                    map.put("TXN_STATUS", (java.net.URLEncoder.encode(json["STATUS"].toString(), "UTF-8")))
                    map.put("TXN_CHECKSUMHASH", (java.net.URLEncoder.encode(json["CHECKSUMHASH"].toString(), "UTF-8")))
                    map.put("TXN_ORDERID", (java.net.URLEncoder.encode(json["ORDERID"].toString(), "UTF-8")))
                    map.put("TXN_AMOUNT", (java.net.URLEncoder.encode(json["TXNAMOUNT"].toString(), "UTF-8")))
                    map.put("TXN_MID", (java.net.URLEncoder.encode(json["MID"].toString(), "UTF-8")))
                    map.put("TXN_ID", (java.net.URLEncoder.encode(json["TXNID"].toString(), "UTF-8")))
                    map.put("TXN_RESPCODE", (java.net.URLEncoder.encode(json["RESPCODE"].toString(), "UTF-8")))
                    map.put("TXN_BANKTXNID", (java.net.URLEncoder.encode(json["BANKTXNID"].toString(), "UTF-8")))
                    map.put("TXN_CURRENCY", (java.net.URLEncoder.encode(json["CURRENCY"].toString(), "UTF-8")))
                    map.put("TXN_RESPMSG", (java.net.URLEncoder.encode(json["RESPMSG"].toString(), "UTF-8")))

                    println("" + "onTransactionResponse from UPI APPS: $map")
                    // This runs only after all ten fields are encoded without error.
                    SendNewPaymentDetails(map)


                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    println("" + "onTransactionResponse error : ${e.message}")

                }

            }


        }
    }

    /**
     * With no network, only the NET_CHECK toast is shown.
     */
    fun payment(view: View) {
        if (!UseMe.isNetworkAvailable(view.context)) {
            UseMe.toast_center(view.context, UseString.NET_CHECK)
        } else {
            runOnUiThread {
            }
        }
    }
}
