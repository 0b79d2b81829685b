/*
 * Shows a non-cancelable dialog with a game rules button and a close icon, and gives it a
 * transparent window background.
 */
package com.belneza.ui.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.belneza.R

class GameRulesDialog(
    context: Activity,
    private val onGameRuleCLicked: () -> Unit
) :
    AlertDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_game_rules)

        setCancelable(false)

        findViewById<TextView>(R.id.gameRulesButton).setOnClickListener {
            // The dialog stays open after this callback, and only the close icon dismisses it.
            onGameRuleCLicked()
        }

        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background leaves only the layout's own drawing visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

    }
}
