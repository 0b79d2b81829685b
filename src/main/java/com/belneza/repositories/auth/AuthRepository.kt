/*
 * Declares suspending account and session operations, each returning a Result. Calls that sign a
 * user in or up, or change the user's password or name, yield an AuthResponse. Logout,
 * invitations, password reset and token updates yield a plain BaseResponse, and the country list
 * has its own response type. Several calls carry a deviceId alongside the credentials.
 */
package com.belneza.repositories.auth

import com.belneza.api.Result
import com.belneza.api.requests.SocialLoginSocialProvider
import com.belneza.api.requests.UserInvitationRequest
import com.belneza.api.responses.AuthResponse
import com.belneza.api.responses.BaseResponse
import com.belneza.api.responses.CountriesListResponse

interface AuthRepository {

    suspend fun login(
        email: String,
        password: String,
        deviceId: String
    ): Result<AuthResponse>

    suspend fun loginAsGuest(deviceId: String): Result<AuthResponse>

    suspend fun signUp(
        name: String,
        email: String,
        countryId: String,
        password: String,
        deviceId: String,
        fcmToken: String
    ): Result<AuthResponse>

    /**
     * profilePicUrl is the only nullable parameter in this interface. socialProvider tells which
     * provider the socialId and socialToken come from.
     */
    suspend fun loginUsingSocialAccount(
        name: String,
        email: String,
        countryIsoCode: String,
        socialId: String,
        socialToken: String,
        deviceId: String,
        profilePicUrl: String?,
        socialProvider: SocialLoginSocialProvider,
    ): Result<AuthResponse>

    /**
     * Both newPassword and confirmPassword are passed on, and this contract itself does no
     * comparison between them.
     */
    suspend fun changePassword(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Result<AuthResponse>

    suspend fun updateUserNickname(
        userId: String,
        name: String
    ): Result<AuthResponse>

    suspend fun logout(deviceId: String): Result<BaseResponse>

    suspend fun fetchCountriesList(): Result<CountriesListResponse>

    suspend fun userInvitation(
        userInvitationRequest: UserInvitationRequest
    ): Result<BaseResponse>

    suspend fun resetPassword(email: String): Result<BaseResponse>

    /**
     * The deviceId travels with the new FCM token, so the token is sent together with the device
     * it is for.
     */
    suspend fun updateFcmToken(deviceId: String, fcmToken: String): Result<BaseResponse>
}
