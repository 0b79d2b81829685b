/*
 * Loads a banner into the all-matches ad view and attaches one listener tagged with this screen,
 * the banner type and the view's ad unit id.
 */
package com.belneza.utils.ads

import android.content.Context
import com.belneza.databinding.AllMatchesAdViewLayoutBinding
import com.belneza.managers.ad.CustomAdListener
import com.belneza.managers.tracking.AdsType
import com.belneza.managers.tracking.ScreensName
import com.google.android.gms.ads.AdRequest

fun loadAllMatchesScreenAd(binding: AllMatchesAdViewLayoutBinding) {
    val adRequest = AdRequest.Builder().build()
    binding.adView.loadAd(adRequest)

    binding.adView.adListener = CustomAdListener(
        binding.adView.context,
        ScreensName.AllMatchesFragment.value,
        AdsType.BANNER,
        binding.adView.adUnitId
    ).apply {
        // The listener also receives paid events, and the request is reported only now, after
        // loadAd was already called above.
        binding.adView.setOnPaidEventListener(this)
        onAdRequest(binding.adView.adUnitId)
    }
}
