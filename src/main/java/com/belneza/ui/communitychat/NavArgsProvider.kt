/*
 * Supplies the fragment's arguments Bundle, throwing IllegalStateException naming the fragment
 * when the arguments are null.
 */
package com.belneza.ui.communitychat

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class NavArgsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke() =
        checkNotNull(fragment.arguments) {
            "Fragment $fragment has null arguments"
        }
}
