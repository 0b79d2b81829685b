/*
 * All setup happens in init, so each instance is ready to show as soon as it is constructed.
 */
package com.belneza.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.belneza.databinding.ProgressDialogBinding

/**
 * A non-cancelable dialog with a progress indicator, shown while a request runs.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressDialogBinding.inflate(LayoutInflater.from(context)).root)
        // A transparent window background leaves only the layout's own drawing visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
    }
}
