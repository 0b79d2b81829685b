/*
 * Binds a mixed feed list of posts, banner ad views, followable user rows and a header row into a
 * RecyclerView. getItemViewType picks a view type from each item's runtime class,
 * getItemViewHolder inflates the matching binding, and bindCurrentItem casts the item and binding
 * back to fill the cell. All taps are forwarded to onPostItemClickListener. The expandedTextPos
 * set keeps each post's expanded text state across rebinds and is emptied in clearAllItems.
 * updateUserFollow and updatePostReaction change items in place in itemsList and then call
 * notifyItemChanged, so the affected cells are bound again with the new values.
 */
package com.belneza.ui.posts

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellFollowBinding
import com.belneza.databinding.CellInlineAdaptiveBannerContainerBinding
import com.belneza.databinding.CellPostBinding
import com.belneza.databinding.CellUsersFollowInPostsListHeaderBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.ui.dialogs.DialogUtils
import com.belneza.utils.AnimationUtils
import com.belneza.utils.DateUtils
import com.belneza.utils.TextViewUtils
import com.belneza.utils.TouchClickableSpanTextView
import com.belneza.utils.UiUtils
import com.belneza.utils.hide
import com.belneza.utils.isNotNullOrZero
import com.belneza.utils.loadImage
import com.belneza.utils.loadPostImageGif
import com.belneza.utils.show
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.recyclerview.OnPostItemClickListener
import com.belneza.vo.Comment
import com.belneza.vo.Event
import com.belneza.vo.Follows
import com.belneza.vo.Post
import com.belneza.vo.PostReactionType
import com.belneza.vo.TotalReactions
import com.belneza.vo.User
import com.google.android.gms.ads.AdView

/**
 * Items are typed as Any, so each item's class alone decides its cell. currentUserId is compared
 * with each Follows user to swap the follow button for the optional "you" tag, which only appears
 * when showYouText is true.
 */
class PostsAdapter(
    private val showYouText: Boolean = false,
    private var currentUserId: String,
    val onPostItemClickListener: OnPostItemClickListener
) : BaseRecyclerViewAdapter<Any, BaseViewHolder>() {
    /**
     * Set to the post author's id when that post's follow button is tapped.
     */
    private var followedUserId: String? = null

    // add expanded text position to keep expanded status for items
    private val expandedTextPos = HashSet<Int>()

    /**
     * The view type is taken again from the item at position, so the casts below hold only while
     * getItemViewType and getItemViewHolder map each type to the same binding class.
     */
    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Any, position: Int) {
        when (getItemViewType(position)) {
            POST_VIEW_HOLDER_TYPE -> {
                val binding = holder.viewBinding as CellPostBinding

                val post = currentItem as Post

                // The match label is shown only when the post has a match, and its text is built
                // from the home and away team names.
                binding.tvMatchName.show(post.match != null)
                post.match?.let {
                    binding.tvMatchName.text = binding.root.context.getString(
                        R.string.cell_post_tv_match_name, it.home.name, it.away.name
                    )
                }
                // A post with no event, or with a general event, gets the general-opinion text and
                // the general icon. Any other event gets the drawable for its event type.
                binding.tvEventName.text = UiUtils.getEventText(
                    context = binding.tvEventName.context,
                    currentItem = post.event,
                    isGeneralOpinion = post.event == null || post.event.isGeneralEvent(),
                    eventsDrawable = if (post.event == null || post.event.isGeneralEvent()) {
                        R.drawable.ic_general_white
                    } else {
                        Event.getEventDrawable(post.event.type)
                    }
                )

                setNameAndTime(binding = binding, currentItem = post)

                // A post without text hides the whole opinion block. In that case the show
                // more/less logic below never runs.
                if (post.text != null) {
                    UiUtils.showViews(binding.llOpinion)

                    setPostText(binding = binding, currentItem = post)

                    //check if text view is ellipsized or expanded
                    //then show or hide tvShowMoreLess
                    binding.tvOpinion.post {
                        val isExpandedText = binding.tvOpinion.maxLines == MAX_TEXT_LINES_EXPANDED
                        if (TextViewUtils.isEllipsized(
                                binding.tvOpinion,
                                currentItem.text
                            )
                            || isExpandedText
                        ) {
                            binding.tvShowMoreLess.show()
                            setShowMoreLessText(binding, position)

                        } else {
                            binding.tvShowMoreLess.hide()
                        }
                    }
                    // if current position in expanded pos list keep it expanded status
                    if (expandedTextPos.contains(position)) {
                        binding.tvOpinion.maxLines = MAX_TEXT_LINES_EXPANDED
                    } else {
                        binding.tvOpinion.maxLines = MAX_TEXT_LINES_COLLAPSED
                    }
                } else {
                    UiUtils.hideViews(binding.llOpinion)
                }

                // If the post has no photo, the image view is hidden so that a recycled cell does
                // not show the previous post's picture.
                post.photo?.let {
                    UiUtils.showViews(binding.ivPicture)
                    binding.ivPicture.loadPostImageGif(it)
                } ?: UiUtils.hideViews(binding.ivPicture)

                setupLikesDisLikes(binding, post)

                // added click listeners to all holder views
                setupOnClickListener(binding, post, position)
                setupComments(binding = binding, post)

                // The follow button is in the selected state when the user is not followed. Its
                // label switches between the following and follow strings.
                binding.btnFollowUnFollow.isSelected = post.isFollowing.not()
                binding.btnFollowUnFollow.text = if (post.isFollowing)
                    binding.root.context.getString(R.string.cell_post_following)
                else binding.root.context.getString(R.string.cell_post_follow)
            }

            // The item is an AdView instance, so the same view object moves between containers.
            NATIVE_AD_VIEW_HOLDER_TYPE -> {
                val binding = holder.viewBinding as CellInlineAdaptiveBannerContainerBinding

                val adView = currentItem as AdView
                // Remove the previous AdView
                if (binding.adViewContainer.childCount > 0) {
                    binding.adViewContainer.removeAllViews()
                }

                // Remove the parent view so we can add ourselves to the correct parent
                if (adView.parent != null) {
                    (adView.parent as ViewGroup).removeView(currentItem as View)
                }
                // Add ourselves to the view container we inflated for holding ads
                binding.adViewContainer.addView(currentItem as View)
            }
            // For the current user the follow button is hidden, and the "you" tag is shown only
            // when showYouText is set. Every other user gets a follow button that reflects their
            // isFollowing value.
            USER_VIEW_HOLDER_TYPE -> {
                currentItem as Follows
                val binding = holder.viewBinding as CellFollowBinding
                binding.root.hide()

                // if current user is following check show you tag and hide follow button
                // otherwise show follow button and hid you tag
                if (currentUserId == currentItem.user.id) {
                    if (showYouText) binding.tvYou.show() else binding.tvYou.hide()
                    binding.btnFollowUnFollow.hide()
                } else {
                    binding.tvYou.hide()
                    binding.btnFollowUnFollow.show()
                    updateFollowUnFollowButton(binding, currentItem)
                }

                binding.clMain.setOnClickListener { onPostItemClickListener.onUserNameClick(currentItem.user) }

                binding.btnFollowUnFollow.setOnClickListener {
                    onPostItemClickListener.onUserFollowClick(
                        currentItem.user.id
                    )
                }

                // binding variables: last item flag and the follow item
                binding.setVariable(BR.lastPosition, isLastItem(position))
                binding.setVariable(BR.follower, currentItem)
                binding.executePendingBindings()
            }
            //user header view type
            else -> {
                val binding = holder.viewBinding as CellUsersFollowInPostsListHeaderBinding
                binding.root.hide()
                binding.tvRecommendedSeeMore.setOnClickListener {
                    onPostItemClickListener.onSeeMoreUserClick()
                }
            }
        }
    }

    /**
     * This repeats the post cell's follow-button rule for the follow row: selected means not
     * following, and the label follows isFollowing.
     */
    private fun updateFollowUnFollowButton(binding: CellFollowBinding, currentItem: Follows) {
        binding.btnFollowUnFollow.isSelected = currentItem.isFollowing.not()
        binding.btnFollowUnFollow.text = if (currentItem.isFollowing)
            binding.root.context.getString(R.string.cell_post_following)
        else binding.root.context.getString(R.string.cell_post_follow)
    }

    /**
     * Each mention becomes a clickable span. endIndex is inclusive, so one is added to make it an
     * exclusive end. For example, startIndex 0 and endIndex 4 cover characters 0 to 4, taken by
     * substring(0, 5).
     */
    private fun setPostText(binding: CellPostBinding, currentItem: Post) {
        var text: SpannableString = SpannableString(currentItem.text)
        currentItem.mentionedUsers?.forEach { mention ->
            val endIndex = mention.endIndex + 1
            // If a mention span throws, it is skipped and the text keeps the spans applied so far.
            try {
                text = UiUtils.getClickableSpanText(
                    spannableText = text,
                    startPos = mention.startIndex,
                    endPos = endIndex,
                    UiUtils.getColor(binding.root.context, R.color.royal_blue)
                ) {
                    // The tapped name is cut from the post text itself and passed with the
                    // mentioned user's id as a User.
                    currentItem.text?.let {
                        onPostItemClickListener.onUserNameClick(
                            User(
                                id = mention.userId,
                                name = it.substring(mention.startIndex, endIndex)
                            )
                        )
                    }
                }

            } catch (ex: Exception) {
            }
        }
        binding.tvOpinion.text = text
        // This touch listener gets the same spannable, so taps on mention spans can be told apart
        // from taps on the rest of the text.
        binding.tvOpinion.setOnTouchListener(TouchClickableSpanTextView(text))
    }

    /**
     * The label depends only on whether position is in expandedTextPos: absent shows "show more",
     * present shows "show less".
     */
    private fun setShowMoreLessText(binding: CellPostBinding, position: Int) {
        if (expandedTextPos.contains(position).not()) {
            binding.tvShowMoreLess.text =
                binding.root.context.getString(R.string.posts_adapter_tv_show_more_less_show_more)
        } else {
            binding.tvShowMoreLess.text =
                binding.root.context.getString(R.string.posts_adapter_tv_show_more_less_show_less)
        }
    }

    private fun setNameAndTime(binding: CellPostBinding, currentItem: Post) {
        val context = binding.root.context

        binding.ivUserProfilePhoto.loadImage(
            context,
            currentItem.user.picture,
            R.drawable.image_fantasy_player_placeholder,
            true
        )

        // The author's own posts show the "you" string in place of the user's name.
        binding.tvUserName.text =
            if (currentItem.isAuthor) binding.root.context.getString(R.string.posts_adapter_tv_user_name_you)
            else currentItem.user.name

        UiUtils.setRelativeTimeSpanString(
            binding.tvCreatedAt,
            date = currentItem.createdAt
        )
    }

    /**
     * The like icon state comes from UiUtils, based on the post. The names and counts come only
     * from entries of type Like in totalReactions.
     */
    private fun setupLikesDisLikes(binding: CellPostBinding, currentItem: Post) {
        UiUtils.setUserLikeDisLikeIcons(
            likeTextView = binding.ivLike,
            post = currentItem,
            binding.root.context
        )
        // The like views start hidden and only Like entries in totalReactions show them, so a
        // post with no Like entry shows none of them.
        binding.tvLikedBy.hide()
        binding.tvLikeName.hide()
        binding.tvLikesAnd.hide()
        binding.tvLikesOthers.hide()
        for (reaction in currentItem.totalReactions) {
            if (reaction.type == PostReactionType.Like) {
                // show make likes is more than 0 otherwise hide
                binding.tvLikedBy.show(reaction.count > 0)

                binding.tvLikeName.show(reaction.count > 0)
                // With exactly one like and no firstLikeUsername, the "me" string is shown. With
                // more likes, firstLikeUsername is used as given.
                binding.tvLikeName.text =
                    if (reaction.count == 1) {
                        if (currentItem.firstLikeUsername.isNullOrEmpty()) {
                            binding.root.context.getString(R.string.me)
                        } else {
                            currentItem.firstLikeUsername
                        }
                    } else {
                        currentItem.firstLikeUsername
                    }

                // show make likes is more than 1 otherwise hide
                binding.tvLikesAnd.show(reaction.count > 1)

                // The others label counts every like except the named one. For a count of 3 it is
                // formatted with 2. With one like it stays hidden.
                binding.tvLikesOthers.show(reaction.count > 1)
                binding.tvLikesOthers.text = binding.root.context.getString(
                    R.string.cell_post_tv_likes,
                    reaction.count - 1
                )
            }
        }
    }

    /**
     * Listeners are set again on every bind, so each one captures this bind's post and position
     * rather than those of a recycled cell.
     */
    private fun setupOnClickListener(binding: CellPostBinding, currentItem: Post, position: Int) {
        binding.tvUserName.setOnClickListener {
            onPostItemClickListener.onUserNameClick(currentItem.user)
        }
        // The expand toggle changes expandedTextPos for this position, then refreshes the label
        // without rebinding the cell.
        binding.tvShowMoreLess.setOnClickListener { expandCollapseText(binding, position) }
        binding.ivPicture.setOnClickListener {
            currentItem.photo?.let { photoUrl ->
                DialogUtils.showPictureDialog(it.context, photoUrl)
            }
        }
        binding.ivLike.setOnClickListener {
            onPostItemClickListener.onReactionItemClick(
                item = currentItem,
                postReactionType = PostReactionType.Like
            )
        }
        binding.tvWriteComment.setOnClickListener {
            onPostItemClickListener.onCommentClick(item = currentItem, isOpenToWriteComment = true)
        }
        binding.tvComments.setOnClickListener {
            onPostItemClickListener.onCommentClick(item = currentItem, isOpenToWriteComment = false)
        }
        binding.tvOpinion.setOnClickListener {
            onPostItemClickListener.onCommentClick(
                item = currentItem,
                isOpenToWriteComment = false
            )
        }
        binding.tvMatchName.setOnClickListener {
            currentItem.match?.let { onPostItemClickListener.onMatchNameClick(it) }
        }
        binding.tvEventName.setOnClickListener {
            onPostItemClickListener.onCommentClick(
                item = currentItem,
                isOpenToWriteComment = false
            )
        }
        // The shared text is read from the TextView at tap time, so it is the displayed text
        // including any mention spans, turned into a plain string.
        binding.ivShare.setOnClickListener {
            onPostItemClickListener.onSharePostClick(
                currentItem,
                text = binding.tvOpinion.text.toString()
            )
        }
        binding.btnFollowUnFollow.setOnClickListener {
            followedUserId = currentItem.user.id
            onPostItemClickListener.onUserFollowClick(currentItem.user.id)
        }
    }

    /**
     * check if current position is in [expandedTextPos]
     * to decide whether to expand the item text or collapse it
     */
    private fun expandCollapseText(binding: CellPostBinding, position: Int) {
        if (expandedTextPos.contains(position)) {
            //collapse comment
            AnimationUtils.animateTextViewExpandedCollapsed(
                tv = binding.tvOpinion,
                maxLines = MAX_TEXT_LINES_COLLAPSED
            )
            expandedTextPos.remove(position)
        } else {
            //expand comment
            AnimationUtils.animateTextViewExpandedCollapsed(
                tv = binding.tvOpinion,
                maxLines = MAX_TEXT_LINES_EXPANDED
            )
            expandedTextPos.add(position)
        }
        // The label is updated after the set changes, so it names the next action.
        setShowMoreLessText(binding, position)
    }

    /**
     * The comments label uses a plural resource, which picks its grammatical form from
     * totalComments and also formats the number into the text.
     */
    private fun setupComments(binding: CellPostBinding, currentItem: Post) {
        //add text for comment text view and comment layout

        if (currentItem.totalComments > 0) {
            binding.tvComments.show()
            binding.tvComments.text = binding.root.context.resources.getQuantityString(
                R.plurals.cell_post_tv_comments,
                currentItem.totalComments,
                currentItem.totalComments
            )
        } else {
            binding.tvComments.hide()
        }

        // The preview shows the last element of comments. totalComments above 0 is taken to mean
        // the list is not empty; an empty list here would throw on index -1.
        if (currentItem.totalComments > 0) {
            binding.layoutComment.comment = currentItem.comments[currentItem.comments.size - 1]
            binding.layoutComment.root.background =
                UiUtils.getDrawable(binding.root.context, R.drawable.shape_bg_comment_round_bottom)
            setCommentText(binding, currentItem.comments[currentItem.comments.size - 1])
            binding.llShowComments.show()
            binding.vCommentSeparator.show()
            // With a visible preview, the add-comment section gets 1dp side margins and the
            // non-rounded background, so it joins the preview above it.
            val commentSectionLayoutParams =
                binding.clAddComment.layoutParams as ConstraintLayout.LayoutParams
            commentSectionLayoutParams.marginStart =
                UiUtils.getDimen(binding.root.context, R.dimen.dimen_1dp).toInt()
            commentSectionLayoutParams.marginEnd =
                UiUtils.getDimen(binding.root.context, R.dimen.dimen_1dp).toInt()
            binding.clAddComment.layoutParams = commentSectionLayoutParams

            binding.clAddComment.background = UiUtils.getDrawable(
                binding.root.context,
                R.drawable.background_cell_post_add_comment_section
            )

            // The returned values are read as days, hours and minutes. The largest nonzero unit
            // wins. For example, 0 days, 3 hours and 20 minutes shows the hours string with 3.
            // When all three are zero, "just now" is shown.
            val commentDate =
                DateUtils.getTimeAgoInDaysHoursMinutes(currentItem.comments[currentItem.comments.size - 1].createdAt)
            val daysAgo = commentDate[0]
            val hoursAgo = commentDate[1]
            val minuteAgo = commentDate[2]
            binding.layoutComment.tvCreatedAt.text = if (daysAgo.isNotNullOrZero())
                binding.layoutComment.root.context.getString(R.string.days_ago, daysAgo)
            else if (hoursAgo.isNotNullOrZero())
                binding.layoutComment.root.context.getString(R.string.hours_ago, hoursAgo)
            else if (minuteAgo.isNotNullOrZero())
                binding.layoutComment.root.context.getString(R.string.minutes_ago, minuteAgo)
            else
                binding.layoutComment.root.context.getString(R.string.just_now)

        } else {
            binding.llShowComments.hide()
            binding.vCommentSeparator.hide()
            binding.clAddComment.background =
                UiUtils.getDrawable(
                    binding.root.context,
                    R.drawable.background_cell_post_add_comment_section_rounded_bottom
                )

            // hide the comment separator when the post has a photo
            if (currentItem.photo != null) {
                binding.vCommentSeparator.hide()
            }
        }
    }

    /**
     * This uses the same mention logic as setPostText, applied to the previewed comment's content.
     * endIndex is inclusive here too.
     */
    private fun setCommentText(binding: CellPostBinding, currentItem: Comment) {
        var text: SpannableString = SpannableString(currentItem.content)
        currentItem.mentionedUsers?.forEach { commentMention ->
            val endIndex = commentMention.endIndex + 1
            try {
                text = UiUtils.getClickableSpanText(
                    text,
                    commentMention.startIndex,
                    endIndex,
                    UiUtils.getColor(binding.layoutComment.root.context, R.color.royal_blue)
                ) {
                    onPostItemClickListener.onUserNameClick(
                        User(
                            id = commentMention.userId,
                            name = currentItem.content.substring(
                                commentMention.startIndex,
                                endIndex
                            )
                        )
                    )
                }

            } catch (ex: Exception) {
            }
        }
        binding.layoutComment.tvUserComment.text = text
        binding.layoutComment.tvUserComment.setOnTouchListener(TouchClickableSpanTextView(text))
    }

    /**
     * A null isFollowing is stored as false. Every Post and Follows by this user is updated and
     * rebound, so all of that user's cells show the same follow state.
     */
    fun updateUserFollow(userId: String, isFollowing: Boolean?) {
        val postsPos: List<Int> = getPostPosByUser(userId)
        // if posts list contains followed user posts then update its follow status
        for (pos in postsPos) {
            if (itemsList[pos] is Post) {
                (itemsList[pos] as Post).isFollowing = isFollowing ?: false
            } else if (itemsList[pos] is Follows) {
                (itemsList[pos] as Follows).isFollowing = isFollowing ?: false
            }
            notifyItemChanged(pos)
        }
    }

    /**
     * Only the first cell of a matching post is updated, because getPostPos returns a single
     * index. Items that are not a Post are left unchanged by the safe casts.
     */
    fun updatePostReaction(
        postId: String,
        userReaction: PostReactionType?,
        reactions: List<TotalReactions>
    ) {
        getPostPos(postId)?.also { pos ->
            // if posts list contains currant reacted post then update its reaction status,
            // its total number of reactions type and also change the reaction
            (itemsList[pos] as? Post)?.userReaction =
                userReaction
            (itemsList[pos] as? Post)?.totalReactions = reactions
            notifyItemChanged(pos)
        }
    }

    /**
     * The whole list is scanned without stopping early, so if a post id appears more than once,
     * the last index is returned. If none matches, it returns null.
     */
    private fun getPostPos(postId: String): Int? {
        var pos: Int? = null
        itemsList.forEachIndexed { index, any ->
            if ((any as? Post)?.id == postId) {
                pos = index
            }
        }
        return pos
    }

    /**
     * The index list covers both post cells and follow rows for the user, in list order. It is
     * empty when the user has no item.
     */
    private fun getPostPosByUser(userId: String): List<Int> {
        val posts = mutableListOf<Int>()
        itemsList.forEachIndexed { index, any ->
            if ((any as? Post)?.user?.id == userId) {
                posts.add(index)
            }
            if ((any as? Follows)?.user?.id == userId) {
                posts.add(index)
            }
        }
        return posts
    }

    /**
     * The expanded positions are also cleared, so that a new list does not inherit expanded state
     * for the same indexes.
     */
    override fun clearAllItems() {
        super.clearAllItems()
        expandedTextPos.clear()
    }

    /**
     * Each view type inflates its own binding without attaching it to the parent, as RecyclerView
     * attaches the view itself. Any type not matched here gets the header binding.
     */
    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val holder = when (viewType) {
            POST_VIEW_HOLDER_TYPE -> {
                val postBinding = CellPostBinding.inflate(inflater, parent, false)
                BaseViewHolder(postBinding)
            }
            NATIVE_AD_VIEW_HOLDER_TYPE -> {
                val nativeAdBinding =
                    CellInlineAdaptiveBannerContainerBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                BaseViewHolder(nativeAdBinding)
            }
            USER_VIEW_HOLDER_TYPE -> {
                val binding = CellFollowBinding.inflate(inflater, parent, false)
                BaseViewHolder(binding)
            }
            //user header view type
            else -> {
                val binding = CellUsersFollowInPostsListHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                BaseViewHolder(binding)
            }
        }
        return holder
    }

    /**
     * The checks run in order AdView, Post, Follows. Anything else, such as a header marker, maps
     * to the header type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemsList[position]) {
            is AdView -> NATIVE_AD_VIEW_HOLDER_TYPE
            is Post -> {
                POST_VIEW_HOLDER_TYPE
            }
            is Follows -> USER_VIEW_HOLDER_TYPE
            // this is user header type if items is not post of user object
            else -> USER_HEADER_VIEW_TYPE
        }
    }

    companion object {
        private const val NATIVE_AD_VIEW_HOLDER_TYPE = 0
        private const val POST_VIEW_HOLDER_TYPE = 1
        private const val USER_VIEW_HOLDER_TYPE = 2
        private const val USER_HEADER_VIEW_TYPE = 3
        /**
         * These are the maxLines values for the opinion text. Expanded allows up to 25 lines, and
         * collapsed shows 2 lines, beyond which the text is ellipsized.
         */
        const val MAX_TEXT_LINES_EXPANDED = 25
        const val MAX_TEXT_LINES_COLLAPSED = 2
    }

}
