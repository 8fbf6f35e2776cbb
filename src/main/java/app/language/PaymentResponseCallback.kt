/*
 * Handles the reply to a request for a list of PaymentType and decides what happens next for one
 * item of the owning QuadeVikAdapter. Only the first list element is read: a "success" status with
 * type "new" passes the item's id to the owner's downloadCallback, and any other type builds a
 * full-screen payment dialog. The dialog's option rows and its OK button are all given the same
 * one-element selection arrays, so they work on one shared selection. Success and failure both
 * dismiss the shared loading dialog first.
 */
package app.language

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import model.PaymentType
import app.payment.R
import app.payment.ViewSelectClick
import app.payment.QuadeVikUtils
import com.google.gson.Gson
import com.brinoria.homam_services.activity.ClickHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * position indexes owner.items, and the map there must be non-null because every branch
 * dereferences it with !!.
 */
class PaymentResponseCallback(private val owner: QuadeVikAdapter, private val position: Int):
    Callback<List<PaymentType>> {
    override fun onResponse(call: Call<List<PaymentType>>, response: Response<List<PaymentType>>) {
        // Logs the body as JSON; a null body is printed as the text null.
        println("==== map output : " + Gson().toJson(response.body()))
        // Dismissed before any check, so the loading dialog also closes when the body is null,
        // empty or not a success.
        QuadeVikUtils.loadingDialog.dismiss()
        // A null body, which Retrofit also returns for non-2xx replies, an empty list, or any
        // status other than "success" ends the call silently with nothing shown.
        if (response.body() != null && response.body()!!.isNotEmpty() && response.body()!![0].status == "success") {
            if (response.body()!![0].type == "new") {
                // Throws if downloadCallback or items is null; the id is sent as text, so a
                // missing "id" key would be sent as "null".
                owner.downloadCallback!!.startUpiPayment(
                    owner.items!![position]!!["id"].toString()
                )
            } else {
                // The "view_pdf" flag is written as soon as the dialog branch is chosen, before
                // the user picks or pays.
                owner.sharedPreference.putString(owner.hostActivity, "view_pdf", "yes")
                // Each such reply creates a new Dialog and overwrites owner.dialog, so the close
                // and OK handlers act on whichever dialog was stored last.
                owner.dialog = Dialog(owner.hostActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
                owner.dialog!!.setContentView(R.layout.payment_dialog)

                var ll_gpay: LinearLayout
                var ll_phonepay: LinearLayout
                var ll_othpay: LinearLayout
                var ll_netpay: LinearLayout
                var ll_card: LinearLayout
                var select_gpay_img: ImageView
                var select_ppay_img: ImageView
                var select_othpay_img: ImageView
                var select_netpay_img: ImageView
                var select_cardpay_img: ImageView
                var btn_ok: TextView
                var intimate_text: TextView
                // Selection state shared by the payment option listeners
                var click_view = arrayOfNulls<View>(1)
                // The same click_view array is later handed to ClickHandler, so the OK handler can
                // read whatever the option listeners store in it.
                var selected_view = arrayOfNulls<View>(1)
                var click_image = arrayOfNulls<ImageView>(1)
                var selected_image = arrayOfNulls<ImageView>(1)

                val img_close = owner.dialog!!.findViewById<ImageView>(R.id.img_close)
                ll_gpay = owner.dialog!!.findViewById(R.id.g_pay)
                ll_phonepay = owner.dialog!!.findViewById(R.id.p_pay)
                ll_othpay = owner.dialog!!.findViewById(R.id.other_pay)
                ll_netpay = owner.dialog!!.findViewById(R.id.net_pay)
                ll_card = owner.dialog!!.findViewById(R.id.card_pay)
                select_gpay_img = owner.dialog!!.findViewById(R.id.select_gpay_img)
                select_ppay_img = owner.dialog!!.findViewById(R.id.select_ppay_img)
                select_othpay_img = owner.dialog!!.findViewById(R.id.select_othpay_img)
                select_netpay_img = owner.dialog!!.findViewById(R.id.select_netpay_img)
                select_cardpay_img = owner.dialog!!.findViewById(R.id.select_cardpay_img)
                intimate_text = owner.dialog!!.findViewById(R.id.intimate_text)
                btn_ok = owner.dialog!!.findViewById(R.id.btn_ok)
                // The amount is the map value's toString, so a missing "discount_amount" key shows
                // "₹ null" here and "PAY ₹ null" on the button.
                intimate_text.setText("₹ "+owner.items!![position]!!["discount_amount"].toString())
                btn_ok.setText("PAY ₹ "+owner.items!![position]!!["discount_amount"].toString())
                // Only the first two option rows depend on an installed package; the other three
                // rows always stay visible.
                if (!QuadeVikUtils.isPackageInstalled(
                        "com.google.android.apps.nbu.paisa.user",
                        owner.hostActivity
                    )
                ) {
                    ll_gpay.visibility = View.GONE
                }
                if (!QuadeVikUtils.isPackageInstalled("com.phonepe.app", owner.hostActivity)) {
                    ll_phonepay.visibility = View.GONE
                }

                // Each row gets a different listener class built with the same arguments: the
                // shared arrays, the owner, that row's own selection image, the OK button and the
                // constant 1.
                ll_gpay.setOnClickListener(
                    ViewSelectClick(
                        click_view,
                        selected_view,
                        owner,
                        click_image,
                        select_gpay_img,
                        selected_image,
                        btn_ok,
                        1
                    )
                )
                ll_phonepay.setOnClickListener(
                    SelectionClickListener(
                        click_view,
                        selected_view,
                        owner,
                        click_image,
                        select_ppay_img,
                        selected_image,
                        btn_ok,
                        1
                    )
                )
                ll_othpay.setOnClickListener(
                    PaymentSelectClickListener(
                        click_view,
                        selected_view,
                        owner,
                        click_image,
                        select_othpay_img,
                        selected_image,
                        btn_ok,
                        1
                    )
                )
                ll_netpay.setOnClickListener(
                    OptionSelectClickListener(
                        click_view,
                        selected_view,
                        owner,
                        click_image,
                        select_netpay_img,
                        selected_image,
                        btn_ok,
                        1
                    )
                )
                ll_card.setOnClickListener(
                    PaymentOptionClickListener(
                        click_view,
                        selected_view,
                        owner,
                        click_image,
                        select_cardpay_img,
                        selected_image,
                        btn_ok,
                        1
                    )
                )
                // Closing only dismisses the dialog; the flag written above and the shared arrays
                // keep their values.
                img_close.setOnClickListener {
                    owner.dialog!!.dismiss()
                }
                // ClickHandler receives the item position, the constant 4 and the shared
                // click_view slot.
                btn_ok.setOnClickListener(ClickHandler(position, 4, click_view, owner))

                owner.dialog!!.show()
            }
        }
    }

    override fun onFailure(call: Call<List<PaymentType>>, t: Throwable) {
        // Hide the loading dialog that ClickHandler showed, after a network or conversion failure.
        QuadeVikUtils.loadingDialog.dismiss()
        // Cancels the failed call before logging the throwable.
        call.cancel()
        println("==== map error : "+ t)
    }

}
