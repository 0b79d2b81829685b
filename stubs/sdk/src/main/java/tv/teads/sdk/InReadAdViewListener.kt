// Stand-in for the Teads SDK (not served by any registry): only the members this app calls.
package tv.teads.sdk

import tv.teads.sdk.renderer.InReadAdView

interface InReadAdViewListener {

    fun onAdReceived(ad: InReadAdView, adRatio: AdRatio)

    fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView)

    fun onAdRatioUpdate(adRatio: AdRatio)

    fun onFailToReceiveAd(failReason: String) {}
}
