/*
 * Shows a searchable, paged list of communities and opens one when it is tapped. Typed search text
 * goes to the shared CommunityChatViewModel, whose communityChatFlow emits new PagingData for the
 * adapter. A second collector watches the adapter's load states to drive the loader, the error
 * message and the empty layout. Both collectors run in the view's lifecycle scope, so they stop
 * when the view is destroyed. The adapter and the binding are dropped in onDestroyView.
 */
package com.belneza.ui.communitychat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.belneza.R
import com.belneza.databinding.FragmentCommunityChatBinding
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.communitychat.adapter.CommunityChatAdapter
import com.belneza.utils.hide
import com.belneza.utils.show
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The community tab: the communities (leagues, teams) paged from the server, filtered by the
 * search text; a community opens its details.
 */
class CommunityChatFragment : BaseFragment() {

    private var _binding: FragmentCommunityChatBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!

    /**
     * Shared with the community screens opened from here.
     */
    private val viewModel: CommunityChatViewModel by sharedViewModel()

    private var communitiesAdapter: CommunityChatAdapter? = null

    override fun getToolbarTitle(): String? = null

    override fun getCurrentViewModel() = viewModel

    override fun isBottomNavigationVisible(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCommunityChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        communitiesAdapter = CommunityChatAdapter { community ->
            replaceFragment(
                CommunityChatFragmentDirections.actionCommunityChatFragmentToCommunityDetailsFragment(community)
            )
        }
        binding.rcCommunities.adapter = communitiesAdapter
        binding.noDataLayout.noDataDesc.text = getString(R.string.empty_communities_message)
        // Fires on every edit. Clearing the field sends an empty query.
        binding.etSearch.doAfterTextChanged { text ->
            viewModel.updateSearchQuery(text?.toString().orEmpty())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // submitData suspends while its PagingData is in use. collectLatest cancels it as soon
            // as a new search yields fresh data.
            viewModel.communityChatFlow.collectLatest { pagingData ->
                communitiesAdapter?.submitData(pagingData)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            communitiesAdapter?.loadStateFlow?.collectLatest { loadStates ->
                val refresh = loadStates.refresh
                // Only the refresh state drives the loader, so loads that append at the list's end
                // do not show it.
                handleLoading(refresh is LoadState.Loading)
                // After an error the empty layout stays hidden, because refresh is not NotLoading.
                // A failed first load therefore shows only the message.
                if (refresh is LoadState.Error) {
                    showMessage(refresh.error.message)
                }
                // The empty state shows only once a load has finished without items.
                if (refresh is LoadState.NotLoading && communitiesAdapter?.itemCount == 0) {
                    binding.noDataFound.show()
                } else {
                    binding.noDataFound.hide()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new adapter is built in onViewCreated, so the one tied to the destroyed view is not
        // kept.
        communitiesAdapter = null
        _binding = null
    }
}
