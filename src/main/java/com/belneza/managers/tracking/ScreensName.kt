/*
 * Maps screen identifiers, mostly named after fragments, dialogs and popups, to human-readable
 * screen names. Values need not be unique: several home-related entries share "Home Screen", so a
 * value alone cannot identify one entry.
 */
package com.belneza.managers.tracking

enum class ScreensName(val value: String) {
    //Auth
    IntroFragment("Onboarding Screen"),
    SignUpFragment("Signup Screen"),
    SignInFragment("Login Screen"),
    ForgotPasswordFragment("Forget Password Screen"),
    TermsAndConditionFragment("T&C Screen"),
    GuestAccountFragment("Continue As Guest Screen"),

    FavoriteLeaguesFragment("Favourite Leagues Screen"),
    FavoriteTeamsFragment("Favourite Teams Screen"),

    SuccessResetPasswordDialog("Reset Password success PopUp"),

    //General
    HomePagerFragment("Home Screen"),
    /**
     * AllMatchesFragment and AllMatchesPagerFragment report the same "Home Screen" name as
     * HomePagerFragment, so these three entries are merged under one screen name.
     */
    AllMatchesFragment("Home Screen"),
    AllMatchesPagerFragment("Home Screen"),
    LiveMatchesFragment("Live Matches Screen"),

    /**
     * Distinct from SideMenu below, whose value lacks the " Screen" suffix.
     */
    SideMenuNavigation("Side Menu Screen"),
    MatchesCalender("Matches Calender Popup"),
    GameRulesFragment("How it works Screen"),


    ProfilePagerFragment("Profile Screen"),
    ProfileActivityFragment("Profile Activities Screen"),
    ProfilePointsFragment("Profile Points Screen"),
    ProfileTeamsFragment("Profile Teams Screen"),
    ProfileHistoryFragment("Profile History Screen"),
    /**
     * The value ties this entry to profile history, not to the fantasy RoundMatchesListFragment
     * further down.
     */
    RoundMatchesFragment("Profile History Details Screen"),
    EditProfileFragment("Edit Profile Screen"),
    FindFriendFragment("Find Friends Screen"),
    FriendProfile("Friend Profile Fragment"),

    MarketPlaceFragment("Market Place Screen"),

    BrandDetailsFragment("Offer Details Screen"),


    SideMenu("Side Menu"),
    AccountSettingsFragment("Account Setting Screen"),
    ChangePasswordFragment("Change Password Screen"),
    LanguageFragment("Language Screen"),
    StatisticsPagerFragment("Statistics Screen"),
    FollowUsFragment("Follow Us Screen"),
    ReviewOurAppFragment("Review App Screen"),
    LearnMoreFragment("Learn More Screen"),


    MatchFragment("Match Screen"),

    MatchSocialFragment("Match Interact Screen"),
    MatchStatisticsFragment("Match Statistics Screen"),
    MatchStandingsFragment("Match Standings Screen"),
    MatchTimelineFragment("Match Timeline Screen"),
    MatchLineupsPagerFragment("Match Lineups Screen"),
    RatePlayerFragment("Rate Player Screen"),
    RateMatchGoalFragment("Rate Goal Screen"),
    RecommendSubsPagerFragment("Recommend Subs Screen"),
    PostsFragment("Match Discussions Screen"),
    CreatePostFragment("Create Post Screen"),
    PostDetailFragment("Post Details Screen"),

    PredictPopUp("Predict Popup"),

    TriviaPagerFragment("Trivia Screen"),
    TriviaAnswerPopup("Trivia Answer Popup"),
    MyAnswersFragment("Trivia My Answers Screen"),

    NewsFragment("News Screen"),
    /**
     * An activity, not a fragment, reported under the news item screen name.
     */
    WebViewActivity("News Item Screen"),

    WinnersFragment("Winners Screen"),
    RankingsFragment("Winner Per League Screen"),


    BonusFragment("Bonus Screen"),

    FantasyHomeFragment("Fantasy Screen"),
    TopPlayersFragment("Fantasy TopPlayers Screen"),
    CreateSquadNameFragment("Fantasy Create Squad Name Screen"),
    CreateSquadFragment(""),
    /**
     * These entries put a hyphen after "Fantasy", while the neighbouring entries use a space, so a
     * prefix match must allow both forms.
     */
    FantasyTransfer("Fantasy-Transfer Screen"),
    FantasyFormation("Fantasy-Formation Screen"),
    FantasySquadCreation("Fantasy-Squad creation Screen"),
    /**
     * Shares "Fantasy-Formation Screen" with FantasyFormation, so events from the two cannot be
     * separated by value.
     */
    FantasySquadEdit("Fantasy-Formation Screen"),
    CreateSquadSquadFragment("Fantasy Create Team Squad View Screen"),
    CreateSquadListFragment("Fantasy Create Team ListView Screen"),
    SelectPlayersFragment("Fantasy Select Player Screen"),
    FantasyTeamCompletePopup("Fantasy Team Complete Popup"),
    RoundMatchesListFragment("Fantasy Up coming matches Screen"),
    SelectFormationBottomSheetDialogFragment("Select Formation Dialog"),

    PlayerProfileFragment("Player Profile Screen"),

    MyPointsFragment("Fantasy-My Points"),

    //Team
    TeamInfoFragment("Teams_info"),
    TeamMatchesFragment("Teams_matches"),
    TeamSquadFragment("Teams_Squad"),
    TeamStatsFragment("Teams_Stats"),

    /**
     * Community entries name their screens without the " Screen" suffix that most entries above
     * use.
     */
    CommunityChatFragment("Fanzone"),
    CommunityDetailsFragment("Community Details"),
    CommunityPostDetailsFragment("Community Post Details"),
    FollowingsFragment("Followings page"),
    FollowersFragment("Followers page"),
}
