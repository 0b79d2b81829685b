/*
 * Supplies NavDirections for leaving the account settings screen. The two global actions delegate
 * to NavGraphDirections, and the two local actions wrap an action ID in ActionOnlyNavDirections,
 * so none of them carries arguments.
 */
package com.belneza.ui.accountsettings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections
import com.belneza.R

/**
 * The private constructor means only the companion functions are used.
 */
class AccountSettingsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()

    fun actionAccountSettingsFragmentToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_changePasswordFragment)

    fun actionAccountSettingsFragmentToEditNickname(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_editNickname)
  }
}
