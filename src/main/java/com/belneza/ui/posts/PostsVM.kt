/*
 * Backs a posts screen for one match: it loads event filters and pages of posts through
 * MatchesRepository, and sends reactions, shares and follows through the repositories. Each
 * outcome is published as a Result on its own LiveData. Post fetches append to whatever list
 * postsLiveData already holds, so the reload methods first reset paging state and empty that list,
 * then fetch. The filter fields eventId, isGeneral and isFollowing are set by applyingEventFilter
 * and resetFilters and read by every post fetch. The view model listens to ad preferences from
 * construction until onCleared, and strips ad items from the current list when that preference is
 * switched off.
 */
package com.belneza.ui.posts

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.R
import com.belneza.api.BaseDataSource.Companion.PAGE_SIZE
import com.belneza.api.Result
import com.belneza.api.responses.BaseResponse
import com.belneza.api.responses.PostReactionResponse
import com.belneza.api.responses.UserFollowResponse
import com.belneza.managers.ad.CustomAdListener
import com.belneza.managers.tracking.AdsType
import com.belneza.preferences.AdsPreferences
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.match.MatchesRepository
import com.belneza.repositories.users.UsersRepository
import com.belneza.ui.base.BaseGuestLoginRequestVM
import com.belneza.utils.UiUtils
import com.belneza.utils.nativeAd.NativeAdItem
import com.belneza.vo.Event
import com.belneza.vo.EventType
import com.belneza.vo.Match
import com.belneza.vo.Player
import com.belneza.vo.PostReactionType
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Match-scoped fetches do nothing while match or its id is null. postReaction and sharePost fall
 * back to a matchFeedId argument instead.
 */
class PostsVM(
    app: Application,
    private val matchesRepository: MatchesRepository,
    authRepository: AuthRepository,
    private val adsPreferences: AdsPreferences,
    private val usersRepository: UsersRepository
) : BaseGuestLoginRequestVM(app, authRepository),
    SharedPreferences.OnSharedPreferenceChangeListener {
    companion object {
        /**
         * ALL_EVENT and GENERAL_EVENT are ids of two synthetic filter entries that
         * addAllAndGeneralEvents prepends. applyingEventFilter maps both of them to a null
         * eventId.
         */
        const val ALL_EVENT = "ALL_EVENT"
        const val GENERAL_EVENT = "GENERAL_EVENT"
        /**
         * With 2, an ad follows the items at indices 1, 3, 5 and so on, because the check uses (i
         * + 1) % AD_POSITION_EVERY.
         */
        private const val AD_POSITION_EVERY = 2 // after how many items ad will appear

    }

    /**
     * One listener instance is attached as both the paid-event listener and the ad listener of
     * every banner that getAd builds.
     */
    val customAdListener = CustomAdListener(
        app, "Posts Screen",
        AdsType.BANNER, app.getString(R.string.POSTS_NATIVE_AD_UNIT_ID)
    )
    /**
     * The page requested next by fetchPostsList. It starts at 1, returns to 1 on reload, and
     * advances only after a full page arrives.
     */
    var pageNumber = 1
    var isFirstTimeFetchPosts: Boolean = true

    private var _eventsWithPostsResultLiveData = MutableLiveData<Result<List<Event>?>>()
    /**
     * Holds List<Any> because the list can mix posts, ad items, an empty-string marker and users.
     * It is wrapped in an api Event, and readers here use peekContent.
     */
    private val _postsLiveData = MutableLiveData<Result<com.belneza.api.Event<List<Any>?>>>()
    private val _postReactionLiveData =
        MutableLiveData<Result<PostReactionResponse.PostReactionResponseData?>>()
    private val _sharePostLiveData =
        MutableLiveData<Result<BaseResponse?>>()
    private val _followUserLiveData = MutableLiveData<Result<UserFollowResponse?>>()
    var selectedEventFilterPos = 0
    var match: Match? = null
    var eventId: String? = null
    var isGeneral: Boolean? = null
    var isFollowing: Boolean? = null
    /**
     * Guards fetchPostsList against overlapping requests. It is set before the launch and cleared
     * in both the success and the error branch.
     */
    var loading = false
    var createPost = false
    /**
     * Set true once a page comes back shorter than PAGE_SIZE, or on a paginated error. The reload
     * methods set it back to false.
     */
    var allItemsLoaded = false
    /**
     * Records the id from the latest userFollow call, set before the request starts.
     */
    var followedUserId: String? = null
    var textToBeShared: String = ""

    val eventsWithPostsResultLiveData: LiveData<Result<List<Event>?>>
        get() = _eventsWithPostsResultLiveData

    val postsLiveData: LiveData<Result<com.belneza.api.Event<List<Any>?>>>
        get() = _postsLiveData

    val postReactionLiveData: LiveData<Result<PostReactionResponse.PostReactionResponseData?>>
        get() = _postReactionLiveData

    val sharePostLiveData: LiveData<Result<BaseResponse?>>
        get() = _sharePostLiveData

    val followUserLiveData: LiveData<Result<UserFollowResponse?>>
        get() = _followUserLiveData

    init {
        adsPreferences.registerChangesListener(this)
    }

    /**
     * On success the list always begins with the ALL and GENERAL entries, followed by the server's
     * events. If the response has no events, observers still get those two entries.
     */
    fun fetchEventsWithPosts() {
        match?.id?.let { id ->
            viewModelScope.launch(Dispatchers.IO) {
                val response = matchesRepository.fetchEventsWithPosts(id)
                if (response.isSuccess()) {
                    val newList = arrayListOf<Event>()
                    addAllAndGeneralEvents(newList)
                    (response as Result.Success).data?.data?.eventsWithPosts?.let { newList.addAll(it) }
                    _eventsWithPostsResultLiveData.postValue(Result.Success(newList))
                } else {
                    _eventsWithPostsResultLiveData.postValue(
                        Result.Error(
                            (response as Result.Error).error
                        )
                    )
                }
            }
        }
    }

    /**
     * Inserts at indices 0 and 1, so it expects an empty list.
     */
    private fun addAllAndGeneralEvents(data: ArrayList<Event>) {
        data.add(
            0,
            Event(ALL_EVENT, "-", EventType.GENERAL, 0, 0, false, Player(), null)
        )
        data.add(
            1,
            Event(GENERAL_EVENT, "-", EventType.GENERAL, 0, 0, false, Player(), null)
        )
    }

    /**
     * With a PAGE_SIZE-long page, posts are appended and pageNumber advances. A shorter or empty
     * page sets allItemsLoaded and leaves pageNumber unchanged.
     */
    fun fetchPostsList(activity: Activity) {
        match?.id?.let { id ->
            if (loading) return
            loading = true
            viewModelScope.launch(Dispatchers.IO) {
                val response =
                    matchesRepository.fetchPostsList(
                        id,
                        eventId,
                        isGeneral,
                        isFollowing,
                        pageNumber
                    )
                if (response.isSuccess()) {
                    val postList = (response as Result.Success).data?.data?.posts!!
                    // Reads the stored value from the IO thread. A pending postValue is not
                    // visible yet, which is why reloadPostsList sets value directly before calling
                    // this.
                    val listFromLiveData =
                        (_postsLiveData.value as? Result.Success)?.data?.peekContent() ?: listOf()
                    val newList = ArrayList(listFromLiveData)
                    newList.addAll(postList)
                    allItemsLoaded = postList.isEmpty() || postList.size < PAGE_SIZE
                    if (!allItemsLoaded) pageNumber++
                    loading = false
                    _postsLiveData.postValue(Result.Success(com.belneza.api.Event(newList)))
                } else {
                    loading = false
                    allItemsLoaded = true
                    _postsLiveData.postValue(
                        Result.Error(
                            (response as Result.Error).error
                        )
                    )
                }
            }
        }
    }

    /**
     * Uses the repository call without a page number. It still appends to the current list and
     * updates allItemsLoaded, but it neither checks nor sets loading and never changes pageNumber.
     */
    fun fetchPostsWithoutPagination(activity: Activity) {
        match?.id?.let { id ->
            viewModelScope.launch(Dispatchers.IO) {
                val response =
                    matchesRepository.fetchPostsList(id, eventId, isGeneral, isFollowing)
                if (response.isSuccess()) {
                    val postList = (response as Result.Success).data?.data?.posts!!
                    val listFromLiveData =
                        (_postsLiveData.value as? Result.Success)?.data?.peekContent() ?: listOf()
                    val newList = ArrayList(listFromLiveData)
                    newList.addAll(postList)
                    allItemsLoaded = postList.isEmpty() || postList.size < PAGE_SIZE
                    _postsLiveData.postValue(Result.Success(com.belneza.api.Event(newList)))
                } else {
                    _postsLiveData.postValue(
                        Result.Error(
                            (response as Result.Error).error
                        )
                    )
                }
            }
        }
    }

    /**
     * In this method, we are iterating through the list of News Item because
     * we want to add the AdView item after every [AD_POSITION_EVERY] items.
     *
     * So in short, we're adding the AdView after every [AD_POSITION_EVERY] items.
     */
    private suspend fun addNativeAdsInList(
        newNewsList: ArrayList<Any>,
        activity: Activity
    ): ArrayList<Any> {
        // creating a new array list to prepare items with list of News + AdView
        val recyclerViewItems: ArrayList<Any> = ArrayList()
        // iterating through the list of News
        newNewsList
            .filter { it !is AdView }
            .forEachIndexed { i, newItem ->
                // adding News to the list
                recyclerViewItems.add(newItem)
                // if its in the interval, we add an AdView to the list.
                if ((i + 1) % AD_POSITION_EVERY == 0) {
                    // loading ad
                    val adView = getAd(activity)
                    // adding the ad to the list
                    recyclerViewItems.add(adView)
                }
            }
        // Existing AdViews are filtered out before indexing, so a list that already contains ads
        // gets them re-placed rather than doubled. For example, five posts become P1 P2 Ad P3 P4
        // Ad P5.
        return recyclerViewItems
    }

    /**
     * This method is used to load ad from the AdMob SDK.
     */
    private suspend fun getAd(activity: Activity): AdView {
        // The banner width is the screen width minus dimen_11dp, and the adaptive size gets its
        // height from that width for the current orientation.
        val application = getApplication<Application>()
        // ad width is the screen width minus the horizontal margin
        val adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
            application,
            UiUtils.getScreenWidth(application) - UiUtils.getDimen(application, R.dimen.dimen_11dp).toInt()
        )
        // The AdView is built with the activity as its context and the posts ad unit id.
        val bannerView = AdView(activity).apply {
            adUnitId = application.getString(R.string.POSTS_NATIVE_AD_UNIT_ID)
            setAdSize(adSize)
        }
        // Loading and listener setup run on the main thread because callers run on the IO
        // dispatcher and AdView calls belong on the main thread. loadAd is asynchronous, so the
        // view is returned before its ad arrives.
        withContext(Dispatchers.Main) {
            bannerView.loadAd(
                AdRequest
                    .Builder()
                    .build()
            )
            bannerView.onPaidEventListener = customAdListener
            bannerView.adListener = customAdListener
        }
        return bannerView
    }

    /**
     * Clears only the event filters. isFollowing and selectedEventFilterPos keep their values.
     */
    fun resetFilters() {
        eventId = null
        isGeneral = null
    }

    /**
     * Traces: ALL_EVENT gives eventId null and isGeneral null. GENERAL_EVENT gives eventId null
     * and isGeneral true. Any other event gives its id and isGeneral null. A null event clears
     * both.
     */
    fun applyingEventFilter(event: Event? = null) {
        eventId = if (event?.id == ALL_EVENT || event?.id == GENERAL_EVENT) null else event?.id
        isGeneral = if (event?.id == GENERAL_EVENT) true else null
    }

    /**
     * Resetting loading to false lets the new fetch start even while an earlier page request is
     * still running. The event filter list is reloaded together with the posts.
     */
    fun reloadPostsList(activity: Activity) {
        pageNumber = 1
        loading = false
        allItemsLoaded = false
        // Set at once (the reload comes from the main thread): the fetch below reads value to
        // append to, and must find the empty list, not the old one a later postValue would replace.
        _postsLiveData.value =
            Result.Success(
                com.belneza.api.Event(
                    emptyList()
                )
            )
        fetchPostsList(activity)
        fetchEventsWithPosts()
    }

    /**
     * Unlike reloadPostsList, this clears the list with postValue, which takes effect only when
     * the main thread runs the posted task.
     */
    fun reloadPostsListWithoutPagination(activity: Activity) {
        pageNumber = 1
        loading = false
        allItemsLoaded = false
        _postsLiveData.postValue(
            Result.Success(
                com.belneza.api.Event(
                    emptyList()
                )
            )
        )
        // This calls the non-paginated fetch.
        fetchPostsWithoutPagination(activity)
        fetchEventsWithPosts()
    }

    /**
     * Emits Loading(true) first. On success it stamps postId onto the returned data so observers
     * can match the reaction to its post. Null data is passed through as Success(null).
     */
    fun postReaction(postId: String, reactionType: PostReactionType, matchFeedId: String? = null) {
        (match?.id ?: matchFeedId)?.let { id ->
            viewModelScope.launch(Dispatchers.IO) {
                _postReactionLiveData.postValue(Result.Loading(true))
                val response = matchesRepository.postReaction(id, postId, reactionType)
                if (response.isSuccess()) {
                    val data = (response as Result.Success).data?.data
                    data?.postId = postId
                    _postReactionLiveData.postValue(
                        Result.Success(data)
                    )
                } else {
                    _postReactionLiveData.postValue(
                        Result.Error(
                            (response as Result.Error).error
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs on viewModelScope's main dispatcher. It appends an empty-string marker and then the
     * first page of users after the current items. For example, [p1, p2] with users [u1, u2]
     * becomes [p1, p2, "", u1, u2].
     */
    fun fetchUsersList() {
        viewModelScope.launch {
            val listFromLiveData =
                (_postsLiveData.value as? Result.Success)?.data?.peekContent() ?: listOf()
            _postsLiveData.postValue(Result.Loading(true))
            val response =
                usersRepository.fetchUsersList(
                    search = "",
                    excludedUsersIds = null,
                    page = 1
                )
            if (response.isSuccess()) {
                // The prior items were read before posting Loading replaced the stored value.
                _postsLiveData.postValue(Result.Loading(false))
                val usersList = (response as Result.Success).data?.data?.users
                val newList = ArrayList(listFromLiveData)
                newList.add("")
                newList.addAll(usersList!!)
                _postsLiveData.postValue(Result.Success(com.belneza.api.Event(newList)))
            } else {
                _postsLiveData.postValue(Result.Loading(false))
                _postsLiveData.postValue(Result.Error((response as Result.Error).error))
            }
        }
    }

    /**
     * Posts the repository's response body unchanged, whether a follow or the error.
     */
    fun userFollow(userId: String) {
        followedUserId = userId
        viewModelScope.launch(Dispatchers.IO) {
            val response = usersRepository.userFollow(userId)
            if (response.isSuccess()) {
                _followUserLiveData.postValue(Result.Success((response as Result.Success).data))
            } else {
                _followUserLiveData.postValue(
                    Result.Error(
                        (response as Result.Error).error
                    )
                )
            }
        }
    }

    /**
     * Posts the share result for the match, or for matchFeedId when no match is set. If neither id
     * exists, nothing is sent.
     */
    fun sharePost(postId: String, matchFeedId: String? = null) {
        (match?.id ?: matchFeedId)?.let { id ->
            viewModelScope.launch(Dispatchers.IO) {
                val response =
                    matchesRepository.sharePost(id, postId)
                if (response.isSuccess()) {
                    _sharePostLiveData.postValue(
                        Result.Success(
                            (response as Result.Success).data
                        )
                    )
                } else {
                    _sharePostLiveData.postValue(
                        Result.Error(
                            (response as Result.Error).error
                        )
                    )
                }
            }
        }
    }

    /**
     * Acts only on the "show_add_key" key. Ads are removed only when that stored boolean is false
     * (a missing value reads as true) and the current list holds items.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "show_add_key") {
            val listFromLiveData = (_postsLiveData.value as? Result.Success)?.data?.peekContent()
            if (sharedPreferences?.getBoolean(key, true) == false && !listFromLiveData.isNullOrEmpty()) {
                removeAdsFromList()
            }
        }
    }

    /**
     * Keeps item order and drops only NativeAdItem entries. An Error or Loading value is replaced
     * by an empty Success.
     */
    private fun removeAdsFromList() {
        val listFromLiveData =
            (_postsLiveData.value as? Result.Success)?.data?.peekContent() ?: listOf()
        val list = listFromLiveData.filter { it !is NativeAdItem }
        _postsLiveData.postValue(Result.Success(com.belneza.api.Event(list)))
    }

    /**
     * Unregisters before super.onCleared so the preferences no longer call back into a cleared
     * view model.
     */
    override fun onCleared() {
        adsPreferences.unregisterChangesListener(this)
        super.onCleared()
    }
}
