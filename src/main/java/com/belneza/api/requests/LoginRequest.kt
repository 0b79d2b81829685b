/*
 * Holds login credentials and a device id; deviceOS defaults to "android" when omitted.
 */
package com.belneza.api.requests

data class LoginRequest(
    val email: String,
    val password: String,
    val deviceId: String,
    val deviceOS : String = "android"
)
