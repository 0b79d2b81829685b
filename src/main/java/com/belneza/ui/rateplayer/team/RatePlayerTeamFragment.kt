/*
 * Shows one team's player ratings for the current match, lets a signed-in user rate a player and
 * shares a rating link. newInstance stores the tab position, onCreate reads it back, and
 * onCreateView builds the list and its adapter. loadData asks the view model to fetch the rates.
 * The observers in observeViewModel then pass the results to handlers that pick the home or away
 * list by tab and push it into the adapter. The view model belongs to the parent
 * RatePlayerFragment, so every tab observes the same LiveData and the same stored match.
 */
package com.belneza.ui.rateplayer.team

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.BuildConfig
import com.belneza.R
import com.belneza.api.RequestErrorHandler
import com.belneza.api.Result
import com.belneza.api.responses.PlayersRatesResponse
import com.belneza.databinding.FragmentRatePlayerTeamBinding
import com.belneza.firebase.FirebaseUtils
import com.belneza.ui.base.BaseGuestLoginRequestFragment
import com.belneza.ui.rateplayer.RatePlayerFragment
import com.belneza.ui.rateplayer.RatePlayerTrackingModel
import com.belneza.ui.rateplayer.RatePlayerVM
import com.belneza.ui.rateplayer.ratePlayerTracking
import com.belneza.utils.autoCleared
import com.belneza.utils.IntentUtils
import com.belneza.utils.UiUtils
import com.belneza.utils.hide
import com.belneza.utils.show
import com.belneza.utils.recyclerview.OnRatePlayerClickListener
import com.belneza.vo.Player
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.firebase.dynamiclinks.ShortDynamicLink

class RatePlayerTeamFragment: BaseGuestLoginRequestFragment() {

    /**
     * Tab index taken from the arguments. 0 selects homePlayers, and any other value selects
     * awayPlayers.
     */
    private var currentTabPos: Int = 0
    private var binding: FragmentRatePlayerTeamBinding by autoCleared()
    private var adapter: RatePlayerTeamAdapter by autoCleared()

    /**
     * Set when a rating is sent and read when the rating result arrives. It is cleared after a
     * successful, player-bearing result or after an error.
     */
    private var ratePlayerTrackingModel: RatePlayerTrackingModel? = null

    companion object {
        private const val TAB_POSITION = "TAB_POSITION"

        /**
         * The position goes into the arguments bundle rather than a constructor, so the framework
         * restores it when it recreates the fragment.
         */
        fun newInstance(tabPosition: Int): RatePlayerTeamFragment {
            return RatePlayerTeamFragment().apply {
                arguments = bundleOf(TAB_POSITION to tabPosition)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was built without arguments. getInt gives 0 when
        // the key is absent, which selects the home tab.
        currentTabPos = requireArguments().getInt(TAB_POSITION)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRatePlayerTeamBinding.inflate(inflater, container, false)

        initUI()

        return binding.root
    }

    private fun initUI() {
        setupRecycleView()
    }

    private fun setupRecycleView() {
        // The adapter is made even with no match on the view model yet, so loadData and the result
        // handlers always find it; a missing match counts as not live.
        val currentMatch = getCurrentViewModel().match

        val guestUser = isGuestUser()
        // This value reflects the match state when the view is created. Later fetch results
        // replace it through updateIsRatePlayerAvailable.
        val isRatePlayerAvailable  = isRatePlayerAvailable(currentMatch?.isLive == true)

        adapter = RatePlayerTeamAdapter(
            guestUser,
            isRatePlayerAvailable,
            ArrayList(),
            requireActivity(),
            object: OnRatePlayerClickListener{
                override fun onRatePlayer(guestUser: Boolean, player: Player, rate: Int) {
                    // For guests, only the login dialog is shown and no rating request is sent.
                    if (guestUser) dialogGuestUser()
                    else {
                        // If the view model has lost its match, the click is dropped and no
                        // tracking model is stored.
                        val match = getCurrentViewModel().match ?: return
                        getCurrentViewModel().ratePlayer(match.id, player?.id
                            ?: "0", rate)

                        // The model is held rather than sent now, so tracking waits for the
                        // request to succeed. For example, teams named A and B give the label "A
                        // vs B".
                        ratePlayerTrackingModel = RatePlayerTrackingModel(
                            match.id,
                            "${match.home.name} vs ${match.away.name}",
                            match.matchTime, match.league?.name
                                ?: "", match.league?.id?: "", player?.team?.name?: "",
                            player?.name?: "", rate.toString()
                        )
                    }
                }

                override fun onShareRateClick() {
                    sharePlayerRate()
                }
            })

        binding.rvRatePlayer.adapter = adapter
        binding.rvRatePlayer.layoutManager = LinearLayoutManager(mainActivity)
    }

    private fun sharePlayerRate() {
        // Both listeners below hide this progress indicator before doing anything else.
        showProgress()

        FirebaseUtils.generateFirebaseDynamicLink(requireActivity(),
            successListener = {link: ShortDynamicLink ->
                val flowchartLink = link.previewLink
                val shortDynamicLink = link.shortLink
                Log.d("com.test", "dynamicLink> previewLink> ${flowchartLink} shortLink> $shortDynamicLink")

                hideProgress()
                IntentUtils.shareBelneza(requireActivity(), link.shortLink.toString())
            },
            failureListener = {exception ->
                hideProgress()
                if (exception is ApiException && Status.RESULT_INTERNAL_ERROR.statusCode == exception.statusCode) {
                    // An ApiException carrying the internal-error status code is shown as a
                    // connectivity message. Any other failure goes through the shared request
                    // error mapping.
                    showMessage(R.string.error_no_connectivity_message)
                } else {
                    handleErrorResponse(RequestErrorHandler.getRequestError(exception))
                }
            }
        )
    }

    /**
     * Builds without FEATURES_RESTRICTED always allow rating. Restricted builds allow it only
     * while the world rate is not displayed. For example, restricted with displayWolrdRate = true
     * returns false.
     */
    private fun isRatePlayerAvailable(displayWolrdRate: Boolean = false): Boolean {
        return if (!BuildConfig.FEATURES_RESTRICTED) true
        else {
            !displayWolrdRate
        }
    }

    private fun updatePlayersRates(displayWolrdRate: Boolean, players: List<Player>) {
        // With no match nothing is touched, not even the empty-state text.
        val currentMatch = getCurrentViewModel().match ?: return

        binding.apply {
            // A started match gets the "no players available" text, and one not yet started gets
            // the plain "no players" text.
            UiUtils.updateText(tvNoPlayers,
                if (currentMatch.isStarted) getString(R.string.fragment_rate_player_team_no_players_available)
                else getString(R.string.fragment_rate_player_team_no_players)
            )

            // A scheduled match, a match with status 3 or an empty list shows only the "no
            // players" text, and rows from an earlier update are cleared.
            if (currentMatch.schedule || currentMatch.status == 3 || players.isEmpty()) {
                UiUtils.showViews(tvNoPlayers)
                adapter.updateList(emptyList())
            } else {
                UiUtils.hideViews(tvNoPlayers)
                // tvRateEnded is visible exactly when the world rate is displayed.
                if (!displayWolrdRate) UiUtils.hideViews(tvRateEnded)
                else UiUtils.showViews(tvRateEnded)

                adapter.updateIsRatePlayerAvailable(isRatePlayerAvailable(displayWolrdRate))
                adapter.updateList(players)
            }
        }
    }

    override fun observeViewModel() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and re-register with each new view.
        getCurrentViewModel().ratePlayerResultLiveData.observe(viewLifecycleOwner) {
            handleRatePlayerResponse(it)
        }

        getCurrentViewModel().playersRatesResultLiveData.observe(viewLifecycleOwner) {
            handleFetchPlayerRateResponse(it)
        }
    }

    private fun handleRatePlayerResponse(result: Result<Player?>) {
        when (result) {
            is Result.Success -> {
                // The progress indicator is hidden even when the success result carries no player.
                hideProgress()

                result.data?.apply {
                    // The adapter gets the returned player, so that row reflects the server's
                    // result.
                    adapter.updatePlayer(this)
                    showToast(getString(R.string.fragment_rate_player_done_successfully))

                    // Tracking fires only when a stored model exists and the success result
                    // carries a player. The model is cleared after use, so only the tab that
                    // started the rating tracks it and triggers the ad, and only once.
                    ratePlayerTrackingModel?.apply {
                        this@RatePlayerTeamFragment.ratePlayerTracking(this)
                        ratePlayerTrackingModel = null
                        (parentFragment as RatePlayerFragment).triggerInterstitialAd()
                    }
                }
            }
            is Result.Error -> {
                // Clearing here stops a later success from tracking with the model of a failed
                // rating.
                ratePlayerTrackingModel = null
                handleErrorResponse(result.error)
            }
            is Result.Loading -> handleLoading(result)
        }
    }

    private fun handleFetchPlayerRateResponse(result: Result<PlayersRatesResponse.PlayersRatesData>) {
        when (result) {
            is Result.Success -> {
                // A success with null data hides the spinner but leaves the current rows
                // unchanged.
                binding.pbLoading.hide()

                result.data?.apply {
                    // The same response holds both teams, and each tab keeps only its own side.
                    if (currentTabPos == 0) {
                        updatePlayersRates(displayWolrdRate, homePlayers)
                    } else {
                        updatePlayersRates(displayWolrdRate, awayPlayers)
                    }
                }
            }
            is Result.Error -> {
                binding.pbLoading.hide()
                handleErrorResponse(result.error)
            }
            is Result.Loading -> {
                binding.pbLoading.show()
            }
        }
    }

    /**
     * Call API to fetch the players rates of the current match
     */
    override fun loadData() {
        // When there is no match, no fetch is made, but the guest flag below is still refreshed.
        val match = getCurrentViewModel().match
        match?.apply {
            getCurrentViewModel().fetchPlayersRates(id)
        }

        // Re-reading guest status on each load means a login completed since the view was built
        // changes how rating clicks behave.
        adapter.updateGuestUser(isGuestUser())
    }

    override fun getToolbarTitle(): String? = null

    /**
     * The cast fails unless this fragment sits inside a RatePlayerFragment, which owns the shared
     * view model.
     */
    override fun getCurrentViewModel(): RatePlayerVM {
        return (parentFragment as RatePlayerFragment).getCurrentViewModel()
    }

    /**
     * The destination stored for the guest login flow is the parent rating screen, not this tab.
     */
    override fun cacheGuestLoginRequestDestinationId(): Int {
        return R.id.ratePlayerFragment
    }

}
