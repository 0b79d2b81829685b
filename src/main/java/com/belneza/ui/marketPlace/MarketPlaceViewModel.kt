/*
 * Loads paged market coupon lists for a screen and publishes them as MarketPlaceUiState through
 * LiveData, mixing in banner ads and one Teads in-read ad when ads are enabled. getCoupons runs
 * each page request on a fresh cancellable job on the IO dispatcher and appends the result to what
 * is already shown. addNativeAdsInList and getAd place a banner after every fourth coupon, counted
 * across pages. onAdReceived later adds the Teads view at a fixed position, and resetPaging
 * rewinds the page, ad counters and list and requests a new Teads ad.
 */
package com.belneza.ui.marketPlace

import android.app.Activity
import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belneza.R
import com.belneza.api.BaseDataSource.Companion.PAGE_SIZE
import com.belneza.api.Result
import com.belneza.api.responses.CouponsListResponse
import com.belneza.managers.ad.CustomAdListener
import com.belneza.managers.tracking.AdsType
import com.belneza.preferences.AdsPreferences
import com.belneza.repositories.coupons.CouponsRepository
import com.belneza.utils.UiUtils
import com.belneza.vo.MarketCategory
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tv.teads.sdk.AdOpportunityTrackerView
import tv.teads.sdk.AdRatio
import tv.teads.sdk.AdRequestSettings
import tv.teads.sdk.InReadAdPlacement
import tv.teads.sdk.InReadAdViewListener
import tv.teads.sdk.TeadsSDK
import tv.teads.sdk.renderer.InReadAdView

class MarketPlaceViewModel(
    app: Application,
    private val couponsRepository: CouponsRepository,
    private val adsPreferences: AdsPreferences
) : ViewModel(), InReadAdViewListener {

    /**
     * The id of this category, or null when none is set, is sent with every page request.
     */
    var category: MarketCategory? = null
    /**
     * Stops getCoupons from starting a second request while one is running; cleared when a request
     * finishes and by resetPaging.
     */
    var loading: Boolean = false
    var pageNumber: Int = 1
    /**
     * Starts true; only resetPaging clears it, and getCoupons sets it back to true on an error or
     * on a short page.
     */
    var allItemsLoaded = true
    private var fetchCouponsListJob = Job()
    /**
     * Built on each read, so every launch runs on the IO dispatcher under whichever job is
     * current.
     */
    private val coroutineContext: CoroutineContext get() = fetchCouponsListJob + Dispatchers.IO

    /**
     * One listener is shared by every banner that getAd creates.
     */
    val customAdListener = CustomAdListener(
        app,
        "Market Place",
        AdsType.BANNER, app.getString(R.string.REPEATED_AD_MARKET_PLACE)
    )

    private val _couponsResultLiveData = MutableLiveData(MarketPlaceUiState(isLoading = false))
    val couponsResultLiveData: MutableLiveData<MarketPlaceUiState>
        get() = _couponsResultLiveData

    /**
     * Index of the last coupon counted for banner placement, across pages; -1 means none counted
     * yet.
     */
    private var currentLastAdIndex = -1
    private var adPlacement: InReadAdPlacement
    /**
     * Makes sure the Teads view is inserted only once per paging cycle; resetPaging clears it.
     */
    private var teadsAdAdded = false

    init {
        adPlacement = TeadsSDK.createInReadPlacement(
            app,
            app.getString(R.string.TEADS_ADS_ID).toInt()
        )
        // The ad is delivered later through onAdReceived.
        adPlacement.requestAd(AdRequestSettings.Builder().build(), this)
        teadsAdAdded = false
    }

    fun getCoupons(activity: Activity) {
        if (loading) return
        loading = true
        // Cancelling and replacing the job means a request still running from before cannot post
        // over this one.
        fetchCouponsListJob.cancel()
        fetchCouponsListJob = Job()
        viewModelScope.launch(coroutineContext) {
            // Keeps the coupons already shown while the loading flag is set.
            _couponsResultLiveData.postValue(_couponsResultLiveData.value?.copy(isLoading = true))
            val result = couponsRepository.getCoupons(pageNumber, category?.id)
            if (!result.isSuccess()) {
                loading = false
                allItemsLoaded = true
                _couponsResultLiveData.postValue(
                    _couponsResultLiveData.value?.copy(
                        isLoading = false,
                        error = (result as Result.Error<CouponsListResponse>).error
                    )
                )
                return@launch
            }
            val couponsData = (result as Result.Success<CouponsListResponse>).data?.data
            // A full page of PAGE_SIZE coupons means more may follow; an empty or shorter page
            // marks the end.
            allItemsLoaded =
                couponsData?.coupons.isNullOrEmpty() || couponsData?.coupons!!.size < PAGE_SIZE
            // pageNumber only moves on after a full page, so the next call asks for the following
            // page.
            if (!allItemsLoaded) pageNumber++
            val newNewsList = ArrayList<Any?>()
            couponsData?.coupons?.let { newNewsList.addAll(it) }
            _couponsResultLiveData.value?.let { data ->
                val mAdsList = if (!adsPreferences.showAds) {
                    (if (pageNumber != 1) data.coupons.orEmpty() else emptyList()) +
                        couponsData?.coupons.orEmpty()
                } else {
                    // Returns the earlier items plus the new ones, with banners inserted among
                    // them.
                    addNativeAdsInList(newNewsList, activity)
                }
                _couponsResultLiveData.postValue(
                    data.copy(
                        isLoading = false,
                        coupons = mAdsList?.filterNotNull(),
                        highlightedCoupons = couponsData?.highlightedCoupons,
                        categories = couponsData?.categories
                    )
                )
            } ?: _couponsResultLiveData.postValue(null)
            // Also runs after a null value was posted, so a later call can start.
            loading = false
        }
    }

    /**
     * Builds the new list from the shown items, kept when pageNumber is not 1, followed by this
     * batch with banners added. Placement uses currentLastAdIndex, which carries over between
     * calls.
     */
    private suspend fun addNativeAdsInList(
        newNewsList: ArrayList<Any?>,
        activity: Activity
    ): ArrayList<Any?> {
        // Appending new pages to existing list
        val latestList = ArrayList<Any?>()
        _couponsResultLiveData.value?.coupons?.let {
            if (pageNumber != 1) latestList.addAll(it)
        }

        // Making list of new items and insert native ads at predefined position
        val tempList = ArrayList<Any?>()
        for ((index, obj) in newNewsList.withIndex()) {
            tempList.add(obj)
            // The slot after the fourth item of the first page is kept for the Teads ad
            val isTeadsSlot = pageNumber == 1 && index == 3
            // With the counter at -1, items 0, 1, 2, 3 raise it to 0 to 3, and (3 + 1) % 4 == 0
            // puts a banner after the fourth item, then after the eighth, and so on.
            if ((++currentLastAdIndex + 1) % AD_POSITION_EVERY == 0 && !isTeadsSlot) {
                tempList.add(getAd(activity))
            }
        }
        latestList.addAll(tempList)
        return latestList
    }

    /**
     * Sizes an adaptive banner to the screen width minus a small margin.
     */
    private suspend fun getAd(activity: Activity): AdView {
        val adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
            activity,
            UiUtils.getScreenWidth(activity) - UiUtils.getDimen(
                activity,
                R.dimen.dimen_11dp
            ).toInt()
        )
        val adView = AdView(activity)
        adView.adUnitId = activity.getString(R.string.REPEATED_AD_MARKET_PLACE)
        adView.setAdSize(adSize)
        // Loading the ad and attaching the listeners happen on the main thread.
        withContext(Dispatchers.Main) {
            adView.loadAd(AdRequest.Builder().build())
            customAdListener.onAdRequest()
            adView.adListener = customAdListener
            adView.onPaidEventListener = customAdListener
        }
        return adView
    }

    /**
     * Requests a fresh Teads ad and sets the counters back to the start, so the next getCoupons
     * call asks for page 1.
     */
    fun resetPaging() {
        adPlacement.requestAd(AdRequestSettings.Builder().build(), this)
        teadsAdAdded = false
        currentLastAdIndex = -1
        pageNumber = 1
        loading = false
        allItemsLoaded = false
        _couponsResultLiveData.postValue(
            _couponsResultLiveData.value?.copy(
                coupons = emptyList()
            )
        )
    }

    override fun onCleared() {
        fetchCouponsListJob.cancel()
        // The banners were made with the screen's activity, so they go with this view model.
        _couponsResultLiveData.value?.coupons?.filterIsInstance<AdView>()?.forEach(AdView::destroy)
        super.onCleared()
    }

    /**
     * Copies the current list and adds the Teads view once.
     */
    override fun onAdReceived(ad: InReadAdView, adRatio: AdRatio) {
        val finalList = mutableListOf<Any?>()
        _couponsResultLiveData.value?.coupons?.let {
            finalList.addAll(it)
        }
        if (!teadsAdAdded) {
            teadsAdAdded = true
            // Index 4 puts the Teads view right after the first four entries, the slot that
            // addNativeAdsInList leaves free of a banner.
            finalList.add(AD_POSITION_EVERY, ad)
        }
        _couponsResultLiveData.postValue(
            _couponsResultLiveData.value?.copy(
                coupons = finalList.filterNotNull()
            )
        )
    }

    /**
     * No handling for tracker views.
     */
    override fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView) {
    }

    /**
     * Ratio changes are not handled.
     */
    override fun onAdRatioUpdate(adRatio: AdRatio) {
    }

    companion object {
        /**
         * Banner spacing in items; also the index where the Teads view is inserted.
         */
        private const val AD_POSITION_EVERY = 4
    }
}
