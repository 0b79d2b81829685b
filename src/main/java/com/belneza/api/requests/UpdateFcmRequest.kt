package com.belneza.api.requests

/**
 * Request object used to send FCM token to server.
 */
data class UpdateFcmRequest(val fcmToken: String)
