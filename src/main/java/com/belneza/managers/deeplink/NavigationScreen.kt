/*
 * Pairs each navigation destination with the literal screen string it stands for. Match, trivia,
 * play and profile entries share underscore-joined prefixes such as "MatchPage_" or "PlayPage_".
 * Team sub-pages and the community entries use bare lowercase words.
 */
package com.belneza.managers.deeplink

enum class NavigationScreen(val value: String) {
    HOME_PAGE("HomePage"),
    MARKET_PLACE_PAGE("MarketplacePage"),
    MARKET_PLACE_OFFER_PAGE("MarketplaceOfferPage"),
    NEWS_PAGE("NewsPage"),
    MATCH_TIME_LINE_PAGE("MatchPage_TimeLineTab"),
    MATCH_INTERACT_PAGE("MatchPage_InteractTab"),
    MATCH_LINEUPS_PAGE("MatchPage_LineupsTab"),
    MATCH_STAT_PAGE("MatchPage_StatsTab"),
    MATCH_STANDING_PAGE("MatchPage_StandingsTab"),
    MATCH_RATE_PLAYERS_PAGE("MatchPage_RatePlayers"),
    MATCH_RATE_GOALS_PAGE("MatchPage_RateGoals"),
    MATCH_DISCUSSION_PAGE("MatchPage_MatchDiscussions"),
    MATCH_RECOMMEND_SUB_PAGE("MachPage_RecommendSubstitution"),
    TRIVIA_ALL_QUESTIONS_PAGE("Trivia_AllQuestions"),
    TRIVIA_MY_ANSWERS_PAGE("Trivia_MyAnswers"),
    USER_PROFILE_PAGE("UserProfilepage"),
    PROFILE_POINTS_PAGE("PointsTab"),
    PROFILE_HISTORY_PAGE("HistoryTab"),
    PROFILE_TEAMS_PAGE("TeamsTab"),
    PROFILE_FIND_FRIENDS_PAGE("FindPeopletofollowpage"),
    SPECIFIC_NEWS_ITEM_PAGE("SpecificNewsItem"),
    PLAY_PAGE("PlayPage"),
    PLAY_PAGE_PREDICT_TAP("PlayPage_Predicttab"),
    PLAY_PAGE_FANTASY_TAP("PlayPage_Fantasytab"),
    PLAY_PAGE_WINNERS_TAP("PlayPage_WinnersTab"),
    PLAY_PAGE_BONUS_TAP("PlayPage_Bonustab"),
    PLAY_PAGE_FANTASY_CREATE_SQUAD_TAP("PlayPage_Fantasy_CreateSquad"),
    PLAY_PAGE_FANTASY_MY_SQUAD_TAP("PlayPage_Fantasy_MySquad"),
    PLAY_PAGE_FANTASY_TOP_PLAYERS_TAP("PlayPage_Fantasy_TopPlayers"),
    HOW_IT_WORKS_PAGE("howitworks"),
    /**
     * STATS_PAGE's "Stats" and TEAM_STATS_PAGE's "stats" differ only in case, so a
     * case-insensitive comparison on value would not tell the two entries apart.
     */
    STATS_PAGE("Stats"),
    TEAM_PAGE("TeamPage"),
    /**
     * Team sub-page values carry no "TeamPage" prefix, unlike the underscore-joined match and play
     * sub-pages above.
     */
    TEAM_INFO_PAGE("info"),
    TEAM_MATCH_PAGE("matches"),
    TEAM_SQUAD_PAGE("squad"),
    TEAM_STATS_PAGE("stats"),

    COMMUNITY_PAGE("fanzone"),
    POSTS("posts"),
}
