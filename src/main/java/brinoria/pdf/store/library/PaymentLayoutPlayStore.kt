package brinoria.pdf.store.library

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The book's payment page (WebDetailsSingle's "Buy PDF" and its payment dialog's other options):
 * the book's title and price, and a pay button that opens the store's web payment page.
 */
class PaymentLayoutPlayStore : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payment_layout_play_store_pdf)
        findViewById<TextView>(R.id.pay_book_title).text = intent.getStringExtra("title") ?: ""
        val price = intent.getStringExtra("discount_amount") ?: intent.getStringExtra("amount") ?: ""
        findViewById<TextView>(R.id.pay_book_amount).text = "₹ $price"
        findViewById<TextView>(R.id.pay_book_button).setOnClickListener {
            PayActivityForWebView.openPaymentPage(this, intent.getStringExtra("product_id") ?: "")
            finish()
        }
    }
}
