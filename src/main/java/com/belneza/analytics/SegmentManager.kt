/*
 * Sends the app's analytics to Segment, which passes them on to Firebase and Amplitude, and copies
 * user identity and push tokens into Customer.io. initializeSegmentSingletonInstance builds the
 * Segment client, stores it in the analytics field and installs it as the process singleton. It
 * must therefore run before any call that reads that field or uses Analytics.with. getUserTraits
 * builds user traits as string pairs, and handleTraitsIfExist sends them, skipping the call when
 * there is no user id. Screen and event helpers are thin wrappers that fix a section and page or
 * event name and route through screen, track and getProperties.
 */
package com.belneza.analytics

import android.content.Context
import com.adjust.sdk.Adjust
import com.belneza.firebase.FirebaseUtils
import com.belneza.managers.PreferencesManager
import com.belneza.managers.tracking.AdsTrackingManager
import com.belneza.preferences.LocalePreferences
import com.belneza.vo.User
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.segment.analytics.android.integrations.amplitude.AmplitudeIntegration
import com.segment.analytics.android.integrations.amplitude.AmplitudeSessionId
import com.segment.analytics.android.integrations.firebase.FirebaseIntegration
import io.customer.sdk.CustomerIO
import io.customer.sdk.data.request.MetricEvent
import java.util.Date

object SegmentManager {

    /**
     * Set only by initializeSegmentSingletonInstance. track, screen, resetTraits,
     * registerDeviceToken and identifyUserIfNotIdentified read it, so they throw
     * UninitializedPropertyAccessException if it has not been set yet.
     */
    private lateinit var analytics:Analytics

    /**
     * Page and section names passed to screen by the helpers below.
     */
    const val INTERACT = "Interact"
    const val RECOMMEND_SUB = "Recommend a Sub"
    const val FOLLOW_US = "Follow Us"
    const val REVIEW_OUR_APP = "Review Our App"
    const val LEARN_MORE = "Learn More"
    const val REMOVE_ADDS = "Remove Ads"
    const val RATE_GOALS = "Rate Goals"
    const val LIVE_MATCHES_SCREEN = "Live Matches"
    const val CALENDAR_VIEW_SCREEN = "Calendar View"
    const val BONUS_SCREEN_NAME = "Bonus"
    const val FAVOURITE_LEAGUES = "Favourite Leagues"
    const val FAVOURITE_TEAMS = "Favourite Teams"
    const val GUEST_ACCOUNT_NAME = "Guest Account"
    const val FORGOT_PASSWORD_NAME = "Forgot Password"
    const val SIGN_IN_FRAGMENT_NAME = "Sign In"
    const val MENU_SCREEN_NAME = "Menu"
    const val ACCOUNT_SETTINGS = "Account Settings"
    const val HOW_IT_WORKS = "How It Works?"
    const val MATCHES_SCREEN_NAME = "Matches"
    const val STATS_SCREEN = "Stats"
    const val STATS_GOAL_SCREEN = "Goals"
    const val PLAYERS_SCREEN = "Players"
    const val MATCH_DETAILS_SCREEN = "Match Details"
    const val STATISTICS = "Statistics"
    const val STANDINGS = "Standings"
    const val LINEUPS = "Lineups"
    const val TIMELINE = "Timeline"
    const val NEWS_SCREEN_NAME = "News"
    const val MATCH_DISCUSSION = "Match Discussions"
    const val MY_ANSWERS_TRIVIA = "My Answers Trivia"
    const val WINNERS_SCREEN_NAME = "Winners"
    const val RATE_PLAYERS = "Rate Players"
    const val EDIT_PROFILE_SCREEN_NAME = "Edit Profile"
    const val FIND_FRIENDS_PROFILE_SCREEN_NAME = "Find Friends"
    const val PROFILE_SCREEN_NAME = "Profile"
    const val PROFILE_POINTS_SCREEN_NAME = "Profile Points"
    const val PROFILE_ACTIVITY_SCREEN_NAME = "Profile Activity"
    const val PROFILE_TEAMS_SCREEN_NAME = "Profile Teams"
    const val PROFILE_HISTORY_SCREEN_NAME = "Profile History"
    const val WINNERS_DETAILS = "Detailed View"
    const val ACCOUNT_SETTINGS_SCREEN_NAME = "Account Settings"
    const val SIGN_UP_NAME = "Sign Up"
    const val LANGUAGE_SCREEN_NAME = "Language"

    /**
     * Event names passed to track by the helpers below.
     */
    const val NOTIFICATION_TAPPED = "Push Notification Tapped"
    const val NOTIFICATION_RECIEVED = "Push Notification Received"
    const val PROFILE_FOLLOWED = "Profile Followed"
    const val PROFILE_UNFOLLOWED = "Profile Unfollowed"
    const val SUB_RECOMMENDED_SUCCESSFULLY = "Sub Recommended"
    const val SIGNED_IN_SUCCESSFULLY = "Signed In"
    const val POST_LIKED_SUCCESSFULLY = "Post Liked"
    const val POST_DISLIKED_SUCCESSFULLY = "Post Disliked"
    const val POST_COMMENTED_SUCCESSFULLY = "Commented"
    const val SIGNED_OUT_SUCCESSFULLY = "Signed Out"
    const val POST_CREATED_SUCCESSFULLY = "Post Created"
    const val LEAGUE_ADDED = "League Added"
    const val PLAYER_RATED_SUCCESSFULLY = "Player Rated"
    const val INVITATION_SENT_SUCCESSFULLY = "Invite Sent"
    const val FEED_BACK_SUBMITTED = "Feedback Submitted"
    const val TEAM_ADDED = "Team Changed"
    const val TEAM_REMOVED = "Team Changed"
    const val SEARCH_FILTER_USED = "Searched"
    const val FILTER_USED = "Filtered"
    const val GOAL_RATED_SUCCESSFULLY = "Goal Rated"

    /**
     * Trait keys; most of them are filled by getUserTraits.
     */
    const val USER_NAME = "userName"
    const val USER_LAST_NAME = "lastName"
    const val USER_FIRST_NAME = "firstName"
    const val LIFE_TIME_POINTS = "lifetimePoints"
    const val PREMIUM_ACCOUNT = "premiumAccount"
    const val LAST_APP_OPEN = "lastAppOpen"
    const val LANGUAGE = "language"
    const val COUNTRY = "country"
    const val CREATED_AT = "createdAt"
    const val ENABLED_PUSH_NOTIFICATIONS = "enabledPushNotifications"
    const val EMAIL = "email"
    const val REFERRALS = "referrals"
    const val FAVORITE_TEAMS_IDs = "favoriteTeamsIDs"
    const val FAVORITE_TEAMS = "favoriteTeams"
    const val FAVORITE_LEAGUES = "favoriteLeagues"
    const val FAVORITE_LEAGUES_IDs = "favoriteLeaguesIDs"
    const val FANTASY_TEAM_MEMBERS = "fantasyTeamMembers"
    const val FANTASY_TEAM_NAME = "fantasyTeamName"
    const val CUSTOMER_IO_DEVICE_ID_KEY = "CIO-Delivery-Token"
    const val CUSTOMER_IO_DELIVERY_ID_KEY = "CIO-Delivery-ID"
    private const val EVENT_OPENED = "opened"
    private const val EVENT_DELIVERED = "delivered"
    private const val EVENT_DELIVERY_ID = "delivery_id"
    private const val EVENT_DEVICE_ID = "device_id"

    /**
     * Property key under which getProperties stores the screen section.
     */
    private const val SECTION = "Section"


    fun initializeSegmentSingletonInstance(context: Context) {

        // Registers the Firebase and Amplitude integrations and an Amplitude session-id
        // middleware. It also silences SDK logging and lets Segment record app lifecycle events by
        // itself.
        analytics = Analytics.Builder(context, "YOUR_SEGMENT_WRITE_KEY")
            .use(FirebaseIntegration.FACTORY)
            .use(AmplitudeIntegration.FACTORY)
            .useSourceMiddleware(AmplitudeSessionId())
            .logLevel(Analytics.LogLevel.NONE)
            .trackApplicationLifecycleEvents()
            .build()

        // Must come before any Analytics.with call, so the with calls below return this same
        // instance.
        Analytics.setSingletonInstance(analytics)

        // The token callback uses the analytics field, which is already assigned above. It hands
        // the same token to Segment, Customer.io and Adjust.
        FirebaseUtils.getFCMToken {
            registerDeviceToken(it)
            Adjust.setPushToken(it, context)
        }
        // Shares Segment's anonymous id with Adjust as a session partner parameter.
        val anonymousID = Analytics.with(context).analyticsContext.traits().anonymousId()
        Adjust.addSessionPartnerParameter("anonymous_id", anonymousID)

        // A missing device id or user id becomes an empty string before the Amplitude instance is
        // started. This means it is started even when no user is signed in.
        val deviceID = Analytics.with(context)?.analyticsContext?.device()?.get("id")?.toString() ?: ""
        val userID = Analytics.with(context)?.analyticsContext?.traits()?.userId() ?: ""
        AdsTrackingManager.initAmplitudeInstance(context, deviceID, userID)

    }

    /**
     * Stores the push token in Segment's device context and also registers it with Customer.io.
     */
    internal fun registerDeviceToken(token: String) {
        analytics.analyticsContext.putDeviceToken(token)
        registerDeviceTokenCustomerIO(token)
    }

    /**
     * Registers with Customer.io only; Segment's device context is left unchanged.
     */
    fun registerDeviceTokenCustomerIO(token: String) {
        CustomerIO.instance().registerDeviceToken(token)
    }


    /**
     * Flattens a possibly null user into string trait pairs. Every base key is always present,
     * falling back to an empty string, "False" or "0", while favourite and fantasy entries are
     * appended only when set. The name is split on single spaces: "Ann Lee" gives first name Ann
     * and last name Lee, and a one-word "Ann" gives Ann for both. lastAppOpen is stamped with the
     * current time as Date.toString text, so each call yields a new value.
     */
    private fun getUserTraits(user: User?, currentLanguage: String): MutableList<Pair<String, String>> {
        val fullName = user?.name?.split(" ")
        val firstName = fullName?.get(0) ?: ""
        val lastName = if ((fullName?.size ?: 0) > 1) {
            fullName?.get(1) ?: ""
        } else {
            fullName?.get(0) ?: ""
        }
        val currentDate = Date(System.currentTimeMillis())
        val traitsObjects: MutableList<Pair<String, String>> = mutableListOf(
            USER_NAME to (user?.name ?: ""),
            ENABLED_PUSH_NOTIFICATIONS to (user?.allowNotification?.toString() ?: "False"),
            COUNTRY to (user?.country?.name ?: ""),
            EMAIL to (user?.email ?: ""),
            LANGUAGE to currentLanguage,
            LAST_APP_OPEN to currentDate.toString(),
            LIFE_TIME_POINTS to (user?.totalPoints ?: "0"),
            PREMIUM_ACCOUNT to user?.adsFree.toString(),
            USER_FIRST_NAME to firstName,
            USER_LAST_NAME to lastName,
            REFERRALS to (user?.referrals?.toString() ?: "0")
        )
        // Optional collections are stored with toString, so each trait holds the collection's text
        // form rather than separate values.
        if (user?.favoriteLeagues != null) {
            traitsObjects.add(FAVORITE_LEAGUES to user.favoriteLeagues.toString())
        }
        if (user?.favoriteLeaguesIDs != null) {
            traitsObjects.add(FAVORITE_LEAGUES_IDs to user.favoriteLeaguesIDs.toString())
        }
        if (user?.favoriteTeams != null) {
            traitsObjects.add(FAVORITE_TEAMS to user.favoriteTeams.toString())
        }
        if (user?.favoriteTeamsIDs != null) {
            traitsObjects.add(FAVORITE_TEAMS_IDs to user.favoriteTeamsIDs.toString())
        }
        // Fantasy members are reported only when a fantasy team name exists and the member
        // collection is non-empty.
        if (user?.fantasyTeamName != null) {
            traitsObjects.add(FANTASY_TEAM_NAME to user.fantasyTeamName.toString())
            if ((user.fantasyTeamMembers?.isNotEmpty()) == true) {
                traitsObjects.add(FANTASY_TEAM_MEMBERS to user.fantasyTeamMembers.toString())
            }
        }
        return traitsObjects
    }


    /**
     * Returns only name and email, each defaulting to an empty string. Unlike getUserTraits, it
     * adds no country, language or timestamp.
     */
    fun getUserPropsWithoutCountry(user: User?): List<Pair<String, String>> {
        val traitsObjects: List<Pair<String, String>> = listOf(
            USER_NAME to (user?.name ?: ""),
            EMAIL to (user?.email ?: "")
        )
        return traitsObjects
    }

    /**
     * Reads the saved language and builds the full trait set. With the default null userId nothing
     * is sent, because handleTraitsIfExist returns early.
     */
    fun identifyUserWithTraits(context: Context, userId: String? = null, user: User?) {
        val languagePreferences = LocalePreferences(context)
        val traitsList = getUserTraits(user, languagePreferences.currentLanguage)
        handleTraitsIfExist(context, userId, traitsList)
    }

    /**
     * Shared sink for identify calls; it silently returns when userId is null or the list is null
     * or empty. A later pair with a repeated key overwrites the earlier one in the Traits map.
     */
    private fun handleTraitsIfExist(context: Context, userId: String?, traitsList: List<Pair<String, String>>?) {
        if (userId == null) return
        if (traitsList.isNullOrEmpty()) return
        val traitsMap = Traits()
        for (trait in traitsList) {
            traitsMap.put(trait.first, trait.second)
        }
        Analytics.with(context).identify(userId, traitsMap, null)
        // After identifying, the method also tracks an "Application Opened" event whenever
        // Customer.io reports no device attributes.
        val traitsCustomerIO = CustomerIO.instance().deviceAttributes
        if (traitsCustomerIO.isEmpty()) {
            Analytics.with(context).track("Application Opened")
        }

    }

    /**
     * Sends only the language trait, under the cached user's id. With no cached user the id is
     * null, so nothing is sent.
     */
    fun updateLanguageTraits(context: Context, currentLanguage: String) {
        val traitsList: List<Pair<String, String>> = listOf(Pair(LANGUAGE, currentLanguage))
        val user = PreferencesManager(context).cachedUser
        handleTraitsIfExist(context, user?.id, traitsList)
    }

    /**
     * Reads the analytics field, so initializeSegmentSingletonInstance must run first. A cached
     * user is re-identified with full traits only when Segment's stored traits lack a user id or a
     * language; otherwise the method does nothing.
     */
    fun identifyUserIfNotIdentified(context: Context) {
        val identifiedTraits: Traits = analytics.analyticsContext.traits()
        val user = PreferencesManager.getInstance(context).cachedUser
        user?.let {
            if (identifiedTraits.userId().isNullOrEmpty() || identifiedTraits.getString(LANGUAGE).isNullOrEmpty()) {
                val languagePreferences = LocalePreferences(context)
                val traitsList = getUserTraits(it, languagePreferences.currentLanguage)
                handleTraitsIfExist(context, it.id, traitsList)
            }
        }
    }

    /**
     * Identifies the cached user in Customer.io directly, not through Segment, passing the same
     * traits as a map. toMap keeps the last value for a duplicated key. When the user has a stored
     * FCM token, that token is then registered as well.
     */
    fun identifyCustomerIO(context: Context) {
        val user = PreferencesManager.getInstance(context).cachedUser
        user?.let {
            val currentLanguage = LocalePreferences(context)
            val traitsList = getUserTraits(it, currentLanguage.currentLanguage)
            CustomerIO.instance().identify(it.id, traitsList.toMap())
            it.device?.fcmToken?.let { token ->
                registerDeviceTokenCustomerIO(token)
            }
        }
    }

    /**
     * Clears identity on both sides. Segment's reset drops its stored user id and traits, and
     * Customer.io forgets the profile and its device token.
     */
    fun resetTraits() {
        analytics.reset()
        CustomerIO.instance().clearIdentify()
        CustomerIO.instance().deleteDeviceToken()
    }

    /**
     * Events with null or empty traits are sent with null properties, because no section is passed
     * to getProperties here.
     */
    fun track(eventName: String, traits: MutableList<Pair<String, String>>? = null) {
        analytics.track(eventName, getProperties(traits))

    }

    // Returns null when there are no properties and no section to report.
    private fun getProperties(
        props: MutableList<Pair<String, String>>?,
        section: String? = null,
    ): Properties? {
        // Section is written first, even when it is null, and the object is always returned when
        // props are present. For example, track with null traits gives null, while screen with
        // section "Menu" and no props gives properties holding Section = Menu.
        val propsObjects = Properties()
        propsObjects.putValue(SECTION, section)
        if (props != null && props.isNotEmpty()) {
            for (prop in props) {
                propsObjects.putValue(prop.first, prop.second)
            }
            return propsObjects
        } else {
            return if (section == null) null else propsObjects
        }
    }

    /**
     * Passes pageName as the screen name with no category. The section travels as the Section
     * property, so the same page name can be told apart by section.
     */
    fun screen(section: String? = null, pageName: String? = null, props: MutableList<Pair<String, String>>? = null) {
        analytics.screen(null, pageName, getProperties(props, section), null)
    }

    /**
     * Each screen helper below fixes a section and a page name. For example,
     * screenLanguageFragment reports page Language in section Menu.
     */
    fun screenAccountSettingsFragment() {
        screen(section = MENU_SCREEN_NAME, pageName = ACCOUNT_SETTINGS)
    }

    fun screenGameRulesFragment() {
        screen(section = MENU_SCREEN_NAME, pageName = HOW_IT_WORKS)
    }

    fun screenLanguageFragment() {
        screen(section = MENU_SCREEN_NAME, pageName = LANGUAGE_SCREEN_NAME)
    }

    fun screenRecommendSubs() {
        screen(section = MATCH_DETAILS_SCREEN, pageName = RECOMMEND_SUB)
    }

    fun screenFollowUs() {
        screen(section = MENU_SCREEN_NAME, pageName = FOLLOW_US)
    }

    fun screenReviewOurApp() {
        screen(section = MENU_SCREEN_NAME, pageName = REVIEW_OUR_APP)
    }

    fun screenLearnMore() {
        screen(section = MENU_SCREEN_NAME, pageName = LEARN_MORE)
    }

    fun screenRemoveAdds() {
        screen(section = MENU_SCREEN_NAME, pageName = REMOVE_ADDS)
    }

    fun screenRateMatchGoal() {
        screen(section = MATCH_DETAILS_SCREEN, pageName = RATE_GOALS)
    }

    fun screenAllMatchesLiveMatches() {
        screen(section = MATCHES_SCREEN_NAME, pageName = LIVE_MATCHES_SCREEN)
    }

    fun screenAllMatchesCalendarView() {
        screen(section = MATCHES_SCREEN_NAME, pageName = CALENDAR_VIEW_SCREEN)
    }

    fun screenBonusView() {
        screen(section = BONUS_SCREEN_NAME, pageName = BONUS_SCREEN_NAME)
    }

    fun screenFavouriteLeagues() {
        screen(section = ACCOUNT_SETTINGS, pageName = FAVOURITE_LEAGUES)
    }

    fun screenFavouriteTeams() {
        screen(section = ACCOUNT_SETTINGS, pageName = FAVOURITE_TEAMS)
    }

    fun screenGuestFragment() {
        screen(section = GUEST_ACCOUNT_NAME, pageName = GUEST_ACCOUNT_NAME)
    }

    fun screenGoalStats() {
        screen(section = STATS_SCREEN, pageName = STATS_GOAL_SCREEN)
    }

    fun screenForgotPassword() {
        screen(section = FORGOT_PASSWORD_NAME, pageName = SIGN_IN_FRAGMENT_NAME)
    }

    fun screenPlayerStatistics() {
        screen(section = STATS_SCREEN, pageName = PLAYERS_SCREEN)
    }

    fun screenMatchDetailsStatistics() {
        screen(section = MATCH_DETAILS_SCREEN, pageName = STATISTICS)
    }

    fun screenMatchDetailsStandings() {
        screen(section = MATCH_DETAILS_SCREEN, pageName = STANDINGS)
    }

    fun screenMatchDetailsInteract() {
        screen(section = MATCH_DETAILS_SCREEN, pageName = INTERACT)
    }

    fun screenMatchDetailsTimeLine() {
        screen(section = MATCH_DETAILS_SCREEN, pageName = TIMELINE)
    }

    fun screenMatchDetailsLines() {
        screen(section = MATCH_DETAILS_SCREEN, pageName = LINEUPS)
    }

    /**
     * This is the only screen helper that forwards extra properties; they are stored next to
     * Section.
     */
    fun screenNewsView(props: MutableList<Pair<String, String>>? = null) {
        screen(section = NEWS_SCREEN_NAME, pageName = NEWS_SCREEN_NAME, props)
    }

    fun screenMatchSocialFragment() {
        screen(section = MATCH_DETAILS_SCREEN, pageName = MATCH_DISCUSSION)
    }

    fun screenAllQuestionsFragment() {
        screen(section = BONUS_SCREEN_NAME, pageName = MY_ANSWERS_TRIVIA)
    }

    fun screenWinnersFragment() {
        screen(section = WINNERS_SCREEN_NAME, pageName = WINNERS_SCREEN_NAME)
    }

    fun screenRatePlayers() {
        screen(section = MATCH_DETAILS_SCREEN, pageName = RATE_PLAYERS)
    }

    fun screenEditProfileScreen() {
        screen(section = PROFILE_SCREEN_NAME, pageName = EDIT_PROFILE_SCREEN_NAME)
    }

    fun screenFollowUsFragment() {
        screen(section = MENU_SCREEN_NAME, pageName = FOLLOW_US)
    }

    fun screenProfileFindFriends() {
        screen(section = PROFILE_SCREEN_NAME, pageName = FIND_FRIENDS_PROFILE_SCREEN_NAME)
    }

    fun screenProfilePoints() {
        screen(section = PROFILE_SCREEN_NAME, pageName = PROFILE_POINTS_SCREEN_NAME)
    }

    fun screenProfileActivity() {
        screen(section = PROFILE_SCREEN_NAME, pageName = PROFILE_ACTIVITY_SCREEN_NAME)
    }

    fun screenProfileTeams() {
        screen(section = PROFILE_SCREEN_NAME, pageName = PROFILE_TEAMS_SCREEN_NAME)
    }

    fun screenProfileHistory() {
        screen(section = PROFILE_SCREEN_NAME, pageName = PROFILE_HISTORY_SCREEN_NAME)
    }

    fun screenWinnersDetails() {
        screen(section = WINNERS_SCREEN_NAME, pageName = WINNERS_DETAILS)
    }

    fun screenSignIn() {
        screen(section = SIGN_IN_FRAGMENT_NAME, pageName = SIGN_IN_FRAGMENT_NAME)
    }

    fun screenSignUp() {
        screen(section = SIGN_UP_NAME, pageName = SIGN_UP_NAME)
    }

    fun screenTriviaAnswers() {
        screen(section = BONUS_SCREEN_NAME, pageName = MY_ANSWERS_TRIVIA)
    }

    /**
     * Each track helper below sends a fixed event name with no properties.
     */
    fun trackRateGoals() {
        track(eventName = GOAL_RATED_SUCCESSFULLY)
    }

    fun trackFilterUsed() {
        track(eventName = FILTER_USED)
    }

    fun trackTeamAdded() {
        track(eventName = TEAM_ADDED)
    }

    fun trackTeamRemoved() {
        track(eventName = TEAM_REMOVED)
    }

    fun trackFeedbackSubmitted() {
        track(eventName = FEED_BACK_SUBMITTED)
    }

    fun trackInvitationSent() {
        track(eventName = INVITATION_SENT_SUCCESSFULLY)
    }

    fun trackPlayerRated() {
        track(eventName = PLAYER_RATED_SUCCESSFULLY)
    }

    fun trackLeagueAdded() {
        track(eventName = LEAGUE_ADDED)
    }

    fun trackPostCreated() {
        track(eventName = POST_CREATED_SUCCESSFULLY)
    }

    fun trackSignedOut() {
        track(eventName = SIGNED_OUT_SUCCESSFULLY)
    }

    fun trackLikedPost() {
        track(eventName = POST_LIKED_SUCCESSFULLY)
    }

    fun trackDisLikedPost() {
        track(eventName = POST_DISLIKED_SUCCESSFULLY)
    }

    fun trackCommented() {
        track(eventName = POST_COMMENTED_SUCCESSFULLY)
    }

    fun trackSignedIn() {
        track(eventName = SIGNED_IN_SUCCESSFULLY)
    }

    fun trackRecommendedASub() {
        track(eventName = SUB_RECOMMENDED_SUCCESSFULLY)
    }

    fun trackProfileFollowed() {
        track(eventName = PROFILE_FOLLOWED)
    }

    fun trackProfileUnFollowed() {
        track(eventName = PROFILE_UNFOLLOWED)
    }

    fun trackNotificationTapped() {
        track(eventName = NOTIFICATION_TAPPED)
    }

    fun trackNotificationRecieved() {
        track(eventName = NOTIFICATION_RECIEVED)
    }

    /**
     * Sends the delivery metric straight to Customer.io with the caller's delivery id and device
     * token; Segment is not involved.
     */
    fun trackNotificationDelivered(deliveryId: String, deviceId: String) {
        CustomerIO.instance().trackMetric(
            deliveryID = deliveryId,
            event = MetricEvent.delivered,
            deviceToken = deviceId
        )
    }

    /**
     * Works like trackNotificationDelivered but reports the opened metric.
     */
    fun trackNotificationOpened(deliveryId: String, deviceId: String) {
        CustomerIO.instance().trackMetric(
            deliveryID = deliveryId,
            event = MetricEvent.opened,
            deviceToken = deviceId
        )
    }

}
