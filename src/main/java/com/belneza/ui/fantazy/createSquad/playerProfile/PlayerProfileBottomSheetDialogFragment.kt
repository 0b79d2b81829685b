/*
 * Shows one squad member's photo, position, team, price, points and selection share in a bottom
 * sheet, with actions chosen by the constructor flags. Replace and Substitute hand the member back
 * through their callbacks and close the sheet. Remove asks for confirmation and then calls the
 * view model; the squad result observed in onViewCreated goes to onPlayerRemoved before the sheet
 * closes. The captain toggles call editSquad on the same view model. Full profile closes the sheet
 * and opens the player profile screen.
 */
package com.belneza.ui.fantazy.createSquad.playerProfile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.BottomSheetDialogFragmentPlayerProfileBinding
import com.belneza.ui.base.BaseBottomSheetDialogFragment
import com.belneza.ui.dialogs.DialogUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.formatDecimal
import com.belneza.utils.loadImage
import com.belneza.utils.localize
import com.belneza.utils.show
import com.belneza.vo.fantasy.Squad
import com.belneza.vo.fantasy.SquadMember
import com.belneza.vo.fantasy.SquadMemberMemberType
import com.belneza.vo.fantasy.SquadMemberPosition
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * isTransferMode shows Replace and Remove. isEditMode shows Substitute. showCaptainAndVice shows
 * the captain and vice-captain toggles. The three flags are independent, so any mix can be shown.
 * A sheet the system makes again shows an empty member, and its callbacks do nothing.
 */
class PlayerProfileBottomSheetDialogFragment(
        private val isTransferMode: Boolean = false,
        private val isEditMode: Boolean = false,
        private val showCaptainAndVice: Boolean = false,
        val squadId: String,
        val member: SquadMember,
        private val seasonId: String,
        private val onPlayerRemoved: (Squad) -> Unit,
        private val onReplaceClicked: (String) -> Unit,
        private val onSubstituteClicked: (SquadMember) -> Unit) : BaseBottomSheetDialogFragment() {

    /**
     * Every flag falls back to false here, so a recreated sheet shows no Replace, Remove,
     * Substitute or captain controls.
     */
    constructor() : this(squadId = "", member = SquadMember(""), seasonId = "", onPlayerRemoved = {}, onReplaceClicked = {}, onSubstituteClicked = {})

    /**
     * Assigned in onCreateView before initUI reads it, so initUI must not be called earlier.
     */
    private var binding by autoCleared<BottomSheetDialogFragmentPlayerProfileBinding>()
    private val viewModel: PlayerProfileViewModel by viewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast assumes the base dialog is a BottomSheetDialog, and it throws otherwise.
            val bottomSheetDialog = this as BottomSheetDialog
            bottomSheetDialog.window?.setBackgroundDrawableResource(R.color.black_opacity_40)
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetStyle


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each listener captures member, squadId and seasonId from the constructor, so it acts on
        // the values given when the sheet was built.
        binding = BottomSheetDialogFragmentPlayerProfileBinding.inflate(inflater, container, false).apply {
            mbReplace.setOnClickListener {
                onReplaceClicked(member.id)
                dismiss()
            }
            mbRemove.setOnClickListener {
                // Removal runs only from the confirm action, and the sheet stays open until a
                // successful squad result arrives.
                DialogUtils.showRemovePlayerConfirmationDialog(
                        requireContext(),
                        title = getString(R.string.bottom_sheet_dialog_fragment_player_profile_dailog_remove_title),
                        subtitle = getString(R.string.bottom_sheet_dialog_fragment_player_profile_dailog_remove_subtitle, member.seasonPlayer?.player?.name),
                        actionText = getString(R.string.bottom_sheet_dialog_fragment_player_profile_remove),
                        negativeText = getString(R.string.bottom_sheet_dialog_fragment_player_profile_keep)
                ) {
                    viewModel.removePlayer(squadId, member.id)
                }
            }
            mbSubstitute.setOnClickListener {
                onSubstituteClicked(member)
                dismiss()
            }
            tvFullProfile.setOnClickListener {
                // The bundle keys seasonId, playerId and playerName are what the target screen
                // receives. playerName falls back to an empty string, while playerId may be null
                // when seasonPlayer is missing.
                dismiss()
                replaceFragment(R.id.playerProfileFragment, Bundle().apply {
                    putString("seasonId",seasonId)
                    putString("playerId",member.seasonPlayer?.id)
                    putString("playerName",member.seasonPlayer?.player?.name ?: "")

                })
            }

            // The isSelected state is not changed here, so the highlight stays as initUI set it
            // from member.memberType.
            tvCaptain.setOnClickListener {
                viewModel.editSquad(squadId, member.id, SquadMemberMemberType.CAPTAIN)
            }

            tvSubCaptain.setOnClickListener {
                viewModel.editSquad(squadId, member.id, SquadMemberMemberType.VICE_CAPTAIN)
            }
        }
        initUI()
        return binding.root
    }

    private fun initUI() {
        // Each control's visibility follows one constructor flag.
        binding.gCaptainAndVice.show(showCaptainAndVice)
        binding.ivPlayer.loadImage(
                requireContext(),
                member.seasonPlayer?.player?.imgUrl,
                R.drawable.image_fantasy_player_placeholder,
                true
        )

        // Any position other than G, D or M falls to forward, including a null seasonPlayer or
        // position. The label gets " . " appended, so a goalkeeper reads as the goalkeeper string
        // followed by " . ".
        binding.tvPlayerPosition.text = (when (member.seasonPlayer?.position) {
            SquadMemberPosition.G -> R.string.goalkeeper
            SquadMemberPosition.D -> R.string.defender
            SquadMemberPosition.M -> R.string.midfielder
            else -> R.string.forward
        }).let { getString(it) + " . " }
        binding.tvPlayerName.text = member.seasonPlayer?.player?.name
        binding.tvLeagueName.text = member.seasonPlayer?.team?.name

        // When the price is null, formatDecimal is skipped and null is passed into the format
        // string.
        binding.tvPrice.text = getString(R.string.player_price, member.seasonPlayer?.price?.formatDecimal())

        binding.tvPoints.text = member.seasonPlayer?.totalPoints?.localize()

        binding.tvSelected.text = getString(R.string.player_selected, member.seasonPlayer?.selected?.formatDecimal())

        binding.mbReplace.show(isTransferMode)
        binding.mbRemove.show(isTransferMode)
        binding.mbSubstitute.show(isEditMode)
        // Both toggles stay unselected when memberType is neither CAPTAIN nor VICE_CAPTAIN.
        binding.tvCaptain.isSelected = member.memberType == SquadMemberMemberType.CAPTAIN
        binding.tvSubCaptain.isSelected = member.memberType == SquadMemberMemberType.VICE_CAPTAIN


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so results stop being delivered once the view is destroyed.
        viewModel.squadResultLiveData.observe(viewLifecycleOwner) { result ->
            handleRemovePlayerResponse(result)
        }
    }

    /**
     * A Success with null data does nothing and leaves the sheet open. Error and Loading are
     * passed to the base class handlers.
     */
    private fun handleRemovePlayerResponse(result: Result<Squad>) {
        when (result) {
            is Result.Success -> result.data?.run {
                onPlayerRemoved(this)
                dismiss()
            }
            is Result.Error -> handleErrorResponse(result.error)
            is Result.Loading -> handleLoading(result)
        }
    }


}
