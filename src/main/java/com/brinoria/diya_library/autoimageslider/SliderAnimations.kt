package com.brinoria.diya_library.autoimageslider

/** How the slider's pages move when it turns a page. */
enum class SliderAnimations {
    SIMPLETRANSFORMATION
}
