/*
 * Shows one tab of a news pager as a paged vertical list, plus a horizontal header strip that is
 * visible only when the tab position is 0. The tab position is read from the arguments in onCreate
 * and handed to NewsViewModel. Paginate then calls onLoadMore near the list end, and the view
 * model loads either news or highlights. Observed LiveData pushes the results into the two
 * adapters. A click on an item sends a tracking event on Dispatchers.IO and opens a details
 * fragment, a web view or a video player, depending on the item's NewsType.
 */
package com.belneza.ui.news

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belneza.R
import com.belneza.databinding.FragmentNewsBinding
import com.belneza.managers.PreferencesManager
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.base.BaseViewModel
import com.belneza.ui.news.adapters.NewsAdapter
import com.belneza.ui.news.adapters.NewsHeaderAdapter
import com.belneza.ui.news.news_details.WebViewActivity
import com.belneza.ui.news.video_player.VideoPlayerActivity
import com.belneza.utils.autoCleared
import com.belneza.utils.show
import com.belneza.utils.DateUtils
import com.belneza.vo.news.News
import com.paginate.Paginate
import com.segment.analytics.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsFragment : BaseFragment(), Paginate.Callbacks {

    private var binding by autoCleared<FragmentNewsBinding>()
    private val viewModel: NewsViewModel by viewModel()
    /**
     * Overwritten in onCreate with arguments?.getInt, which is null when no arguments were set. A
     * null value counts as non-zero in onLoadMore and in the event names, but as 0 wherever `?: 0`
     * is applied.
     */
    private var tabPosition: Int? = 0

    /**
     * Held by the fragment rather than the binding, so the same adapter instance is reattached
     * when the view is recreated.
     */
    private val headerAdapter by lazy {
        NewsHeaderAdapter { newsHeader ->
            onNewsClick(newsHeader)
        }
    }

    private val adapter by lazy {
        NewsAdapter { news ->
            onNewsClick(news)
        }
    }

    private fun onNewsClick(news: News) {
        trackOpenItemDetails(news)
        // Types other than the three listed only send the tracking event and open nothing.
        when (news.type) {
            NewsType.PLAIN_NEWS -> {
                val bundle = Bundle().apply {
                    // Passed under the key "news" to the destination fragment.
                    putParcelable("news", news)
                }
                replaceFragment(R.id.newsDetailsFragment, bundle)
            }
            NewsType.URL_NEWS -> startActivity(
                    Intent(requireActivity(), WebViewActivity::class.java)
                            .putExtra("url", news.link)
                            .putExtra("title", news.title)
            )
            NewsType.VIDEO_NEWS -> startActivity(
                    Intent(requireActivity(), VideoPlayerActivity::class.java).putExtra("video", news.link)
            )
            else -> {}
        }
    }

    private fun trackOpenItemDetails(news: News) {
        // Runs off the main thread and calls requireContext there, so the fragment must still be
        // attached when this block executes.
        lifecycleScope.launch(Dispatchers.IO) {
            TrackingManager.trackCustomEvent(
                    requireContext(),
                    if (tabPosition == 0) "NewsItemOpened" else "HighlightItemViewed",
                    Properties().apply {
                        val user = PreferencesManager.getInstance(requireContext()).cachedUser
                        // With no cached user, the event is still sent, but with an empty
                        // Properties object.
                        if (user != null) {
                            put("Guest", user.isGuestUser())
                            put("NewsItemHeadline", news.title)
                            put("NewsItemURL", news.link)
                            // Items without a date send null for the posting time.
                            put("NewsItemPostingTime", news.date?.let { DateUtils.parseDate(it) })
                        }
                    }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tabPosition = arguments?.getInt(TAP_POS)
        viewModel.tabPosition = tabPosition
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewsBinding.inflate(inflater, container, false)

        binding.newsList.adapter = adapter
        // Paginate calls onLoadMore once the user scrolls within 2 items of the end, and it
        // appends a loading row while isLoading returns true.
        Paginate.with(binding.newsList, this)
            .setLoadingTriggerThreshold(2)
            .addLoadingListItem(true)
            .build()

        binding.pullToRefresh.setOnRefreshListener {
            // Pull-to-refresh resets from the first page. The spinner is cleared in the news
            // observer when the next list arrives.
            viewModel.resetNews(requireActivity(), tabPosition ?: 0)
        }

        binding.rvHorizontalNewsList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvHorizontalNewsList.adapter = headerAdapter
        binding.rvHorizontalNewsList.show(tabPosition == 0)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.news.observe(viewLifecycleOwner) {
            adapter.updateList(list = it)
            binding.pullToRefresh.isRefreshing = false
            // The empty state appears only when the list is empty and no load is in progress. An
            // empty result that arrives during loading keeps it hidden.
            binding.emptyState.visibility = if (it.isNotEmpty() || viewModel.isLoading) View.GONE else View.VISIBLE
        }

        viewModel.newsHeader.observe(viewLifecycleOwner) {
            headerAdapter.updateList(newList = it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and compares the cached user's id, possibly null, with the one the
        // view model last used.
        viewModel.reloadIfUserChanged(userId = currentUserId, activity = requireActivity(), tabPosition = tabPosition ?: 0)
        viewModel.logNewsVisitedEventIfNotAlreadyLogged()

        // Tied to the view lifecycle, so the event is cancelled if the view is destroyed before it
        // is sent.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            TrackingManager.trackCustomEvent(
                    requireContext(),
                    if (tabPosition == 0) "NewsPageOpened" else "HighlightsViewed",
                    Properties().apply {
                        val user = PreferencesManager.getInstance(requireContext()).cachedUser
                        if (user != null) {
                            put("Guest", user.isGuestUser())
                        }
                    }
            )
        }
    }

    companion object {
        fun newInstance(tabPos: Int) =
                NewsFragment().apply {
                    // The tab position travels in the arguments, so onCreate can read it again
                    // when the fragment is recreated.
                    arguments = bundleOf(TAP_POS to tabPos)
                }

        const val TAP_POS = "TAP_POS"
    }

    override fun onLoadMore() {
        // Any position other than 0, including null, loads highlights.
        if (tabPosition != 0) {
            viewModel.loadNewsHighlights(activity = requireActivity())
        } else {
            viewModel.loadNews(activity = requireActivity())
        }
    }

    override fun isLoading(): Boolean = viewModel.isLoading

    override fun hasLoadedAllItems(): Boolean = viewModel.isLastPage

    override fun isBottomNavigationVisible(): Boolean {
        // Forwards the question to the parent fragment, cast to NewsPagerFragment.
        return (parentFragment as NewsPagerFragment).isBottomNavigationVisible()
    }

    override fun getToolbarTitle(): Nothing? = null

    override fun getCurrentViewModel(): BaseViewModel? = null

    /**
     * Null when PreferencesManager holds no cached user.
     */
    private val currentUserId: String? get() = requireContext().let { PreferencesManager.getInstance(it).cachedUser?.id }
}
