package qualetec.lanvomex.horoscope.calendar.custom_views.crop_image

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What CropImageActivity returns under "CROP_IMAGE_EXTRA_RESULT": the file of the cropped picture.
 */
@Parcelize
class CropImageResultParcel(val uri: Uri?) : Parcelable
