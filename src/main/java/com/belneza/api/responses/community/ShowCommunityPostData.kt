/*
 * Payload under data of a single-post reply; post stays null when absent.
 */
package com.belneza.api.responses.community

import com.google.gson.annotations.SerializedName

data class ShowCommunityPostData(
    @SerializedName("post")
    val post: PostsItem? = null
)
