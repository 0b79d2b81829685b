/*
 * Sends a "GoalRated" custom event through TrackingManager, with properties copied from a
 * RateGoalTrackingModel. The call runs on the IO dispatcher inside the view lifecycle scope of
 * RateMatchGoalFragment.
 */
package com.belneza.ui.rateplayergoal

import androidx.lifecycle.lifecycleScope
import com.belneza.managers.tracking.TrackingManager
import com.segment.analytics.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun RateMatchGoalFragment.rateGoalTracking(data: RateGoalTrackingModel) {
    // Launching in viewLifecycleOwner's scope cancels the tracking job when the fragment's view is
    // destroyed.
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
        TrackingManager.trackCustomEvent(
            requireContext(),
            "GoalRated",
            Properties().apply {
                // Each model field maps to one fixed property key.
                put("MatchID", data.matchId)
                put("MatchTeams", data.teams)
                put("MatchTime", data.matchTime)
                put("MatchCompetition", data.matchCompetition)
                put("competition_id", data.matchCompetitionId)
                put("GoalID", data.goalID)
                put("GoalTeam", data.goalTeam)
                put("GoalScorer", data.goalScorer)
                put("GoalMinute", data.goalMinute)
                put("Rating", data.rating)
            }
        )
    }

}
