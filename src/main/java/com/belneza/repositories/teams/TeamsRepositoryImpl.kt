/*
 * Implements TeamsRepository on top of APIService, passing ids through unchanged. fetchTeamsList
 * sends a null name as an empty string. Both paged calls turn the 1-based page into an offset of
 * (page - 1) * pageSize.
 */
package com.belneza.repositories.teams

import com.belneza.api.APIService
import com.belneza.api.BaseDataSource
import com.belneza.api.requests.FavoriteTeamsRequest

/**
 * Every method wraps its service call in getResult from BaseDataSource, so callers receive a
 * Result instead of the raw response.
 */
class TeamsRepositoryImpl(private val apiService: APIService) : BaseDataSource(), TeamsRepository {

    /**
     * Pages are 1-based: page 3 with a page size of 25 gives offset 50.
     */
    override suspend fun fetchTeamsList(name: String?, pageSize: Int, page: Int) =
        getResult { apiService.fetchTeamsList(name ?: "", pageSize, (page - 1) * pageSize) }

    override suspend fun fetchFavoriteTeamsList() =
        getResult { apiService.fetchFavoriteTeamsList() }

    /**
     * updateFavoriteTeamsList maps onto APIService.favoriteTeams and passes the request as given.
     */
    override suspend fun updateFavoriteTeamsList(favoriteTeamsRequest: FavoriteTeamsRequest) =
        getResult { apiService.favoriteTeams(favoriteTeamsRequest) }

    override suspend fun teamFollow(teamId: String) =
        getResult { apiService.teamFollow(teamId) }

    override suspend fun leagueFollow(leagueId: String) =
        getResult { apiService.leagueFollow(leagueId) }

    override suspend fun getTeamDetails(teamId: String) =
        getResult { apiService.getTeamDetails(teamId) }

    override suspend fun getTeamStandings(teamId: String) =
        getResult { apiService.getTeamStandings(teamId) }

    /**
     * Uses the same offset rule as fetchTeamsList: with a page size of 10, page 1 asks for offset
     * 0 and page 2 for offset 10.
     */
    override suspend fun getTeamGroupedMatches(teamId: String, pageSize: Int, page: Int) =
        getResult { apiService.getTeamGroupMatches(teamId, pageSize, (page - 1) * pageSize) }

    override suspend fun getTeamSquad(teamId: String) =
        getResult { apiService.getTeamSquad(teamId) }
}
