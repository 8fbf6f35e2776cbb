package titletext

import android.widget.TextView

/** Shows a product's title. */
object TitleText {
    @JvmStatic
    fun set(textView: TextView, title: String?) {
        textView.text = title
    }
}
