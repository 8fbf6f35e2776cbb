package com.brinoria.diya_library.statusview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring around a story picture cut into one portion per story; a portion's colour tells whether that story was seen.
 */
class CircularStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 6f }
    private var colors = IntArray(1) { Color.GRAY }

    fun setPortionsCount(count: Int) {
        colors = IntArray(maxOf(count, 1)) { Color.GRAY }
        invalidate()
    }

    fun setPortionColorForIndex(index: Int, color: Int) {
        if (index in colors.indices) colors[index] = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = paint.strokeWidth
        val oval = RectF(inset, inset, width - inset, height - inset)
        val sweep = 360f / colors.size
        colors.forEachIndexed { i, c ->
            paint.color = c
            canvas.drawArc(oval, -90f + i * sweep + 2f, sweep - 4f, false, paint)
        }
    }
}
