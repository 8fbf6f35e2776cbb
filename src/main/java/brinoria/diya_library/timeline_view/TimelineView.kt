package brinoria.diya_library.timeline_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * One step of an order's tracking line: a marker with a line above it (start) and below it (end).
 */
class TimelineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var marker: Drawable? = null
    private val startPaint = Paint().apply { strokeWidth = 4f }
    private val endPaint = Paint().apply { strokeWidth = 4f }

    fun setMarker(drawable: Drawable?) {
        marker = drawable
        invalidate()
    }

    fun setMarkerColor(color: Int) {
        marker?.setTint(color)
        invalidate()
    }

    // lineType is kept for the callers' form; every line is drawn the same way.
    fun setStartLineColor(color: Int, lineType: Int) {
        startPaint.color = color
        invalidate()
    }

    fun setEndLineColor(color: Int, lineType: Int) {
        endPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val size = minOf(width, height) / 2
        val top = (height - size) / 2
        canvas.drawLine(cx, 0f, cx, top.toFloat(), startPaint)
        canvas.drawLine(cx, (top + size).toFloat(), cx, height.toFloat(), endPaint)
        marker?.let {
            it.setBounds((cx - size / 2).toInt(), top, (cx + size / 2).toInt(), top + size)
            it.draw(canvas)
        }
    }
}
