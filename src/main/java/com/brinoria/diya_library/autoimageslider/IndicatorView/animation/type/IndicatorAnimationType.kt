package com.brinoria.diya_library.autoimageslider.IndicatorView.animation.type

/** How the slider's page indicator moves between pages. */
enum class IndicatorAnimationType {
    NONE, WORM
}
