package com.belneza.api.requests

/**
 * Favorite Leagues Request params.
 */
data class FavoriteLeaguesRequest(val favoriteLeagueIds: List<String>)
