/*
 * Lets the user pick the first player to score in a match, or a draw instead, from a two-page
 * pager of home and away team lists, then submits the choice through the shared prediction view
 * model. The match comes from the fragment arguments, and its existing prematch answer seeds the
 * selection in the pager view model before any view exists. Player picks arrive through
 * onPlayerSelected and are pushed back to every child page, while toggling draw clears those
 * pages, so draw and player stay mutually exclusive.
 */
package com.belneza.ui.firstplayertoscore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.belneza.BR
import com.belneza.R
import com.belneza.databinding.CustomFirstPlayerToScorePagerTabBinding
import com.belneza.databinding.FragmentFirstPlayerToScorePagerBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.base.BaseViewPagerAdapter
import com.belneza.ui.firstplayertoscore.firstplayertoscoreteam.FirstPlayerToScoreTeamFragment
import com.belneza.ui.playPredict.PredictViewModel
import com.belneza.utils.autoCleared
import com.belneza.vo.Match
import com.belneza.vo.Player
import com.belneza.vo.Team
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FirstPlayerToScorePagerFragment : BaseFragment(), View.OnClickListener {
    private val viewModel: FirstPlayerToScorePagerVM by viewModel()
    /**
     * Obtained with sharedViewModel, so it is scoped to the host activity rather than this
     * fragment.
     */
    private val predictViewModel: PredictViewModel by sharedViewModel()

    override fun getCurrentViewModel(): BaseViewModel? = null

    private var binding by autoCleared<FragmentFirstPlayerToScorePagerBinding>()

    override fun getToolbarTitle() = getString(R.string.first_player_to_score_pager_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so setupViewPager can pass team ids later; without this argument the
        // match is null and both pages get null team ids.
        viewModel.match = arguments?.getParcelable(EXTRA_MATCH)
        setPreFirstPlayerSelected()
    }

    private fun setPreFirstPlayerSelected() {
        // A saved draw answer takes precedence: with a draw and a stored player such as "p7",
        // playerId still ends up null.
        viewModel.drawSelected = viewModel.match?.userPrematch?.firstPlayerToScoreDraw != null
        viewModel.playerId =
            if (viewModel.drawSelected) null else viewModel.match?.userPrematch?.firstPlayerToScorePlayer?.id
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFirstPlayerToScorePagerBinding.inflate(inflater, container, false)
        initUI()
        return binding.root
    }

    /**
     * Tabs are set up after the pager because setupWithViewPager builds them from the adapter, and
     * the save state is computed last, after any preselected draw is applied.
     */
    private fun initUI() {
        setupOnClickListeners()
        setupViewPager()
        setupTabLayout()
        handlePreSelectedFirstPlayerToScore()
        updateSaveButtonState()
    }

    private fun setupOnClickListeners() {
        binding.ivDraw.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
    }

    private fun setupViewPager() {
        // Home goes at index 0 and away at index 1, and both pages receive the same preselected
        // playerId.
        val fragmentList = ArrayList<Fragment>().apply {
            add(
                HOME_TEAM_TAB_POS,
                FirstPlayerToScoreTeamFragment.newInstance(viewModel.match?.home?.id, viewModel.playerId)
            )
            add(
                AWAY_TEAM_TAB_POS,
                FirstPlayerToScoreTeamFragment.newInstance(viewModel.match?.away?.id, viewModel.playerId)
            )
        }
        binding.viewPager.adapter = BaseViewPagerAdapter(
            childFragmentManager,
            fragmentList
        )
        binding.viewPager.currentItem = HOME_TEAM_TAB_POS

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each fragment's index in childFragmentManager.fragments is compared with the
            // selected position, so only the matching page keeps nested scrolling on.
            override fun onPageSelected(position: Int) {
                childFragmentManager.fragments.forEachIndexed { index, fragment ->
                    (fragment as FirstPlayerToScoreTeamFragment).enableDisableNestedScrolling(
                        index == position
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun setupTabLayout() {
        // This creates one tab per adapter page, which setupTabsView then looks up by position.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        setupTabsView()
    }

    private fun handlePreSelectedFirstPlayerToScore() {
        if (viewModel.drawSelected) {
            onDrawUpdated()
        }
    }

    private fun setupTabsView() {
        // With no match the tabs keep their default views.
        viewModel.match?.let {
            updateTeamTab(it.home, HOME_TEAM_TAB_POS)
            updateTeamTab(it.away, AWAY_TEAM_TAB_POS)
        }
    }

    private fun updateTeamTab(team: Team?, tabPos: Int) {
        // The tab view is bound to the team through the BR.team data binding variable; a missing
        // tab is skipped by the null-safe getTabAt.
        val tabBinding = CustomFirstPlayerToScorePagerTabBinding.inflate(layoutInflater).apply {
            setVariable(BR.team, team)
        }
        binding.tabLayout.getTabAt(tabPos)?.customView = tabBinding.root
    }

    /**
     * Choosing a player turns draw off, updates the icon and save button, then passes the player
     * to every child page.
     */
    fun onPlayerSelected(player: Player) {
        viewModel.playerId = player.id
        viewModel.drawSelected = false
        updateDrawIconSelectedState()
        updateSaveButtonState()
        updateChildrenSelectedPlayerPos(player)
    }

    private fun updateDrawIconSelectedState() {
        binding.ivDraw.isSelected = viewModel.drawSelected
    }

    private fun updateSaveButtonState() {
        // Save is enabled by either choice; a match with no prematch answer starts with it
        // disabled.
        binding.btnSave.isEnabled = viewModel.drawSelected || viewModel.playerId != null
    }

    private fun updateChildrenSelectedPlayerPos(player: Player) {
        childFragmentManager.fragments.forEach { fragment: Fragment ->
            (fragment as FirstPlayerToScoreTeamFragment).updateSelectedPlayerPos(player)
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.btnSave)
            onSaveButtonClicked()
        else if (v == binding.ivDraw) {
            // Tapping draw toggles it. Turning it off leaves playerId null, since it was cleared
            // when draw was selected, so save becomes disabled.
            viewModel.drawSelected = !viewModel.drawSelected
            onDrawUpdated()
        }
    }

    private fun onDrawUpdated() {
        updateDrawIconSelectedState()
        // Only selecting draw clears the player; deselecting draw does not bring back an earlier
        // pick.
        if (viewModel.drawSelected) {
            viewModel.playerId = null
            clearChildrenSelectedItem()
        }
        updateSaveButtonState()
    }

    private fun clearChildrenSelectedItem() {
        childFragmentManager.fragments.forEach { fragment: Fragment ->
            (fragment as FirstPlayerToScoreTeamFragment).clearSelectedItem()
        }
    }

    private fun onSaveButtonClicked() {
        // A chosen player wins; otherwise the literal "draw" is sent. If the match has no id,
        // nothing is submitted and goBack is not called.
        if (viewModel.playerId != null) {
            viewModel.playerId?.let {
                viewModel.match?.id?.let { matchId ->
                    predictScore(
                        matchId,
                        firstPlayerToScore = viewModel.playerId,
                        type = PredictViewModel.PredictScoreType.FIRST_PLAYER_TO_SCORE
                    )
                }
            }
        } else

            // No player chosen: the draw option is submitted
            viewModel.match?.id?.let {
                predictScore(
                    it,
                    firstPlayerToScore = "draw",
                    type = PredictViewModel.PredictScoreType.FIRST_PLAYER_TO_SCORE
                )
            }
    }

    /**
     * Callers here set only firstPlayerToScore and type, so the score and first-team fields are
     * passed as null.
     */
    private fun predictScore(
        matchId: String,
        homePredictScore: Int? = null,
        awayPredictScore: Int? = null,
        firstTeamToScore: String? = null,
        firstPlayerToScore: String? = null,
        type: PredictViewModel.PredictScoreType
    ) {
        predictViewModel.predictScore(
            matchId,
            homePredictScore,
            awayPredictScore,
            firstTeamToScore,
            firstPlayerToScore,
            type
        )
        // goBack runs right after the request is handed to the view model, without waiting for its
        // result.
        goBack()
    }

    fun onNoPlayersFound(hide: Boolean) {
        // When hide is true the gpData group is removed from layout with GONE.
        binding.gpData.visibility = if (hide) View.GONE else View.VISIBLE
    }

    override fun isSideTitleToolbar() = true

    companion object {
        const val HOME_TEAM_TAB_POS = 0
        const val AWAY_TEAM_TAB_POS = 1

        const val FIRST_PLAYER_TO_SCORE_RESULT = "FIRST_PLAYER_TO_SCORE_RESULT"
        const val EXTRA_MATCH = "EXTRA_MATCH"

        /**
         * The match is stored under EXTRA_MATCH, which onCreate reads back with getParcelable.
         */
        fun newInstance(match: Match) = FirstPlayerToScorePagerFragment().apply {
            arguments = bundleOf(
                EXTRA_MATCH to match
            )
        }
    }
}
