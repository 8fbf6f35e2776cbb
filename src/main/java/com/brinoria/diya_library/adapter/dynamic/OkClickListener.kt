package com.brinoria.diya_library.adapter.dynamic

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.payment.QuadeVikUtils
import brinoria.pdf.store.library.MainProductView
import brinoria.pdf.store.library.Payment_Webview
import brinoria.pdf.store.library.WebDetails
import java.net.URLEncoder

/**
 * Kind 2: the pay button of the PDF store's book-detail payment dialog (WebDetails), as the book
 * lists' pay button does it (app.language.PaymentActionListener): "other_payment" opens the store's
 * web payment page; any other option's tag is the UPI app the order is paid with.
 */
class OkClickListener(val selectedViews: Array<View?>, val details: WebDetails, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (selectedViews[0] == null) {
            Toast.makeText(details, "Please select Any One Payment Method", Toast.LENGTH_SHORT).show()
            return
        }
        if (!QuadeVikUtils.isNetworkAvailable(details)) {
            Toast.makeText(details, "Sorry, You have no internet access", Toast.LENGTH_SHORT).show()
            return
        }
        if (selectedViews[0]!!.tag == "other_payment") {
            val post = "phonenumber=" + URLEncoder.encode("" + details.prefs.getString(details, "mobile_no"), "UTF-8") +
                "&action=" + URLEncoder.encode("payment", "UTF-8") +
                "&productid=" + URLEncoder.encode("" + details.productId, "UTF-8") +
                "&campaign=" + details.prefs.getString(details, "campaign")
            val intent = Intent(details, Payment_Webview::class.java)
            intent.putExtra("url", "https://store.example/pdf_store/paytm/pgRedirect_app.php")
            intent.putExtra("post", post)
            intent.putExtra("product_id", "" + details.productId)
            details.startActivity(intent)
            details.paymentDialog?.dismiss()
        } else {
            details.prefs.putString(details, "PDR_STORE_BUY_product_id", "" + details.productId)
            details.prefs.putString(details, "PDR_STORE_BUY_dis_amount", "" + details.discountAmount)
            details.prefs.putString(details, "PDR_STORE_BUY_title", "" + details.title)
            MainProductView.startPayment(details, details.paymentDialog, "" + selectedViews[0]!!.tag)
        }
    }
}
