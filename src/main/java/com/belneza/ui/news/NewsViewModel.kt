/*
 * Loads paged news from the repository, puts banner ads between the stories and publishes the
 * result as LiveData for the screen. loadNews or loadNewsHighlights fetches the current page. On
 * the first page, loadNews splits the first five items into the header. Each batch goes through
 * addNativeAdsInList, which appends it to the list already shown and adds ads. page, isLastPage
 * and currentLastAdIndex carry paging state between calls until resetNews clears them. Listener
 * callbacks insert one in-read ad at index 3 and strip NativeAdItem entries when the show-ads
 * preference is switched off.
 */
package com.belneza.ui.news

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belneza.R
import com.belneza.api.BaseDataSource.Companion.PAGE_SIZE
import com.belneza.api.Result
import com.belneza.managers.ad.CustomAdListener
import com.belneza.managers.ad.GraviteAdsManager
import com.belneza.managers.tracking.AdsType
import com.belneza.preferences.AdsPreferences
import com.belneza.repositories.news.INewsRepository
import com.belneza.utils.UiUtils
import com.belneza.utils.nativeAd.NativeAdItem
import com.belneza.vo.news.News
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.teads.sdk.AdOpportunityTrackerView
import tv.teads.sdk.AdRatio
import tv.teads.sdk.AdRequestSettings
import tv.teads.sdk.InReadAdPlacement
import tv.teads.sdk.InReadAdViewListener
import tv.teads.sdk.TeadsSDK
import tv.teads.sdk.renderer.InReadAdView

class NewsViewModel(
    app: Application,
    private val repository: INewsRepository,
    private val adsPreferences: AdsPreferences
) : ViewModel(), SharedPreferences.OnSharedPreferenceChangeListener, InReadAdViewListener {

    /**
     * Every banner made by getAd shares this listener, which is tagged with the screen name and
     * the banner ad type.
     */
    private val customAdListener: CustomAdListener =
        CustomAdListener(app, "News Screen", AdsType.BANNER)

    private var adPlacement: InReadAdPlacement
    private var teadsAdAdded = false

    private val _news = MutableLiveData<List<Any>>()
    val news: LiveData<List<Any>> get() = _news
    private val _newsHeader = MutableLiveData<List<News>>()
    val newsHeader: LiveData<List<News>> get() = _newsHeader
    private var isNewsVisitedEventLogged = false
    private var page = 1
    var tabPosition: Int? = 0
    var isLoading: Boolean = false
    var isLastPage: Boolean = false
    /**
     * Counts every story passed through addNativeAdsInList since the last reset, starting at -1,
     * so the ad spacing carries across pages.
     */
    private var currentLastAdIndex = -1
    private var currentUserId: String? = null

    companion object {
        private const val AD_POSITION_EVERY = 3
    }

    init {
        val context: Context = app
        // The publisher id is stored as a string resource and parsed to Int before the placement
        // is created.
        val publisherId = context.getString(R.string.TEADS_ADS_ID).toInt()

        adPlacement = TeadsSDK.createInReadPlacement(context, publisherId)
        // An in-read ad is requested as soon as the view model exists. The answer arrives through
        // onAdReceived because this class is the listener.
        adPlacement.requestAd(AdRequestSettings.Builder().build(), this)
        this.teadsAdAdded = false


        adsPreferences.registerChangesListener(this)
    }

    fun loadNews(activity: Activity) {
        // The guard drops calls while a fetch is running, so scrolling cannot request the same
        // page twice.
        if (isLoading) return
        viewModelScope.launch {
            isLoading = true

            // page is read before it is incremented, so this fetches the page that has not been
            // loaded yet.
            when (val result = repository.getNews(page)) {
                is Result.Success -> {
                    val newsList = result.data?.data?.news
                    newsList?.let {
                        var stories = ArrayList<Any>()
                        if (page == 1) {
                            // First 5 items as live stories
                            val headerCount = minOf(5, it.size)
                            _newsHeader.postValue(it.subList(0, headerCount))
                            stories.addAll(it.subList(headerCount, it.size))
                        } else {
                            stories.addAll(it)
                        }
                        _news.postValue(if (adsPreferences.showAds) addNativeAdsInList(stories, activity) else stories)
                    }
                    // A null list or one shorter than PAGE_SIZE ends paging. page only advances
                    // after a full page. On failure, page is unchanged and isLoading is cleared,
                    // so the next call retries the same page.
                    isLastPage = newsList == null || newsList.size < PAGE_SIZE
                    if (!isLastPage) page++

                }
                else -> {
                    // Nothing is shown on failure
                }
            }

            isLoading = false
        }
    }

    fun loadNewsHighlights(activity: Activity) {
        if (isLoading) return
        viewModelScope.launch {
            isLoading = true

            // This works like loadNews, except that nothing is split off into the header, even on
            // page 1.
            when (val result = repository.getNewsHighlights(page)) {
                is Result.Success -> {
                    val newsList = result.data?.data?.news
                    newsList?.let {
                        var stories = ArrayList<Any>()
                        stories.addAll(it)
                        _news.postValue(if (adsPreferences.showAds) addNativeAdsInList(stories, activity) else stories)
                    }
                    isLastPage = newsList == null || newsList.size < PAGE_SIZE
                    if (!isLastPage) page++
                }
                else -> {
                    // Nothing is shown on failure
                }
            }

            isLoading = false
        }
    }

    private suspend fun addNativeAdsInList(
        newNewsList: ArrayList<Any>, activity: Activity
    ): ArrayList<Any> {
        val resultantList = ArrayList<Any>()

        // On page 1 the list is rebuilt from scratch. On later pages the new items are appended to
        // what is already shown. page has not been incremented yet here, so it still names the
        // batch being added.
        _news.value?.takeIf { page != 1 }?.let {
            resultantList.addAll(it)
        }

        val tempList = ArrayList<Any>()
        for ((index, authorWithNews) in newNewsList.withIndex()) {
            tempList.add(authorWithNews)

            // The ad after the third story of page 1 is skipped. The counter still advances, so
            // the first ad on page 1 comes after the sixth story.
            val shouldShowAd = (page == 1 && index == 2).not()
            ++currentLastAdIndex
            // An ad follows every third story overall. For example, if page 1 ended with the
            // counter at 14, the next page's third item brings it to 17. Since 18 % 3 == 0, an ad
            // follows that item.
            if ((currentLastAdIndex + 1) % AD_POSITION_EVERY == 0 && shouldShowAd) {
                tempList.add(getAd(activity))
            }
        }

        resultantList.addAll(tempList)

        val gravite4News = GraviteAdsManager.createBannerPlacement { }

        // Only the first page gets the banner. Index 3 must exist in the list, otherwise add throws;
        // a page with fewer items gets none.
        gravite4News?.takeIf { page == 1 && resultantList.size >= 3 }?.let {
            resultantList.add(3, it)
        }

        return resultantList
    }

    private suspend fun getAd(activity: Activity): AdView {
        // The adaptive banner is as wide as the screen minus the dimen_11dp margin.
        var adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
            activity,
            UiUtils.getScreenWidth(activity) - UiUtils.getDimen(activity, R.dimen.dimen_11dp).toInt()
        )
        val adView = AdView(activity).apply {
            // A tabPosition of 0 uses the articles ad unit. Any other value, including null, uses
            // the highlights unit.
            adUnitId = if (this@NewsViewModel.tabPosition == 0) activity.getString(R.string.REPEATED_AD_NEWS_ARTICLES) else activity.getString(R.string.REPEATED_AD_NEWS_HIGHLIGHTS)
            setAdSize(adSize)
        }
        val newAdRequest = AdRequest.Builder().build()

        // Listener wiring and loadAd run on the main dispatcher because the AdView is a UI view
        // created with the activity.
        withContext(Dispatchers.Main){
            adView.apply {
                customAdListener.onAdRequest(adView.adUnitId)
                onPaidEventListener = customAdListener
                adListener = customAdListener
                loadAd(newAdRequest)
            }
        }
        return adView
    }

    fun resetNews(activity: Activity, tabPosition: Int) {
        // A fresh in-read ad is requested and teadsAdAdded is cleared, so the next ad received is
        // inserted into the new list.
        adPlacement.requestAd(AdRequestSettings.Builder().build(), this)
        teadsAdAdded = false
        page = 1
        isLastPage = false
        // isLoading is cleared so that a fetch still in flight cannot block the reload below.
        isLoading = false
        currentLastAdIndex = -1
        // Clear existing news list
        _news.postValue(emptyList())
        // The argument only selects the loader. The tabPosition property that getAd reads keeps
        // its current value.
        if (tabPosition == 0) {
            loadNews(activity)
        } else {
            loadNewsHighlights(activity)
        }
    }

    fun reloadIfUserChanged(userId: String?, activity: Activity, tabPosition: Int) {
        // The first call only records the user. Later, any change of id, including to or from
        // null, resets the list. For example, null then "a" does not reload, but "a" then "b"
        // does.
        if (currentUserId != null && currentUserId != userId) {
            resetNews(activity,tabPosition)
        }
        currentUserId = userId
    }

    fun logNewsVisitedEventIfNotAlreadyLogged() {
        // The flag is set once on the first call, and later calls change nothing.
        if (!isNewsVisitedEventLogged) {
            isNewsVisitedEventLogged = true
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "show_add_key") {
            // Only the show_add_key preference switching to false is handled, with a missing value
            // read as true. Switching it back on leaves the current list alone. Later pages get
            // ads again because loadNews checks adsPreferences.showAds.
            if (sharedPreferences?.getBoolean(key , true) == false) {
                if (_news.value.isNullOrEmpty().not()) {
                    // ads are turned off, so remove native ads from the list
                    removeAdsFromList()
                }
            }
        }
    }

    private fun removeAdsFromList(){
        // Only NativeAdItem entries are dropped, and every other item stays in place.
        val updatedList =  _news.value?.filterNot { it is NativeAdItem }
        _news.postValue(updatedList)
    }

    override fun onCleared() {
        adsPreferences.unregisterChangesListener(this)
        // The banners were made with the screen's activity, so they go with this view model.
        _news.value?.filterIsInstance<AdView>()?.forEach(AdView::destroy)
        super.onCleared()
    }

    override fun onAdReceived(ad: InReadAdView, adRatio: AdRatio) {
        val resultantList = ArrayList<Any>()

        // The current list is copied so the posted value is a new list and does not change the one
        // observers already hold.
        _news.value?.let {
            resultantList.addAll(it)
        }
        // The in-read ad is inserted only once per reset. Later callbacks repost the copied list
        // unchanged.
        if(!teadsAdAdded){
            teadsAdAdded = true
            resultantList.add(3, ad)
        }
        _news.postValue(resultantList)

    }

    /**
     * These callbacks are required by InReadAdViewListener, and this screen does not use them.
     */
    override fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView) {

    }

    override fun onAdRatioUpdate(adRatio: AdRatio) {

    }


}
