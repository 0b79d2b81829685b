/*
 * Connects a Google Mobile Ads AdView to a lifecycle and to the app's ad tracking. As a lifecycle
 * observer it requests the ad in onCreate, relays each ad event to CustomAdListener, and keeps
 * track of whether an ad is loaded. The banner's visibility is worked out again on load success,
 * on load failure and on resume, each time from isLoaded, the lifecycle state and the ads
 * preference. On destroy it destroys the AdView and unregisters itself, so an instance serves one
 * lifecycle only.
 */
package com.belneza.utils

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.belneza.R
import com.belneza.managers.ad.CustomAdListener
import com.belneza.managers.tracking.AdsType
import com.belneza.preferences.AdsPreferences
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Loads the banner of a screen while ads are on (AdsPreferences.showAds), and follows the view
 * lifecycle it observes: pause/resume/destroy are passed to the AdView. The banner stays hidden
 * until an ad is loaded, and is shown only while the screen (lifecycle) is at least started; the
 * main container is laid out again whenever the banner appears or goes.
 */
class BannerAdsManager(
    private val adContainerView: AdView,
    private val mainContainer: View?,
    private val lifecycle: Lifecycle,
    private val screenName: String
) : DefaultLifecycleObserver {

    private val adsPreferences = AdsPreferences(adContainerView.context)
    /**
     * Set only by the ad listener; onResume reads it so a banner that never loaded stays hidden.
     */
    private var isLoaded = false

    private val customAdListener = CustomAdListener(adContainerView.context, screenName, AdsType.BANNER)

    /* passes the banner's events on to the app's ad tracking listener */
    private val adListener = object : AdListener() {
        override fun onAdLoaded() {
            customAdListener.onAdLoaded()
            isLoaded = true
            // An ad that loads while the screen is stopped stays hidden until onResume shows it.
            showBanner(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && adsPreferences.showAds)
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            customAdListener.onAdFailedToLoad(error)
            isLoaded = false
            showBanner(false)
        }

        override fun onAdClicked() = customAdListener.onAdClicked()

        override fun onAdImpression() = customAdListener.onAdImpression()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Hidden first so no empty banner area shows before an ad arrives; when ads are off it
        // stays hidden and no request is made.
        showBanner(false)
        if (!adsPreferences.showAds) return
        // An ad unit id already set on the view is kept; only a missing or empty one is filled
        // from resources.
        if (adContainerView.adUnitId.isNullOrEmpty()) {
            adContainerView.adUnitId = adContainerView.context.getString(R.string.BANNER_AD_UNIT_ID)
        }
        adContainerView.adListener = adListener
        adContainerView.setOnPaidEventListener(customAdListener)
        // Tracking records the request before loadAd starts it.
        customAdListener.onAdRequest(adContainerView.adUnitId)
        adContainerView.loadAd(AdRequest.Builder().build())
    }

    override fun onResume(owner: LifecycleOwner) {
        // Ads removed meanwhile (for example after a purchase) hide the banner at once.
        showBanner(isLoaded && adsPreferences.showAds)
        adContainerView.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        adContainerView.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        adContainerView.destroy()
        // Unregisters from the owner passed in, which is the lifecycle this manager observes.
        owner.lifecycle.removeObserver(this)
    }

    private fun showBanner(show: Boolean) {
        adContainerView.show(show)
        // mainContainer may be null, and then only the banner itself changes.
        mainContainer?.requestLayout()
    }
}
