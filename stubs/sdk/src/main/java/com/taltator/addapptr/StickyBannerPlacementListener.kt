// Stand-in for the AATKit ad SDK (not served by any registry): only the members this app calls.
package com.taltator.addapptr

interface StickyBannerPlacementListener {

    fun onHaveAd(placement: Placement)

    fun onNoAd(placement: Placement)

    fun onPauseForAd(placement: Placement)

    fun onResumeAfterAd(placement: Placement)
}
