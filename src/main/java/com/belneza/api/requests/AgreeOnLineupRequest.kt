package com.belneza.api.requests

/**
 * Agree on line up request params.
 */
data class AgreeOnLineupRequest (val agreeOnLineup: Boolean)
