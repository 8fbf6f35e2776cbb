package brinoria.diya_library.autoimageslider

import brinoria.diya_library.autoimageslider.Transformations.ZoomOutTransformation

/** The page-change animations a SliderView can run; the simple one moves pages as they are. */
enum class SliderAnimations(val transformer: () -> SliderPager.PageTransformer) {
    SIMPLETRANSFORMATION({ object : SliderPager.PageTransformer {
        override fun transformPage(page: android.view.View, position: Float) {}
    } }),
    ZOOMOUTTRANSFORMATION({ ZoomOutTransformation() }),
}
