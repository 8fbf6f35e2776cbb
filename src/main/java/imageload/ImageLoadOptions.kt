package imageload

import com.bumptech.glide.request.RequestOptions
import imageoptions.IMG_LOAD_OPTION

/** The shop's default image-load options. */
object ImageLoadOptions {
    @JvmStatic
    fun requestOptions(): RequestOptions = IMG_LOAD_OPTION()
}
