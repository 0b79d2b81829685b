/*
 * Shows one team's players as a selectable list inside the first-player-to-score pager. onCreate
 * passes the team id and the preselected player id from the arguments to the view model and starts
 * the fetch. The fragment then renders the Loading, Error and Success results from
 * playersListLiveData. Clicks go to the parent pager fragment, which drives the selection back
 * through updateSelectedPlayerPos and clearSelectedItem. The selected row is found by matching
 * firstPlayerToScore against the ids in the view model's playersList.
 */
package com.belneza.ui.firstplayertoscore.firstplayertoscoreteam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.api.Result
import com.belneza.databinding.FragmentFirstPlayerToScoreTeamBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.commonAdapters.PlayerSelectionTeamAdapter
import com.belneza.ui.firstplayertoscore.FirstPlayerToScorePagerFragment
import com.belneza.utils.autoCleared
import com.belneza.utils.hide
import com.belneza.utils.show
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.Player
import org.koin.androidx.viewmodel.ext.android.viewModel

class FirstPlayerToScoreTeamFragment : BaseFragment() {

    companion object {

        private const val EXTRA_TEAM_ID = "EXTRA_TEAM_ID"
        private const val EXTRA_FIRST_PLAYER_TO_SCORE = "EXTRA_FIRST_PLAYER_TO_SCORE"

        fun newInstance(teamId: String?, firstPlayerToScore: String?): FirstPlayerToScoreTeamFragment {
            // Either id may be null; a null team id means the view model never fetches.
            val args = bundleOf(EXTRA_TEAM_ID to teamId, EXTRA_FIRST_PLAYER_TO_SCORE to firstPlayerToScore)
            val fragment = FirstPlayerToScoreTeamFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: FirstPlayerToScoreTeamVM by viewModel()
    private var binding: FragmentFirstPlayerToScoreTeamBinding by autoCleared()
    private var adapter: PlayerSelectionTeamAdapter by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values are set before fetchPlayersList, because the fetch returns at once when
        // teamId is null.
        viewModel.teamId = arguments?.getString(EXTRA_TEAM_ID)
        viewModel.firstPlayerToScore = arguments?.getString(EXTRA_FIRST_PLAYER_TO_SCORE)
        viewModel.fetchPlayersList()
    }

    override fun getCurrentViewModel(): BaseViewModel? {
        return null
    }

    override fun getToolbarTitle(): String? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFirstPlayerToScoreTeamBinding.inflate(inflater, container, false)
        initUI()
        return binding.root
    }

    private fun initUI() {
        setupAdapter()
        setupRecycleView()
    }

    private fun setupAdapter() {
        // The adapter starts empty, and its initial selection comes from the view model's list.
        // That is -1 on first creation, but it can match a player when the view is recreated while
        // the view model is kept.
        adapter = PlayerSelectionTeamAdapter(arrayListOf(), object : OnItemClickListener<Player> {
            override fun onItemClick(view: View, item: Player) {
                onPlayerClicked(item)
            }
        }, getIndexFromPlayerListWithId())
    }

    private fun onPlayerClicked(player: Player) {
        // The fragment must be a child of FirstPlayerToScorePagerFragment, because any other
        // parent makes this cast throw.
        val parent = parentFragment as FirstPlayerToScorePagerFragment
        parent.onPlayerSelected(player)
    }

    fun updateSelectedPlayerPos(player: Player) {
        // indexOf relies on Player equality and yields -1 when the player is not in this team's
        // list; that -1 is passed to the adapter unchanged.
        val index = viewModel.playersList.indexOf(player)
        adapter.updateSelectedPos(index)
    }

    private fun getIndexFromPlayerListWithId(): Int {
        // Returns the first index whose id equals firstPlayerToScore. For example, ids [a, b, c]
        // with b preselected give 1, while no match gives -1.
        viewModel.playersList.forEachIndexed { index, player ->
            if (player.id == viewModel.firstPlayerToScore) {
                return index
            }
        }
        return -1
    }

    private fun setupRecycleView() {
        binding.rvPlayers.adapter = adapter
        binding.rvPlayers.layoutManager = LinearLayoutManager(mainActivity)
    }

    fun clearSelectedItem() {
        adapter.clearSelectedItem()
    }

    fun enableDisableNestedScrolling(enable: Boolean) {
        binding.rvPlayers.isNestedScrollingEnabled = enable
    }

    override fun observeViewModel() {
        viewModel.playersListLiveData.observe(viewLifecycleOwner, {
            handleFetchPlayersListResponse(it)
        })
    }

    private fun handleFetchPlayersListResponse(result: Result<List<Player>>?) {
        when (result) {
            is Result.Success -> handleFetchPlayersListSuccessResponse(result)
            is Result.Error -> {
                binding.pbLoading.hide()
                handleErrorResponse(result.error)
            }
            is Result.Loading -> binding.pbLoading.show()
            null -> Unit
        }
    }

    private fun handleFetchPlayersListSuccessResponse(res: Result.Success<List<Player>>) {
        binding.pbLoading.hide()
        // A success with null data leaves the spinner hidden and the list views untouched.
        val players = res.data ?: return
        val parent = parentFragment as FirstPlayerToScorePagerFragment
        // The parent learns whether the team has no players before the views are switched.
        parent.onNoPlayersFound(players.isEmpty())
        if (players.isNullOrEmpty()) {
            binding.tvNoPlayers.show()
            binding.rvPlayers.hide()
        } else {
            binding.tvNoPlayers.hide()
            binding.rvPlayers.show()
            adapter.updateList(players)
            // Selection is reapplied after the list is replaced, because the index used when the
            // adapter was built may have come from an empty list.
            adapter.updateSelectedPos(getIndexFromPlayerListWithId())
        }
    }

}
