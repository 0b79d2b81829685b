/*
 * Exercises the community screens against the test backend, cross-checking what the UI shows with
 * what CommunityRepository fetches from the server. The helpers build one path. communities opens
 * the tab and waits for five rows. openNileCity taps that row and waits until both its cards and
 * posts adapters hold items. follow taps the header button until the fragment reports the
 * community followed, and the reacting, replying and posting tests call it before acting. Each
 * test signs in before starting MainActivity, and repository reads run blocking so assertions see
 * the server's state rather than what the screen cached.
 */
package com.belneza.content

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.answerGalleryWithAPicture
import com.belneza.ui.communitychat.CreateCommunityPostFragment
import com.belneza.currentFragment
import com.belneza.TestBackend
import com.belneza.api.Result
import com.belneza.api.responses.community.CommunitiesItem
import com.belneza.api.responses.community.PostsItem
import com.belneza.openTab
import com.belneza.repositories.community.CommunityRepository
import com.belneza.rowTexts
import com.belneza.rowWith
import com.belneza.shown
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.communitychat.CommunityChatFragment
import com.belneza.ui.communitychat.CommunityDetailsFragment
import com.belneza.ui.communitychat.CommunityPostDetailsFragment
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.google.gson.JsonParser
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CommunityTest {

    /**
     * A getter rather than a stored value, so Koin is asked on every use inside the running test,
     * not when the test class is built.
     */
    private val repository get() = get<CommunityRepository>(CommunityRepository::class.java)

    /**
     * The Success cast and each !! fail the test at once when the server answers without a
     * community.
     */
    private fun community(id: String): CommunitiesItem =
        runBlocking { (repository.showCommunity(id) as Result.Success).data!!.data!!.community!! }

    /**
     * Only page 1 is read. A missing list reads as empty, so size and lookup checks still work.
     */
    private fun posts(communityId: String): List<PostsItem> = runBlocking { repository.getCommunityPosts(communityId, 1) }.posts.orEmpty()

    private fun replies(communityId: String, postId: String): List<PostsItem> =
        runBlocking { repository.getPostComments(communityId, postId, 1) }.posts.orEmpty()

    /** The community tab's list once the server's five communities are in. */
    private fun communities(main: MainActivity): RecyclerView {
        main.openTab(R.id.item_nav_community)
        lateinit var list: RecyclerView
        // list is assigned inside the condition and read only after the wait returns, which
        // happens once the condition has held.
        TestBackend.waitUntil {
            main.shown<CommunityChatFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rcCommunities)
                ?.also { list = it }?.adapter?.itemCount == 5
        }
        return list
    }

    /** Opens Nile City FC from the community tab, its cards and posts loaded. */
    private fun openNileCity(main: MainActivity): CommunityDetailsFragment {
        communities(main).rowWith("Nile City FC").performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.communityDetailsFragment }
        lateinit var details: CommunityDetailsFragment
        // Both adapters must be non-empty, because the tests read the cards and the threads right
        // after this returns.
        TestBackend.waitUntil {
            main.shown<CommunityDetailsFragment>().firstOrNull()?.also { details = it }
                ?.let { (it.postsAdapter?.itemCount ?: 0) > 0 && (it.cardsAdapter?.itemCount ?: 0) > 0 } == true
        }
        return details
    }

    /** Follows the open community from its header, as posting and reacting need. */
    private fun follow(details: CommunityDetailsFragment) {
        details.binding.communityHeaderLayout.btnFollowUnFollow.performClick()
        // Waits on the fragment's own community state, so it ends only once the follow response
        // has been applied on screen.
        TestBackend.waitUntil { details.community?.isFollowed == true }
    }

    @Test
    fun communityTabListsCommunitiesToFollowWithNotifications() = TestBackend.use {
        TestBackend.signIn()
        val main = TestBackend.startMain()
        val names = communities(main).rowTexts()
        // The list of names is the failure message, so a failure prints what the tab actually
        // listed.
        assertTrue(names.toString(), names.containsAll(listOf("Nile City FC", "Atlas Lions Club", "Tactics Talk")))

        val details = openNileCity(main)
        val header = details.binding.communityHeaderLayout
        // the first load shows the count with its word, as after a follow
        assertEquals("${community("co1").followers} followers", header.followerCount.text.toString())
        follow(details)
        assertEquals(true, community("co1").isFollowed)
        // Following also switches notifications on at the server, as this assert expects.
        assertEquals(true, community("co1").isNotificationsTurnedOn)
        // the header shows the server's follower count and notifications on
        TestBackend.waitUntil { header.followerCount.text.toString() == "${community("co1").followers} followers" }
        assertEquals(R.drawable.notification_inactive_icon, shadowOf(header.notificationActive.drawable).createdFromResId)

        // each tap turns them off or on, and the icon shows the server's state
        header.notificationActive.performClick()
        // Each wait targets the drawable's resource id, so it ends when the icon reflects the
        // server's new state. The server value is then checked directly.
        TestBackend.waitUntil { shadowOf(header.notificationActive.drawable).createdFromResId == R.drawable.notification_silent_icon }
        assertEquals(false, community("co1").isNotificationsTurnedOn)
        header.notificationActive.performClick()
        TestBackend.waitUntil { shadowOf(header.notificationActive.drawable).createdFromResId == R.drawable.notification_inactive_icon }
        assertEquals(true, community("co1").isNotificationsTurnedOn)
    }

    @Test
    fun notificationsOfACommunityNotFollowedAreRefused() = TestBackend.use {
        TestBackend.signIn()
        val main = TestBackend.startMain()
        val details = openNileCity(main)
        details.binding.communityHeaderLayout.notificationActive.performClick()
        TestBackend.waitUntil {
            // Every shown dialog is searched, not only the latest, for a message view holding the
            // refusal text.
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Follow the community to get its notifications" }
        }
        // The refusal must leave the server's notification flag off.
        assertEquals(false, community("co1").isNotificationsTurnedOn)
    }

    @Test
    fun communityFeedShowsPostsNewsAndTransferCardsAndTakesAReaction() = TestBackend.use {
        TestBackend.signIn()
        val main = TestBackend.startMain()
        val details = openNileCity(main)

        val cards = details.binding.rcCards.rowTexts()
        // Rows are matched by their texts, so the news card and the transfer card are each found
        // by one line they show.
        assertTrue(cards.toString(), cards.contains("Nile City top the table"))
        assertTrue(cards.toString(), cards.contains("Salim Yamani"))
        assertTrue(details.binding.rcThreads.rowTexts().contains("Who starts up front on Sunday?"))

        follow(details)
        // the like button takes one tap at a time (SafeClickListener), as a user taps a while after opening
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        details.binding.rcThreads.rowWith("Who starts up front on Sunday?").findViewById<View>(R.id.iv_like).performClick()
        // The server is polled until it records the reaction. A count of 1 then means the post
        // started with no reactions.
        TestBackend.waitUntil { posts("co1").first { it.id == "cp1" }.userReaction == true }
        assertEquals(1, posts("co1").first { it.id == "cp1" }.reactionsCount)
    }

    @Test
    fun aPostShowsItsRepliesAndTakesAReplyMentioningAUser() = TestBackend.use { server ->
        TestBackend.signIn()
        val main = TestBackend.startMain()
        val details = openNileCity(main)
        follow(details)
        details.binding.rcThreads.rowWith("Who starts up front on Sunday?").performClick()
        TestBackend.waitUntil { main.navController.currentDestination?.id == R.id.communityPostDetailsFragment }
        lateinit var post: CommunityPostDetailsFragment
        TestBackend.waitUntil {
            // The post details adapter reaches 1 while the server holds its one existing reply,
            // and 2 after the new reply.
            main.shown<CommunityPostDetailsFragment>().firstOrNull()?.also { post = it }?.postsAdapter?.itemCount == 1
        }
        val replies = post.requireView().findViewById<RecyclerView>(R.id.rcPostReplies)
        assertTrue(replies.rowTexts().contains("Number 9, no doubt."))

        val comment = post.requireView().findViewById<MentionsEditText>(R.id.et_comment)
        // The text is set to "@O" with the cursor at its end, and one character is then inserted
        // there. The mention watcher sees a typed edit and asks for matching users.
        comment.requestFocus()
        comment.setText("@O")
        comment.setSelection(2)
        comment.text!!.insert(2, "m")
        val mentions = post.requireView().findViewById<RecyclerView>(R.id.rv_mentions)
        TestBackend.waitUntil { (mentions.adapter?.itemCount ?: 0) > 0 }
        // Picking the suggestion turns "@Om" into "Omar Goal " with a trailing space. The text
        // appended next therefore yields "Omar Goal is my pick".
        mentions.rowWith("Omar Goal").findViewById<View>(R.id.clMain).performClick()
        comment.text!!.append("is my pick")
        post.requireView().findViewById<View>(R.id.ivSend).performClick()

        TestBackend.waitUntil { replies("co1", "cp1").size == 2 }
        assertEquals("Omar Goal is my pick", replies("co1", "cp1").last().text)
        // The raw JSON is fetched from the backend's own port, so the stored mention list is
        // compared exactly as saved.
        val stored = JsonParser.parseString(URL("http://127.0.0.1:${server.port()}/v2/communities/co1/posts/cp1/comments").readText())
            .asJsonObject["data"].asJsonObject["comments"].asJsonArray.last().asJsonObject
        // "Omar Goal" is nine characters, so the mention spans indices 0 to 8 and endIndex 8 is
        // its last character.
        assertEquals("[{\"user\":\"u2\",\"startIndex\":0,\"endIndex\":8}]", stored["mentionedUsers"].toString())
        // The screen must also show the new reply, not just the server.
        TestBackend.waitUntil { post.postsAdapter?.itemCount == 2 }
    }

    @Test
    fun anEmptyReplyIsNotSent() = TestBackend.use {
        TestBackend.signIn()
        val main = TestBackend.startMain()
        val details = openNileCity(main)
        follow(details)
        details.binding.rcThreads.rowWith("Who starts up front on Sunday?").performClick()
        lateinit var post: CommunityPostDetailsFragment
        TestBackend.waitUntil {
            main.shown<CommunityPostDetailsFragment>().firstOrNull()?.also { post = it }?.postsAdapter?.itemCount == 1
        }
        // Asserted straight after the click with no wait, so it checks that nothing was stored by
        // the time the click returned.
        post.requireView().findViewById<View>(R.id.ivSend).performClick()
        assertEquals(1, replies("co1", "cp1").size)
    }

    @Test
    fun aNewPostWithATopicAndAPictureAppearsInTheFeed() = TestBackend.use { server ->
        TestBackend.signIn()
        val main = TestBackend.startMain()
        val details = openNileCity(main)
        follow(details)
        details.binding.addPostBtn.performClick()
        TestBackend.waitUntil { (main.currentFragment() as? CreateCommunityPostFragment)?.view != null }
        val create = main.currentFragment().requireView()
        val topic = create.findViewById<TextView>(R.id.tvEventName).text.toString()
        // The create screen arrives with a topic already filled in. The post stored later must
        // carry this same topic.
        assertTrue(topic, topic.isNotBlank())

        create.findViewById<View>(R.id.selectPhotoBtn).performClick()
        // Answers the gallery request the photo button started with a picture, and the attachment
        // preview then becomes visible.
        main.answerGalleryWithAPicture()
        TestBackend.waitUntil { create.findViewById<View>(R.id.ivAttachedAssets).visibility == View.VISIBLE }

        create.findViewById<TextView>(R.id.postEt).text = "Training ground today"
        create.findViewById<View>(R.id.btn_create_post).performClick()
        TestBackend.waitUntil { posts("co1").any { it.text == "Training ground today" } }
        val stored = posts("co1").first { it.text == "Training ground today" }
        // The picture must have been uploaded, so the stored photo URL points into the backend's
        // uploads path.
        assertTrue(stored.photo!!, stored.photo!!.startsWith("http://127.0.0.1:${server.port()}/v2/uploads/"))
        assertEquals(topic, stored.topics!!.single().value)
        TestBackend.waitUntil {
            // The feed is looked up again, because returning from the create screen shows the
            // details fragment afresh.
            main.shown<CommunityDetailsFragment>().firstOrNull()?.binding?.rcThreads?.rowTexts()?.contains("Training ground today") == true
        }
    }
}
