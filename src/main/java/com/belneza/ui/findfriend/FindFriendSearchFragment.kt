/*
 * Runs a user search screen. Each edit to the search field stores the text in the view model, and
 * after 500 ms with no further edits it clears the list and fetches results. Blank text clears the
 * list at once instead. Results arrive through LiveData observed in observeViewModel and are
 * appended to the adapter. The Paginate library calls onLoadMore near the end of the list to fetch
 * later pages. Follow taps go through the view model, and its followedUserId picks which row the
 * follow result updates, after which it is cleared.
 */
package com.belneza.ui.findfriend

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.R
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.api.responses.UserFollowResponse
import com.belneza.databinding.FragmentFindFriendSearchBinding
import com.belneza.managers.PreferencesManager
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.followers.FollowsAdapter
import com.belneza.utils.autoCleared
import com.belneza.utils.recyclerview.OnFollowersClickListener
import com.belneza.utils.show
import com.belneza.vo.Follows
import com.belneza.vo.User
import com.paginate.Paginate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FindFriendSearchFragment : BaseFragment(), Paginate.Callbacks {
    private var binding by autoCleared<FragmentFindFriendSearchBinding>()
    val viewModel by viewModel<FindFriendViewModel>()
    /**
     * Holds the pending delayed search. Each edit cancels it, so typing "a" then "b" within 500 ms
     * runs only one search, for "ab".
     */
    var debounceJob: Job? = null
    /**
     * This scope is not tied to the view lifecycle, so onDestroyView cancels the pending job
     * itself.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Read fresh on every access, and throws if there is no cached user.
     */
    private val userId: String
        get() = PreferencesManager.getInstance(requireContext()).cachedUser!!.id

    override fun getCurrentViewModel(): BaseViewModel? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned before initUi, because initUi reads the binding and builds the adapter.
        binding = FragmentFindFriendSearchBinding.inflate(inflater, container, false)
        initUi()

        return binding.root
    }

    /**
     * Created on first use in setupRecycleViews. It reads userId, so the fragment must already be
     * attached to a context.
     */
    private val usersAdapter: FollowsAdapter by lazy {
        FollowsAdapter(
            true,
            userId,
            object : OnFollowersClickListener {
                override fun onFollowUserClick(user: User) {
                    viewModel.userFollow(user.id)
                }

                override fun onUserNameClick(user: User) {
                    Bundle().apply {
                        putParcelable("USER_EXTRA", user)
                        putBoolean("IS_OPEN_FROM_HOME_EXTRA", false)
                    }.also {
                        replaceFragment(
                            R.id.profileFragment,
                            it
                        )
                    }
                }
            }
        )
    }

    /**
     * Set in setupPagination during initUi, before any Paginate callback can run.
     */
    private lateinit var paginate: Paginate

    private fun initUi() {
        setupRecycleViews()
        setupPagination()
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.searchText = s.toString()
                // True only if the text has a non-whitespace character. For example, "  " hides
                // both the list and the clear button.
                val isNotEmpty = s.isNullOrEmpty().not() && s.isNullOrBlank().not()

                // Make sure the RecyclerView visibility is controlled based on the search text
                binding.rvUsers.show(isNotEmpty)
                binding.imgBtnClearSearch.show(isNotEmpty)
                // Cancel any ongoing debounce job
                debounceJob?.cancel()

                // Start a new debounce job
                if (isNotEmpty) {
                    // Launched on the main dispatcher, so searchUsers touches views and the
                    // adapter on the main thread.
                    debounceJob = coroutineScope.launch {
                        delay(DEBOUNCE_DELAY)
                        searchUsers()
                    }
                } else {
                    // Blank text resets right away, with no delay.
                    resetSearch()
                }
            }
        })
        binding.mbCancel.setOnClickListener {
            this.goBack()
        }
        binding.imgBtnClearSearch.setOnClickListener {
            // Setting "" fires afterTextChanged, which resets the search through the blank-text
            // branch.
            binding.etSearch.setText("")
        }
    }

    private fun setupRecycleViews() {
        binding.rvUsers.apply {
            adapter = usersAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun setupPagination() {
        paginate = Paginate.with(binding.rvUsers, this)
            .setLoadingTriggerThreshold(2)
            .build()
        // The initial has-more state comes from the view model, so a view recreated after loading
        // everything does not request again.
        paginate.setHasMoreDataToLoad(!viewModel.allItemsLoaded)
    }

    private fun searchUsers() {
        // The reset runs first, so new results replace the old list instead of being appended to
        // it.
        resetSearch()
        viewModel.fetchUsersList(true)
    }

    private fun resetSearch() {
        viewModel.resetPaging()
        clearUsersList()
        // With blank text, marking everything as loaded stops Paginate from calling onLoadMore.
        // The redraw shows the emptied list. For non-blank text, this flag is left as resetPaging
        // set it.
        if (viewModel.searchText.isEmpty() || viewModel.searchText.isBlank()) {
            viewModel.allItemsLoaded = true
            usersAdapter.notifyDataSetChanged()
        }

    }

    private fun clearUsersList() {
        usersAdapter.clearAllItems()
    }

    override fun observeViewModel() {
        viewModel.usersListResultLiveData.observe(viewLifecycleOwner, {
            handleFetchFollowList(it)
        })
        viewModel.userFollowLiveData.observe(viewLifecycleOwner) {
            handleUserFollowReaction(it)
        }
    }

    private fun handleFetchFollowList(result: Result<Event<List<Follows>>>) {
        when (result) {
            is Result.Success -> {
                // Only unhandled Event content is appended, so a repeated delivery of the same
                // Event does not add that page twice.
                result.data?.getContentIfNotHandled()?.let { usersAdapter.appendList(it) }
            }
            is Result.Error -> {
                usersAdapter.notifyDataSetChanged()
                // Refreshes the list before showing the error, so rows already shown stay visible.
                handleErrorResponse(result.error)
            }
            is Result.Loading -> {
                //TODO: display loading
            }
        }
    }

    private fun handleUserFollowReaction(result: Result<UserFollowResponse.UserProfileResponseData?>) {
        when (result) {
            is Result.Success -> {
                result.data?.let {
                    usersAdapter.updateFollowerUser(
                        viewModel.followedUserId, it.isFollowing
                    )
                }
                // Cleared after every success, even when data is null, so the next follow result
                // cannot reuse an old id.
                viewModel.followedUserId = null
            }
            is Result.Error -> {
                handleErrorResponse(result.error)
                // Also cleared on error. A Loading result leaves the id in place.
                viewModel.followedUserId = null
            }
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending delayed search from running after the view and its binding are gone.
        debounceJob?.cancel()
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.toolbar_find_friend_search_tv_title)
    }

    override fun isSideTitleToolbar(): Boolean = true

    override fun onLoadMore() {
        // While pageNumber is 1, no fetch happens here. The first page comes only from the
        // debounced searchUsers call.
        if (viewModel.pageNumber == 1) return
        viewModel.fetchUsersList(true)
    }

    override fun isLoading(): Boolean {
        // Lets Paginate skip triggers while a fetch is running.
        return viewModel.loading;
    }

    override fun hasLoadedAllItems(): Boolean {
        return viewModel.allItemsLoaded
    }

    companion object {
        private const val DEBOUNCE_DELAY = 500L
    }
}
