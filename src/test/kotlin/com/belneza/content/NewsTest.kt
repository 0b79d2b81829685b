/*
 * Checks that items in the news tab's header strip open the right place. A link article starts
 * WebViewActivity with its page URL, a full article navigates to the in-app details screen, and a
 * video starts VideoPlayerActivity. openLatest waits until the latest page's header strip holds
 * the server's five items, and the tests tap rows by title.
 */
package com.belneza.content

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.shown
import com.belneza.openTab
import com.belneza.rowWith
import com.belneza.TestBackend
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.news.NewsFragment
import com.belneza.ui.news.news_details.WebViewActivity
import com.belneza.ui.news.video_player.VideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsTest {

    /** The news tab's latest page with its header strip loaded (the server's five items, newest first). */
    private fun openLatest(main: MainActivity): RecyclerView {
        main.openTab(R.id.item_nav_news)
        lateinit var header: RecyclerView
        TestBackend.waitUntil {
            // Several NewsFragment pages can be shown at once, and the one whose TAP_POS argument
            // is 0 is the latest page.
            val latest = main.shown<NewsFragment>().firstOrNull { it.arguments?.getInt(NewsFragment.TAP_POS) == 0 }
            latest?.requireView()?.findViewById<RecyclerView>(R.id.rvHorizontalNewsList)
                ?.also { header = it }?.adapter?.itemCount == 5
        }
        return header
    }

    private fun row(list: RecyclerView, title: String) = list.rowWith(title)

    @Test
    fun openingAnArticleShowsItsDetailsOrItsPage() = TestBackend.use { server ->
        TestBackend.signIn()
        val main = TestBackend.startMain()
        val header = openLatest(main)

        row(header, "Cup draw announced").performClick()
        // nextStartedActivity takes the next recorded intent, so each started screen is checked
        // once.
        val page = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("http://127.0.0.1:${server.port()}/v2/pages/n2", page.getStringExtra("url"))

        row(header, "Nile City top the table").performClick()
        // The details view is filled after navigation, so its text gets its own wait before the
        // title is read.
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.newsDetailsFragment }
        TestBackend.waitUntil { main.findViewById<android.widget.TextView>(R.id.details)?.text?.toString() == "A late winner keeps Nile City in first place." }
        assertEquals("Nile City top the table", main.findViewById<android.widget.TextView>(R.id.title).text.toString())
    }

    @Test
    fun openingAHighlightVideoPlaysItInTheVideoPlayer() = TestBackend.use { server ->
        TestBackend.signIn()
        val main = TestBackend.startMain()
        val header = openLatest(main)

        row(header, "Goal of the week").performClick()
        val started: Intent = shadowOf(main).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, started.component?.className)
        // The player is built from the very intent that was started, so the check covers what the
        // tap actually sent.
        val player = org.robolectric.Robolectric.buildActivity(VideoPlayerActivity::class.java, started).setup().get()
        assertEquals("http://127.0.0.1:${server.port()}/v2/pages/n3", player.intent.getStringExtra("video"))
        // A player not finishing after setup has accepted the video extra it was given.
        assertTrue(!player.isFinishing)
    }
}
