/*
 * Binds a list of comments to RecyclerView rows. Each row gets clickable mention spans, a relative
 * creation time, a show more/less toggle and a background chosen by its place in the list, and
 * user taps go to the listener given at construction. bindCurrentItem drives each row and calls
 * setupShowMoreLess, which sets the text and line limit and then checks for ellipsis after layout.
 * Expanded rows are remembered by adapter position in expandedTextPos, which toggling updates and
 * clearAllItems empties.
 */
package com.belneza.ui.postdetail

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellCommentBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.AnimationUtils
import com.belneza.utils.DateUtils
import com.belneza.utils.TextViewUtils
import com.belneza.utils.TouchClickableSpanTextView
import com.belneza.utils.UiUtils
import com.belneza.utils.hide
import com.belneza.utils.isNotNullOrZero
import com.belneza.utils.show
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.Comment
import com.belneza.vo.User

class CommentsAdapter(internal val selectUserListener: OnItemClickListener<User>) :
        BaseRecyclerViewAdapter<Comment, BaseViewHolder>(arrayListOf()) {

    /**
     * Positions whose text is expanded; rows are recycled, so each bind restores the line limit
     * from this set rather than from the view.
     */
    private val expandedTextPos = hashSetOf<Int>()

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Comment, position: Int) {
        val binding = (holder.viewBinding as CellCommentBinding)
        // data binding variable id for the current item
        binding.setVariable(BR.comment, currentItem)
        binding.tvUserName.setOnClickListener {
            selectUserListener.onItemClick(binding.tvUserName, currentItem.user)
        }

        // The first nonzero unit wins, e.g. 0 days, 3 hours, 20 minutes shows the hours string
        // with 3; when all three are null or zero the row shows the just-now string.
        val (daysAgo, hoursAgo, minutesAgo) = DateUtils.getTimeAgoInDaysHoursMinutes(currentItem.createdAt)
        binding.tvCreatedAt.text =
            when {
                daysAgo.isNotNullOrZero() -> binding.root.context.getString(R.string.days_ago, daysAgo)
                hoursAgo.isNotNullOrZero() -> binding.root.context.getString(R.string.hours_ago, hoursAgo)
                minutesAgo.isNotNullOrZero() -> binding.root.context.getString(R.string.minutes_ago, minutesAgo)
                else -> binding.root.context.getString(R.string.just_now)
            }

        setupShowMoreLess(binding, currentItem, position)
        binding.tvShowMoreLess.setOnClickListener {
            expandCollapseText(binding, position)
        }

        // The last row gets the background with rounded bottom corners, every other row the plain
        // one.
        if (isLastItem(position))
            binding.root.background = UiUtils.getDrawable(binding.root.context, R.drawable.shape_bg_comment_round_bottom)
        else
            binding.root.background = UiUtils.getDrawable(binding.root.context, R.drawable.shape_bg_comment)

    }

    private fun setupShowMoreLess(binding: CellCommentBinding, currentItem: Comment, position: Int) {
        setCommentText(binding, currentItem)
        // The ellipsis check is posted so it runs after the TextView lays out with the maxLines
        // set below; the toggle also stays visible for an expanded row, whose text is no longer
        // ellipsized.
        binding.tvUserComment.post {
            val isExpanded = binding.tvUserComment.maxLines == MAX_TEXT_LINES_EXPANDED
            if (TextViewUtils.isEllipsized(binding.tvUserComment, currentItem.content) || isExpanded) {
                binding.tvShowMoreLess.show()
                setShowMoreLessText(binding, position)
            } else {
                binding.tvShowMoreLess.hide()
            }
        }
        // This runs before the posted check, so the check measures against this limit.
        if (expandedTextPos.contains(position))
            binding.tvUserComment.maxLines = MAX_TEXT_LINES_EXPANDED
        else
            binding.tvUserComment.maxLines = MAX_TEXT_LINES_COLLAPSED
    }

    private fun setCommentText(binding: CellCommentBinding, currentItem: Comment) {
        var string = SpannableString(currentItem.content)
        val list = currentItem.mentionedUsers
        list?.forEach {
            // The mention's end index is taken as inclusive, so one is added for the exclusive
            // span end; e.g. startIndex 0 and endIndex 4 cover characters 0 to 4, and that
            // substring becomes the tapped user's name.
            val endIdx = it.endIndex + 1
            // Each mention is tried on its own, so one failure keeps the spans already added to
            // the string.
            try {
                string = UiUtils.getClickableSpanText(string, it.startIndex, endIdx,
                    UiUtils.getColor(binding.root.context, R.color.royal_blue)) {
                    selectUserListener.onItemClick(binding.tvUserComment,
                            User(it.userId, currentItem.content.substring(it.startIndex, endIdx)))
                }
            } catch (e: Exception) {
                // a mention that cannot be applied is skipped
            }
        }
        binding.tvUserComment.text = string
        // The touch listener is built from the final text that holds all the mention spans.
        binding.tvUserComment.setOnTouchListener(TouchClickableSpanTextView(string))
    }

    override fun clearAllItems() {
        super.clearAllItems()
        // Expanded positions are dropped with the items; otherwise new items at those positions
        // would open expanded.
        expandedTextPos.clear()
    }

    /**
     * Animates to the other line limit and updates the set, then refreshes the label, which reads
     * the set and so must run after it changes.
     */
    private fun expandCollapseText(binding: CellCommentBinding, position: Int) {
        if (expandedTextPos.contains(position)) {
            AnimationUtils.animateTextViewExpandedCollapsed(binding.tvUserComment, MAX_TEXT_LINES_COLLAPSED)
            expandedTextPos.remove(position)
        } else {
            AnimationUtils.animateTextViewExpandedCollapsed(binding.tvUserComment, MAX_TEXT_LINES_EXPANDED)
            expandedTextPos.add(position)
        }
        setShowMoreLessText(binding, position)
    }

    private fun setShowMoreLessText(binding: CellCommentBinding, position: Int) {
        if (expandedTextPos.contains(position).not())
            binding.tvShowMoreLess.text = binding.root.context.getString(R.string.posts_adapter_tv_show_more_less_show_more)
        else
            binding.tvShowMoreLess.text = binding.root.context.getString(R.string.posts_adapter_tv_show_more_less_show_less)
    }

    fun addComment(comment: Comment) {
        // The count before inserting is the new last index, e.g. with 5 items the comment goes to
        // index 5.
        val position = itemCount
        itemsList.add(position, comment)
        notifyItemInserted(position)
    }

    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return (CellCommentBinding.inflate(inflater, parent, false)).run {
            BaseViewHolder(this)
        }
    }

    companion object {
        /**
         * setupShowMoreLess treats a maxLines equal to this value as expanded.
         */
        private const val MAX_TEXT_LINES_EXPANDED = 25
        private const val MAX_TEXT_LINES_COLLAPSED = 2
    }
}
