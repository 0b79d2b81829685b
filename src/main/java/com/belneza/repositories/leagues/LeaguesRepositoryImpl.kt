/*
 * Serves league, team, player and rate lookups as suspend functions. Each one passes the matching
 * APIService call, as a lambda, to getResult inherited from BaseDataSource and returns whatever
 * getResult yields. The repository holds no state beyond the injected apiService. Arguments go
 * straight through, except for the favorites filtering and the paging arithmetic.
 */
package com.belneza.repositories.leagues

import com.belneza.api.APIService
import com.belneza.api.BaseDataSource
import com.belneza.api.Result
import com.belneza.api.requests.FavoriteLeaguesRequest
import com.belneza.api.responses.GoalRatesListResponse
import com.belneza.api.responses.LeagueSeasonMonthsWeeksListResponse
import com.belneza.api.responses.LeagueSeasonsListResponse
import com.belneza.api.responses.LeaguesListResponse
import com.belneza.api.responses.PlayerRatesLastXMatchesResponse
import com.belneza.api.responses.PlayerRatesListResponse
import com.belneza.api.responses.RoundLeaguesListResponse
import com.belneza.api.responses.TeamPlayersListResponse
import com.belneza.api.responses.TeamsLeagueListResponse

class LeaguesRepositoryImpl(private val apiService: APIService) :
    BaseDataSource(),
    LeaguesRepository {

    override suspend fun fetchLeaguesList(leagueName: String) =
        getResult { apiService.fetchLeaguesList(leagueName) }

    override suspend fun updateFavoriteLeagues(leagueIds: Set<String?>) =
        getResult {
            // Null entries in the set are dropped before the request is built, so the request list
            // holds only non-null ids. A set containing only nulls sends an empty list.
            apiService.updateFavoriteLeagues(FavoriteLeaguesRequest(favoriteLeagueIds = leagueIds.filterNotNull()))
        }

    override suspend fun fetchFavoriteLeagues() =
        getResult { apiService.fetchFavoriteLeagues() }

    override suspend fun fetchTeamsLeagueList(leagueId: String) =
        getResult { apiService.fetchTeamsLeagueList(leagueId) }

    override suspend fun fetchPlayerRatesList(leagueId: String, teamId: String) =
        getResult { apiService.fetchPlayerRatesList(leagueId, teamId) }

    override suspend fun fetchTeamPlayerList(teamId: String) =
        getResult { apiService.fetchTeamPlayerList(teamId) }

    override suspend fun fetchGoalRatesList(leagueId: String, teamId: String) =
        getResult { apiService.fetchGoalRatesList(leagueId, teamId) }

    /**
     * This no-argument overload calls the parameterless endpoint, which is separate from the
     * leagueId/teamId version above. The goal-rates pair below is split the same way.
     */
    override suspend fun fetchPlayerRatesList() =
        getResult { apiService.fetchPlayerRatesList() }

    override suspend fun fetchGoalRatesList() =
        getResult { apiService.fetchGoalRatesList() }

    /**
     * leagueId may be null and is forwarded unchanged by name.
     */
    override suspend fun fetchPlayerRatesLastXMatchesList(playerId: String, leagueId: String?) =
        getResult { apiService.fetchPlayerRatesLastXMatchesList(playerId = playerId, leagueId = leagueId) }

    override suspend fun fetchRoundsLeaguesList(page: Int) =
        getResult {
            val pageSize = PAGE_SIZE
            // Converts a 1-based page number to an item offset. Page 3 gives (3 - 1) * PAGE_SIZE,
            // skipping two pages, and page 1 gives offset 0. A page of 0 or below would produce a
            // negative offset.
            val offset = (page - 1) * pageSize
            // The first argument is the single comma-joined string "rounds,stages", so one request
            // asks for both kinds.
            apiService.fetchRoundLeaguesList(LEAGUES_ROUNDS + "," + LEAGUES_STAGES, pageSize, offset)
        }

    override suspend fun fetchLeagueSeasons(leagueId: String) =
        getResult { apiService.fetchLeagueSeasons(leagueId = leagueId) }

    override suspend fun fetchLeagueSeasonMonthsWeeks(leagueId: String, seasonId: String) =
        getResult { apiService.fetchLeagueSeasonMonthsWeeks(leagueId = leagueId, seasonId = seasonId) }

    companion object {
        const val LEAGUES_ROUNDS = "rounds"
        const val LEAGUES_STAGES = "stages"
        const val LEAGUES_ROUND = "round"
        const val LEAGUES_STAGE = "stage"
    }

}
