/*
 * Declares the user operations: profiles, follows, follower and following lists, activity, points,
 * rankings, teams, user search, point history and bonus actions. Each method suspends and returns
 * com.belneza.api.Result. Paged methods take a page number and leave the size and offset to the
 * implementation.
 */
package com.belneza.repositories.users

import com.belneza.api.responses.AuthResponse
import com.belneza.api.responses.FollowersListResponse
import com.belneza.api.responses.FollowingsListResponse
import com.belneza.api.responses.MyPointsResponse
import com.belneza.api.responses.MyRankingResponse
import com.belneza.api.responses.ProfileActivityListResponse
import com.belneza.api.responses.ProfileTeamsResponse
import com.belneza.api.responses.RankingsListResponse
import com.belneza.api.responses.RoundMatchesHistoryResponse
import com.belneza.api.responses.UserFollowResponse
import com.belneza.api.responses.UserHistoryPointsResponse
import com.belneza.api.responses.UserProfileResponse
import com.belneza.api.responses.UsersListResponse
import com.belneza.api.responses.UsersRankingsListsResponse
import com.belneza.api.responses.bonus.BonusResponse

/**
 * Result is written fully qualified throughout because, without an import, the bare name would
 * resolve to kotlin.Result, which Kotlin imports by default.
 */
interface UsersRepository {

    suspend fun fetchUserProfile(userId: String?): com.belneza.api.Result<UserProfileResponse>

    suspend fun fetchLeagueRoundHistory(
        userId: String?,
        leagueId: String?,
        roundStageId: String?
    ): com.belneza.api.Result<RoundMatchesHistoryResponse>

    suspend fun userFollow(userId: String?): com.belneza.api.Result<UserFollowResponse>

    /**
     * Returns an AuthResponse rather than a UserProfileResponse, so an edit gives back data in the
     * auth response's shape.
     */
    suspend fun updateUserProfile(
        userId: String?,
        name: String?,
        picture: String?,
    ): com.belneza.api.Result<AuthResponse>

    /**
     * The paged list methods take a non-null page, while the user id may be null.
     */
    suspend fun fetchFollowersList(userId: String?, page: Int): com.belneza.api.Result<FollowersListResponse>

    suspend fun fetchFollowingsList(userId: String?, page: Int): com.belneza.api.Result<FollowingsListResponse>

    suspend fun fetchProfileActivityList(userId: String?, page: Int): com.belneza.api.Result<ProfileActivityListResponse>

    suspend fun fetchUserProfilePoints(userId: String?): com.belneza.api.Result<MyPointsResponse>

    suspend fun fetchUserRankings(userId: String?): com.belneza.api.Result<MyRankingResponse>

    /**
     * Page and the three nullable filters are forwarded together, and the implementation passes
     * the filters positionally after its named arguments.
     */
    suspend fun fetchRankingsList(
        userId: String?,
        page: Int,
        countryId: String?,
        teamId: String?,
        amongFollowers: Boolean?
    ): com.belneza.api.Result<RankingsListResponse>

    suspend fun fetchUserProfileTeams(userId: String?): com.belneza.api.Result<ProfileTeamsResponse>

    /**
     * The implementation passes these six nullable selectors positionally, in this order, followed
     * by size and offset. Reordering them here without changing the call would send values to the
     * wrong parameters.
     */
    suspend fun fetchLeaguesUsersRankingsList(
        leagueId: String?,
        type: String?,
        roundId: String?,
        stageId: String?,
        seasonId: String?,
        month: String?,
        page: Int
    ): com.belneza.api.Result<UsersRankingsListsResponse>

    /**
     * Both search and excludedUsersIds may be null; they are forwarded as given, and only the page
     * is converted.
     */
    suspend fun fetchUsersList(
        search: String?,
        excludedUsersIds: List<String>?,
        page: Int
    ): com.belneza.api.Result<UsersListResponse>

    suspend fun fetchUserHistory(userId: String?): com.belneza.api.Result<UserHistoryPointsResponse>

    /**
     * fetchUserBonus, watchedVideos and rateApp take no arguments, and all three return
     * BonusResponse.
     */
    suspend fun fetchUserBonus(): com.belneza.api.Result<BonusResponse>

    suspend fun watchedVideos(): com.belneza.api.Result<BonusResponse>

    suspend fun rateApp(): com.belneza.api.Result<BonusResponse>
}
