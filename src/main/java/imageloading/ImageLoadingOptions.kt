package imageloading

import com.bumptech.glide.request.RequestOptions
import imageoptions.IMG_LOAD_OPTION

/** The shop's default image-load options. */
object ImageLoadingOptions {
    @JvmStatic
    fun defaultRequestOptions(): RequestOptions = IMG_LOAD_OPTION()
}
