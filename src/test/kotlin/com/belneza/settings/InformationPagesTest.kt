/*
 * Robolectric tests that drive MainActivity from the home screen into the settings' information
 * pages and check where each entry leads. Each UI test runs inside TestBackend.use, starts at home
 * and opens settings before clicking. Results are checked in three ways: the nav controller's
 * current destination, the intents the activity started, and, for the review, what the test server
 * returns afterwards. The opened() helper takes one started intent per call, so each call must
 * follow the click it checks, in the same order.
 */
package com.belneza.settings

import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.belneza.R
import com.belneza.TestBackend
import com.belneza.click
import com.belneza.startAtHome
import com.belneza.type
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.news.video_player.VideoPlayerActivity
import com.belneza.utils.formatHtmlText
import com.belneza.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The information pages of the settings: game rules, learn more, follow us, review our app. */
@RunWith(RobolectricTestRunner::class)
class InformationPagesTest {

    /** The link or address the app opened last. */
    private fun MainActivity.opened(): String {
        // Robolectric hands out started intents one at a time, so this takes the intent from the
        // earliest click not yet checked.
        val intent = shadowOf(this).nextStartedActivity
        return intent.data.toString()
    }

    /**
     * Presses back and then waits for the given destination, so the next click lands on the
     * expected page.
     */
    private fun MainActivity.back(to: Int) {
        onBackPressedDispatcher.onBackPressed()
        TestBackend.waitUntil { navController.currentDestination?.id == to }
    }

    @Test
    fun gameRulesWithItsPagesAndVideo() = TestBackend.use {
        val main = startAtHome()
        main.openSettings()
        main.click(R.id.tv_game_rules)
        assertEquals(R.id.gameRulesFragment, main.navController.currentDestination?.id)
        // The video entry starts another activity instead of navigating, so it is checked through
        // the started intent.
        main.view(R.id.layoutGameRulesVideo).performClick()
        val video = shadowOf(main).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, video.component?.className)
        // The player receives the rules video string from resources under the "video" extra.
        assertEquals(main.getString(R.string.fragment_game_rules_video), video.getStringExtra("video"))
        // Each entry is paired with the page it should open. Going back to the rules page after
        // each one lets the next entry be clicked from there.
        for ((entry, page) in listOf(R.id.clFantasy to R.id.gameRulesFantasyFragment,
                R.id.clOurPrizes to R.id.gameRulesOurPrizesFragment, R.id.clBonusPoints to R.id.gameRulesBonusPointsFragment)) {
            main.click(entry)
            assertEquals(page, main.navController.currentDestination?.id)
            main.back(R.id.gameRulesFragment)
        }
    }

    @Test
    fun aPagesOwnLinksStayBesideTheAddressesFoundInItsText() {
        // as the game rules' entries show their content
        val content = TextView(RuntimeEnvironment.getApplication())
        // The text mixes an explicit anchor with a bare address, so both kinds of link must end up
        // as URLSpans.
        content.formatHtmlText("Read <a href=\"https://rules.example.com/points\">the rules</a> or www.example.com")
        val text = content.text as Spanned
        val links = text.getSpans(0, text.length, URLSpan::class.java).map { it.url }
        assertEquals(listOf("http://www.example.com", "https://rules.example.com/points"), links.sorted())
    }

    @Test
    fun learnMoreOpensItsLinksAndTheSupportMail() = TestBackend.use {
        val main = startAtHome()
        main.openSettings()
        main.click(R.id.tv_learn_more)
        main.click(R.id.tv_faq)
        assertEquals(main.getString(R.string.faq_link), main.opened())
        main.click(R.id.tv_privacy_policy)
        assertEquals(main.getString(R.string.privacy_policy_link), main.opened())
        main.click(R.id.tv_terms_of_use)
        assertEquals(main.getString(R.string.terms_link), main.opened())
        main.click(R.id.ll_support)
        // The support entry opens a mail address rather than a web link, so "mailto:" is put
        // before the address from resources.
        assertEquals("mailto:" + main.getString(R.string.contact_us_mail), main.opened())
    }

    @Test
    fun followUsOpensTheAppsPages() = TestBackend.use {
        val main = startAtHome()
        main.openSettings()
        main.click(R.id.tv_follow_us)
        main.click(R.id.btn_facebook)
        assertEquals(main.getString(R.string.facebook_page_link), main.opened())
        main.click(R.id.btn_twitter)
        assertEquals(main.getString(R.string.twitter_page_link), main.opened())
        main.click(R.id.btn_instagram)
        assertEquals(main.getString(R.string.instagram_page_link), main.opened())
    }

    @Test
    fun reviewOurAppSendsTheReviewToTheServer() = TestBackend.use { server ->
        val main = startAtHome()
        main.openSettings()
        main.click(R.id.tv_review_our_app)
        // Submit starts disabled while the message field is empty.
        assertTrue(!main.view(R.id.btn_submit).isEnabled)
        main.type(R.id.et_message, "Great app for match days")
        main.click(R.id.btn_submit)
        // The return to the profile settings page shows that the submission has finished, so the
        // toast and the server can be checked after it.
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.profileSettingsFragment }
        assertEquals(main.getString(R.string.review_our_app_success_message), ShadowToast.getTextOfLatestToast())
        // Fetches the test server's stub reviews path on its local port. The review must appear
        // there with the typed text as its "message" field.
        val reviews = java.net.URL("http://127.0.0.1:${server.port()}/v2/_stub/reviews").readText()
        assertTrue(reviews, reviews.contains("\"message\":\"Great app for match days\""))
    }
}
