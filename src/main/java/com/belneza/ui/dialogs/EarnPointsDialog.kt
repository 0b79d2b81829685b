/*
 * Shows a non-cancelable dialog offering either to watch an ad video or to remove ads. Each choice
 * runs its callback and then closes the dialog, and a close icon dismisses it without calling
 * anything. The window background is made transparent in onStart.
 */
package com.belneza.ui.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belneza.R
import com.google.android.material.button.MaterialButton

class EarnPointsDialog(
    activity: Activity,
    private val onRemoveAds: () -> Unit,
    private val onWatchAdVideoNow: () -> Unit,
) : AlertDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_earn_points)

        // Back presses and outside taps do nothing, so only the three views below can close the
        // dialog.
        setCancelable(false)

        findViewById<ConstraintLayout>(R.id.clWatchAdNow).setOnClickListener {
            // The callback runs before dismiss, so the caller acts while the dialog is still
            // attached.
            onWatchAdVideoNow()
            dismiss()
        }

        findViewById<MaterialButton>(R.id.btnRemoveAds).setOnClickListener {
            onRemoveAds()
            dismiss()
        }

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Clearing the window background lets the layout's own shapes and corners show, without
        // the default dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

    }
}
