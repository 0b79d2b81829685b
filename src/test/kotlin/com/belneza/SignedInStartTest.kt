/*
 * Checks that a user whose sign-in is cached before MainActivity starts lands on the home tabs.
 * The wait covers navigation that finishes after startup.
 */
package com.belneza

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignedInStartTest {
    @Test
    fun signedInUserStartsAtTheHomeTabs() = TestBackend.use {
        TestBackend.signIn()
        val main = TestBackend.startMain()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.homePagerFragment }
        assertEquals(R.id.homePagerFragment, main.navController.currentDestination?.id)
    }
}
