/*
 * Binds each Match into a prediction cell that shows the league, kickoff time, team logos and
 * names, the user's predicted score and the user's first-team and first-player-to-score picks.
 * Tapping a score field or a pick row edits nothing here: it stores the match in clickedMatchItem
 * and passes it to a callback supplied by the caller. Once the caller has saved a prediction, it
 * must call updateTeamItem, which copies the new userPrematch onto the stored row and redraws that
 * row. Editing is allowed only before kickoff, and result marks appear only once a match is live
 * or finished.
 */
package com.belneza.ui.playPredict

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belneza.BuildConfig
import com.belneza.R
import com.belneza.databinding.CellPlayPredictMatchBinding
import com.belneza.ui.base.BaseRecyclerViewAdapter
import com.belneza.utils.DateUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.hide
import com.belneza.utils.loadImage
import com.belneza.utils.show
import com.belneza.utils.recyclerview.BaseViewHolder
import com.belneza.vo.Match
import com.belneza.vo.PredictScoreType

/**
 * The callbacks decide what each tap does. isGuestUser sends pick-row taps to dialogGuestUser
 * instead of the selection dialogs, but score-field taps go straight to
 * openPredictScoreBottomSheet.
 */
class PredictMatchesAdapter(
    private val isGuestUser: Boolean,
    private val dialogGuestUser: () -> Unit,
    private val showSelectFirstTeamToScoreDialog: (match: Match) -> Unit,
    private val showSelectFirstPlayerToScoreDialog: (match: Match) -> Unit,
    private val openPredictScoreBottomSheet: (match: Match) -> Unit
) :
    BaseRecyclerViewAdapter<Match, BaseViewHolder>() {

    /**
     * Holds the match last tapped in any row. updateTeamItem reads it to find the row to refresh
     * and then clears it, so null means no update is pending.
     */
    private var clickedMatchItem: Match? = null

    override fun bindCurrentItem(holder: BaseViewHolder, currentItem: Match, position: Int) {
        (holder.viewBinding as CellPlayPredictMatchBinding).apply {

            layoutScorePrediction.ivDash.hide()
            setScoreEditTexts(this, currentItem)

            tvLeagueName.text = root.context.getString(
                R.string.play_predict_league_tv_name,
                currentItem.league?.name.orEmpty()
            )
            // With this pattern the text reads like "07:30 PM Saturday, 14 Mar.", with a 12-hour
            // clock, the weekday and an abbreviated month.
            tvDate.text = DateUtils.formatDate(currentItem.matchTime, "hh:mm a EEEE, dd MMM.", true)
            layoutScorePrediction.ivHomeTeamLogo.loadImage(
                root.context,
                currentItem.home.logoUrl,
                R.drawable.ic_player_placeholder
            )
            layoutScorePrediction.tvHomeTeamName.text = currentItem.home.name
            layoutScorePrediction.ivAwayTeamLogo.loadImage(
                root.context,
                currentItem.away.logoUrl,
                R.drawable.ic_player_placeholder
            )
            layoutScorePrediction.tvAwayTeamName.text = currentItem.away.name

            // A disabled view does not deliver clicks, so this listener only fires while the
            // enablement set below allows it.
            rlFirstTeamToScore.setOnClickListener {
                clickedMatchItem = currentItem
                firstTeamToScore(currentItem)
            }
            rlFirstPlayerToScore.setOnClickListener {
                clickedMatchItem = currentItem
                firstPlayerToScore(currentItem)
            }

            // For example, an upcoming match with isLive=false and finished=false enables both
            // pick rows, while a live or finished match disables them.
            rlFirstTeamToScore.isEnabled = isPredictScoreAvailable(currentItem)
            ivFirstTeamToScore.isEnabled = isPredictScoreAvailable(currentItem)
            rlFirstPlayerToScore.isEnabled = isPredictScoreAvailable(currentItem)
            ivFirstPlayerToScore.isEnabled = isPredictScoreAvailable(currentItem)

            handleQuestionsPredictionResult(currentItem, this)

            // Holders are recycled, so the branch with no prediction must reset the icons, or the
            // previous match's picks would show in this row.
            if (currentItem.userPrematch != null) {
                updateFirstTeamToScoreSelected(this, currentItem)
                updateFirstPlayerToScoreSelected(this, currentItem)
            } else {
                resetFirstScoringIcons(this)
            }
        }
    }

    private fun resetFirstScoringIcons(binding: CellPlayPredictMatchBinding) {
        //Reset on Recycle View
        binding.ivFirstTeamToScore.setImageResource(R.drawable.selector_match_intercat_add_predict_icon)
        binding.ivFirstPlayerToScore.setImageResource(R.drawable.selector_match_intercat_add_predict_icon)
        binding.ivFirstPlayerToScore.background = null
    }

    /**
     * The score EditTexts work as buttons: they show the saved prediction, and a tap opens the
     * bottom sheet instead of taking typed input.
     */
    private fun setScoreEditTexts(binding: CellPlayPredictMatchBinding, currentItem: Match) {
        binding.layoutScorePrediction.apply {
            etHomeTeamScore.isEnabled = isPredictScoreAvailable(currentItem)
            etAwayTeamScore.isEnabled = isPredictScoreAvailable(currentItem)

            // A homePredictScore of 2 shows "2", and null leaves the field empty.
            val homeTeamScore =
                if (currentItem.userPrematch?.homePredictScore == null) ""
                else currentItem.userPrematch?.homePredictScore.toString()
            val awayTeamScore =
                if (currentItem.userPrematch?.awayPredictScore == null) ""
                else currentItem.userPrematch?.awayPredictScore.toString()

            // With touch focus turned off, the keyboard does not open and the tap goes to the
            // click listener that opens the bottom sheet.
            etHomeTeamScore.isFocusableInTouchMode = false
            etAwayTeamScore.isFocusableInTouchMode = false
            etHomeTeamScore.setText(homeTeamScore)
            etAwayTeamScore.setText(awayTeamScore)

            etHomeTeamScore.setOnClickListener {
                clickedMatchItem = currentItem
                openPredictScoreBottomSheet(currentItem)
            }

            etAwayTeamScore.setOnClickListener {
                clickedMatchItem = currentItem
                openPredictScoreBottomSheet(currentItem)
            }

        }
    }

    private fun handleQuestionsPredictionResult(
        match: Match,
        binding: CellPlayPredictMatchBinding
    ) {
        // Result marks are shown only once the match has started. Before kickoff they are hidden.
        if ((match.isLive || match.finished)) {
            binding.ivFirstTeamPredictionResult.show()
            binding.ivFirstPlayerPredictionResult.show()
            // The helpers hide the mark again when the user made no pick, and they set its image
            // only once the match is finished. While the match is live, the mark stays visible
            // with whatever image it already had.
            handleQuestionsPredictionResultTeam(binding, match)
            handleQuestionsPredictionResultPlayer(binding, match)
        } else {
            binding.ivFirstTeamPredictionResult.hide()
            binding.ivFirstPlayerPredictionResult.hide()
        }
    }

    private fun updateFirstTeamToScoreSelected(
        binding: CellPlayPredictMatchBinding,
        match: Match
    ) {
        // The icon is reset first because the holder may still show another match's pick. The draw
        // icon is applied next and a chosen team's logo loads last, so the logo wins when both are
        // set.
        binding.ivFirstTeamToScore.setImageResource(R.drawable.selector_match_intercat_add_predict_icon)
        if (match.userPrematch?.firstTeamToScoreDraw != null) {
            binding.ivFirstTeamToScore.setImageResource(R.drawable.ic_draw)
        }

        match.userPrematch?.firstTeamToScoreTeam?.let { team ->
            val logoUrl: String = when (team.id) {
                match.home.id -> match.home.logoUrl
                match.away.id -> match.away.logoUrl
                else -> ""
            }
            binding.ivFirstTeamToScore.loadImage(
                binding.root.context,
                logoUrl,
                R.drawable.ic_team_flag_place_holder_25dp
            )
        }
    }

    private fun updateFirstPlayerToScoreSelected(
        binding: CellPlayPredictMatchBinding,
        match: Match
    ) {
        binding.ivFirstPlayerToScore.setImageResource(R.drawable.selector_match_intercat_add_predict_icon)
        // The background is cleared because a recycled holder may still carry the white player
        // shape, which is added only when a player pick exists.
        binding.ivFirstPlayerToScore.background = null
        if (match.userPrematch?.firstPlayerToScoreDraw != null) {
            binding.ivFirstPlayerToScore.setImageResource(R.drawable.ic_draw)
        }
        match.userPrematch?.firstPlayerToScorePlayer?.let { player ->
            binding.ivFirstPlayerToScore.background = UiUtils.getDrawable(
                binding.root.context,
                R.drawable.shape_player_placeholder_white
            )
            binding.ivFirstPlayerToScore.loadImage(
                binding.root.context,
                player.imgUrl,
                R.drawable.ic_player_placeholder_white,
                true
            )
        }
    }

    private fun handleQuestionsPredictionResultPlayer(
        binding: CellPlayPredictMatchBinding,
        match: Match
    ) {
        // With no pick of either kind there is nothing to judge, so the mark is hidden even for a
        // live or finished match.
        if (match.userPrematch?.firstPlayerToScoreDraw == null &&
            match.userPrematch?.firstPlayerToScorePlayer == null
        ) {
            binding.ivFirstPlayerPredictionResult.hide()
            return
        }

        if (match.finished) {
            match.userPrematch?.apply {
                binding.ivFirstPlayerPredictionResult.setImageResource(
                    getWriteWrongPredictionIcon(
                        predictPlayerStatus
                    )
                )
            }
        }
    }

    private fun handleQuestionsPredictionResultTeam(
        binding: CellPlayPredictMatchBinding,
        match: Match
    ) {
        if (match.userPrematch?.firstTeamToScoreDraw == null &&
            match.userPrematch?.firstTeamToScoreTeam == null
        ) {
            binding.ivFirstTeamPredictionResult.hide()
            return
        }

        if (match.finished) {
            match.userPrematch?.apply {
                binding.ivFirstTeamPredictionResult.setImageResource(
                    getWriteWrongPredictionIcon(
                        predictTeamStatus
                    )
                )
            }
        }
    }

    /**
     * Any status other than PREDICT_SCORE_CORRECT, including null, gets the red wrong icon.
     */
    private fun getWriteWrongPredictionIcon(predictScoreStatus: PredictScoreType?): Int {
        return if (predictScoreStatus == PredictScoreType.PREDICT_SCORE_CORRECT) R.drawable.ic_right_green
        else R.drawable.ic_wrong_red
    }

    private fun firstTeamToScore(match: Match) {
        // The guard returns only when the match has started and BuildConfig.FEATURES_RESTRICTED is
        // true. With the flag off, a started match still reaches the guest check and the dialog.
        if (!isPredictScoreAvailable(match) && BuildConfig.FEATURES_RESTRICTED) {
            return
        }
        if (isGuestUser) {
            dialogGuestUser()
        } else {
            showSelectFirstTeamToScoreDialog(match)
        }
    }

    private fun firstPlayerToScore(match: Match) {
        if (!isPredictScoreAvailable(match) && BuildConfig.FEATURES_RESTRICTED) {
            return
        }

        if (isGuestUser) {
            dialogGuestUser()
        } else {
            showSelectFirstPlayerToScoreDialog(match)
        }
    }

    /**
     * Only newMatch.userPrematch is used and newMatch's id is never compared, so the updated row
     * is the one last tapped, found by clickedMatchItem's id.
     */
    fun updateTeamItem(newMatch: Match) {
        itemsList.forEachIndexed { index, match ->
            if (match.id == clickedMatchItem?.id) {
                itemsList[index].userPrematch = newMatch.userPrematch
                // notifyItemChanged rebinds this row through bindCurrentItem, which redraws the
                // score and the pick icons from the new userPrematch.
                notifyItemChanged(index)
                clickedMatchItem = null
            }
        }
    }

    /**
     * An upcoming match (false, false) gives true, while isLive=true or finished=true gives false
     * and locks every input in the row.
     */
    private fun isPredictScoreAvailable(match: Match): Boolean = !match.isLive && !match.finished

    override fun getItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // attachToParent is false because RecyclerView adds the item view to its parent itself.
        val binding = CellPlayPredictMatchBinding.inflate(inflater, parent, false)
        return BaseViewHolder(binding)
    }
}
