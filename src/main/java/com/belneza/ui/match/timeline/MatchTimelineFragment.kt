/*
 * Shows a match's timeline events in a list, using the view model owned by the parent
 * MatchFragment. Each successful match result triggers updateUi, which either shows the
 * not-available label or passes the view model's timeline to TimelineAdapter. Each resume sets the
 * match_id tracking attribute and, when the match has a league name, sends a TimelineViewed event
 * off the main thread.
 */
package com.belneza.ui.match.timeline

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneza.api.Result
import com.belneza.databinding.FragmentMatchTimelineBinding
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.base.BaseFragment
import com.belneza.ui.match.MatchFragment
import com.belneza.ui.match.MatchViewModel
import com.belneza.utils.autoCleared
import com.belneza.utils.UiUtils
import com.belneza.vo.Match
import com.segment.analytics.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MatchTimelineFragment : BaseFragment() {

    private var binding: FragmentMatchTimelineBinding by autoCleared(this)
    private var timelineAdapter: TimelineAdapter by autoCleared(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMatchTimelineBinding.inflate(inflater, container, false)
        initUI()
        return binding.root
    }

    private fun initUI() {
        // The adapter starts empty, and updateUi fills it later.
        timelineAdapter = TimelineAdapter(arrayListOf(), layoutInflater)
        binding.rvTimeline.adapter = timelineAdapter
        val linearLayoutManager = LinearLayoutManager(mainActivity as Context?)
        // With reverseLayout, adapter position 0 is drawn at the bottom, so the list reads upward.
        linearLayoutManager.reverseLayout = true
        linearLayoutManager.stackFromEnd = true
        binding.rvTimeline.layoutManager = linearLayoutManager
    }


    override fun observeViewModel() {
        // Any result other than Result.Success is ignored, so the list keeps whatever it showed
        // before.
        getCurrentViewModel().matchResultLiveData.observe(this, { resultResource ->
            when (resultResource) {
                is Result.Success -> updateUi()
                else -> {}
            }
        })

    }

    private fun updateUi() {
        // `also` returns the match itself, so the elvis return below only runs when there is no
        // match, and the label keeps its current visibility.
        getCurrentViewModel().match?.also {
            // Scheduled matches and status 3 have no timeline to show
            if (it.schedule || it.status == 3) {
                UiUtils.showViews(binding.tvNotAvailable)
                return
            }
        } ?: return
        UiUtils.hideViews(binding.tvNotAvailable)
        // With no timeline, the adapter keeps its previous list. The check reads match.timeline,
        // but the list comes from the view model's timeline.
        if (getCurrentViewModel().match?.timeline == null || getCurrentViewModel().match?.schedule!!) {
            return
        }
        timelineAdapter.updateList(getCurrentViewModel().timeline)

    }

    /**
     * This fragment must be a child of MatchFragment, or the cast throws ClassCastException.
     */
    override fun getCurrentViewModel(): MatchViewModel =
        (parentFragment as MatchFragment).getCurrentViewModel()

    override fun onResume() {
        // match_id falls back to orEmpty() when no match is loaded yet.
        val hashMap = hashMapOf<String, String>(
            "match_id" to getCurrentViewModel().match?.id.orEmpty()
        )
        TrackingManager.setOptionAttributes(hashMap)

        getCurrentViewModel().match?.let { matchTimeLineViewed(it) }

        super.onResume()
    }

    private fun matchTimeLineViewed(data: Match) {
        // Matches without a league name send no TimelineViewed event.
        data.league?.name  ?:  return
        // The launch is tied to the view lifecycle, so it is cancelled once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            TrackingManager.trackCustomEvent(
                requireContext(),
                "TimelineViewed",
                Properties().apply {
                    put("MatchID", data.id)
                    put("MatchTeams", data.home.name + " vs " + data.away.name)
                    put("MatchTime", data.matchTime)
                    put("MatchCompetition", data.league?.name.orEmpty())
                    put("competition_id", data.league?.id.orEmpty())
                    put("Guest", isGuestUser())
                }
            )
        }
    }


    override fun getToolbarTitle(): String? = null
}
