/*
 * Maps each match feature onto one APIService endpoint, building the request body objects from
 * plain arguments and running every call inside getResult. MatchesRepositoryImp calls it and does
 * the page arithmetic, so the list methods here take raw limit and offset. Optional arguments
 * mostly pass through as null. The two exceptions, recommendSub's teamId and fetchPostsList's
 * eventId, turn null into an empty string.
 */
package com.belneza.repositories.match

import com.belneza.api.APIService
import com.belneza.api.BaseDataSource
import com.belneza.api.Result
import com.belneza.api.requests.AgreeOnFormationRequest
import com.belneza.api.requests.AgreeOnLineupRequest
import com.belneza.api.requests.ExcitementLevelRequest
import com.belneza.api.requests.PostCommentRequest
import com.belneza.api.requests.PostReactionRequest
import com.belneza.api.requests.PredictScoreRequest
import com.belneza.api.requests.RateGoalRequest
import com.belneza.api.requests.RatePlayerRequest
import com.belneza.api.requests.RecommendSubRequest
import com.belneza.api.requests.ShareOpinionRequest
import com.belneza.api.requests.SharePhotoRequest
import com.belneza.api.requests.SharePostRequest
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
 * Remote side of the matches repository: every call goes through getResult from BaseDataSource,
 * so a thrown exception or failed response comes back as a Result. Paging arrives here already
 * turned into limit/offset.
 */
class MatchesRemoteDataSource(private val apiService: APIService) : BaseDataSource() {

    /**
     * date is sent even when live is true. limit and offset are used as given, so limit 25 with
     * offset 50 asks for the slice after the first 50 matches.
     */
    suspend fun fetchMatchesList(
        date: String,
        live: Boolean,
        limit: Int,
        offset: Int
    ): Result<MatchesListResponse> {
        return getResult {
            // The live flag travels as 1/0.
            apiService.fetchMatchesList(date, if (live) 1 else 0, limit, offset)
        }
    }

    /**
     * Unlike fetchMatchesList, no date goes out; only limit and offset reach the endpoint.
     */
    suspend fun fetchSupportedMatchesList(limit: Int, offset: Int): Result<MatchesListResponse> {
        return getResult {
            apiService.fetchSupportedMatchesList(limit, offset)
        }
    }

    /**
     * Takes limit, offset, then date, unlike fetchMatchesList where date comes first; the endpoint
     * call keeps this same order.
     */
    suspend fun fetchPredictableMatchesList(
        limit: Int,
        offset: Int,
        date: String
    ): Result<MatchesListResponse> {
        return getResult {
            apiService.fetchPredictableMatchesList(limit, offset, date)
        }
    }

    /**
     * Sends only the date; no limit or offset is part of this call.
     */
    suspend fun fetchHighlightedMatchesList(date: String): Result<MatchesListResponse> {
        return getResult {
            apiService.fetchHighlightedMatchesList(date)
        }
    }

    /**
     * The single-match reads from here to fetchAwardedPoints each pass matchId alone and differ
     * only in endpoint and response type.
     */
    suspend fun fetchMatchDetails(matchId: String): Result<MatchResponse> {
        return getResult {
            apiService.fetchMatchDetails(matchId)
        }
    }

    suspend fun fetchPlayers(matchId: String): Result<PlayersListResponse> {
        return getResult {
            apiService.fetchPlayers(matchId)
        }
    }

    suspend fun fetchEvents(matchId: String): Result<EventsListResponse> {
        return getResult {
            apiService.fetchEvents(matchId)
        }
    }

    suspend fun fetchEventsWithPosts(matchId: String): Result<EventsWithPostsListResponse> {
        return getResult {
            apiService.fetchEventsWithPosts(matchId)
        }
    }

    suspend fun fetchGoals(matchId: String): Result<MatchGoalsResponse> {
        return getResult {
            apiService.fetchGoals(matchId)
        }
    }

    suspend fun fetchAwardedPoints(matchId: String): Result<AwardedPointsResponse> {
        return getResult {
            apiService.fetchAwardedPoints(matchId)
        }
    }

    /**
     * agree is wrapped in AgreeOnLineupRequest and sent whether true or false, so one method
     * carries both answers. The formation call below follows the same shape with
     * AgreeOnFormationRequest.
     */
    suspend fun agreeOnTeamLineup(matchId: String, agree: Boolean): Result<MatchResponse> {
        return getResult {
            apiService.agreeOnTeamLineup(matchId, AgreeOnLineupRequest(agree))
        }
    }

    suspend fun agreeOnTeamFormation(matchId: String, agree: Boolean): Result<MatchResponse> {
        return getResult {
            apiService.agreeOnTeamFormation(matchId, AgreeOnFormationRequest(agree))
        }
    }

    /**
     * goalId travels inside RateGoalRequest together with rate, while matchId goes to the endpoint
     * as a separate argument. rate is passed on without any range check.
     */
    suspend fun updateGoalRate(matchId: String, goalId: String, rate: Int): Result<RateGoalResponse> {
        return getResult {
            apiService.updateGoalRate(matchId, RateGoalRequest(goalId, rate))
        }
    }

    suspend fun recommendSub(
        matchId: String,
        teamId: String?,
        playerOutId: String,
        playerInId: String
    ): Result<OverallRecommendationsResponse> {
        return getResult {
            // A null teamId is sent as an empty string, so the request's teamId is always a
            // non-null String.
            apiService.recommendSub(matchId, RecommendSubRequest(teamId ?: "", playerOutId, playerInId))
        }
    }

    /**
     * excitementLevel goes out as given inside ExcitementLevelRequest; no bounds are applied here.
     */
    suspend fun updateExcitementLevel(matchId: String, excitementLevel: Int): Result<MatchResponse> {
        return getResult {
            apiService.updateExcitementLevel(matchId, ExcitementLevelRequest(excitementLevel))
        }
    }

    suspend fun predictScore(
        matchId: String,
        homePredictScore: Int?,
        awayPredictScore: Int?,
        firstTeamToScore: String?,
        firstPlayerToScore: String?
    ): Result<MatchResponse> {
        // The request declares firstPlayerToScore before firstTeamToScore, so they are named here.
        val request = PredictScoreRequest(
            homePredictScore = homePredictScore,
            awayPredictScore = awayPredictScore,
            firstPlayerToScore = firstPlayerToScore,
            firstTeamToScore = firstTeamToScore
        )
        // Any of the four predictions may be null and stays null in the request. For example, a
        // score-only prediction carries both scores with null team and player.
        return getResult {
            apiService.predictScore(matchId, request)
        }
    }

    /**
     * Same shape as updateGoalRate: playerId and rate go in the request body, and matchId is
     * passed separately.
     */
    suspend fun ratePlayer(matchId: String, playerId: String, rate: Int): Result<RatePlayerResponse> {
        return getResult {
            apiService.ratePlayer(matchId, RatePlayerRequest(playerId, rate))
        }
    }

    suspend fun fetchPlayersRates(matchId: String): Result<PlayersRatesResponse> {
        return getResult {
            apiService.fetchPlayersRates(matchId)
        }
    }

    suspend fun createPost(
        matchId: String,
        eventId: String?,
        text: String?,
        photoUrl: String?,
        users: List<Mention>
    ): Result<CreatePostResponse> {
        // Unlike fetchPostsList, a null eventId is not replaced and reaches SharePostRequest as
        // null. The same holds for text and photoUrl, and users may be empty.
        return getResult {
            apiService.createPost(matchId, SharePostRequest(eventId, text, photoUrl, users))
        }
    }

    /**
     * The only call in this class keyed by a stage id rather than a match id.
     */
    suspend fun fetchStage(stageId: String): Result<StageResponse> {
        return getResult {
            apiService.fetchStage(stageId)
        }
    }

    suspend fun fetchPostsList(
        matchId: String,
        eventId: String?,
        isGeneral: Boolean?,
        isFollowing: Boolean?,
        limit: Int?,
        offset: Int?
    ): Result<PostsListResponse> {
        // limit and offset are nullable and passed as given; MatchesRepositoryImp sends both as
        // null when no page is asked for.
        return getResult {
            // eventId is always sent; no event filter goes out as an empty value.
            apiService.fetchPostsList(matchId, eventId ?: "", isGeneral, isFollowing, limit, offset)
        }
    }

    suspend fun fetchPostDetail(matchId: String, postId: String): Result<PostDetailResponse> {
        return getResult {
            apiService.fetchPostDetail(matchId, postId)
        }
    }

    suspend fun postReaction(
        matchId: String,
        postId: String,
        reactionType: PostReactionType
    ): Result<PostReactionResponse> {
        // The PostReactionType value is wrapped unchanged in PostReactionRequest, so its wire form
        // depends on that type.
        return getResult {
            apiService.postReaction(matchId, postId, PostReactionRequest(reactionType))
        }
    }

    suspend fun fetchCommentsList(
        matchId: String,
        postId: String,
        limit: Int,
        offset: Int
    ): Result<CommentsListResponse> {
        // Comments are paged per post: postId picks the thread, and limit and offset pick the
        // slice.
        return getResult {
            apiService.fetchCommentsList(matchId, postId, limit, offset)
        }
    }

    suspend fun postComment(
        matchId: String,
        postId: String,
        content: String,
        mentionedUsers: List<Mention>
    ): Result<PostCommentResponse> {
        // content and mentionedUsers go in one PostCommentRequest; mentions use the same Mention
        // type as createPost.
        return getResult {
            apiService.postComment(matchId, postId, PostCommentRequest(content, mentionedUsers))
        }
    }

    /**
     * Only the two ids are sent and no request object is built; the answer is a plain
     * BaseResponse.
     */
    suspend fun sharePost(matchId: String, postId: String): Result<BaseResponse> {
        return getResult {
            apiService.sharePost(matchId, postId)
        }
    }

    suspend fun fetchAllPictures(matchId: String, limit: Int, offset: Int): Result<AllPicturesListResponse> {
        return getResult {
            apiService.fetchAllPictures(matchId, limit, offset)
        }
    }

    /**
     * eventId is required here, unlike createPost, and s3Link is forwarded unchanged inside
     * SharePhotoRequest.
     */
    suspend fun sharePhoto(matchId: String, eventId: String, s3Link: String): Result<BaseResponse> {
        return getResult {
            apiService.sharePhoto(matchId, SharePhotoRequest(eventId, s3Link))
        }
    }

    /**
     * Same shape as sharePhoto, with the opinion text in place of the link.
     */
    suspend fun shareOpinion(matchId: String, eventId: String, opinion: String): Result<BaseResponse> {
        return getResult {
            apiService.shareOpinion(matchId, ShareOpinionRequest(eventId, opinion))
        }
    }

    suspend fun fetchOverallOpinions(
        matchId: String,
        limit: Int,
        offset: Int
    ): Result<OverallOpinionsListResponse> {
        // Paged like the other lists, and keyed by match only, with no event argument.
        return getResult {
            apiService.fetchOverallOpinions(matchId, limit, offset)
        }
    }

    suspend fun fetchOverallRecommendations(matchId: String): Result<OverallRecommendationsResponse> {
        // Unpaged, and answers with the same response type as recommendSub.
        return getResult {
            apiService.fetchOverallRecommendations(matchId)
        }
    }
}
