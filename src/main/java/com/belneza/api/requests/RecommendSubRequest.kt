/*
 * Groups a team id with playerOutId and playerInId; all three are non-null strings.
 */
package com.belneza.api.requests

data class RecommendSubRequest(
    val teamId: String,
    val playerOutId: String,
    val playerInId: String
)
