/*
 * Holds exactly one non-null PostReactionType; equality compares only that value.
 */
package com.belneza.api.requests

import com.belneza.vo.PostReactionType

data class PostReactionRequest(
    val type: PostReactionType
)
