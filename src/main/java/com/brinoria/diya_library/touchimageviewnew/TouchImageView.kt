package com.brinoria.diya_library.touchimageviewnew

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The full-screen product picture. It is shown whole (fit centre); zooming is not offered.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        scaleType = ScaleType.FIT_CENTER
    }

    /** Shows the picture whole again. */
    fun resetZoomAnimated() {
        scaleType = ScaleType.FIT_CENTER
    }
}
