/*
 * Payload under data of a single-community reply; community stays null when absent.
 */
package com.belneza.api.responses.community

import com.google.gson.annotations.SerializedName

data class ShowCommunityData(
    @SerializedName("community")
    val community: CommunitiesItem? = null
)
