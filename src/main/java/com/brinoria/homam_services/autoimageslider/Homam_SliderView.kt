package com.brinoria.homam_services.autoimageslider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The home screen's image slider: a pager of the adapter's pages that turns on by itself every
 * scroll time while auto cycling, with a row of dots marking the page shown.
 */
class Homam_SliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val pager = Homam_SliderPager(context)
    private val indicator = LinearLayout(context)
    private val handler = Handler(Looper.getMainLooper())
    private var adapter: Homam_SliderViewAdapter<*>? = null
    private var selectedColor = 0xFFFFFFFF.toInt()
    private var unselectedColor = 0xFF888888.toInt()
    private var scrollTimeInSec = 2
    private var autoCycle = false
    // 0 turns back to the first page after the last; 1 runs backwards, 2 goes back and forth.
    private var autoCycleDirection = 0
    private var forward = true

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

    fun setSliderAdapter(sliderAdapter: Homam_SliderViewAdapter<*>) {
        adapter = sliderAdapter
        pager.adapter = sliderAdapter
        sliderAdapter.registerDataSetObserver(object : android.database.DataSetObserver() {
            override fun onChanged() = showIndicator()
        })
        showIndicator()
    }

    fun setSliderTransformAnimation(animation: Homam_SliderAnimations) {
        pager.setPageTransformer(false, animation.transformer())
    }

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
            indicator.addView(dot)
        }
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(cycle)
        super.onDetachedFromWindow()
    }
}
