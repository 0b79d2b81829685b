/*
 * Request body for creating a community post, with Gson field names for the parent post, picture
 * URL, topics, mentions and text. The Kotlin @Transient marks imageFile's field transient, which
 * Gson skips by default, so the local file is never put into the JSON.
 */
package com.belneza.api.requests.community

import com.google.gson.annotations.SerializedName

import java.io.File

data class CreateCommunityPostRequest(
    var communityId: String,
    var gifUrl: String? = null,
    @Transient var imageFile: File? = null,
    var assetType: CommunityPostAssetType? = null,
    @SerializedName("parentPost") var parentPostId: String? = null,
    @SerializedName("picture") var assetUrl: String? = null,
    @SerializedName("topics") var topicList: List<CommunityTopicItem>? = null,
    @SerializedName("mentionedUsers") val mentionedUsers: List<MentionedUserItem>? = null,
    @SerializedName("text") var postText: String? = null,
)
