/*
 * Drives the match discussion screens end to end under Robolectric, against the server that
 * TestBackend.use provides. Each test reaches the posts pager through openPosts, then acts on
 * views the way a user would. It checks both the screen and the stored data, which it reads back
 * through the app's own MatchesRepository resolved from Koin. TestBackend.waitUntil polls until a
 * condition holds, so loads and server replies are awaited rather than timed. Tab 0 of the pager
 * lists all posts, and tab 1 lists the posts of followed users.
 */
package com.belneza.matches

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.answerGalleryWithAPicture
import com.belneza.TestBackend
import com.belneza.api.Result
import com.belneza.clickRow
import com.belneza.findFragment
import com.belneza.itemCount
import com.belneza.layOut
import com.belneza.listTexts
import com.belneza.repositories.match.MatchesRepository
import com.belneza.shownFragment
import com.belneza.texts
import com.belneza.rowTexts
import com.belneza.ui.activities.MainActivity
import com.belneza.ui.createpost.CreatePostFragment
import com.belneza.ui.match.social.MatchSocialFragment
import com.belneza.ui.postdetail.PostDetailFragment
import com.belneza.ui.posts.PostsFragment
import com.belneza.ui.posts.PostsPagerFragment
import com.belneza.vo.PostReactionType
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PostsTest {

    /** The match's discussion, opened from its Interact tab. */
    private fun openPosts(matchId: String): MainActivity {
        val main = openMatch(matchId)
        main.waitForMatchHeader()
        // Position 1 is the Interact tab, which holds the discussion entry; the social fragment
        // exists only once the match pager has created that page, hence the wait that follows.
        main.showMatchTab(1)
        TestBackend.waitUntil { main.shownFragment<MatchSocialFragment>() != null }
        // The discussion is opened by clicking its layout, so the same click listener a user
        // triggers does the navigation.
        main.shownFragment<MatchSocialFragment>()!!.requireView().findViewById<View>(R.id.layoutMatchDiscussion).performClick()
        TestBackend.waitUntil { main.shownFragment<PostsPagerFragment>() != null }
        return main
    }

    /** The posts tab at the position: 0 all posts, 1 posts of the people the user follows. */
    private fun MainActivity.postsTab(position: Int): View? =
        findFragment<PostsPagerFragment>()?.childFragmentManager?.fragments?.filterIsInstance<PostsFragment>()
            ?.firstOrNull { it.arguments?.getInt("TAB_POSITION") == position }?.view

    /**
     * The item view at adapter position 0 of the all-posts tab. The !! calls throw a
     * NullPointerException when that tab or its first holder does not exist yet, so callers wait
     * for rows first.
     */
    private fun MainActivity.firstPost(): View =
        postsTab(0)!!.findViewById<RecyclerView>(R.id.rv_posts).layOut().findViewHolderForAdapterPosition(0)!!.itemView

    /**
     * Declared as a getter, so the repository is looked up in Koin on every access instead of once
     * when the test object is built.
     */
    private val repository get() = get<MatchesRepository>(MatchesRepository::class.java)

    @Test
    fun theMatchDiscussionShowsAllPostsAndThePostsOfFollowedFans() = TestBackend.use {
        val main = openPosts("m7")
        TestBackend.waitUntil { listTexts(main.postsTab(0), R.id.rv_posts).contains("Great start by the home side.") }
        // Sara follows Omar, who wrote it.
        TestBackend.waitUntil { listTexts(main.postsTab(1), R.id.rv_posts).contains("Great start by the home side.") }
    }

    @Test
    fun aPostOnAnEventWithAMentionAndAPhotoShowsAtTheTop() = TestBackend.use {
        val main = openPosts("m7")
        // Waiting for at least one row makes sure the tab's view, and with it the create button,
        // exists before the click.
        TestBackend.waitUntil { itemCount(main.postsTab(0), R.id.rv_posts) > 0 }
        main.postsTab(0)!!.findViewById<View>(R.id.btn_create_post).performClick()
        // Runs the pending main-thread work, so the create screen is attached before findFragment
        // looks for it.
        ShadowLooper.idleMainLooper()
        val create = main.findFragment<CreatePostFragment>()!!
        // More than one topic row is required because the last row is picked below as the event.
        TestBackend.waitUntil { itemCount(create.view, R.id.rv_topics) > 1 }
        create.requireView().findViewById<View>(R.id.rl_choose_topic).performClick()
        val events = create.requireView().findViewById<RecyclerView>(R.id.rv_topics)
        // Picks the last topic row; the label this leaves in tv_choose_topic is kept for
        // comparison with the event filters at the end.
        clickRow(create.requireView(), R.id.rv_topics, events.adapter!!.itemCount - 1)
        val event = create.requireView().findViewById<TextView>(R.id.tv_choose_topic).text.toString()

        val opinion = create.requireView().findViewById<EditText>(R.id.et_your_opinion)
        opinion.setText("Well played ")
        // The caret is moved to the end, so "@Om" is inserted after the existing text and starts
        // the mention search; the first suggestion row is then chosen.
        opinion.setSelection(opinion.length())
        opinion.text.insert(opinion.selectionEnd, "@Om")
        TestBackend.waitUntil { itemCount(create.view, R.id.rv_mentions) > 0 }
        create.requireView().findViewById<RecyclerView>(R.id.rv_mentions).layOut()
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clMain).performClick()

        // Access to the picture library is granted before the click that asks for it;
        // answerGalleryWithAPicture then answers the gallery request.
        main.grantPictureLibrary()
        create.requireView().findViewById<View>(R.id.btn_choose_photo).performClick()
        main.answerGalleryWithAPicture()
        // The picked picture, made smaller, shows with its file name.
        TestBackend.waitUntil { create.requireView().findViewById<TextView>(R.id.tvPictureName).text.isNotEmpty() }
        create.requireView().findViewById<View>(R.id.btn_create_post).performClick()

        // In the posted text the mention is replaced by the chosen user's name, so the first post
        // must start with "Well played " followed by that name.
        TestBackend.waitUntil { main.firstPost().texts().any { it.startsWith("Well played Omar Goal") } }
        // The stored posts are read back from the server to check what the send actually saved:
        // exactly one mentioned user, with id u2, and a photo link beginning with http.
        val stored = runBlocking { (repository.fetchPostsList("m7", null, null, null) as Result.Success).data!!.data!!.posts }
        val post = stored.first { it.text.orEmpty().startsWith("Well played") }
        assertEquals("u2", post.mentionedUsers!!.single().userId)
        assertTrue(post.photo.orEmpty().startsWith("http"))
        // The discussion's event filters now offer the post's event.
        val filters = main.postsTab(0)!!.findViewById<RecyclerView>(R.id.rv_event_filters)
        // Containment is tested both ways, so a filter label that is shorter or longer than the
        // chosen topic label still matches.
        TestBackend.waitUntil { filters.rowTexts().any { event.contains(it) || it.contains(event) } }
    }

    @Test
    fun aFanReactsToAPostCommentsOnItAndSharesIt() = TestBackend.use {
        val main = openPosts("m7")
        TestBackend.waitUntil { listTexts(main.postsTab(0), R.id.rv_posts).contains("Great start by the home side.") }
        // Likes the first post; the wait below reads post po2 from the server until its
        // userReaction is Like.
        main.firstPost().findViewById<View>(R.id.iv_like).performClick()
        TestBackend.waitUntil {
            runBlocking { (repository.fetchPostDetail("m7", "po2") as Result.Success).data!!.data!!.post.userReaction } == PostReactionType.Like
        }
        // The post now shows who liked it.
        TestBackend.waitUntil { main.firstPost().findViewById<View>(R.id.tv_like_name).visibility == View.VISIBLE }

        main.firstPost().findViewById<View>(R.id.tv_write_comment).performClick()
        TestBackend.waitUntil { main.shownFragment<PostDetailFragment>() != null }
        val detail = main.shownFragment<PostDetailFragment>()!!.requireView()
        val comment = detail.findViewById<EditText>(R.id.et_comment)
        comment.setText("Agreed, a strong first half")
        // IME_ACTION_DONE sends the comment through the field's editor action listener, just as
        // the keyboard's done key would.
        comment.onEditorAction(EditorInfo.IME_ACTION_DONE)
        TestBackend.waitUntil { listTexts(detail, R.id.rv_comments).contains("Agreed, a strong first half") }
        // Page 1 of the post's comments, as stored on the server, must hold the new comment.
        val comments = runBlocking { (repository.fetchCommentsList("m7", "po2", 1) as Result.Success).data!!.data!!.comment }
        assertTrue(comments.any { it.content == "Agreed, a strong first half" })

        // a mention begun just before closing: its delayed search comes when the screen is gone, and breaks nothing
        val crashes = mutableListOf<Throwable>()
        // The thread's handler is swapped for one that collects throwables, so an exception from
        // the delayed search lands in crashes instead of ending the run. The old handler is
        // restored before the assertion.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        comment.setText("@Li")
        detail.findViewById<View>(R.id.btn_close).performClick()
        // Advancing the main looper by one second lets the delayed mention search run after the
        // close click has removed the screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), crashes)
        main.firstPost().findViewById<View>(R.id.iv_share).performClick()
        TestBackend.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        // The share sheet offers the post's text.
        @Suppress("DEPRECATION")
        val shared = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Great start by the home side.", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aPostsDetailsShowItsCommentsAndFollowItsAuthor() = TestBackend.use {
        // Lina wrote a post and Omar commented on it.
        TestBackend.signIn("lina@example.test", "secret3")
        // Two accounts prepare the data through the repository before any screen opens: the first
        // writes the post, and the second comments on it. The post id comes from the create reply.
        val created = runBlocking { repository.createPost("m7", null, "Who starts up front next week?", null, emptyList()) }
        val postId = (created as Result.Success).data!!.data!!.posts.id
        TestBackend.signIn("omar@example.test", "secret2")
        runBlocking { repository.postComment("m7", postId, "Our number 9, surely", emptyList()) }

        val main = openPosts("m7")
        TestBackend.waitUntil { listTexts(main.postsTab(0), R.id.rv_posts).contains("Who starts up front next week?") }
        // The new post is expected first in the list; tapping its comment count opens the post's
        // detail screen.
        main.firstPost().findViewById<View>(R.id.tv_comments).performClick()
        TestBackend.waitUntil { main.shownFragment<PostDetailFragment>() != null }
        val detail = main.shownFragment<PostDetailFragment>()!!.requireView()
        TestBackend.waitUntil { listTexts(detail, R.id.rv_comments).contains("Our number 9, surely") }
        // The follow button on the detail screen follows the post's author; the wait polls the
        // server's post detail until isFollowing is true.
        detail.findViewById<View>(R.id.btnFollowUnFollow).performClick()
        TestBackend.waitUntil {
            runBlocking { (repository.fetchPostDetail("m7", postId) as Result.Success).data!!.data!!.post.isFollowing }
        }
    }

    @Test
    fun aPostNeedsATextOrAPictureBeforeItCanBeSent() = TestBackend.use {
        val main = openPosts("m7")
        TestBackend.waitUntil { itemCount(main.postsTab(0), R.id.rv_posts) > 0 }
        main.postsTab(0)!!.findViewById<View>(R.id.btn_create_post).performClick()
        ShadowLooper.idleMainLooper()
        val create = main.findFragment<CreatePostFragment>()!!.requireView()
        val send = create.findViewById<View>(R.id.btn_create_post)
        // The send button starts disabled. Whitespace-only text keeps it disabled, and any visible
        // character enables it, all without waiting.
        assertFalse(send.isEnabled)
        create.findViewById<EditText>(R.id.et_your_opinion).setText("   ")
        assertFalse(send.isEnabled)
        create.findViewById<EditText>(R.id.et_your_opinion).setText("Keep it up")
        assertTrue(send.isEnabled)
    }
}
