package com.belneza.api.requests

/**
 * Request object used to share a photo.
 */
data class SharePhotoRequest(val eventId: String, val photoUrl: String)
