/*
 * Gives this fragment the two global navigation actions from the nav graph; the private
 * constructor leaves only the companion functions usable.
 */
package com.belneza.ui.editnickname

import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections

class EditNicknameFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomePagerFragment(): NavDirections =
            NavGraphDirections.actionGlobalHomePagerFragment()

        fun actionGlobalSignInFragment(): NavDirections =
            NavGraphDirections.actionGlobalSignInFragment()
    }
}
