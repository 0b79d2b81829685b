/*
 * Shows the goals of one match for one team and lets signed-in users rate them; the tab position
 * in the arguments picks the team, with 0 meaning home goals and any other value meaning away
 * goals. It has no view model of its own and borrows the parent pager fragment's RateGoalVM, so
 * both tabs share the match, the goal fetch and the rate results. onCreate starts the fetch, and
 * onCreateView builds the adapter. observeViewModel sends the fetch and rate results into the
 * adapter, and onResume and onPause attach and detach the click listener.
 */
package com.belneza.ui.rateplayergoal

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.BR
import com.belneza.BuildConfig
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.api.RequestErrorHandler
import com.belneza.api.Result
import com.belneza.api.responses.MatchGoalsResponse
import com.belneza.databinding.FragmentRateGoalBinding
import com.belneza.firebase.FirebaseUtils
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.base.BaseGuestLoginRequestFragment
import com.belneza.utils.IntentUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.hide
import com.belneza.utils.show
import com.belneza.utils.recyclerview.OnRateGoalClickListener
import com.belneza.vo.Goal
import com.belneza.vo.Match
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

class RateMatchGoalFragment : BaseGuestLoginRequestFragment() {

    companion object {

        /**
         * Key under which the match is put into the arguments when the fragment rebuilds itself
         * after an orientation change.
         */
        const val MATCH_EXTRA = "MATCH_EXTRA"
        private const val TAB_POSITION = "TAB_POSITION"

        fun newInstance(tabPosition: Int): RateMatchGoalFragment = RateMatchGoalFragment().apply {
            arguments = bundleOf(TAB_POSITION to tabPosition)
        }

    }

    private var binding by autoCleared<FragmentRateGoalBinding>()
    /**
     * Copy of the view model's match, taken in initUi; the click listener builds its tracking
     * model from it, so nothing is tracked or sent while it is null.
     */
    var match: Match? = null

    private var goalsAdapter by autoCleared<GoalsAdapter>()

    /**
     * Orientation at creation, compared in onConfigurationChanged to detect a real rotation.
     */
    private var currentOrientation = 0
    private var currentTabPosition = 0

    /**
     * Set when a signed-in user changes a rate, then read and cleared when the rate response
     * arrives.
     */
    private var rateGoalTrackingModel: RateGoalTrackingModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SegmentManager.screenRateMatchGoal()
        currentOrientation = resources.configuration.orientation
        // Read before any fetch result can arrive, because handleFetchGoalsSuccess filters on it.
        currentTabPosition = requireArguments().getInt(TAB_POSITION)
        getCurrentViewModel().fetchGoals()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRateGoalBinding.inflate(inflater, container, false)
        initUi()
        return binding.root
    }

    private fun initUi() {
        // goalsAdapter is only assigned inside this branch, so it stays unset when the view model
        // has no match yet.
        getCurrentViewModel().match?.let {
            match = it
            // data-binding variable id of the match
            binding.setVariable(BR.match, getCurrentViewModel().match)
            setUpGoalsRecyclerView()
            setupNoGoalText()
        }
    }

    private fun setupNoGoalText() {
        getCurrentViewModel().match?.let {
            // Order matters: a scheduled match gets the "not available" text even if isLive is
            // also true.
            binding.tvNoData.text = when {
                it.schedule -> {
                    getString(R.string.fragment_rate_goal_not_available)
                }
                it.isLive -> {
                    getString(R.string.fragment_rate_goal_no_goal_yet)
                }
                else -> {
                    getString(R.string.fragment_rate_goal_no_goal)
                }
            }
        }
    }

    private fun setUpGoalsRecyclerView() {
        val match = getCurrentViewModel().match ?: return
        val guestUser = isGuestUser()
        // The adapter starts with an empty list, and goals arrive later through
        // handleFetchGoalsSuccess. Passing isLive means a restricted build turns rating off for a
        // live match.
        goalsAdapter = GoalsAdapter(guestUser, arrayListOf(), match, isRateGoalAvailable(match.isLive))
        binding.rvGoals.apply {
            adapter = goalsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

    }

    private fun shareGoalRate() {
        // The progress indicator stays up until one of the two callbacks hides it.
        showProgress()
        FirebaseUtils.generateFirebaseDynamicLink(requireContext(), {
            Log.d("com.test","dynamicLink> previewLink> ${it.previewLink} shortLink> ${it.shortLink}")
            hideProgress()
            IntentUtils.shareBelneza(
                requireContext(),
                it.shortLink.toString()
            )
        }, {
            hideProgress()
            // An ApiException with the internal-error status is shown as a connectivity message,
            // and every other failure goes to the generic error handler.
            if(it is ApiException && Status.RESULT_INTERNAL_ERROR.statusCode == it.statusCode){
                showMessage(R.string.error_no_connectivity_message)
            }else{
                handleErrorResponse(RequestErrorHandler.getRequestError(it))
            }
        })
    }

    private val onRateGoalClickListener = object : OnRateGoalClickListener {
        override fun onUserChangeGoalRate(guestUser: Boolean, updatedGoal: Goal) {
            // Guests get the login dialog, and no rate is sent.
            if (guestUser) {
                dialogGuestUser()
            } else {
                match?.let {
                    // Missing ids and names become empty strings and a missing user rate becomes
                    // "0", so every field of the model is non-null.
                    rateGoalTrackingModel = RateGoalTrackingModel(
                        it.id ?: "",
                        "${it.home.name} vs ${it.away.name}",
                        it.matchTime,
                        it.league?.name ?: "",
                        it.league?.id ?: "",
                        updatedGoal.id,
                        updatedGoal.team.name,
                        updatedGoal.player?.name ?: "",
                        updatedGoal.minute,
                        updatedGoal.userRate?.toString() ?: "0"
                    )
                    getCurrentViewModel().updateGoalRate(updatedGoal)
                }
            }
        }

        override fun onShareRateClick() {
            shareGoalRate()
        }
    }

    /**
     * In restricted builds rating is available only while no world rate is shown (for example,
     * true gives false); other builds always allow it.
     */
    private fun isRateGoalAvailable(displayWolrdRate:Boolean=false):Boolean{
        return if(BuildConfig.FEATURES_RESTRICTED){
            !displayWolrdRate
        }else{
            true
        }

    }

    override fun observeViewModel() {
        // The observers are bound to viewLifecycleOwner, so they go away with the view and are
        // added again when it is recreated.
        getCurrentViewModel().goalsLiveDataResult.observe(viewLifecycleOwner) {
            handleFetchGoalsResponse(it)
        }
        getCurrentViewModel().rateGoalLiveDataResult.observe(viewLifecycleOwner) {
            handleRateGoalResponse(it)
        }

    }


    /**
     * Loading uses the in-layout bar. A success with null data hides the bar and leaves the list
     * as it is.
     */
    private fun handleFetchGoalsResponse(response: Result<MatchGoalsResponse.MatchGoalsData?>) {
        if (response is Result.Success) {
            binding.pbLoading.hide()
            response.data?.let {
                handleFetchGoalsSuccess(it)
            }
        } else if (response is Result.Error) {
            binding.pbLoading.hide()
            handleErrorResponse(response.error)
        } else if (response is Result.Loading) {
            binding.pbLoading.show()
        }
    }

    private fun handleRateGoalResponse(response: Result<Goal?>) {
        // Rating uses the base progress dialog, not the in-layout bar used for fetching.
        if (response is Result.Success) {
            hideProgress()
            response.data?.let {
                // The tracking model is cleared after use, so only the tab that started the
                // rating tracks it and triggers the ad, and only once.
                rateGoalTrackingModel?.let { model ->
                    this@RateMatchGoalFragment.rateGoalTracking(model)
                    rateGoalTrackingModel = null
                    (parentFragment as RateMatchGoalPagerFragment).triggerInterstitialAd()
                }
                // Both tabs observe the same LiveData, so each one updates the goal in its
                // adapter, whichever tab started the rating.
                goalsAdapter.updateGoal(it)
            }
        } else if (response is Result.Error) {
            // Cleared on error, so a later success does not report this failed rating.
            rateGoalTrackingModel = null
            handleErrorResponse(response.error)
        } else if (response is Result.Loading) {
            handleLoading(response)
        }
    }

    private fun handleFetchGoalsSuccess(data: MatchGoalsResponse.MatchGoalsData) {
        // Example: goals flagged home, away, home on tab 1 leave only the away goal.
        val list = data.goals.filter {
            if (currentTabPosition == 0) it.homeEvent else !it.homeEvent
        }
        if (list.isNotEmpty()) {
            goalsAdapter.updateIsRateGoalAvailable(isRateGoalAvailable(data.displayWorldRate))
            goalsAdapter.updateList(list)
            UiUtils.showViews(binding.rvGoals)
            UiUtils.hideViews(binding.tvNoData)
        } else {
            UiUtils.hideViews(binding.rvGoals)
            UiUtils.showViews(binding.tvNoData)
        }
        // The banner checks all goals, not the filtered list, so a tab with no goals of its own
        // still shows it when the other team scored and the world rate is shown.
        if(data.goals.isNotEmpty() && data.displayWorldRate){
            UiUtils.showViews(binding.tvRateEnded)
        }else{
            UiUtils.hideViews(binding.tvRateEnded)
        }
    }

    override fun getToolbarTitle(): String = getString(R.string.rate_goal)

    override fun getCurrentViewModel(): RateGoalVM =
        (parentFragment as RateMatchGoalPagerFragment).getCurrentViewModel()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            // Same orientation: nothing to do. Otherwise the self action rebuilds the screen with
            // the match passed in the arguments.
            currentOrientation -> return
            else -> {
                val args = Bundle().apply {
                    putParcelable(MATCH_EXTRA, getCurrentViewModel().match)
                }
                replaceFragment(R.id.action_rateMatchGoalFragment_self, args)
            }
        }
    }

    override fun loadData() {
        // Fetches the goals again and passes the current guest flag to the adapter, which was only
        // given it when it was created.
        getCurrentViewModel().fetchGoals()
        goalsAdapter.updateGuestUser(isGuestUser())
    }

    override fun onResume() {
        // The match id is set as a tracking attribute before super.onResume runs.
        TrackingManager.setOptionAttributes(
            hashMapOf(
                "match_id" to (getCurrentViewModel().match?.id
                    ?: "")
            )
        )
        super.onResume()
        // The listener is attached only while the fragment is resumed and removed in onPause.
        goalsAdapter.addListener(onRateGoalClickListener)
    }

    override fun onPause() {
        super.onPause()
        goalsAdapter.removeListener()
    }

    /**
     * The cached destination is the pager fragment, not this tab.
     */
    override fun cacheGuestLoginRequestDestinationId(): Int = R.id.rateMatchGoalPagerFragment
    override fun logEventScreenVisitedName(): String = "rate_goal_visited"

}
