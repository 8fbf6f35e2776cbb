/*
 * Handles the reply to the payment-type request. Only when the first item reports success does it
 * act: type "new" sends a createOrder request built from stored preferences, and any other type
 * checks the "PDR_STORE_BUY" flag. If that flag is set, it either closes the activity because the
 * product is already purchased or builds a full-screen dialog of payment options. The option
 * listeners and the pay button share four one-element arrays, which act as mutable holders for the
 * selected option and its check image. If the flag is not set, it just marks the list to reload
 * and finishes the activity.
 */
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

class PaymentResponseCallback(
    val activity: MainActivity,
    val context: Context
) : Callback<List<PaymentType>> {

    /**
     * Cancels the call and logs the throwable after dismissing the shared progress dialog; the
     * user sees no message.
     */
    override fun onFailure(call: Call<List<PaymentType>>, t: Throwable) {
        LoadingDialog.mProgress.dismiss()
        call.cancel()
        println("==== map error : $t")
    }

    override fun onResponse(call: Call<List<PaymentType>>, response: Response<List<PaymentType>>) {
        // Gson serializes a null body as the text "null", so this log line also runs for empty
        // replies.
        println("==== map output : ${Gson().toJson(response.body())}")
        // Only the first item's status and type are read. A null body or a status other than
        // "success" only closes the progress dialog.
        if (response.body() != null && (response.body()!! as List<PaymentType>)[0].status == "success") {
            if ((response.body()!! as List<PaymentType>)[0].type == "new") {
                // Form fields for the order request; each value comes from preferences read
                // through activity.pref.
                var hashMap = HashMap<String, String>()
                hashMap["action"] = "payment"
                hashMap["payment_type"] = "upi_payment"
                // Concatenating with "" makes each value a non-null String; a null preference
                // becomes the text "null".
                hashMap["productid"] = "" + activity.pref.getString(activity, "PDR_STORE_BUY_product_id")
                // Only the phone number is URL-encoded, using UTF-8, before it goes into the map.
                hashMap["phonenumber"] = URLEncoder.encode("" + activity.pref.getString(activity, "mobile_no"), "UTF-8")
                hashMap["campaign"] = "" + activity.pref.getString(activity, "campaign")
                println("==== map input : $hashMap")
                // UpiTokenCallback handles the reply to this request.
                ApiClient.getService().createOrder(hashMap).enqueue(UpiTokenCallback(activity))
            } else {
                val defaultInt = MainActivity.NO_VALUE
                // The dialog is built only when the flag is exactly "yes".
                if (activity.pref.getString(activity, "PDR_STORE_BUY") == "yes") {
                    // The flag is cleared before anything else, so a later success reply for the
                    // same purchase takes the fallback at the end instead.
                    activity.pref.putString(activity, "PDR_STORE_BUY", "")
                    // the product may already be among the purchased books
                    for (s in activity.purchasedBooks.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                        if (s == "" + activity.pref.getString(activity, "PDR_STORE_BUY_product_id")) {
                            QuadeVikUtils.showToast(activity, "PDF already purchased ")
                            activity.pref.putString(activity, "view_pdf", "")
                            activity.pref.putString(activity, "but_click_load", "onload")
                            // The adapter is refreshed only if the list fragment has created it.
                            if (PdfListFragment.pdfAdapter != null) {
                                PdfListFragment.pdfAdapter!!.notifyDataSetChanged()
                            }
                            activity.finish()
                            return
                        }
                    }
                    // The dialog is kept in activity.paymentDialog rather than a local variable,
                    // so code holding the activity can reach it.
                    activity.paymentDialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
                    activity.paymentDialog.setContentView(LayoutIds.payment_dialog)
                    // Each array has exactly one slot, and the same instances go to every option
                    // listener and the pay button. A selection written by one listener is
                    // therefore seen by the others.
                    val previousViews = arrayOfNulls<View>(1)
                    val selectedViews = arrayOfNulls<View>(1)
                    val previousImages = arrayOfNulls<ImageView>(1)
                    val selectedImages = arrayOfNulls<ImageView>(1)
                    val closeButton = activity.paymentDialog.findViewById<ImageView>(ViewIds.img_close)
                    val gPayOption = activity.paymentDialog.findViewById<LinearLayout>(ViewIds.g_pay)
                    val phonePeOption = activity.paymentDialog.findViewById<LinearLayout>(ViewIds.p_pay)
                    val otherPayOption = activity.paymentDialog.findViewById<LinearLayout>(ViewIds.other_pay)
                    val netBankingOption = activity.paymentDialog.findViewById<LinearLayout>(ViewIds.net_pay)
                    val cardOption = activity.paymentDialog.findViewById<LinearLayout>(ViewIds.card_pay)
                    val gPayCheck = activity.paymentDialog.findViewById<ImageView>(ViewIds.select_gpay_img)
                    val phonePeCheck = activity.paymentDialog.findViewById<ImageView>(ViewIds.select_ppay_img)
                    val otherPayCheck = activity.paymentDialog.findViewById<ImageView>(ViewIds.select_othpay_img)
                    val netBankingCheck = activity.paymentDialog.findViewById<ImageView>(ViewIds.select_netpay_img)
                    val cardCheck = activity.paymentDialog.findViewById<ImageView>(ViewIds.select_cardpay_img)
                    val amountText = activity.paymentDialog.findViewById<TextView>(ViewIds.intimate_text)
                    val payButton = activity.paymentDialog.findViewById<TextView>(ViewIds.btn_ok)
                    // The discounted amount is shown both in the summary text and on the pay
                    // button.
                    amountText.text = "₹ " + activity.pref.getString(activity, "PDR_STORE_BUY_dis_amount")
                    payButton.text = "PAY ₹ " + activity.pref.getString(activity, "PDR_STORE_BUY_dis_amount")
                    // The first two options are hidden when their app package is not installed;
                    // the other options always stay visible.
                    if (!QuadeVikUtils.isPackageInstalled("com.google.android.apps.nbu.paisa.user", activity)) {
                        gPayOption.visibility = View.GONE
                    }
                    if (!QuadeVikUtils.isPackageInstalled("com.phonepe.app", activity)) {
                        phonePeOption.visibility = View.GONE
                    }
                    // Only this option uses SelectionClickListener, with an extra argument of 0;
                    // each other option has its own listener class.
                    gPayOption.setOnClickListener(SelectionClickListener(selectedViews, previousViews, activity, selectedImages, gPayCheck, previousImages, payButton, 0))
                    phonePeOption.setOnClickListener(PaymentOptionClickOne(selectedViews, previousViews, activity, selectedImages, phonePeCheck, previousImages, payButton))
                    otherPayOption.setOnClickListener(PaymentOptionClickTwo(selectedViews, previousViews, activity, selectedImages, otherPayCheck, previousImages, payButton))
                    netBankingOption.setOnClickListener(PaymentOptionClickThree(selectedViews, previousViews, activity, selectedImages, netBankingCheck, previousImages, payButton))
                    cardOption.setOnClickListener(PaymentOptionClickFour(selectedViews, previousViews, activity, selectedImages, cardCheck, previousImages, payButton))
                    closeButton.setOnClickListener(ClickRouter(activity, 17))
                    // The pay button reads selectedViews, the same holder the option listeners write.
                    payButton.setOnClickListener(ClickHandler(selectedViews, activity, 5))
                    // The progress dialog is closed just before the payment dialog appears.
                    LoadingDialog.mProgress.dismiss()
                    // Showing a dialog on a finishing activity can fail with a window error, so
                    // show() is skipped in that case.
                    if (!activity.isFinishing) {
                        activity.paymentDialog.show()
                    }
                    activity.paymentDialog.setOnKeyListener(BackKeyDismissListener(activity))
                    // Returning here keeps the fallback below from finishing the activity after
                    // the dialog is shown.
                    return
                }
                // Reached when the buy flag is not "yes": it marks the list to reload, resets the
                // tab position to 0 and closes the activity.
                activity.pref.putString(activity, "but_click_load", "onload")
                activity.pref.putInt(activity, "tabs_pos_but_click", 0)
                activity.finish()
            }
        } else {
            LoadingDialog.mProgress.dismiss()
        }
    }
}
