package com.belneza.api.requests

/**
 * Excitement Level Request params.
 */
data class ExcitementLevelRequest(val excitementLevel: Int)
