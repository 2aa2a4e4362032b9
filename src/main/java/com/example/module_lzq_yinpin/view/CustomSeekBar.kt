/*
 * Draws a vertical gain bar and maps between gain values and pixel heights. yOf turns a value into
 * a y position inside the padding, leaving one thumb radius free at each end. onTouchEvent inverts
 * the same formula. Every change goes through update, which clamps to -10..10, tells the listener
 * and redraws.
 */
package com.example.module_lzq_yinpin.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A vertical bar for one equalizer band: the gain in dB from -10 (bottom) to 10 (top), 0 in the
 * middle. Dragging or setProgress moves it and reports the new gain.
 */
class CustomSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val min = -10f
    private val max = 10f
    private var progress = 0f
    private var listener: ((Float) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }

    fun setOnProgressChanged(listener: (Float) -> Unit) {
        this.listener = listener
    }

    fun setProgress(progress: Int) {
        // Reports to the listener just as a drag does.
        update(progress.toFloat())
    }

    private fun update(value: Float) {
        progress = value.coerceIn(min, max)
        listener?.invoke(progress)
        invalidate()
    }

    /**
     * Example: a view 230 px tall and 30 px wide with no padding has radius 10 and track 210. Then
     * 10 maps to y 10, 0 to 115, and -10 to 220.
     */
    private fun yOf(value: Float) = paddingTop + thumbRadius() + (max - value) / (max - min) * trackHeight()

    private fun thumbRadius() = width / 3f

    private fun trackHeight() = height - paddingTop - paddingBottom - 2 * thumbRadius()

    override fun onDraw(canvas: Canvas) {
        val x = width / 2f
        paint.strokeWidth = width / 6f
        paint.color = Color.parseColor("#DDDDDD")
        canvas.drawLine(x, yOf(max), x, yOf(min), paint)
        paint.color = Color.parseColor("#F04141")
        // The red segment runs from the zero line to the thumb: upward for boost, downward for
        // cut.
        canvas.drawLine(x, yOf(0f), x, yOf(progress), paint)
        canvas.drawCircle(x, yOf(progress), thumbRadius(), paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A view too small to have a track refuses touches instead of dividing by a non-positive
        // height.
        if (trackHeight() <= 0) return false
        // Stops a scrolling parent from taking over the vertical drag.
        parent?.requestDisallowInterceptTouchEvent(true)
        // Down, move and up all set the value. In the example above, y 115 gives 10 - 105/210*20 =
        // 0.
        update(max - (event.y - paddingTop - thumbRadius()) / trackHeight() * (max - min))
        return true
    }
}
