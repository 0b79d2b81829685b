package com.belneza.settings

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.belneza.R
import com.belneza.TestBackend
import com.belneza.click
import com.belneza.currentFragment
import com.belneza.ui.editnickname.EditNicknameFragment
import com.belneza.managers.PreferencesManager
import com.belneza.auth.signedUpUser
import com.belneza.shownFragment
import com.belneza.startAtHome
import com.belneza.ui.home.HomeFragment
import com.belneza.type
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Account settings: change the password, change the nickname. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {

    private fun shownMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun changePasswordFromAccountSettings() = TestBackend.use {
        signedUpUser()
        TestBackend.signIn("nadia@example.test", "nadia-secret")
        val main = TestBackend.startMain()
        TestBackend.waitUntil { main.shownFragment<HomeFragment>() != null }
        main.openSettings()
        main.click(R.id.tv_account_settings)
        main.click(R.id.tv_change_password)
        assertEquals(R.id.changePasswordFragment, main.navController.currentDestination?.id)
        main.type(R.id.et_old_password, "nadia-secret")
        main.type(R.id.et_password, "nadia-secret-2")
        main.type(R.id.et_confirm_password, "nadia-secret-2")
        main.click(R.id.btn_change_password)
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.accountSettingsFragment }
        assertEquals(main.getString(R.string.change_password_fragment_password_updated_successfully), shownMessage())
        // The server took the new password.
        assertEquals("nadia@example.test", TestBackend.signIn("nadia@example.test", "nadia-secret-2").email)
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedByTheServer() = TestBackend.use {
        val main = startAtHome()
        main.openSettings()
        main.click(R.id.tv_account_settings)
        main.click(R.id.tv_change_password)
        main.type(R.id.et_old_password, "not-my-password")
        main.type(R.id.et_password, "sara-secret-2")
        main.type(R.id.et_confirm_password, "sara-secret-2")
        main.click(R.id.btn_change_password)
        TestBackend.waitUntil { shownMessage() != null }
        assertEquals("Old password is incorrect", shownMessage())
        assertEquals(R.id.changePasswordFragment, main.navController.currentDestination?.id)
        assertEquals("sara@example.test", TestBackend.signIn("sara@example.test", "secret1").email)
    }

    @Test
    fun changeNickname() = TestBackend.use {
        val main = startAtHome()
        main.openSettings()
        main.click(R.id.tv_account_settings)
        // No entry of account settings leads to it in this version; the graph's action from there does.
        main.navController.navigate(R.id.action_accountSettingsFragment_to_editNickname)
        TestBackend.waitUntil { main.currentFragment() is EditNicknameFragment }
        main.type(R.id.et_nickname, "Sara K")
        main.click(R.id.btn_confirm)
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.accountSettingsFragment }
        assertEquals("Sara K", PreferencesManager.getInstance(main).getCachedUser()?.name)
        assertEquals("Sara K", TestBackend.signIn().name)
    }
}
