/*
 * Pairs comment content with a non-null list of Mention values, which may be empty.
 */
package com.belneza.api.requests

import com.belneza.vo.Mention

data class PostCommentRequest(
    val content: String,
    val mentionedUsers: List<Mention>
)
