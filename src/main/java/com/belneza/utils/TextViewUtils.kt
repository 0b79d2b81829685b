/*
 * Reports whether a laid-out TextView shows text different from the given string, and returns
 * false before a layout exists.
 */
package com.belneza.utils

import android.widget.TextView

object TextViewUtils {
    fun isEllipsized(textView: TextView, text: String?): Boolean {
        val layout = textView.layout
        if (layout != null) {
            return layout.text.toString() != text
        }
        return false
    }
}
