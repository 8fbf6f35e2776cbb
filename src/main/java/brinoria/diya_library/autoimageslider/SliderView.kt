package brinoria.diya_library.autoimageslider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import brinoria.diya_library.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType

/**
 * The shop's image slider: a pager of the adapter's pages that turns on by itself every
 * scroll time while auto cycling, with a row of dots marking the page shown.
 */
class SliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val pager = SliderPager(context)
    private val indicator = LinearLayout(context)
    private val handler = Handler(Looper.getMainLooper())
    private var adapter: SliderViewAdapter<*>? = null
    private var selectedColor = 0xFFFFFFFF.toInt()
    private var unselectedColor = 0xFF888888.toInt()
    private var scrollTimeInSec = 2
    private var autoCycle = false
    // 0 turns back to the first page after the last; 1 runs backwards, 2 goes back and forth.
    private var autoCycleDirection = 0
    private var forward = true
    private var indicatorAnimation = IndicatorAnimationType.NONE
    private var indicatorClickListener: ((Int) -> Unit)? = null

    private val cycle = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (count > 1) {
                val current = pager.currentItem
                val next = when (autoCycleDirection) {
                    1 -> if (current == 0) count - 1 else current - 1
                    2 -> {
                        if (current == count - 1) forward = false
                        if (current == 0) forward = true
                        if (forward) current + 1 else current - 1
                    }
                    else -> (current + 1) % count
                }
                pager.currentItem = next
            }
            if (autoCycle) handler.postDelayed(this, scrollTimeInSec * 1000L)
        }
    }

    init {
        pager.id = generateViewId()
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        indicator.gravity = Gravity.CENTER
        addView(indicator, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        pager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showIndicator()
        })
    }

    fun setSliderAdapter(sliderAdapter: SliderViewAdapter<*>) {
        adapter = sliderAdapter
        pager.adapter = sliderAdapter
        sliderAdapter.registerDataSetObserver(object : android.database.DataSetObserver() {
            override fun onChanged() = showIndicator()
        })
        showIndicator()
    }

    fun setSliderTransformAnimation(animation: SliderAnimations) {
        pager.setPageTransformer(false, animation.transformer())
    }

    // The dots change colour at once whatever the animation type.
    fun setIndicatorAnimation(type: IndicatorAnimationType) {
        indicatorAnimation = type
    }

    // A tap on a dot reports that dot's page.
    fun setOnIndicatorClickListener(listener: (Int) -> Unit) {
        indicatorClickListener = listener
        showIndicator()
    }

    fun getCurrentPagePosition(): Int = pager.currentItem

    fun setAutoCycleDirection(direction: Int) {
        autoCycleDirection = direction
    }

    fun setIndicatorSelectedColor(color: Int) {
        selectedColor = color
        showIndicator()
    }

    fun setIndicatorUnselectedColor(color: Int) {
        unselectedColor = color
        showIndicator()
    }

    fun setScrollTimeInSec(seconds: Int) {
        scrollTimeInSec = seconds
    }

    fun setAutoCycle(auto: Boolean) {
        autoCycle = auto
    }

    fun startAutoCycle() {
        handler.removeCallbacks(cycle)
        handler.postDelayed(cycle, scrollTimeInSec * 1000L)
    }

    private fun showIndicator() {
        indicator.removeAllViews()
        for (i in 0 until (adapter?.count ?: 0)) {
            val dot = TextView(context)
            dot.text = "\u25CF"
            dot.setTextColor(if (i == pager.currentItem) selectedColor else unselectedColor)
            dot.setOnClickListener { indicatorClickListener?.invoke(i) }
            indicator.addView(dot)
        }
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(cycle)
        super.onDetachedFromWindow()
    }
}
