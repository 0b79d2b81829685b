/*
 * Shows a list of players in a bottom sheet with a close button. The list comes in through the
 * constructor. The no-argument constructor passes null, and initUi turns null into an empty list.
 * onCreateView must inflate the binding and create the adapter before it calls initUi, because
 * initUi reads both.
 */
package com.belneza.ui.fantazy.roundMatches

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.databinding.BottomSheetDialogFragmentPlayersListBinding
import com.belneza.utils.autoCleared
import com.belneza.vo.Player
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PlayersListBottomSheetDialogFragment(private val playerList: List<Player>?) :
    BottomSheetDialogFragment() {

    /**
     * Android rebuilds fragments through a public no-argument constructor. A sheet rebuilt this
     * way has no list and shows no players.
     */
    constructor() : this(null)

    private var binding: BottomSheetDialogFragmentPlayersListBinding by autoCleared()

    private var playersAdapter: PlayersListAdapter by autoCleared()

    override fun getTheme() = R.style.SquadNameBottomSheetDialog

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The window background is replaced with a 40%-opacity black colour resource behind the
        // sheet.
        dialog.window?.setBackgroundDrawableResource(R.color.black_opacity_40)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDialogFragmentPlayersListBinding.inflate(inflater, container, false)
        playersAdapter = PlayersListAdapter()
        initUi()
        return binding.root
    }

    private fun initUi() {
        binding.rvPlayers.adapter = playersAdapter
        binding.rvPlayers.layoutManager = LinearLayoutManager(requireContext())
        binding.ivClose.setOnClickListener { dismiss() }
        // A null list becomes an empty list, so the adapter always receives a non-null list.
        playersAdapter.updateList(playerList ?: emptyList())
    }
}
