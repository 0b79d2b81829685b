/*
 * Holds analytics event tokens, mostly one per screen or tab, and sends events through the Adjust
 * SDK. logAdjustEvent builds an event from a token and attaches any optional callback parameters
 * before tracking it.
 */
package com.belneza.analytics

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

object AdjustAnalyticsUtils {

    /**
     * These are const Strings, so they can be passed as eventName to logAdjustEvent. Changing a
     * value sends events under another token; renaming a constant does not.
     */
    const val menu_account_settings_screen: String = "1ggjve"
    const val menu_language_screen: String = "7dmfnu"

    const val menu_how_it_works_screen: String = "3d3pqn"
    const val menu_follow_us_screen: String = "3if16x"
    const val menu_learn_more_screen: String = "lh10im"


    const val matches_live_screen: String = "6q7q7q"

    const val matches_calendar_view_screen: String = "z5r9yc"

    const val news_screen: String = "kkin0g"
    const val winners_screen: String = "rzyudu"

    const val bonus_screen: String = "u1egzb"

    const val menu_review_our_app_screen: String = "tpem4y"

    const val menu_remove_ads_screen: String = "t7ah41"

    const val stats_players_screen: String = "c98bo0"
    const val stats_goal_screen: String = "kftkpu"


    const val account_settings_favourite_leagues_screen: String = "dz2607"
    const val account_settings_favourite_teams_screen: String = "psli4s"


    const val sign_in_forgot_password_screen: String = "qxivnm"

    const val guest_account_screen: String = "5pzidr"

    const val match_details_interact_screen: String = "pr3jto"
    const val match_details_standings_screen: String = "au3ft2"
    const val match_details_lineups_screen: String = "kus1cg"
    const val match_details_statistics_screen: String = "t0p1ab"
    const val match_details_timeline_screen: String = "x7g4bo"
    const val match_details_recommend_sub_screen: String = "6owixl"

    const val match_details_match_discussion_screen: String = "dh49lc"

    const val bonus_my_answers_trivia_screen: String = "vlat70"

    const val match_details_rate_goal_screen: String = "2h53tp"

    /**
     * A null params map and an empty one both send the event with no callback parameters.
     */
    fun logAdjustEvent(eventName: String, params: HashMap<String, String>? = null) {
        val event = AdjustEvent(eventName)
        // HashMap iteration order is unspecified, so parameters are added in no fixed order.
        params?.forEach { (key, value) ->
            event.addCallbackParameter(key, value)
        }
        Adjust.trackEvent(event)
    }

    /**
     * logAdjustEvent does not read this constant.
     */
    const val APP_TOKEN: String = "YOUR_ADJUST_APP_TOKEN"

    /**
     * Passed like the screen tokens: logAdjustEvent(TEST_EVENT) tracks it with no parameters.
     */
    const val TEST_EVENT: String = "j3l4uk"

}
