package qualetec.lanvomex.horoscope.calendar.custom_views.crop_image

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Settings that the caller hands to CropImageActivity in its intent bundle.
 */
@Parcelize
class CropImageOptions(var guidelines: CropImageView.Guidelines = CropImageView.Guidelines.ON_TOUCH) : Parcelable {
    fun validate() {
        require(guidelines in CropImageView.Guidelines.values()) { "Cannot set guidelines" }
    }
}
