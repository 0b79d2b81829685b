/*
 * Keeps the logged-in user and several app flags in the default SharedPreferences of the given
 * context. The user is stored as Gson JSON under one key and is read back and parsed on every
 * access, so the read-only properties reflect what is stored at that moment. Changes to the user
 * go through cacheUser, which calls SegmentManager only when the user differs from the stored one.
 * Creating an instance runs updateNewUserHandled, which clears the first-login, guest and
 * registration flags; getInstance creates one instance on its first call and returns that same
 * instance afterwards.
 */
package com.belneza.managers

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.preference.PreferenceManager
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.vo.User
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class PreferencesManager(private val mContext: Context) {
    private val TAG = "PreferencesManager"


    companion object {
        /**
         * Once set, this instance keeps the Context passed on the first getInstance call for as
         * long as the companion holds it.
         */
        private var instance: PreferencesManager? = null

        @JvmStatic
        fun getInstance(
            context: Context
        ): PreferencesManager {
            // Only the first call's context is used; contexts passed on later calls are ignored.
            if (instance == null) {
                instance = PreferencesManager(context)
            }
            return instance!!
        }

        private const val USER_KEY = "USER_KEY"
        private const val GUEST_LOGIN_KEY = "GUEST_LOGIN_KEY"
        private const val USER_REGISTER_KEY = "USER_REGISTER_KEY"
        /**
         * The stored key string differs from the constant name, and changing it would stop values
         * already saved under it from being read.
         */
        private const val FAVORITE_LEAGUES_KEY = "MATCH_PREFERENCES_KEY"
        private const val GUEST_LOGIN_REQUEST_KEY = "GUEST_LOGIN_REQUEST_KEY"
        private const val USER_GUIDE_DISPLAY_KEY = "USER_GUIDE_DISPLAY_KEY"
        private const val RELOAD_STATISTICS_KEY = "RELOAD_STATISTICS_KEY"
    }

    init {
        // Every construction resets new-user state, so isNewUser returns false until one of its
        // flags is written again.
        updateNewUserHandled()
    }

    /**
     * The JvmName overrides keep these getters from clashing on the JVM with the same-named get
     * functions below.
     */
    val cachedUser: User? @JvmName("cachedUserProperty") get() = getCachedUser()
    val authToken: String @JvmName("authTokenProperty") get() = getAuthToken()
    val isNewUser: Boolean @JvmName("isNewUserProperty") get() = isNewUser()
    val userGuideDisplay: Boolean @JvmName("userGuideDisplayProperty") get() = getUserGuideDisplay()

    fun getCachedUser(): User? {
        // The anonymous TypeToken subclass gives Gson the concrete User type to parse into.
        val type = object : TypeToken<User>() {}.type
        return getCachedObject(USER_KEY, type) as User?
    }

    fun cacheUser(user: User) {
        //Track User
        val oldUser = getCachedUser()
        // On the first cache oldUser is null, so identify always runs; an equal user skips it.
        if (user != oldUser) {
            SegmentManager.identifyUserWithTraits(mContext, user.id, user)
        }
        cacheObject(user, USER_KEY)
    }

    fun getAuthToken(): String {
        // Returns an empty string when no user is stored or the user has no token.
        return getCachedUser()?.authToken ?: ""
    }

    private fun getCachedObject(key: String, type: Type): Any? {
        val objectStr = getPreferences().getString(key, null)
        // Returns null when nothing is stored under the key.
        return objectStr?.let { Gson().fromJson(it, type) }
    }

    private fun cacheObject(`object`: Any?, key: String) {
        val objectStr = Gson().toJson(`object`)
        // apply updates the in-memory preferences at once and writes to disk in the background.
        getPreferences().edit().putString(key, objectStr).apply()
    }

    fun getPreferences(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(mContext)
    }

    fun logout() {
        try {
            // clear removes every key in these preferences, so after logout getUserGuideDisplay
            // returns true again and hasGuestLoginRequest returns false.
            getPreferences().edit()?.clear()?.apply()
        } catch (e: Exception) {
            Log.e(TAG, "logout: $e")
        }
    }

    fun isUserLoggedIn(): Boolean {
        return getCachedUser() != null
    }

    fun cacheUserRegister(newUser: Boolean) {
        getPreferences().edit().putBoolean(USER_REGISTER_KEY, newUser).apply()
    }

    fun isNewUser(): Boolean {
        // True if any one source says so, e.g. a stored user with firstLogin true makes this true
        // even when both flags are false.
        return getPreferences().getBoolean(USER_REGISTER_KEY, false) || getCachedUser()?.firstLogin ?: false || isGuestLogin()
    }

    fun cacheReloadStatistics(reload: Boolean) {
        getPreferences().edit().putBoolean(RELOAD_STATISTICS_KEY, reload).apply()
    }

    fun reloadStatistics(): Boolean {
        return getPreferences().getBoolean(RELOAD_STATISTICS_KEY, false)
    }

    fun clearReloadStatisticsRequest()  {
        getPreferences().edit().remove(RELOAD_STATISTICS_KEY).apply()
    }

    fun updateCachedUserName(name: String) {
        // Requires a stored user; with none, the !! throws.
        val cachedUser = getCachedUser()!!
        cachedUser.name = name

        // update and cache user
        cacheUser(cachedUser)
    }

    fun updateCachedUserPicture(picture: String?) {
        val cachedUser = getCachedUser()!!
        cachedUser.picture = picture

        // update and cache user
        cacheUser(cachedUser)
    }

    fun cacheGuestLogin(guestUser: Boolean) {
        getPreferences().edit().putBoolean(GUEST_LOGIN_KEY, guestUser).apply()
    }

    private fun isGuestLogin(): Boolean {
        return getPreferences().getBoolean(GUEST_LOGIN_KEY, false)
    }

    fun updateNewUserHandled() {
        val cachedUser = getCachedUser()
        if (cachedUser != null) {
            // firstLogin is set to false and the user saved again, so the next isNewUser no longer
            // sees it.
            cachedUser.firstLogin = false
            cacheUser(cachedUser)
        }
        cacheGuestLogin(false)
        cacheUserRegister(false)
    }

    fun isFavoriteLeaguesOpenedFromSandwitchMenu(): Boolean {
        return getPreferences().getBoolean(FAVORITE_LEAGUES_KEY, false)
    }

    fun cacheFavoriteLeaguesOpenedFromSandwitchMenu() {
        getPreferences().edit().putBoolean(FAVORITE_LEAGUES_KEY, true).apply()
    }

    fun cacheGuestLoginRequestDestinationId(id : Int) {
        getPreferences().edit().putInt(GUEST_LOGIN_REQUEST_KEY, id).apply()
    }

    fun hasGuestLoginRequest(): Boolean {
        // Checks only that the key is present, whatever int it holds.
        return getPreferences().contains(GUEST_LOGIN_REQUEST_KEY)
    }

    fun getGuestLoginRequestDestinationId(): Int {
        // Falls back to homePagerFragment when no destination is stored.
        return getPreferences().getInt(GUEST_LOGIN_REQUEST_KEY, R.id.homePagerFragment)
    }

    fun clearGuestLoginRequest() {
        getPreferences().edit().remove(GUEST_LOGIN_REQUEST_KEY).apply()
    }

    fun getUserGuideDisplay() : Boolean {
        // Defaults to true; setUserGuideDisplay is the only method here that stores false.
        return getPreferences().getBoolean(USER_GUIDE_DISPLAY_KEY, true)
    }

    fun setUserGuideDisplay() {
        getPreferences().edit().putBoolean(USER_GUIDE_DISPLAY_KEY, false).apply()
    }
}
