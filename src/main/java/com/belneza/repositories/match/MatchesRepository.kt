/*
 * Contract for match data: reads of a match and its players, events, goals and stage, the votes
 * and predictions sent for it, and the posts, comments, photos and opinions around it. Every
 * method suspends and returns Result of a typed response. MatchesRepositoryImp implements it by
 * delegating to MatchesRemoteDataSource, and page-based methods expect page at least 1, since page
 * 1 maps to offset 0.
 */
package com.belneza.repositories.match

import com.belneza.api.Result
import com.belneza.api.responses.AllPicturesListResponse
import com.belneza.api.responses.AwardedPointsResponse
import com.belneza.api.responses.BaseResponse
import com.belneza.api.responses.CommentsListResponse
import com.belneza.api.responses.CreatePostResponse
import com.belneza.api.responses.EventsListResponse
import com.belneza.api.responses.EventsWithPostsListResponse
import com.belneza.api.responses.MatchGoalsResponse
import com.belneza.api.responses.MatchResponse
import com.belneza.api.responses.MatchesListResponse
import com.belneza.api.responses.OverallOpinionsListResponse
import com.belneza.api.responses.OverallRecommendationsResponse
import com.belneza.api.responses.PlayersListResponse
import com.belneza.api.responses.PlayersRatesResponse
import com.belneza.api.responses.PostCommentResponse
import com.belneza.api.responses.PostDetailResponse
import com.belneza.api.responses.PostReactionResponse
import com.belneza.api.responses.PostsListResponse
import com.belneza.api.responses.RateGoalResponse
import com.belneza.api.responses.RatePlayerResponse
import com.belneza.api.responses.StageResponse
import com.belneza.vo.Mention
import com.belneza.vo.PostReactionType

/**
 * Match data access returning Result; list methods take a 1-based page, and the implementation
 * turns it into limit/offset of 25.
 */
interface MatchesRepository {

    /**
     * supportedMatches switches to the supported-matches list, which takes no date.
     */
    suspend fun fetchMatchesList(
        date: String,
        liveMatches: Boolean,
        supportedMatches: Boolean,
        page: Int
    ): Result<MatchesListResponse>

    /**
     * page comes before date here, while the data source takes limit, offset, then date.
     */
    suspend fun fetchPredictableMatchesList(page: Int, date: String): Result<MatchesListResponse>

    /**
     * Takes no page; the whole list for date comes from one call.
     */
    suspend fun fetchHighlightedMatchesList(date: String): Result<MatchesListResponse>

    suspend fun fetchMatchDetails(matchId: String): Result<MatchResponse>

    suspend fun fetchPlayers(matchId: String): Result<PlayersListResponse>

    suspend fun fetchEvents(matchId: String): Result<EventsListResponse>

    suspend fun fetchEventsWithPosts(matchId: String): Result<EventsWithPostsListResponse>

    suspend fun fetchGoals(matchId: String): Result<MatchGoalsResponse>

    suspend fun fetchAwardedPoints(matchId: String): Result<AwardedPointsResponse>

    /**
     * Both agree calls answer with the match as MatchResponse, not with a separate vote result.
     */
    suspend fun agreeOnTeamLineup(matchId: String, agree: Boolean): Result<MatchResponse>

    suspend fun agreeOnTeamFormation(matchId: String, agree: Boolean): Result<MatchResponse>

    /**
     * rate is not bounded by this contract; any Int reaches the request.
     */
    suspend fun updateGoalRate(matchId: String, goalId: String, rate: Int): Result<RateGoalResponse>

    /**
     * teamId may be null; the data source then sends an empty string.
     */
    suspend fun recommendSub(
        matchId: String,
        teamId: String?,
        playerOutId: String,
        playerInId: String
    ): Result<OverallRecommendationsResponse>

    suspend fun updateExcitementLevel(matchId: String, excitementLevel: Int): Result<MatchResponse>

    /**
     * The order here is team then player. Implementations pass them on by position, so that order
     * has to hold all the way down.
     */
    suspend fun predictScore(
        matchId: String,
        homePredictScore: Int?,
        awayPredictScore: Int?,
        firstTeamToScore: String?,
        firstPlayerToScore: String?
    ): Result<MatchResponse>

    suspend fun ratePlayer(matchId: String, playerId: String, rate: Int): Result<RatePlayerResponse>

    suspend fun fetchPlayersRates(matchId: String): Result<PlayersRatesResponse>

    /**
     * eventId, text and photoUrl are optional and reach the request as null when absent.
     */
    suspend fun createPost(
        matchId: String,
        eventId: String?,
        text: String?,
        photoUrl: String?,
        users: List<Mention>
    ): Result<CreatePostResponse>

    /**
     * Looked up by stage id, not match id.
     */
    suspend fun fetchStage(stageId: String): Result<StageResponse>

    /**
     * A null page asks for the posts without limit/offset.
     */
    suspend fun fetchPostsList(
        matchId: String,
        eventId: String?,
        isGeneral: Boolean?,
        isFollowing: Boolean?,
        page: Int? = null
    ): Result<PostsListResponse>

    suspend fun fetchPostDetail(matchId: String, postId: String): Result<PostDetailResponse>

    suspend fun postReaction(
        matchId: String,
        postId: String,
        reactionType: PostReactionType
    ): Result<PostReactionResponse>

    /**
     * page must be at least 1; page 2 maps to an offset of one page size.
     */
    suspend fun fetchCommentsList(matchId: String, postId: String, page: Int): Result<CommentsListResponse>

    suspend fun postComment(
        matchId: String,
        postId: String,
        content: String,
        mentionedUsers: List<Mention>
    ): Result<PostCommentResponse>

    suspend fun sharePost(matchId: String, postId: String): Result<BaseResponse>

    /**
     * Paged by match only, with no event filter.
     */
    suspend fun fetchAllPictures(matchId: String, page: Int): Result<AllPicturesListResponse>

    /**
     * eventId is required, unlike the optional one in createPost.
     */
    suspend fun sharePhoto(matchId: String, eventId: String, s3Link: String): Result<BaseResponse>

    suspend fun shareOpinion(matchId: String, eventId: String, opinion: String): Result<BaseResponse>

    /**
     * page must be at least 1, as for the other paged lists.
     */
    suspend fun fetchOverallOpinions(matchId: String, page: Int): Result<OverallOpinionsListResponse>

    /**
     * Unpaged, and returns the same type as recommendSub.
     */
    suspend fun fetchOverallRecommendations(matchId: String): Result<OverallRecommendationsResponse>
}
