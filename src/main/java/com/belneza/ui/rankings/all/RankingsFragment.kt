/*
 * Shows a rankings screen inside a parent pager, with a top-three podium of tinted avatars above a
 * list of the current user's rankings, or a guest sign-in prompt in place of that list. The data
 * comes from the parent's RankingsVM. onCreate starts a fetch only on a fresh start, and once the
 * view stub inflates, the fragment observes profileRankingsResultLiveData and routes each Loading,
 * Success or Error result into the views. Tapping a podium slot looks up that rank's user in the
 * view model's topRankings and opens the profile screen, while tapping a list row opens the
 * rankings list screen.
 */
package com.belneza.ui.rankings.all

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.api.Result
import com.belneza.api.responses.MyRankingResponse
import com.belneza.databinding.FragmentRankingsBinding
import com.belneza.managers.PreferencesManager
import com.belneza.ui.base.BaseViewStubGuestLoginRequestFragment
import com.belneza.ui.rankings.RankingsPagerFragment
import com.belneza.ui.rankings.RankingsVM
import com.belneza.utils.UiUtils
import com.belneza.utils.autoCleared
import com.belneza.utils.loadImage
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.MyRankings
import com.belneza.vo.Rankings
import com.belneza.vo.User

class RankingsFragment : BaseViewStubGuestLoginRequestFragment(), View.OnClickListener {

    private var binding by autoCleared<FragmentRankingsBinding>()

    /**
     * Created in setupAdapter, which must run before setupRecycleView attaches it and before any
     * result arrives, because handleFetchProfileRankings calls clearAllItems and updateList on it.
     */
    private var profileRankingsAdapter by autoCleared<RankingsAdapter>()

    override fun getViewStubLayoutResource(): Int {
        return R.layout.fragment_rankings
    }

    override fun cacheGuestLoginRequestDestinationId(): Int {
        return R.id.homePagerFragment
    }

    /**
     * Delegates to the parent pager instead of fetching here, and uses a hard cast, so this
     * fragment must be hosted by a RankingsPagerFragment.
     */
    override fun loadData() {
        (this@RankingsFragment.parentFragment as RankingsPagerFragment).reloadRankingsAndProfile()
    }

    fun reloadData() {
        // Repeats the onCreate fetch for the cached user; when no pager parent supplies a view
        // model, the ?. makes this do nothing.
        getCurrentViewModel()?.fetchUserProfileRankings(
            userId = getCurrentUser().id,
            scope = lifecycleScope
        )
    }

    private fun getCurrentUser(): User {
        // The as User cast requires a cached user, so a null or differently typed value throws
        // here.
        return PreferencesManager.getInstance(requireContext()).getCachedUser() as User
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fetches only on first creation; after recreation, the observer added in
        // observeViewModelAfterStub receives the LiveData's latest value instead of triggering a
        // new request.
        if (savedInstanceState == null) {
            getCurrentViewModel()?.fetchUserProfileRankings(
                userId = getCurrentUser().id,
                scope = lifecycleScope
            )
        }
    }

    override fun onCreateViewAfterViewStubInflated(inflatedView: View, savedInstanceState: Bundle?) {
        binding = FragmentRankingsBinding.bind(inflatedView)

        // initUi must come before observing, because result handling touches the adapter and
        // podium views it sets up.
        initUi()

        observeViewModelAfterStub()
    }

    private fun initUi() {
        setupAdapter()

        setupTopThreeWorldWide()

        setupRecycleView()

        binding.layoutGuestUser.btnGuestUserSignIn.setOnClickListener {
            dialogGuestUser()
        }

        setupOnClickListener()
    }

    private fun setupAdapter() {
        profileRankingsAdapter = RankingsAdapter(
            onRankingsItemClickListener = object : OnItemClickListener<MyRankings> {
                override fun onItemClick(view: View, item: MyRankings) {
                    val bundle = Bundle().apply {
                        putParcelable("USER_EXTRA", getCurrentUser())
                        putParcelable("MY_RANKINGS_EXTRA", item)
                    }
                    // Passes both the current user and the tapped row so the list screen knows
                    // whose rankings and which entry to show.
                    replaceFragment(R.id.rankingsListFragment, bundle)
                }
            }
        )
    }

    /**
     * Only the tint is set here; the names and pictures are filled in later by
     * setTopThreeWorldWide once a result arrives.
     */
    private fun setupTopThreeWorldWide() = with(binding) {
        ivFirst.backgroundTintList = ColorStateList.valueOf(
            UiUtils.getColor(requireContext(), R.color.gold)
        )

        ivSecond.backgroundTintList = ColorStateList.valueOf(
            UiUtils.getColor(requireContext(), R.color.silver)
        )

        ivThird.backgroundTintList = ColorStateList.valueOf(
            UiUtils.getColor(requireContext(), R.color.calico)
        )
    }

    private fun setupRecycleView() {
        binding.rvRankings.adapter = profileRankingsAdapter
        binding.rvRankings.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupOnClickListener() {
        binding.tvFirst.setOnClickListener(this)
        binding.ivFirst.setOnClickListener(this)
        binding.tvSecond.setOnClickListener(this)
        binding.ivSecond.setOnClickListener(this)
        binding.tvThird.setOnClickListener(this)
        binding.ivThird.setOnClickListener(this)
    }

    private fun observeViewModelAfterStub() {
        getCurrentViewModel()?.let { viewModel ->
            viewModel.profileRankingsResultLiveData?.observe(viewLifecycleOwner) { result ->
                handleFetchProfileRankings(result)
            }
        }
    }

    private fun handleFetchProfileRankings(result: Result<MyRankingResponse.MyRankingResponseData?>) {
        when (result) {
            is Result.Loading -> {
                // Clears old rows first so stale rankings are not shown under the spinner.
                profileRankingsAdapter.clearAllItems()
                UiUtils.showViews(binding.pbLoading)
            }
            is Result.Success -> {
                UiUtils.hideViews(binding.pbLoading)
                // With null data the spinner hides but the podium and list keep whatever they
                // showed before.
                result.data?.let { rankingsResponse ->
                    setTopThreeWorldWide(rankingsResponse.topRankings)
                    setRankings(rankingsResponse.rankings)
                }
            }
            is Result.Error -> {
                UiUtils.hideViews(binding.pbLoading)
                handleErrorResponse(result.error)
            }
        }
    }

    private fun setTopThreeWorldWide(topRankings: List<Rankings>) {
        // Slots are chosen by each entry's rank, not its list position, so [rank 2 A, rank 1 B]
        // puts B first and A second. Ranks outside 1–3 are ignored, a repeated rank lets the later
        // entry win, and a missing rank leaves that slot unchanged.
        topRankings.forEach { rankings ->
            when (rankings.rank) {
                1L -> {
                    setUserImageAndName(
                        textView = binding.tvFirst,
                        imageView = binding.ivFirst,
                        rankings = rankings
                    )
                }
                2L -> {
                    setUserImageAndName(
                        textView = binding.tvSecond,
                        imageView = binding.ivSecond,
                        rankings = rankings
                    )
                }
                3L -> {
                    setUserImageAndName(
                        textView = binding.tvThird,
                        imageView = binding.ivThird,
                        rankings = rankings
                    )
                }
            }
        }
    }

    private fun setRankings(rankings: List<MyRankings>) {
        // The guest check runs only on success, so during loading or after an error the list and
        // guest layout keep their previous visibility.
        if (isGuestUser()) {
            UiUtils.hideViews(binding.rvRankings)
            UiUtils.showViews(binding.layoutGuestUser.root)
        } else {
            UiUtils.showViews(binding.rvRankings)
            UiUtils.hideViews(binding.layoutGuestUser.root)

            profileRankingsAdapter.updateList(rankings)
        }
    }

    private fun setUserImageAndName(textView : TextView, imageView : ImageView, rankings: Rankings) {
        textView.text = rankings.user.name
        imageView.loadImage(
            context = requireContext(),
            url = rankings.user.picture,
            placeholderId = R.drawable.ic_user_profile_flag_place_holder_30,
            isCircular = true
        )
    }

    override fun onClick(view: View?) {
        // Each podium name and avatar pair shares one handler and maps to its rank, so both views
        // open the same profile.
        when (view?.id) {
            binding.tvFirst.id, binding.ivFirst.id -> {
                replaceWithProfileScreen(1)
            }
            binding.tvSecond.id, binding.ivSecond.id -> {
                replaceWithProfileScreen(2)
            }
            binding.tvThird.id, binding.ivThird.id -> {
                replaceWithProfileScreen(3)
            }
        }
    }

    private fun replaceWithProfileScreen(rank : Long) {
        // If no user is found for that rank, the tap does nothing.
        getUserFromTopThree(rank)?.let { user ->
            val bundle = Bundle().apply {
                putParcelable("USER_EXTRA", user)
                putBoolean("IS_OPEN_FROM_HOME_EXTRA", false)
            }

            replaceFragment(R.id.profileFragment, bundle)
        }
    }

    private fun getUserFromTopThree(rank: Long): User? {
        // Reads the view model's topRankings rather than the last shown response and returns the
        // first entry whose rank equals the requested 1, 2 or 3. Any other rank, or a missing
        // list, gives null; for example, rank 2 against [rank 1 X, rank 2 Y] returns Y.
        getCurrentViewModel()?.topRankings?.forEach { rankings ->
            if (rank == rankings.rank && rank == 1L) {
                return rankings.user
            } else if (rank == rankings.rank && rank == 2L) {
                return rankings.user
            } else if (rank == rankings.rank && rank == 3L) {
                return rankings.user
            }
        }
        return null
    }

    override fun isBottomNavigationVisible(): Boolean {
        // Uses the same hard cast as loadData, so it throws when the parent is not the pager.
        return (this@RankingsFragment.parentFragment as RankingsPagerFragment).isBottomNavigationVisible()
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.rankings_fragment_title)
    }

    override fun getCurrentViewModel(): RankingsVM? {
        // The safe cast returns null for any other parent, which turns every ?. caller above into
        // a no-op.
        return (this@RankingsFragment.parentFragment as? RankingsPagerFragment)?.getCurrentViewModel()
    }
}
