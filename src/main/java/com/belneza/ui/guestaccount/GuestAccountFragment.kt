/*
 * Guest entry screen offering three ways in: continue as a guest, go to sign-up, or log in with
 * Facebook or Google through the inherited social login methods. onCreate logs the screen event,
 * and onCreateView inflates the binding and then wires the buttons. Continuing as a guest stores a
 * guest flag in preferences and then asks the activity's auth view model to log in with the device
 * id. The remaining overrides give the base class its settings: navigation action ids, no action
 * bar, no drawer and a gradient window background.
 */
package com.belneza.ui.guestaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.databinding.FragmentGuestAccountBinding
import com.belneza.managers.PreferencesManager
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.base.LoginUsingSocialFragment
import com.belneza.utils.autoCleared

/**
 * A simple [Fragment] subclass.
 */
class GuestAccountFragment : LoginUsingSocialFragment() {

    /**
     * Assigned in onCreateView; every other member that touches the binding runs only after that
     * assignment.
     */
    private var binding: FragmentGuestAccountBinding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SegmentManager.screenGuestFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGuestAccountBinding.inflate(inflater, container, false)
        // Must follow the binding assignment, because initUi reads the binding to attach its
        // listeners.
        initUi()
        return binding.root
    }

    private fun initUi() {
        binding.btnContinue.setOnClickListener { handleContinue() }
        binding.btnCreateAccount.setOnClickListener { createAccount() }
        binding.ibFacebook.setOnClickListener { loginWithFacebook() }
        binding.ibGoogle.setOnClickListener { loginWithGoogle() }
    }

    private fun handleContinue() {
        // The guest flag is written first and unconditionally, so it is still stored when the
        // login call below is skipped.
        PreferencesManager.getInstance(requireContext()).cacheGuestLogin(true)
        // If mainActivity or its authViewModel is null, the safe calls skip the login request
        // silently.
        mainActivity?.authViewModel?.loginAsGuest(getDeviceId())
    }

    private fun createAccount() {
        replaceFragment(R.id.action_guestAccountFragment_to_SignUpFragment)
    }

    override fun setToolbar() {
        hideActionBar()
    }

    override fun getToolbarTitle(): String? {
        return ""
    }

    /**
     * This is the same auth view model that handles the guest login; it is null while no main
     * activity is available.
     */
    override fun getCurrentViewModel(): BaseViewModel? {
        return mainActivity?.authViewModel
    }

    override fun isDrawerAvailable(): Boolean {
        return false
    }

    override fun getWindowBackgroundId(): Int {
        return R.drawable.background_gradient
    }

    override fun getActionId(): Int {
        // After a login from this screen, the flow moves to the favourite leagues screen, while
        // the Facebook action below goes straight to the home pager.
        return R.id.action_guestAccountFragment_to_favoriteLeaguesFragment
    }

    override fun getFacebookLoginActionId(): Int {
        return R.id.action_guestAccountFragment_to_HomePagerFragment
    }
}
