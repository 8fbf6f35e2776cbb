/*
 * Stops a ViewPager2 from swiping while the user drags inside this web view, and gives swiping
 * back when the gesture ends or the page hits an edge. It only acts once setViewPager has supplied
 * the pager; until then every toggle is skipped.
 */
package qualetec.lanvomex.horoscope.calendar.custom_views.webview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

import androidx.viewpager2.widget.ViewPager2

class CustomWebView : WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onOverScrolled(
        scrollX: Int,
        scrollY: Int,
        clampedX: Boolean,
        clampedY: Boolean
    ) {
        // Reaching a scroll edge turns the pager back on mid-gesture, so a drag past the end of
        // the content can become a page swipe.
        viewPager?.setUserInputEnabled(true)
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    /**
     * Pager swipes are off from ACTION_DOWN until ACTION_UP, ACTION_CANCEL or an overscroll. Returning true for
     * every action keeps the rest of the gesture coming to this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Called first with its result ignored, so the web view still scrolls while this method
        // controls the pager.
        super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                viewPager?.setUserInputEnabled(false)
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                viewPager?.setUserInputEnabled(true)
                return true
            }

            else -> return true
        }
    }

    private var viewPager: ViewPager2? = null

    fun setViewPager(viewPager2: ViewPager2) {
        this.viewPager = viewPager2
    }
}
