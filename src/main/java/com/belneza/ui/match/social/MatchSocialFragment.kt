/*
 * Shows one match's prediction and social area: score boxes, the first team and first player to
 * score picks, and four cards that open other match screens. The match is read from the parent
 * MatchFragment's MatchViewModel whenever it is needed, and picks are sent through the shared
 * PredictViewModel. The prediction result returns on scorePredictedResultLiveData, which redraws
 * the inputs and result badges and then triggers the interstitial ad. Inputs are enabled only
 * while the match is neither live nor finished. The first player pick comes back as a navigation
 * result instead of a dialog callback.
 */
package com.belneza.ui.match.social

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.belneza.BuildConfig
import com.belneza.R
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.databinding.FragmentMatchSocialBinding
import com.belneza.managers.deeplink.NavigationParam
import com.belneza.managers.deeplink.NavigationScreen
import com.belneza.managers.tracking.ScreensName
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.base.BaseGuestLoginRequestFragment
import com.belneza.ui.firstTeamToScore.FirstTeamToScoreBottomSheetFragment
import com.belneza.ui.match.MatchFragment
import com.belneza.ui.match.MatchViewModel
import com.belneza.ui.playPredict.PredictViewModel
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.getNavigationResultLiveData
import com.belneza.utils.loadImage
import com.belneza.utils.predictTracking
import com.belneza.utils.show
import com.belneza.utils.adsprovider.InterstitialAdProvider
import com.belneza.vo.Match
import com.belneza.vo.PredictScoreType
import com.belneza.vo.Team

import kotlinx.coroutines.Job

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * One onClick handles every clickable view by switching on its id, so any view registered in
 * setupOnClickListener needs a matching branch there.
 */
class MatchSocialFragment : BaseGuestLoginRequestFragment(), View.OnClickListener {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the prediction state is shared
     * with other fragments of that activity.
     */
    private val viewModel: PredictViewModel by sharedViewModel()
    /**
     * Assigned in onCreateView; every UI helper below reads it, so they may only run while the
     * view exists.
     */
    private var binding: FragmentMatchSocialBinding by autoCleared()
    /**
     * Holds the last match passed to updateUi. predictTracking reads it as the earlier state
     * before updateUi replaces it with the new match.
     */
    var predictedData: Match? = null
    private var job: Job? = null

    companion object {
        /**
         * Tag used when the first team to score sheet is shown on the activity's fragment manager.
         */
        private const val FIRST_PLAYER_TO_SCORE_DIALOG = "FIRST_PLAYER_TO_SCORE_DIALOG"
    }
    override fun getToolbarTitle(): String? = null

    /**
     * After a guest logs in, navigation returns to matchFragment rather than to this child
     * fragment.
     */
    override fun cacheGuestLoginRequestDestinationId() = R.id.matchFragment


    /**
     * Built lazily because requireContext() and getString() need an attached fragment. The first
     * access happens in onCreate.
     */
    private val interstitialAd: InterstitialAdProvider by lazy {
        InterstitialAdProvider(
            requireContext(),
            getString(R.string.INTERSTIATIAL_AD_MATCH_SOCIAL_PREDICTION),
            ScreensName.MatchSocialFragment.value
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpInterstitialAd(interstitialAd)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must be set before the result observer and initUI run, because both touch views
        // through it.
        binding = FragmentMatchSocialBinding.inflate(inflater, container, false)
        getFirstPlayerScoreResult()
        initUI()
        return binding.root
    }

    override fun onResume() {
        // The match id is set again on each resume so later tracking events carry the current
        // match. An empty string is used when no match is loaded yet.
        TrackingManager.setOptionAttributes(
            hashMapOf(
                Pair("match_id", getCurrentViewModel()?.match?.id ?: "")
            )
        )
        super.onResume()
    }

    override fun onPause() {
        job?.cancel()
        super.onPause()
    }


    private fun initUI() {
        setupTeams()
        setupOnClickListener()
        // Passing false only records the match in predictedData. Scores, badges and icons are
        // drawn once matchResultLiveData delivers a success, which calls updateUi with the default
        // true.
        updateUi(getCurrentViewModel()?.match, false)
        setUpCards()
        // Taps on these boxes open the prediction bottom sheet instead of taking focus and raising
        // the keyboard.
        binding.layoutScorePrediction.etHomeTeamScore.isFocusableInTouchMode = false
        binding.layoutScorePrediction.etAwayTeamScore.isFocusableInTouchMode = false
        // All six controls share one rule: enabled only when a match exists and it is neither live
        // nor finished.
        binding.rlFirstPlayerToScore.isEnabled = isPredictScoreAvailable()
        binding.ivFirstPlayerToScore.isEnabled = isPredictScoreAvailable()
        binding.rlFirstTeamToScore.isEnabled = isPredictScoreAvailable()
        binding.ivFirstTeamToScore.isEnabled = isPredictScoreAvailable()
        binding.layoutScorePrediction.etHomeTeamScore.isEnabled = isPredictScoreAvailable()
        binding.layoutScorePrediction.etAwayTeamScore.isEnabled = isPredictScoreAvailable()
    }

    private fun setUpCards() {
        with(binding) {
            layoutRatePlayers.ivLogo.setImageResource(R.drawable.ic_star_3d)
            layoutRatePlayers.tvTitle.text = getString(R.string.rate_players)

            layoutRateGoals.ivLogo.setImageResource(R.drawable.ic_ball_3d)
            layoutRateGoals.tvTitle.text = getString(R.string.rate_goal)

            layoutRecommendSub.ivLogo.setImageResource(R.drawable.ic_substitue_3d)
            layoutRecommendSub.tvTitle.text = getString(R.string.recommend_substites)

            layoutMatchDiscussion.ivLogo.setImageResource(R.drawable.ic_match_discussion_3d)
            layoutMatchDiscussion.tvTitle.text = getString(R.string.match_discussion)
        }
    }

    private fun setupTeams() {
        // Team names and logos stay blank when the parent has no match yet.
        getCurrentViewModel()?.match?.let { match ->
            match.home.run {
                updateTeamUi(
                    this,
                    binding.layoutScorePrediction.tvHomeTeamName,
                    binding.layoutScorePrediction.ivHomeTeamLogo
                )
            }
            match.away.run {
                updateTeamUi(
                    this,
                    binding.layoutScorePrediction.tvAwayTeamName,
                    binding.layoutScorePrediction.ivAwayTeamLogo
                )
            }
        }
    }

    private fun updateTeamUi(team: Team, tvTeam: TextView, ivLogo: ImageView) {
        tvTeam.text = team.name
        ivLogo.loadImage(requireContext(), team.logoUrl, R.drawable.ic_player_placeholder)
    }

    private fun setupOnClickListener() {
        binding.layoutScorePrediction.etAwayTeamScore.setOnClickListener(this)
        binding.layoutScorePrediction.etHomeTeamScore.setOnClickListener(this)
        binding.layoutRatePlayers.root.setOnClickListener(this)
        binding.layoutRateGoals.root.setOnClickListener(this)
        binding.layoutRecommendSub.root.setOnClickListener(this)
        binding.layoutMatchDiscussion.root.setOnClickListener(this)
        binding.rlFirstTeamToScore.setOnClickListener(this)
        binding.rlFirstPlayerToScore.setOnClickListener(this)
    }


    /**
     * Every match emission redraws the UI. A TAB argument from a deep link is acted on only for a
     * Success result and is then removed, so later emissions do not navigate again.
     */
    override fun observeViewModel() {
        getCurrentViewModel()?.let {
            it.matchResultLiveData?.observe(viewLifecycleOwner) { result ->
                handleResponseResult(result)
                arguments?.let { args ->
                    (args.getSerializable(NavigationParam.TAB.value))?.let { tab ->
                        if (tab is NavigationScreen && result is Result.Success) {
                            handleTabNavigation(tab, result.data)
                            arguments?.remove(NavigationParam.TAB.value)
                        }
                    }
                }
            }
        }
        viewModel.scorePredictedResultLiveData.observe(viewLifecycleOwner) {
            handleScorePredictionResponse(it)
        }
    }

    /**
     * getContentIfNotHandled returns the content only once, so an event that LiveData delivers
     * again after the view is rebuilt is ignored. peekContent then reads the same value without
     * consuming it. A failed result skips the toast and redraw but still refreshes the pick icons
     * and triggers the ad.
     */
    private fun handleScorePredictionResponse(result: Event<out Result<Match?>>?) {
        if (result?.getContentIfNotHandled() != null) {
            val data = result.peekContent()
            if (data.isSuccess()) {
                showToast(getString(R.string.fragment_predict_matches_score_done_successfully))
                val match = (data as Result.Success<Match?>).data
                match?.let {
                    if (getCurrentViewModel()?.match != null) {
                        // Tracking has to run before updateUi, because updateUi overwrites
                        // predictedData, which is passed here as the earlier state.
                        predictTracking(match, predictedData, viewModel.predictScoreType)
                    }
                }
                updateUi(match)
            }
            // These helpers read the match from MatchViewModel, not the match returned by the
            // prediction call.
            updateFirstTeamToScoreSelected()
            updateFirstPlayerToScoreSelected()
            triggerInterstitialAd()
        }
    }

    private fun updateFirstTeamToScoreSelected() {
        getCurrentViewModel()?.match?.let { match ->
            if (match.userPrematch?.firstTeamToScoreDraw != null) {
                binding.ivFirstTeamToScore.setImageResource(R.drawable.ic_draw)
            }
            match.userPrematch?.firstTeamToScoreTeam?.let { firstTeamToScore ->
                binding.ivFirstTeamToScore.loadImage(
                    requireContext(),
                    firstTeamToScore.logoUrl,
                    R.drawable.ic_team_flag_place_holder_25dp
                )
            }
        }
    }


    private fun updateFirstPlayerToScoreSelected() {
        getCurrentViewModel()?.match?.let { match ->
            if (match.userPrematch?.firstPlayerToScoreDraw != null) {
                binding.ivFirstPlayerToScore.setImageResource(R.drawable.ic_draw)
            }

            // A white placeholder shape is set as the background before the player photo loads
            // over it.
            match.userPrematch?.firstPlayerToScorePlayer?.let { firstPlayerToScore ->
                binding.ivFirstPlayerToScore.background =
                    UiUtils.getDrawable(requireContext(), R.drawable.shape_player_placeholder_white)
                binding.ivFirstPlayerToScore.loadImage(
                    requireContext(),
                    firstPlayerToScore.imgUrl,
                    R.drawable.ic_player_placeholder_white,
                    true
                )
            }
        }
    }


    private fun handleResponseResult(result: Result<Match?>) {
        when (result) {
            is Result.Success -> {
                updateUi(result.data)
            }
            else -> {}
        }
    }


    /**
     * Does nothing for a null match. With updatePredictScore false, only predictedData changes.
     */
    private fun updateUi(match: Match?, updatePredictScore: Boolean = true) {
        match?.let {
            Log.d("com.test", "MatchId> ${it.id}")
            this.predictedData = it
            val userPrematch = match.userPrematch
            if (updatePredictScore) {
                handlePredictScore(
                    userPrematch?.predictScoreStatus,
                    userPrematch?.homePredictScore,
                    userPrematch?.awayPredictScore
                )
                handlePredictQuestions()
                handleQuestionsPredictionResult()
                updateFirstTeamToScoreSelected()
                updateFirstPlayerToScoreSelected()
            }
        }
    }


    private fun handlePredictScore(
        predictScoreStatus: PredictScoreType?,
        homePredictScore: Int?,
        awayPredictScore: Int?,
    ) {
        // The boxes are filled only when both scores exist. One missing side leaves both boxes as
        // they were.
        if (homePredictScore != null && awayPredictScore != null) {
            binding.layoutScorePrediction.etHomeTeamScore.setText(homePredictScore.toString())
            binding.layoutScorePrediction.etAwayTeamScore.setText(awayPredictScore.toString())
        }
        // Example: an upcoming match with status null or PREDICT_SCORE_NONE hides the badge. The
        // same status on a live or finished match shows it. Any CORRECT or WRONG status always
        // shows it.
        val show: Boolean = when {
            isPredictScoreAvailable() && (predictScoreStatus == null || predictScoreStatus == PredictScoreType.PREDICT_SCORE_NONE) -> {
                false
            }
            else -> true
        }
        binding.tvPredictScoreResult.show(show)

        if (show) {
            when (predictScoreStatus) {
                PredictScoreType.PREDICT_SCORE_CORRECT -> {
                    binding.tvPredictScoreResult.text =
                        getString(R.string.match_tv_predict_score_correct)
                    binding.tvPredictScoreResult.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.secondary_500
                        )
                    )
                }
                PredictScoreType.PREDICT_SCORE_WRONG -> {
                    binding.tvPredictScoreResult.text =
                        getString(R.string.match_tv_predict_score_wrong)
                    binding.tvPredictScoreResult.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.error_400
                        )
                    )
                }
                else -> {
                    // This branch covers a NONE or null status on a live or finished match. A live
                    // match with both scores entered keeps the badge's current text and color.
                    // Otherwise, for example a finished match with no scores, it shows the 'none'
                    // message in the warning color.
                    getCurrentViewModel()?.match?.let { match ->
                        val userPredictedScore =
                            isUserPredictedScore(homePredictScore, awayPredictScore)
                        if (match.isLive && userPredictedScore) {
                            //Show Nothing.
                        } else {
                            binding.tvPredictScoreResult.text =
                                getString(R.string.match_tv_predict_score_none)
                            binding.tvPredictScoreResult.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.warning_500
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun handlePredictQuestions() {

    }

    /**
     * Both result icons become visible for a live or finished match. The branch helpers only set a
     * correct or wrong image once the match is finished.
     */
    private fun handleQuestionsPredictionResult() {
        getCurrentViewModel()?.match?.let { match ->
            if (match.isLive || match.finished) {
                binding.ivFirstTeamPredictionResult.show()
                binding.ivFirstPlayerPredictionResult.show()
                handleQuestionsPredictionResultTeam(match)
                handleQuestionsPredictionResultPlayer(match)
            }
        }
    }

    private fun handleQuestionsPredictionResultTeam(match: Match) {
        // Leaves the image untouched when the user picked neither a draw nor a team.
        if (match.userPrematch?.firstTeamToScoreDraw == null && match.userPrematch?.firstTeamToScoreTeam == null) return
        match.userPrematch?.firstTeamToScoreDraw
        match.userPrematch?.firstTeamToScoreTeam
        if (match.finished) {
            match.userPrematch?.run {
                binding.ivFirstTeamPredictionResult.setImageResource(getWriteWrongPredictionIcon(this.predictTeamStatus))
            }
        }
    }

    /**
     * Only PREDICT_SCORE_CORRECT gives the green tick. WRONG, NONE and null all give the red
     * cross.
     */
    private fun getWriteWrongPredictionIcon(predictScoreStatus: PredictScoreType?): Int {
        return if (predictScoreStatus == PredictScoreType.PREDICT_SCORE_CORRECT) {
            R.drawable.ic_right_green
        } else {
            R.drawable.ic_wrong_red
        }
    }


    private fun handleQuestionsPredictionResultPlayer(match: Match) {
        // Leaves the image untouched when the user picked neither a draw nor a player.
        if (match.userPrematch?.firstPlayerToScoreDraw == null && match.userPrematch?.firstPlayerToScorePlayer == null) return
        match.userPrematch?.firstPlayerToScoreDraw
        match.userPrematch?.firstPlayerToScorePlayer
        if (match.finished) {
            match.userPrematch?.run {
                binding.ivFirstPlayerPredictionResult.setImageResource(getWriteWrongPredictionIcon(this.predictPlayerStatus))
            }
        }
    }


    /**
     * Returns false while the parent has no match, which also disables every input set in initUI.
     */
    private fun isPredictScoreAvailable(): Boolean {
        val match = getCurrentViewModel()?.match
        return match != null && match.isLive.not() && match.finished.not()
    }


    private fun isUserPredictedScore(homePredictScore: Int?, awayPredictScore: Int?): Boolean {
        return homePredictScore != null && awayPredictScore != null
    }

    /**
     * Card ids are the included layouts' root ids. Each card passes the current match as
     * "MATCH_EXTRA", and that value can be null.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layoutRatePlayers -> {
                replaceFragment(R.id.ratePlayerFragment, Bundle().apply {
                    putParcelable("MATCH_EXTRA", getCurrentViewModel()?.match)
                })
            }
            R.id.layoutRateGoals -> {
                replaceFragment(R.id.rateMatchGoalPagerFragment, Bundle().apply {
                    putParcelable("MATCH_EXTRA", getCurrentViewModel()?.match)
                })
            }
            R.id.layoutRecommendSub -> {
                replaceFragment(R.id.recommendSubPagerFragment, Bundle().apply {
                    putParcelable("MATCH_EXTRA", getCurrentViewModel()?.match)
                })
            }
            R.id.layoutMatchDiscussion -> {
                replaceFragment(R.id.postsPagerFragment, Bundle().apply {
                    putParcelable("MATCH_EXTRA", getCurrentViewModel()?.match)
                    // Falls back to false when the parent view model is missing.
                    putBoolean("CREATE_POST_EXTRA", getCurrentViewModel()?.createPost ?: false)
                })
            }
            R.id.rl_first_team_to_score -> {
                firstTeamToScore()
            }
            R.id.rl_first_player_to_score -> {
                firstPlayerToScore()
            }

            R.id.etAwayTeamScore -> openPredictScoreBottomSheet()
            R.id.etHomeTeamScore -> openPredictScoreBottomSheet()
        }
    }

    private fun openPredictScoreBottomSheet() {
        // The sheet opens only when prediction is available and a match exists, because a null
        // from let skips show. The tracking below runs on every tap, even when no sheet opens.
        if (isPredictScoreAvailable()) {
            getCurrentViewModel()?.match?.let {
                PredictScoreBottomSheetDialogFragment.newInstance(it)
            }?.show(
                childFragmentManager, ""
            )
        }

        TrackingManager.setOptionAttributes(
            hashMapOf(
                Pair("match_id", getCurrentViewModel()?.match?.id ?: "")
            )
        )
        TrackingManager.trackPageView(
            ScreensName.PredictPopUp.toString(),
            requireContext()
        )
    }


    /**
     * Does nothing without a match id. Each caller fills only its own argument and the type, so
     * the other values are passed as null.
     */
    private fun predictScore(
        homePredictScore: Int? = null,
        awayPredictScore: Int? = null,
        firstTeamToScore: String? = null,
        firstPlayerToScore: String? = null,
        type: PredictViewModel.PredictScoreType
    ) {
        getCurrentViewModel()?.match?.id?.let {
            viewModel.predictScore(
                it,
                homePredictScore,
                awayPredictScore,
                firstTeamToScore,
                firstPlayerToScore,
                type
            )
        }
    }

    private fun firstTeamToScore() {
        getCurrentViewModel()?.match?.let { match ->
            if (!isPredictScoreAvailable())
                if (BuildConfig.FEATURES_RESTRICTED) return
            // Guests get the login prompt instead of the picker.
            if (isGuestUser()) {
                dialogGuestUser()
            } else {
                showSelectFirstTeamToScoreDialog(match)
            }
        }
    }


    private fun showSelectFirstTeamToScoreDialog(match: Match) {
        // The sheet passes back the chosen team id as a String, which is submitted as a
        // FIRST_TEAM_TO_SCORE prediction.
        FirstTeamToScoreBottomSheetFragment(match) { teamId ->
            predictScore(
                firstTeamToScore = teamId,
                type = PredictViewModel.PredictScoreType.FIRST_TEAM_TO_SCORE
            )
        }.show(requireActivity().supportFragmentManager, FIRST_PLAYER_TO_SCORE_DIALOG)

    }

    private fun firstPlayerToScore() {
        getCurrentViewModel()?.match?.let {
            // Same brace-less gate as firstTeamToScore: it returns only when prediction is
            // unavailable and FEATURES_RESTRICTED is true.
            if (!isPredictScoreAvailable())
                if (BuildConfig.FEATURES_RESTRICTED) return
            if (isGuestUser()) {
                dialogGuestUser()
            } else {
                showSelectFirstPlayerToScoreDialog()
            }
        }
    }

    private fun showSelectFirstPlayerToScoreDialog() {
        getCurrentViewModel()?.match?.let {
            // This destination gets the match under "EXTRA_MATCH", while the cards in onClick use
            // "MATCH_EXTRA". Its choice comes back through getFirstPlayerScoreResult.
            replaceFragment(R.id.firstPlayerToScorePagerFragment, bundleOf("EXTRA_MATCH" to it))
        }
    }

    override fun loadData() {

    }

    override fun onDestroyView() {
        job?.cancel()
        super.onDestroyView()
    }

    private fun getFirstPlayerScoreResult() {
        // Listens under "FIRST_PLAYER_TO_SCORE_RESULT" for a String player id sent back from the
        // first player screen. Each id received submits a FIRST_PLAYER_TO_SCORE prediction. No
        // observer is attached when the lookup returns null.
        val flow = getNavigationResultLiveData<String>("FIRST_PLAYER_TO_SCORE_RESULT")
        flow?.observe(viewLifecycleOwner) { playerId ->
            predictScore(
                firstPlayerToScore = playerId,
                type = PredictViewModel.PredictScoreType.FIRST_PLAYER_TO_SCORE
            )
        }
    }

    override fun getCurrentViewModel(): MatchViewModel? {
        // Returns null when this fragment is not hosted by a MatchFragment, and every
        // match-dependent method above then does nothing.
        return (parentFragment as? MatchFragment)?.getCurrentViewModel()
    }

    /**
     * Only MATCH_RECOMMEND_SUB_PAGE opens a screen. It uses the match from the successful result
     * rather than the view model's match.
     */
    private fun handleTabNavigation(tab: NavigationScreen, match: Match?) {
        when (tab) {
            NavigationScreen.MATCH_RECOMMEND_SUB_PAGE -> {
                replaceFragment(R.id.recommendSubPagerFragment, Bundle().apply {
                    putParcelable("MATCH_EXTRA", match)
                })
            }

            else -> {} /*do nothing*/
        }
    }


}
