/*
 * Sets up the AATKit ad SDK and manages one sticky banner placement. initAATKit must run first
 * with the Application. reconfigureAATKit later marks consent as obtained and turns on
 * geolocation. createBannerPlacement stores the placement in the shared bannerPlacement field,
 * starts auto reload and passes each arriving ad to a callback. addPlacementView then shows that
 * placement's view in a FrameLayout container, and removePlacementView detaches the view from its
 * current parent.
 */
package com.belneza.managers.ad

import android.app.Application
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.taltator.addapptr.AATKit
import com.taltator.addapptr.AATKitConfiguration
import com.taltator.addapptr.AATKitRuntimeConfiguration
import com.taltator.addapptr.BannerPlacementSize
import com.taltator.addapptr.NonIABConsent
import com.taltator.addapptr.Placement
import com.taltator.addapptr.SimpleConsent
import com.taltator.addapptr.StickyBannerPlacement
import com.taltator.addapptr.StickyBannerPlacementListener

object GraviteAdsManager {

    private const val TEST_MODE_ID = 3406
    private const val PLACEMENT_NAME = "GravitePlacment"
    /**
     * Holds the latest placement; each createBannerPlacement call replaces it.
     */
    private var bannerPlacement: StickyBannerPlacement? = null

    /**
     * Both callbacks are empty, so ad-rule and unknown-bundle events are ignored.
     */
    private val aatKitDelegate = object : AATKit.Delegate {
        override fun aatkitObtainedAdRules(fromTheServer: Boolean) {
        }

        override fun aatkitUnknownBundleId() {
        }
    }

    fun initAATKit(app: Application) {
        val configuration = AATKitConfiguration(app).apply {
            // Consent is required from the start, but no consent value is given here;
            // reconfigureAATKit supplies it.
            isConsentRequired = true
            delegate = aatKitDelegate
        }
        AATKit.init(configuration)
    }

    fun reconfigureAATKit() {
        val configuration = AATKitRuntimeConfiguration().apply {
            isConsentRequired = true
            consent = SimpleConsent(NonIABConsent.OBTAINED)
            setUseGeoLocation(true)
        }
        AATKit.reconfigure(configuration)
    }

    fun createBannerPlacement(onGetAdd: (Placement) -> Unit = {}): StickyBannerPlacement? {
        bannerPlacement = AATKit.createStickyBannerPlacement(
            PLACEMENT_NAME,
            BannerPlacementSize.Banner300x250,
        )
        // If the SDK returns null, the reload and listener calls are skipped and the method
        // returns null.
        bannerPlacement?.startAutoReload()
        bannerPlacement?.listener = object : StickyBannerPlacementListener {

            override fun onHaveAd(placement: Placement) {
                // Only the have-ad event reaches the caller; the other three events do nothing.
                onGetAdd(placement)
            }

            override fun onNoAd(placement: Placement) {
            }

            override fun onPauseForAd(placement: Placement) {
            }

            override fun onResumeAfterAd(placement: Placement) {
            }
        }
        return bannerPlacement
    }

    fun addPlacementView(placement: StickyBannerPlacement, viewGroup: ViewGroup) {
        // Throws ClassCastException if the container is not a FrameLayout.
        val layout = viewGroup as FrameLayout
        val placementView = placement.placementView
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        )
        params.gravity = Gravity.BOTTOM or Gravity.CENTER
        // Clearing the container first means repeated calls leave one banner view in it.
        layout.removeAllViews()
        layout.addView(
            placementView,
            params
        )
    }

    private fun removePlacementView(placement: StickyBannerPlacement) {
        val placementView: View? = placement.placementView
        // Detaches only when the view is attached; otherwise does nothing.
        if (placementView?.parent != null) {
            (placementView.parent as ViewGroup).removeView(placementView)
        }
    }

}
