/*
 * Pairs a player id with an integer rate; this class enforces no range.
 */
package com.belneza.api.requests

data class RatePlayerRequest(
    val playerId: String,
    val rate: Int
)
