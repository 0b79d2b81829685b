/*
 * Pairs each navigation parameter constant with its literal key string, whose casing differs
 * between entries, such as "MatchID", "tab" and "season_id".
 */
package com.belneza.managers.deeplink

enum class NavigationParam(val value: String) {
    MATCH_ID("MatchID"),
    NEWS_ITEM_URL("NewsItemURL"),
    OFFER_ID("OfferID"),
    NEWS_ITEM_TITLE("NewsItemTitle"),

    TAB("tab"),

    UserID("UserID"),
    SEASON_ID("season_id"),
    SQUAD_ID("squad_id"),
    COMP_ID("CompID"),
    TEAM_ID("TeamID"),
    FANZONE_ID("fanzoneId"),
    POST_ID("postId"),
}
