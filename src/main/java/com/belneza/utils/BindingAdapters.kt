/*
 * Lets layouts set a bold attribute on a TextView: the current typeface is recreated bold or
 * normal, keeping its family.
 */
package com.belneza.utils

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter

/** Data-binding adapter of the player statistics row: true draws the text bold. */
@BindingAdapter("bold")
fun bind(textView: TextView, bold: Boolean) {
    val style = if (bold) Typeface.BOLD else Typeface.NORMAL
    textView.setTypeface(Typeface.create(textView.typeface, style), style)
}
