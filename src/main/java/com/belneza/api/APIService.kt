/*
 * Declares the HTTP API the app calls as a Retrofit interface, whose implementation Retrofit
 * builds at runtime from the annotations. Each method maps to one verb and relative path: @Path
 * arguments fill the braces in the path, @Query arguments are appended to the URL, and @Body
 * objects are serialized by the converter set on the Retrofit instance. Every method is a suspend
 * function, so it is called from a coroutine, and cancelling that coroutine cancels the HTTP call.
 * Most methods return Response<T>, but getCommunities, getPostsCommunity and getPostComments
 * return the body type directly and throw on a non-2xx status. Relative paths resolve against the
 * configured base URL, except in uploadFileToS3, where the @Url argument replaces it.
 */
package com.belneza.api

import com.belneza.api.requests.AgreeOnFormationRequest
import com.belneza.api.requests.AgreeOnLineupRequest
import com.belneza.api.requests.ChangeLanguageRequest
import com.belneza.api.requests.ChangePasswordRequest
import com.belneza.api.requests.ExcitementLevelRequest
import com.belneza.api.requests.FavoriteLeaguesRequest
import com.belneza.api.requests.FavoriteTeamsRequest
import com.belneza.api.requests.GuestLoginRequest
import com.belneza.api.requests.LoginRequest
import com.belneza.api.requests.LogoutRequest
import com.belneza.api.requests.PostCommentRequest
import com.belneza.api.requests.PostReactionRequest
import com.belneza.api.requests.PredictScoreRequest
import com.belneza.api.requests.PurchaseRequest
import com.belneza.api.requests.RateGoalRequest
import com.belneza.api.requests.RatePlayerRequest
import com.belneza.api.requests.RecommendSubRequest
import com.belneza.api.requests.ResetPasswordRequest
import com.belneza.api.requests.ReviewOurAppRequest
import com.belneza.api.requests.ShareOpinionRequest
import com.belneza.api.requests.SharePhotoRequest
import com.belneza.api.requests.SharePostRequest
import com.belneza.api.requests.SignUpRequest
import com.belneza.api.requests.SocialLoginRequest
import com.belneza.api.requests.SupportTeamRequest
import com.belneza.api.requests.UpdateFcmRequest
import com.belneza.api.requests.UpdateUserNicknameRequest
import com.belneza.api.requests.UpdateUserRequest
import com.belneza.api.requests.UserInvitationRequest
import com.belneza.api.requests.community.CreateCommunityPostRequest
import com.belneza.api.requests.trivia.TriviaAnswerRequestBody
import com.belneza.api.responses.AboutUsListResponse
import com.belneza.api.responses.AllPicturesListResponse
import com.belneza.api.responses.AuthResponse
import com.belneza.api.responses.AwardedPointsResponse
import com.belneza.api.responses.BaseResponse
import com.belneza.api.responses.CommentsListResponse
import com.belneza.api.responses.CountriesListResponse
import com.belneza.api.responses.CreatePostResponse
import com.belneza.api.responses.EventsListResponse
import com.belneza.api.responses.EventsWithPostsListResponse
import com.belneza.api.responses.FavoriteTeamsListResponse
import com.belneza.api.responses.FollowersListResponse
import com.belneza.api.responses.FollowingsListResponse
import com.belneza.api.responses.GoalRatesListResponse
import com.belneza.api.responses.LeagueSeasonMonthsWeeksListResponse
import com.belneza.api.responses.LeagueSeasonsListResponse
import com.belneza.api.responses.LeaguesListResponse
import com.belneza.api.responses.MatchGoalsResponse
import com.belneza.api.responses.MatchResponse
import com.belneza.api.responses.MatchesListResponse
import com.belneza.api.responses.MyPointsResponse
import com.belneza.api.responses.MyRankingResponse
import com.belneza.api.responses.OverallOpinionsListResponse
import com.belneza.api.responses.OverallRecommendationsResponse
import com.belneza.api.responses.PlayerRatesLastXMatchesResponse
import com.belneza.api.responses.PlayerRatesListResponse
import com.belneza.api.responses.PlayersListResponse
import com.belneza.api.responses.PlayersRatesResponse
import com.belneza.api.responses.PostCommentResponse
import com.belneza.api.responses.PostDetailResponse
import com.belneza.api.responses.PostReactionResponse
import com.belneza.api.responses.PostsListResponse
import com.belneza.api.responses.PresignedUrlResponse
import com.belneza.api.responses.ProfileActivityListResponse
import com.belneza.api.responses.ProfileFollowTeamResponse
import com.belneza.api.responses.ProfileTeamsResponse
import com.belneza.api.responses.PurchaseResponse
import com.belneza.api.responses.RankingsListResponse
import com.belneza.api.responses.RateGoalResponse
import com.belneza.api.responses.RatePlayerResponse
import com.belneza.api.responses.RoundLeaguesListResponse
import com.belneza.api.responses.RoundMatchesHistoryResponse
import com.belneza.api.responses.StageResponse
import com.belneza.api.responses.TeamPlayersListResponse
import com.belneza.api.responses.TeamsLeagueListResponse
import com.belneza.api.responses.TeamsListResponse
import com.belneza.api.responses.UserFollowResponse
import com.belneza.api.responses.UserHistoryPointsResponse
import com.belneza.api.responses.UserProfileResponse
import com.belneza.api.responses.UsersListResponse
import com.belneza.api.responses.UsersRankingsListsResponse
import com.belneza.api.responses.bonus.BonusResponse
import com.belneza.api.responses.community.CommunityChatResponseDto
import com.belneza.api.responses.community.CommunityInfoResponse
import com.belneza.api.responses.community.CommunityPostsResponse
import com.belneza.api.responses.community.FollowCommunityResponse
import com.belneza.api.responses.community.ShowCommunityPostResponse
import com.belneza.api.responses.community.ShowCommunityResponse
import com.belneza.api.responses.community.ToggleNotificationCommunityResponse
import com.belneza.api.responses.news.NewsResponse
import com.belneza.api.responses.teams.FollowLeagueResponse
import com.belneza.api.responses.teams.TeamDetailsResponse
import com.belneza.api.responses.teams.TeamGroupedMatchesResponse
import com.belneza.api.responses.teams.TeamSquadResponse
import com.belneza.api.responses.teams.TeamStandingsResponse
import com.belneza.api.responses.trivia.TriviaQuestionsResponse

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface APIService {

    /**
     * leagueName is non-null, so the name parameter is always sent. limit defaults to 250, so a
     * caller that passes only the name still sends limit=250. No offset is declared, so this
     * search has no paging.
     */
    @GET("leagues")
    suspend fun fetchLeaguesList(

        @Query("name")
        leagueName:String,

        @Query("limit")
        limit:Int=250

    ): Response<LeaguesListResponse>

    /**
     * The default Int.MAX_VALUE is sent as the text limit=2147483647, which asks for the whole
     * list in one request. No offset parameter exists.
     */
    @GET("countries")
    suspend fun fetchCountriesList(

        @Query("limit")
        limit:Int=Int.MAX_VALUE

    ): Response<CountriesListResponse>

    /**
     * The SignUpRequest is serialized as the request body. The reply is parsed as AuthResponse,
     * the same model used by the three login calls below.
     */
    @POST("auth/signup")
    suspend fun signUp(

        @Body
        signUpRequest: SignUpRequest

    ): Response<AuthResponse>

    @POST("auth/login")
    suspend fun login(

        @Body
        loginRequest: LoginRequest

    ): Response<AuthResponse>

    @POST("auth/social")
    suspend fun loginUsingSocialAccount(

        @Body
        socialLoginRequest: SocialLoginRequest

    ): Response<AuthResponse>

    /**
     * Guest login still posts a body object and is parsed into the same AuthResponse as the
     * account-based logins.
     */
    @POST("auth/guest")
    suspend fun loginAsGuest(

        @Body
        guestLoginRequest: GuestLoginRequest

    ): Response<AuthResponse>

    /**
     * Logout sends its data in the body, and the reply is parsed only as the generic BaseResponse.
     */
    @POST("auth/logout")
    suspend fun logout(

        @Body
        logoutRequest: LogoutRequest

    ): Response<BaseResponse>

    /**
     * Retrofit URL-encodes the deviceId before placing it in the path, so a value containing a
     * slash stays inside one path segment instead of adding a level.
     */
    @PATCH("devices/{deviceId}")
    suspend fun updateFcmToken(

        @Path("deviceId")
        deviceId:String,

        @Body
        updateFcmRequest: UpdateFcmRequest

    ): Response<BaseResponse>

    @PATCH("devices/{deviceId}/languages")
    suspend fun changeLanguage(

        @Path("deviceId")
        deviceId:String,

        @Body
        body: ChangeLanguageRequest

    ): Response<ResponseBody>

    @POST("auth/resetPassword")
    suspend fun resetPassword(

        @Body
        resetPasswordRequest: ResetPasswordRequest

    ): Response<BaseResponse>

    /**
     * Unlike resetPassword, which yields BaseResponse, a password change is parsed as
     * AuthResponse.
     */
    @POST("auth/changePassword")
    suspend fun changePassword(

        @Body
        changePasswordRequest: ChangePasswordRequest

    ): Response<AuthResponse>

    /**
     * Sends a PATCH to the same users/{userId} path as updateUserProfile. Only the body type
     * differs, so the fields sent are whatever the converter writes from
     * UpdateUserNicknameRequest.
     */
    @PATCH("users/{userId}")
    suspend fun updateUserNickname(

        @Path("userId")
        userId:String,

        @Body
        updateUserNickname: UpdateUserNicknameRequest

    ): Response<AuthResponse>

    @PATCH("users/{userId}")
    suspend fun updateUserProfile(

        @Path("userId")
        userId:String,

        @Body
        updateUserRequest: UpdateUserRequest

    ): Response<AuthResponse>

    /**
     * All four arguments are non-null, so each request carries all four parameters. live is an
     * Int, so it is sent as a number, for example live=1. For paging with limit and offset, the
     * second page of 20 items is limit=20 with offset=20.
     */
    @GET("matches")
    suspend fun fetchMatchesList(

        @Query("date")
        date:String,

        @Query("live")
        live:Int,

        @Query("limit")
        limit:Int,

        @Query("offset")
        offset:Int


    ): Response<MatchesListResponse>

    /**
     * The parameter order here is limit, offset, date, unlike fetchMatchesList, which takes date
     * first. Positional callers must follow this order. The query string lists the parameters in
     * the order they are declared.
     */
    @GET("matches/predictables")
    suspend fun fetchPredictableMatchesList(

        @Query("limit")
        limit:Int,

        @Query("offset")
        offset:Int,

        @Query("date")
        date:String

    ): Response<MatchesListResponse>

    /**
     * Only paging parameters are sent here; there is no date filter.
     */
    @GET("matches/supportedMatches")
    suspend fun fetchSupportedMatchesList(

        @Query("limit")
        limit:Int,

        @Query("offset")
        offset:Int

    ): Response<MatchesListResponse>

    /**
     * Takes only a date, with no limit or offset, so one call returns the whole result for that
     * date.
     */
    @GET("matches/highlighted")
    suspend fun fetchHighlightedMatchesList(

        @Query("date")
        date:String

    ): Response<MatchesListResponse>

    /**
     * Each of the matches/{matchId} reads below takes only the match id and differs only in
     * sub-path and response model.
     */
    @GET("matches/{matchId}")
    suspend fun fetchMatchDetails(

        @Path("matchId")
        matchId:String

    ):Response<MatchResponse>

    @GET("matches/{matchId}/players")
    suspend fun fetchPlayers(

        @Path("matchId")
        matchId:String

    ):Response<PlayersListResponse>

    @GET("matches/{matchId}/events")
    suspend fun fetchEvents(

        @Path("matchId")
        matchId:String

    ):Response<EventsListResponse>

    @GET("matches/{matchId}/eventsWithPosts")
    suspend fun fetchEventsWithPosts(

        @Path("matchId")
        matchId:String

    ):Response<EventsWithPostsListResponse>

    /**
     * The request path ends in goalRates, while the reply is parsed as MatchGoalsResponse.
     */
    @GET("matches/{matchId}/goalRates")
    suspend fun fetchGoals(

        @Path("matchId")
        matchId:String

    ):Response<MatchGoalsResponse>

    @GET("matches/{matchId}/points")
    suspend fun fetchAwardedPoints(

        @Path("matchId")
        matchId:String,

        @Query("limit")
        limit:Int?=null,

        @Query("offset")
        offset:Int?=null

    ):Response<AwardedPointsResponse>

    /**
     * Each PATCH matches/{matchId}/… action below sends one request object as the body. They
     * differ in the response model they parse.
     */
    @PATCH("matches/{matchId}/supportTeam")
    suspend fun supportTeam(

        @Path("matchId")
        matchId:String,

        @Body
        supportTeamRequest:SupportTeamRequest

    ):Response<BaseResponse>

    /**
     * The lineup, formation, excitement and score-prediction actions all return MatchResponse, the
     * model fetchMatchDetails reads, so callers can handle the reply with the same code.
     */
    @PATCH("matches/{matchId}/agreeOnLineup")
    suspend fun agreeOnTeamLineup(

        @Path("matchId")
        matchId:String,

        @Body
        agreeOnLineupRequest:AgreeOnLineupRequest

    ):Response<MatchResponse>

    @PATCH("matches/{matchId}/agreeOnFormation")
    suspend fun agreeOnTeamFormation(

        @Path("matchId")
        matchId:String,

        @Body
        agreeOnFormationRequest:AgreeOnFormationRequest

    ):Response<MatchResponse>

    @PATCH("matches/{matchId}/rateGoal")
    suspend fun updateGoalRate(

        @Path("matchId")
        matchId:String,

        @Body
        rateGoalRequest:RateGoalRequest

    ):Response<RateGoalResponse>

    /**
     * The reply uses OverallRecommendationsResponse, the same type as fetchOverallRecommendations.
     */
    @PATCH("matches/{matchId}/recommendSub")
    suspend fun recommendSub(

        @Path("matchId")
        matchId:String,

        @Body
        recommendSubRequest:RecommendSubRequest

    ):Response<OverallRecommendationsResponse>

    @PATCH("matches/{matchId}/excitementLevel")
    suspend fun updateExcitementLevel(

        @Path("matchId")
        matchId:String,

        @Body
        excitementLevelRequest:ExcitementLevelRequest

    ):Response<MatchResponse>

    @PATCH("matches/{matchId}/predictScore")
    suspend fun predictScore(

        @Path("matchId")
        matchId:String,

        @Body
        predictScoreRequest:PredictScoreRequest

    ):Response<MatchResponse>

    @PATCH("matches/{matchId}/ratePlayer")
    suspend fun ratePlayer(

        @Path("matchId")
        matchId:String,

        @Body
        ratePlayerRequest:RatePlayerRequest

    ):Response<RatePlayerResponse>

    /**
     * Sends a PATCH to a collection path rather than to a team id. The whole FavoriteTeamsRequest
     * goes in the body, and the reply is parsed as the favorite-teams list that
     * fetchFavoriteTeamsList also returns.
     */
    @PATCH("teams/favoriteTeams")
    suspend fun favoriteTeams(

        @Body
        favoriteTeamsRequest:FavoriteTeamsRequest

    ):Response<FavoriteTeamsListResponse>

    /**
     * Mirrors favoriteTeams for leagues. The reply parses as LeaguesListResponse, the same model
     * as fetchFavoriteLeagues and fetchLeaguesList.
     */
    @PATCH("leagues/favoriteLeagues")
    suspend fun updateFavoriteLeagues(

        @Body
        favoriteLeaguesRequest:FavoriteLeaguesRequest

    ):Response<LeaguesListResponse>

    /**
     * countryId and teamId are non-null, so they are always sent. amongFollowers is nullable and
     * is dropped when null. A non-null value is sent as the text true or false.
     */
    @GET("users/{userId}/rankings")
    suspend fun fetchRankingsList(

        @Path("userId")
        userId:String,

        @Query("limit")
        limit:Int,

        @Query("offset")
        offset:Int,

        @Query("countryId")
        countryId:String,

        @Query("teamId")
        teamId:String,

        @Query("amongFollowers")
        amongFollowers:Boolean?

    ):Response<RankingsListResponse>

    /**
     * The followers, following and activity lists page with non-null limit and offset, so both
     * always appear in the URL.
     */
    @GET("users/{userId}/followers")
    suspend fun fetchFollowersList(

        @Path("userId")
        userId:String,

        @Query("limit")
        limit: Int,

        @Query("offset")
        offset:Int

    ):Response<FollowersListResponse>

    @GET("users/{userId}/following")
    suspend fun fetchFollowingsList(

        @Path("userId")
        userId:String,

        @Query("limit")
        limit:Int,

        @Query("offset")
        offset:Int

    ):Response<FollowingsListResponse>

    @GET("users/{userId}/activities")
    suspend fun fetchProfileActivityList(

        @Path("userId")
        userId:String,

        @Query("limit")
        limit: Int,

        @Query("offset")
        offset:Int

    ):Response<ProfileActivityListResponse>

    @GET("users/{userId}/profile")
    suspend fun fetchUserProfile(

        @Path("userId")
        userId:String

    ):Response<UserProfileResponse>

    @GET("users/{userId}/favoriteTeams")
    suspend fun fetchUserProfileTeams(

        @Path("userId")
        userId:String

    ):Response<ProfileTeamsResponse>

    @GET("users/{userId}/myRankings")
    suspend fun fetchUserProfileRankings(

        @Path("userId")
        userId:String

    ):Response<MyRankingResponse>

    @GET("users/{userId}/points")
    suspend fun fetchUserProfilePoints(

        @Path("userId")
        userId:String

    ):Response<MyPointsResponse>

    /**
     * Following a user uses POST, while following a team, a league or a community uses PATCH. None
     * of these send a body argument, so Retrofit attaches an empty body because these verbs
     * require one.
     */
    @POST("users/{userId}/follow")
    suspend fun userFollow(

        @Path("userId")
        userId:String

    ):Response<UserFollowResponse>

    @PATCH("teams/{teamId}/follow")
    suspend fun teamFollow(

        @Path("teamId")
        teamId:String

    ):Response<ProfileFollowTeamResponse>

    @PATCH("leagues/{leagueId}/follow")
    suspend fun leagueFollow(

        @Path("leagueId")
        leagueId:String

    ):Response<FollowLeagueResponse>

    /**
     * As with fetchLeaguesList, limit defaults to 250. offset defaults to null and is then left
     * out, so a first search sends only the name and limit.
     */
    @GET("teams")
    suspend fun fetchTeamsList(

        @Query("name")
        name:String,

        @Query("limit")
        limit:Int=250,

        @Query("offset")
        offset:Int?=null
    ):Response<TeamsListResponse>

    /**
     * This overload takes no arguments and reads leagues/goalRates. The next overload, with the
     * same name, narrows the request to one league path and a required teamId query.
     */
    @GET("leagues/goalRates")
    suspend fun fetchGoalRatesList():Response<GoalRatesListResponse>

    @GET("leagues/{leagueId}/goalRates")
    suspend fun fetchGoalRatesList(

        @Path("leagueId")
        leagueId:String,

        @Query("teamId")
        teamId: String

    ):Response<GoalRatesListResponse>

    /**
     * This overload follows the same pattern as fetchGoalRatesList: with no arguments it reads
     * leagues/playerRates, and the overload with a league id adds a league path and a teamId
     * filter.
     */
    @GET("leagues/playerRates")
    suspend fun fetchPlayerRatesList():Response<PlayerRatesListResponse>

    @GET("leagues/{leagueId}/playerRates")
    suspend fun fetchPlayerRatesList(

        @Path("leagueId")
        leagueId:String,

        @Query("teamId")
        teamId: String

    ):Response<PlayerRatesListResponse>

    /**
     * leagueId is nullable. Passing null omits the parameter, so the request is just
     * players/{playerId}/lastMatches.
     */
    @GET("players/{playerId}/lastMatches")
    suspend fun fetchPlayerRatesLastXMatchesList(

        @Path("playerId")
        playerId:String,

        @Query("leagueId")
        leagueId: String?

    ):Response<PlayerRatesLastXMatchesResponse>

    @GET("teams/{teamId}/players")
    suspend fun fetchTeamPlayerList(

        @Path("teamId")
        teamId:String

    ):Response<TeamPlayersListResponse>

    @GET("leagues/{leagueId}/teams")
    suspend fun fetchTeamsLeagueList(

        @Path("leagueId")
        leagueId:String

    ):Response<TeamsLeagueListResponse>

    @GET("leagues/{leagueId}/seasons")
    suspend fun fetchLeagueSeasons(

        @Path("leagueId")
        leagueId:String

    ):Response<LeagueSeasonsListResponse>

    /**
     * Both ids fill separate path segments. Swapping the arguments would request a different
     * league and season without any error from Retrofit.
     */
    @GET("leagues/{leagueId}/seasons/{seasonId}/filter")
    suspend fun fetchLeagueSeasonMonthsWeeks(

        @Path("leagueId")
        leagueId:String,

        @Path("seasonId")
        seasonId:String

    ):Response<LeagueSeasonMonthsWeeksListResponse>

    @GET("leagues/favoriteLeagues")
    suspend fun fetchFavoriteLeagues():Response<LeaguesListResponse>

    @GET("teams/favoriteTeams")
    suspend fun fetchFavoriteTeamsList():Response<FavoriteTeamsListResponse>

    /**
     * Retrofit expands an array into a repeated parameter. For example, ["a","b"] becomes
     * excluded_users_ids=a&excluded_users_ids=b. A null array omits the parameter, and an empty
     * array adds nothing.
     */
    @GET("users")
    suspend fun fetchUsersList(

        @Query("search")
        search:String,

        @Query("excluded_users_ids")
        excludedUsersIds:Array<String>?,

        @Query("limit")
        limit: Int,

        @Query("offset")
        offset:Int
    ):Response<UsersListResponse>

    /**
     * Every filter here is a non-null String, so type, roundId, stageId, seasonId and month are
     * all sent on each call along with limit and offset.
     */
    @GET("users/rankings/leagues/{leagueId}")
    suspend fun fetchLeaguesUsersRankingsList(

        @Path("leagueId")
        leagueId:String,

        @Query("type")
        type:String,

        @Query("roundId")
        roundId:String,

        @Query("stageId")
        stageId:String,

        @Query("seasonId")
        seasonId:String,

        @Query("month")
        month:String,

        @Query("limit")
        limit: Int,

        @Query("offset")
        offset:Int

    ):Response<UsersRankingsListsResponse>

    /**
     * Posts are created under a match path, and the reply is parsed as CreatePostResponse rather
     * than as the generic BaseResponse.
     */
    @POST("matches/{matchId}/posts")
    suspend fun createPost(

        @Path("matchId")
        matchId:String,

        @Body
        sharePostRequest:SharePostRequest

    ):Response<CreatePostResponse>

    @GET("stages/{stageId}/matches")
    suspend fun fetchStage(

        @Path("stageId")
        stageId:String

    ):Response<StageResponse>

    /**
     * Uses the same leagues path as fetchLeaguesList, but sends include, limit and offset and
     * parses the reply as RoundLeaguesListResponse.
     */
    @GET("leagues")
    suspend fun fetchRoundLeaguesList(

        @Query("include")
        include:String,

        @Query("limit")
        limit:Int,

        @Query("offset")
        offset:Int

    ):Response<RoundLeaguesListResponse>

    @GET("users/{user_id}/pointsHistory")
    suspend fun fetchUserHistory(

        @Path("user_id")
        userId:String

    ):Response<UserHistoryPointsResponse>

    @GET("users/{user_id}/{league_id}/pointsHistory/{RoundStageId}")
    suspend fun fetchLeagueRoundHistory(

        @Path("user_id")
        userId:String,

        @Path("league_id")
        leagueId:String,

        @Path("RoundStageId")
        roundStageId:String

    ):Response<RoundMatchesHistoryResponse>

    /**
     * eventId is non-null and always sent. isGeneral, isFollowing, limit and offset are nullable,
     * and each one that is null is left out of the URL.
     */
    @GET("matches/{matchId}/posts")
    suspend fun fetchPostsList(

        @Path("matchId")
        matchId:String,

        @Query("eventId")
        eventId:String,

        @Query("isGeneral")
        isGeneral:Boolean?,

        @Query("isFollowing")
        isFollowing:Boolean?,

        @Query("limit")
        limit:Int?,

        @Query("offset")
        offset:Int?

    ):Response<PostsListResponse>

    @GET("matches/{matchId}/posts/{postId}")
    suspend fun fetchPostDetail(

        @Path("matchId")
        matchId:String,

        @Path("postId")
        postId:String

    ):Response<PostDetailResponse>

    /**
     * The post is addressed by both the match id and the post id, and the reaction data travels in
     * the body.
     */
    @POST("matches/{matchId}/posts/{postId}/react")
    suspend fun postReaction(

        @Path("matchId")
        matchId:String,

        @Path("postId")
        postId:String,

        @Body
        postReactionRequest:PostReactionRequest

    ):Response<PostReactionResponse>

    /**
     * Comments page with required limit and offset, under the same match and post path pair as
     * fetchPostDetail.
     */
    @GET("matches/{matchId}/posts/{postId}/comments")
    suspend fun fetchCommentsList(

        @Path("matchId")
        matchId:String,

        @Path("postId")
        postId:String,

        @Query("limit")
        limit:Int,

        @Query("offset")
        offset:Int

    ):Response<CommentsListResponse>

    @POST("matches/{matchId}/posts/{postId}/comments")
    suspend fun postComment(

        @Path("matchId")
        matchId:String,

        @Path("postId")
        postId:String,

        @Body
        postCommentRequest:PostCommentRequest

    ):Response<PostCommentResponse>

    /**
     * Sharing sends a POST with no body argument, so an empty body is sent, and the reply is
     * parsed only as BaseResponse.
     */
    @POST("matches/{matchId}/posts/{postId}/share")
    suspend fun sharePost(

        @Path("matchId")
        matchId:String,

        @Path("postId")
        postId:String

    ):Response<BaseResponse>

    /**
     * Photos are read with limit and offset and added with sharePhoto, both under
     * matches/{matchId}/photos.
     */
    @GET("matches/{matchId}/photos")
    suspend fun fetchAllPictures(

        @Path("matchId")
        matchId:String,

        @Query("limit")
        limit:Int,

        @Query("offset")
        offset:Int

    ):Response<AllPicturesListResponse>

    @POST("matches/{matchId}/photos")
    suspend fun sharePhoto(

        @Path("matchId")
        matchId:String,

        @Body
        sharePhotoRequest: SharePhotoRequest

    ):Response<BaseResponse>

    /**
     * Opinions are posted here, and fetchOverallOpinions reads them from the same path with
     * paging.
     */
    @POST("matches/{matchId}/opinions")
    suspend fun shareOpinion(

        @Path("matchId")
        matchId:String,

        @Body
        shareOpinionRequest: ShareOpinionRequest

    ):Response<BaseResponse>

    @GET("matches/{matchId}/opinions")
    suspend fun fetchOverallOpinions(

        @Path("matchId")
        matchId:String,

        @Query("limit")
        limit:Int,

        @Query("offset")
        offset:Int

    ):Response<OverallOpinionsListResponse>

    /**
     * Returns the parsed DTO directly instead of a Response, so a non-2xx status throws an
     * HttpException. Paging is by page number, not offset, and both arguments default to null. A
     * bare call therefore requests communities with no query.
     */
    @GET("communities")
    suspend fun getCommunities(

        @Query("page")
        page:Int? =null,

        @Query("search")
        search:String?=null

    ): CommunityChatResponseDto

    @GET("communities/{communityId}")
    suspend fun showCommunity(

        @Path("communityId")
        communityId:String

    ): Response<ShowCommunityResponse>

    @GET("communities/{communityId}/highlights")
    suspend fun getCommunityInfo(

        @Path("communityId")
        communityId:String

    ): Response<CommunityInfoResponse>

    /**
     * Like getCommunities, this returns the body directly and throws on an error status. A null
     * page is left out.
     */
    @GET("communities/{communityId}/posts")
    suspend fun getPostsCommunity(

        @Path("communityId")
        communityId:String,

        @Query("page")
        page:Int? =null

    ): CommunityPostsResponse

    /**
     * The comments of a community post are parsed into the same CommunityPostsResponse type as the
     * posts list, and errors throw as well.
     */
    @GET("communities/{communityId}/posts/{postId}/comments")
    suspend fun getPostComments(

        @Path("communityId")
        communityId:String,

        @Path("postId")
        postId:String,

        @Query("page")
        page:Int? =null

    ): CommunityPostsResponse

    /**
     * The toggle carries no body, so the PATCH is sent with an empty one, and the reply is parsed
     * as FollowCommunityResponse.
     */
    @PATCH("communities/{communityId}/follow")
    suspend fun toggleFollowCommunity(

        @Path("communityId")
        communityId:String

    ): Response<FollowCommunityResponse>

    @GET("communities/{communityId}/posts/{postId}")
    suspend fun showCommunityPost(

        @Path("communityId")
        communityId:String,

        @Path("postId")
        postId:String

    ): Response<ShowCommunityPostResponse>

    /**
     * The response is typed as Any, so the reply is left untyped, and its shape depends on the
     * converter.
     */
    @POST("communities/{communityId}/posts")
    suspend fun createCommunityPost(

        @Path("communityId")
        communityId:String,

        @Body
        communityPostBody: CreateCommunityPostRequest

    ): Response<Any>

    @PATCH("communities/{communityId}/toggleNotification")
    suspend fun toggleNotificationCommunity(

        @Path("communityId")
        communityId:String

    ): Response<ToggleNotificationCommunityResponse>

    /**
     * Sends the reaction as a form-encoded body field named type. A null reaction drops the field
     * and leaves an empty form.
     */
    @FormUrlEncoded
    @POST("communities/{communityId}/posts/{postId}/react")
    suspend fun reactToCommunityPost(

        @Path("communityId")
        communityId:String,

        @Path("postId")
        postId:String,

        @Field("type")
        reaction:Int?

    ): Response<Any>

    /**
     * The home feed reuses PostsListResponse, the match posts model, and pages with required limit
     * and offset.
     */
    @GET("home/feed")
    suspend fun getHomeFeed(

        @Query("limit")
        limit:Int,

        @Query("offset")
        offset:Int

    ): Response<PostsListResponse>

    /**
     * The file name is sent as the fileName query parameter, and the reply is parsed as
     * PresignedUrlResponse.
     */
    @GET("aws/s3PresignedUrl")
    suspend fun getPresignedUrl(

        @Query("fileName")
        filename: String

    ): Response<PresignedUrlResponse>

    @Headers("@: S3Request")
    @PUT
    suspend fun uploadFileToS3(

        @Url
        url: String,

        @Body
        body: RequestBody

    ): Response<ResponseBody>

    /**
     * The invitation data goes in the body, and the reply is parsed as the generic BaseResponse.
     */
    @POST("users/invitations")
    suspend fun userInvitation(

        @Body
        userInvitationRequest:UserInvitationRequest

    ):Response<BaseResponse>

    /**
     * Reading the bonus uses GET, while rateApp and watchedVideos below use POST with no body
     * argument. All three parse BonusResponse.
     */
    @GET("users/bonus")
    suspend fun userBonus():Response<BonusResponse>

    @GET("aboutUs")
    suspend fun fetchAboutUsList():Response<AboutUsListResponse>

    /**
     * The news list and the news highlights share NewsResponse and the same limit/offset paging,
     * and differ only in path.
     */
    @GET("news")
    suspend fun getNews(

        @Query("limit")
        limit: Int,

        @Query("offset")
        offset: Int

    ): Response<NewsResponse>

    @GET("news/highlights")
    suspend fun getNewsHighlights(

        @Query("limit")
        limit: Int,

        @Query("offset")
        offset: Int

    ): Response<NewsResponse>

    /**
     * Trivia questions and the user's own answers are both parsed as TriviaQuestionsResponse with
     * limit/offset paging.
     */
    @GET("trivia")
    suspend fun getTriviaQuestions(

        @Query("limit")
        limit: Int,

        @Query("offset")
        offset: Int

    ): Response<TriviaQuestionsResponse>

    /**
     * The answer is posted as a body object, and the reply is kept as a raw ResponseBody that is
     * read fully into memory.
     */
    @POST("trivia/answer")
    suspend fun answerTrivia(

        @Body
        body: TriviaAnswerRequestBody

    ): Response<ResponseBody>

    @GET("trivia/myAnswers")
    suspend fun getMyTriviaAnswers(

        @Query("limit")
        limit: Int,

        @Query("offset")
        offset: Int

    ): Response<TriviaQuestionsResponse>

    /**
     * No body argument is declared, so the POST sends an empty body.
     */
    @POST("users/bonus/rateApp")
    suspend fun rateApp(): Response<BonusResponse>

    @POST("users/bonus/watchedVideos")
    suspend fun watchedVideos(): Response<BonusResponse>

    /**
     * The purchase data goes in the body, and the reply is parsed as PurchaseResponse.
     */
    @POST("purchase")
    suspend fun purchase(

        @Body
        purchaseRequest: PurchaseRequest

    ): Response<PurchaseResponse>

    @POST("reviews")
    suspend fun reviewOurApp(

        @Body
        reviewOurAppRequest: ReviewOurAppRequest

    ): Response<BaseResponse>

    @GET("matches/{matchId}/overallRecommendations")
    suspend fun fetchOverallRecommendations(

        @Path("matchId")
        matchId:String

    ): Response<OverallRecommendationsResponse>

    @GET("teams/{id}/info")
    suspend fun getTeamDetails(

        @Path("id")
        id: String

    ): Response<TeamDetailsResponse>

    @GET("teams/{teamId}/standings")
    suspend fun getTeamStandings(

        @Path("teamId")
        teamId: String

    ): Response<TeamStandingsResponse>

    /**
     * Defaults match fetchTeamsList: limit=250 is always sent, and a null offset is left out.
     */
    @GET("teams/{id}/groupedMatches")
    suspend fun getTeamGroupMatches(

        @Path("id")
        id: String,

        @Query("limit")
        limit: Int = 250,

        @Query("offset")
        offset: Int? = null

    ): Response<TeamGroupedMatchesResponse>

    @GET("teams/{id}/squad")
    suspend fun getTeamSquad(

        @Path("id")
        id: String

    ): Response<TeamSquadResponse>

    /**
     * The trailing comma after the only parameter is legal Kotlin and does not change the request,
     * which sends just the match id in the path.
     */
    @GET("matches/{matchId}/playerRates")
    suspend fun fetchPlayersRates(

        @Path("matchId")
        matchId:String,

        ):Response<PlayersRatesResponse>
}
