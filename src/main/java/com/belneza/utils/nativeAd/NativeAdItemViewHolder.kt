/*
 * Loads a native ad with AdLoader and shows it in a template view inside a recycler row. Each
 * bindNativeAd call first passes whether an ad is already held to show and clears the template,
 * then requests a new ad. On success the template is styled and given the ad, and the earlier
 * NativeAd is destroyed before currentNativeAd takes the new one. Load failures are only logged.
 */
package com.belneza.utils.nativeAd

import android.app.Activity
import android.util.Log
import com.belneza.databinding.CellNativeAdItemBinding
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.show
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class NativeAdItemViewHolder(
    private val activity: Activity,
    private val binding: CellNativeAdItemBinding,
    private val adUnitID: Int
): BaseViewHolder(binding) {

    fun bindNativeAd() {
        binding.tvNativeAdTemplate.show(currentNativeAd != null)
        binding.tvNativeAdTemplate.destroyNativeAd()
        val context = binding.root.context

        // adUnitID is a string resource id, so the ad unit string is read from resources here.
        val adLoader = AdLoader.Builder(activity, context.getString(adUnitID))
            .forNativeAd { nativeAd ->

                binding.tvNativeAdTemplate.apply {
                    show(true)
                    // A style built with no overrides, so the template keeps its default look.
                    val styles = NativeTemplateStyle.Builder().build()
                    setStyles(styles)
                    setNativeAd(nativeAd)
                }

                // Release the previously shown ad before keeping the new one
                currentNativeAd?.destroy()
                currentNativeAd = nativeAd
            }
            .withAdListener(object : AdListener(){
                // On failure the template stays as it was left above.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("NativeAdItemViewHolder", "adError : ${adError}")
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
        // The request runs asynchronously, and forNativeAd runs later when an ad arrives.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Held so the next loaded ad can destroy it.
     */
    var currentNativeAd: NativeAd? = null

}
