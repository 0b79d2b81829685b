/*
 * Extension functions for community screens: a dialog that asks the user to follow a community, a
 * gate that decides whether a community action may run, and analytics helpers. The gate checks the
 * user in a fixed order. A guest gets the guest dialog, a user who has not followed gets the
 * follow dialog, and anyone else has the action run. Every tracking helper launches a coroutine on
 * the fragment's lifecycleScope using Dispatchers.IO, so it returns at once and sends its event
 * off the main thread.
 */
package com.belneza.ui.communitychat.utils

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.belneza.R
import com.belneza.api.requests.community.CreateCommunityPostRequest
import com.belneza.api.responses.community.CommunitiesItem
import com.belneza.databinding.FollowCommunityDialogLayoutBinding
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.base.BaseGuestLoginRequestFragment
import com.segment.analytics.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Builds and shows the follow prompt. The message resource receives the community name twice, and
 * each of its matches is coloured with colorAccent. Both buttons run their callback before
 * dismissing.
 */
fun Fragment.followCommunityDialog(
    onFollowClick: () -> Unit,
    onCancel: (() -> Unit)? = null,
    communityName:String
) {
    val builder = AlertDialog.Builder(requireContext())
    val binding = FollowCommunityDialogLayoutBinding.inflate(layoutInflater)
    builder.setView(binding.root)
    val alertDialog = builder.create()
    // A full-size window with a transparent background lets the inflated layout replace the
    // default dialog frame.
    alertDialog.window?.setLayout(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT
    )
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val fullText = getString(R.string.follow_community_message,communityName,communityName)
    val spannable = SpannableString(fullText)
    // Highlight every occurrence of the community name in the message
    val startIndex = fullText.indexOf(communityName)
    var charIndex = startIndex
    // Matches never overlap, because the search resumes at the end of the previous match. For
    // example, "Team A" in "Follow Team A to see Team A posts" colours 7..13, then 21..27, and the
    // next search returns -1.
    while (charIndex >= 0) {
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorAccent)),
            charIndex,
            charIndex + communityName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        charIndex = fullText.indexOf(communityName, charIndex + communityName.length)
    }
    binding.tvFollowMessage.text = spannable
    // onCancel is optional, so Cancel may only dismiss the dialog.
    binding.btnCancel.setOnClickListener {
        onCancel?.invoke()
        alertDialog.dismiss()
    }
    binding.btnFollow.setOnClickListener {
        onFollowClick.invoke()
        alertDialog.dismiss()
    }
    alertDialog.show()
}

/**
 * Returns true only when action was invoked. When it returns false, a dialog has been shown
 * instead, and onFollowClick runs only if the user taps Follow.
 */
fun BaseGuestLoginRequestFragment.communityConstraints(
    community: CommunitiesItem,
    onFollowClick: () -> Unit,
    action: () -> Unit,
    checkIsFollowCommunity: Boolean = true
):Boolean{
    if (isGuestUser()) {
        val title = getString(R.string.match_interaction_guest_dialog_title)
        val subtitle = getString(R.string.match_interaction_guest_dialog_subtitle)
        dialogGuestUser(
            title,
            subtitle
        )
        return false
    }
    // Only an explicit false triggers the follow prompt, so a null isFollowed falls through to the
    // action. Passing checkIsFollowCommunity = false skips this check entirely.
    if (community.isFollowed == false && checkIsFollowCommunity)
    {
        // No onCancel is passed, so cancelling here only closes the dialog.
        followCommunityDialog(
            onFollowClick = onFollowClick,
            communityName = community.name ?: ""
        )
        return false
    }
    action.invoke()
    return true
}

fun Fragment.logPostShared(communityName:String,communityId:String,postId:String) {
    // The launch is tied to the fragment's lifecycle, and the event is sent asynchronously after
    // this function returns.
    lifecycleScope.launch(Dispatchers.IO) {
        TrackingManager.trackCustomEvent(
            requireContext(),
            "Fanzone_Post_Shared",
            Properties().apply {
                put("Fanzone_Name", communityName)
                put("Fanzone_ID", communityId)
                put("PostID",postId)
            }
        )
    }
}

fun Fragment.logPostOpened(communityName: String, communityId: String, postId: String) {
    lifecycleScope.launch(Dispatchers.IO) {
        TrackingManager.trackCustomEvent(
            requireContext(),
            "Fanzone_Post_Opened",
            Properties().apply {
                put("Fanzone_Name", communityName)
                put("Fanzone_ID", communityId)
                put("PostID", postId)
            }
        )
    }
}

fun Fragment.logPostLike(communityName: String, communityId: String, postId: String) {
    lifecycleScope.launch(Dispatchers.IO) {
        TrackingManager.trackCustomEvent(
            requireContext(),
            "Fanzone_Post_Liked",
            Properties().apply {
                put("Fanzone_Name", communityName)
                put("Fanzone_ID", communityId)
                put("PostID", postId)
            }
        )
    }
}

fun Fragment.logOpenFanzoneEvent(community: CommunitiesItem?) {
    lifecycleScope.launch(Dispatchers.IO) {
        TrackingManager.trackCustomEvent(
            requireContext(),
            "Fanzone_Opened",
            Properties().apply {
                // Null community fields are replaced with "" or false, so every key is always
                // sent.
                put("Fanzone name", community?.name ?: "")
                put("Follow status", community?.isFollowed ?: false)
                put("Community type", community?.type ?: "")
                put("Fanzone_ID", community?.id ?: "")
            }
        )
    }
}

fun Fragment.logSearchFanzoneEvent(searchQuery: String) {
    lifecycleScope.launch(Dispatchers.IO) {
        TrackingManager.trackCustomEvent(
            requireContext(),
            "Fanzone Searched",
            Properties().apply {
                put("search_query", searchQuery)
            }
        )
    }
}

fun Fragment.pageViewEvent(community: CommunitiesItem?){
    lifecycleScope.launch(Dispatchers.IO) {
        // Attributes are set before the page view in the same coroutine, so they are in place when
        // the page view is tracked.
        TrackingManager.setOptionAttributes(
                hashMapOf(
                    Pair("community_name", community?.name ?: ""),
                    Pair(
                        "follow_status",
                        community?.isFollowed?.toString() ?: false.toString()
                    )
                )
            )
        TrackingManager.trackPageView(
            this@pageViewEvent::class.java.simpleName,
            requireContext()
        )

    }
}

/**
 * The caller chooses the event name. isComment selects reply keys (content plus parent PostID)
 * instead of post keys (content plus tags).
 */
fun Fragment.logUploadNewPost(
    request: CreateCommunityPostRequest,
    event: String,
    communityName:String,
    isComment:Boolean = false
) {
    lifecycleScope.launch(Dispatchers.IO) {
        TrackingManager.trackCustomEvent(
            requireContext(),
            event,
            Properties().apply {
                put("Fanzone_Name", communityName)
                put("Fanzone_ID", request.communityId)
                if (!isComment){
                    put("Post_Content", request.postText?:"")
                    // Tags are sent as the list's toString form, or "" when there is no list.
                    put("Post_Tags", request.topicList?.toString()?:"")
                }else{
                    put("Reply_Content", request.postText?:"")
                    put("PostID", request.parentPostId?:"")
                }
                // True whenever assetUrl is non-null, even if it holds no URLs.
                put("Has_Images", request.assetUrl!=null)
            }
        )
    }
}
