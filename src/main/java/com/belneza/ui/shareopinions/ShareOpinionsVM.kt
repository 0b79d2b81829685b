/*
 * Supports a screen where the user picks one event of a match and posts an opinion about it, and
 * pages through the match's overall opinions. Each request reads the id of the match property,
 * runs the repository call off the main thread and posts a Result to its own LiveData for the UI
 * to observe. Fetching events and sharing post Loading first, while opinion pages post only
 * Success or Error. Paging state in loading, allItemsLoaded and pageNumber is shared by
 * fetchOverallOpinionsList and reloadOverallOpinionsList.
 */
package com.belneza.ui.shareopinions

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belneza.api.BaseDataSource.Companion.PAGE_SIZE
import com.belneza.api.Result
import com.belneza.api.responses.BaseResponse
import com.belneza.api.responses.EventsListResponse
import com.belneza.api.responses.OverallOpinionsListResponse
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.match.MatchesRepository
import com.belneza.ui.base.BaseGuestLoginRequestVM
import com.belneza.vo.Event
import com.belneza.vo.EventType
import com.belneza.vo.Match
import com.belneza.vo.Opinion
import com.belneza.vo.Player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareOpinionsVM(app: Application, private val matchesRepository: MatchesRepository, authRepository: AuthRepository) :
    BaseGuestLoginRequestVM(app, authRepository) {

    private val _reloadOpinions: MutableLiveData<Boolean> = MutableLiveData()
    val reloadOpinions: LiveData<Boolean> get() = _reloadOpinions
    private val _opinionsLiveData: MutableLiveData<Result<List<Opinion>?>> = MutableLiveData()
    val opinionsLiveData: LiveData<Result<List<Opinion>?>> get() = _opinionsLiveData
    /**
     * Nothing in this class fills this list, so getSelectedEvent only finds events that callers
     * have added to it.
     */
    val eventList = ArrayList<Event>()
    private var _eventsResultLiveData: MutableLiveData<Result<List<Event>?>> = MutableLiveData()
    val eventsResultLiveData: LiveData<Result<List<Event>?>> get() = _eventsResultLiveData
    var match: Match? = null
    /**
     * Holds the id of the chosen event, which is compared against Event.id. shareOpinion does
     * nothing while it is null.
     */
    var selectedEvent: String? = null
    private var _shareOpinionResultLiveData: MutableLiveData<Result<String>> = MutableLiveData()
    val shareOpinionResultLiveData: LiveData<Result<String>> get() = _shareOpinionResultLiveData
    /**
     * Set while an opinions page request is in flight, so that repeated calls are dropped.
     */
    var loading = false
    var allItemsLoaded = false
    /**
     * Holds the next page to request. It starts at 1 and only grows after a full page arrives.
     */
    var pageNumber = 1
    private var overallOpinionsJob: Job? = null

    // Separate JVM name avoids clashing with the getter of the selectedEvent property
    @JvmName("getSelectedEventItem")
    fun getSelectedEvent(): Event? {
        // A linear search that returns the first event whose id equals selectedEvent. It returns
        // null when nothing matches.
        eventList.forEach {
            if (it.id == selectedEvent) return it
        }
        return null
    }

    fun fetchEvents() {
        match?.id?.let { matchId ->
            viewModelScope.launch(Dispatchers.IO) {
                _eventsResultLiveData.postValue(Result.Loading(true))
                val result = matchesRepository.fetchEvents(matchId)
                if (result.isSuccess()) {
                    // If any nested part of the response is null, this posts Success(null) instead
                    // of an error.
                    _eventsResultLiveData.postValue(Result.Success((result as Result.Success<EventsListResponse>).data?.data?.events))
                } else
                    _eventsResultLiveData.postValue(Result.Error((result as Result.Error<EventsListResponse>).error))
            }
        }
    }

    fun shareOpinion(opinion: String) {
        // Without a match id or a selected event, nothing is posted, so observers never see
        // Loading.
        match?.id?.let { matchId ->
            val eventId = selectedEvent ?: return
            viewModelScope.launch(Dispatchers.IO) {
                _shareOpinionResultLiveData.postValue(Result.Loading(true))
                val result = matchesRepository.shareOpinion(matchId, eventId, opinion)
                if (result.isSuccess()) {
                    // A response without meta.message is reported as success with an empty message.
                    _shareOpinionResultLiveData.postValue(Result.Success((result as Result.Success<BaseResponse>).data?.meta?.message ?: ""))
                } else
                    _shareOpinionResultLiveData.postValue(Result.Error((result as Result.Error<BaseResponse>).error))
            }
        }
    }

    fun fetchOverallOpinionsList() {
        match?.id?.let { matchId ->
            if (loading) return
            // Set synchronously before launching, so a second call made before this page returns
            // stops at the check above.
            loading = true
            Log.d("com.test", "fetchOverallOpinionsList> pageNumber>" + pageNumber)
            // The page number is captured now, so changes to pageNumber made while the request
            // runs don't alter this request.
            val page = pageNumber
            // The repository call runs on IO, but the paging fields below are updated back in
            // viewModelScope's main-thread context.
            overallOpinionsJob = viewModelScope.launch {
                val result = withContext(Dispatchers.IO) { matchesRepository.fetchOverallOpinions(matchId, page) }

                if (result.isSuccess()) {
                    val opinions = (result as Result.Success<OverallOpinionsListResponse>).data?.data?.opinions
                    // A page with fewer than 25 opinions is the last one
                    allItemsLoaded = (opinions.isNullOrEmpty() || opinions.size < PAGE_SIZE)
                    // For example, a full page on page 1 moves pageNumber to 2, while a shorter
                    // page leaves it unchanged and ends paging.
                    if (!allItemsLoaded)
                        pageNumber++
                    loading = false
                    _opinionsLiveData.postValue(Result.Success(opinions))
                } else {
                    loading = false
                    // After an error, further fetches still run, but allItemsLoaded tells the UI
                    // to stop asking until a reload resets it.
                    allItemsLoaded = true
                    _opinionsLiveData.postValue(Result.Error((result as Result.Error<OverallOpinionsListResponse>).error))
                }
            }
        }
    }

    /**
     * Cancels an earlier request that is still running, then resets paging state so the reload
     * starts from the first page.
     */
    fun reloadOverallOpinionsList() {
        // Cancelling stops the older request from updating the paging fields or posting its page
        // after the reset.
        overallOpinionsJob?.cancel()
        pageNumber = 1
        loading = false
        allItemsLoaded = false
        fetchOverallOpinionsList()
    }

    fun reloadOpinions() {
        // This only signals observers. It fetches nothing itself.
        _reloadOpinions.postValue(true)
    }

    fun getNewGeneralOpinionEvent(): Event {
        // Builds an event of GENERAL type with the GENERAL_OPINION_EVENT id. The other arguments
        // are fixed values.
        return Event(GENERAL_OPINION_EVENT, "-", EventType.GENERAL, 0, 0, false, Player(), null)
    }

    companion object {
        const val GENERAL_OPINION_EVENT = ""
    }
}
