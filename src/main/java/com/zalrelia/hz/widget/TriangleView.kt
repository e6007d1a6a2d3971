/*
 * Draws a filled triangle that spans the view's bounds, pointing up, down, left or right. The
 * triangleType attribute picks the direction and triangleColor sets the fill, white by default.
 * onSizeChanged stores the size, and onDraw rebuilds the path from it on each draw.
 */
package com.zalrelia.hz.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.sdtqx.tq.R

class TriangleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * The 3 is replaced in init, where an unset attribute gives 0, an upward triangle. Values
     * other than 0–3 draw an empty path.
     */
    private var shapeType = 3
    /**
     * Zero until the first layout, so nothing is drawn before then.
     */
    private var width = 0
    private var height = 0
    private val path = Path()
    private val fillPaint = Paint()

    init{
        fillPaint.style = Paint.Style.FILL

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TriangleView)
        shapeType = typedArray.getInt(R.styleable.TriangleView_triangleType, 0)
        fillPaint.color = typedArray.getColor(R.styleable.TriangleView_triangleColor, Color.WHITE)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Reset on every draw so the previous shape isn't added to. It comes before the size
        // check, so a zero-sized view leaves the path empty.
        path.reset()
        if (width <= 0 || height <= 0) return
        if (shapeType == 0) {
            // Apex at top centre. For 100×40 the points are (0,40), (100,40) and (50,0).
            path.moveTo(0f, height * 1.0f)
            path.lineTo(width * 1.0f, height * 1.0f)
            path.lineTo(width / 2.0f, 0f)
            path.close()
        } else if (shapeType == 1) {
            path.moveTo(0f, 0f)
            path.lineTo(width * 1.0f, 0f)
            path.lineTo(width / 2.0f, height * 1.0f)
            path.close()
        } else if (shapeType == 2) {
            // Types 2 and 3 put the apex at mid-height on the left and right edges.
            path.moveTo(width * 1.0f, 0f)
            path.lineTo(width * 1.0f, height * 1.0f)
            path.lineTo(0f, height / 2.0f)
            path.close()
        } else if (shapeType == 3) {
            path.moveTo(0f, 0f)
            path.lineTo(0f, height * 1.0f)
            path.lineTo(width * 1.0f, height / 2.0f)
            path.close()
        }
        canvas?.drawPath(path, fillPaint)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        height = h;
    }
}
