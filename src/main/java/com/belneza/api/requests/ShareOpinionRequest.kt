/*
 * Pairs an event id with an opinion string; both fields are non-null.
 */
package com.belneza.api.requests

data class ShareOpinionRequest(
    val eventId: String,
    val opinion: String
)
