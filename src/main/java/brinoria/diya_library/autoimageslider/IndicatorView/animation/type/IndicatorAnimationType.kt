package brinoria.diya_library.autoimageslider.IndicatorView.animation.type

/** How the slider's page dots move from one page to the next. */
enum class IndicatorAnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
