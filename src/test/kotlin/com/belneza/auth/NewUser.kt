/*
 * Helpers for the new-user path, shared by the sign-up and favourites tests. seedMessagingToken
 * must run before sign-up starts, and openSignUp and fillInSignUp drive the screens in that order.
 * signedUpUser creates an account through AuthRepository without touching the screens.
 */
package com.belneza.auth

import android.content.Context
import android.widget.CheckBox
import com.google.firebase.messaging.FirebaseMessaging
import com.belneza.R
import com.belneza.TestBackend
import com.belneza.click
import com.belneza.clickRow
import com.belneza.itemCount
import com.belneza.type
import com.belneza.ui.activities.MainActivity
import com.belneza.view
import com.belneza.api.Result
import com.belneza.repositories.auth.AuthRepository
import com.belneza.vo.User
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** What a new user does before the favourites: from the intro to the filled-in sign-up form. */

/**
 * The messaging token as the device holds it once Firebase Messaging registered it (here no Play
 * services register one); sign-up waits for it. Kept in Firebase Messaging's own token store.
 */
fun seedMessagingToken() {
    val app = RuntimeEnvironment.getApplication()
    // Both reflective calls are static: the first empties the token store, and the second returns
    // the store for this application.
    FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
    val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java)
        .apply { isAccessible = true }.invoke(null, app)
    val string = String::class.java
    // saveToken is private and reached by reflection. The token is filed under the app's default
    // sender id, taken from its resources.
    store.javaClass.getDeclaredMethod("saveToken", string, string, string, string).apply { isAccessible = true }
        .invoke(store, "", app.getString(R.string.gcm_defaultSenderId), "fcm-test-token", "1")
}

/** Skips the intro and opens sign-up from sign-in. */
fun MainActivity.openSignUp() {
    click(R.id.btn_skip)
    click(R.id.tv_sign_up)
}

/** Fills in the sign-up form as the user does, password nadia-secret, the first country of the country dialog. */
fun MainActivity.fillInSignUp(name: String, email: String) {
    type(R.id.et_username, name)
    type(R.id.et_email, email)
    type(R.id.et_password, "nadia-secret")
    type(R.id.et_confirm_password, "nadia-secret")
    (view(R.id.cb_i_agree_to) as CheckBox).isChecked = true
    // the countries come with the screen; the dialog lists those loaded when it opens
    TestBackend.waitUntil {
        ShadowDialog.getLatestDialog()?.dismiss()
        click(R.id.tv_country)
        itemCount(ShadowDialog.getLatestDialog().window!!.decorView, R.id.rv_countries) > 0
    }
    // Picks the first row of the last dialog opened.
    clickRow(ShadowDialog.getLatestDialog().window!!.decorView, R.id.rv_countries, 0)
}

/**
 * A user who signed up before (through the app's AuthRepository), with a password the sign-in
 * screen accepts (8 characters at least; the seed users' are shorter).
 */
fun signedUpUser(name: String = "Nadia", email: String = "nadia@example.test", password: String = "nadia-secret"): User = runBlocking {
    // A failed sign-up is not a Success and fails the cast.
    val result = get<AuthRepository>(AuthRepository::class.java).signUp(name, email, "c1", password, "another-device", "")
    (result as Result.Success).data!!.data!!.user
}
