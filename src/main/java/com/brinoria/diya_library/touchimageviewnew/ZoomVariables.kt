/*
 * Groups a zoom scale, its focus point and an image scale type.
 */
package com.brinoria.diya_library.touchimageviewnew

import android.widget.ImageView

data class ZoomVariables (
    var scale: Float,
    var focusX: Float,
    var focusY: Float,
    var scaleType: ImageView.ScaleType?
)
