/*
 * Shows a profile's points: a total line plus seven category rows, each with a points value and a
 * percentage. The fragment has no view model of its own. It borrows the parent
 * ProfilePagerFragment's ProfileVM, so it only works when hosted inside that parent. onCreate asks
 * for the data only on first creation. Once the view stub inflates, the binding is created, every
 * row is reset to zero placeholders, and then profilePointsResultLiveData is observed. Each
 * Success result overwrites the rows, and each Error is handed to handleErrorResponse.
 */
package com.belneza.ui.profile.points

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belneza.R
import com.belneza.analytics.SegmentManager
import com.belneza.api.Result
import com.belneza.api.responses.MyPointsResponse
import com.belneza.databinding.FragmentProfilePointsBinding
import com.belneza.ui.base.BaseViewStubFragment
import com.belneza.ui.profile.ProfilePagerFragment
import com.belneza.ui.profile.ProfileVM
import com.belneza.utils.autoCleared
import com.belneza.vo.PointsType

class ProfilePointsFragment : BaseViewStubFragment() {
    /**
     * Assigned in onCreateViewAfterViewStubInflated. initUi and updateUi read it, so they must run
     * only after the stub has been inflated.
     */
    private var binding: FragmentProfilePointsBinding by autoCleared()

    override fun getViewStubLayoutResource(): Int = R.layout.fragment_profile_points

    override fun getToolbarTitle(): String? = null

    /**
     * The cast throws if the parent fragment is missing or is not a ProfilePagerFragment. The same
     * holds for getCurrentViewModel and isUserCurrentUser.
     */
    override fun isBottomNavigationVisible(): Boolean =
        (parentFragment as ProfilePagerFragment).isBottomNavigationVisible()

    override fun getCurrentViewModel(): ProfileVM {
        return (parentFragment as ProfilePagerFragment).getCurrentViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SegmentManager.screenProfilePoints()
        // On a restore the fetch is skipped. The view then shows whatever
        // profilePointsResultLiveData already holds when it is observed again.
        if (savedInstanceState == null) {
            fetchUserProfilePoints()
        }
    }

    private fun fetchUserProfilePoints() {
        // The request is sent unless both checks return true. For example, the current user with
        // isGuestUser() true makes no request and keeps the zero placeholders. Another user's
        // profile always triggers a request, whatever isGuestUser() returns.
        if (!isUserCurrentUser() || !isGuestUser()) {
            getCurrentViewModel().fetchUserProfilePoints(lifecycleScope)
        }
    }

    private fun isUserCurrentUser(): Boolean {
        return (parentFragment as ProfilePagerFragment).isUserCurrentUser()
    }

    override fun onCreateViewAfterViewStubInflated(
        inflatedView: View,
        savedInstanceState: Bundle?
    ) {
        binding = FragmentProfilePointsBinding.bind(inflatedView)
        // initUi must come before the observer is attached, so that a value already held by the
        // LiveData overwrites the placeholders rather than being overwritten by them.
        initUi()
        observeViewModelAfterStub()
    }

    private fun initUi() {
        // These zero values are the defaults for every row. A category absent from the response
        // keeps them after updateUi runs.
        binding.layoutFantasy.setPoints(getString(R.string.cell_profile_points_zero))
        binding.layoutFantasy.setPercentage(getString(R.string.cell_profile_points_zero_percentage))

        binding.layoutRatingGoals.setPoints(getString(R.string.cell_profile_points_zero))
        binding.layoutRatingGoals.setPercentage(getString(R.string.cell_profile_points_zero_percentage))

        binding.layoutRatingPlayers.setPoints(getString(R.string.cell_profile_points_zero))
        binding.layoutRatingPlayers.setPercentage(getString(R.string.cell_profile_points_zero_percentage))

        binding.layoutSubstitution.setPoints(getString(R.string.cell_profile_points_zero))
        binding.layoutSubstitution.setPercentage(getString(R.string.cell_profile_points_zero_percentage))

        binding.layoutScorePrediction.setPoints(getString(R.string.cell_profile_points_zero))
        binding.layoutScorePrediction.setPercentage(getString(R.string.cell_profile_points_zero_percentage))

        binding.layoutMatchComments.setPoints(getString(R.string.cell_profile_points_zero))
        binding.layoutMatchComments.setPercentage(getString(R.string.cell_profile_points_zero_percentage))

        binding.layoutBonus.setPoints(getString(R.string.cell_profile_points_zero))
        binding.layoutBonus.setPercentage(getString(R.string.cell_profile_points_zero_percentage))
    }

    private fun observeViewModelAfterStub() {
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed. This
        // keeps results from reaching the binding after it has been cleared.
        getCurrentViewModel().profilePointsResultLiveData.observe(viewLifecycleOwner) { result ->
            handleFetchUserProfilePoints(result)
        }
    }

    private fun handleFetchUserProfilePoints(result: Result<MyPointsResponse.MyPointsResponseData>) {
        when (result) {
            is Result.Success -> {
                // A Success whose data is null leaves the screen as it is. Loading results are
                // ignored too, so no progress state is shown here.
                result.data?.let {
                    updateUi(it)
                }
            }
            is Result.Error -> {
                handleErrorResponse(result.error)
            }
            is Result.Loading -> Unit
        }
    }

    private fun updateUi(profilePointData: MyPointsResponse.MyPointsResponseData) {
        // The total is converted with toString and inserted into the cell_profile_total_points
        // format string. The per-category rows below use the same format.
        binding.tvYourPoints.text =
            getString(R.string.cell_profile_total_points, profilePointData.totalPoints.toString())

        // Each entry is routed to its row by type. If two entries share a type, the later one
        // wins. Types not listed fall into the empty else branch and are dropped. Rows with no
        // matching entry keep their initUi values.
        profilePointData.points.forEach { points ->
            when (points.type) {
                PointsType.FANTASY_POINTS -> {
                    binding.layoutFantasy.setPoints(
                        getString(
                            R.string.cell_profile_total_points,
                            points.totalPoints.toString()
                        )
                    )
                    binding.layoutFantasy.setPercentage(points.getFormattedPercentage())
                }
                PointsType.GOAL_RATE -> {
                    binding.layoutRatingGoals.setPoints(
                        getString(
                            R.string.cell_profile_total_points,
                            points.totalPoints.toString()
                        )
                    )
                    binding.layoutRatingGoals.setPercentage(points.getFormattedPercentage())
                }
                PointsType.PLAYER_RATE -> {
                    binding.layoutRatingPlayers.setPoints(
                        getString(
                            R.string.cell_profile_total_points,
                            points.totalPoints.toString()
                        )
                    )
                    binding.layoutRatingPlayers.setPercentage(points.getFormattedPercentage())
                }
                PointsType.RECOMMENDED_SUB -> {
                    binding.layoutSubstitution.setPoints(
                        getString(
                            R.string.cell_profile_total_points,
                            points.totalPoints.toString()
                        )
                    )
                    binding.layoutSubstitution.setPercentage(points.getFormattedPercentage())
                }
                PointsType.SCORE_PREDICTION -> {
                    binding.layoutScorePrediction.setPoints(
                        getString(
                            R.string.cell_profile_total_points,
                            points.totalPoints.toString()
                        )
                    )
                    binding.layoutScorePrediction.setPercentage(points.getFormattedPercentage())
                }
                PointsType.MATCH_DISCUSSION -> {
                    binding.layoutMatchComments.setPoints(
                        getString(
                            R.string.cell_profile_total_points,
                            points.totalPoints.toString()
                        )
                    )
                    binding.layoutMatchComments.setPercentage(points.getFormattedPercentage())
                }
                PointsType.BONUS -> {
                    binding.layoutBonus.setPoints(
                        getString(
                            R.string.cell_profile_total_points,
                            points.totalPoints.toString()
                        )
                    )
                    binding.layoutBonus.setPercentage(points.getFormattedPercentage())
                }
                else -> {}
            }
        }
    }
}
