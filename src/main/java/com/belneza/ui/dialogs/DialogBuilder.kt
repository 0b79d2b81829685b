/*
 * Builds a plain, title-less Dialog around a given view, using chained setters for its window
 * settings. Each setter stores one value and returns the builder, so calls can be chained in any
 * order before build. build creates a new Dialog and applies the stored values to it.
 */
package com.belneza.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout

class DialogBuilder(private val context: Context, private val view: View) {

    /**
     * Defaults: not cancelable, centred, full width, height wrapping the content, transparent
     * background, and no dim change.
     */
    private var cancelable: Boolean = false
    private var gravity: Int = Gravity.CENTER
    private var width: Int = ConstraintLayout.LayoutParams.MATCH_PARENT
    private var height: Int = ConstraintLayout.LayoutParams.WRAP_CONTENT
    private var backgroundDrawableResource: Int = android.R.color.transparent
    /**
     * Null means the window's own dim amount is left untouched.
     */
    private var dimAmount: Float? = null

    fun cancelable(cancelable: Boolean): DialogBuilder {
        this.cancelable = cancelable
        return this
    }

    fun gravity(gravity: Int): DialogBuilder {
        this.gravity = gravity
        return this
    }

    fun width(width: Int): DialogBuilder {
        this.width = width
        return this
    }

    fun height(height: Int): DialogBuilder {
        this.height = height
        return this
    }

    fun backgroundDrawableResource(backgroundDrawableResource: Int): DialogBuilder {
        this.backgroundDrawableResource = backgroundDrawableResource
        return this
    }

    fun dimAmount(dimAmount: Float): DialogBuilder {
        this.dimAmount = dimAmount
        return this
    }

    fun build(): Dialog {
        val dialog = Dialog(context)
        dialog.setCancelable(cancelable)
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        // The window may be null, so every window setting is skipped in that case rather than
        // failing.
        val dialogWindow = dialog.window
        dialogWindow?.setGravity(gravity)
        dialogWindow?.setBackgroundDrawableResource(backgroundDrawableResource)
        // The layout is set after the content view so the configured width and height apply to the
        // window.
        dialogWindow?.setLayout(width, height)
        dimAmount?.let { dimAmount ->
            dialogWindow?.setDimAmount(dimAmount)
        }
        return dialog
    }
}
