/*
 * Backs the community chat screens. It loads paged community lists and post or comment feeds
 * through Paging 3, fetches single community and post details, and sends create, react, follow and
 * notification actions to the repositories. Most one-shot actions launch on Dispatchers.IO, post
 * Loading, then post Success or Error to their own LiveData for the screen to observe. Mentions
 * span several methods: the screen records mentioned ids and positions through the add and remove
 * methods, fetchUsersList uses the ids to filter suggestions, and createPost sends the positions
 * and then empties both lists.
 */
package com.belneza.ui.communitychat

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.requests.community.CreateCommunityPostRequest
import com.belneza.api.requests.community.MentionedUserItem
import com.belneza.api.responses.UserFollowResponse
import com.belneza.api.responses.community.CommunitiesItem
import com.belneza.api.responses.community.CommunityChatData
import com.belneza.api.responses.community.CommunityInfData
import com.belneza.api.responses.community.FollowCommunityData
import com.belneza.api.responses.community.PostsData
import com.belneza.api.responses.community.PostsItem
import com.belneza.api.responses.community.ShowCommunityData
import com.belneza.api.responses.community.ShowCommunityPostData
import com.belneza.api.responses.community.ToggleNotificationData
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.community.CommunityRepository
import com.belneza.repositories.users.UsersRepository
import com.belneza.ui.base.BaseGuestLoginRequestVM
import com.belneza.utils.SingleLiveEvent
import com.belneza.utils.paging.DataSourceDelegate
import com.belneza.vo.Follows
import com.belneza.vo.Mention
import com.linkedin.android.spyglass.tokenization.QueryToken
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * Hands the application and the auth repository to BaseGuestLoginRequestVM; community and user
 * calls go through the other two repositories.
 */
class CommunityChatViewModel(
    app: Application,
    private val communityRepository: CommunityRepository, private val usersRepository: UsersRepository,
    authRepository: AuthRepository,
) : BaseGuestLoginRequestVM(app, authRepository) {

    /**
     * Holds the current loader and paging source for the post feed; getCommunityPosts replaces the
     * loader on each call.
     */
    private val postsDataSourceDelegate = DataSourceDelegate<PostsItem, PostsData>()
    /**
     * Null until the first getCommunityPosts launch finishes, so collectors must handle null; each
     * call replaces the inner flow with a fresh cached Pager flow.
     */
    private val _postsFlow = MutableStateFlow<Flow<PagingData<PostsItem>>?>(null)


    val postsFlow get() = _postsFlow as StateFlow<Flow<PagingData<PostsItem>>?>


    /**
     * With isComments true the comments of postId are paged instead of the community's posts, and
     * postId must then be non-null or the !! throws when the loader first runs. With invalidate
     * true the current source is invalidated first, so the new loader serves a fresh load.
     */
    fun getCommunityPosts(
        communityId: String, invalidate: Boolean = false,
        postId: String? = null, isComments: Boolean = false
    ) {
        viewModelScope.launch {
            if (invalidate) {
                postsDataSourceDelegate.invalidateDataSource()
            }
            // The loader must be set before the Pager is built, since the Pager's factory hands
            // out the delegate's data source, which pages through this lambda with the page number
            // it asks for.
            postsDataSourceDelegate.updatePagingSourceData { currentPage ->
                withContext(Dispatchers.IO) {
                    if (!isComments) {

                        communityRepository.getCommunityPosts(
                            currentPage = currentPage,
                            communityId = communityId
                        )
                    } else {

                        communityRepository.getPostComments(
                            currentPage = currentPage,
                            communityId = communityId, postId = postId!!
                        )
                    }

                }
            }
            // The first load asks for 20 items and later pages for 11, and the next page is
            // fetched once the list gets within 1 item of its end. cachedIn keeps loaded pages in
            // viewModelScope, so re-collecting does not reload them while the ViewModel lives.
            val initialPostsFlow = Pager(
                PagingConfig(
                    pageSize = 11,
                    prefetchDistance = 1,
                    enablePlaceholders = false,
                    initialLoadSize = 20
                )
            ) {
                postsDataSourceDelegate.dataSource
            }.flow.cachedIn(viewModelScope)
            _postsFlow.value = initialPostsFlow
        }
    }

    /**
     * Starts empty, so the first community page is requested with an empty search.
     */
    private val _searchQuery = MutableStateFlow("")


    private val communityDataSourceDelegate = DataSourceDelegate<CommunitiesItem, CommunityChatData>()
    /**
     * transformLatest drops the Pager of the previous query when a new one arrives, so typing "a"
     * then "ab" leaves only the "ab" list active. Each time the Pager asks for a new paging
     * source, the loader is set again with the query captured for this emission. With Lazily,
     * collection starts at the first subscriber and then keeps running in viewModelScope; until
     * then the value is PagingData.empty().
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val communityChatFlow: Flow<PagingData<CommunitiesItem>> = _searchQuery
        .transformLatest { searchQuery ->

            // Emit a flow of paginated data based on the searchQuery
            emitAll(
                Pager(
                    PagingConfig(
                        pageSize = 10,
                        prefetchDistance = 2,
                        enablePlaceholders = false,
                        initialLoadSize = 15
                    )
                ) {
                    communityDataSourceDelegate.updatePagingSourceData { currentPage ->
                        withContext(Dispatchers.IO) {
                            communityRepository.getCommunities(
                                currentPage = currentPage,
                                search = searchQuery
                            )
                        }
                    }
                    communityDataSourceDelegate.dataSource
                }.flow.cachedIn(viewModelScope)
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = PagingData.empty()
        )

    /**
     * MutableStateFlow ignores a value equal to the current one, so setting the same string again
     * does not restart paging.
     */
    fun updateSearchQuery(query: String) {
        _searchQuery.value = query
    }

    private val _communityInfoResultLiveData = MutableLiveData<Result<CommunityInfData>>()

    val communityInfoResultLiveData: LiveData<Result<CommunityInfData>>
        get() = _communityInfoResultLiveData

    /**
     * If the success carries no data, only Loading is posted and observers keep that value. Any
     * other outcome is read as Result.Error.
     */
    fun getCommunityInfo(communityId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _communityInfoResultLiveData.postValue(Result.Loading(true))
            when (val response = communityRepository.getCommunityInfo(communityId)) {
                is Result.Success -> {
                    response.data?.data?.let {
                        _communityInfoResultLiveData.postValue(Result.Success(it))
                    }
                }

                else -> {
                    _communityInfoResultLiveData.postValue(Result.Error((response as Result.Error).error))
                }
            }
        }
    }

    private val _showCommunityResultLiveData = MutableLiveData<Result<ShowCommunityData>>()

    val showCommunityResultLiveData: LiveData<Result<ShowCommunityData>>
        get() = _showCommunityResultLiveData

    /**
     * Follows the same Loading, Success-with-data or Error steps as getCommunityInfo, posted from
     * the IO thread through postValue.
     */
    fun showCommunity(communityId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _showCommunityResultLiveData.postValue(Result.Loading(true))
            when (val response = communityRepository.showCommunity(communityId)) {
                is Result.Success -> {
                    response.data?.data?.let {
                        _showCommunityResultLiveData.postValue(Result.Success(it))
                    }
                }

                else -> {
                    _showCommunityResultLiveData.postValue(Result.Error((response as Result.Error).error))
                }
            }
        }
    }

    private val _showCommunityPostResultLiveData = MutableLiveData<Result<ShowCommunityPostData>>()

    val showCommunityPostResultLiveData: LiveData<Result<ShowCommunityPostData>>
        get() = _showCommunityPostResultLiveData

    /**
     * Both ids go to the repository by name; the outcome is posted with the same steps as
     * showCommunity.
     */
    fun showCommunityPost(communityId: String, postId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _showCommunityPostResultLiveData.postValue(Result.Loading(true))
            when (val response =
                communityRepository.showCommunityPost(communityId = communityId, postId = postId)) {
                is Result.Success -> {
                    response.data?.data?.let {
                        _showCommunityPostResultLiveData.postValue(Result.Success(it))
                    }
                }

                else -> {
                    _showCommunityPostResultLiveData.postValue(Result.Error((response as Result.Error).error))
                }
            }
        }
    }


    /**
     * Success here carries the repository's whole result rather than its inner data;
     * reactPostLiveData does the same.
     */
    private val _createPostResultLiveData = MutableLiveData<Result<Any>>()

    val createPostResultLiveData: LiveData<Result<Any>>
        get() = _createPostResultLiveData

    val refreshPostsLiveData = SingleLiveEvent<Boolean>()
    /**
     * Posts the flag from a background coroutine; postValue hands it to observers on the main
     * thread.
     */
    fun refreshPosts(refresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            refreshPostsLiveData.postValue(refresh)
        }
    }

    fun createPost(request: CreateCommunityPostRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            _createPostResultLiveData.postValue(Result.Loading(true))
            // The mentions go with the post and are cleared after each attempt, as CreatePostVM does;
            // a mention collected twice at the same place goes once.
            val mentions = mentionedUsersList.distinct().map { MentionedUserItem(it.userId, it.startIndex, it.endIndex) }
            // The request is copied, so the caller's object keeps its own mentionedUsers while the
            // collected mentions replace them in what is sent.
            val response = communityRepository.createPost(request.copy(mentionedUsers = mentions))
            mentionedUsersIdsList.clear()
            mentionedUsersList.clear()
            when (response) {
                is Result.Success -> {
                    _createPostResultLiveData.postValue(Result.Success(response))
                }

                else -> {
                    _createPostResultLiveData.postValue(Result.Error((response as Result.Error).error))
                }
            }
        }
    }

    private val _usersListResultLiveData = MutableLiveData<Result<Event<List<Follows>>>>()

    val usersListResultLiveData: LiveData<Result<Event<List<Follows>>>> get() = _usersListResultLiveData

    /**
     * Ids of users already mentioned. When multiple mentions are off, fetchUsersList passes this
     * list itself, not a copy, as the ignore list.
     */
    private val mentionedUsersIdsList = ArrayList<String>()
    /**
     * Position-bearing mentions sent with the next post; createPost removes duplicates and then
     * empties it.
     */
    private val mentionedUsersList = ArrayList<Mention>()
    /**
     * Parent of the current user search. It is replaced by a fresh Job on each fetchUsersList call
     * because a cancelled Job cannot start new children.
     */
    private var job: CompletableJob = Job()
    /**
     * Read anew on each access, so it always pairs the latest job with IO. Launching with it makes
     * the search a child of job rather than of the scope's own job, so cancelling job stops it.
     */
    private val coroutineContext: CoroutineContext get() = job + Dispatchers.IO
    fun fetchUsersList(searchText: String, enableUserMultipleMentions: Boolean) {
        // The previous search is cancelled before the empty check, so clearing the query also
        // drops a pending lookup and its late result.
        job.cancel()
        job = Job()
        // An empty string is also blank, so only an empty query returns here; a query such as "  "
        // still goes to the repository.
        if (searchText.isEmpty() && searchText.isBlank()) {
            return
        }
        viewModelScope.launch(coroutineContext) {
            // With multiple mentions allowed nobody is excluded; otherwise users already mentioned
            // are left out of the suggestions.
            val ignoreList = if (enableUserMultipleMentions) {
                ArrayList()
            } else {
                mentionedUsersIdsList
            }

            when (val response = usersRepository.fetchUsersList(searchText, ignoreList, 1)) {
                is Result.Success -> {
                    // A success without a users list gives an empty result.
                    val users = response.data?.data?.users ?: emptyList()
                    _usersListResultLiveData.postValue(Result.Success(Event(users)))
                }

                else -> {
                    // A failed lookup keeps the recorded mention positions.
                    _usersListResultLiveData.postValue(Result.Error((response as Result.Error).error))
                }
            }
        }
    }

    private val _userFollowLiveData =
        MutableLiveData<Result<UserFollowResponse.UserProfileResponseData>>()

    val userFollowLiveData: LiveData<Result<UserFollowResponse.UserProfileResponseData>>
        get() = _userFollowLiveData

    val followUserLiveEvent = MutableLiveData<UserFollowResponse.UserProfileResponseData>()

    /**
     * Pushes a user the screen already has onto followUserLiveEvent without any repository call.
     */
    fun setFollowUser(user: UserFollowResponse.UserProfileResponseData) {
        viewModelScope.launch(Dispatchers.IO) {

            followUserLiveEvent.postValue(user)
        }
    }

    fun userFollow(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _userFollowLiveData.postValue(Result.Loading(true))
            when (val response = usersRepository.userFollow(userId)) {
                is Result.Success -> {
                    // A success may carry null data, and then Success(null) is posted. The
                    // requested id is written onto the response so observers can tell which user
                    // changed.
                    val data = response.data?.data
                    data?.userId = userId
                    _userFollowLiveData.postValue(Result.Success(data))

                }

                else -> {
                    _userFollowLiveData.postValue(Result.Error((response as Result.Error).error))
                }
            }
        }
    }

    private val _reactPostLiveData = MutableLiveData<Result<Any>>()
    val reactPostLiveData: LiveData<Result<Any>>
        get() = _reactPostLiveData

    /**
     * No Loading is posted before the request, unlike most other actions here.
     */
    fun reactPost(communityId: String, postId: String, reactType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response =
                communityRepository.reactOnCommunityPost(
                    communityId = communityId,
                    postId = postId,
                    reactType = reactType
                )) {
                is Result.Success -> {
                    _reactPostLiveData.postValue(Result.Success(response))

                }

                else -> {
                    _reactPostLiveData.postValue(Result.Error((response as Result.Error).error))
                }
            }
        }
    }

    private val _followCommunityLiveData = MutableLiveData<Result<FollowCommunityData>>()
    val followCommunityLiveData: LiveData<Result<FollowCommunityData>>
        get() = _followCommunityLiveData

    /**
     * Posts a local follow state onto the same LiveData that toggleFollowCommunity uses, so
     * observers see it as an ordinary Success with no repository call.
     */
    fun setFollowCommunity(state:Boolean){
        viewModelScope.launch(Dispatchers.IO) {
            _followCommunityLiveData.postValue(Result.Success(FollowCommunityData(state)))
        }
    }
    /**
     * The repository result decides the new state; a success without data leaves Loading as the
     * last value.
     */
    fun toggleFollowCommunity(communityId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _followCommunityLiveData.postValue(Result.Loading(true))
            when (val response =
                communityRepository.toggleFollowCommunity(communityId = communityId)

            ) {
                is Result.Success -> {
                    response.data?.data?.let {
                        _followCommunityLiveData.postValue(Result.Success(it))
                    }
                }

                else -> {
                    _followCommunityLiveData.postValue(Result.Error((response as Result.Error).error))
                }
            }
        }
    }
    private val _toggleNotificationLiveData = MutableLiveData<Result<ToggleNotificationData>>()
    val toggleNotificationLiveData: LiveData<Result<ToggleNotificationData>>
        get() = _toggleNotificationLiveData

    /**
     * Same steps as toggleFollowCommunity, on its own LiveData for the notification setting.
     */
    fun toggleNotificationCommunity(communityId:String){
        viewModelScope.launch(Dispatchers.IO) {
            _toggleNotificationLiveData.postValue(Result.Loading(true))
            when (val response = communityRepository.toggleNotificationCommunity(communityId)){
                is Result.Success -> {
                    response.data?.data?.let {
                        _toggleNotificationLiveData.postValue(Result.Success(it))
                    }
                }
                else -> {
                    _toggleNotificationLiveData.postValue(Result.Error((response as Result.Error).error))
                }
            }
        }
    }



    /**
     * Stops an in-flight user search; the next fetchUsersList replaces the cancelled job, so
     * searching still works afterwards.
     */
    fun cancelJob() {
        job.cancel()
    }

    fun addUserMentionId(id: String) {
        mentionedUsersIdsList.add(id)
    }

    /**
     * ArrayList.remove drops only the first matching id, so an id added twice must be removed
     * twice before that user shows in suggestions again.
     */
    fun removeUserMentionId(id: String) {
        mentionedUsersIdsList.remove(id)
    }

    /**
     * Start and end are stored as given; createPost turns each distinct Mention into a
     * MentionedUserItem.
     */
    fun addUserMention(userId: String, start: Int, end: Int) {
        mentionedUsersList.add(Mention(userId, start, end))
    }

    /**
     * Not assigned in this class; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var queryToken: QueryToken
}
