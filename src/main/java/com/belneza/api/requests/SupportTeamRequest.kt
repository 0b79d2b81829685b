package com.belneza.api.requests

/**
 * Request object used to select a team to support.
 */
data class SupportTeamRequest(val teamId: String)
