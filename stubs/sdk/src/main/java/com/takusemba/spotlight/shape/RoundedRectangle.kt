// Stand-in for Spotlight (not served by any registry): only the members this app calls.
package com.takusemba.spotlight.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF

class RoundedRectangle(
    private val height: Float,
    private val width: Float,
    private val radius: Float
) : Shape {

    /**
     * Always full size; Spotlight's shapes grow with an animation value.
     */
    override fun draw(canvas: Canvas, point: PointF, paint: Paint) {
        val rect = RectF(
            point.x - width / 2,
            point.y - height / 2,
            point.x + width / 2,
            point.y + height / 2
        )
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
