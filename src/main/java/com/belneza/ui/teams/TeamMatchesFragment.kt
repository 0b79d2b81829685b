/*
 * Shows the team's matches from the shared TeamsViewModel in a grouped list, paged by the Paginate
 * library. The fragment answers Paginate's callbacks from the view model's isLoading and
 * isLastPage flags, and asks for the next page in onLoadMore. Each successful result is handed to
 * the adapter, while loading and error states go to the base fragment's handlers. Clicking a match
 * opens the match screen with that match as its argument.
 */
package com.belneza.ui.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belneza.R
import com.belneza.api.Result
import com.belneza.databinding.FragmentTeamMatchesBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.teams.adapter.GroupedMatchesAdapter
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.Match
import com.paginate.Paginate

/**
 * The matches tab of a team: its matches grouped by league, loaded page by page while the list
 * scrolls; a match opens its details.
 */
class TeamMatchesFragment : BaseFragment(), Paginate.Callbacks {

    private var _binding: FragmentTeamMatchesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and throws outside that window.
     */
    private val binding get() = _binding!!
    private var matchesAdapter: GroupedMatchesAdapter? = null

    /**
     * The cast lets the Match listener be passed where OnItemClickListener<Any> is expected; it
     * relies on clicked items being Match instances.
     */
    @Suppress("UNCHECKED_CAST")
    private val listener: OnItemClickListener<Any> by lazy {
        object : OnItemClickListener<Match> {
            override fun onItemClick(view: View, item: Match) {
                replaceFragment(R.id.matchFragment, Bundle().apply {
                    // The whole Match is put as a Parcelable under this key.
                    putParcelable("MATCH_ID_EXTRA_KEY", item)
                })
            }
        } as OnItemClickListener<Any>
    }

    override fun setToolbar() {
        hideActionBar()
    }

    override fun getToolbarTitle(): String? = null

    override fun getCurrentViewModel(): TeamsViewModel? =
        (parentFragment as? TeamsPagerFragment)?.getCurrentViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTeamMatchesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter must exist before super.onViewCreated registers the observers.
        matchesAdapter = GroupedMatchesAdapter(listener)
        binding.matchesRecycler.adapter = matchesAdapter
        // Runs after the adapter is attached, so observers registered by the base class always
        // find matchesAdapter set.
        super.onViewCreated(view, savedInstanceState)
        // Paginate asks for the first page itself through onLoadMore.
        Paginate.with(binding.matchesRecycler, this).setLoadingTriggerThreshold(2).build()
    }

    override fun observeViewModel() {
        getCurrentViewModel()?.teamGroupsMatchesResultLiveData?.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    hideProgress()
                    // hideProgress runs first; a result without groupedMatches leaves the list
                    // unchanged.
                    result.data?.data?.groupedMatches?.let { matchesAdapter?.updateMatchesList(it) }
                }
                is Result.Error -> handleErrorResponse(result.error)
                is Result.Loading -> handleLoading(result.show)
            }
        }
    }

    /**
     * Paginate calls this when the list nears its end (within the threshold of 2 set in
     * onViewCreated), but not while isLoading is true or once hasLoadedAllItems returns true.
     */
    override fun onLoadMore() {
        getCurrentViewModel()?.getTeamGroupedMatches()
    }

    /**
     * Without a view model the list counts as not loading.
     */
    override fun isLoading(): Boolean = getCurrentViewModel()?.isLoading ?: false

    /**
     * Without a view model the list counts as fully loaded, so Paginate requests nothing more.
     */
    override fun hasLoadedAllItems(): Boolean = getCurrentViewModel()?.isLastPage ?: true

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are rebuilt in the next onViewCreated, so keeping them would only hold on to the
        // old view.
        matchesAdapter = null
        _binding = null
    }
}
