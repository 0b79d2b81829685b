package com.belneza.api.requests

import com.google.gson.annotations.SerializedName

/**
 * Favorite Teams Request params.
 */
data class FavoriteTeamsRequest(@SerializedName("favoriteTeamIds") val favoriteTeamsIds: List<String>)
