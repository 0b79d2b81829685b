/*
 * Runs the remove-ads purchase end to end. A paid store purchase must clear the local showAds
 * preference, hide the remove-ads entry on home and in profile settings, and mark the server
 * account ads-free. An unpaid one must leave all three as they were. TestBackend.signIn serves as
 * the read of the server's account state once the flow is over.
 */
package com.belneza.billing

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.belneza.R
import com.belneza.TestBackend
import com.belneza.managers.billing.BillingViewModel
import com.belneza.preferences.AdsPreferences
import com.belneza.shownFragment
import com.belneza.startAtHome
import com.belneza.ui.profilesettings.ProfileSettingsFragment
import com.belneza.view
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoveAdsTest {

    @Test
    fun removeAdsPaidInTheStoreIsRecordedByTheServerAndTheAdsStop() = TestBackend.use {
        val main = startAtHome()
        val removeAds = main.findViewById<TextView>(R.id.tv_remove_ads)
        assertTrue(removeAds.isVisible)
        // Primed before the click, so the billing flow the tap launches completes as paid.
        BillingClient.payNextPurchase()
        removeAds.performClick()
        // The preference and the view's visibility are waited on separately, since they need not
        // change in the same pass.
        TestBackend.waitUntil { !AdsPreferences(main).showAds }
        TestBackend.waitUntil { !removeAds.isVisible }
        assertTrue(TestBackend.signIn().adsFree)
        // The settings no longer offer to remove the ads.
        main.navController.navigate(R.id.profileSettingsFragment)
        TestBackend.waitUntil { main.shownFragment<ProfileSettingsFragment>() != null }
        assertFalse(main.view(R.id.tv_remove_ads).isVisible)
    }

    @Test
    fun removeAdsUnpaidInTheStoreChangesNothing() = TestBackend.use {
        val main = startAtHome()
        // Taken from the activity's ViewModelProvider, so it is the same activity-scoped
        // BillingViewModel the screen uses, and its loading state follows the real flow.
        val billing = ViewModelProvider(main)[BillingViewModel::class.java]
        main.findViewById<TextView>(R.id.tv_remove_ads).performClick()
        // Waiting for loading to end means the unpaid flow has finished. Asserting earlier could
        // pass before any change had a chance to happen.
        TestBackend.waitUntil { billing.billingUiState.value?.isLoading == false }
        assertTrue(AdsPreferences(main).showAds)
        assertTrue(main.findViewById<TextView>(R.id.tv_remove_ads).isVisible)
        assertFalse(TestBackend.signIn().adsFree)
    }
}
