/*
 * Extension functions that restyle part of a TextView's current text with spans and set the result
 * back on the view. The first two pick the same character range from their flags (end, start or
 * explicit indices), then apply a font, size, colour or clickable span. The third pads the text
 * with spacing and places ImageSpans over those spacing characters. Each reads the view's current
 * text and replaces it, so it must be called after that text is set.
 */
package com.belneza.utils

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import kotlin.math.roundToInt

/**
 * Styles a range of the current text; onClickListener fires on a tap anywhere on the view, not
 * only on the range.
 */
fun TextView.applyFontFamilyAndColor(
    argument : String, subStringAtEnd: Boolean = false,
    subStringAtStart : Boolean = false, subStringStartIndex : Int = 0,
    subStringEndIndex : Int = 0, textSize: Int? = null, fontFamily: Int? = null,
    textColor : Int? = null, onClickListener: (() -> Unit)? = null
){
    // Spans go on a copy of the current text, and nothing shows until setText at the end.
    val spannable: Spannable = SpannableString(text)
    var startIndex = subStringStartIndex
    var endIndex = subStringEndIndex
    // Explicit indices are used only when both flags are false, and subStringAtEnd wins if both
    // are set.
    if(subStringAtEnd){
        // Example: text "Hello World" (length 11) with argument "World" (length 5) gives start 5
        // and end 11, so the range also covers the character before the argument.
        startIndex = text.length - argument.length - 1
        endIndex = text.length
    }else if(subStringAtStart){
        endIndex = argument.length
        startIndex = 0
    }

    if(fontFamily!=null){
        val font: Typeface = Typeface.create(
            ResourcesCompat.getFont(context, fontFamily),
            Typeface.NORMAL
        )
        // TypefaceSpan taking a Typeface is available from API 28 (P); older versions take the
        // else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannable.setSpan(
                TypefaceSpan(font),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannable.setSpan(
                Typeface.BOLD,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    if(textSize!=null)
        // The size value goes through UiUtils.getDimen and is rounded to a whole pixel size for
        // AbsoluteSizeSpan.
        spannable.setSpan(AbsoluteSizeSpan(UiUtils.getDimen(context, textSize).roundToInt()), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )

    if(textColor!=null)
        spannable.setSpan(ForegroundColorSpan(textColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )

    setOnClickListener {
        onClickListener?.let {
            it()
        }
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable)
}


fun TextView.applyLinksOnSubstringAtTheEndOfTheText(
    argument : String, linkColor : Int, underLined : Boolean,
    subStringAtEnd: Boolean = false, subStringAtStart : Boolean = false,
    subStringStartIndex : Int = 0, subStringEndIndex : Int = 0, textSize: Int? = null, fontFamily: Int? = null,
    onClickListener: (() -> Unit)? = null
) {
    val spannable: Spannable = SpannableString(text)
    var startIndex = subStringStartIndex
    var endIndex = subStringEndIndex
    if(subStringAtEnd){
        startIndex = text.length - argument.length - 1
        endIndex = text.length
    }else if(subStringAtStart){
        endIndex = argument.length
        startIndex = 0
    }

    // The span colours and optionally underlines the range itself and runs onClickListener when
    // that range is tapped; LinkMovementMethod below routes taps to it.
    val clickableSpan = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = underLined
            ds.color = linkColor
        }

        override fun onClick(view: View) {
            onClickListener?.let {
                it()
            }
        }
    }

    spannable.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


    if(fontFamily!=null){
        val font: Typeface = Typeface.create(
            ResourcesCompat.getFont(context, fontFamily),
            Typeface.NORMAL
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannable.setSpan(
                TypefaceSpan(font),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannable.setSpan(
                Typeface.BOLD,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    if(textSize!=null)
        spannable.setSpan(AbsoluteSizeSpan(UiUtils.getDimen(context, textSize).roundToInt()), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )

    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable)
}

/**
 * Drawables are drawn over spacing characters. In the end case, "Hi" with spacing "  " becomes "Hi
 * ", and the first image spans index 3 to 4. Another spacing is then appended, so a second image
 * spans 5 to 6. Null ids are skipped, and a null list leaves the text unchanged.
 */
fun TextView.setImageSpan(
    context: Context,
    drawableIds: List<Int?>?,
    spacing : String = "  ",
    drawableStart : Boolean = false
) {
    drawableIds?.let {
        text = if(drawableStart)
             "$spacing$text"
        else
            "$text$spacing"
        val builder = SpannableStringBuilder(text)
        drawableIds.forEach { image ->
            image?.let { imageDrawable ->
                val imageSpan = ImageSpan(context, imageDrawable)
                if (text.isNotEmpty()) {
                    var start = builder.length - 1 // index of last space after text before adding drawable
                    var end = builder.length

                    if (drawableStart) { // if images will be added before text
                        start = 0
                        end = 1
                    }
                    if (!drawableStart) // adding space at end if drawable will be at end
                        builder.append(spacing)

                    // applying span on the space character at the start or the end
                    builder.setSpan(imageSpan, start , end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    if (drawableStart)
                        builder.append(spacing)
                }
            }
        }
        setText(builder)
    }
}
