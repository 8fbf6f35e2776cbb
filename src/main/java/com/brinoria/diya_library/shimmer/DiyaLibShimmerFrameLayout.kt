package com.brinoria.diya_library.shimmer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The placeholder frame shown while a list loads. It holds the placeholder rows; startShimmer and stopShimmer mark
 * whether it is showing the loading state.
 */
class DiyaLibShimmerFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var isShimmerStarted: Boolean = false
        private set

    fun startShimmer() {
        isShimmerStarted = true
    }

    fun stopShimmer() {
        isShimmerStarted = false
    }
}
