package support

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions

/** Image-load options for pictures shown at the device's full pixel quality. */
object DiyaLibUtility {
    @JvmStatic
    fun returnDevicePixel(): RequestOptions = RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)
}
