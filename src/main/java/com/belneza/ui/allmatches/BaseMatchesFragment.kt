/*
 * Gives match-list fragments shared behaviour: it ties a paged RecyclerView and a swipe-to-refresh
 * layout to AllMatchesViewModel and passes results to abstract hooks that subclasses implement.
 * Once the view stub is inflated, observers send page results, errors and loading states on to
 * those hooks. Reloads and page fetches go through the view model, whose loading and
 * allItemsLoaded flags steer Paginate. Tapping a match opens the match details fragment with the
 * match as an argument.
 */
package com.belneza.ui.allmatches

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belneza.R
import com.belneza.api.Event
import com.belneza.api.Result
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.base.BaseViewStubFragment
import com.belneza.utils.DateUtils
import com.belneza.utils.recyclerview.OnItemClickListener
import com.belneza.vo.Match
import com.paginate.Paginate
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseMatchesFragment : BaseViewStubFragment(), Paginate.Callbacks {

    protected val viewModel: AllMatchesViewModel by viewModel()
    /**
     * Starts only on first access, because it is lazy; the coroutine then runs only while the
     * fragment is resumed.
     */
    private val updateMatchListJob: Job by lazy {
        lifecycleScope.launchWhenResumed {
            // initial delay before the first reload
            delay(0)
            val delayTimeInMillis = 20000L

            // With a positive interval the list reloads every 20000 ms (20 seconds) in a loop, and
            // it reloads once otherwise.
            if (delayTimeInMillis > 0) {
                while (true) {
                    Log.d("com.test", "Job> call Match List API.")
                    reloadMatchesList()

                    delay(delayTimeInMillis)
                }
            } else {
                Log.d("com.test", "Job> call Match List API.")
                reloadMatchesList()
            }
        }
    }

    protected val listener: OnItemClickListener<Any> by lazy {
        // Items are received as Any and handled as Match through the cast, so the adapter must
        // only deliver Match items here.
        object : OnItemClickListener<Match> {
            override fun onItemClick(view: View, item: Match) {
                if (view != null) {
                    openMatchDetails(item)
                }
            }
        } as OnItemClickListener<Any>
    }

    fun openMatchDetails(match: Match) {
        val bundle = Bundle()
        // The whole Match parcelable goes under this key; the details screen reads it along with
        // the referrer string.
        bundle.putParcelable("MATCH_ID_EXTRA_KEY", match)
        bundle.putString("REF_EXTRA_KEY", "matches schedule screen")
        replaceFragment(R.id.matchFragment, bundle)
    }

    abstract fun updateSwipeRefresh(refreshing: Boolean)

    abstract fun handleSuccessResponse(list: ArrayList<Any>)

    abstract fun handleSuccessReloadMatchesEveryXMinutesResponse(list: ArrayList<Any>)

    abstract fun showEmptyMatchesPlaceholder(show: Boolean)

    /**
     *  init pagination for the RecyclerView of the parent fragment
     */
    protected fun setupPagination(recyclerView: RecyclerView) {
        // Asks Paginate for the next page when the list is within 2 items of its end.
        Paginate.with(recyclerView, this)
            .setLoadingTriggerThreshold(2).build()
    }

    /**
     *  init SwipeRefresh layout listeners
     */
    protected fun initSwipeRefreshLayout(swipeRefresh: SwipeRefreshLayout, rvLeagues: RecyclerView) {
        // The pull-to-refresh gesture only starts once the list cannot scroll further up (-1 means
        // upward).
        swipeRefresh.setOnChildScrollUpCallback { _, _ -> rvLeagues.canScrollVertically(-1) }
        swipeRefresh.setOnRefreshListener {
            // The spinner is cleared at once, so the gesture does not leave its own indicator
            // showing while the reload runs.
            swipeRefresh.isRefreshing = false
            reloadMatchesList()
        }
    }

    override fun afterViewStubInflated(originalViewContainerWithViewStub: View?) {
        super.afterViewStubInflated(originalViewContainerWithViewStub)
        observeData()
    }

    private fun observeData() {
        // Registered against viewLifecycleOwner, so the observers end with the view rather than
        // with the fragment.
        viewModel.currentLeaguesResult.observe(viewLifecycleOwner, { result ->
            if (result is Result.Success) {
                // The Event wrapper hands its content out only once, so the same page is not
                // delivered again when an observer re-subscribes.
                result.data?.getContentIfNotHandled()?.let {
                    handleSuccessResponse(it)
                }
            } else if (result is Result.Error) {
                handleErrorResponse(result.error)
            } else if (result is Result.Loading) {
                handleLoading(result)
            }
        })
        viewModel.reloadedMatchesEveryXTimeResult.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let { result ->
                handleSuccessReloadMatchesEveryXMinutesResponse(result)
            }
        })
    }

    override fun onLoadMore() {
        // On page 1 the paging callback does nothing; that page is fetched through
        // fetchMatchesList instead.
        if (viewModel.pageNumber == 1)
            return
        viewModel.fetchMatchesList()
    }

    override fun isLoading(): Boolean {
        return viewModel.loading
    }

    override fun hasLoadedAllItems(): Boolean {
        return viewModel.allItemsLoaded
    }

    override fun getCurrentViewModel(): BaseViewModel {
        return viewModel
    }

    open fun reloadMatchesList(date: String = DateUtils.formatDate(Calendar.getInstance().time)) {
        viewModel.reloadMatchesList()
        showEmptyMatchesPlaceholder(false)
    }

    open fun fetchMatchesList(date: String = DateUtils.formatDate(Calendar.getInstance().time)) {
        // The date is stored before fetching because the view model's fetch reads currentDate.
        viewModel.currentDate = date
        viewModel.fetchMatchesList()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        // The view model is paused before the fragment's own pause steps run.
        viewModel.onPause()
        super.onPause()
    }

    override fun isBottomNavigationVisible(): Boolean {
        return true
    }
}
