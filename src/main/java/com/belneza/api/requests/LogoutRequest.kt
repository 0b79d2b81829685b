/*
 * Wraps a single non-null device id as an immutable value.
 */
package com.belneza.api.requests

data class LogoutRequest(
    val deviceId: String
)
