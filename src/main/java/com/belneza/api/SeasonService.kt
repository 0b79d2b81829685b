/*
 * Declares the season-scoped fantasy endpoints as Retrofit suspend functions. Retrofit builds the
 * implementation, fills each {placeholder} from the matching @Path argument and appends @Query
 * arguments to the URL. Every path starts with Section.SEASON, so changing that constant moves all
 * of them. Each call returns the raw Response, so callers must check HTTP error statuses
 * themselves; network failures still throw. A nullable query argument such as gameweekId in
 * getTopPlayers is left out of the URL when it is null.
 */
package com.belneza.api

import com.belneza.api.requests.season.GetPlayersRequest
import com.belneza.api.responses.TeamsListResponse
import com.belneza.api.responses.fantasy.FantasyPlayerResponse
import com.belneza.api.responses.fantasy.GameweekStatsResponse
import com.belneza.api.responses.fantasy.GameweeksResponse
import com.belneza.api.responses.fantasy.HomeResponse
import com.belneza.api.responses.fantasy.RoundMatchesResponse
import com.belneza.api.responses.fantasy.StatsResponse
import com.belneza.api.responses.fantasy.TopPlayersResponse
import com.belneza.api.responses.season.PlayersResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Season API communication setup.
 */
interface SeasonService {

    // Home

    @GET("${Section.SEASON}/home")
    suspend fun getHomeSquad(): Response<HomeResponse>

    // Players

    @POST("${Section.SEASON}/{seasonId}/players")
    suspend fun getPlayers(
        @Path(value = "seasonId") seasonId: String,
        @Query(value = "limit") limit: Int,
        @Query(value = "offset") offset: Int,
        @Body getPlayersRequest: GetPlayersRequest
    ): Response<PlayersResponse>

    /**
     * Retrofit URL-encodes path values, so an ID such as "a/b" is sent as "a%2Fb" and cannot add
     * an extra path level.
     */
    @GET("${Section.SEASON}/{seasonId}/players/{playerId}")
    suspend fun getFantasyPlayerById(
        @Path(value = "seasonId") seasonId: String,
        @Path(value = "playerId") playerId: String
    ): Response<FantasyPlayerResponse>

    // Teams

    @GET("${Section.SEASON}/{seasonId}/teams")
    suspend fun getTeams(
        @Path(value = "seasonId") seasonId: String
    ): Response<TeamsListResponse>

    // TopPlayers

    @GET("${Section.SEASON}/{seasonId}/topPlayers")
    suspend fun getTopPlayers(
        @Path(value = "seasonId") seasonId: String,
        @Query(value = "gameweekId") gameweekId: String?,
        @Query(value = "limit") limit: Int,
        @Query(value = "offset") offset: Int
    ): Response<TopPlayersResponse>

    // Stats

    @GET("${Section.SEASON}/{seasonId}/stats")
    suspend fun getStats(
        @Path(value = "seasonId") seasonId: String
    ): Response<StatsResponse>

    // GameWeeks

    @GET("${Section.SEASON}/{seasonId}/gameweeks")
    suspend fun getGameweeks(
        @Path(value = "seasonId") seasonId: String
    ): Response<GameweeksResponse>

    /**
     * Only the season is sent. No gameweek selector is passed, unlike getTopPlayers and
     * getGameweekStats.
     */
    @GET("${Section.SEASON}/{seasonId}/roundMatches")
    suspend fun getRoundMatches(
        @Path(value = "seasonId") seasonId: String
    ): Response<RoundMatchesResponse>

    /**
     * Here gameweekId is non-null, so the query is always sent. For example, seasonId "s1",
     * seasonPlayerId "p9" and gameweekId "g3" give
     * fantasy/seasons/s1/players/p9/gameweekStats?gameweekId=g3.
     */
    @GET("${Section.SEASON}/{seasonId}/players/{seasonPlayerId}/gameweekStats")
    suspend fun getGameweekStats(
        @Path(value = "seasonId") seasonId: String,
        @Path(value = "seasonPlayerId") seasonPlayerId: String,
        @Query(value = "gameweekId") gameweekId: String,
    ): Response<GameweekStatsResponse>
}
