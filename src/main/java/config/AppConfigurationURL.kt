package config

import com.bumptech.glide.request.RequestOptions
import imageoptions.IMG_LOAD_OPTION

/** The image-load options of the shop's explore pictures. */
object AppConfigurationURL {
    @JvmStatic
    fun getImageUrl(): RequestOptions = IMG_LOAD_OPTION()
}
