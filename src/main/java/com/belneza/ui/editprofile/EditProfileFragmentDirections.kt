/*
 * Exposes the two global navigation actions to the edit-profile screen by forwarding to
 * NavGraphDirections; the class is never instantiated.
 */
package com.belneza.ui.editprofile

import androidx.navigation.NavDirections

import com.belneza.NavGraphDirections

class EditProfileFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomePagerFragment(): NavDirections =
            NavGraphDirections.actionGlobalHomePagerFragment()


        fun actionGlobalSignInFragment(): NavDirections =
            NavGraphDirections.actionGlobalSignInFragment()

    }
}
