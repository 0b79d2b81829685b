/*
 * Lets the user pick one player to bring on and one to take off for one team of a match, submit
 * that as a substitution recommendation, and see that team's existing recommendations. onCreate
 * reads the match and tab position from the arguments and starts the view model's fetches. The
 * observers then route player lists into the view model's players and backupPlayers, route
 * substitution results into the list adapter, and route the playerIn and playerOut picks into the
 * labels and the submit button. The picks are made in bottom sheets that receive this view model
 * and an in or out flag. The parent pager, cast from parentFragment wherever it is used, decides
 * availability and handles reloading, ads and disabling.
 */
package com.belneza.ui.recommendsubstitutions.matchsub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.BR
import com.belneza.BuildConfig
import com.belneza.R
import com.belneza.api.Result
import com.belneza.api.responses.PlayersListData
import com.belneza.databinding.FragmentMatchSubBinding
import com.belneza.ui.base.BaseGuestLoginRequestFragment
import com.belneza.ui.recommendsubstitutions.RecommendSubsPagerFragment
import com.belneza.ui.recommendsubstitutions.RecommendSubstituteBottomSheetDialogFragment
import com.belneza.ui.recommendsubstitutions.matchsub.utils.RecommendSubModel
import com.belneza.ui.recommendsubstitutions.matchsub.utils.recommendSubstitutionTracking
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.hide
import com.belneza.utils.loadImage
import com.belneza.utils.show
import com.belneza.vo.Match
import com.belneza.vo.Substitution
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One onClick serves all three clickable views, because the fragment registers itself as their
 * listener and onClick compares the clicked view with each binding view.
 */
class MatchSubFragment : BaseGuestLoginRequestFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so initUi and every observer that touches binding must run after
     * that point.
     */
    private var binding by autoCleared<FragmentMatchSubBinding>()

    companion object {
        private const val TAB_POSITION = "TAB_POSITION"
        private const val MATCH_EXTRA = "MATCH_EXTRA"

        // Tab position 0 selects the home team, and any other value selects the away team, in
        // every place that reads currentTabPos. The match may be null.
        fun newInstance(currentTabPos: Int, match: Match?) = MatchSubFragment().apply {
            arguments = bundleOf(
                TAB_POSITION to currentTabPos, MATCH_EXTRA to match
            )
        }
    }

    private val viewModel: RecommendSubMatchVM by viewModel()
    private var overAllSubAdapter by autoCleared<SubstitutionsAdapter>()
    private var currentTabPos = 0
    /**
     * Built on each submit and read only when a recommendation succeeds, so tracking reports the
     * most recently built model.
     */
    private var recommendSubModel: RecommendSubModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle leaves match null here, but the next line's requireArguments throws
        // instead.
        viewModel.match = arguments?.getParcelable(MATCH_EXTRA)
        currentTabPos = requireArguments().getInt(TAB_POSITION)
        // These run in onCreate, so they run once per fragment instance and are not repeated when
        // only the view is recreated.
        viewModel.fetchPlayersAndOverallSub()
        viewModel.fetchPlayers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMatchSubBinding.inflate(inflater, container, false)

        initUi()

        return binding.root
    }

    private fun initUi() {

        setupOnClickListener()
        setupOverAllSubAdapter()
        showPlayerSubsHints()

        // The cast throws if the parent is not a RecommendSubsPagerFragment. When recommending is
        // unavailable, both pickers are disabled and the ended banner is shown.
        when ((parentFragment as RecommendSubsPagerFragment).isRecommendSubAvailable()) {
            true -> {
                binding.tvPlayerOut.isEnabled = true
                binding.tvPlayerIn.isEnabled = true
                UiUtils.hideViews(binding.tvRecommendSubEnded)
            }
            false -> {
                binding.tvPlayerOut.isEnabled = false
                binding.tvPlayerIn.isEnabled = false
                UiUtils.showViews(binding.tvRecommendSubEnded)
            }
        }
    }

    private fun setupOnClickListener() {
        binding.tvPlayerIn.setOnClickListener(this)
        binding.tvPlayerOut.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }

    private fun setupOverAllSubAdapter() {
        // The availability flag is passed as a value at view creation, so the adapter does not see
        // later changes unless it is rebuilt.
        overAllSubAdapter = SubstitutionsAdapter(arrayListOf(), isRecommendSubAvailable())
        binding.rvHomeOverallSubs.adapter = overAllSubAdapter
        binding.rvHomeOverallSubs.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun isRecommendSubAvailable() =
        (parentFragment as RecommendSubsPagerFragment).isRecommendSubAvailable()

    private fun showPlayerSubsHints() {
        binding.tvPlayerIn.text = getString(R.string.your_substitutions_choose_in_player)
        binding.tvPlayerOut.text =
            getString(R.string.your_substitutions_choose_out_player)
        binding.ivPlayerIn.setImageResource(R.drawable.ic_shape_player_in)
        binding.ivPlayerOut.setImageResource(R.drawable.ic_shape_player_out)
    }

    override fun observeViewModel() {
        viewModel.playersResultLiveData.observe(viewLifecycleOwner) {
            handleResultResponse(it!!)
        }

        viewModel.recommendSubstitutionsResultLiveData.observe(viewLifecycleOwner) {
            handleRecommendSub(it)
        }

        // A Success with null data, and any state other than Success or Error, leaves the list
        // unchanged.
        viewModel.substitutionsResultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    result.data?.let {
                        updateUi(
                            it.reachedMaxRecommendation,
                            it.homeRecommendations,
                            it.awayRecommendations
                        )
                    }
                }
                is Result.Error -> {
                    handleErrorResponse(result.error)
                }
                else -> {
                }
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) binding.pbLoading.show()
            else binding.pbLoading.hide()
        }

        viewModel.playerIn.observe(viewLifecycleOwner) {
            // Each observer checks the other pick's current value, so whichever pick arrives
            // second enables submit. For example, with playerOut already set, a non-null playerIn
            // gives true, and the parent's availability still decides the final state.
            updateSubmitStatus(it != null && viewModel.playerOut.value != null)
            // A cleared choice keeps the hint text.
            if (it == null) return@observe
            binding.tvPlayerIn.text = it?.name
            binding.ivPlayerIn.loadImage(
                requireContext(), it?.imgUrl, R.drawable.ic_player_placeholder, true
            )
        }

        viewModel.playerOut.observe(viewLifecycleOwner) {
            updateSubmitStatus(it != null && viewModel.playerIn.value != null)
            if (it == null) return@observe
            binding.tvPlayerOut.text = it?.name
            binding.ivPlayerOut.loadImage(
                requireContext(), it?.imgUrl, R.drawable.ic_player_placeholder, true
            )
        }
    }

    /**
     * On success, tracking and the parent's interstitial ad run even when data is null. Only the
     * clearing and the success toast depend on non-null data.
     */
    private fun handleRecommendSub(result: Result<String>) {
        when (result) {
            is Result.Success -> {
                hideProgress()
                result.data?.let {
                    handleSubmitSubSuccess()
                }
                recommendSubModel?.let {
                    recommendSubstitutionTracking(
                        data = it
                    )
                }
                (parentFragment as RecommendSubsPagerFragment).triggerInterstitialAd()
            }
            is Result.Error -> {
                handleErrorResponse(result.error)
            }
            is Result.Loading -> {
                handleLoading(result)
            }
        }
    }

    private fun updateUi(
        reachedMaxRecommendation: Boolean,
        homeRecommendations: List<Substitution>,
        awayRecommendations: List<Substitution>
    ) {
        hideProgress()
        overAllSubAdapter.updateList(
            when (currentTabPos) {
                0 -> homeRecommendations
                else -> awayRecommendations
            }
        )
        // Data binding variable flagging an empty recommendations list
        binding.setVariable(BR.homeSubsEmpty, overAllSubAdapter.itemCount == 0)
        binding.executePendingBindings()
        // Reaching the limit hands control to the parent, which decides how recommending is
        // disabled.
        if (reachedMaxRecommendation){
            (parentFragment as RecommendSubsPagerFragment).disableRecommending()
        }
    }

    /**
     * With FEATURES_RESTRICTED false, the limit message is always shown. With it true, the limit
     * message is shown while recommending is available, and the ended message otherwise. For
     * example, restricted and unavailable gives fragment_recommend_sub_has_ended.
     */
    fun disableUserFromRecommending() {
        binding.tvRecommendSubEnded.show()
        when {
            !BuildConfig.FEATURES_RESTRICTED -> {
                binding.tvRecommendSubEnded.text =
                    getString(R.string.match_sub_fragment_tv_recomment_sub_ended_limit_reached)
            }
            isRecommendSubAvailable() -> {
                binding.tvRecommendSubEnded.text =
                    getString(R.string.match_sub_fragment_tv_recomment_sub_ended_limit_reached)
            }
            else -> {
                binding.tvRecommendSubEnded.text =
                    getString(R.string.fragment_recommend_sub_has_ended)
            }
        }
        binding.tvPlayerOut.isEnabled = false
        binding.tvPlayerIn.isEnabled = false

        // Also clears both picks and disables submit, so nothing stays selected after the pickers
        // are disabled.
        clearTextSelectedItems()
    }

    /**
     * A Success with null data, and any state other than Success or Error, are ignored.
     */
    private fun handleResultResponse(result: Result<PlayersListData>?) {
        when (result) {
            is Result.Success -> {
                hideProgress()
                result.data?.let {
                    updateUi(it)
                }
            }
            is Result.Error -> {
                handleErrorResponse(result.error)
            }
            else -> {
            }
        }
    }

    /**
     * Clearing first resets the picks and the submit button before the success toast appears.
     */
    private fun handleSubmitSubSuccess() {
        clearTextSelectedItems()
        showToast(getString(R.string.your_substitutions_fragment_recommend_sub_success_message))
    }

    /**
     * Resets the view model's picks, restores the hint texts and images, and disables submit. The
     * playerIn and playerOut observers return early on null, so the hints set here remain visible.
     */
    private fun clearTextSelectedItems() {
        viewModel.resetRecommendSubSelectedPlayers()
        showPlayerSubsHints()
        updateSubmitStatus(false)
    }

    /**
     * Nothing is posted when match is null. postValue delivers the lists to observers later on the
     * main thread, not synchronously.
     */
    private fun updateUi(playersData: PlayersListData) {
        viewModel.match?.apply {
            if (currentTabPos == 0) {
                viewModel.players.postValue(playersData.homeLineup)
                viewModel.backupPlayers.postValue(playersData.homeBackup)
            } else {
                viewModel.players.postValue(playersData.awayLineup)
                viewModel.backupPlayers.postValue(playersData.awayBackup)
            }
        }
    }

    /**
     * Guest users trigger no reload. Other users reload through the parent, which can coordinate
     * this fragment and its sibling tabs.
     */
    override fun loadData() {
        if (!isGuestUser()) {
            (parentFragment as RecommendSubsPagerFragment).reloadOverAllRecommend()
        }
    }

    /**
     * The list is emptied before fetching, so old items are not shown while the new request runs.
     */
    fun reloadOverAllRecommend() {
        overAllSubAdapter.clearAllItems()
        viewModel.fetchOverallRecommendations()
    }

    /**
     * Even with both picks set, submit stays disabled when the parent reports that recommending is
     * unavailable.
     */
    private fun updateSubmitStatus(enableSubmit: Boolean) {
        binding.btnSubmit.isEnabled =
            if (enableSubmit) (parentFragment as RecommendSubsPagerFragment).isRecommendSubAvailable()
            else false
    }

    override fun onClick(view: View) {
        when (view) {
            binding.tvPlayerIn -> {
                // true opens the sheet for the player coming on, and false opens it for the player
                // going off. Both sheets receive this view model.
                RecommendSubstituteBottomSheetDialogFragment(true, viewModel).show(
                    childFragmentManager, ""
                )
            }
            binding.tvPlayerOut -> {
                RecommendSubstituteBottomSheetDialogFragment(false, viewModel).show(
                    childFragmentManager, ""
                )
            }
            binding.btnSubmit -> {
                recommendSubstitution()
            }
        }
    }

    /**
     * Guests get the guest dialog instead of a request. If either pick is missing, nothing is sent
     * and no message is shown.
     */
    private fun recommendSubstitution() {
        val isGuest = isGuestUser()
        if (isGuest) dialogGuestUser()
        else {
            val subInId = viewModel.playerIn.value?.id
            val subOutId = viewModel.playerOut.value?.id
            if (subInId != null && subOutId != null) {
                // teamId is null when the match or its team is missing, and it is passed on as is.
                val teamId = if (currentTabPos == 0) viewModel.match?.home?.id
                else viewModel.match?.away?.id
                // Missing match fields fall back to empty strings, and a missing match time falls
                // back to the current time.
                recommendSubModel = RecommendSubModel(
                    matchId = viewModel.match?.id ?: "",
                    teams = viewModel.match?.home?.name + " vs " + viewModel.match?.away?.name,
                    matchTime = viewModel.match?.matchTime ?: Date(),
                    matchCompetition = viewModel.match?.league?.name ?: "",
                    competitionId = viewModel.match?.league?.id ?: "",
                    subTeam = if (currentTabPos == 0) viewModel.match?.home?.name
                        ?: ""
                    else viewModel.match?.away?.name
                        ?: "",
                    subPlayerOut = viewModel.playerOut.value?.name ?: "",
                    subPlayerIn = viewModel.playerIn.value?.name ?: ""
                )
                // The ids go in the order team, player out, player in.
                viewModel.recommendSubstitution(teamId, subOutId, subInId)
            }
        }
    }

    /**
     * Exposes the same view model to the base class.
     */
    override fun getCurrentViewModel(): RecommendSubMatchVM = viewModel

    /**
     * The pager destination to return to after a guest logs in through the base class flow.
     */
    override fun cacheGuestLoginRequestDestinationId(): Int =
        R.id.recommendSubPagerFragment

    override fun getToolbarTitle(): String? = null

}
