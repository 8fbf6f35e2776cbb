package qualetec.lanvomex.horoscope.calendar.custom_views.autoimageslider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.slider.animation.SliderAnimations
import app.slider.indicator.IndicatorAnimationType

/**
 * The image slider of the home banner: a pager showing the pages of a [SliderAdapter]. With auto
 * cycle on, [startAutoCycle] turns the page every scroll time: direction 0 forwards, 1 backwards,
 * 2 forwards and back; past the last page it starts over at the first (and the other way round).
 * The pager is not wrapped in an endless adapter, so [isWrapped] stays false.
 */
class SliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), SliderAdapter.SliderHost, Runnable {

    val sliderPager: ViewPager = ViewPager(context)
    lateinit var wrapperAdapter: PagerAdapter
    var isWrapped = false
    @JvmField
    var indicatorAnimation: IndicatorAnimationType? = null
    var sliderAnimation: SliderAnimations = SliderAnimations.SIMPLETRANSFORMATION
    private var autoCycle = false
    private var autoCycleDirection = 0
    private var scrollTimeInMillis = 2000L
    private var forward = true
    private val cycleHandler = Handler(Looper.getMainLooper())

    init {
        sliderPager.id = generateViewId()
        addView(sliderPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setSliderAdapter(adapter: SliderAdapter<*>) {
        adapter.host = this
        wrapperAdapter = adapter
        sliderPager.adapter = adapter
    }

    fun setIndicatorAnimation(type: IndicatorAnimationType) {
        indicatorAnimation = type
    }

    fun setSliderTransformAnimation(animation: SliderAnimations) {
        sliderAnimation = animation
    }

    fun setAutoCycleDirection(direction: Int) {
        autoCycleDirection = direction
    }

    fun setScrollTimeInSec(seconds: Int) {
        scrollTimeInMillis = seconds * 1000L
    }

    fun setAutoCycle(autoCycle: Boolean) {
        this.autoCycle = autoCycle
    }

    fun startAutoCycle() {
        cycleHandler.removeCallbacks(this)
        if (autoCycle) {
            cycleHandler.postDelayed(this, scrollTimeInMillis)
        }
    }

    fun stopAutoCycle() {
        cycleHandler.removeCallbacks(this)
    }

    /** Turns one page in the cycle direction, then waits for the next turn. */
    override fun run() {
        val count = sliderPager.adapter?.count ?: 0
        if (count > 1) {
            val current = sliderPager.currentItem
            val next = when (autoCycleDirection) {
                1 -> if (current == 0) count - 1 else current - 1
                2 -> {
                    if (current == count - 1) forward = false
                    if (current == 0) forward = true
                    if (forward) current + 1 else current - 1
                }
                else -> if (current == count - 1) 0 else current + 1
            }
            sliderPager.setCurrentItem(next, true)
        }
        startAutoCycle()
    }

    override fun onDetachedFromWindow() {
        stopAutoCycle()
        super.onDetachedFromWindow()
    }
}
