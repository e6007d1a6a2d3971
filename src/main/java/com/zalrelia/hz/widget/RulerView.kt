package com.zalrelia.hz.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Horizontal ruler picker. setValue sets the range, the step and the value under the centre line;
 * dragging sideways moves the value by whole steps within the range (finger to the left raises
 * it) and tells the listener each new value, rounded to the step's decimals.
 */
class RulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var min = 0f
    private var step = 1f
    private var decimals = 0
    // Ticks are numbered 0..count; index is the tick under the centre line.
    private var count = 0
    private var index = 0
    private var listener: ((Float) -> Unit)? = null

    private val density = resources.displayMetrics.density
    private val spacing = 8 * density
    private var lastX = 0f
    // Drag distance not yet turned into a whole step.
    private var dragRest = 0f

    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        tickPaint.color = Color.parseColor("#888888")
        tickPaint.strokeWidth = density
        indicatorPaint.color = Color.parseColor("#2F7CF6")
        indicatorPaint.strokeWidth = 3 * density
    }

    /** The value under the centre line. */
    val value: Float
        get() = valueAt(index)

    fun setValue(value: Float, min: Float, max: Float, step: Float) {
        this.min = min
        this.step = step
        decimals = BigDecimal(step.toString()).stripTrailingZeros().scale().coerceAtLeast(0)
        count = Math.round((max - min) / step)
        index = Math.round((value - min) / step).coerceIn(0, count)
        dragRest = 0f
        invalidate()
    }

    fun setOnValueChangeListener(listener: (Float) -> Unit) {
        this.listener = listener
    }

    private fun valueAt(i: Int): Float {
        val raw = min.toDouble() + i * step.toDouble()
        return BigDecimal(raw).setScale(decimals, RoundingMode.HALF_UP).toFloat()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                dragRest = 0f
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                dragRest += lastX - event.x
                lastX = event.x
                val steps = (dragRest / spacing).toInt()
                if (steps != 0) {
                    dragRest -= steps * spacing
                    val next = (index + steps).coerceIn(0, count)
                    if (next != index) {
                        index = next
                        invalidate()
                        listener?.invoke(valueAt(index))
                    }
                }
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centre = width / 2f
        val h = height.toFloat()
        // Only the ticks that fit between the two edges are drawn.
        val half = (centre / spacing).toInt() + 1
        val first = (index - half).coerceAtLeast(0)
        val last = (index + half).coerceAtMost(count)
        for (i in first..last) {
            val x = centre + (i - index) * spacing
            val tick = if (i % 10 == 0) h * 0.5f else h * 0.25f
            canvas.drawLine(x, 0f, x, tick, tickPaint)
        }
        canvas.drawLine(centre, 0f, centre, h, indicatorPaint)
    }
}
