package com.belneza.api.requests

import com.belneza.vo.Mention

/**
 * Request object used to share a post.
 */
data class SharePostRequest(val eventId: String?, val text: String?, val picture: String?, val mentionedUsers: List<Mention>)
