/*
 * Shows a bottom sheet where the user picks home, away or draw for the match's first team to
 * score. The sheet pre-selects the saved pick from match.userPrematch. The three boxes act as one
 * exclusive choice through isSelected. Confirm sends the home team id, the away team id or "draw"
 * to onConfirm, then closes the sheet.
 */
package com.belneza.ui.firstTeamToScore

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belneza.R
import com.belneza.databinding.FragmentFirstTeamToScoreBottomSheetBinding
import com.belneza.ui.base.BaseBottomSheetDialogFragment
import com.belneza.utils.autoCleared
import com.belneza.utils.UiUtils
import com.belneza.utils.loadImage
import com.belneza.vo.Match
import com.google.android.material.bottomsheet.BottomSheetDialog

class FirstTeamToScoreBottomSheetFragment(
        private val match:  Match ,
        private val onConfirm : (String )-> Unit

) : BaseBottomSheetDialogFragment() {

    override fun getTheme() = R.style.BottomSheetStyle




    private var binding by autoCleared<FragmentFirstTeamToScoreBottomSheetBinding>()




    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Tints the dialog window behind the sheet with the given color resource.
        dialog.window?.setBackgroundDrawableResource(R.color.black_opacity_40)
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?

    ): View? {

        // Instantiate FragmentFirstTeamToScoreBottomSheetBinding Instance
        binding = FragmentFirstTeamToScoreBottomSheetBinding.inflate( inflater, container, false )

        initUi()

        // Each tap selects one box, clears the other two and enables confirm, keeping a single
        // choice.
        binding.checkboxHome.setOnClickListener {
            binding.checkboxHome.isSelected = true
            binding.checkboxAway.isSelected = false
            binding.checkboxDraw.isSelected = false
            binding.mbtnConfirm.isEnabled = true
        }

        binding.checkboxAway.setOnClickListener {
            binding.checkboxHome.isSelected  = false
            binding.checkboxAway.isSelected = true
            binding.checkboxDraw.isSelected = false
            binding.mbtnConfirm.isEnabled = true
        }

        binding.checkboxDraw.setOnClickListener {
            binding.checkboxHome.isSelected  = false
            binding.checkboxAway.isSelected = false
            binding.checkboxDraw.isSelected = true
            binding.mbtnConfirm.isEnabled = true
        }


        // The checks run home, then away, then draw; a state with no box selected also falls
        // through to "draw".
        binding.mbtnConfirm.setOnClickListener {
            onConfirm(
                    if (binding.checkboxHome.isSelected) match.home.id
                    else if (binding.checkboxAway.isSelected) match.away.id
                    else "draw"
            )
            // Closes the sheet only after the callback has received the choice.
            goBack()
        }

        // Confirm starts enabled only when the saved pick matches home or away; otherwise it waits
        // for a tap on one of the boxes.
        binding.mbtnConfirm.isEnabled = binding.checkboxHome.isSelected || binding.checkboxAway.isSelected

        return binding.root

    }

    private fun initUi() {

        // When userPrematch or its team is null, the comparison is false and the box starts
        // unselected.
        binding.checkboxHome.isSelected = match.userPrematch?.firstTeamToScoreTeam?.id == match.home.id
        binding.checkboxAway.isSelected = match.userPrematch?.firstTeamToScoreTeam?.id == match.away.id
        // Draw starts selected whenever firstTeamToScoreDraw is non-null, whatever its value, so
        // it can start selected along with a team box.
        binding.checkboxDraw.isSelected = match.userPrematch?.firstTeamToScoreDraw !=null

        binding.tvHomeTeamName.text = match.home.name
        // The placeholder drawable is passed for the logo load.
        binding.ivHomeTeamLogo.loadImage(match.home.logoUrl, UiUtils.getDrawable(requireContext(), R.drawable.ic_team_flag_place_holder_50dp))

        binding.tvAwayTeamName.text = match.away.name
        binding.ivAwayTeamLogo.loadImage(match.away.logoUrl, UiUtils.getDrawable(requireContext(), R.drawable.ic_team_flag_place_holder_50dp))

    }

}
