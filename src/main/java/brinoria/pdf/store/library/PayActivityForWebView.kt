package brinoria.pdf.store.library

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.payment.PdfPrefs
import java.net.URLEncoder

/**
 * The book's net-banking payment (WebDetailsSingle's payment dialog): the store's payment form for
 * the book goes to its web payment page (Payment_Webview, pgRedirect_app.php), which this screen
 * hands over to.
 */
class PayActivityForWebView : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openPaymentPage(this, intent.getStringExtra("product_id") ?: "")
        finish()
    }

    companion object {
        fun openPaymentPage(activity: AppCompatActivity, productId: String) {
            val prefs = PdfPrefs()
            val post = "phonenumber=" + URLEncoder.encode("" + prefs.getString(activity, "mobile_no"), "UTF-8") +
                "&action=" + URLEncoder.encode("payment", "UTF-8") +
                "&productid=" + URLEncoder.encode(productId, "UTF-8") +
                "&campaign=" + URLEncoder.encode("" + prefs.getString(activity, "campaign"), "UTF-8")
            val intent = Intent(activity, Payment_Webview::class.java)
            intent.putExtra("url", "https://store.example/pdf_store/paytm/pgRedirect_app.php")
            intent.putExtra("post", post)
            intent.putExtra("product_id", productId)
            activity.startActivity(intent)
        }
    }
}
