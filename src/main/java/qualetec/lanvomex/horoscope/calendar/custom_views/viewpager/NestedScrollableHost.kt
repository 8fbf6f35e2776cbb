/*
 * Lets a scrollable child sit inside a ViewPager2 that scrolls the same way, and decides for each
 * drag whether the child or the pager gets it. It finds the nearest ViewPager2 ancestor, asks the
 * first child whether it can scroll along the pager's axis, and toggles
 * requestDisallowInterceptTouchEvent on its parents. Moves are measured from the point stored on
 * ACTION_DOWN. Events are never consumed here.
 */
package qualetec.lanvomex.horoscope.calendar.custom_views.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var touchDownX: Float = 0f
    private var touchDownY: Float = 0f

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null
    /**
     * Walks up the parent chain until it finds a ViewPager2, so the host can sit several levels
     * deep inside a page; null if no ancestor is one.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Negating the finger delta gives the content direction: dragging right (dx = 30) gives
        // -1, which asks whether the child can still scroll toward its start.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        parentViewPager?.run {
            val orientation = orientation

            // Early return if child can't scroll in same direction as parent
            if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
                // Leaves only the run block; the event still reaches super below.
                return@run
            }

            if (ev.action == MotionEvent.ACTION_DOWN) {
                touchDownX = ev.x
                touchDownY = ev.y
                // Keep parents from intercepting until the gesture's direction is known
                this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(true)
            } else if (ev.action == MotionEvent.ACTION_MOVE) {
                val dx = ev.x - touchDownX
                val dy = ev.y - touchDownY
                // Halving the along-axis distance means a drag counts as parallel only if it is
                // more than twice as long along the pager axis as across it: for a horizontal
                // pager, dx = 40 and dy = 25 scale to 20 and 25, which is treated as
                // perpendicular.
                val isHorizontalScrollIntent = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                val scaledDx = abs(dx) * (if (isHorizontalScrollIntent) 0.5f else 1f)
                val scaledDy = abs(dy) * (if (isHorizontalScrollIntent) 1f else 0.5f)

                // Below the slop nothing changes, so the disallow set on ACTION_DOWN stays in
                // force.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isHorizontalScrollIntent == scaledDy > scaledDx) {
                        // Gesture is perpendicular, allow all parents to intercept
                        this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is parallel, query child and parent if scrolling is allowed
                        if (canChildScroll(
                                orientation,
                                if (isHorizontalScrollIntent) dx else dy
                            )
                        ) {
                            // Child can scroll, disallow all parents to intercept
                            this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child cannot scroll, allow all parents to intercept
                            this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
