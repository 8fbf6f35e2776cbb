package imageoptions

import com.brinoria.diya_library.R
import com.bumptech.glide.request.RequestOptions

/** The shop's default image-load options: the loading picture while it loads and when it fails. */
object ImageRequestOptions {
    @JvmStatic
    fun defaultOptions(): RequestOptions = IMG_LOAD_OPTION()

    @JvmStatic
    fun defaults(): RequestOptions = IMG_LOAD_OPTION()
}

fun IMG_LOAD_OPTION(): RequestOptions =
    RequestOptions().placeholder(R.drawable.diya_image_loading).error(R.drawable.diya_image_loading)
