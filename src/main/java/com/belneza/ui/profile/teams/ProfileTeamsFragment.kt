/*
 * Shows the list of teams on a profile tab hosted by a ProfilePagerFragment, and lets the viewer
 * follow or unfollow them through the parent's shared ProfileVM. The layout comes from a view
 * stub, and the binding, adapter and LiveData observers are set up only after it inflates. A fetch
 * is requested in onCreate on first creation and again on every onResume, and the results come
 * back through profileTeamsResultLiveData into the adapter. A follow tap calls teamFollow, and the
 * reply on teamFollowLiveData updates the matching row, clears followedTeamId and rewrites the
 * cached user's favorite teams.
 */
package com.belneza.ui.profile.teams

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.api.Result
import com.belneza.api.responses.ProfileFollowTeamResponse
import com.belneza.databinding.FragmentProfileTeamsBinding
import com.belneza.managers.PreferencesManager
import com.belneza.managers.tracking.ScreensName
import com.belneza.ui.base.BaseViewStubGuestLoginRequestFragment
import com.belneza.ui.profile.ProfilePagerFragment
import com.belneza.ui.profile.ProfileVM
import com.belneza.utils.autoCleared
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.utils.trackTeamFollowed
import com.belneza.utils.UiUtils
import com.belneza.vo.FavoriteTeams

class ProfileTeamsFragment : BaseViewStubGuestLoginRequestFragment() {

    /**
     * Both delegates are assigned in onCreateViewAfterViewStubInflated, so they must not be read
     * before the stub has inflated.
     */
    private var binding by autoCleared<FragmentProfileTeamsBinding>()

    private var profileTeamsAdapter by autoCleared<ProfileTeamsAdapter>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SegmentManager.screenProfileTeams()

        if (savedInstanceState == null) {
            fetchUserProfileTeams()
        }
    }

    override fun onResume() {
        super.onResume()
        fetchUserProfileTeams()
    }

    private fun fetchUserProfileTeams() {
        // The fetch is skipped only when a guest views their own profile (both checks true). A
        // logged-in user on their own profile, or anyone on another user's profile, triggers the
        // request.
        if (isUserCurrentUser().not() || isGuestUser().not()) {
            getCurrentViewModel()?.fetchUserProfileTeams(lifecycleScope)
        }
    }

    private fun isUserCurrentUser(): Boolean {
            // The cast throws ClassCastException if this fragment is hosted by anything other than
            // ProfilePagerFragment, and the same holds for every parent cast below.
            return (parentFragment as ProfilePagerFragment).isUserCurrentUser()
    }

    private fun clearTeamsList() {
        profileTeamsAdapter.clearAllItems()
    }

    override fun getViewStubLayoutResource(): Int = R.layout.fragment_profile_teams
    override fun onCreateViewAfterViewStubInflated(inflatedView: View, savedInstanceState: Bundle?) {
        binding = FragmentProfileTeamsBinding.bind(inflatedView)
        initUi()
        observeViewModelAfterStub()
    }

    private fun initUi() {
        setupAdapter()
        setupRecycleViews()
        setupFavoriteTeamsButton()
    }

    private fun setupAdapter() {
        val currentUser = (parentFragment as ProfilePagerFragment).isUserCurrentUser()
            // The current-user flag passed here is only the starting value, because each
            // successful load resets it through updateIsUserCurrentUser.
            profileTeamsAdapter = ProfileTeamsAdapter(currentUser,
                object: OnItemClickListener<FavoriteTeams> {
                    override fun onItemClick(view: View, item: FavoriteTeams) {

                        // Guests get the login dialog instead, so no follow request is sent and
                        // nothing is tracked.
                        if (isGuestUser()) {
                            dialogGuestUser()
                        } else {
                            getCurrentViewModel()?.teamFollow(item.team.id, lifecycleScope)

                            val teamName = item.team.name
                            val teamId = item.team.id

                            // Null team names or ids are sent as empty strings, so each list
                            // always holds exactly one element.
                            trackTeamFollowed(
                                listOf(teamName ?: ""),
                                listOf(teamId ?: ""),
                                ScreensName.ProfileTeamsFragment.value,
                                false
                            )
                        }
                    }
                }
            ) { teamId ->
                val bundle = Bundle().apply {
                    putString("teamId", teamId)
                }
                // The second callback gets a team id and opens teamsPagerFragment with that id
                // under the "teamId" key.
                replaceFragment(R.id.teamsPagerFragment, bundle)
            }
    }

    private fun setupRecycleViews() {
        binding.rvTeams.adapter = profileTeamsAdapter
        binding.rvTeams.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupFavoriteTeamsButton() {
        getCurrentViewModel()?.isOpenFromHome?.let {
            // The button is hidden only when the screen was not opened from home and the profile
            // belongs to someone else. If isOpenFromHome is null, the button's visibility and
            // click listener are left unchanged.
            if (it.not() && isUserCurrentUser().not()) {
                UiUtils.hideViews(binding.btnFavoriteTeams)
            } else {
                UiUtils.showViews(binding.btnFavoriteTeams)
                binding.btnFavoriteTeams
                    .setOnClickListener { replaceFragment(R.id.favoriteTeamsFragment) }
            }
        }
    }

    override fun loadData() {
    }

    override fun isBottomNavigationVisible(): Boolean {
        return (parentFragment as ProfilePagerFragment).isBottomNavigationVisible()
    }

    override fun cacheGuestLoginRequestDestinationId(): Int {
        return (parentFragment as ProfilePagerFragment)
            .cacheGuestLoginRequestDestinationId()
    }

    override fun getToolbarTitle(): String? = null
    override fun getCurrentViewModel(): ProfileVM? =
        (parentFragment as ProfilePagerFragment).getCurrentViewModel()

    private fun observeViewModelAfterStub() {
        // Observers are bound to viewLifecycleOwner so they detach with the inflated view. If the
        // view model is null, nothing is observed.
        getCurrentViewModel()?.profileTeamsResultLiveData
            ?.observe(viewLifecycleOwner) { result ->
                handleFetchUserProfileTeams(result)
            }

        getCurrentViewModel()?.teamFollowLiveData
            ?.observe(viewLifecycleOwner) { result ->
                handleTeamFollowReaction(result)
            }
    }

    private fun handleFetchUserProfileTeams(result: Result<List<FavoriteTeams>>) {
        when (result) {
            is Result.Success -> {
                UiUtils.hideViews(binding.pbLoading)
                // A success with null data hides the spinner but leaves the list and the empty
                // placeholder unchanged.
                result.data?.let { teams ->
                    val isUserCurrentUser = (parentFragment as ProfilePagerFragment).isUserCurrentUser()
                    profileTeamsAdapter.updateIsUserCurrentUser(isUserCurrentUser)

                    profileTeamsAdapter.updateList(teams)
                    showEmptyPlaceholder(teams.isEmpty())
                }
            }
            is Result.Error -> {
                UiUtils.hideViews(binding.pbLoading)
                handleErrorResponse(result.error)
            }

            is Result.Loading -> {
                // Clearing first means old rows are not visible while a reload is in flight, for
                // example on each onResume.
                clearTeamsList()
                UiUtils.showViews(binding.pbLoading)
            }
        }
    }

    private fun showEmptyPlaceholder(show: Boolean) {
        if (show) {
            UiUtils.showViews(binding.tvNoTeamsFound)
        } else {
            UiUtils.hideViews(binding.tvNoTeamsFound)
        }
    }

    private fun handleTeamFollowReaction(result: Result<ProfileFollowTeamResponse.ProfileFollowTeamResponseData>) {
        when (result) {
            is Result.Success -> {
                hideProgress()

                // The row to change is chosen by followedTeamId from the view model, not by
                // anything in the response.
                result.data?.let { data ->
                    profileTeamsAdapter.updateFollowingTeam(getCurrentViewModel()?.followedTeamId, data.isFollowing)
                }
                // It is reset after each reply so a later reply cannot update a row that was not
                // tapped.
                getCurrentViewModel()?.followedTeamId = null

                // Update favorite teams for user profile
                val preferencesManager = PreferencesManager.getInstance(requireContext())
                val cachedUser =  preferencesManager.cachedUser

                // The favorites are rebuilt from every item now in the adapter, so the cached user
                // matches what this list shows before it is sent to SegmentManager.
                cachedUser?.let { user ->
                    user.favoriteTeams = profileTeamsAdapter.getItemList().map { it.team.name }
                    user.favoriteTeamsIDs = profileTeamsAdapter.getItemList().map { it.team.id }

                    // Update user profile with new favorite data
                    SegmentManager.identifyUserWithTraits(requireContext(), user.id, user)
                }
            }
            is Result.Error -> {
                handleErrorResponse(result.error)
                // Cleared on error as well, so a failed follow does not leave a stale id for the
                // next reply.
                getCurrentViewModel()?.followedTeamId = null
            }
            is Result.Loading -> {

            }
        }
    }
}
