/*
 * Shows and hides one shared, non-cancelable loading dialog held by this singleton. The dialog is
 * built on first display with that call's context and reused by later calls, whatever context they
 * pass, until resetLoadingDialog drops it and the next display builds a new one. Errors from show
 * and dismiss are logged and ignored.
 */
package com.belneza.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Window
import com.belneza.R

object ProgressDialog {

    private var dialog: Dialog? = null
    private fun createDialog(context: Context) {
        dialog = Dialog(context)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.layout_progress_dialog)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The back key cannot close it; hideLoading dismisses it.
        dialog?.setCancelable(false)
    }

    fun displayLoadingWithText(context: Context) {
        if (dialog == null) {
            createDialog(context)
        }
        try {
            dialog?.show()
        } catch (e: Exception) {
            Log.d("ProgressDialog", "displayLoadingWithText e : $e")
        }
    }

    fun hideLoading() {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            Log.d("ProgressDialog", "hideLoading e : $e")
        }
    }

    fun resetLoadingDialog() {
        dialog = null
    }
}
