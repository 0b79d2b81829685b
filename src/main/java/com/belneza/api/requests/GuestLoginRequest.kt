package com.belneza.api.requests

/** Guest Login Request **/
data class GuestLoginRequest(val deviceId: String,
                             val deviceOS: String = "android")
