// Stand-in for Spotlight (not served by any registry): only the members this app calls.
package com.takusemba.spotlight.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

/** The hole cut around a target's anchor. */
interface Shape {

    fun draw(canvas: Canvas, point: PointF, paint: Paint)
}
