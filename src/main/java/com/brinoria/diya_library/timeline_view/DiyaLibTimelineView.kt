package com.brinoria.diya_library.timeline_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * One step of an order's timeline: a marker with a line above it (start) and below it (end).
 */
class DiyaLibTimelineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val startPaint = Paint().apply { color = Color.GRAY; strokeWidth = 4f }
    private val endPaint = Paint().apply { color = Color.GRAY; strokeWidth = 4f }

    var marker: Drawable? = null
        set(value) { field = value; applyMarkerColor(); invalidate() }

    var markerColor: Int = Color.GRAY
        set(value) { field = value; applyMarkerColor(); invalidate() }

    fun setStartLineColor(color: Int, lineType: Int) {
        startPaint.color = color
        invalidate()
    }

    fun setEndLineColor(color: Int, lineType: Int) {
        endPaint.color = color
        invalidate()
    }

    private fun applyMarkerColor() {
        marker?.mutate()?.setTint(markerColor)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val size = minOf(width, height) / 2
        val top = (height - size) / 2
        canvas.drawLine(cx, 0f, cx, top.toFloat(), startPaint)
        canvas.drawLine(cx, (top + size).toFloat(), cx, height.toFloat(), endPaint)
        marker?.let {
            it.setBounds((cx - size / 2f).toInt(), top, (cx + size / 2f).toInt(), top + size)
            it.draw(canvas)
        }
    }
}
