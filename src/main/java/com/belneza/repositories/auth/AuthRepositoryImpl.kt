/*
 * Implements the auth repository by wrapping each APIService call in getResult from
 * BaseDataSource, which hands the caller a Result instead of a raw response. Email login, sign-up,
 * social login and guest login then pass their Result through updateShowAds, which writes the
 * shared AdsPreferences.showAds flag from the returned user's adsFree field. Logout resets
 * SegmentManager traits once the request has finished. The remaining methods only build a request
 * object and forward it.
 */
package com.belneza.repositories.auth

import android.content.Context
import com.belneza.analytics.SegmentManager
import com.belneza.api.APIService
import com.belneza.api.BaseDataSource
import com.belneza.api.Result
import com.belneza.api.requests.ChangePasswordRequest
import com.belneza.api.requests.GuestLoginRequest
import com.belneza.api.requests.LoginRequest
import com.belneza.api.requests.LogoutRequest
import com.belneza.api.requests.ResetPasswordRequest
import com.belneza.api.requests.SignUpRequest
import com.belneza.api.requests.SocialLoginRequest
import com.belneza.api.requests.SocialLoginSocialProvider
import com.belneza.api.requests.UpdateFcmRequest
import com.belneza.api.requests.UpdateUserNicknameRequest
import com.belneza.api.requests.UserInvitationRequest
import com.belneza.api.responses.AuthResponse
import com.belneza.api.responses.BaseResponse
import com.belneza.api.responses.CountriesListResponse
import com.belneza.preferences.AdsPreferences

class AuthRepositoryImpl(
    val context: Context,
    private val apiService: APIService,
    private val adsPreferences: AdsPreferences
) : BaseDataSource(), AuthRepository {

    override suspend fun login(
        email: String,
        password: String,
        deviceId: String
    ): Result<AuthResponse> {
        // updateShowAds runs on the wrapped Result after getResult returns, so an error result
        // never reaches the ad flag.
        return getResult {
            apiService.login(LoginRequest(email, password, deviceId))
        }.also {
            it.updateShowAds()
        }
    }

    override suspend fun fetchCountriesList(): Result<CountriesListResponse> {
        return getResult {
            apiService.fetchCountriesList()
        }
    }

    override suspend fun signUp(
        name: String,
        email: String,
        countryId: String,
        password: String,
        deviceId: String,
        fcmToken: String
    ): Result<AuthResponse> {
        return getResult {
            // These arguments are positional, so they must follow SignUpRequest's constructor
            // order, which puts password before countryId, unlike this method's parameters.
            apiService.signUp(
                SignUpRequest(name, email, password, countryId, deviceId)
            )
        }.also {
            it.updateShowAds()
        }
    }

    override suspend fun updateFcmToken(deviceId: String, fcmToken: String): Result<BaseResponse> {
        return getResult {
            apiService.updateFcmToken(deviceId, UpdateFcmRequest(fcmToken))
        }
    }

    override suspend fun logout(deviceId: String): Result<BaseResponse> {
        return getResult {
            apiService.logout(LogoutRequest(deviceId))
        }.also {
            // also does not inspect the Result, so traits are reset whether the logout call
            // succeeded or failed.
            SegmentManager.resetTraits()
        }
    }

    override suspend fun loginUsingSocialAccount(
        name: String,
        email: String,
        countryIsoCode: String,
        socialId: String,
        socialToken: String,
        deviceId: String,
        profilePicUrl: String?,
        socialProvider: SocialLoginSocialProvider
    ): Result<AuthResponse> {

        // Named arguments keep the assignments correct regardless of SignUpRequest-style
        // constructor ordering, and profilePicUrl may be null.
        val request = SocialLoginRequest(
            name = name, email = email,
            countryIsoCode = countryIsoCode, socialId = socialId,
            socialToken = socialToken, deviceId = deviceId,
            socialProvider = socialProvider,
            profilePicUrl = profilePicUrl
        )

        return getResult { apiService.loginUsingSocialAccount(request) }.also {
            it.updateShowAds()
        }
    }

    override suspend fun changePassword(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Result<AuthResponse> {
        // All three passwords are forwarded unchanged; no comparison of newPassword and
        // confirmPassword happens here.
        val request = ChangePasswordRequest(
            oldPassword, newPassword, confirmPassword
        )
        return getResult {
            apiService.changePassword(request)
        }
    }

    override suspend fun resetPassword(email: String): Result<BaseResponse> {
        val request = ResetPasswordRequest(email)
        return getResult {
            apiService.resetPassword(request)
        }
    }

    override suspend fun updateUserNickname(userId: String, name: String): Result<AuthResponse> {
        val request = UpdateUserNicknameRequest(name)
        return getResult {
            apiService.updateUserNickname(userId, request)
        }
    }

    override suspend fun loginAsGuest(deviceId: String): Result<AuthResponse> {
        // Guest sessions also update the ad flag, so a guest account's adsFree value governs ads
        // the same way as a full login.
        return getResult { apiService.loginAsGuest(GuestLoginRequest(deviceId = deviceId)) }
            .also { it.updateShowAds() }
    }

    override suspend fun userInvitation(userInvitationRequest: UserInvitationRequest): Result<BaseResponse> {
        return getResult {
            apiService.userInvitation(userInvitationRequest)
        }
    }

    // Ads are shown only to users without the ads-free flag.
    private fun Result<AuthResponse>.updateShowAds() {
        // Only Success changes the flag; any other Result leaves the previously stored showAds
        // value in place.
        if (this is Result.Success) {
            with(this.data) {
                // If the response body, its data or its user is null, the let block is skipped and
                // the stored flag stays as it was. For example, a user with adsFree true sets
                // showAds to false.
                this?.data?.user?.let {
                    adsPreferences.showAds = !it.adsFree
                }
            }
        }
    }

}
