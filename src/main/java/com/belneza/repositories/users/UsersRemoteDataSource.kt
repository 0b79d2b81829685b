/*
 * Maps user profile, follow, paging, ranking, history and bonus requests onto APIService calls,
 * each wrapped in the getResult block inherited from BaseDataSource so callers get a Result of the
 * matching response type. Each suspend method hands control straight to a single APIService call.
 * This class keeps no state besides the injected apiService, so its methods need no particular
 * call order. Nullable string arguments become empty text through orEmpty before the call, while
 * page sizes and offsets pass through untouched.
 */
package com.belneza.repositories.users

import com.belneza.api.APIService
import com.belneza.api.BaseDataSource
import com.belneza.api.Result
import com.belneza.api.requests.UpdateUserRequest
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

class UsersRemoteDataSource(private val apiService: APIService) : BaseDataSource() {

    /**
     * A null userId is not rejected here; orEmpty turns it into empty text, so the request still
     * goes out.
     */
    suspend fun fetchUserProfile(userId: String?): Result<UserProfileResponse> {
        return getResult {
            apiService.fetchUserProfile(userId.orEmpty())
        }
    }

    /**
     * The method does not check whether the user is already followed, so repeated calls each reach
     * the API.
     */
    suspend fun userFollow(userId: String?): Result<UserFollowResponse> {
        return getResult {
            apiService.userFollow(userId.orEmpty())
        }
    }

    suspend fun updateUserProfile(
        userId: String?,
        name: String?,
        picture: String?
    ): Result<AuthResponse> {
        // The request body is built before getResult runs; name and picture stay nullable and are
        // passed as given, unlike userId, which is converted with orEmpty.
        val request = UpdateUserRequest(name, picture)
        return getResult {
            apiService.updateUserProfile(userId.orEmpty(), request)
        }
    }

    /**
     * pageSize and offset are forwarded without checks, so zero or negative values reach the API
     * as they are.
     */
    suspend fun fetchFollowersList(
        userId: String?,
        pageSize: Int,
        offset: Int
    ) : Result<FollowersListResponse> {
        return getResult {
            apiService.fetchFollowersList(userId.orEmpty(), pageSize, offset)
        }
    }

    /**
     * Uses the same paging pattern as the followers list, with the same unchecked pageSize and
     * offset.
     */
    suspend fun fetchFollowingsList(
        userId: String?,
        pageSize: Int,
        offset: Int
    ): Result<FollowingsListResponse> {
        return getResult {
            apiService.fetchFollowingsList(userId.orEmpty(), pageSize, offset)
        }
    }

    /**
     * Uses the same paging pattern as the followers list, with the same unchecked pageSize and
     * offset.
     */
    suspend fun fetchProfileActivityList(
        userId: String?,
        pageSize: Int,
        offset: Int
    ) : Result<ProfileActivityListResponse> {
        return getResult {
            apiService.fetchProfileActivityList(userId.orEmpty(), pageSize, offset)
        }
    }

    suspend fun fetchUserProfilePoints(userId: String?) : Result<MyPointsResponse> {
        return getResult {
            apiService.fetchUserProfilePoints(userId.orEmpty())
        }
    }

    suspend fun fetchUserProfileRankings(userId: String?) : Result<MyRankingResponse> {
        return getResult {
            apiService.fetchUserProfileRankings(userId.orEmpty())
        }
    }

    suspend fun fetchRankingsList(
        userId: String?,
        pageSize: Int,
        offset: Int,
        countryId: String?,
        teamId: String?,
        amongFollowers: Boolean?
    ): Result<RankingsListResponse> {
        return getResult {
            // The six arguments are passed in the same order as the parameters; a null countryId
            // or teamId goes out as empty text, while a null amongFollowers is left out.
            apiService.fetchRankingsList(userId.orEmpty(), pageSize, offset, countryId.orEmpty(), teamId.orEmpty(), amongFollowers)
        }
    }

    suspend fun fetchUserProfileTeams(userId: String?) : Result<ProfileTeamsResponse> {
        return getResult {
            apiService.fetchUserProfileTeams(userId.orEmpty())
        }
    }

    /**
     * All six string filters become empty text when null, so the API cannot tell a missing filter
     * from an empty one; for example, a null month and an empty month produce the same call.
     */
    suspend fun fetchLeaguesUsersRankingsList(
        leagueId: String?,
        type: String?,
        roundId: String?,
        stageId: String?,
        seasonId: String?,
        month: String?,
        pageSize: Int,
        offset: Int
    ) : Result<UsersRankingsListsResponse> {
        return getResult {
            apiService.fetchLeaguesUsersRankingsList(leagueId.orEmpty(), type.orEmpty(), roundId.orEmpty(), stageId.orEmpty(), seasonId.orEmpty(), month.orEmpty(), pageSize, offset)
        }
    }

    suspend fun fetchUsersList(
        search: String?,
        excludedUsersIds: List<String>?,
        pageSize: Int,
        offset: Int
    ) : Result<UsersListResponse> {
        return getResult {
            // excludedUsersIds keeps its null: a null list passes null. A list of two ids is
            // copied into a two-element array, and an empty list becomes an empty array.
            apiService.fetchUsersList(search.orEmpty(), excludedUsersIds?.toTypedArray(), pageSize, offset)
        }
    }

    suspend fun fetchUserHistory(userId: String?): Result<UserHistoryPointsResponse> {
        return getResult {
            apiService.fetchUserHistory(userId.orEmpty())
        }
    }

    /**
     * All three ids are converted with orEmpty and passed in parameter order to the round history
     * call.
     */
    suspend fun fetchLeagueRoundHistory(
        userId: String?,
        leagueId: String?,
        roundStageId: String?
    ): Result<RoundMatchesHistoryResponse> {
        return getResult {
            apiService.fetchLeagueRoundHistory(userId.orEmpty(), leagueId.orEmpty(), roundStageId.orEmpty())
        }
    }

    /**
     * The three bonus calls take no arguments and share the BonusResponse type; they differ only
     * in which APIService endpoint they reach.
     */
    suspend fun fetchUserBonus(): Result<BonusResponse> {
        return getResult {
            apiService.userBonus()
        }
    }

    suspend fun watchedVideos(): Result<BonusResponse> {
        return getResult {
            apiService.watchedVideos()
        }
    }

    /**
     * Only reports to the API; nothing here opens a rating dialog or store page.
     */
    suspend fun rateApp(): Result<BonusResponse> {
        return getResult {
            apiService.rateApp()
        }
    }
}
