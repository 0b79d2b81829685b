/*
 * Gives each screen fragment a shared base that delegates toolbar, action bar, bottom navigation,
 * keyboard, messages, navigation and ads to the hosting MainActivity. On every start it builds the
 * chosen toolbar, sets edge styling and bottom navigation, and applies the window background from
 * the subclass hooks. On stop it removes that toolbar and hides progress. Loading state flows
 * through showProgress and hideProgress, and an optional interstitial ad is tied to the first back
 * press after setUpInterstitialAd.
 */
package com.belneza.ui.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import com.belneza.R
import com.belneza.api.Result
import com.belneza.api.ResultException
import com.belneza.databinding.SideTitleToolbarBinding
import com.belneza.databinding.ToolbarBinding
import com.belneza.firebase.FirebaseUtils
import com.belneza.managers.PreferencesManager
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.dialogs.LoadingDialog
import com.belneza.utils.UiUtils
import com.belneza.utils.adsprovider.InterstitialAdProvider
import com.belneza.utils.handleDialogLoading
import kotlinx.coroutines.delay

abstract class BaseFragment: Fragment() {
    /**
     * Holds the toolbar view built in setToolbar or setSideTitleToolbar; it is assigned only when
     * getToolbarTitle returns non-null, and onStop passes it to removeCustomToolbar.
     */
    protected var mToolbar: View? = null
    private var mLoadingDialog: LoadingDialog? = null

    /* to init view model references */
    abstract fun getCurrentViewModel(): BaseViewModel?
    open fun getWindowBackgroundId() = R.drawable.normal_background
    /**
     * Returning null skips the toolbar entirely: no view is inflated and showActionBar is not
     * called.
     */
    abstract fun getToolbarTitle(): String?
    open fun getBackButtonIcon() = R.drawable.ic_back
    open fun isSideTitleToolbar() = false
    /**
     * Despite the setter-like name this is a query; its result drives both setToolbarToEdge in
     * onStart and the blue-black drawables on the toolbar and its title.
     */
    open fun setToolbarBlueBlackBackground() = false
    open fun isBottomNavigationVisible() = false

    /* for child fragments to observe view model events */
    open fun observeViewModel() {}

    /**
     * Runs on every start, so a toolbar removed in onStop is inflated and added again when the
     * fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()
        if (isSideTitleToolbar()) {
            setSideTitleToolbar()
        } else {
            setToolbar()
        }
        getMainActivity()?.setToolbarToEdge(setToolbarBlueBlackBackground())
        handleBottomNavigation()
        setDrawerState()
        setWindowBackground()
    }

    private fun setWindowBackground() {
        getMainActivity()?.window?.setBackgroundDrawable(UiUtils.getDrawable(requireContext(), getWindowBackgroundId()))
    }

    fun openDrawer() {}
    private fun lockDrawer() {}
    private fun unlockDrawer() {}

    open fun isDrawerAvailable() = true
    private fun setDrawerState() = if (isDrawerAvailable()) unlockDrawer() else lockDrawer()
    private fun handleBottomNavigation() = if (isBottomNavigationVisible()) showBottomNavigation() else hideBottomNavigation()

    /*  remove custom toolbar when fragment stops */
    override fun onStop() {
        super.onStop()
        // Only the view this fragment added is removed, and hideProgress keeps a loading dialog
        // from outliving the visible screen.
        mToolbar?.apply { getMainActivity()?.removeCustomToolbar(this) }
        hideProgress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclass observers are attached only after the view exists, so they can touch views
        // safely.
        observeViewModel()
    }

    /* set custom toolbar */
    open fun setToolbar() {
        getToolbarTitle()?.let {
            showActionBar()
            val binding = ToolbarBinding.inflate(layoutInflater)
            binding.tvTitle.text = it
            binding.btnBack.setImageResource(getBackButtonIcon())
            binding.btnBack.setOnClickListener { goBack() }
            if (setToolbarBlueBlackBackground()) {
                binding.root.background =
                    UiUtils.getDrawable(requireContext(), R.drawable.blue_black_background)
                binding.tvTitle.background =
                    UiUtils.getDrawable(requireContext(), R.drawable.blue_black_background)
            }
            mToolbar = binding.root
            getMainActivity()?.addCustomToolbar(mToolbar)
        }
    }

    /* set custom toolbar */
    open fun setSideTitleToolbar() {
        getToolbarTitle()?.let {
            showActionBar()
            val binding = SideTitleToolbarBinding.inflate(layoutInflater)
            binding.tvTitle.text = it
            binding.btnBack.setImageResource(getBackButtonIcon())
            binding.btnBack.setOnClickListener { goBack() }
            if (setToolbarBlueBlackBackground()) {
                binding.root.background =
                    UiUtils.getDrawable(requireContext(), R.drawable.blue_black_background)
                binding.tvTitle.background =
                    UiUtils.getDrawable(requireContext(), R.drawable.blue_black_background)
            }
            mToolbar = binding.root
            getMainActivity()?.addCustomToolbar(mToolbar)
        }
    }

    /* helper functions */
    fun showMessage(message: String?) { getMainActivity()?.showMessage(message) }

    fun showMessage(messageResId: Int) { getMainActivity()?.showMessage(messageResId) }

    fun showToast(message: String) { getMainActivity()?.showToast(message) }

    /**
     * The nullable cast yields null while detached; attached to any other activity type it throws
     * ClassCastException.
     */
    fun getMainActivity(): MainActivity? = activity as MainActivity?

    val mainActivity: MainActivity? @JvmName("mainActivityProperty") get() = getMainActivity()

    fun replaceFragment(action: Int, bundle: Bundle? = null) { getMainActivity()?.replaceFragment(action, bundle) }

    fun replaceFragment(direction: NavDirections, bundle: Bundle? = null) { getMainActivity()?.replaceFragment(direction, bundle) }

    fun replaceFragment(direction: NavDirections) { getMainActivity()?.replaceFragment(direction) }

    fun hideActionBar() { getMainActivity()?.hideActionBar() }

    fun showActionBar() { getMainActivity()?.showActionBar() }

    fun goBack() { getMainActivity()?.onBackPressed() }

    fun showKeyboard() { getMainActivity()?.showKeyboard() }

    fun showKeyboard(view: View) { getMainActivity()?.showKeyboard(view) }

    fun hideKeyboard() { getMainActivity()?.hideKeyboard() }

    fun hideKeyboard(editText: EditText) { getMainActivity()?.hideKeyboard(editText) }

    private fun hideBottomNavigation() { getMainActivity()?.hideBottomNavigation() }

    private fun showBottomNavigation() { getMainActivity()?.showBottomNavigation() }

    /**
     * Clears the keyboard and any current loading state before requesting the dialog, so each show
     * starts from a hidden state.
     */
    open fun showProgress() {
        hideKeyboard()
        hideProgress()
        handleDialogLoading(state = true)
    }

    open fun hideProgress() = handleDialogLoading(state = false)

    fun handleLogout() {
        hideProgress()
        getMainActivity()?.handleLogout()
    }

    /**
     * The Result.Loading flag picks the branch: show true opens progress, false closes it.
     */
    fun<T> handleLoading(result: Result.Loading<T>) = if (result.show) showProgress() else hideProgress()

    fun handleLoading(loading: Boolean) = if (loading) showProgress() else hideProgress()

    open fun handleErrorResponse(error: ResultException) {
        hideProgress()
        getMainActivity()?.handleErrorResponse(error)
    }

    /**
     * Falls back to an empty string when no activity is attached.
     */
    fun getDeviceId(): String = getMainActivity()?.androidDeviceId ?: ""

    /**
     * launchWhenResumed suspends the block while not resumed; the scope is cancelled on destroy.
     * Example: delay 500 and repeat 1000 run action at 500 ms, then every 1000 ms; repeat 0 or
     * negative runs it once.
     */
    fun startCoroutineTimer(delayMillis: Long = 0, repeatMillis: Long = 0, action: () -> Unit) =
        lifecycleScope.launchWhenResumed {
            delay(delayMillis)
            if (repeatMillis > 0) {
                while (true) {
                    action()
                    delay(repeatMillis)
                }
            } else {
                action()
            }
        }


    open fun logEventScreenVisitedName(): String? {
        return null
    }

    /**
     * A detached fragment counts as a guest.
     */
    fun isGuestUser(): Boolean = getMainActivity()?.isGuestUser ?: true

    fun cacheGuestLoginRequestDestinationId(destinationId: Int) { getMainActivity()?.cacheGuestLoginRequestDestinationId(destinationId) }

    /**
     * These preference helpers call requireContext, so they throw IllegalStateException if called
     * while detached.
     */
    fun getGuestLoginRequestDestinationId(): Int = PreferencesManager.getInstance(requireContext()).getGuestLoginRequestDestinationId()

    fun hasGuestLoginRequest(): Boolean = PreferencesManager.getInstance(requireContext()).hasGuestLoginRequest()

    fun clearGuestLoginRequest() = PreferencesManager.getInstance(requireContext()).clearGuestLoginRequest()

    fun popBackStack(destination: Int) { getMainActivity()?.popBackStack(destination) }

    fun updateFcmToken() {
        // The activity is captured before the asynchronous token callback, so the null check
        // reflects attachment at call time; with no activity the token is deleted instead.
        val activity = getMainActivity()
        FirebaseUtils.getFCMToken { fcmToken ->
            if (activity != null) {
                activity.updateFcmToken(fcmToken)
            } else {
                FirebaseUtils.deleteFcmToken(lifecycleScope)
            }
        }
    }

    /**
     * The non-null assertion throws NullPointerException when the fragment is detached.
     */
    fun isFragmentExistsInBackStack(destination: Int) =
        getMainActivity()!!.isFragmentExistsInBackStack(destination)

    protected fun shareBelneza() { getMainActivity()?.shareBelneza() }

    /**
     * EditText views get no listener, so touching them keeps the keyboard; the listener returns
     * false, so the touch is not consumed and normal handling continues.
     */
    fun setupUiToHideKeyboardWhenTouchOutside(view: View) {
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                hideKeyboard()
                false
            }
        }
        // Recurse into the children of a container
        if (view is ViewGroup)
            for (i in 0 until view.childCount)
                setupUiToHideKeyboardWhenTouchOutside(view.getChildAt(i))
    }

    fun isNewUser() = PreferencesManager.getInstance(requireContext()).isNewUser

    fun haveRewardedAd() = getMainActivity()?.haveRewardedAd() ?: false

    fun showRewardedAd(onUserEarned: () -> Unit) { getMainActivity()?.showRewardedAd(onUserEarned) }

    private var interstitialAd: InterstitialAdProvider? = null

    /**
     * Stores the provider, starts loading, then registers a back callback; each call adds another
     * callback.
     */
    fun setUpInterstitialAd(interstitialAd: InterstitialAdProvider) {
        this.interstitialAd = interstitialAd
        interstitialAd.loadAd()
        showInterstitialAdOnBackPressed()
    }

    private fun showInterstitialAdOnBackPressed() {
        // Passing the fragment as lifecycle owner keeps the callback active only while the
        // fragment is started and removes it on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            showInterstitialAd()
            // The first back press shows the ad, disables this callback, then re-dispatches back
            // so normal navigation proceeds; later presses skip the ad.
            if (isEnabled) {
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }
    }

    fun showInterstitialAd() {
        // Showing is followed by resetAd; with no provider set, both calls do nothing.
        interstitialAd?.showAd(requireActivity())
        interstitialAd?.resetAd()
    }

    fun triggerInterstitialAd() {
        interstitialAd?.triggerToShow()
    }

    override fun onResume() {
        super.onResume()
        // Uses the runtime subclass name, so each screen is tracked under its own class name on
        // every resume.
        TrackingManager.trackPageView(this::class.java.simpleName, requireContext())
    }
}
