/*
 * Sends analytics events through Segment, each carrying the cached user's id, a timestamp and
 * device info from DeviceRequestsHelper. trackPageView sends only for page names that match a
 * ScreensName constant. It merges in a one-shot attribute map that setOptionAttributes stored
 * beforehand, then clears it. viewTeamsModuleEvent sends a fixed team-view event, and
 * trackCustomEvent sends any event name the caller gives, using Segment's anonymous id when no
 * user is cached. The pending attribute map is shared state in this singleton, so
 * setOptionAttributes has to be called just before the page view it belongs to.
 */
package com.belneza.managers.tracking

import android.content.Context
import com.facebook.devicerequests.internal.DeviceRequestsHelper
import com.belneza.api.responses.teams.TeamDto
import com.belneza.managers.PreferencesManager
import com.belneza.utils.DateUtils
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import java.util.Date

object TrackingManager {

    private const val PAGE_VIEW_EVENT = "page_view"
    private const val VIEW_TEAM_EVENT = "view_team"

    /**
     * Extra properties waiting for the next trackPageView; null means none are pending. A page
     * view that returns early for an unknown screen leaves them in place for the following one.
     */
    private var optionsAttributes: HashMap<String, String>? = null

    // Login / Register events
    const val REGISTRATION_SUCCESSFUL_EVENT = "RegistrationSuccessful"
    const val LOGIN_SUCCESSFUL_EVENT = "LoginSuccessful"
    const val REGISTRATION_STARTED_EVENT = "RegistrationStarted"
    const val SIGNED_OUT_EVENT = "SignedOut"
    const val PASSWORD_RESET_REQUESTED_EVENT = "PasswordResetRequested"
    const val PASSWORD_RESET_SUCCESSFUL_EVENT = "PasswordResetSuccessful"

    // Home events
    const val MATCH_VIEWED = "MatchViewed"
    /**
     * Several reference constants share the value "Home screen", so the sent value alone doesn't
     * show which one was used.
     */
    const val MATCH_POSTS_HOME_REFERENCE = "Home screen"
    const val MATCH_ID_KEY = "match_id"
    const val MATCH_TIME_KEY = "MatchTime"
    const val MATCH_TEAMS_KEY = "MatchTeams"
    const val MATCH_COMPETITION_KEY = "MatchCompetition"
    const val MATCH_COMPETITION_ID_KEY = "CompetitionID"
    const val MATCH_HOME_CARD_REFERENCE = "Home screen"

    // Teams module Events
    const val EVENT_TEAMS_FOLLOWED = "TeamFollowed"
    const val EVENT_TEAMS_UNFOLLOWED = "TeamUnfollowed"
    const val EVENT_USER_FOLLOWED = "UserFollowed"
    const val Evemnt_USER_UNFOLLOWED = "UserUnfollowed"
    const val TEAM_NAME_KEY = "team_name"
    const val TEAM_ID_KEY = "team_id"
    /**
     * Used as the key for the cached user's id, and in trackCustomEvent also for Segment's
     * anonymous id, so both kinds of id arrive under the same property.
     */
    const val USER_ID = "user_id"

    // Marketplace events
    const val MARKET_PLACE_OPENED = "MarketplaceOpened"
    const val MARKET_PLACE_LETS_SHOP = "MarketplaceLetsShop"
    const val MARKET_PLACE_COPY_CODE = "MarketplaceCopyCode"
    const val MARKET_PLACE_ITEM_OPENED = "MarketplaceItemOpened"
    const val MARKET_PLACE_ITEM_ID = "MarketplaceItemID"
    const val ITEM_NAME = "ItemName"
    const val ITEM_CATEGORY = "ItemCategory"
    const val ITEM_CATEGORY_ID = "category_id"
    const val URL = "URL"
    const val CODE = "Code"


    // News & Highlights module Events
    const val NEWS_PAGE_OPENED = "NewsPageOpened"
    const val HIGHLIGHTS_VIEWED = "HighlightsViewed"
    const val HIGHLIGHT_ITEM_VIEWED = "HighlightItemViewed"
    const val NEWS_ITEM_OPENED = "NewsItemOpened"
    const val NEWS_ITEM_HEADLINE = "NewsItemHeadline"
    const val NEWS_ITEM_URL = "NewsItemURL"
    const val NEWS_ITEM_POSTING_TIME = "NewsItemPostingTime"

    // Match Schedule events
    const val MATCH_SCHEDULE_VIEWED = "MatchScheduleViewed"
    const val MATCH_MATCH_SCHEDULE_REFERENCE = "matches schedule screen"
    const val MATCH_SCHEDULE_HOME_REFERENCE = "Home screen"
    const val TEAM_INFO_MATCH_SCHEDULE_REFERENCE = "Favorite team"
    const val TEAM_MATCHES_MATCH_SCHEDULE_REFERENCE = "Favorite team"

    // FanZone events
    const val FANZONE_SEARCH = "Fanzone Searched"
    const val FANZONE_MATCH_SCHEDULE_REFERENCE = "Fanzone"
    const val FANZONE_POST_ADDED = "Fanzone_Post_Added"
    const val FANZONE_POST_LIKED = "Fanzone_Post_Liked"
    const val FANZONE_POST_REPLIED = "Fanzone_Post_Replied"
    const val FANZONE_POST_SHARED = "Fanzone_Post_Shared"
    const val FANZONE_OPENED = "Fanzone_Opened"
    const val FANZONE_POST_OPENED = "Fanzone_Post_Opened"

    // Page events
    const val PAGE_NAME = "page_name"
    /**
     * These keys are added by every tracking method below, after any caller-supplied values.
     */
    const val TIME_STAMP_NAME = "time_stamp"
    const val DEVICE_INFO_NAME = "device_info"

    // Fantasy events
    const val FANTASY_VIEW_TYPE = "view"
    const val FANTASY_PITCH_VIEW = "pitch"
    const val FANTASY_LIST_VIEW = "list"

    // match discussions event
    const val MATCH_DISCUSSIONS_VIEWED = "MatchDiscussionViewed"
    const val POST_ADDED_MATCH_DISCUSSIONS = "PostAddedMatchDiscussion"
    const val POST_LIKED_MATCH_DISCUSSIONS = "PostLikedMatchDiscussion"
    const val POST_COMMENT_MATCH_DISCUSSIONS = "PostCommentedMatchDiscussion"

    // leagues followed event
    const val EVENT_LEAGUE_FOLLOWED = "LeagueFollowed"
    const val EVENT_LEAGUE_UNFOLLOWED = "LeagueUnfollowed"

    // Lineups event
    const val EVENT_LINEUP_VIEWED = "LineupsViewed"

    // Timeline event
    const val EVENT_TIME_LINE_VIEWED = "TimelineViewed"

    // match stats event
    const val EVENT_MATCH_STATS_VIEWED = "MatchStatsViewed"
    const val EVENT_SUBSTITUTION_RECOMMENDED = "SubstitutionRecommended"
    const val EVENT_GOAL_RATING = "GoalRated"
    const val EVENT_PLAYER_RATING = "PlayerRated"

    // standings event
    const val EVENT_MATCH_STANDINGS_VIEWED = "MatchStandingsViewed"

    // score predictions
    const val EVENT_PLAYER_SCORE_PREDICTED = "PlayerScoresFirstPredicted"
    const val EVENT_TEAM_SCORE_PREDICTED = "TeamScoresFirstPredicted"
    const val EVENT_MATCH_SCORE_PREDICTED = "MatchScorePredicted"

    // values
    const val GUEST = "Guest"
    /**
     * viewTeamsModuleEvent uses this as a property key that holds team.isFavorite.
     */
    const val FOLLOWED = "followed"

    fun trackPageView(pageName: String, context: Context) {

        val properties = Properties()
        // valueOf matches the enum constant's name exactly, including case, not its value. For
        // example, a name with no matching constant gives null here, and the event is dropped.
        val screenName = getScreenByName(pageName)?.value
        if (screenName == null) {
            return
        }
        properties.putValue(PAGE_NAME, getScreenByName(pageName)?.value ?: pageName)
        val user = PreferencesManager.getInstance(context).cachedUser
        // The user id is added only when both the cached user and its id are non-null; unlike
        // trackCustomEvent, there is no anonymous-id fallback here.
        user?.id?.let { properties.putValue(USER_ID, it) }
        properties.putValue(TIME_STAMP_NAME, getEnglishFormattedDate())
        properties.putValue(DEVICE_INFO_NAME, DeviceRequestsHelper.getDeviceInfo())
        // These are put after the standard keys, so an attribute named like one of them replaces
        // its value.
        optionsAttributes?.let {
            it.forEach { item -> properties.putValue(item.key, item.value) }
            // Resetting here makes the attributes apply to this page view only.
            optionsAttributes = null
        }
        // Analytics.with returns the shared Segment client for the app, so every method here sends
        // through the same instance.
        val analytics = Analytics.with(context)
        analytics.track(PAGE_VIEW_EVENT, properties)
    }

    /**
     * Stores the caller's map itself, not a copy, so changes the caller makes before the next page
     * view are sent too.
     */
    fun setOptionAttributes(optionsAttributes: HashMap<String, String>) {
        TrackingManager.optionsAttributes = optionsAttributes
    }

    /**
     * Turns the exception valueOf throws for an unknown name into null, so callers can test the
     * result instead.
     */
    fun getScreenByName(name: String): ScreensName? = try {
        ScreensName.valueOf(name)
    } catch (e: IllegalArgumentException) {
        null
    }

    /**
     * Sends the team's name and favourite flag but not its id; with no cached user id, the event
     * goes out without user_id.
     */
    fun viewTeamsModuleEvent(context: Context, team: TeamDto) {

        val properties = Properties()
        val user = PreferencesManager.getInstance(context).cachedUser
        user?.id?.let { properties.putValue(USER_ID, it) }
        properties.putValue(TIME_STAMP_NAME, getEnglishFormattedDate())
        properties.putValue(FOLLOWED, team.isFavorite)
        properties.putValue(TEAM_NAME_KEY, team.name)
        properties.putValue(DEVICE_INFO_NAME, DeviceRequestsHelper.getDeviceInfo())
        val analytics = Analytics.with(context)
        analytics.track(VIEW_TEAM_EVENT, properties)
    }

    /**
     * Adds user_id, time_stamp and device_info into the caller's own Properties object, so a
     * caller that reuses it afterwards still carries these keys.
     */
    fun trackCustomEvent(context: Context, eventName: String, properties: Properties) {

        // set user id or anonymous id
        var isUserIdAdded = false
        val user = PreferencesManager.getInstance(context).cachedUser
        user?.id?.let {
            properties.putValue(USER_ID, it)
            isUserIdAdded = true
        }

        // With no cached id, Segment's anonymous id is used instead; if the context, traits or id
        // is null at any step, the event is sent without user_id.
        if (!isUserIdAdded) {
            Analytics.with(context)
                .analyticsContext
                ?.traits()
                ?.anonymousId()
                ?.let {
                    properties.putValue(USER_ID, it)
                }
        }

        // Set after the caller's values, so a caller-supplied time_stamp or device_info is
        // overwritten.
        properties.putValue(TIME_STAMP_NAME, getEnglishFormattedDate())
        properties.putValue(DEVICE_INFO_NAME, DeviceRequestsHelper.getDeviceInfo())
        val analytics = Analytics.with(context)
        analytics.track(eventName, properties)
    }

    /* the time of the event, written with English digits whatever the device language */
    private fun getEnglishFormattedDate(): String = DateUtils.formatDate(Date(), "yyyy-MM-dd'T'HH:mm:ss")
}
