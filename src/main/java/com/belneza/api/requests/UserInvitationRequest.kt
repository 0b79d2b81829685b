package com.belneza.api.requests

/**
 * Request object for user invitation
 */
data class UserInvitationRequest(val senderId: String? = null,
                                 var deviceId: String? = null)
