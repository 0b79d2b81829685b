package com.belneza.api.requests

/**
 * Request object used in updating user information.
 */
data class UpdateUserRequest(val name: String?, val picture: String?)
