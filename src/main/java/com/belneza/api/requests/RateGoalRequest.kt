/*
 * Pairs a goal id with an integer rate; this class enforces no range.
 */
package com.belneza.api.requests

data class RateGoalRequest(
    val goalId: String,
    val rate: Int
)
