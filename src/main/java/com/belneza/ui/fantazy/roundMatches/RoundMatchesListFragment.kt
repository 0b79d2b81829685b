/*
 * Shows a season's upcoming matches as a list, using the season id from the navigation arguments
 * to ask the view model for data. The request is made in onCreate and repeated on
 * swipe-to-refresh. The result is observed in onViewCreated: success data goes to the adapter,
 * errors go to the base class handler and loading state drives a dialog. Row callbacks store the
 * tapped match in the view model before opening a players sheet, or pass the match on to the match
 * screen.
 */
package com.belneza.ui.fantazy.roundMatches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.FragmentRoundMatchesListBinding
import com.belneza.managers.tracking.ScreensName
import com.belneza.preferences.AdsPreferences
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.utils.BannerAdsManager
import com.belneza.utils.autoCleared
import com.belneza.utils.handleDialogLoading
import com.belneza.utils.show
import org.koin.androidx.viewmodel.ext.android.viewModel

class RoundMatchesListFragment : BaseFragment() {

    /**
     * This and the adapter below are assigned again in every onCreateView, so they belong to the
     * current view, not to the fragment instance.
     */
    private var binding by autoCleared<FragmentRoundMatchesListBinding>()
    private val viewModel by viewModel<RoundMatchesViewModel>()
    private var roundMatchesAdapter by autoCleared<RoundMatchesAdapter>()

    private val args: RoundMatchesListFragmentArgs by navArgs()
    private val adsPreferences by lazy { AdsPreferences(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetch runs here rather than in onCreateView, so a view rebuilt from the back stack
        // does not fetch again. The observer added in onViewCreated still gets the latest LiveData
        // value.
        viewModel.getUpcomingMatches(args.seasonId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRoundMatchesListBinding.inflate(inflater, container, false)

        // The three lambdas handle, in order, a home-squad tap, an away-squad tap and an
        // open-match tap. The first two must set selectedMatch before showPlayersDialog, which
        // reads it back.
        roundMatchesAdapter = RoundMatchesAdapter(
            { match ->
                viewModel.selectedMatch = match
                showPlayersDialog(true)
            },
            { match ->
                viewModel.selectedMatch = match
                showPlayersDialog(false)

            },
            {
                // The whole match object is passed as a Parcelable under MATCH_ID_EXTRA_KEY, and
                // the base class then replaces the screen with the match fragment.
                val bundle = Bundle().apply { putParcelable("MATCH_ID_EXTRA_KEY", it.match) }
                replaceFragment(R.id.matchFragment, bundle)
            }
        )

        binding.rvMatches.adapter = roundMatchesAdapter
        binding.rvMatches.layoutManager = LinearLayoutManager(requireContext())

        setSwipeRefresh()

        viewLifecycleOwner.lifecycle.addObserver(
            BannerAdsManager(
                binding.adView,
                binding.swipeRefresh,
                lifecycle,
                ScreensName.RoundMatchesListFragment.value
            )
        )

        return binding.root
    }

    private fun setSwipeRefresh() {
        // Copying to a local makes both lambdas capture this view's binding instead of reading the
        // delegate each time they run.
        val binding = binding
        // While the list can still scroll up, this returns true and blocks the refresh gesture, so
        // pulling down scrolls the list back to its top first.
        binding.swipeRefresh.setOnChildScrollUpCallback { _, _ -> binding.rvMatches.canScrollVertically(-1) }
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is cleared at once because progress is shown by the loading dialog that
            // follows from the Loading result.
            binding.swipeRefresh.isRefreshing = false
            reloadData()
        }
    }

    private fun reloadData() {
        viewModel.getUpcomingMatches(args.seasonId)
    }

    private fun showPlayersDialog(isHomeTeam: Boolean) {
        // With no selected match, players is null and the sheet is still created and shown with
        // that null.
        val players = if (isHomeTeam) viewModel.selectedMatch?.homeSquadPlayers
        else viewModel.selectedMatch?.awaySquadPlayers
        PlayersListBottomSheetDialogFragment(players).show(childFragmentManager, "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adView.show(adsPreferences.showAds)
        handleRoundMatchesResponse()
    }

    private fun handleRoundMatchesResponse() {
        // The observer is tied to viewLifecycleOwner, so it is removed with the view and a rebuilt
        // view does not end up with two observers.
        viewModel.roundMatchesResult.observe(viewLifecycleOwner) { roundMatchesResult ->
            when (roundMatchesResult) {
                is Result.Success ->
                    roundMatchesResult.data?.let {
                        roundMatchesAdapter.updateList(it)
                    }

                is Result.Error -> handleErrorResponse(roundMatchesResult.error)
                is Result.Loading -> handleDialogLoading(roundMatchesResult.show)
            }
        }
    }

    override fun getCurrentViewModel(): BaseViewModel = viewModel

    override fun isSideTitleToolbar(): Boolean = true

    override fun getToolbarTitle(): String =
        getString(R.string.fragment_upcoming_matches_tv_toolbar_title)

    override fun isBottomNavigationVisible(): Boolean = false

    companion object {
        const val SEASON_ID = "seasonId"
    }
}
