/*
 * Backs a match post's detail screen. It loads the post, pages through its comments, sends
 * reactions and comments, follows users and searches users for mention suggestions. Each action
 * reads matchId and the post id, launches an IO coroutine, calls a repository and posts a Loading,
 * Success or Error Result to its own LiveData for the screen to observe. Two mention lists are
 * shared state: the add and remove methods fill them, postComment sends the Mention list and then
 * clears both, and fetchUsersList passes the id list to the user search.
 */
package com.belneza.ui.postdetail

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belneza.analytics.SegmentManager
import com.belneza.api.BaseDataSource.Companion.PAGE_SIZE
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.responses.CommentsListResponse
import com.belneza.api.responses.PostCommentResponse
import com.belneza.api.responses.PostDetailResponse
import com.belneza.api.responses.PostReactionResponse
import com.belneza.api.responses.UserFollowResponse
import com.belneza.api.responses.UsersListResponse
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.match.MatchesRepository
import com.belneza.repositories.users.UsersRepository
import com.belneza.ui.base.BaseGuestLoginRequestVM
import com.belneza.vo.Comment
import com.belneza.vo.Follows
import com.belneza.vo.Mention
import com.belneza.vo.Post
import com.belneza.vo.PostReactionType
import com.linkedin.android.spyglass.tokenization.QueryToken

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PostDetailVM(
    app: Application,
    private val matchesRepository: MatchesRepository,
    private val usersRepository: UsersRepository,
    authRepository: AuthRepository
) : BaseGuestLoginRequestVM(app, authRepository) {

    /**
     * matchId and post must both be set before the post and comment methods run; without them
     * those methods return without posting anything.
     */
    var matchId: String? = null
    var post: Post? = null
    lateinit var queryToken: QueryToken
    /**
     * Starts at 1 and advances only after a full page arrives, so a short last page is never
     * skipped.
     */
    var pageNumber = 1
    var allItemsLoaded = false
    /**
     * Set before the coroutine starts and cleared inside it, so a second call while a page is in
     * flight returns at once.
     */
    var loading = false
    var createPost = false
    /**
     * Holds plain user ids for the search, while mentionedUsersList holds each mention with its
     * text range for the comment request.
     */
    private val mentionedUsersIdsList = ArrayList<String>()
    private val mentionedUsersList = ArrayList<Mention>()

    private val _postDetailResultLiveData = MutableLiveData<Result<Post>>()
    val postDetailResultLiveData: LiveData<Result<Post>> get() = _postDetailResultLiveData
    /**
     * Each Success carries one page only, not the comments gathered so far, so the observer has to
     * append pages itself.
     */
    private val _commentsLiveData = MutableLiveData<Result<Event<List<Comment>>>>()
    val commentsLiveData: LiveData<Result<Event<List<Comment>>>> get() = _commentsLiveData
    private val _postReactionLiveData = MutableLiveData<Result<PostReactionResponse.PostReactionResponseData>>()
    val postReactionLiveData: LiveData<Result<PostReactionResponse.PostReactionResponseData>> get() = _postReactionLiveData
    private val _postCommentLiveData = MutableLiveData<Result<Event<Comment?>>>()
    val postCommentLiveData: LiveData<Result<Event<Comment?>>> get() = _postCommentLiveData
    private var _usersListResultLiveData = MutableLiveData<Result<Event<List<Follows>>>>()
    private var job = Job()
    val usersListResultLiveData: LiveData<Result<Event<List<Follows>>>> get() = _usersListResultLiveData
    /**
     * Because this context carries its own Job, user searches launched with it are children of
     * job, not of viewModelScope's job. Replacing or cancelling job stops them.
     */
    private val coroutineContext: CoroutineContext get() = job + Dispatchers.IO
    private val _followUserLiveData = MutableLiveData<Result<UserFollowResponse>>()
    val followUserLiveData: LiveData<Result<UserFollowResponse>> get() = _followUserLiveData

    fun fetchPostDetail() {
        val matchId = matchId ?: return
        val postId = post?.id ?: return

        viewModelScope.launch(IO) {
            _postDetailResultLiveData.postValue(Result.Loading(true))
            val result = matchesRepository.fetchPostDetail(matchId, postId)
            if (result.isSuccess()) {
                val data = (result as Result.Success<PostDetailResponse>).data
                val post = data?.data?.post
                // A successful response with missing nested fields still posts Success, with a
                // null post.
                _postDetailResultLiveData.postValue(Result.Success(post))
            } else {
                _postDetailResultLiveData.postValue(Result.Error((result as Result.Error).error))
            }
        }
    }

    fun fetchCommentsList() {
        val matchId = matchId ?: return
        val postId = post?.id ?: return
        if (loading) return
        loading = true
        viewModelScope.launch(IO) {
            val result = matchesRepository.fetchCommentsList(matchId, postId, pageNumber)
            if (result.isSuccess()) {
                val data = (result as Result.Success<CommentsListResponse>).data
                val comment: List<Comment> = data?.data?.comment!!
                // A page holding exactly PAGE_SIZE items moves pageNumber from 1 to 2. An empty or
                // shorter page sets allItemsLoaded and leaves pageNumber as it is.
                allItemsLoaded = comment.isEmpty() || comment.size < PAGE_SIZE
                if (!allItemsLoaded) pageNumber++
                loading = false
                _commentsLiveData.postValue(Result.Success(Event(comment)))
            } else {
                loading = false
                // A failure also marks paging as finished, so no further pages are requested after
                // an error unless the flag is reset.
                allItemsLoaded = true
                _commentsLiveData.postValue(Result.Error((result as Result.Error).error))
            }
        }
    }

    fun postReaction(reactionType: PostReactionType) {
        val matchId = matchId ?: return
        val postId = post?.id ?: return
        viewModelScope.launch(IO) {
            _postReactionLiveData.postValue(Result.Loading(true))
            val result = matchesRepository.postReaction(matchId, postId, reactionType)
            if (result.isSuccess()) {
                val data = (result as Result.Success<PostReactionResponse>).data
                val responseData = data?.data
                // Stamps the response with the requested post id so the observer can tell which
                // post the reaction belongs to.
                responseData?.postId = postId
                _postReactionLiveData.postValue(Result.Success(responseData))
                if (reactionType == PostReactionType.Like) {
                    SegmentManager.trackLikedPost()
                } else {
                    SegmentManager.trackDisLikedPost()
                }
            } else {
                _postReactionLiveData.postValue(Result.Error((result as Result.Error).error))
            }
        }
    }

    fun postComment(content: String) {
        val matchId = matchId ?: return
        val postId = post?.id ?: return
        viewModelScope.launch(IO) {
            _postCommentLiveData.postValue(Result.Loading(true))
            val result = matchesRepository.postComment(matchId,
                                                       postId,
                                                       content,
                                                       mentionedUsersList)
            if (result.isSuccess()) {
                val data = (result as Result.Success<PostCommentResponse>).data
                val comment = data?.data?.comment
                _postCommentLiveData.postValue(Result.Success(Event(comment)))
                SegmentManager.trackCommented()
                // Both mention lists are cleared whether the request succeeds or fails, so the
                // next comment starts with no mentions.
                mentionedUsersIdsList.clear()
                mentionedUsersList.clear()
            } else {
                _postCommentLiveData.postValue(Result.Error((result as Result.Error).error))
                mentionedUsersIdsList.clear()
                mentionedUsersList.clear()
            }
        }
    }

    /**
     * Unlike the other actions, this one needs neither matchId nor post and posts no Loading
     * state.
     */
    fun userFollow(userId: String) {
        viewModelScope.launch(IO) {
            val result = usersRepository.userFollow(userId)
            if (result.isSuccess()) {
                val data = (result as Result.Success<UserFollowResponse>).data
                _followUserLiveData.postValue(Result.Success(data))
            } else {
                _followUserLiveData.postValue(Result.Error((result as Result.Error).error))
            }
        }
    }

    fun fetchUsersList(
        searchText: String,
        enableUserMultipleMentions: Boolean
    ) {
        // The previous search is cancelled before the empty check, so clearing the query also
        // stops a pending search.
        job.cancel()
        job = Job()
        // isBlank adds nothing once isEmpty holds, so only the empty string returns here; a query
        // of spaces is still searched.
        if (searchText.isEmpty() && searchText.isBlank()) {
            return
        }
        viewModelScope.launch(coroutineContext) {
            // With multiple mentions allowed, an empty id list is sent. Otherwise the live
            // mentionedUsersIdsList object itself is passed, and the search always asks for page
            // 1.
            val userIds =
                if (enableUserMultipleMentions) ArrayList<String>() else mentionedUsersIdsList
            val result = usersRepository.fetchUsersList(
                searchText,
                userIds,
                1,
            )
            if (result.isSuccess()) {
                val data = (result as Result.Success<UsersListResponse>).data
                // Missing users in the response become an empty list, so the observer gets Success
                // with no suggestions rather than null.
                val users = data?.data?.users ?: emptyList()
                _usersListResultLiveData.postValue(Result.Success(Event(users)))
            } else {
                // A failed search keeps the mention ranges and ids collected so far.
                _usersListResultLiveData.postValue(Result.Error((result as Result.Error).error))
            }
        }
    }

    /**
     * Cancels without creating a new Job; the next fetchUsersList call replaces it before
     * launching.
     */
    fun cancelJob() {
        job.cancel()
    }

    fun addUserMentionId(
        id: String
    ) {
        // Ids are not checked for duplicates, so the same user can be added more than once.
        mentionedUsersIdsList.add(id)
    }

    fun removeUserMentionId(
        id: String
    ) {
        // ArrayList.remove removes only the first matching entry, so one call undoes one add.
        mentionedUsersIdsList.remove(id)
    }

    fun addUserMention(
        userId: String,
        start: Int,
        end: Int
    ) {
        // Stores the range exactly as given. No shown method removes a single Mention; this list
        // is emptied only when postComment finishes.
        mentionedUsersList.add(Mention(userId, start, end))
    }
}
