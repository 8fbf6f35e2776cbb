package brinoria.diya_library.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.CountDownTimer
import android.util.Log
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.google.gson.Gson
import java.util.Locale
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.pojo.DiyaOtpCheck
import brinoria.diya_library.rectrofit.DiyaAPIInterface

class DiyaActivityPlaceOrder : AppCompatActivity(), CardProcessTransactionListener {
    var diyaSharedPreference = DiyaSharedPreference()
    lateinit var toolbar: Toolbar
    var arrayListUser: ArrayList<DiyaOtpCheck.UserDtail> = ArrayList()
    lateinit var layout_radio1 : LinearLayout
    lateinit var layout_radio2 : LinearLayout
    lateinit var radio_button_cod : RadioButton
    lateinit var radio_button_online_pay : RadioButton
    lateinit var text_name : TextView
    lateinit var text_number : TextView
    lateinit var text_email : TextView
    lateinit var text_address : TextView
    lateinit var text_pincode : TextView
    lateinit var text_state : TextView
    lateinit var text_cod : TextView
    lateinit var text_online_pay : TextView
    lateinit var text_total_items : TextView
    lateinit var text_total_items_quantity : TextView
    lateinit var text_total_items_amount : TextView
    lateinit var layout_cod_charge : RelativeLayout
    lateinit var text_cod_charge : TextView
    lateinit var text_shipping_charge : TextView
    lateinit var text_total_amount : TextView
    var CALLBACK_URL = ""
    var TXNAMOUNT = ""
    var ORDER_ID = ""
    val hashMap: HashMap<String, Any> = HashMap()
    var gson :Gson? = null
    lateinit var text_title_cod : TextView
    lateinit var text_title_online_pay : TextView
    var diyaApiInterface: DiyaAPIInterface? = null
    lateinit var card_pay : androidx.cardview.widget.CardView
    var countDownTimer: CountDownTimer?=null
    override fun onBackPressed() {
        super.onBackPressed()
    }

    // Parses the UPI app's response ("key=value&key=value") and reports the transaction status
    fun upiPaymentDataOperation(activity: Activity?, dataList: ArrayList<String>) {
        if (!UseMe.isNetworkAvailable(activity!!)) {
            UseMe.toast_center(activity, UseString.NET_CHECK)
            return
        }
        var str: String? = dataList[0]
        Log.d("=====", "upiPaymentDataOperation: $str")
        Log.d("UPIPAY", "upiPaymentDataOperation: $str")
        if (str == null) str = "discard"
        val response = str.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var status = ""
        var paymentCancel = ""
        var approvalRefNo = ""
        for (pair in response) {
            val equalStr = pair.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (equalStr.size >= 2) {
                if (equalStr[0].lowercase(Locale.getDefault()) == "Status".lowercase(Locale.getDefault())) {
                    status = equalStr[1].lowercase(Locale.getDefault())
                } else if (equalStr[0].lowercase(Locale.getDefault()) == "ApprovalRefNo".lowercase(Locale.getDefault())
                    || equalStr[0].lowercase(Locale.getDefault()) == "txnRef".lowercase(Locale.getDefault())
                ) {
                    approvalRefNo = equalStr[1]
                } else if (equalStr[0].lowercase(Locale.getDefault()) == "txnId".lowercase(Locale.getDefault())) {
                    val txnId = equalStr[1]
                }
            } else {
                paymentCancel = "Payment cancelled by user."
            }
        }
        if (status == "success") {
            UseMe.toast_center(activity, "Transaction successful.")
            Log.d("UPI", "responseStr: $approvalRefNo")
            Send_Transaction_Details("TXN_" + status.uppercase(Locale.getDefault()))
        } else if ("Payment cancelled by user." == paymentCancel) {
            UseMe.toast_center(activity, "Payment cancelled by user.")
            Send_Transaction_Details("TXN_FAILURE")
        } else {
            UseMe.toast_center(activity, "Transaction failed.Please try again")
            Send_Transaction_Details("TXN_FAILURE")
        }
    }

    fun upi_initial(UPI_ID: String, ORDER_ID: String,TXN_AMOUNT: String,upi_package: String) {
        runOnUiThread {

            // UPI payment deep link
            val uri = Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("pa", UPI_ID)
                .appendQueryParameter("pn", diyaSharedPreference.getString(this,DIYA_APP_NAME))
                .appendQueryParameter("tn", ORDER_ID)
                .appendQueryParameter("am", TXN_AMOUNT)
                .appendQueryParameter("cu", "INR")
                .build()

            Log.d("UPI", "uri: $uri")

            // Check if the chosen UPI app is installed
            println("upi_package : $upi_package")

            var isAppInstalled = if (upi_package.isNotEmpty()) isAppInstalled(this, upi_package) else false

            if (!isAppInstalled) {

                warningDialog(this,"$upi_package is not installed on your device")
            }
            else {
                var upiPayIntent = Intent(Intent.ACTION_VIEW)
                upiPayIntent.data = uri
                upiPayIntent.setPackage(upi_package)
                upiPayIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                upiPayIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(upiPayIntent, 0)
            }

        }
    }

    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
