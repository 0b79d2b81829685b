/*
 * Draws its drawable so the image's vertical middle sits at the middle of the font's
 * ascent-to-descent band, not on the baseline. getSize widens the line metrics around that middle
 * point, and draw moves the canvas to the same point before drawing.
 */
package com.belneza.ui.customview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An ImageSpan drawn centred on the text line, instead of on the baseline.
 */
class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    /**
     * Example: with ascent -20 and descent 5, fontHeight is 25 and centerY is -8, so a 40-high
     * image makes the line reserve -28 to 12 around the baseline. The width returned is
     * bounds.right.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fontMetrics: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fontMetrics != null) {
            val paintMetrics = paint.fontMetricsInt
            val fontHeight = paintMetrics.descent - paintMetrics.ascent
            val centerY = paintMetrics.ascent + fontHeight / 2
            fontMetrics.ascent = centerY - bounds.height() / 2
            fontMetrics.top = fontMetrics.ascent
            fontMetrics.descent = centerY + bounds.height() / 2
            fontMetrics.bottom = fontMetrics.descent
        }
        return bounds.right
    }

    /**
     * Here y is the baseline: with y 100, descent 5 and fontHeight 25, centerY is 93, and a
     * 40-high image is drawn from 73.
     */
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = drawable
        canvas.save()
        val paintMetrics = paint.fontMetricsInt
        val fontHeight = paintMetrics.descent - paintMetrics.ascent
        val centerY = y + paintMetrics.descent - fontHeight / 2
        val transY = centerY - drawable.bounds.height() / 2
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
