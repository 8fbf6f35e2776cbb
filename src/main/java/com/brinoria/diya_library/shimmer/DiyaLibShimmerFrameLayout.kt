package com.brinoria.diya_library.shimmer

import android.content.Context
import android.util.AttributeSet
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The placeholder frame shown while a list loads: the served shimmer library's frame under the name the shop's
 * bindings use (the older shop casts the same layouts' view to ShimmerFrameLayout).
 */
class DiyaLibShimmerFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyleAttr)
