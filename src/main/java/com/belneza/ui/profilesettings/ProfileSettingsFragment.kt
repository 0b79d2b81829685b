/*
 * Shows the profile settings menu. Each entry is a text view whose taps all go through the single
 * onClick switch, to a navigation destination, the sign-in flow, sign-out or the ad-free purchase.
 * Which entries appear depends on whether the user is a guest and whether ads are still shown,
 * both read once while the view is built. The purchase goes through the activity-scoped billing
 * view model, and the screen hides the bottom navigation and uses a side-aligned toolbar title.
 */
package com.belneza.ui.profilesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.databinding.FragmentProfileSettingsBinding
import com.belneza.managers.billing.BillingConstants
import com.belneza.managers.billing.BillingViewModel
import com.belneza.preferences.AdsPreferences
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProfileSettingsFragment : BaseFragment(), View.OnClickListener {

    /**
     * Cleared when the view is destroyed, so use it only between onCreateView and onDestroyView.
     */
    private var binding: FragmentProfileSettingsBinding by autoCleared()

    /**
     * The activity's instance, so MainActivity sees the purchase result.
     */
    private val billingViewModel: BillingViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned before initUi, which reads binding; the autoCleared delegate throws if it is
        // read before assignment.
        binding = FragmentProfileSettingsBinding.inflate(inflater, container, false)
        initUi()
        return binding.root
    }

    private fun initUi() {
        binding.tvAccountSettings.setOnClickListener(this)
        binding.tvLanguage.setOnClickListener(this)
        binding.tvGameRules.setOnClickListener(this)
        binding.tvLearnMore.setOnClickListener(this)
        binding.tvFollowUs.setOnClickListener(this)
        binding.tvReviewOurApp.setOnClickListener(this)
        binding.tvStatistics.setOnClickListener(this)
        binding.tvRemoveAds.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        binding.tvLogout.setOnClickListener(this)

        // A guest signs in from here; a signed-in user signs out.
        if (isGuestUser()) {
            UiUtils.hideViews(binding.tvLogout, binding.tvAccountSettings)
            UiUtils.showViews(binding.tvLogin)
        } else {
            UiUtils.hideViews(binding.tvLogin)
            UiUtils.showViews(binding.tvLogout, binding.tvAccountSettings)
        }

        // Read only when the view is created, so a later change to the preference shows here only
        // after the view is built again.
        if (AdsPreferences(requireContext()).showAds) {
            UiUtils.showViews(binding.tvRemoveAds)
        } else {
            UiUtils.hideViews(binding.tvRemoveAds)
        }
    }

    override fun onClick(view: View?) {
        // Dispatches on the view id; a null view or an id not listed here does nothing.
        when (view?.id) {
            R.id.tv_account_settings -> replaceFragment(R.id.accountSettingsFragment)
            R.id.tv_language -> replaceFragment(R.id.languageFragment)
            R.id.tv_game_rules -> replaceFragment(R.id.gameRulesFragment)
            R.id.tv_learn_more -> replaceFragment(R.id.learnMoreFragment)
            R.id.tv_follow_us -> replaceFragment(R.id.followUsFragment)
            R.id.tv_review_our_app -> replaceFragment(R.id.reviewOurAppFragment)
            R.id.tv_statistics -> replaceFragment(R.id.statisticsPagerFragment)
            // The analytics screen event is sent before the purchase starts, and the hosting
            // activity is handed to the billing view model for the purchase flow.
            R.id.tv_remove_ads -> {
                SegmentManager.screenRemoveAdds()
                billingViewModel.purchaseProduct(BillingConstants.ADS_FREE_PRODUCT, requireActivity())
            }
            // getMainActivity may return null, and then the tap is ignored.
            R.id.tv_login -> getMainActivity()?.openSignInFlow()
            R.id.tv_logout -> handleLogout()
        }
    }

    override fun isBottomNavigationVisible(): Boolean {
        return false
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.profile_settings_title)
    }

    override fun isSideTitleToolbar(): Boolean {
        return true
    }

    /**
     * This screen owns no view model of its own.
     */
    override fun getCurrentViewModel(): BaseViewModel? = null
}
