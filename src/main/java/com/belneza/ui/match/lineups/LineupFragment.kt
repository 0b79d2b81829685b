/*
 * Shows a match's two starting line-ups as stacked rows of player cells, plus a bench list that
 * pairs home and away substitutes. observeViewModel listens to the parent pager's MatchViewModel.
 * On success it draws the loaded match; on error it redraws the view model's last known match.
 * updateUi sorts each side's starters, then plotPlayers turns a formation string into rows and
 * fills them in order. initUi must create the bench adapter in onCreateView before any update
 * reaches it.
 */
package com.belneza.ui.match.lineups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.CellLineupPlayerBinding
import com.belneza.databinding.CellLinupRowBinding
import com.belneza.databinding.FragmentLineupBinding
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.match.MatchViewModel
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.vo.Match
import com.belneza.vo.Player

class LineupFragment : BaseFragment() {
    private var binding: FragmentLineupBinding by autoCleared()

    private var teamType = HOME_TEAM
    private var backupBackPlayersAdapters by autoCleared<BackPlayersAdapters>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to HOME_TEAM when there are no arguments or the key is absent.
        teamType = arguments?.getInt(TEAM_TYPE_KEY, HOME_TEAM) ?: HOME_TEAM
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLineupBinding.inflate(inflater, container, false)
        initUi()

        return binding.root
    }

    private fun initUi() {
        // The adapter starts empty; updateUi later replaces its contents through updateList.
        backupBackPlayersAdapters = BackPlayersAdapters(ArrayList())
        binding.rvBackupPlayers.adapter = backupBackPlayersAdapters
        binding.rvBackupPlayers.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun observeViewModel() {
        super.observeViewModel()
        getCurrentViewModel().matchResultLiveData.observe(this) {
            when (it) {
                is Result.Success -> it.data?.let { match -> updateUi(match) }
                is Result.Error -> getCurrentViewModel().match?.let { match -> updateUi(match) }
                else -> {
                    // Any other result state leaves the current layout as it is.
                    return@observe
                }
            }
        }
    }

    private fun updateUi(match: Match) {
        val backupPlayers = ArrayList<Player>()
        val startingPlayers = ArrayList<Player>()

        val homeFormation = match.homeFormation ?: ""
        // Line-up and bench lists are required here; a match missing any of them throws.
        startingPlayers.addAll(match.homeLineup!!)
        backupPlayers.addAll(match.homeBackup!!)
        // Sorting by linePosition makes players fill the rows front to back, so the first player
        // lands in the one-player goalkeeper row.
        startingPlayers.sortBy { it.linePosition }
        // The goalkeeper row is prepended to the formation
        plotPlayers(startingPlayers, "1${homeFormation}", binding.layoutHomePlayers, true)

        // The same lists are cleared and reused for the away side.
        startingPlayers.clear()
        backupPlayers.clear()
        val awayFormation = match.awayFormation ?: ""
        startingPlayers.addAll(match.awayLineup!!)
        backupPlayers.addAll(match.awayBackup!!)
        startingPlayers.sortBy { it.linePosition }
        // The away team is drawn mirrored, with the goalkeeper row last
        plotPlayers(startingPlayers.reversed(), "${awayFormation.reversed()}1", binding.layoutAwayPlayers, false)
        // Each bench row pairs a home and an away player; the shorter bench leaves its side empty.
        val benchRows = maxOf(match.homeBackup!!.size, match.awayBackup!!.size)
        // Example: a home bench of 7 and an away bench of 5 give 7 rows, and the last two are
        // (home, null).
        backupBackPlayersAdapters.updateList((0 until benchRows).map { match.homeBackup!!.getOrNull(it) to match.awayBackup!!.getOrNull(it) })
    }

    private fun createPlayerView(parentLayout: ViewGroup): View {
        return CellLineupPlayerBinding.inflate(layoutInflater, parentLayout, false).root
    }

    // Each character of the formation is the number of players in one row
    private fun plotPlayers(players: List<Player>, formation: String, parent: LinearLayout, isHomeLayout: Boolean) {
        // Clears earlier rows so repeated updates don't stack duplicates.
        parent.removeAllViews()
        // One weight unit per row, so the weight sum equals the number of rows.
        parent.weightSum = formation.length.toFloat()
        // index runs across all rows, so each player is used exactly once, in list order.
        var index = 0
        // Example: "1433" gives rows of 1, 4, 3 and 3, which is 11 players. The away string "433"
        // becomes "3341". A non-digit character throws, and too few players throws on
        // players[index].
        formation.forEach { rowSize ->
            val rowLayout = parent.createRowLayout()
            (0 until rowSize.toString().toInt()).forEach { _ ->
                val playerView = createPlayerView(rowLayout)
                rowLayout.addView(playerView)
                updatePlayViewData(
                    playerView,
                    players[index],
                    isHomeLayout
                )
                index++
            }
            parent.addView(rowLayout)
        }
        parent.invalidate()
    }

    private fun LinearLayout.createRowLayout(): LinearLayout {
        // Inflates a row without attaching it; plotPlayers adds it after filling it with cells.
        return CellLinupRowBinding.inflate(layoutInflater, this, false).parent
    }

    private fun updatePlayViewData(playerView: View, player: Player, isHomeLayout: Boolean) {
        // Home cells get white text on the home shape, and away cells get neutral_800 text on the
        // away shape.
        val colorRes = if (isHomeLayout) R.color.white else R.color.neutral_800
        val drawableRes =
            if (isHomeLayout) R.drawable.shape_background_lineup_home_player else R.drawable.shape_background_lineup_away_player
        with(playerView) {
            findViewById<TextView>(R.id.tv_player_name).text =
                player.name?.split(" ")?.last() ?: ""
            // This view holds the shirt number as text.
            findViewById<TextView>(R.id.iv_player_photo).apply {
                text = player.number.toString()
                setTextColor(UiUtils.getColor(requireContext(), colorRes))
                background = UiUtils.getDrawable(requireContext(), drawableRes)
            }

            // The marker is only ever shown here; because cells are newly inflated on each plot,
            // no earlier marker carries over.
            if (player.isSubstitutedOut) {
                UiUtils.showViews(findViewById(R.id.iv_player_sub_out))
            }
        }
    }

    override fun getCurrentViewModel(): MatchViewModel {
        // Throws if this fragment is hosted by anything other than MatchLineupsPagerFragment.
        return (parentFragment as MatchLineupsPagerFragment).getCurrentViewModel()
    }

    override fun onResume() {
        // A missing match is tracked with an empty id; attributes are set before super.onResume.
        val matchId = getCurrentViewModel()?.match?.id ?: ""
        TrackingManager.setOptionAttributes(hashMapOf("match_id" to matchId))
        super.onResume()
    }

    override fun getToolbarTitle(): String? {
        // Returning null sets no toolbar title for this page.
        return null
    }

    companion object {
        const val TEAM_TYPE_KEY = "TEAM_TYPE_KEY"
        const val HOME_TEAM = 0

        fun newInstance(type: Int): LineupFragment {
            val fragment = LineupFragment()
            // onCreate reads this value back under the same key.
            fragment.arguments = bundleOf(TEAM_TYPE_KEY to type)
            return fragment
        }
    }
}
