/*
 * Base class for bottom-sheet dialogs that routes Facebook and Google sign-in results into a login
 * view model, sizes the sheet, keeps a button pinned while the sheet slides, and passes progress,
 * messages and navigation to MainActivity. The auth helpers are built in onCreate, and both
 * success paths cast getCurrentViewModel() to BaseGuestLoginRequestVM and call
 * loginUsingSocialAccount. The sheet-sizing methods only install an OnShowListener, so they must
 * run before the dialog is shown, and a later call replaces an earlier one's listener. The
 * sticky-button fields are written by that listener and then read on every slide.
 */
package com.belneza.ui.base

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.api.Result
import com.belneza.api.ResultException
import com.belneza.api.requests.SocialLoginSocialProvider
import com.belneza.manager.GoogleSignInProvider
import com.belneza.managers.FacebookAuthManager
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.dialogs.DialogUtils
import com.belneza.ui.dialogs.LoadingDialog
import com.belneza.utils.UiUtils
import com.belneza.utils.Utils
import com.belneza.utils.adsprovider.InterstitialAdProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(),
    FacebookAuthManager.OnFacebookLoginListener {

    private lateinit var facebookAuthManager: FacebookAuthManager
    /**
     * Lazy because requireContext() needs an attached fragment; the first access is in onCreate
     * through setUpGoogleLogin.
     */
    private val googleSignInProvider: GoogleSignInProvider by lazy { GoogleSignInProvider(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        facebookAuthManager = FacebookAuthManager()
        facebookAuthManager.init(this)
        // Registration happens here, during onCreate, so it is already in place before any
        // loginWithGoogle call.
        setUpGoogleLogin()
    }

    private fun setUpGoogleLogin() {
        // A missing email is replaced by a dummy one built from the account id, and null name, id
        // or token become empty strings. If getCurrentViewModel() returns null, the login is
        // skipped.
        googleSignInProvider.registerForResult(
            this,
            onSuccess = { account ->
                (getCurrentViewModel() as BaseGuestLoginRequestVM?)?.loginUsingSocialAccount(
                    name = account.displayName.orEmpty(),
                    email = account.email ?: Utils.generateDummyEmail(account.id.orEmpty()),
                    countryIsoCode = UiUtils.getCountryIso(requireContext()),
                    socialId = account.id.orEmpty(),
                    socialToken = account.idToken.orEmpty(),
                    deviceId = getMainActivity()?.androidDeviceId.orEmpty(),
                    profilePicUrl = account.photoUrl?.toString(),
                    socialProvider = SocialLoginSocialProvider.google
                )
            },
            onFailure = {
                it.localizedMessage?.let { message -> showToast(message) }
            }
        )
    }

    /**
     * Subclasses override this to name the view model that receives social logins; with the
     * default null, a successful sign-in does nothing.
     */
    open fun getCurrentViewModel(): BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    open fun observeViewModel() {

    }

    /**
     * Facebook success takes the same route as Google, but email and picture are passed through
     * unchanged.
     */
    override fun onSuccess(
        name: String,
        email: String,
        userId: String,
        userToken: String,
        profilePicUrl: String?
    ) {
        (getCurrentViewModel() as BaseGuestLoginRequestVM?)?.loginUsingSocialAccount(
            name = name,
            email = email,
            countryIsoCode = UiUtils.getCountryIso(requireContext()),
            socialId = userId,
            socialToken = userToken,
            deviceId = getMainActivity()?.androidDeviceId.orEmpty(),
            profilePicUrl = profilePicUrl,
            socialProvider = SocialLoginSocialProvider.facebook
        )
    }

    override fun onError(message: String) {
        showMessage(message)
    }

    fun fullyExpandedBottomSheet() {
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
            val from = BottomSheetBehavior.from(bottomSheet as View)
            bottomSheet.layoutParams?.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = bottomSheet.layoutParams
            from.state = BottomSheetBehavior.STATE_EXPANDED
            from.peekHeight = UiUtils.getScreenHeight()
        }
    }

    /**
     * Same as fullyExpandedBottomSheet, except the sheet wraps its content instead of filling the
     * parent.
     */
    fun wrapContentBottomSheet() {
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
            val from = BottomSheetBehavior.from(bottomSheet as View)
            bottomSheet.layoutParams?.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            bottomSheet.layoutParams = bottomSheet.layoutParams
            from.state = BottomSheetBehavior.STATE_EXPANDED
            from.peekHeight = UiUtils.getScreenHeight()
        }
    }

    /**
     * Shared between the show listener, which writes these values, and onSlide, which reads them;
     * until the dialog is shown they stay 0 or null.
     */
    private var collapsedMargin = 0
    private var expandedHeight = 0
    private var buttonHeight = 0
    private var buttonLayoutParams: ConstraintLayout.LayoutParams? = null
    /**
     * Keeps the button at the bottom of the visible part of the sheet. Example: a window height of
     * 2000 gives expandedHeight 1800 and peek 1384 (1800 / 1.3, truncated). A button 100 tall
     * gives buttonHeight 140 and collapsedMargin 1244.
     */
    fun setupStickyButtonRatio(
        recyclerView: RecyclerView,
        materialButton: View,
        linearLayoutManager: LinearLayoutManager
    ) {
        val d = dialog

        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
            buttonLayoutParams = materialButton.layoutParams as ConstraintLayout.LayoutParams
            BottomSheetBehavior.from(bottomSheet as View).state = BottomSheetBehavior.STATE_COLLAPSED
            val layoutParams = bottomSheet.layoutParams.apply {
                height = getBottomSheetDialogDefaultHeight()
            }
            expandedHeight = layoutParams.height
            val peekHeight = (expandedHeight / 1.3).toInt()
            bottomSheet.layoutParams = layoutParams
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = false
            BottomSheetBehavior.from(bottomSheet).peekHeight = peekHeight
            BottomSheetBehavior.from(bottomSheet).isHideable = true
            // The button's height is read at show time, after layout, and 40 px of spacing is
            // added to it.
            buttonHeight = materialButton.height + 40
            collapsedMargin = peekHeight - buttonHeight
            val targetTopMargin = collapsedMargin
            buttonLayoutParams?.topMargin = targetTopMargin
            materialButton.layoutParams = buttonLayoutParams
            recyclerView.layoutParams = (recyclerView.layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    // Apply ratio
                    // 10 is extra padding
                    val h = buttonHeight - 10
                    // The ratio cancels out, so bottomMargin is buttonHeight - 10 after
                    // truncation; for example, 140 gives 130.
                    val pro = h.toFloat() / buttonHeight.toFloat()
                    bottomMargin = (pro * buttonHeight).toInt()
                }
        }


        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The sheet can be dragged only while the first item is visible, so scrolling the
                // list up does not pull the sheet down.
                val isAtTop = linearLayoutManager.findFirstVisibleItemPosition() == 0
                (dialog as BottomSheetDialog).behavior.isDraggable = isAtTop
            }
        })

        (d as BottomSheetDialog).behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // A positive offset means the sheet is between collapsed and expanded. Using the
                // numbers above, offset 0.5 gives (1800 - 140 - 1244) * 0.5 + 1244 = 1452, and
                // offset 1 gives 1660, which is expandedHeight - buttonHeight. Offsets at or below
                // 0 (toward hidden) keep the collapsed margin.
                if (slideOffset > 0f) {
                    buttonLayoutParams?.topMargin =
                        ((expandedHeight - buttonHeight - collapsedMargin) * slideOffset + collapsedMargin).toInt()
                } else {
                    buttonLayoutParams?.topMargin = collapsedMargin
                }

                materialButton.layoutParams = buttonLayoutParams
            }

        })
    }

    private fun getBottomSheetDialogDefaultHeight(): Int {
        // Multiplying before dividing keeps integer precision; for example, 2000 * 90 / 100 =
        // 1800.
        return getWindowHeight() * 90 / 100
    }

    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (requireContext() as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }


    fun getMainActivity(): MainActivity? {
        return activity as MainActivity?
    }

    fun goBack() {
        dismiss()
    }

    fun isGuestUser(): Boolean {
        val mainActivity = getMainActivity()
        // With no MainActivity, the user is treated as a guest.
        return mainActivity?.isGuestUser ?: true
    }

    /**
     * The default title and subtitle are read from resources at call time, so the fragment must be
     * attached.
     */
    fun dialogGuestUser(
        title: String = getString(R.string.dialog_guest_sign_in_title),
        subtitle: String = getString(R.string.dialog_guest_sign_in_description)
    ) {
        DialogUtils.showGuestSignInDialog(requireContext(), object : DialogUtils.GuestRequestForLogin {
            override fun signIn() {
                // The return destination is stored before navigating to sign-in, so MainActivity
                // holds it while the user logs in.
                cacheGuestLoginRequest()
                replaceFragment(R.id.signInFragment)
            }

            override fun facebook() {
                loginWithFacebook()
            }

            override fun google() {
                loginWithGoogle()
            }

            override fun createAccount() {
                cacheGuestLoginRequest()
                replaceFragment(R.id.signUpFragment)
            }
        }, title, subtitle)
    }

    fun loginWithFacebook() {
        facebookAuthManager.login(this)
    }

    fun loginWithGoogle() {
        googleSignInProvider.launchSignInFlow()
    }

    /**
     * Subclasses override this to set where a guest returns after logging in; the default is 0.
     */
    open fun cacheGuestLoginRequestDestinationId(): Int {
        return 0
    }

    fun cacheGuestLoginRequest() {
        // Calls the Int overload with the id chosen by the subclass.
        cacheGuestLoginRequestDestinationId(cacheGuestLoginRequestDestinationId())
    }

    fun cacheGuestLoginRequestDestinationId(id: Int) {
        getMainActivity()?.cacheGuestLoginRequestDestinationId(
            id
        )
    }

    fun hideKeyboard() {
        getMainActivity()?.hideKeyboard()
    }

    private var loadingDialog: LoadingDialog? = null
    open fun showProgress() {
        hideKeyboard()
        // Any earlier dialog is dismissed first, so at most one loading dialog is shown. A new one
        // is always created, but it is shown only while the fragment is added.
        hideProgress()
        loadingDialog = LoadingDialog(requireContext())
        if (isAdded) {
            loadingDialog?.show()
        }
    }

    open fun hideProgress() {
        // The reference is cleared only when the dialog is showing; one that was never shown stays
        // referenced until the next showProgress replaces it.
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    fun <T> handleLoading(result: Result.Loading<T>) {
        if (result.show)
            showProgress() else
            hideProgress()
    }

    open fun handleErrorResponse(error: ResultException) {
        hideProgress()
        getMainActivity()?.handleErrorResponse(error)
    }

    fun showMessage(message: String) {
        getMainActivity()?.showMessage(message)
    }

    fun showMessage(messageResId: Int) {
        getMainActivity()?.showMessage(messageResId)
    }

    fun showToast(message: String) {
        getMainActivity()?.showToast(message)
    }

    fun showToastLong(message: String) {
        getMainActivity()?.showToastLong(message)
    }

    fun replaceFragment(action: Int, bundle: Bundle? = null) {
        getMainActivity()?.replaceFragment(action, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A loading dialog does not outlive the fragment's view.
        hideProgress()
    }

    private var interstitialAd: InterstitialAdProvider? = null
    /**
     * Each call loads the ad and adds one more back-press callback.
     */
    fun setUpInterstitialAd(interstitialAd: InterstitialAdProvider) {
        this.interstitialAd = interstitialAd
        interstitialAd.loadAd()
        showInterstitialAdOnBackPressed()
    }

    private fun showInterstitialAdOnBackPressed() {
        // The callback is tied to this fragment's lifecycle. On the first back press it shows the
        // ad, disables itself, then dispatches back again so the normal back handling runs.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            showInterstitialAd()
            if (isEnabled) {
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }
    }

    fun showInterstitialAd() {
        interstitialAd?.showAd(requireActivity())
        // The ad is reset right after showAd is called.
        interstitialAd?.resetAd()
    }

    fun triggerInterstitialAd() {
        interstitialAd?.triggerToShow()
    }

}
