/*
 * Implements MatchesRepository by forwarding each call to MatchesRemoteDataSource, adding no error
 * handling or caching of its own. The Result a caller sees is therefore the one getResult built
 * there. Pages must start at 1: page 1 gives offset 0, page 4 gives 3 * PAGE_SIZE, and page 0
 * would give a negative offset.
 */
package com.belneza.repositories.match

import com.belneza.api.BaseDataSource
import com.belneza.api.Result
import com.belneza.api.responses.MatchesListResponse
import com.belneza.vo.Mention
import com.belneza.vo.PostReactionType

/**
 * Pure delegation to the remote data source, which already returns Result values; only pages are
 * turned into limit 25 and offset 25 * (page - 1) here.
 */
class MatchesRepositoryImp(
    private val dataSource: MatchesRemoteDataSource
) : BaseDataSource(), MatchesRepository {

    /**
     * supportedMatches wins over liveMatches; when it is true, date and liveMatches are dropped
     * and only the page is used.
     */
    override suspend fun fetchMatchesList(
        date: String,
        liveMatches: Boolean,
        supportedMatches: Boolean,
        page: Int
    ): Result<MatchesListResponse> =
        if (supportedMatches) {
            // Example: page 2 asks for PAGE_SIZE rows starting at offset PAGE_SIZE.
            dataSource.fetchSupportedMatchesList(PAGE_SIZE, PAGE_SIZE * (page - 1))
        } else {
            dataSource.fetchMatchesList(date, liveMatches, PAGE_SIZE, PAGE_SIZE * (page - 1))
        }

    /**
     * Reorders arguments: page and date come in, and limit, offset and date go out.
     */
    override suspend fun fetchPredictableMatchesList(page: Int, date: String) =
        dataSource.fetchPredictableMatchesList(PAGE_SIZE, PAGE_SIZE * (page - 1), date)

    override suspend fun fetchHighlightedMatchesList(date: String) =
        dataSource.fetchHighlightedMatchesList(date)

    /**
     * From here to fetchAwardedPoints each read only forwards matchId. The inferred return type
     * must match the one the interface declares, so a change in the data source's type stops
     * compiling here.
     */
    override suspend fun fetchMatchDetails(matchId: String) = dataSource.fetchMatchDetails(matchId)

    override suspend fun fetchPlayers(matchId: String) = dataSource.fetchPlayers(matchId)

    override suspend fun fetchEvents(matchId: String) = dataSource.fetchEvents(matchId)

    override suspend fun fetchEventsWithPosts(matchId: String) = dataSource.fetchEventsWithPosts(matchId)

    override suspend fun fetchGoals(matchId: String) = dataSource.fetchGoals(matchId)

    override suspend fun fetchAwardedPoints(matchId: String) = dataSource.fetchAwardedPoints(matchId)

    override suspend fun agreeOnTeamLineup(matchId: String, agree: Boolean) =
        dataSource.agreeOnTeamLineup(matchId, agree)

    override suspend fun agreeOnTeamFormation(matchId: String, agree: Boolean) =
        dataSource.agreeOnTeamFormation(matchId, agree)

    override suspend fun updateGoalRate(matchId: String, goalId: String, rate: Int) =
        dataSource.updateGoalRate(matchId, goalId, rate)

    /**
     * A null teamId is passed on as null; the data source turns it into an empty string.
     */
    override suspend fun recommendSub(matchId: String, teamId: String?, playerOutId: String, playerInId: String) =
        dataSource.recommendSub(matchId, teamId, playerOutId, playerInId)

    override suspend fun updateExcitementLevel(matchId: String, excitementLevel: Int) =
        dataSource.updateExcitementLevel(matchId, excitementLevel)

    /**
     * Arguments are passed by position, so the team-then-player order must match the data source
     * signature. Both are String?, so a swap would still compile.
     */
    override suspend fun predictScore(
        matchId: String,
        homePredictScore: Int?,
        awayPredictScore: Int?,
        firstTeamToScore: String?,
        firstPlayerToScore: String?
    ) = dataSource.predictScore(matchId, homePredictScore, awayPredictScore, firstTeamToScore, firstPlayerToScore)

    override suspend fun ratePlayer(matchId: String, playerId: String, rate: Int) =
        dataSource.ratePlayer(matchId, playerId, rate)

    override suspend fun fetchPlayersRates(matchId: String) = dataSource.fetchPlayersRates(matchId)

    override suspend fun createPost(
        matchId: String,
        eventId: String?,
        text: String?,
        photoUrl: String?,
        users: List<Mention>
    ) = dataSource.createPost(matchId, eventId, text, photoUrl, users)

    override suspend fun fetchStage(stageId: String) = dataSource.fetchStage(stageId)

    /**
     * A null page sends neither limit nor offset.
     */
    override suspend fun fetchPostsList(
        matchId: String,
        eventId: String?,
        isGeneral: Boolean?,
        isFollowing: Boolean?,
        page: Int?
    ) = dataSource.fetchPostsList(
        matchId,
        eventId,
        isGeneral,
        isFollowing,
        page?.let { PAGE_SIZE },
        page?.let { PAGE_SIZE * (it - 1) }
    )

    override suspend fun fetchPostDetail(matchId: String, postId: String) =
        dataSource.fetchPostDetail(matchId, postId)

    override suspend fun postReaction(matchId: String, postId: String, reactionType: PostReactionType) =
        dataSource.postReaction(matchId, postId, reactionType)

    /**
     * Same conversion for comments: page 3 asks for offset 2 * PAGE_SIZE within that post's
     * comments.
     */
    override suspend fun fetchCommentsList(matchId: String, postId: String, page: Int) =
        dataSource.fetchCommentsList(matchId, postId, PAGE_SIZE, PAGE_SIZE * (page - 1))

    override suspend fun postComment(matchId: String, postId: String, content: String, mentionedUsers: List<Mention>) =
        dataSource.postComment(matchId, postId, content, mentionedUsers)

    override suspend fun sharePost(matchId: String, postId: String) = dataSource.sharePost(matchId, postId)

    /**
     * Pictures use the same PAGE_SIZE as every other list here, so a page-size change applies to
     * all of them at once.
     */
    override suspend fun fetchAllPictures(matchId: String, page: Int) =
        dataSource.fetchAllPictures(matchId, PAGE_SIZE, PAGE_SIZE * (page - 1))

    override suspend fun sharePhoto(matchId: String, eventId: String, s3Link: String) =
        dataSource.sharePhoto(matchId, eventId, s3Link)

    override suspend fun shareOpinion(matchId: String, eventId: String, opinion: String) =
        dataSource.shareOpinion(matchId, eventId, opinion)

    /**
     * Opinions are paged the same way, so page must be at least 1.
     */
    override suspend fun fetchOverallOpinions(matchId: String, page: Int) =
        dataSource.fetchOverallOpinions(matchId, PAGE_SIZE, PAGE_SIZE * (page - 1))

    override suspend fun fetchOverallRecommendations(matchId: String) =
        dataSource.fetchOverallRecommendations(matchId)
}
