package com.belneza.api.requests

import com.google.gson.annotations.SerializedName

/**
 * Request object used to log in using social media.
 */
data class SocialLoginRequest(val name: String, val email: String,
                              val countryIsoCode: String, val socialId: String,
                              val socialToken: String, val deviceId: String,
                              val socialProvider: SocialLoginSocialProvider = SocialLoginSocialProvider.facebook,
                              val deviceOS: String = "android", @SerializedName("picture") val profilePicUrl: String? = "")
