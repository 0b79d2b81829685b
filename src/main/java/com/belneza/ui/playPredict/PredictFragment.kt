/*
 * Shows a paged list of matches for a chosen date and lets the user submit predictions on them:
 * the score, the first team to score or the first player to score. The list comes from a view
 * model shared with the activity. This fragment resets and refetches it on creation and whenever a
 * date is picked in the calendar dialog, and the paginator asks for further pages as the list
 * scrolls. Adapter callbacks open the matching picker and remember the tapped match in oldMatch.
 * Picker results go through predictScore to the view model, and the outcome comes back as a
 * one-time event handled in handlePredictionResult.
 */
package com.belneza.ui.playPredict

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.FragmentPredictBinding
import com.belneza.preferences.AdsPreferences
import com.belneza.ui.base.BaseGuestLoginRequestFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.dialogs.DateCalendarDialog
import com.belneza.ui.firstTeamToScore.FirstTeamToScoreBottomSheetFragment
import com.belneza.ui.match.social.PredictScoreBottomSheetDialogFragment
import com.belneza.ui.play.PlayPagerFragment
import com.belneza.ui.playPredict.PredictViewModel.PredictScoreType
import com.belneza.utils.BannerAdsManager
import com.belneza.utils.DateUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.getNavigationResultLiveData
import com.belneza.utils.predictTracking
import com.belneza.utils.show
import com.belneza.utils.adsprovider.InterstitialAdProvider
import com.belneza.vo.Match
import com.paginate.Paginate
import java.util.Calendar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Paginate calls isLoading and hasLoadedAllItems to decide when to call onLoadMore, so all three
 * read the view model's paging state.
 */
class PredictFragment : BaseGuestLoginRequestFragment(), Paginate.Callbacks {

    private var binding: FragmentPredictBinding by autoCleared()
    /**
     * sharedViewModel scopes the view model to the activity, so paging state and currentDate
     * outlive this fragment's view.
     */
    private val viewModel: PredictViewModel by sharedViewModel()
    private var dateCalendarDialog: DateCalendarDialog by autoCleared()
    private val adsPreferences by lazy { AdsPreferences(requireContext()) }
    /**
     * Each opening callback records the tapped match in oldMatch, which handlePredictionResult
     * later pairs with the returned match. For the first-player case the result observer is
     * registered before the picker opens, so a result posted by the picker finds a listener.
     */
    private val matchesAdapter: PredictMatchesAdapter by lazy {
        PredictMatchesAdapter(
            isGuestUser = isGuestUser(),
            dialogGuestUser = {
                dialogGuestUser()
            },
            showSelectFirstTeamToScoreDialog = { match ->
                showSelectFirstTeamToScoreDialog(match)
                oldMatch = match
            },
            showSelectFirstPlayerToScoreDialog = { match ->
                getFirstPlayerScoreResult(match)
                showSelectFirstPlayerToScoreDialog(match)
                oldMatch = match
            },
            openPredictScoreBottomSheet = { match ->
                openPredictScoreBottomSheet(match)
                oldMatch = match
            }
        )
    }
    private lateinit var paginate: Paginate
    private val interstitialAd by lazy {
        InterstitialAdProvider(
            requireContext(),
            getString(R.string.INTERSTIATIAL_AD_MATCH_SOCIAL_PREDICTION),
            "Predict Screen"
        )
    }
    /**
     * Holds the match as it was before the latest prediction; it is passed to predictTracking and
     * then given the new userPrematch.
     */
    var oldMatch: Match? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than once per view, so recreating the view keeps
        // the list already loaded in the shared view model.
        reloadMatchesList()
        setUpInterstitialAd(interstitialAd)
    }

    override fun onPause() {
        super.onPause()
        showInterstitialAd()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPredictBinding.inflate(inflater, container, false)
        initUi()
        viewLifecycleOwner.lifecycle.addObserver(
            BannerAdsManager(
                binding.adView,
                binding.swipeRefresh,
                lifecycle,
                "Predict Screen"
            )
        )
        return binding.root
    }

    /**
     * Returns null, so the base class gets no view model from here; this fragment works with its
     * shared PredictViewModel instead.
     */
    override fun getCurrentViewModel(): BaseViewModel? = null

    override fun isBottomNavigationVisible(): Boolean {
        // Assumes the parent is always a PlayPagerFragment; any other parent makes this cast
        // throw.
        return (parentFragment as PlayPagerFragment).isBottomNavigationVisible()
    }

    private fun initUi() {
        binding.adView.show(adsPreferences.showAds)
        setSwipeRefresh()
        binding.apply {
            rvMatches.adapter = matchesAdapter
            rvMatches.layoutManager = LinearLayoutManager(requireContext())
            ibCalendar.setOnClickListener {
                dateCalendarDialog.show(viewModel.currentDate)
            }
        }
        // Runs after the adapter and layout manager are set, since Paginate attaches to the
        // RecyclerView it is given.
        setupPagination()
    }

    override fun observeViewModel() {
        // Success pages are appended, not replaced, so reloadMatchesList must clear the adapter
        // before a new first page arrives; Loading is ignored here.
        viewModel.matchesListResultLiveData.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Result.Success -> result.data?.let { matches ->
                    matchesAdapter.appendList(matches)
                }
                is Result.Error -> handleErrorResponse(result.error)
                else -> {}
            }
        })
        // getContentIfNotHandled yields each result only once, so a re-delivered value does not
        // show the toast or update the row twice.
        viewModel.scorePredictedResultLiveData.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let { matchResult ->
                handlePredictionResult(matchResult)
            }
        })
    }

    override fun getToolbarTitle() = null

    /**
     * Loading shows the progress state, and Success and Error both clear it. On success the
     * adapter row is replaced with the returned match when data is present, and
     * triggerInterstitialAd runs even when data is null.
     */
    private fun handlePredictionResult(matchResult: Result<Match?>) {
        when (matchResult) {
            is Result.Success -> {
                handleLoading(false)
                val string =
                    getString(R.string.fragment_predict_matches_score_done_successfully)
                showToast(string)
                matchResult.data?.let {
                    matchesAdapter.updateTeamItem(it)
                    // Runs before the next line, so tracking sees oldMatch still holding its
                    // previous userPrematch alongside the new match.
                    predictTracking(
                        it,
                        oldMatch,
                        viewModel.predictScoreType
                    )
                    oldMatch?.userPrematch = it.userPrematch
                }
                triggerInterstitialAd()
            }
            is Result.Error -> {
                handleLoading(false)
                handleErrorResponse(matchResult.error)
            }
            is Result.Loading -> {
                handleLoading(true)
            }

        }
    }


    override fun onResume() {
        super.onResume()
        // Builds a new dialog on each resume. Its callback stores the picked date in the view
        // model as a formatted string before reloading.
        initDateCalendarDialog()
    }

    private fun initDateCalendarDialog() {
        dateCalendarDialog = DateCalendarDialog()
        dateCalendarDialog.init(requireContext()) { date ->
            viewModel.currentDate = DateUtils.formatDate(date)
            // Both branches reload the list, a date within two days of today as any other; the
            // predict screen stays open (it has no screen of its own to go back from).
            if (isDateVisibleInDaysBar(date)) {
                reloadMatchesList()
            } else {
                reloadMatchesList()
            }
        }
    }

    private fun reloadMatchesList() {
        // Paging is reset before the fetch so it starts from the first page. The adapter is
        // cleared so the appended results do not follow the previous date's list.
        viewModel.resetPaging()
        matchesAdapter.clearAllItems()
        viewModel.fetchMatchesList()
    }

    /**
     * Compares day-of-year within the same calendar year only. Example: on day 100, day 98 or 102
     * gives true and day 103 false; on 1 January a picked 31 December gives false because the
     * years differ.
     */
    private fun isDateVisibleInDaysBar(date: Date): Boolean {
        val calendar = Calendar.getInstance()

        // Get the current day of year and year for comparison
        val currentDay = calendar[Calendar.DAY_OF_YEAR]
        val currentYear = calendar[Calendar.YEAR]

        // Set the calendar to the selected date to extract its details
        calendar.time = date

        // Get the day of year and year of the selected date
        val selectedDay = calendar[Calendar.DAY_OF_YEAR]
        val selectedYear = calendar[Calendar.YEAR]

        // Now check if the difference between the two days is within +2 or -2
        return (selectedDay in (currentDay - 2)..(currentDay + 2) && currentYear == selectedYear)
    }


    override fun onLoadMore() {
        // While pageNumber is 1 the paginator triggers no fetch, leaving that page to
        // reloadMatchesList.
        if (viewModel.pageNumber == 1)
            return
        viewModel.fetchMatchesList()
    }

    override fun isLoading(): Boolean {
        return viewModel.loading
    }

    override fun hasLoadedAllItems(): Boolean {
        return viewModel.allItemsLoaded
    }

    private fun setupPagination() {
        // A threshold of 2 makes Paginate ask for more once the list is scrolled to within two
        // items of its end.
        paginate =
            Paginate.with(binding.rvMatches, this)
                .setLoadingTriggerThreshold(2)
                .build()
        paginate.apply {
            // Read once at setup, from whatever allItemsLoaded holds at that moment.
            setHasMoreDataToLoad(!viewModel.allItemsLoaded)
        }
    }

    override fun loadData() {

    }

    private fun setSwipeRefresh() {
    }

    internal fun showSelectFirstTeamToScoreDialog(match: Match) {
        // The callback receives the chosen team as a String and submits only firstTeamToScore,
        // leaving both score fields null.
        val dialog =
            FirstTeamToScoreBottomSheetFragment(match) {
                predictScore(
                    matchId = match.id,
                    firstTeamToScore = it,
                    type = PredictScoreType.FIRST_TEAM_TO_SCORE
                )
            }
        // Shown on the activity's fragment manager, whereas the score sheet uses
        // childFragmentManager.
        dialog.show(requireActivity().supportFragmentManager, "")
    }

    internal fun showSelectFirstPlayerToScoreDialog(match: Match) {
        // Passes the match under "EXTRA_MATCH". The chosen player returns through the
        // "FIRST_PLAYER_TO_SCORE_RESULT" navigation result observed in getFirstPlayerScoreResult.
        replaceFragment(
            R.id.firstPlayerToScorePagerFragment,
            bundleOf("EXTRA_MATCH" to match)
        )
    }

    /**
     * Each caller sets only the fields for its prediction type, and the rest stay null.
     */
    private fun predictScore(
        matchId: String,
        homePredictScore: Int? = null,
        awayPredictScore: Int? = null,
        firstTeamToScore: String? = null,
        firstPlayerToScore: String? = null,
        type: PredictScoreType
    ) {
        viewModel.predictScore(
            matchId = matchId,
            homePredictScore = homePredictScore,
            awayPredictScore = awayPredictScore,
            firstTeamToScore = firstTeamToScore,
            firstPlayerToScore = firstPlayerToScore,
            type = type
        )
    }

    internal fun openPredictScoreBottomSheet(match: Match?) {
        // Returns early for null, live or finished matches, so the !! below only ever sees a
        // non-null match.
        if(!isPredictScoreAvailable(match)) return
        PredictScoreBottomSheetDialogFragment.newInstance(match!!).show(childFragmentManager, "")
    }

    private fun isPredictScoreAvailable(match: Match?): Boolean {
        if (match == null) return false
        return !match.isLive && !match.finished
    }

    internal fun getFirstPlayerScoreResult(match: Match) {
        getNavigationResultLiveData<String>(
            "FIRST_PLAYER_TO_SCORE_RESULT"
        )?.observe(
            viewLifecycleOwner, {
                predictScore(
                    matchId = match.id,
                    firstPlayerToScore = it,
                    type = PredictScoreType.FIRST_PLAYER_TO_SCORE
                )
            })
    }

    /**
     * Returns this screen's destination id as the one to cache when a guest login is requested.
     */
    override fun cacheGuestLoginRequestDestinationId() = R.id.predictFragment
}
