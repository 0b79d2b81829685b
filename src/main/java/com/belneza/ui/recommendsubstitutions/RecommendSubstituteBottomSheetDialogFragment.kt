/*
 * Shows a bottom sheet where the user picks one player for a substitution, either the one coming
 * in or the one going out, depending on playerIn. Rows come from the shared view model's
 * backupPlayers or players LiveData and are rebuilt whenever either list emits, with the
 * highlighted row found by matching ids. A tap stores the player and moves the highlight; confirm
 * posts the stored player to the matching view model LiveData and closes the sheet.
 */
package com.belneza.ui.recommendsubstitutions

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.databinding.BottomSheetDialogFragmentRecommendSubstituteBinding
import com.belneza.ui.base.BaseBottomSheetDialogFragment
import com.belneza.ui.commonAdapters.PlayerSelectionTeamAdapter
import com.belneza.ui.recommendsubstitutions.matchsub.RecommendSubMatchVM
import com.belneza.utils.autoCleared
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.Player
import com.google.android.material.bottomsheet.BottomSheetDialog

class RecommendSubstituteBottomSheetDialogFragment(
    private val playerIn: Boolean,
    private val viewModel: RecommendSubMatchVM
) : BaseBottomSheetDialogFragment() {

    private var binding by autoCleared<BottomSheetDialogFragmentRecommendSubstituteBinding>()
    /**
     * Set only by a row tap; while it is null, confirm closes the sheet without posting anything.
     */
    private var selectedPlayer: Player? = null
    private var playersAdapter: PlayerSelectionTeamAdapter by autoCleared()

    override fun getTheme(): Int = R.style.BottomSheetStyle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.setBackgroundDrawableResource(R.color.black_opacity_40)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            BottomSheetDialogFragmentRecommendSubstituteBinding.inflate(inflater, container, false)
        // One layout manager instance is shared by setupStickyButtonRatio and the RecyclerView.
        val linearLayoutManager = LinearLayoutManager(requireContext())
        val rvPlayers = binding.rvPlayers
        val btnConfirm = binding.btnConfirm
        setupStickyButtonRatio(rvPlayers, btnConfirm, linearLayoutManager)
        initUi(linearLayoutManager)
        return binding.root
    }

    private fun initUi(linearLayoutManager: LinearLayoutManager) {
        binding.tvTitle.text = if (playerIn) {
            getString(R.string.your_substitutions_choose_in_player)
        } else {
            getString(R.string.your_substitutions_choose_out_player)
        }
        binding.ivLogo.setImageResource(
            if (playerIn) R.drawable.ic_shape_player_in
            else R.drawable.ic_shape_player_out
        )
        setUpPlayerRecyclerView(linearLayoutManager)
        binding.btnConfirm.setOnClickListener {
            // postValue delivers the choice to observers after this handler returns, and goBack
            // runs whether or not a player was picked.
            selectedPlayer?.apply {
                if (playerIn) {
                    viewModel.playerIn.postValue(this)
                } else {
                    viewModel.playerOut.postValue(this)
                }
            }
            goBack()
        }
    }

    /**
     * Finds the player by equality in the list shown for this mode. Nothing happens while that
     * list is null, and a player missing from it gives -1.
     */
    fun updateSelectedPlayerPos(player: Player) {
        val pos = if (playerIn) {
            player.let { viewModel.backupPlayers.value?.indexOf(it) }
        } else {
            viewModel.players.value?.indexOf(player)
        }
        pos?.let {
            playersAdapter.updateSelectedPos(it)
        }
    }

    private fun setUpPlayerRecyclerView(linearLayoutManager: LinearLayoutManager) {
        // Starts empty; rows arrive through refreshPlayerList once the observed lists emit.
        playersAdapter = PlayerSelectionTeamAdapter(
            players = arrayListOf(),
            onItemClickListener = object : OnItemClickListener<Player> {
                override fun onItemClick(view: View, item: Player) {
                    onPlayerClicked(item)
                    updateSelectedPlayerPos(item)
                }
            },
            selectedPos = getIndexFromPlayerListWithId()
        )

        binding.rvPlayers.apply {
            adapter = playersAdapter
            layoutManager = linearLayoutManager
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The list is rebuilt whenever either list emits. In "in" mode its rows come from a copy
        // of backupPlayers. In "out" mode the roles are swapped.
        viewModel.players.observe(viewLifecycleOwner) {
            refreshPlayerList()
        }

        viewModel.backupPlayers.observe(viewLifecycleOwner) {
            refreshPlayerList()
        }

    }

    private fun refreshPlayerList() {
        val list = if (playerIn) viewModel.backupPlayers.value else viewModel.players.value
        // A null list becomes an empty one, so the adapter is never given null.
        playersAdapter.updateList(list?.toList() ?: emptyList())
        // Re-applies the id-based highlight after each rebuild. This can replace a highlight set
        // by a tap, while selectedPlayer still holds the tapped player.
        playersAdapter.updateSelectedPos(getIndexFromPlayerListWithId())
    }

    private fun onPlayerClicked(player: Player) {
        selectedPlayer = player
    }

    /**
     * Returns the first index whose id equals the current choice's id. For example, in in mode
     * with players ids [7, 3, 9] and a playerIn id of 3, it returns 1. A null list or no match
     * gives -1. The return inside forEachIndexed exits this whole function because the lambda is
     * inlined.
     */
    private fun getIndexFromPlayerListWithId(): Int {
        if (playerIn) {
            viewModel.players.value?.forEachIndexed { index, player ->
                if (player.id == viewModel.playerIn.value?.id) {
                    return index
                }
            }
        } else {
            viewModel.backupPlayers.value?.forEachIndexed { index, player ->
                if (player.id == viewModel.playerOut.value?.id) {
                    return index
                }
            }
        }
        return -1
    }
}
