/*
 * Loads a date's matches from the repository one page at a time, groups each page into header and
 * match rows, and appends them to leagues, posting only the new rows through currentLeaguesResult.
 * The loading flag stops page requests from overlapping, and pageNumber advances only after a page
 * succeeds. resetPaging and reloadMatchesList return paging to page 1. Between onResume and
 * onPause, a loop refetches the most recent page every 40 seconds when the view shows live matches
 * or today. It swaps the fresh Match objects into leagues by id and posts a copy. Both paths lock
 * on leagues while they change it.
 */
package com.belneza.ui.allmatches

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belneza.R
import com.belneza.api.BaseDataSource.Companion.PAGE_SIZE
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.responses.MatchesListResponse
import com.belneza.repositories.match.MatchesRepository
import com.belneza.ui.base.BaseViewModel
import com.belneza.utils.DateUtils
import com.belneza.utils.GroupingUtils
import com.belneza.vo.ExpandableHeaderCell
import com.belneza.vo.Match
import com.google.android.gms.ads.AdView
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllMatchesViewModel(private val app: Application, private val matchesRepository: MatchesRepository) : BaseViewModel(app) {

    /**
     * Holds rows accumulated across pages as Any, because groupMatches adds header cells and Match
     * objects and also expects an AdView at the end. It is also the lock that paging, reset and
     * refresh share.
     */
    val leagues: ArrayList<Any> by lazy { ArrayList<Any>() }

    private val _currentLeaguesResult: MutableLiveData<Result<Event<ArrayList<Any>>>> = MutableLiveData()
    val currentLeaguesResult: LiveData<Result<Event<ArrayList<Any>>>>
        get() = _currentLeaguesResult

    private val _reloadedMatchesEveryXTimeResult = MutableLiveData<Event<ArrayList<Any>>>()
    val reloadedMatchesEveryXTimeResult: LiveData<Event<ArrayList<Any>>>
        get() = _reloadedMatchesEveryXTimeResult

    var currentDate: String? = null
    var liveMatches = false
    var supportedMatches = false

    private var reloadMatchesEveryXTimeJob: Job? = null

    var fetchMatchesJob: Job = Job()
    /**
     * Launching with this context makes fetchMatchesJob the parent of the fetch coroutine, so
     * cancelling that job stops the fetch in flight.
     */
    private val coroutineContext: CoroutineContext
        get() = fetchMatchesJob + Dispatchers.IO

    var pageNumber = 1

    /**
     * Stays true from the start of a page request until it succeeds, fails or resetPaging runs.
     */
    var loading = false
    /**
     * Set when a page returns fewer matches than PAGE_SIZE or the request fails; only resetPaging
     * clears it.
     */
    var allItemsLoaded = false

    companion object {
        // in milliseconds
        private const val RELOAD_MATCHES_EVERY_X_TIME = 1000L * 40
    }

    /**
     * Runs under the lock, so an active refresh cannot rewrite leagues while it is being cleared.
     */
    fun resetPaging() {
        synchronized(leagues) {
            fetchMatchesJob.cancel()
            loading = false
            pageNumber = 1
            leagues.clear()
            allItemsLoaded = false
        }
    }

    fun reloadMatchesList() {
        resetPaging()
        fetchMatchesList()
    }

    fun fetchMatchesList() {
        val date = currentDate ?: DateUtils.formatDate(Calendar.getInstance().time)
        if (loading) {
            return
        }
        loading = true
        Log.d("com.test", "fetchMatchesList> date> $date -- page> $pageNumber")
        // Replaces the job instead of reusing it, because a cancelled Job cannot parent new
        // coroutines; the coroutineContext getter reads the new one.
        fetchMatchesJob.cancel()
        fetchMatchesJob = Job()

        viewModelScope.launch(coroutineContext) {
            val result = fetchMatches(date, pageNumber)
            // If resetPaging cancelled this fetch during the request, the result is dropped so a
            // stale page is not appended to a cleared list.
            if (!isActive) return@launch

            if (result.isSuccess()) {
                val data =
                    (result as Result.Success<MatchesListResponse>).data?.data
                        ?: MatchesListResponse.MatchesListData(listOf(), listOf())
                val groupedLeagues = synchronized(leagues) {
                    // Checked again inside the lock, since a reset may have run between the first
                    // check and taking the lock.
                    if (!isActive) return@launch
                    allItemsLoaded = data.matches.isEmpty() || data.matches.size < PAGE_SIZE
                    // groupMatches reads the current end of leagues, so it must run before addAll.
                    // The increment then makes the next call ask for the following page.
                    groupMatches(pageNumber, data).also { leagues.addAll(it); pageNumber++ }
                }
                loading = false
                val event = Event(groupedLeagues)
                _currentLeaguesResult.postValue(Result.Success(event))
            } else {
                loading = false
                // After a failure, more pages are not requested until resetPaging.
                allItemsLoaded = true
                _currentLeaguesResult.postValue(Result.Error((result as Result.Error).error))
            }
        }
    }

    private suspend fun fetchMatches(date: String, page: Int) =
        matchesRepository.fetchMatchesList(date, liveMatches, supportedMatches, page)

    private fun groupMatches(page: Int, data: MatchesListResponse.MatchesListData): ArrayList<Any> {
        // Passes the last Match already shown so grouping can continue across the page boundary.
        // When an AdView ends the list, the row before it is used.
        val lastMatch: Match? = if (leagues.isNotEmpty()) {
            if (leagues.lastOrNull() is AdView) {
                leagues[leagues.size - 2] as? Match
            } else {
                leagues.lastOrNull() as? Match
            }
        } else {
            null
        }

        // Supported matches are grouped by date only and get no favourites section.
        if (supportedMatches) {
            return GroupingUtils.groupMatchesByDate(arrayListOf(*(data.matches.toTypedArray())), lastMatch)
        }

        val groupedMatches = GroupingUtils.groupMatchesByLeagueNameAndSeason(arrayListOf(*(data.matches.toTypedArray())), lastMatch)

        //add favorite list
        if (page == 1 && data.favoriteMatches.isNotEmpty()) {
            // only if there is any team favorite, add the title with the favorite filter list
            groupedMatches.add(0, ExpandableHeaderCell(app.resources.getString(R.string.my_fav_teams_league_title)))
            groupedMatches.addAll(1, data.favoriteMatches)
        }
        return groupedMatches
    }

    fun onResume() {
        // A null currentDate does not start the refresh, even though fetches fall back to today's
        // date.
        val shouldReloadMatches = liveMatches || (currentDate.isNullOrEmpty().not() && DateUtils.isDateToday(currentDate ?: ""))
        if (shouldReloadMatches) {
            reloadMatchesEveryXTime()
        }
    }

    fun onPause() {
        destroyReloadMatchesEveryXMinutes()
    }

    private fun reloadMatchesEveryXTime() {
        // Cancels any earlier loop so repeated onResume calls do not run two loops side by side.
        destroyReloadMatchesEveryXMinutes()

        reloadMatchesEveryXTimeJob = viewModelScope.launch {
            delay(RELOAD_MATCHES_EVERY_X_TIME)
            while (true) {
                // pageNumber > 1 means at least one page has been appended. The loop skips a round
                // while a page load is running.
                if (leagues.isNotEmpty() && !loading && pageNumber > 1) {
                    val date = currentDate ?: DateUtils.formatDate(Calendar.getInstance().time)
                    // The last argument is the page loaded most recently; with three pages
                    // loaded, pageNumber is 4 and page 3 is fetched.
                    val result = matchesRepository.fetchMatchesList(date, liveMatches, supportedMatches, pageNumber - 1)
                    if (result.isSuccess()) {
                        withContext(Dispatchers.Default) {
                            val matches = (result as Result.Success<MatchesListResponse>).data?.data?.matches
                            val favoriteMatches = result.data?.data?.favoriteMatches

                            // Favourites are put in after the regular matches, so a favourite
                            // replaces a regular match with the same id.
                            val map = hashMapOf<Any, Any>()
                            matches?.forEach { m -> map[m.id] = m }
                            favoriteMatches?.forEach { m -> map[m.id] = m }

                            synchronized(leagues) {
                            // Only Match rows whose id came back are swapped. Headers, ads, order
                            // and rows from older pages stay as they were.
                            val newLeagues = leagues.map {
                                var leagueItem: Any = it
                                (it as? Match)?.let { match ->
                                    if (map.containsKey(match.id)) {
                                        leagueItem = map[match.id] ?: match
                                    }
                                }
                                leagueItem
                            }
                            leagues.clear()
                            leagues.addAll(newLeagues)
                            if (leagues.isNotEmpty()) {
                                // Checked again because a page load or reset may have started
                                // during the network call.
                                if (!loading && pageNumber > 1 && isActive) {
                                    // Posts a copy so observers never hold the list that this loop
                                    // and paging change.
                                    _reloadedMatchesEveryXTimeResult.postValue(Event(ArrayList(leagues)))
                                }
                            }
                            }
                        }
                    }
                }
                delay(RELOAD_MATCHES_EVERY_X_TIME)
            }
        }
    }

    private fun destroyReloadMatchesEveryXMinutes() {
        reloadMatchesEveryXTimeJob?.cancel()
    }

    /**
     * Stops both the page fetch and the refresh loop when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        fetchMatchesJob.cancel()
        destroyReloadMatchesEveryXMinutes()
    }
}
