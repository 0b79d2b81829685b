/*
 * Builds one localized sentence per AwardedPoint row and binds it into a cell. For each item, the
 * adapter first sets a last-row flag through a data-binding variable. It then picks an action
 * phrase from the item's points type and detail, and feeds that phrase and the earned points into
 * a plural string resource. Rows are inflated as CellAwardedPointBinding inside BaseViewHolder,
 * and bindCurrentItem casts back to that binding, so the two overrides must stay in step.
 */
package com.belneza.ui.awardedpoints

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellAwardedPointBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.AwardedPoint
import com.belneza.vo.AwardedPointDetail
import com.belneza.vo.PointsType

class AwardedPointsAdapter : BaseRecyclerViewAdapter<AwardedPoint, BaseViewHolder>() {
    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: AwardedPoint, position: Int) {
        // The lastPosition binding variable carries the last-item flag
        holder.viewBinding.setVariable(BR.lastPosition, isLastItem(position))

        // The cast depends on getItemViewHolder always creating a CellAwardedPointBinding;
        // inflating any other binding there would make this line throw ClassCastException.
        with((holder.viewBinding as CellAwardedPointBinding)) {
            tvPointDetails.text = getAwardedPointText(holder.viewBinding.root.context,
                    currentItem)
        }
    }

    /**
     * Chooses the phrase in two levels: pointsType selects the group and pointDetail the wording
     * inside it. Any detail not listed for its type falls to else and leaves the phrase empty, but
     * the quantity sentence below is still built and returned.
     */
    private fun getAwardedPointText(context: Context, currentItem: AwardedPoint): String {
        var actionText = ""

        when (currentItem.pointsType) {
            PointsType.GOAL_RATE -> {
                // Safe calls mean a missing goalRate or player passes a null name into the format
                // arguments rather than failing here.
                val playerName = currentItem.goalRate?.player?.name
                actionText = when (currentItem.pointDetail) {
                    AwardedPointDetail.CLOSE_TO_AVERAGE -> context.getString(R.string.awarded_points_close_rating_goal,
                            playerName)
                    AwardedPointDetail.EXACT_AS_AVERAGE -> context.getString(R.string.awarded_points_exact_rating_goal,
                            playerName)
                    AwardedPointDetail.DEFAULT_ACTION -> context.getString(R.string.awarded_points_rating_goal,
                            playerName)
                    else -> ""
                }
            }
            PointsType.PLAYER_RATE -> {
                // Same as the goal branch: a missing playerRate passes a null name as the format
                // argument.
                val playerName = currentItem.playerRate?.name
                actionText = when (currentItem.pointDetail) {
                    AwardedPointDetail.CLOSE_TO_AVERAGE -> context.getString(R.string.awarded_points_close_rating_player,
                            playerName)
                    AwardedPointDetail.EXACT_AS_AVERAGE -> context.getString(R.string.awarded_points_exact_rating_player,
                            playerName)
                    AwardedPointDetail.DEFAULT_ACTION -> context.getString(R.string.awarded_points_rating_player,
                            playerName)
                    else -> ""
                }
            }
            // This branch and the score, discussion and bonus branches use phrases that take no
            // format arguments, so only the resource id differs per detail.
            PointsType.RECOMMENDED_SUB -> {
                actionText = when (currentItem.pointDetail) {
                    AwardedPointDetail.DEFAULT_ACTION -> context.getString(R.string.awarded_points_recommending_sub)
                    AwardedPointDetail.MORE_THAN_50_AGREEMENT_ON_RECOMMENDED_SUB -> context.getString(R.string.awarded_points_recommending_sub_more_than_50_agreement)
                    AwardedPointDetail.SUBSTITUTION_HAPPENED_IN_MATCH -> context.getString(R.string.awarded_points_recommending_sub_happened_in_match)
                    else -> ""
                }
            }
            PointsType.SCORE_PREDICTION -> {
                actionText = when (currentItem.pointDetail) {
                    AwardedPointDetail.DEFAULT_ACTION -> context.getString(R.string.awarded_points_score_prediction)
                    AwardedPointDetail.PREDICTED_EXACT_MATCH_SCORE -> context.getString(R.string.awarded_points_exact_score_prediction)
                    AwardedPointDetail.PREDICTED_SAME_SCORE_OUTCOME -> context.getString(R.string.awarded_points_winner_score_prediction)
                    AwardedPointDetail.PREDICTED_FIRST_TEAM_TO_SCORE_CORRECTLY -> context.getString(R.string.awarded_points_first_team_to_score)
                    AwardedPointDetail.PREDICTED_FIRST_PLAYER_TO_SCORE_CORRECTLY -> context.getString(R.string.awarded_points_first_player_to_score)
                    else -> ""
                }
            }
            PointsType.MATCH_DISCUSSION -> {
                actionText = when (currentItem.pointDetail) {
                    AwardedPointDetail.USER_LIKED_A_POST -> context.getString(R.string.awarded_points_user_liked_post)
                    AwardedPointDetail.SOMEONE_LIKED_YOUR_POST -> context.getString(R.string.awarded_points_someone_liked_your_post)
                    AwardedPointDetail.USER_CREATED_A_POST -> context.getString(R.string.awarded_points_creating_post)
                    AwardedPointDetail.USER_SHARED_A_POST -> context.getString(R.string.awarded_points_sharing_post)
                    AwardedPointDetail.MATCH_DISCUSSION_POST -> context.getString(R.string.awarded_points_match_discussion_posts)
                    else -> ""
                }
            }
            PointsType.BONUS -> {
                actionText = when (currentItem.pointDetail) {
                    AwardedPointDetail.USER_SHARED_THE_APP -> context.getString(R.string.awarded_points_telling_friend)
                    else -> ""
                }
            }
            // Trivia and fantasy points keep the empty phrase, so their sentence carries only the
            // earned-points part of the plural string.
            PointsType.TRIVIA_POINTS, PointsType.FANTASY_POINTS -> {
            }
        }

        // earnedPoints is passed twice: first as the quantity that selects the plural form, then
        // as the first format argument, with actionText as the second. For example, in an English
        // locale 1 selects the "one" form and 5 the "other" form, and each form is filled with the
        // number and the phrase.
        return context.resources.getQuantityString(R.plurals.cell_awarded_points_text,
                currentItem.earnedPoints, currentItem.earnedPoints, actionText)
    }

    /**
     * attachToParent is false because RecyclerView attaches the row view to the parent itself.
     */
    override fun getItemViewHolder(inflater: LayoutInflater, parent: ViewGroup,
                                   viewType: Int): BaseViewHolder =
            BaseViewHolder(CellAwardedPointBinding.inflate(inflater, parent, false))
}
