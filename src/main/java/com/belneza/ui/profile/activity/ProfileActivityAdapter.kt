/*
 * Renders a RecyclerView list that mixes date header rows with profile activity rows.
 * getItemViewType picks the row kind by whether the item is a ProfileActivity, getItemViewHolder
 * inflates the matching binding, and bindCurrentItem casts the holder's binding back to that same
 * type. Every activity type shares one content layout, so each per-type setup method sets the icon
 * and text and shows or hides the view groups it needs. Taps on a content row go to the listener
 * passed to the constructor.
 */
package com.belneza.ui.profile.activity

import android.view.LayoutInflater
import android.view.ViewGroup

import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellProfileActivityBinding
import com.belneza.databinding.CellProfileActivityHeaderBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.getSimplifiedDate
import com.belneza.utils.hide
import com.belneza.utils.loadImage
import com.belneza.utils.show
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.HeaderCell
import com.belneza.vo.ProfileActivity
import com.belneza.vo.ProfileActivityTypes

class ProfileActivityAdapter(private val onActivityItemClickListener: OnItemClickListener<ProfileActivity>) :
    BaseRecyclerViewAdapter<Any, BaseViewHolder>() {

    companion object {
        /**
         * View type ids. getItemViewType and getItemViewHolder must agree on them, because the
         * bound view type decides which binding class bindCurrentItem casts to.
         */
        private const val HEADER_CELL_TYPE = 0
        private const val CONTENT_CELL_TYPE = 1

        private const val MAX_TEXT_LINES_ONE = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Anything that is not a ProfileActivity counts as a header. bindCurrentItem then casts it
        // to HeaderCell, so the list may only hold ProfileActivity and HeaderCell items.
        return if (itemsList[position] is ProfileActivity) CONTENT_CELL_TYPE else HEADER_CELL_TYPE
    }

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Any, position: Int) {
        if (getItemViewType(position) == CONTENT_CELL_TYPE) {
            setupProfileActivityContent((holder.viewBinding as CellProfileActivityBinding), (currentItem as ProfileActivity), position)
        } else {
            val binding = holder.viewBinding as CellProfileActivityHeaderBinding
            // The header text is the HeaderCell title formatted by getSimplifiedDate with the
            // row's context.
            binding.tvHeader.text = ((currentItem as HeaderCell).title).getSimplifiedDate(holder.itemView.context)
        }
    }

    private fun setupProfileActivityContent(binding: CellProfileActivityBinding, currentItem: ProfileActivity, position: Int) {
        // Passes the activity to the layout's data-binding variable; the lines below then set the
        // views this method controls.
        binding.setVariable(BR.profileActivity, currentItem)

        // The score is only touched when the activity belongs to a match
        if (currentItem.match != null) {
            // Live and finished matches show the real score. For example, home 2 and away 1 gives
            // "2 - 1". Matches that are neither show the versus string.
            if (currentItem.match.isLive || currentItem.match.finished) {
                binding.tvScore.text = currentItem.match.homeScore.toString() + " - " + currentItem.match.awayScore
            } else {
                binding.tvScore.text = binding.root.context.getString(R.string.versus)
            }
        }

        // Sets the text to unlimited lines and multi-line on every bind, so a reused row never
        // keeps other line settings.
        binding.tvActivity.maxLines = Integer.MAX_VALUE
        binding.tvActivity.isSingleLine = false

        // Each branch below sets the icon, the main text and which of the helper text, divider and
        // substitution groups are visible for that activity type.
        when (currentItem.type) {
            ProfileActivityTypes.RATED_GOAL -> {
                setupRatedGoal(binding, currentItem)
            }
            ProfileActivityTypes.RATED_PLAYER -> {
                setupRatedPlayer(binding, currentItem)
            }
            ProfileActivityTypes.RECOMMENDED_SUB -> {
                setupRecommendedSub(binding, currentItem)
            }
            ProfileActivityTypes.PREDICTED_SCORE -> {
                setupPredictedScore(binding, currentItem)
            }
            ProfileActivityTypes.CREATED_POST -> {
                setupCreatedPost(binding, currentItem)
            }
            else -> {}
        }

        // The click listener is replaced on each bind, so the tap sends the item now shown in this
        // row, not one bound to the row earlier.
        binding.clActivity.setOnClickListener {
            onActivityItemClickListener.onItemClick(binding.root, currentItem)
        }
    }

    private fun setupRatedGoal(binding: CellProfileActivityBinding, currentItem: ProfileActivity) {
        UiUtils.hideViews(binding.tvActivityHelper, binding.groupRecommendedSubs)
        UiUtils.showViews(binding.groupDividerMatchResult)

        binding.ivActivityLogo.setImageResource(R.drawable.ic_profile_rate_goal)

        // Fills the goal text with the player name, or an empty string if there is no player, and
        // the minute. When totalRatings is present it is added as a percentage, so 75 adds "
        // (75%)".
        currentItem.goalRate?.let { goalRate ->
            binding.tvActivity.text = binding.root.context.getString(
                R.string.profile_activity_adapter_rated_goal_activity,
                goalRate.player?.name ?: "",
                goalRate.minute
            ) + (if (goalRate.totalRatings != null) " (${goalRate.totalRatings}%)" else "")
        }
    }

    private fun setupRatedPlayer(binding: CellProfileActivityBinding, currentItem: ProfileActivity) {
        UiUtils.hideViews(binding.tvActivityHelper, binding.groupRecommendedSubs)
        UiUtils.showViews(binding.groupDividerMatchResult)

        binding.ivActivityLogo.setImageResource(R.drawable.ic_profile_rate_player)

        // Unlike goal ratings, the player rating count is added without a percent sign, so 12 adds
        // " (12)".
        currentItem.playerRate?.let { playerRate ->
            binding.tvActivity.text = binding.root.context.getString(
                R.string.profile_activity_adapter_rated_player_activity,
                playerRate.name
            ) + (if (playerRate.totalRatings != null) " (${playerRate.totalRatings})" else "")
        }
    }

    private fun setupRecommendedSub(binding: CellProfileActivityBinding, currentItem: ProfileActivity) {
        UiUtils.hideViews(binding.tvActivityHelper, binding.groupDividerMatchResult)
        UiUtils.showViews(binding.groupRecommendedSubs)

        binding.ivActivityLogo.setImageResource(R.drawable.ic_profile_recommend_substitute)

        // The text is a fixed string. The substitution group shows the outgoing and incoming
        // players' circular photos and names.
        currentItem.recommendedSub?.let { sub ->
            binding.tvActivity.text = binding.root.context.getString(
                R.string.profile_activity_adapter_recommended_sub_activity
            )

            binding.ivPlayerOutPhoto.loadImage(binding.root.context, sub.playerOut.imgUrl, isCircular = true)
            binding.tvPlayerOutName.text = sub.playerOut.name
            binding.ivPlayerInPhoto.loadImage(binding.root.context, sub.playerIn.imgUrl, isCircular = true)
            binding.tvPlayerInName.text = sub.playerIn.name
        }
    }

    private fun setupPredictedScore(binding: CellProfileActivityBinding, currentItem: ProfileActivity) {
        UiUtils.hideViews(binding.tvActivityHelper, binding.groupRecommendedSubs)
        UiUtils.showViews(binding.groupDividerMatchResult)

        binding.ivActivityLogo.setImageResource(R.drawable.ic_profile_prediction)

        // Both predicted scores are turned into strings before they fill the format arguments.
        currentItem.predictedScore?.let { predictedScore ->
            binding.tvActivity.text = binding.root.context.getString(
                R.string.profile_activity_adapter_predicted_score_activity,
                predictedScore.homePredictScore.toString(),
                predictedScore.awayPredictScore.toString()
            )
        }
    }

    private fun setupCreatedPost(binding: CellProfileActivityBinding, currentItem: ProfileActivity) {
        UiUtils.hideViews(binding.groupDividerMatchResult, binding.groupRecommendedSubs)
        UiUtils.showViews(binding.tvActivityHelper)

        // The main text is a fixed string for every created post. The post content goes in the
        // helper text view below.
        binding.ivActivityLogo.setImageResource(R.drawable.ic_profile_post_in_match_discussion)
        binding.tvActivity.text = binding.root.context.getString(
            R.string.profile_activity_adapter_created_post_activity_text
        )

        // With a post, the helper shows the post text. Without one, the helper is hidden again,
        // even though the start of this method showed it.
        currentItem.post?.let { post ->
            binding.tvActivityHelper.show()
            binding.tvActivityHelper.text = post.text
            UiUtils.showViews(binding.tvActivityHelper)
            UiUtils.hideViews(binding.groupDividerMatchResult)
        } ?: run {
            binding.tvActivityHelper.hide()
        }
    }

    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The view type picks which binding to inflate. Both are wrapped in the same
        // BaseViewHolder, and bindCurrentItem casts the binding back by the same view type.
        val binding = if (viewType == CONTENT_CELL_TYPE) {
            CellProfileActivityBinding.inflate(inflater, parent, false)
        } else {
            CellProfileActivityHeaderBinding.inflate(inflater, parent, false)
        }
        return BaseViewHolder(binding)
    }
}
