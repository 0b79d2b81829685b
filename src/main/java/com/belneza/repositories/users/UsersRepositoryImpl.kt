/*
 * Implements UsersRepository by delegating every method to UsersRemoteDataSource. The paged calls
 * are the only ones that do any work: they turn a page number into PAGE_SIZE and an offset. Return
 * types are inferred from the data source, so its Result types must match the interface's for this
 * class to compile.
 */
package com.belneza.repositories.users

import com.belneza.api.BaseDataSource
import com.belneza.api.responses.UsersRankingsListsResponse

class UsersRepositoryImpl(
    private val remoteDataSource: UsersRemoteDataSource
) : BaseDataSource(), UsersRepository {

    /**
     * The data source's result is returned as is, whether it succeeds or fails; unlike
     * QuestionsRepository, nothing here is wrapped in getResult.
     */
    override suspend fun fetchUserProfile(userId: String?) = remoteDataSource.fetchUserProfile(userId)

    override suspend fun userFollow(userId: String?) = remoteDataSource.userFollow(userId)

    override suspend fun updateUserProfile(userId: String?, name: String?, picture: String?) =
        remoteDataSource.updateUserProfile(userId, name, picture)

    /**
     * The offset is PAGE_SIZE * (page - 1), so page 1 starts at 0 and page 2 starts at PAGE_SIZE,
     * and consecutive pages do not overlap.
     */
    override suspend fun fetchFollowersList(userId: String?, page: Int) = remoteDataSource.fetchFollowersList(
        userId = userId,
        pageSize = PAGE_SIZE,
        offset = PAGE_SIZE * (page - 1)
    )

    override suspend fun fetchFollowingsList(userId: String?, page: Int) = remoteDataSource.fetchFollowingsList(
        userId = userId,
        pageSize = PAGE_SIZE,
        offset = PAGE_SIZE * (page - 1)
    )

    override suspend fun fetchProfileActivityList(userId: String?, page: Int) =
        remoteDataSource.fetchProfileActivityList(
            userId = userId,
            pageSize = PAGE_SIZE,
            offset = PAGE_SIZE * (page - 1)
        )

    override suspend fun fetchUserProfilePoints(userId: String?) = remoteDataSource.fetchUserProfilePoints(userId)

    /**
     * This is the only method whose data-source target has a different name: it calls
     * fetchUserProfileRankings.
     */
    override suspend fun fetchUserRankings(userId: String?) = remoteDataSource.fetchUserProfileRankings(userId)

    /**
     * Named userId/pageSize/offset come before the positional filters, which is allowed only because
     * they sit in the data source's own parameter order; reordering them breaks the call.
     */
    override suspend fun fetchRankingsList(
        userId: String?,
        page: Int,
        countryId: String?,
        teamId: String?,
        amongFollowers: Boolean?
    ) =
        remoteDataSource.fetchRankingsList(
            userId = userId,
            pageSize = PAGE_SIZE,
            offset = PAGE_SIZE * (page - 1),
            countryId,
            teamId,
            amongFollowers
        )

    override suspend fun fetchUserProfileTeams(userId: String?) = remoteDataSource.fetchUserProfileTeams(userId)

    /**
     * This is the only method here with a declared return type. All eight arguments are
     * positional, so the six selectors must stay in the data source's order, with size and offset
     * last.
     */
    override suspend fun fetchLeaguesUsersRankingsList(
        leagueId: String?,
        type: String?,
        roundId: String?,
        stageId: String?,
        seasonId: String?,
        month: String?,
        page: Int
    ): com.belneza.api.Result<UsersRankingsListsResponse> =
        remoteDataSource.fetchLeaguesUsersRankingsList(
            leagueId,
            type,
            roundId,
            stageId,
            seasonId,
            month,
            PAGE_SIZE,
            PAGE_SIZE * (page - 1)
        )

    /**
     * For example, page 2 becomes offset PAGE_SIZE. The search text and excluded ids are passed
     * through untouched.
     */
    override suspend fun fetchUsersList(search: String?, excludedUsersIds: List<String>?, page: Int) =
        remoteDataSource.fetchUsersList(search, excludedUsersIds, PAGE_SIZE, PAGE_SIZE * (page - 1))

    override suspend fun fetchUserHistory(userId: String?) = remoteDataSource.fetchUserHistory(userId)

    /**
     * Takes no page, so no offset is computed; the three ids are forwarded in the order the
     * interface declares.
     */
    override suspend fun fetchLeagueRoundHistory(userId: String?, leagueId: String?, roundStageId: String?) = remoteDataSource.fetchLeagueRoundHistory(userId, leagueId, roundStageId)

    /**
     * The three bonus calls take no arguments and forward directly.
     */
    override suspend fun fetchUserBonus() = remoteDataSource.fetchUserBonus()

    override suspend fun watchedVideos() = remoteDataSource.watchedVideos()

    override suspend fun rateApp() = remoteDataSource.rateApp()
}
