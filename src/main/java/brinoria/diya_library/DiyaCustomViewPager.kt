package brinoria.diya_library

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The main page's pager of category lists; the tabs move it. */
class DiyaCustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    interface OnPageChangeListener : ViewPager.OnPageChangeListener
}
