/*
 * Backs the create-post screen for a match. It loads the match's events, searches for users to
 * mention and sends the post with the mentions it has collected. Each network call runs on
 * Dispatchers.IO and reports through a private MutableLiveData that the screen reads through the
 * getters at the end. Mentions build up through addUserMentionId and addUserMention while the user
 * types, and createPost clears both lists once the repository answers. match must be set first, or
 * fetchEvents and createPost do nothing.
 */
package com.belneza.ui.createpost

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belneza.api.Event as EventEntity
import com.belneza.api.Result
import com.belneza.api.responses.CreatePostResponse
import com.belneza.repositories.match.MatchesRepository
import com.belneza.repositories.users.UsersRepository
import com.belneza.ui.base.BaseViewModel
import com.belneza.vo.Event
import com.belneza.vo.EventType
import com.belneza.vo.Follows
import com.belneza.vo.Match
import com.belneza.vo.Mention
import com.belneza.vo.Player
import com.linkedin.android.spyglass.tokenization.QueryToken

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreatePostVM(app: Application, private val matchesRepository: MatchesRepository, private val usersRepository: UsersRepository) :
    BaseViewModel(app) {

    companion object {
        /**
         * Id given to every event built by getNewGeneralOpinionEvent.
         */
        const val GENERAL_POST_EVENT = ""
    }

    // Match the post is created for
    var match: Match? = null

    // Selected data
    var selectedEvent: Event? = null

    // Events of the match
    val events = ArrayList<Event>()

    lateinit var queryToken: QueryToken

    // Mentioned single user Ids
    private val mentionedUsersIdsList = ArrayList<String>()

    // Mentioned users
    private val mentionedUsersList = ArrayList<Mention>()

    // LiveData
    private val _eventsResultLiveData = MutableLiveData<Result<List<Event>>>()

    /**
     * createPost posts Loading to this, then either Success with the response's data, which may be
     * null, or Error.
     */
    private val _sharePostResultLiveData = MutableLiveData<Result<CreatePostResponse.CreatePostResponseData>>()

    /**
     * fetchUsersList posts only Success or Error here, never Loading.
     */
    private val _usersListResultLiveData =
        MutableLiveData<Result<EventEntity<List<Follows>>>>()



    /**
     * Owns only the current user search, so cancelling it leaves event and post calls running.
     * fetchUsersList swaps in a fresh Job on each call because coroutines launched in a cancelled
     * Job's context are cancelled at once.
     */
    private var job: CompletableJob = Job()


    /**
     * A getter, so each read pairs the current job with the IO dispatcher, and cancelling that job
     * stops the search launched with it.
     */
    private val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    //region Events
    /**
     * Fetch match events from the backend.
     */
    fun fetchEvents() {
        // With no match or match id, nothing is launched and no Loading is posted.
        match?.id?.let {
            viewModelScope.launch(Dispatchers.IO) {
                // Loading
                _eventsResultLiveData.postValue(Result.Loading(true))
                val fetchEventsResult = matchesRepository.fetchEvents(it)
                if (fetchEventsResult.isSuccess()) {
                    val eventsListResponse = (fetchEventsResult as Result.Success).data
                    val events = eventsListResponse?.data?.events
                    // A successful response without an events list posts Success(null), not an
                    // empty list.
                    _eventsResultLiveData.postValue(Result.Success(events))
                } else {
                    // The cast relies on every non-success result being a Result.Error.
                    val error = (fetchEventsResult as Result.Error).error
                    _eventsResultLiveData.postValue(Result.Error(error))
                }
            }
        }
    }

    /**
     * Get new general and not required for any match opinion event.
     *
     * @return New general event.
     */
    fun getNewGeneralOpinionEvent(): Event =
        Event(
            GENERAL_POST_EVENT,
            "-",
            EventType.GENERAL,
            0,
            0,
            false,
            Player(),
            null
        )


    //endregion

    //region Share
    /**
     * Create a post for the current match with the mentioned users.
     */
    fun createPost(eventId: String?, text: String?, photoUrl: String?) {
        match?.id?.let {
            viewModelScope.launch(Dispatchers.IO) {
                // Loading
                _sharePostResultLiveData.postValue(Result.Loading(true))
                val postResult = matchesRepository.createPost(
                    matchId = it, eventId = eventId, text = text, photoUrl = photoUrl, users = mentionedUsersList
                )
                if (postResult.isSuccess()) {
                    val response = (postResult as Result.Success).data
                    val data = response?.data
                    _sharePostResultLiveData.postValue(Result.Success(data))
                    // The lists are cleared only after the repository call returns, so a mention
                    // added while the request is running is cleared as well.
                    mentionedUsersIdsList.clear()
                    mentionedUsersList.clear()

                } else {
                    val error = (postResult as Result.Error).error
                    _sharePostResultLiveData.postValue(Result.Error(error))
                    mentionedUsersIdsList.clear()
                    mentionedUsersList.clear()

                }
            }
        }
    }
    //endregion

    //region User Mentions
    /**
     * Search users to mention when the user types @ in the text.
     */
    fun fetchUsersList(searchText: String, enableUserMultipleMentions: Boolean) {
        // A search that is still running is cancelled before the new one starts.
        job.cancel()
        job = Job()

        // An empty search text stops here, after the old search has already been cancelled.
        if (searchText.isEmpty() && searchText.isBlank())
            return

        viewModelScope.launch(coroutineContext) {

            // Already mentioned users are excluded unless multiple mentions are enabled
            val excludedUsers = if (enableUserMultipleMentions) ArrayList<String>()
            else mentionedUsersIdsList
            val result = usersRepository.fetchUsersList(searchText, excludedUsers, 1)
            if (result.isSuccess()) {
                val response = (result as Result.Success).data
                // A successful response with no users list is posted as an empty result.
                val users = response?.data?.users ?: emptyList()
                _usersListResultLiveData.postValue(Result.Success(EventEntity(users)))
            } else {
                val error = (result as Result.Error).error
                _usersListResultLiveData.postValue(Result.Error(error))
            }
        }
    }

    /**
     * Cancels a running user search; the next fetchUsersList call replaces the cancelled job.
     */
    fun cancelJob() {
        job.cancel()
    }

    /**
     * These ids become the exclusion list for later searches; duplicates are not checked.
     */
    fun addUserMentionId(id: String) {
        mentionedUsersIdsList.add(id)
    }

    /**
     * ArrayList.remove drops only the first matching id and leaves mentionedUsersList untouched.
     */
    fun removeUserMentionId(id: String) {
        mentionedUsersIdsList.remove(id)
    }

    /**
     * start and end are stored as given and sent with the next createPost.
     */
    fun addUserMention(userId: String, start: Int, end: Int) {
        mentionedUsersList.add(Mention(userId, start, end))
    }
    //endregion

    //region Getters/Setters
    fun getEventsResultLiveData(): LiveData<Result<List<Event>>> = _eventsResultLiveData

    fun getSharePostResultLiveData(): LiveData<Result<CreatePostResponse.CreatePostResponseData>> = _sharePostResultLiveData

    fun getUsersListResultLiveData(): LiveData<Result<EventEntity<List<Follows>>>> =
        _usersListResultLiveData



    //endregion
}
