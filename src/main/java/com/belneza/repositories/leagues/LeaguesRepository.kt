/*
 * Declares the league, team, player and season reads and the favorite-league update as suspend
 * calls that each return Result of a typed response. Paging appears only in the rounds list, and
 * the player and goal rates lists each come in a two-id overload and a no-argument one.
 */
package com.belneza.repositories.leagues

import com.belneza.api.Result
import com.belneza.api.responses.GoalRatesListResponse
import com.belneza.api.responses.LeagueSeasonMonthsWeeksListResponse
import com.belneza.api.responses.LeagueSeasonsListResponse
import com.belneza.api.responses.LeaguesListResponse
import com.belneza.api.responses.PlayerRatesLastXMatchesResponse
import com.belneza.api.responses.PlayerRatesListResponse
import com.belneza.api.responses.RoundLeaguesListResponse
import com.belneza.api.responses.TeamPlayersListResponse
import com.belneza.api.responses.TeamsLeagueListResponse

/**
 * League data access returning Result; the overloads without ids ask for the unfiltered lists.
 */
interface LeaguesRepository {

    suspend fun fetchLeaguesList(leagueName: String): Result<LeaguesListResponse>

    /**
     * The new favorite set answers with a LeaguesListResponse. Being a Set, it holds no duplicate
     * ids, and its elements may be null.
     */
    suspend fun updateFavoriteLeagues(leagueIds: Set<String?>): Result<LeaguesListResponse>

    suspend fun fetchFavoriteLeagues(): Result<LeaguesListResponse>

    /**
     * Keyed by league only; fetchTeamPlayerList below is keyed by team only.
     */
    suspend fun fetchTeamsLeagueList(leagueId: String): Result<TeamsLeagueListResponse>

    suspend fun fetchPlayerRatesList(leagueId: String, teamId: String): Result<PlayerRatesListResponse>

    suspend fun fetchTeamPlayerList(teamId: String): Result<TeamPlayersListResponse>

    suspend fun fetchGoalRatesList(leagueId: String, teamId: String): Result<GoalRatesListResponse>

    suspend fun fetchPlayerRatesList(): Result<PlayerRatesListResponse>

    suspend fun fetchGoalRatesList(): Result<GoalRatesListResponse>

    /**
     * A null league is not sent, so the player's matches are not filtered by league.
     */
    suspend fun fetchPlayerRatesLastXMatchesList(playerId: String, leagueId: String?): Result<PlayerRatesLastXMatchesResponse>

    /**
     * Pages are 1-based.
     */
    suspend fun fetchRoundsLeaguesList(page: Int): Result<RoundLeaguesListResponse>

    suspend fun fetchLeagueSeasons(leagueId: String): Result<LeagueSeasonsListResponse>

    /**
     * A season id alone is not enough here; the league id must be passed with it.
     */
    suspend fun fetchLeagueSeasonMonthsWeeks(leagueId: String, seasonId: String): Result<LeagueSeasonMonthsWeeksListResponse>
}
