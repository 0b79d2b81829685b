/*
 * Pairs a season id with a squad name; both are required.
 */
package com.belneza.api.requests.squad

data class SquadRequest(
    val seasonId: String,
    val name: String
)
