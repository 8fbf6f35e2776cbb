package pricetext

import android.widget.TextView

/** Shows a price behind its currency prefix. */
object PriceText {
    @JvmStatic
    fun setPrefixed(prefix: String, price: String?, textView: TextView) {
        textView.text = prefix + price.orEmpty()
    }
}
