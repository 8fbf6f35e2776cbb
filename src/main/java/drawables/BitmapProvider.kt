package drawables

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** Makes the round number badges of the notification lists: a filled circle with white text. */
class BitmapProvider private constructor() {

    /** A circle in [color] with [text] centred in white, [textSize] sp high. */
    fun build(color: Int, textSize: Int, text: String): Drawable = object : Drawable() {
        private val circle = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        private val label = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = android.graphics.Color.WHITE
            this.textAlign = Paint.Align.CENTER
            this.textSize = textSize * Resources.getSystem().displayMetrics.scaledDensity
        }

        override fun draw(canvas: Canvas) {
            val r = bounds
            canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), minOf(r.width(), r.height()) / 2f, circle)
            canvas.drawText(text, r.exactCenterX(), r.exactCenterY() - (label.descent() + label.ascent()) / 2, label)
        }

        override fun setAlpha(alpha: Int) {
            circle.alpha = alpha
            label.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            circle.colorFilter = colorFilter
            label.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    companion object {
        private val INSTANCE = BitmapProvider()

        @JvmStatic
        fun builder(): BitmapProvider = INSTANCE
    }
}
