package qualetec.lanvomex.horoscope.calendar.custom_views.crop_image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows a picture with a square crop window in its middle; getCroppedImage cuts that square out of
 * the picture. With guidelines ON the window is drawn with its thirds.
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    enum class Guidelines { OFF, ON_TOUCH, ON }

    var guidelines: Guidelines = Guidelines.ON_TOUCH
    var source: Bitmap? = null
        private set
    private val paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }

    init {
        scaleType = ScaleType.FIT_CENTER
        adjustViewBounds = true
    }

    fun setImageSource(bitmap: Bitmap) {
        source = bitmap
        setImageBitmap(bitmap)
    }

    fun getCroppedImage(): Bitmap? {
        val bitmap = source ?: return null
        val side = minOf(bitmap.width, bitmap.height)
        return Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (source == null || guidelines == Guidelines.OFF) return
        val side = minOf(width, height).toFloat()
        val left = (width - side) / 2
        val top = (height - side) / 2
        canvas.drawRect(left, top, left + side, top + side, paint)
        if (guidelines == Guidelines.ON) {
            for (i in 1..2) {
                canvas.drawLine(left + side * i / 3, top, left + side * i / 3, top + side, paint)
                canvas.drawLine(left, top + side * i / 3, left + side, top + side * i / 3, paint)
            }
        }
    }
}
