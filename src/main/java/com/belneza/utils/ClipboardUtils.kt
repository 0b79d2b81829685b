/*
 * Copies text to the system clipboard as a plain-text clip, labelled as given, and can confirm the
 * copy with a toast.
 */
package com.belneza.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

object ClipboardUtils {

    /**
     * Puts the text on the clipboard under the label, then shows the message as a short toast when
     * one is given.
     */
    fun copyText(context: Context, text: String, label: String, message: String? = null) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        // A null or empty message skips the toast, so the copy happens silently.
        if (!message.isNullOrEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
