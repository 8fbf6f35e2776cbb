package qualetec.lanvomex.horoscope.calendar.custom_views.crop_image

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.FileOutputStream

/**
 * Crops a picture: the source from CROP_IMAGE_EXTRA_SOURCE, or one the user picks when that is
 * null. "Crop" saves the square cut to the cache folder and returns its file as
 * CROP_IMAGE_EXTRA_RESULT; back returns RESULT_CANCELED.
 */
class CropImageActivity : AppCompatActivity() {

    lateinit var cropImageView: CropImageView

    private var pickedUri: Uri? = null

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            pickedUri = uri
            showImage(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE")
        val source = bundle?.getParcelable<Uri>("CROP_IMAGE_EXTRA_SOURCE")
        val options = bundle?.getParcelable<CropImageOptions>("CROP_IMAGE_EXTRA_OPTIONS") ?: CropImageOptions()
        cropImageView = CropImageView(this)
        cropImageView.guidelines = options.guidelines
        val cropButton = Button(this)
        cropButton.text = "Crop"
        cropButton.setOnClickListener { saveCrop() }
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(cropImageView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        layout.addView(cropButton)
        setContentView(layout)
        val restored = savedInstanceState?.getParcelable<Uri>("CROP_IMAGE_PICKED_URI")
        if (source != null) showImage(source) else if (restored != null) { pickedUri = restored; showImage(restored) } else if (savedInstanceState == null) pickImage.launch("image/*")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pickedUri?.let { outState.putParcelable("CROP_IMAGE_PICKED_URI", it) }
    }

    private fun showImage(uri: Uri) {
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        if (bitmap == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            cropImageView.setImageSource(bitmap)
        }
    }

    private fun saveCrop() {
        val cropped = cropImageView.getCroppedImage() ?: return
        val file = File(cacheDir, "cropped.jpg")
        FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        setResult(Activity.RESULT_OK, Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", CropImageResultParcel(Uri.fromFile(file))))
        finish()
    }
}
