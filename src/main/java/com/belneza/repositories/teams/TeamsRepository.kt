/*
 * Declares the team calls: searching teams by name, and reading and replacing the user's favorite
 * teams. It also covers following a team or league, and reading a team's details, standings,
 * grouped matches and squad. TeamsRepositoryImpl forwards each call to APIService.
 */
package com.belneza.repositories.teams

import com.belneza.api.Result
import com.belneza.api.requests.FavoriteTeamsRequest
import com.belneza.api.responses.FavoriteTeamsListResponse
import com.belneza.api.responses.ProfileFollowTeamResponse
import com.belneza.api.responses.TeamsListResponse
import com.belneza.api.responses.teams.FollowLeagueResponse
import com.belneza.api.responses.teams.TeamDetailsResponse
import com.belneza.api.responses.teams.TeamGroupedMatchesResponse
import com.belneza.api.responses.teams.TeamSquadResponse
import com.belneza.api.responses.teams.TeamStandingsResponse

/**
 * Team data access returning Result; paged methods take a page size and a 1-based page.
 */
interface TeamsRepository {

    /**
     * A null name lists every team.
     */
    suspend fun fetchTeamsList(name: String?, pageSize: Int, page: Int): Result<TeamsListResponse>

    suspend fun fetchFavoriteTeamsList(): Result<FavoriteTeamsListResponse>

    /**
     * Sends the whole request and answers with the same list type that fetchFavoriteTeamsList
     * returns.
     */
    suspend fun updateFavoriteTeamsList(favoriteTeamsRequest: FavoriteTeamsRequest): Result<FavoriteTeamsListResponse>

    /**
     * Follow calls toggle on the server, so a repeated call undoes the first.
     */
    suspend fun teamFollow(teamId: String): Result<ProfileFollowTeamResponse>

    suspend fun leagueFollow(leagueId: String): Result<FollowLeagueResponse>

    suspend fun getTeamDetails(teamId: String): Result<TeamDetailsResponse>

    suspend fun getTeamStandings(teamId: String): Result<TeamStandingsResponse>

    /**
     * Paged like fetchTeamsList, with a caller-chosen page size and a 1-based page.
     */
    suspend fun getTeamGroupedMatches(teamId: String, pageSize: Int, page: Int): Result<TeamGroupedMatchesResponse>

    suspend fun getTeamSquad(teamId: String): Result<TeamSquadResponse>
}
