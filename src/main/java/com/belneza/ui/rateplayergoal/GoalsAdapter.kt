/*
 * Binds each goal of one match to a row showing the scorer, the score at that goal and a five-star
 * rating. Tapping a star writes its value straight into the bound Goal and redraws the stars. The
 * rate and edit buttons pass the goal and the guest flag to the registered listener. The hosting
 * screen pushes changes back through updateGoal, updateIsRateGoalAvailable and updateGuestUser,
 * but only updateGoal refreshes a row by itself.
 */
package com.belneza.ui.rateplayergoal

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CellRatePlayerGoalBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.UiUtils
import com.belneza.utils.loadImage
import com.belneza.utils.show
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.utils.recyclerview.OnRateGoalClickListener
import com.belneza.vo.Goal
import com.belneza.vo.Match
import com.belneza.vo.fantasy.SquadMemberPosition

class GoalsAdapter(
    private var guestUser: Boolean,
    goals: ArrayList<Goal>,
    private val match: Match,
    private var isRateGoalAvailable: Boolean
) :
    BaseRecyclerViewAdapter<Goal, BaseViewHolder>(goals) {
    /**
     * Nullable, so button clicks before addListener or after removeListener do nothing.
     */
    private var onRateGoalClickListener: OnRateGoalClickListener? = null

    fun addListener(onRateGoalClickListener: OnRateGoalClickListener) {
        this.onRateGoalClickListener = onRateGoalClickListener
    }

    fun removeListener() {
        onRateGoalClickListener = null
    }

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = CellRatePlayerGoalBinding.inflate(inflater, parent, false)
        return BaseViewHolder(binding)
    }

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Goal, position: Int) {
        val binding = holder.viewBinding as CellRatePlayerGoalBinding
        val hasRating = currentItem.userRate != null
        // Data binding variable ids for the goal and its rating state
        binding.setVariable(BR.goal, currentItem)
        binding.setVariable(BR.userRateGoal, hasRating)
        val context = binding.root.context
        // True only while the goal has no rating, which picks the rate button over the edit
        // button. The value is fixed at bind time, so star taps do not swap the buttons until the
        // row is bound again.
        var shouldShowRatingView = currentItem.userRate == null
        setPlayerImage(binding, currentItem)
        setMatchResult(binding, currentItem)
        initRatingStars(binding, currentItem, shouldShowRatingView)
        var position: String = ""
        // A missing player, or a position outside the four handled ones, leaves the position text
        // empty.
        position = when (currentItem.player?.enumPosition) {
            SquadMemberPosition.M -> context.getString(R.string.midfielder)
            SquadMemberPosition.A -> context.getString(R.string.forward)
            SquadMemberPosition.D -> context.getString(R.string.defender)
            SquadMemberPosition.G -> context.getString(R.string.goalkeeper)
            else -> ""
        }
        // Puts team name, position label and shirt number into one string resource.
        binding.tvPlayerPosition.text =
            context.getString(
                R.string.cell_player_details_match_timeline_player_team_position,
                currentItem.team.name,
                position,
                currentItem.player?.number
            )

        updateStarsSelection(binding, currentItem, shouldShowRatingView)
        binding.btnRatePlayer.setOnClickListener {
            // guestUser is read when the click happens, so updateGuestUser also applies to rows
            // that are already bound.
            onRateGoalClickListener?.onUserChangeGoalRate(guestUser, currentItem)
            shouldShowRatingView = false
        }

        binding.btnEditRatePlayer.setOnClickListener {
            onRateGoalClickListener?.onUserChangeGoalRate(guestUser, currentItem)
        }

        binding.tvGoalAssist.show(currentItem.assistPlayer != null)
    }

    private fun initRatingStars(
        binding: CellRatePlayerGoalBinding,
        currentItem: Goal,
        shouldShowRatingView: Boolean
    ) {
        binding.apply {
            // Each star tap stores its value in the bound Goal itself, so the rating survives
            // rebinding and is the value the listener later receives.
            ivStar1.setOnClickListener {
                currentItem.userRate = 1
                updateStarsSelection(binding, currentItem, shouldShowRatingView)
            }
            ivStar2.setOnClickListener {
                currentItem.userRate = 2
                updateStarsSelection(binding, currentItem, shouldShowRatingView)
            }
            ivStar3.setOnClickListener {
                currentItem.userRate = 3
                updateStarsSelection(binding, currentItem, shouldShowRatingView)
            }
            ivStar4.setOnClickListener {
                currentItem.userRate = 4
                updateStarsSelection(binding, currentItem, shouldShowRatingView)
            }
            ivStar5.setOnClickListener {
                currentItem.userRate = 5
                updateStarsSelection(binding, currentItem, shouldShowRatingView)
            }
        }
    }

    /**
     * A null userRate is shown with no star selected and the prompt to rate as the title, so the
     * stars, title and buttons always reflect the bound goal.
     */
    private fun updateStarsSelection(
        binding: CellRatePlayerGoalBinding,
        currentItem: Goal,
        shouldShowRatingView: Boolean
    ) {
        (currentItem.userRate ?: 0).let {
            binding.apply {
                // Star n is selected when the rating is at least n; a rating of 3 selects stars 1
                // to 3 and leaves 4 and 5 unselected.
                ivStar1.isSelected = it > 0
                ivStar2.isSelected = it > 1
                ivStar3.isSelected = it > 2
                ivStar4.isSelected = it > 3
                ivStar5.isSelected = it > 4
                tvRatingStarsTitle.text =
                    if (currentItem.userRate == null)
                        root.context.getString(R.string.cell_rate_player_goal_tv_rating_stars_title)
                    else root.context.getString(
                        R.string.rate_player_bottomsheet_tv_rating_title,
                        it
                    )

                // When rating is unavailable, both buttons and the star row are hidden whatever
                // the rating state.
                btnRatePlayer.show(shouldShowRatingView && isRateGoalAvailable)
                btnEditRatePlayer.show(!shouldShowRatingView && isRateGoalAvailable)
                clRatingStars.show(isRateGoalAvailable)
            }
        }

    }

    private fun setMatchResult(binding: CellRatePlayerGoalBinding, currentItem: Goal) {
        // Each team name sits beside its own score, for example "Home 2" and "1 Away", before both
        // go into the result string.
        val homeResult = "${match.home.name} ${currentItem.homeResult}"
        val awayResult = "${currentItem.awayResult} ${match.away.name}"
        binding.tvMatchResult.text = binding.root.context.getString(
            R.string.match_result,
            homeResult,
            awayResult
        )
    }

    private fun setPlayerImage(binding: CellRatePlayerGoalBinding, currentItem: Goal) {
        // Builds the placeholder with the player's number drawn on it and passes it to loadImage
        // along with the image URL.
        val playerNumberDrawable = UiUtils.writeTextOnDrawable(
            R.drawable.ic_player_placeholder_white,
            currentItem.player?.number.toString(),
            binding.root.context
        )
        binding.ivPlayerImage.loadImage(currentItem.player?.imgUrl, playerNumberDrawable, true)
    }

    fun updateIsRateGoalAvailable(isRateGoalAvailable: Boolean) {
        // Does not notify the adapter, so visible rows pick up the new value only when rebound or
        // when a star is tapped.
        this.isRateGoalAvailable = isRateGoalAvailable
    }

    fun updateGoal(updatedGoal: Goal) {
        // indexOf finds the first item equal to updatedGoal; if none is found, nothing changes and
        // no row is refreshed.
        val index = itemsList.indexOf(updatedGoal)
        if (index != -1) {
            itemsList[index] = updatedGoal
            notifyItemChanged(index)
        }
    }

    fun updateGuestUser(guestUser: Boolean) {
        this.guestUser = guestUser
    }

}
