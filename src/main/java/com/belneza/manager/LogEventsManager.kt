/*
 * Sends named analytics events to Firebase Analytics from one singleton. logInteractionName sends
 * a name chosen by the caller. logFirebaseEventScreenName sends the standard screen-view event
 * with key/value pairs from the caller. Each other public log method passes one fixed name
 * constant, without parameters, to logFirebaseEvent. That method builds a Bundle, writes a debug
 * line, and forwards the event to a FirebaseAnalytics instance that is created lazily. The only
 * state is that instance, so the methods need no call order.
 */
package com.belneza.manager

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object LogEventsManager {

    private const val EVENT_HOME_SCREEN_VISITED = "home_screen_visited"

    /**
     * Public names like this one can be read from outside the object, for example to pass to
     * logInteractionName.
     */
    const val EVENT_INTERACTED_WITH_HOME_SCREEN = "interacted_with_home_screen"
    /**
     * The same string is held by EVENT_APP_SHARE, so logTellFriendPressed and logAppShare record
     * identical events.
     */
    private const val EVENT_TELL_FRIEND = "tell_friend"
    private const val EVENT_RATE_US_MESSAGE_APPEARED = "rate_us_message_appeared"
    private const val EVENT_CHOSE_FIRST_TEAM_SCORE = "chose_first_team_score"
    private const val EVENT_CHOSE_FIRST_PLAYER_SCORE = "chose_first_player_score"
    private const val EVENT_VISITED_HOW_IT_WORKS = "how_it_works_visited"
    private const val EVENT_READ_THE_FULL_HOW_IT_WORKS = "read_the_full_how_it_works"
    private const val EVENT_VISITED_ACCOUNT_SETTINGS = "account_settings_visited"
    const val EVENT_INTERACTED_ACCOUNT_SETTINGS = "interacted_with_account_settings"
    private const val EVENT_VISITED_REVIEW_OUR_APP = "review_our_app_visited"
    private const val EVENT_VISITED_ANY_MATCH_INTERACT_SECTION = "any_match_interact_section_visited"
    private const val EVENT_VISITED_STATISTICS_INSIDE_MATCH = "statistics_inside_match_visited"
    private const val EVENT_VISITED_STANDINGS_INSIDE_MATCH = "standings_inside_match_visited"
    private const val EVENT_VISITED_TIMELINE_INSIDE_MATCH = "timeline_inside_match_visited"
    private const val EVENT_VISITED_LINEUPS_INSIDE_MATCH = "lineups_inside_match_visited"
    private const val EVENT_SEARCH_FOR_USER = "search_for_user"
    const val EVENT_INTERACTED_WITH_OTHERS_PROFILE = "interacted_with_others_profile"
    const val EVENT_INTERACTED_WITH_THEIR_OWN_PROFILE = "interacted_with_their_own_profile"
    const val EVENT_INTERACTED_WITH_NEWS = "interacted_with_news"
    const val EVENT_INTERACTED_WITH_RANKING = "interacted_with_ranking"

    const val EVENT_FIND_FRIENDS_VISITED = "find_friends_visited"
    const val EVENT_MATCH_DISCUSSION_VISITED = "match_discussion_visited"
    const val EVENT_RATE_PLAYER_SCREEN_VISITED = "rate_player_visited"
    const val EVENT_RATE_GOAL_SCREEN_VISITED = "rate_goal_visited"
    const val EVENT_RECOMMEND_SUB_SCREEN_VISITED = "recommend_sub_visited"
    const val EVENT_INTERACTED_WITH_STATS = "interacted_with_stats"
    const val EVENT_SETTINGS_VISITED = "settings_visited"

    /**
     * The submit event is separate from the visit event in EVENT_VISITED_REVIEW_OUR_APP.
     */
    private const val EVENT_SUBMITTED_REVIEW = "submitted_app_review"
    private const val EVENT_NEWS_SCREEN_VISITED = "news_visited"
    private const val SMART_LOOK_EVENT_NEWS_VISITED = "news_visited"
    private const val EVENT_RANKINGS_TAB_VISITED = "rankings_tab_visited"
    private const val EVENT_FOLLOWED_A_USER = "followed_a_user"
    private const val EVENT_PROFILE_TAB_VISITED = "profile_tab_visited"
    private const val EVENT_LIKED_DISLIKED_POST = "liked_disliked_post"
    private const val EVENT_COMMENTED_POST = "commented_post"
    private const val EVENT_SUB_RECOMMEND = "recommend_sub_done"
    private const val EVENT_PLAYER_RATE = "rate_player_done"
    private const val EVENT_GOAL_RATE = "rate_goal_done"
    private const val EVENT_SCORE_PREDICTION_DONE = "score_prediction_done"
    private const val EVENT_MATCH_DISCUSSION_DONE = "match_discussion_done"
    private const val EVENT_FOLLOW_US_PRESSED = "follow_us_pressed"
    /**
     * Same value as EVENT_TELL_FRIEND.
     */
    private const val EVENT_APP_SHARE = "tell_friend"
    private const val EVENT_TRIVIA_SCREEN_VISITED = "trivia_visited"
    private const val SMART_LOOK_EVENT_TRIVIA_VISITED = "trivia_visited"
    private const val EVENT_TRIVIA_QUESTION_ANSWERED = "trivia_question_answered"
    private const val SMART_LOOK_EVENT_HOME_SCREEN_VISITED = "home_screen_visited"
    private const val SMART_LOOK_EVENT_ENGAGEMENT_MATCHES_VISITED = "match_engagement_visited"
    private const val EVENT_STATS_VISITED = "stats_visited"

    /**
     * Firebase.analytics is resolved on the first log call, not when the object loads; Kotlin's
     * default lazy makes that first access synchronized.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }

    /**
     * With null params the bundle stays empty and the event carries no parameters. Otherwise each
     * map entry becomes a string extra, so hashMapOf("a" to "1") yields a bundle holding a=1.
     */
    private fun logFirebaseEvent(event: String, params: HashMap<String, String>? = null) {
        val bundle = Bundle()
        params?.forEach { bundle.putString(it.key, it.value) }

        // Prints the map's toString, or "null" when no params were given.
        Log.d("com.test", "LogEventsManager> logEvent> event> $event -- params> $params")
        firebaseAnalytics.logEvent(event, bundle)
    }

    /**
     * Pairs are written in list order, and Bundle.putString replaces an earlier key. For example,
     * [("screen_name","Home"),("screen_name","News")] ends as screen_name=News. Unlike
     * logFirebaseEvent, no debug line is written here.
     */
    fun logFirebaseEventScreenName(params: List<Pair<String, String>>? = null) {
        val bundle = Bundle()
        params?.forEach { bundle.putString(it.first, it.second)}
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    fun logTellFriendPressed() {
        logFirebaseEvent(EVENT_TELL_FRIEND)
    }

    /**
     * Sends "home_screen_visited".
     */
    fun logHomeScreen() {
        logFirebaseEvent(EVENT_HOME_SCREEN_VISITED)
    }

    fun logRecievedRateUsMessage() {
        logFirebaseEvent(EVENT_RATE_US_MESSAGE_APPEARED)
    }

    fun logChoseFirstTeamScore() {
        logFirebaseEvent(EVENT_CHOSE_FIRST_TEAM_SCORE)
    }

    fun logChoseFirstPlayerScore() {
        logFirebaseEvent(EVENT_CHOSE_FIRST_PLAYER_SCORE)
    }

    /**
     * Records the visit, while logReadTheFullHowItWorks records reading all of it.
     */
    fun logHowItWorkScreen() {
        logFirebaseEvent(EVENT_VISITED_HOW_IT_WORKS)
    }

    fun logReadTheFullHowItWorks() {
        logFirebaseEvent(EVENT_READ_THE_FULL_HOW_IT_WORKS)
    }

    fun logAccountSettingScreen() {
        logFirebaseEvent(EVENT_VISITED_ACCOUNT_SETTINGS)
    }

    /**
     * Sends the visit name "review_our_app_visited"; the submit event comes from
     * logSubmittedReview.
     */
    fun logReviewedOurApp() {
        logFirebaseEvent(EVENT_VISITED_REVIEW_OUR_APP)
    }

    fun logAnyMatchInteractSection() {
        logFirebaseEvent(EVENT_VISITED_ANY_MATCH_INTERACT_SECTION)
    }

    /**
     * Each of the in-match section methods (statistics, standings, timeline, lineups) sends its
     * own "..._inside_match_visited" name.
     */
    fun logStatisiticsInsideMatch() {
        logFirebaseEvent(EVENT_VISITED_STATISTICS_INSIDE_MATCH)
    }

    fun logStandingsInsideMatch() {
        logFirebaseEvent(EVENT_VISITED_STANDINGS_INSIDE_MATCH)
    }

    fun logTimelineInsideMatch() {
        logFirebaseEvent(EVENT_VISITED_TIMELINE_INSIDE_MATCH)
    }

    fun logSearchedForUser() {
        logFirebaseEvent(EVENT_SEARCH_FOR_USER)
    }

    fun logLineupsInsideMatch() {
        logFirebaseEvent(EVENT_VISITED_LINEUPS_INSIDE_MATCH)
    }

    /**
     * The name is sent unchanged and without parameters, so it must be a name Firebase accepts;
     * the public constants above are ready-made values.
     */
    fun logInteractionName(name: String) {
        logFirebaseEvent(name)
    }

    fun logSubmittedReview() {
        logFirebaseEvent(EVENT_SUBMITTED_REVIEW)
    }

    /**
     * "stats_visited" differs from the public EVENT_INTERACTED_WITH_STATS, which only
     * logInteractionName can send.
     */
    fun logStatisticsScreen() {
        logFirebaseEvent(EVENT_STATS_VISITED)
    }

    fun logRankingsScreen() {
        logFirebaseEvent(EVENT_RANKINGS_TAB_VISITED)
    }

    fun logFollowedAUser() {
        logFirebaseEvent(EVENT_FOLLOWED_A_USER)
    }

    fun logProfileScreen() {
        logFirebaseEvent(EVENT_PROFILE_TAB_VISITED)
    }

    /**
     * Uses the public settings name, so logInteractionName(EVENT_SETTINGS_VISITED) records the
     * same event.
     */
    fun logSettingsVisited() {
        logFirebaseEvent(EVENT_SETTINGS_VISITED)
    }

    fun logRatePlayerScreen() {
        logFirebaseEvent(EVENT_RATE_PLAYER_SCREEN_VISITED)
    }

    fun logRateGoalScreen() {
        logFirebaseEvent(EVENT_RATE_GOAL_SCREEN_VISITED)
    }

    /**
     * A single event name covers both likes and dislikes; the bundle carries no flag to tell them
     * apart.
     */
    fun logLikedDislikedAPost() {
        logFirebaseEvent(EVENT_LIKED_DISLIKED_POST)
    }

    fun logCommentedAPost() {
        logFirebaseEvent(EVENT_COMMENTED_POST)
    }

    fun logRecommendSubScreen() {
        logFirebaseEvent(EVENT_RECOMMEND_SUB_SCREEN_VISITED)
    }

    fun logMatchDiscussionVisited() {
        logFirebaseEvent(EVENT_MATCH_DISCUSSION_VISITED)
    }

    fun logFindFriendsVisited() {
        logFirebaseEvent(EVENT_FIND_FRIENDS_VISITED)
    }

    /**
     * The rate, recommend and prediction methods below send the "_done" names, while the
     * "_visited" ones above mark screen views.
     */
    fun logPlayerRate() {
        logFirebaseEvent(EVENT_PLAYER_RATE)
    }

    fun logGoalRate() {
        logFirebaseEvent(EVENT_GOAL_RATE)
    }

    fun logSubRecommend() {
        logFirebaseEvent(EVENT_SUB_RECOMMEND)
    }

    fun logScorePredicted() {
        logFirebaseEvent(EVENT_SCORE_PREDICTION_DONE)
    }

    /**
     * Sends "match_discussion_done"; none of these constants has a separate share-post name.
     */
    fun logSharePost() {
        logFirebaseEvent(EVENT_MATCH_DISCUSSION_DONE)
    }

    fun logFollowUsPressed() {
        logFirebaseEvent(EVENT_FOLLOW_US_PRESSED)
    }

    /**
     * Records "tell_friend", the same as logTellFriendPressed.
     */
    fun logAppShare() {
        logFirebaseEvent(EVENT_APP_SHARE)
    }

    /**
     * Sends "news_visited", the value also held by SMART_LOOK_EVENT_NEWS_VISITED.
     */
    fun logNewsVisited() {
        logFirebaseEvent(EVENT_NEWS_SCREEN_VISITED)
    }

    fun logTriviaVisited() {
        logFirebaseEvent(EVENT_TRIVIA_SCREEN_VISITED)
    }

    /**
     * Records each answered trivia question as one event with no question or answer details.
     */
    fun logTriviaQuestionAnswered() {
        logFirebaseEvent(EVENT_TRIVIA_QUESTION_ANSWERED)
    }

}
