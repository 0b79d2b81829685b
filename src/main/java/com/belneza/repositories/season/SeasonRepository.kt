/*
 * Declares the suspend calls the fantasy screens use to read season data. These cover the home
 * squad, the player market, a single fantasy player, teams, top players, stats, gameweeks, round
 * matches and a player's stats in one gameweek. SeasonRepositoryImpl forwards each call to
 * SeasonService. For getPlayers and getTopPlayers it also turns the page into a limit and an
 * offset.
 */
package com.belneza.repositories.season

import com.belneza.api.Result
import com.belneza.api.responses.TeamsListResponse
import com.belneza.api.responses.fantasy.FantasyPlayerResponse
import com.belneza.api.responses.fantasy.GameweekStatsResponse
import com.belneza.api.responses.fantasy.GameweeksResponse
import com.belneza.api.responses.fantasy.HomeResponse
import com.belneza.api.responses.fantasy.RoundMatchesResponse
import com.belneza.api.responses.fantasy.StatsResponse
import com.belneza.api.responses.fantasy.TopPlayersResponse
import com.belneza.api.responses.season.PlayersResponse
import com.belneza.vo.fantasy.SortBy
import com.belneza.vo.fantasy.SquadMemberPosition

/**
 * Fantasy season data access returning Result; paged methods take a 1-based page of 25 items.
 */
interface SeasonRepository {

    suspend fun getHomeSquad(): Result<HomeResponse>

    /**
     * Every filter is optional; null filters are left out of the search body.
     */
    suspend fun getPlayers(
        squadId: String,
        seasonId: String,
        page: Int,
        index: Int? = null,
        position: SquadMemberPosition? = null,
        search: String? = null,
        price_from: Float? = null,
        price_to: Float? = null,
        team_ids: MutableList<String>? = null,
        sort_by: SortBy? = null
    ): Result<PlayersResponse>

    /**
     * Looks a fantasy player up within the given season, so both ids are needed.
     */
    suspend fun getFantasyPlayer(seasonId: String, fantasyPlayerId: String): Result<FantasyPlayerResponse>

    /**
     * Returns the same TeamsListResponse type as TeamsRepository.fetchTeamsList, but takes a
     * season id and no paging.
     */
    suspend fun getTeams(seasonId: String): Result<TeamsListResponse>

    /**
     * A null gameweek asks for the current one.
     */
    suspend fun getTopPlayers(seasonId: String, gameweekId: String?, page: Int): Result<TopPlayersResponse>

    suspend fun fetchStats(seasonId: String): Result<StatsResponse>

    suspend fun getGameweeks(seasonId: String): Result<GameweeksResponse>

    suspend fun fetchRoundMatches(seasonId: String): Result<RoundMatchesResponse>

    /**
     * All three ids are required and none has a default.
     */
    suspend fun getGameweekStats(
        seasonId: String,
        seasonPlayerId: String,
        gameweekId: String
    ): Result<GameweekStatsResponse>
}
