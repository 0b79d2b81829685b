/*
 * Backs a screen that shares a photo link to an event of a match: it loads the match's events,
 * sends the chosen event id with the link, and pages through the match's pictures. Every request
 * returns silently until match is set, and sharing also needs selectedEvent. Results reach
 * observers as Loading, Success or Error values posted to LiveData from viewModelScope coroutines.
 * Picture paging keeps pageNumber, loading and allItemsLoaded as state shared by
 * fetchAllPicturesList and reloadAllPicturesList.
 */
package com.belneza.ui.sharepicture

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.api.BaseDataSource.Companion.PAGE_SIZE
import com.belneza.api.Result
import com.belneza.repositories.auth.AuthRepository
import com.belneza.repositories.match.MatchesRepository
import com.belneza.ui.base.BaseGuestLoginRequestVM
import com.belneza.vo.AllPictures
import com.belneza.vo.Event
import com.belneza.vo.EventType
import com.belneza.vo.Match
import com.belneza.vo.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SharePictureVM(
    app: Application,
    private val matchesRepository: MatchesRepository,
    authRepository: AuthRepository,
) : BaseGuestLoginRequestVM(app, authRepository) {

    companion object {
        const val GENERAL_PHOTO_EVENT = ""
    }

    var match: Match? = null
    var selectedEvent: String? = null
    /**
     * Searched by getSelectedEvent; fetchEvents only posts its results and does not add them to
     * this list.
     */
    val eventList by lazy { ArrayList<Event>() }
    private var _eventsResultLiveData = MutableLiveData<Result<List<Event>?>>()
    private var _sharePictureResultLiveData = MutableLiveData<Result<String>>()
    val eventsResultLiveData: LiveData<Result<List<Event>?>> get() = _eventsResultLiveData
    val sharePictureResultLiveData: LiveData<Result<String>> get() = _sharePictureResultLiveData
    /**
     * Once true, callers are expected to stop asking for more pages; only reloadAllPicturesList
     * sets it back to false.
     */
    var allItemsLoaded = false
    var pageNumber = 1
    var loading = false
    /**
     * Kept so a reload can cancel an in-flight page request.
     */
    private var picturesJob: Job? = null
    private val _allPicturesLiveData = MutableLiveData<Result<List<AllPictures>?>>()
    val allPicturesLiveData: LiveData<Result<List<AllPictures>?>> get() = _allPicturesLiveData

    private val _reloadPictures = MutableLiveData<Boolean>()
    val reloadPictures: LiveData<Boolean> get() = _reloadPictures

    fun fetchEvents() {
        val matchId = match?.id ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is posted first, so observers see it before the Success or Error that
            // follows.
            _eventsResultLiveData.postValue(Result.Loading(true))
            val result = matchesRepository.fetchEvents(matchId)
            if (result.isSuccess()) {
                val successData = (result as Result.Success).data
                // A response without data or events is still posted as Success, with a null list.
                val eventsList = successData?.data?.events
                _eventsResultLiveData.postValue(Result.Success(eventsList))
            } else {
                val error = (result as Result.Error).error
                _eventsResultLiveData.postValue(Result.Error(error))
            }
        }
    }

    fun sharePicture(photoUrl: String) {
        val matchId = match?.id ?: return
        val eventId = selectedEvent ?: return
        viewModelScope.launch(Dispatchers.IO) {
            _sharePictureResultLiveData.postValue(Result.Loading(true))
            val result = matchesRepository.sharePhoto(
                matchId = matchId,
                eventId = eventId,
                s3Link = photoUrl,
            )
            if (result.isSuccess()) {
                val successData = (result as Result.Success).data
                // A response without a message is reported as success with an empty message.
                val message = successData?.meta?.message ?: ""
                _sharePictureResultLiveData.postValue(Result.Success(message))
            } else {
                val error = (result as Result.Error).error
                _sharePictureResultLiveData.postValue(Result.Error(error))
            }
        }
    }

    fun fetchAllPicturesList() {
        val matchId = match?.id ?: return
        // Drops calls made while a page is in flight, so the same page is not requested twice.
        if (loading) return
        loading = true
        // The page is read before the launch, so later changes to pageNumber do not affect this
        // request.
        val page = pageNumber
        // Runs on the scope's default dispatcher; only the repository call is moved to IO, so the
        // paging fields are updated outside the IO threads.
        picturesJob = viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { matchesRepository.fetchAllPictures(matchId, page) }
            if (result.isSuccess()) {
                val successData = (result as Result.Success).data
                val pictureList = successData?.data?.photos

                // A page shorter than 25 items is the last one
                allItemsLoaded = pictureList.isNullOrEmpty() || pictureList.size < PAGE_SIZE
                // For example, a full page 1 moves pageNumber to 2 for the next call, while a
                // short or empty page leaves it at 1 and ends paging.
                if (!allItemsLoaded)
                    pageNumber++
                loading = false
                _allPicturesLiveData.postValue(Result.Success(pictureList))
            } else {
                loading = false
                // A failed page ends paging until the list is reloaded.
                allItemsLoaded = true
                val error = (result as Result.Error).error
                _allPicturesLiveData.postValue(Result.Error(error))
            }
        }
    }

    fun reloadAllPicturesList() {
        pageNumber = 1
        // Any older request is cancelled and loading is cleared so the reload goes through.
        picturesJob?.cancel()
        loading = false
        allItemsLoaded = false
        fetchAllPicturesList()
    }

    fun reloadPictures() {
        // Only signals observers; it does not fetch anything itself.
        _reloadPictures.postValue(true)
    }


    /**
     * Linear search for the event whose id equals selectedEvent; null when nothing matches or
     * nothing is selected.
     */
    // Separate JVM name avoids clashing with the getter of the selectedEvent property
    @JvmName("getSelectedEventItem")
    fun getSelectedEvent(): Event? {
        for (event in eventList) {
            if (event.id == selectedEvent) {
                return event
            }
        }
        return null
    }

    /**
     * Returns a new Event on each call, with the GENERAL type and the id GENERAL_PHOTO_EVENT.
     */
    fun getNewGeneralPhotoEvent(): Event {
        return Event(
            GENERAL_PHOTO_EVENT,
            "-",
            EventType.GENERAL,
            0,
            0,
            false,
            Player(),
            null,
        )
    }
}
