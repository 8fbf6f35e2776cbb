package brinoria.diya_library.autoimageslider

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The pager under the shop main page's image slider; the Transformations animate its page changes. */
class SliderPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    interface PageTransformer : ViewPager.PageTransformer
}
