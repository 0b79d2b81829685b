/*
 * Shows a match's starting lineups as player cells laid out in formation rows for each team, plus
 * a two-column list of substitutes, using the match from the parent MatchFragment's view model.
 * observeViewModel passes each successful result, or the view model's match after an error, to
 * updateUi. updateUi sorts each lineup by linePosition and hands it to plotPlayers with a string
 * of digits, one per row. Substitutes from both teams are padded to equal length and zipped into
 * pairs for the adapter. onResume sets the match id as a tracking attribute and sends a
 * LineupsViewed event on the IO dispatcher.
 */
package com.belneza.ui.match.lineups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.CellLineupPlayerBinding
import com.belneza.databinding.CellLinupRowBinding
import com.belneza.databinding.FragmentMatchLineupsBinding
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.match.MatchFragment
import com.belneza.ui.match.MatchViewModel
import com.belneza.utils.autoCleared
import com.belneza.utils.handleDialogLoading
import com.belneza.utils.loadImage
import com.belneza.utils.setImageTint
import com.belneza.utils.show
import com.belneza.utils.UiUtils
import com.belneza.vo.HasCard
import com.belneza.vo.Match
import com.belneza.vo.Player
import com.segment.analytics.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MatchLineupsPagerFragment : BaseFragment() {
    private var binding by autoCleared<FragmentMatchLineupsBinding>()
    private var backupBackPlayersAdapters by autoCleared<BackPlayersAdapters>()

    /**
     * Shares the parent's view model, so this fragment must be a child of MatchFragment; any other
     * parent fails the cast.
     */
    override fun getCurrentViewModel(): MatchViewModel = (parentFragment as MatchFragment).getCurrentViewModel()

    override fun getToolbarTitle(): String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMatchLineupsBinding.inflate(inflater, container, false)

        initUI()

        return binding.root
    }

    private fun initUI() {
        // Starts with an empty list; updateUi replaces it with the home and away substitute pairs.
        backupBackPlayersAdapters = BackPlayersAdapters(arrayListOf())

        binding.rvBackupPlayers.adapter = backupBackPlayersAdapters
        binding.rvBackupPlayers.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun observeViewModel() {
        getCurrentViewModel().matchResultLiveData.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    hideProgress()
                    handleDialogLoading(false)
                    updateUi(result.data)
                }

                is Result.Error -> {
                    handleDialogLoading(false)
                    // On error the view is redrawn from the view model's match property, so the
                    // lineup stays visible after a failed refresh.
                    updateUi(getCurrentViewModel().match)
                }

                is Result.Loading -> {
                    handleDialogLoading(true)
                }
            }
        }
    }

    private fun updateUi(match: Match?) {
        // A null match leaves the current views unchanged.
        if (match == null) return

        val players = arrayListOf<Player>()

        binding.tvNotAvailable.show(!match.hasLineup)
        binding.groupLineup.show(match.hasLineup)

        // Without a lineup, only the not-available text is visible and nothing below is filled in.
        if (!match.hasLineup) return

        binding.tvHomeTeamName.text = match.home.name
        binding.tvHomeTeamFormation.text = formatTeamFormation(match.homeFormation ?: "")
        binding.ivHomeTeamLogo.loadImage(requireContext(), match.home.logoUrl, isCircular = true)

        binding.tvAwayTeamName.text = match.away.name
        binding.tvAwayTeamFormation.text = formatTeamFormation(match.awayFormation ?: "")
        binding.ivAwayTeamLogo.loadImage(requireContext(), match.away.logoUrl, isCircular = true)

        binding.tvHomeBackupTeamName.text = match.home.name
        binding.tvAwayBackupTeamName.text = match.away.name

        val homeFormation = match.homeFormation ?: ""
        match.homeLineup?.let {
            players.addAll(it)
            if (players.size > 1) {
                players.sortBy { player -> player.linePosition }
            }
            // The home formation gets the goalkeeper row in front, so "433" becomes "1433", giving
            // rows of 1, 4, 3 and 3 cells filled from the sorted list in order.
            plotPlayers(players, "$GOAL_POSITION$homeFormation", binding.layoutHomePlayers, true)
        }

        match.awayLineup?.let {
            // The same list is reused for the away side, so the home players must be removed
            // first.
            players.clear()
            val awayFormation = match.awayFormation ?: ""
            players.addAll(it)
            if (players.size > 1) {
                players.sortBy { player -> player.linePosition }
            }
            // The away side is mirrored: "433" becomes "3341" and the sorted players are reversed,
            // so the goalkeeper ends up in the last row, facing the home side.
            plotPlayers(
                players.reversed(),
                "${awayFormation.reversed()}$GOAL_POSITION",
                binding.layoutAwayPlayers,
                false
            )
        }

        //Backup
        val homeBackup = match.homeBackup ?: arrayListOf()
        val awayBackup = match.awayBackup ?: arrayListOf()

        backupBackPlayersAdapters.updateList(addBackupPlayersFromTeams(homeBackup, awayBackup))
    }

    private fun addBackupPlayersFromTeams(
        homeBackup: ArrayList<Player>,
        awayBackup: ArrayList<Player>,
    ): ArrayList<Pair<Player, Player>> {
        // Pads the shorter list in place with blank Player() entries. For example, 7 home and 5
        // away substitutes get 2 blanks added to the away list, giving 7 pairs. Equal sizes add
        // nothing.
        if (homeBackup.size > awayBackup.size) {
            val countToAdd = homeBackup.size - awayBackup.size
            repeat(countToAdd) {
                awayBackup.add(Player())
            }
        } else if (homeBackup.size < awayBackup.size) {
            val countToAdd = awayBackup.size - homeBackup.size
            repeat(countToAdd) {
                homeBackup.add(Player())
            }
        }

        // zip stops at the shorter list, so without the padding the extra substitutes would be
        // dropped.
        return ArrayList(homeBackup.zip(awayBackup))
    }

    private fun plotPlayers(
        players: List<Player>,
        formation: String,
        parent: LinearLayout,
        isHome: Boolean,
    ) {
        // Each redraw starts from an empty layout, so repeated results don't stack duplicate rows.
        parent.removeAllViews() // Clear any existing players
        // Each formation digit, and so each row, gets one unit of weight.
        parent.weightSum = formation.length.toFloat()
        var playerIndex = 0
        if (players.isNotEmpty()) {
            formation.forEach { char: Char ->
                // Create a new Layout for the row of players
                val rowLayout: LinearLayout = createRowLayout(parent)

                // Every character must be a digit, or toInt() throws. The digits together must not
                // exceed the number of players, or players[playerIndex] goes out of range. A '0'
                // adds an empty row.
                for (i in 1..char.toString().toInt()) {
                    // Create the player view
                    val playerView: View = createPlayerView(rowLayout)
                    // Add the player view to the row
                    rowLayout.addView(playerView)

                    updatePlayViewData(playerView, players[playerIndex], isHome)
                    ++playerIndex
                }
                // Add the row to the positions layout
                parent.addView(rowLayout)
            }
        }
        parent.invalidate() // Redraw the layout
    }

    private fun createRowLayout(parent: LinearLayout): LinearLayout {
        // The row returned is the binding's view with id parent, not necessarily the binding's
        // root.
        return CellLinupRowBinding.inflate(layoutInflater, parent, false).parent
    }

    private fun createPlayerView(parent: ViewGroup): View {
        // Inflated without attaching, because plotPlayers adds it to the row itself.
        return CellLineupPlayerBinding.inflate(layoutInflater, parent, false).root
    }

    private fun updatePlayViewData(
        playerView: View,
        player: Player,
        isHome: Boolean,
    ) {
        // Home cells use white numbers on the home shape, and away cells use neutral_800 on the
        // away shape.
        val textColor = if (isHome) R.color.white else R.color.neutral_800
        val backgroundRes =
            if (isHome) R.drawable.shape_background_lineup_home_player else R.drawable.shape_background_lineup_away_player

        // Shows only the last word of the name, so "John Smith" becomes "Smith". A null name
        // becomes an empty string.
        playerView.findViewById<TextView>(R.id.tv_player_name).text =
            player.name?.split(" ")?.last() ?: ""

        // Despite its id, this view is a TextView that holds the shirt number.
        playerView.findViewById<TextView>(R.id.iv_player_photo).apply {
            text = player.number.toString()
            setTextColor(UiUtils.getColor(requireContext(), textColor))
            background = UiUtils.getDrawable(requireContext(), backgroundRes)
        }

        // Cells are freshly inflated on every plot, so the substitution icon only ever needs to be
        // shown, never hidden.
        if (player.isSubstitutedOut) UiUtils.showViews(playerView.findViewById<View>(R.id.iv_player_sub_out))

        playerView.findViewById<ImageView>(R.id.iv_player_card).apply {
            // The icon shows for any card. A yellow card gets a transparent tint, and every other
            // card gets error_600.
            show(player.hasCard != HasCard.NONE)
            setImageTint(
                UiUtils.getColor(
                    requireContext(),
                    if (player.hasCard == HasCard.YELLOW) R.color.transparent else R.color.error_600
                )
            )
        }

        playerView.findViewById<ImageView>(R.id.iv_player_scored_goal).apply {
            // scoredGoal is nullable, and only an explicit true shows the icon.
            show(player.scoredGoal == true)
        }
    }

    /**
     * Inserts a dash between characters, so "433" becomes "4-3-3". An empty formation gives an
     * empty string.
     */
    private fun formatTeamFormation(formation: String): String {
        val f = StringBuilder()
        formation.forEachIndexed { idx, c ->
            f.append(c)
            if (idx != formation.lastIndex) {
                f.append("-")
            }
        }

        return f.toString()
    }

    companion object {
        /**
         * A single cell for the goalkeeper row, prepended for home and appended for away.
         */
        private const val GOAL_POSITION = "1"
    }

    override fun onResume() {
        // Without a match, an empty id is recorded, and the event below is skipped.
        val matchID = getCurrentViewModel().match?.id ?: ""

        TrackingManager.setOptionAttributes(hashMapOf("match_id" to matchID))
        getCurrentViewModel().match?.let { match -> matchLineupsViewed(match) }

        super.onResume()
    }

    /**
     * Tracks the LineupsViewed event
     */
    private fun matchLineupsViewed(data: Match) {
        // The event is sent off the main thread, within the view's lifecycle scope, so destroying
        // the view cancels it.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            TrackingManager.trackCustomEvent(requireContext(), "LineupsViewed", Properties().apply {
                put("MatchID", data.id)
                put(
                    "MatchTeams",
                    "${data.home.name} vs ${data.away.name}"
                )
                put("MatchTime", data.matchTime)
                put("MatchCompetition", data.league?.name ?: "")
                put("competition_id", data.league?.id ?: "")
                // Records whether a lineup existed, so views of the not-available state are
                // tracked too.
                put("LineupAvailable", data.hasLineup)
                put("Guest", isGuestUser())
            })
        }
    }
}
