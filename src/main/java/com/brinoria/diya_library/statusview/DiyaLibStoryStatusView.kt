package com.brinoria.diya_library.statusview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * The row of progress bars above a story: one bar per story, each filling over the story's duration. When a bar is
 * full the listener hears onNext, or onComplete after the last one.
 */
class DiyaLibStoryStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface UserInteractionListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    private val bars = ArrayList<ProgressBar>()
    private var storyDuration = 4000L
    private var current = -1
    private val handler = Handler(Looper.getMainLooper())
    private var elapsed = 0L
    // Fills the current bar a step at a time on the main looper, as the story's time passes.
    private val tick = object : Runnable {
        override fun run() {
            if (isPause || current !in bars.indices) return
            elapsed += STEP
            bars[current].progress = (elapsed * 100 / storyDuration).toInt().coerceAtMost(100)
            if (elapsed >= storyDuration) finished(current) else handler.postDelayed(this, STEP)
        }
    }
    private var listener: UserInteractionListener? = null

    var isPause: Boolean = false
        private set

    init {
        orientation = HORIZONTAL
    }

    fun setStoriesCount(count: Int) {
        removeAllViews()
        bars.clear()
        for (i in 0 until count) {
            val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
            bar.max = 100
            bars.add(bar)
            addView(bar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setStoryDuration(duration: Long) {
        storyDuration = duration
    }

    fun setUserInteractionListener(listener: UserInteractionListener) {
        this.listener = listener
    }

    fun playStories() {
        start(0)
    }

    private fun start(index: Int) {
        handler.removeCallbacks(tick)
        if (index !in bars.indices) return
        current = index
        for (i in bars.indices) bars[i].progress = if (i < index) 100 else 0
        isPause = false
        elapsed = 0
        handler.postDelayed(tick, STEP)
    }

    private fun finished(index: Int) {
        handler.removeCallbacks(tick)
        if (index + 1 < bars.size) {
            start(index + 1)
            listener?.onNext()
        } else {
            listener?.onComplete()
        }
    }

    fun skip() {
        if (current in bars.indices) {
            bars[current].progress = 100
            finished(current)
        }
    }

    fun reverse() {
        if (current > 0) {
            start(current - 1)
            listener?.onPrev()
        } else {
            start(0)
        }
    }

    fun pause() {
        isPause = true
        handler.removeCallbacks(tick)
    }

    fun resume() {
        isPause = false
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, STEP)
    }

    fun destroy() {
        handler.removeCallbacks(tick)
        current = -1
    }

    private companion object {
        const val STEP = 100L
    }
}
