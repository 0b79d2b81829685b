/*
 * Renders a fantasy squad on a pitch and, in edit mode, up to four reserve slots, redrawing both
 * each time the shared CreateSquadViewModel emits a new CreateSquadUiState. handleResponse turns
 * the formation string into rows through plotPlayers, which inflates one cell per starting member
 * and wires it in updatePlayViewData. setReservePlayer fills the reserve bindings. In edit mode a
 * long press enters substitute mode in the view model, and a tap on a highlighted member then
 * requests the swap. Other taps open a player profile or the player picker on the parent
 * CreateSquadFragment.
 */
package com.belneza.ui.fantazy.createSquad.squad

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belneza.R
import com.belneza.databinding.CellFantazySquadPlayerBinding
import com.belneza.databinding.CellFantazySquadRowBinding
import com.belneza.databinding.FragmentCreateSquadSquadBinding
import com.belneza.databinding.LayoutReservePlayerBinding
import com.belneza.managers.tracking.ScreensName
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.fantazy.createSquad.CreateSquadFragment
import com.belneza.ui.fantazy.createSquad.CreateSquadScreenState
import com.belneza.ui.fantazy.createSquad.CreateSquadUiState
import com.belneza.ui.fantazy.createSquad.CreateSquadViewModel
import com.belneza.ui.fantazy.createSquad.SubstituteState
import com.belneza.utils.autoCleared
import com.belneza.utils.formatDecimal
import com.belneza.utils.localize
import com.belneza.utils.loadImage
import com.belneza.utils.show
import com.belneza.vo.fantasy.SquadMember
import com.belneza.vo.fantasy.SquadMemberMemberType
import com.belneza.vo.fantasy.SquadMemberPosition
import com.google.android.material.button.MaterialButton

class CreateSquadSquadFragment : BaseFragment() {

    private var binding by autoCleared<FragmentCreateSquadSquadBinding>()

    override fun getToolbarTitle(): String? = null

    /**
     * The view model belongs to the parent, so this fragment must be hosted as a child of
     * CreateSquadFragment, or the cast throws ClassCastException on first access.
     */
    internal val currentViewModel: CreateSquadViewModel
        get() = (parentFragment as CreateSquadFragment).viewModel

    override fun getCurrentViewModel() = currentViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?) = FragmentCreateSquadSquadBinding.inflate(inflater, container, false).apply {
        binding = this
        initUI()
    }.root

    private fun initUI() = binding.run {
        // Tapping the pitch background cancels any pending substitution.
        clMain.setOnClickListener {
            currentViewModel.exitSubstituteMode()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each emission rebuilds the pitch and reserve views from scratch, using
        // viewLifecycleOwner so updates stop when the view is destroyed.
        currentViewModel.createSquadMutableLiveData.observe(viewLifecycleOwner) {
            it?.handleResponse()
        }
    }

    override fun onResume() {
        // Screen state maps to a page name, with CREATE and COMPLETE sharing one name and any
        // state other than TRANSFER reported as edit. The attributes are set before super.onResume
        // runs.
        val attributes = hashMapOf(
            "view" to "pitch",
            "page_name" to when (currentViewModel.screenState) {
                CreateSquadScreenState.CREATE, CreateSquadScreenState.COMPLETE -> ScreensName.FantasySquadCreation.value
                CreateSquadScreenState.TRANSFER -> ScreensName.FantasyTransfer.value
                else -> ScreensName.FantasySquadEdit.value
            },
        )
        TrackingManager.setOptionAttributes(attributes)
        super.onResume()
    }

    private fun CreateSquadUiState.handleResponse() {
        squad?.run {
            // The formation comes from the view model for this squad, and an empty string yields
            // no rows.
            plotPlayers(id, bankAmount, season?.id.orEmpty(), members, currentViewModel.getCurrentFormation(this).orEmpty(), binding.layoutHomePlayers, substituteState)
            binding.tvGameweekDeadLine.show(currentViewModel.screenState == CreateSquadScreenState.EDIT)
            binding.tvGameweekDeadLine.text = getString(R.string.fragment_create_squad_squad_fragment_tv_gameweek_deadline, gameweek?.index, gameweek?.getDeadLineAt(requireContext()))
            binding.tvGameweekDeadLine.show(squad.gameweek != null)
        }
        // Reserves are only drawn in EDIT state, and the reserve group is only made visible there.
        reserveMembers?.let {
            if (currentViewModel.screenState == CreateSquadScreenState.EDIT) {
                binding.gReservePlayers.show(true)
                listOf(
                        binding.LayoutReservePlayer1,
                        binding.LayoutReservePlayer2,
                        binding.LayoutReservePlayer3,
                        binding.LayoutReservePlayer4
                ).forEachIndexed { index, layoutReservePlayerBinding ->
                    val member = it.getOrNull(index)
                    // The index is among reserves sharing this member's position and stays -1 when
                    // the position is unique. For reserves D, D, M, G, the first D gets 0 and the
                    // second gets 1, while M and G get -1.
                    val sameSeasonPlayerIndex = it.filter { it.seasonPlayer?.position == member?.seasonPlayer?.position }.let {
                        if (it.size > 1) it.indexOf(member)
                        else -1
                    }
                    setReservePlayer(layoutReservePlayerBinding, member, substituteState, squad?.id, squad?.bankAmount, squad?.season?.id.orEmpty(), sameSeasonPlayerIndex)
                }
            }
        }
    }

    private fun setReservePlayer(layoutReservePlayer: LayoutReservePlayerBinding, squadMember: SquadMember?, substituteState: SubstituteState, squadId: String?, bankAmount: Double?, seasonId: String, playerIndexIfSamePosition: Int) {
        layoutReservePlayer.tvPlayerName.text = squadMember?.seasonPlayer?.player?.name
        layoutReservePlayer.tvPrice.text = getString(R.string.player_price, squadMember?.seasonPlayer?.price?.formatDecimal())
        layoutReservePlayer.tvPlayerPosition.text =
                when (squadMember?.seasonPlayer?.position) {
                    SquadMemberPosition.M -> getString(R.string.midfielder)
                    SquadMemberPosition.A -> getString(R.string.forward)
                    SquadMemberPosition.D -> getString(R.string.defender)
                    else -> getString(R.string.goalkeeper)
                }.let { if (playerIndexIfSamePosition < 0) it else playerIndexIfSamePosition.inc().localize() + ". " + it }
        if (currentViewModel.screenState == CreateSquadScreenState.EDIT) {
            // Long press is wired only in EDIT state, and it enters substitute mode with this
            // reserve as the origin.
            layoutReservePlayer.RlRoot.setOnLongClickListener {
                layoutReservePlayer.RlRoot.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                squadMember?.let {
                    currentViewModel.enterSubstituteMode(it)
                }
                true
            }
        }
        layoutReservePlayer.RlRoot.setOnClickListener {
            // In substitute mode, a tap on the origin itself or on an unhighlighted reserve just
            // leaves the mode. A tap on a different highlighted reserve first asks the view model
            // to swap it with the first origin id.
            if (substituteState.isInSubstituteState()) {
                val substituteFrom = substituteState.substituteFrom.firstOrNull()
                if (substituteFrom != squadMember?.id) {
                    if (layoutReservePlayer.RlRoot.isSelected) {
                        currentViewModel.substituteSquadMember(squadId.orEmpty(), squadMember?.id.orEmpty(), substituteFrom)
                    }
                }
                currentViewModel.exitSubstituteMode()
            } else {
                // Outside substitute mode the profile opens only when a player is attached.
                // Position defaults to G, index to 0 and bank to 0.0.
                squadMember?.seasonPlayer?.player?.let {
                    (parentFragment as CreateSquadFragment).openPlayerProfileBottomSheet(seasonId, squadId.orEmpty(), squadMember, squadMember.seasonPlayer?.position
                            ?: SquadMemberPosition.G, squadMember.index ?: 0, bankAmount ?: 0.0)
                }
            }
        }
        // Highlighting marks both the origin and every allowed target. The click handler reads
        // this flag at tap time, and every new state redraws it.
        layoutReservePlayer.RlRoot.isSelected = substituteState.substituteFrom.contains(squadMember?.id) ||
                substituteState.substituteTo.contains(squadMember?.id)

        layoutReservePlayer.ivPlayer.loadImage(requireContext(), squadMember?.seasonPlayer?.player?.imgUrl, R.drawable.ic_player_placeholder_fantasy, true)
    }

    private fun plotPlayers(
        squadId: String,
        bankAmount: Double?,
        seasonId: String,
        players: List<SquadMember>,
        formation: String,
        parent: LinearLayout,
        substituteState: SubstituteState
    ) {
        // Clearing first keeps re-renders from stacking duplicate rows.
        parent.removeAllViews()

        var playerIndex = 0
        // The weight sum equals the number of formation characters, one per row, so "442" gives
        // three rows of 4, 4 and 2 cells.
        parent.weightSum = formation.count { true }.toFloat()
        // Each digit of the formation is the number of players in one row
        formation.forEach {
            val rowLayout = createRowLayout(parent)
            // Each character must be a digit, or toInt throws. The digits must sum to no more than
            // the size of players, or the list lookup below throws.
            repeat(it.toString().toInt()) {
                val playerView = createPlayerView(rowLayout)
                rowLayout.addView(playerView)
                // The repeat counter is passed as the index, so it counts within the row and
                // restarts at 0 on each row. It does not continue across the whole pitch.
                updatePlayViewData(playerView, it, squadId, seasonId, bankAmount, players[playerIndex], substituteState)
                playerIndex++
            }
            parent.addView(rowLayout)
        }
        parent.invalidate()
    }

    /**
     * The row is inflated unattached, and plotPlayers adds it to the pitch after filling it.
     */
    private fun createRowLayout(parent: LinearLayout) = CellFantazySquadRowBinding.inflate(layoutInflater, parent, false).parent

    private fun createPlayerView(parent: ViewGroup) = CellFantazySquadPlayerBinding.inflate(layoutInflater, parent, false).root

    private fun updatePlayViewData(playerView: View, index: Int, squadId: String, seasonId: String, bankAmount: Double?, squadMember: SquadMember?, substituteState: SubstituteState) {
        playerView.findViewById<ConstraintLayout>(R.id.RlRoot).run {
            // The selection flag is set before the listeners, and the click branch below reads it
            // when the tap happens.
            isSelected = substituteState.substituteFrom.contains(squadMember?.id) ||
                    substituteState.substituteTo.contains(squadMember?.id)
            if (currentViewModel.screenState == CreateSquadScreenState.EDIT) {
                setOnLongClickListener {
                    performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    squadMember?.let {
                        currentViewModel.enterSubstituteMode(it)
                    }
                    true
                }
            }
            setOnClickListener {
                when {
                    // An empty slot always leaves substitute mode and opens the player picker for
                    // that position, using G when the position is unknown.
                    squadMember?.seasonPlayer?.player == null -> {
                        currentViewModel.exitSubstituteMode()
                        (parentFragment as CreateSquadFragment).navigateToSelectPlayers(seasonId, squadId, squadMember?.seasonPlayer?.position
                                ?: SquadMemberPosition.G, index, bankAmount ?: 0.0)
                    }
                    substituteState.isInSubstituteState() -> {
                        val substituteFrom = substituteState.substituteFrom.firstOrNull()
                        // A swap is requested only when the tapped cell is highlighted, differs
                        // from the origin and has a member type different from the origin's.
                        // Substitute mode is exited in every case.
                        if (isSelected && substituteFrom != squadMember.id) {
                            if (substituteState.substituteFromMemberType != squadMember.memberType) {
                                currentViewModel.substituteSquadMember(squadId, squadMember.id, substituteFrom)
                            }
                        }
                        currentViewModel.exitSubstituteMode()
                    }
                    else -> {
                        (parentFragment as CreateSquadFragment).openPlayerProfileBottomSheet(seasonId, squadId, squadMember, squadMember?.seasonPlayer?.position
                                ?: SquadMemberPosition.G, index, bankAmount ?: 0.0)
                    }
                }
            }
        }
        playerView.findViewById<ImageView>(R.id.ivPlayer).loadImage(requireContext(), squadMember?.seasonPlayer?.player?.imgUrl, R.drawable.ic_player_placeholder_fantasy, true)
        playerView.findViewById<ImageView>(R.id.ivCaptainViceCaptain).run {
            // The badge is shown for captain and vice-captain only. The image picks the captain
            // icon for CAPTAIN and otherwise the vice-captain icon, which stays hidden for other
            // members.
            val isCaptainOrViceCaptain = squadMember?.memberType == SquadMemberMemberType.CAPTAIN ||
                    squadMember?.memberType == SquadMemberMemberType.VICE_CAPTAIN
            show(isCaptainOrViceCaptain)
            setImageResource(if (squadMember?.memberType == SquadMemberMemberType.CAPTAIN) R.drawable.ic_captain else R.drawable.ic_vice_captain)
        }
        playerView.findViewById<TextView>(R.id.tvPlayerName).run {
            // Name and price show only when a player is attached, while the add button below shows
            // only for an empty slot.
            show(squadMember?.seasonPlayer?.player != null)
            text = squadMember?.seasonPlayer?.player?.name
        }
        playerView.findViewById<TextView>(R.id.tvPrice).run {
            show(squadMember?.seasonPlayer?.player != null)
            text = getString(R.string.player_price, squadMember?.seasonPlayer?.price?.formatDecimal())
        }
        playerView.findViewById<MaterialButton>(R.id.mbAddPlayer).run {
            show(squadMember?.seasonPlayer?.player == null)
            // The add button does the same as tapping an empty cell, cancelling substitution
            // before navigating to the picker.
            setOnClickListener {
                currentViewModel.exitSubstituteMode()
                (parentFragment as CreateSquadFragment).navigateToSelectPlayers(seasonId, squadId, squadMember?.seasonPlayer?.position
                        ?: SquadMemberPosition.G, index, bankAmount ?: 0.0)
            }
        }
    }

}
