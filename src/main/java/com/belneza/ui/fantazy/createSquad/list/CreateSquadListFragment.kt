/*
 * Shows the squad being built or edited as a vertical list, reading all of its state from the view
 * model owned by the parent CreateSquadFragment. Each new UI state from the parent's live data is
 * pushed into SquadListAdapter. The same update copies the squad name and member names onto the
 * cached user and then identifies that user in Segment. Player taps go back to the parent: an
 * empty slot opens player selection, and a filled slot opens either the profile sheet or, in edit
 * mode, the full profile. The fragment only works while hosted inside CreateSquadFragment, because
 * every view model access casts parentFragment.
 */
package com.belneza.ui.fantazy.createSquad.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.belneza.analytics.SegmentManager
import com.belneza.databinding.FragmentCreateSquadListBinding
import com.belneza.managers.PreferencesManager
import com.belneza.managers.tracking.ScreensName
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.fantazy.createSquad.CreateSquadFragment
import com.belneza.ui.fantazy.createSquad.CreateSquadScreenState
import com.belneza.ui.fantazy.createSquad.CreateSquadUiState
import com.belneza.ui.fantazy.createSquad.CreateSquadViewModel
import com.belneza.utils.autoCleared
import com.belneza.vo.fantasy.SquadMemberPosition

class CreateSquadListFragment : BaseFragment() {

    /**
     * Both delegates are assigned in onCreateView, so neither may be read before it runs.
     */
    private var binding by autoCleared<FragmentCreateSquadListBinding>()
    private var adapter by autoCleared<SquadListAdapter>()

    override fun getToolbarTitle(): String?
        = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateSquadListBinding.inflate(inflater, container, false)

        adapter = SquadListAdapter(onPlayerClicked = {
            val state = currentViewModel.createSquadMutableLiveData.value
            if (it.seasonPlayer?.player == null) {
                currentViewModel.exitSubstituteMode()
                (parentFragment as CreateSquadFragment).navigateToSelectPlayers(
                    seasonId = state?.squad?.season?.id ?: "",
                    squadId = state?.squad?.id ?: "",
                    position = it.seasonPlayer?.position ?: SquadMemberPosition.G,
                    index = it.index ?: 0,
                    bankAmount = (state?.squad?.bankAmount ?: 0.0)
                )
            } else {
                // The else-if repeats the inverse test, so exactly one branch runs for a filled
                // slot. Outside EDIT, the bottom sheet gets the full squad context. In EDIT, the
                // full profile needs only the season, the player id and the player name.
                if (currentViewModel.screenState != CreateSquadScreenState.EDIT) {
                    (parentFragment as CreateSquadFragment).openPlayerProfileBottomSheet(
                        state?.squad?.season?.id ?: "",
                        squadId = state?.squad?.id ?: "",
                        squadMember = it,
                        position = it.seasonPlayer?.position ?: SquadMemberPosition.G,
                        index = it.index ?: 0,
                        bankAmount = (state?.squad?.bankAmount ?: 0.0)
                    )
                } else if (currentViewModel.screenState == CreateSquadScreenState.EDIT) {
                    (parentFragment as CreateSquadFragment).navigateToPlayerFullProfile(
                        state?.squad?.season?.id ?: "",
                        playerId = it.seasonPlayer?.id ?: "",
                        playerName = it.seasonPlayer?.player?.name ?: ""
                    )
                }
            }
        })

        initUI()
        return binding.root
    }

    private fun initUI() {
        setupAdapter()
    }

    private fun setupAdapter() {
        binding.rvPlayers.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPlayers.adapter = adapter
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The observer is bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        // A null state is ignored entirely.
        currentViewModel.createSquadMutableLiveData.observe(viewLifecycleOwner) { state ->
            state?.apply {
                handleResponse(this)
                // With no cached user, only the list refreshes. Members without a player become
                // empty strings, so a squad of three with one open slot yields three names, one of
                // them "".
                PreferencesManager.getInstance(requireContext()).getCachedUser()?.run {
                    val squad = state.squad
                    val fantasyTeamMembers =
                        state.squad?.members?.map { it.seasonPlayer?.player?.name ?: "" }
                    this.fantasyTeamName = squad?.name
                    this.fantasyTeamMembers = fantasyTeamMembers
                    // Update user traits in segment
                    SegmentManager.identifyUserWithTraits(
                        requireContext(),
                        this.id,
                        this
                    )
                }
            }
        }
    }

    private fun handleResponse(createSquadUiState: CreateSquadUiState) {
        // A null list clears the adapter instead of leaving stale rows.
        adapter.updateList(createSquadUiState.squadEditListData ?: emptyList())
    }

    /**
     * The getter is re-evaluated on every access. It throws ClassCastException if the parent is
     * not CreateSquadFragment.
     */
    internal val currentViewModel: CreateSquadViewModel
        get() = (parentFragment as CreateSquadFragment).viewModel

    override fun getCurrentViewModel() = currentViewModel

    override fun onResume() {
        val optionAttributes = hashMapOf<String, String>()
        optionAttributes["view"] = "list"
        // CREATE and COMPLETE both report the creation screen and TRANSFER reports the transfer
        // screen. Every other state, including EDIT, reports the edit screen.
        optionAttributes["page_name"] =
            when (currentViewModel.screenState) {
                CreateSquadScreenState.CREATE -> ScreensName.FantasySquadCreation.value
                CreateSquadScreenState.COMPLETE -> ScreensName.FantasySquadCreation.value
                CreateSquadScreenState.TRANSFER -> ScreensName.FantasyTransfer.value
                else -> ScreensName.FantasySquadEdit.value
            }

        TrackingManager.setOptionAttributes(optionAttributes)
        super.onResume()
    }
}
