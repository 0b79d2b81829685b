package com.belneza.api.requests

/**
 * Request object used in posting a sign-up request.
 */
data class SignUpRequest(val name: String, val email: String, val password: String, val countryId : String, val deviceId: String, val deviceOS: String = "android")
