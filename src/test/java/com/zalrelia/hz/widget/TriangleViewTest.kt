/*
 * Renders a red TriangleView of type down into a 100×50 bitmap and samples pixels: a point near
 * the top edge and one at the bottom centre are filled, and the bottom corners stay clear.
 */
package com.zalrelia.hz.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View.MeasureSpec
import com.sdtqx.tq.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TriangleViewTest {
    @Test
    fun fillsTheDownwardTriangleInItsColour() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.triangleColor, "#FF0000")
            .addAttribute(R.attr.triangleType, "down").build()
        val view = TriangleView(RuntimeEnvironment.getApplication(), attrs)
        view.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY))
        view.layout(0, 0, 100, 50)
        val bitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))

        // (30,3) lies under the wide top edge and (50,45) near the bottom point, while (5,45) and
        // (95,45) fall outside the sloping sides.
        assertEquals(Color.RED, bitmap.getPixel(30, 3))
        assertEquals(Color.RED, bitmap.getPixel(50, 45))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(5, 45))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(95, 45))
    }
}
