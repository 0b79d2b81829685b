/*
 * A span that swaps the paint's typeface, then fakes any bold or italic that the old typeface had
 * and the new one lacks.
 */
package com.belneza.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws the spanned text in the given typeface (a font resource), keeping any bold or italic
 * style the text already has.
 */
class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) = applyTypeface(textPaint)

    override fun updateMeasureState(textPaint: TextPaint) = applyTypeface(textPaint)

    private fun applyTypeface(paint: Paint) {
        val oldStyle = paint.typeface?.style ?: Typeface.NORMAL
        // These are the old style bits the new typeface lacks. An old BOLD_ITALIC (3) with a
        // NORMAL (0) typeface gives 3, so both fake bold and the skew are set.
        val missingStyle = oldStyle and typeface.style.inv()
        if (missingStyle and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (missingStyle and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = typeface
    }
}
