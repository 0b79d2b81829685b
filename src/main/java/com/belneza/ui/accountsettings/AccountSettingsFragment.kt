/*
 * Shows the account settings screen with entries for favorite leagues, favorite teams and change
 * password, all routed through one click handler to navigation destinations. onCreateView inflates
 * the binding, records a screen event with SegmentManager, then calls initUi, which wires the
 * listeners and uses the cached user to decide whether the change-password entry is shown. The
 * screen hides bottom navigation, uses a side-title toolbar and supplies no view model.
 */
package com.belneza.ui.accountsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.databinding.FragmentAccountSettingsBinding
import com.belneza.managers.PreferencesManager
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared

class AccountSettingsFragment : BaseFragment(), View.OnClickListener {

    companion object

    private var binding: FragmentAccountSettingsBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountSettingsBinding.inflate(inflater, container, false)
        SegmentManager.screenAccountSettingsFragment()
        // initUi reads binding, so it must run after binding is assigned above.
        initUi()
        return binding.root
    }

    private fun initUi() {
        binding.tvFavoriteLeagues.setOnClickListener(this)
        binding.tvFavoriteTeams.setOnClickListener(this)
        binding.tvChangePassword.setOnClickListener(this)

        PreferencesManager.getInstance(requireContext()).cachedUser!!.let { user ->
            if (user.isGuestUser() || user.isLoginUsingSocial()) {
                UiUtils.hideViews(binding.tvChangePassword)
            } else {
                UiUtils.showViews(binding.tvChangePassword)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_favorite_leagues -> {
                // Only this entry writes to preferences before navigating; the teams and
                // change-password entries navigate directly.
                PreferencesManager.getInstance(requireContext()).cacheFavoriteLeaguesOpenedFromSandwitchMenu()
                replaceFragment(R.id.favoriteLeaguesFragment)
            }
            R.id.tv_favorite_teams -> {
                replaceFragment(R.id.favoriteTeamsFragment)
            }
            R.id.tv_change_password -> {
                replaceFragment(R.id.action_accountSettingsFragment_to_changePasswordFragment)
            }
        }
    }

    override fun isBottomNavigationVisible(): Boolean {
        return false
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.fragment_account_settings_tv_title)
    }

    override fun isSideTitleToolbar(): Boolean {
        return true
    }

    override fun getCurrentViewModel(): BaseViewModel? = null
}
