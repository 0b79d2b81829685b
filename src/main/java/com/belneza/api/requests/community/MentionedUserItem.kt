/*
 * A mention for Gson: a user id with start and end indices, each nullable.
 */
package com.belneza.api.requests.community

import com.google.gson.annotations.SerializedName

data class MentionedUserItem(
    @SerializedName("user") var userId: String?,
    @SerializedName("startIndex") var startIndex: Int?,
    @SerializedName("endIndex") var endIndex: Int?
)
