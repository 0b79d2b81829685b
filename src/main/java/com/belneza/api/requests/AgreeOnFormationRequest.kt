package com.belneza.api.requests

/**
 * Agree on formation request params.
 */
data class AgreeOnFormationRequest (val agreeOnFormation: Boolean)
