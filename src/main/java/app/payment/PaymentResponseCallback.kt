package app.payment

import androidx.browser.helper.ViewIds
import androidx.browser.helper.LayoutIds
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import adapter.ClickHandler
import api.ApiClient
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import app.clicks.ClickRouter
import com.google.gson.Gson
import java.net.URLEncoder
import model.PaymentType
import brinoria.pdf.store.library.MainActivity
import progress.LoadingDialog

/**
 * Handles the payment status reply. Type "new" posts a payment request. Any other type shows the
 * payment dialog or closes the activity.
 */
class PaymentResponseCallback(
    val activity: MainActivity,
    val context: Context
) : Callback<List<PaymentType>> {

    /**
     * On failure the shared progress dialog is closed so it does not stay on screen.
     */
    override fun onFailure(call: Call<List<PaymentType>>, t: Throwable) {
        LoadingDialog.mProgress.dismiss()
        call.cancel()
        println("==== map error : $t")
    }

    override fun onResponse(call: Call<List<PaymentType>>, response: Response<List<PaymentType>>) {
        println("==== map output : ${Gson().toJson(response.body())}")
        // Only the first item's status and type are read. A null body or a status other than
        // "success" only closes the progress dialog.
        if (response.body() != null && (response.body()!! as List<PaymentType>)[0].status == "success") {
            if ((response.body()!! as List<PaymentType>)[0].type == "new") {
                var hashMap = HashMap<String, String>()
                hashMap["action"] = "payment"
                hashMap["payment_type"] = "upi_payment"
                // Prefixing with "" makes a string even from a null preference, which then reads
                // as "null".
                hashMap["productid"] = "" + activity.pref.getString(activity, "PDR_STORE_BUY_product_id")
                // Only the phone number is URL-encoded as UTF-8. The other values are sent as
                // stored.
                hashMap["phonenumber"] = URLEncoder.encode("" + activity.pref.getString(activity, "mobile_no"), "UTF-8")
                hashMap["campaign"] = "" + activity.pref.getString(activity, "campaign")
                println("==== map input : $hashMap")
                // UpiTokenCallback handles the reply to this request.
                ApiClient.getService().createOrder(hashMap).enqueue(UpiTokenCallback(activity))
            } else {
                val defaultInt = MainActivity.NO_VALUE
                // The "yes" flag is cleared first, so this branch runs once per set flag.
                if (activity.pref.getString(activity, "PDR_STORE_BUY") == "yes") {
                    activity.pref.putString(activity, "PDR_STORE_BUY", "")
                    // the product may already be among the purchased books
                    for (s in activity.purchasedBooks.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                        // If the product is already purchased, the list is refreshed and the
                        // activity closes. The return skips the payment dialog.
                        if (s == "" + activity.pref.getString(activity, "PDR_STORE_BUY_product_id")) {
                            QuadeVikUtils.showToast(activity, "PDF already purchased ")
                            activity.pref.putString(activity, "view_pdf", "")
                            activity.pref.putString(activity, "but_click_load", "onload")
                            if (PdfListFragment.pdfAdapter != null) {
                                PdfListFragment.pdfAdapter!!.notifyDataSetChanged()
                            }
                            activity.finish()
                            return
                        }
                    }
                    activity.paymentDialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
                    activity.paymentDialog.setContentView(LayoutIds.payment_dialog)
                    // These one-element arrays are shared by all option listeners and the pay
                    // button. The current selection is written to and read from them across
                    // listeners.
                    val viewArr = arrayOfNulls<View>(1)
                    val viewArr2 = arrayOfNulls<View>(1)
                    val imageViewArr = arrayOfNulls<ImageView>(1)
                    val imageViewArr2 = arrayOfNulls<ImageView>(1)
                    val imageView = activity.paymentDialog.findViewById<ImageView>(ViewIds.img_close)
                    val linearLayout = activity.paymentDialog.findViewById<LinearLayout>(ViewIds.g_pay)
                    val linearLayout2 = activity.paymentDialog.findViewById<LinearLayout>(ViewIds.p_pay)
                    val linearLayout3 = activity.paymentDialog.findViewById<LinearLayout>(ViewIds.other_pay)
                    val linearLayout4 = activity.paymentDialog.findViewById<LinearLayout>(ViewIds.net_pay)
                    val linearLayout5 = activity.paymentDialog.findViewById<LinearLayout>(ViewIds.card_pay)
                    val imageView2 = activity.paymentDialog.findViewById<ImageView>(ViewIds.select_gpay_img)
                    val imageView3 = activity.paymentDialog.findViewById<ImageView>(ViewIds.select_ppay_img)
                    val imageView4 = activity.paymentDialog.findViewById<ImageView>(ViewIds.select_othpay_img)
                    val imageView5 = activity.paymentDialog.findViewById<ImageView>(ViewIds.select_netpay_img)
                    val imageView6 = activity.paymentDialog.findViewById<ImageView>(ViewIds.select_cardpay_img)
                    val textView = activity.paymentDialog.findViewById<TextView>(ViewIds.intimate_text)
                    val textView2 = activity.paymentDialog.findViewById<TextView>(ViewIds.btn_ok)
                    textView.text = "₹ " + activity.pref.getString(activity, "PDR_STORE_BUY_dis_amount")
                    textView2.text = "PAY ₹ " + activity.pref.getString(activity, "PDR_STORE_BUY_dis_amount")
                    // This option is hidden when the app with this package is not installed.
                    if (!QuadeVikUtils.isPackageInstalled("com.google.android.apps.nbu.paisa.user", activity)) {
                        linearLayout.visibility = View.GONE
                    }
                    if (!QuadeVikUtils.isPackageInstalled("com.phonepe.app", activity)) {
                        linearLayout2.visibility = View.GONE
                    }
                    linearLayout.setOnClickListener(SelectionClickListener(viewArr2, viewArr, activity, imageViewArr2, imageView2, imageViewArr, textView2, 0))
                    linearLayout2.setOnClickListener(PaymentOptionClickOne(viewArr2, viewArr, activity, imageViewArr2, imageView3, imageViewArr, textView2))
                    linearLayout3.setOnClickListener(PaymentOptionClickTwo(viewArr2, viewArr, activity, imageViewArr2, imageView4, imageViewArr, textView2))
                    linearLayout4.setOnClickListener(PaymentOptionClickThree(viewArr2, viewArr, activity, imageViewArr2, imageView5, imageViewArr, textView2))
                    linearLayout5.setOnClickListener(PaymentOptionClickFour(viewArr2, viewArr, activity, imageViewArr2, imageView6, imageViewArr, textView2))
                    imageView.setOnClickListener(ClickRouter(activity, 17))
                    // The pay button reads viewArr2, the same holder the option listeners write.
                    textView2.setOnClickListener(ClickHandler(viewArr2, activity, 5))
                    LoadingDialog.mProgress.dismiss()
                    // The dialog is shown only while the activity is not finishing, because
                    // showing a dialog on a finishing activity can fail.
                    if (!activity.isFinishing) {
                        activity.paymentDialog.show()
                    }
                    activity.paymentDialog.setOnKeyListener(BackKeyDismissListener(activity))
                    return
                }
                // With no pending purchase, the next load uses tab 0 and the activity closes.
                activity.pref.putString(activity, "but_click_load", "onload")
                activity.pref.putInt(activity, "tabs_pos_but_click", 0)
                activity.finish()
            }
        } else {
            LoadingDialog.mProgress.dismiss()
        }
    }
}
