/*
 * Carries a post's id, the caller's own reaction when present, and the totals for each reaction
 * type.
 */
package com.belneza.api.responses

import com.belneza.vo.PostReactionType
import com.belneza.vo.TotalReactions

class PostReactionResponse : BaseResponse() {
    var data: PostReactionResponseData? = null

    data class PostReactionResponseData(
        var postId: String,
        val userReaction: PostReactionType? = null,
        val totalReactions: List<TotalReactions>
    )
}
