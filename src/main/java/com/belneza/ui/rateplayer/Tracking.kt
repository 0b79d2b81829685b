/*
 * Sends a "PlayerRated" analytics event from the team rating fragment, copying each field of the
 * tracking model into Segment properties.
 */
package com.belneza.ui.rateplayer

import androidx.lifecycle.lifecycleScope
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.rateplayer.team.RatePlayerTeamFragment
import com.segment.analytics.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun RatePlayerTeamFragment.ratePlayerTracking(data: RatePlayerTrackingModel) {
    // Runs in the view's lifecycle scope on the IO dispatcher, so the tracking call stays off the
    // main thread and is cancelled when the fragment's view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            TrackingManager.trackCustomEvent( requireContext(),"PlayerRated",
                Properties().apply {
                    put("MatchID", data.matchId)
                    put("MatchTeams", data.teams)
                    put("MatchTime", data.matchTime)
                    put("MatchCompetition", data.matchCompetition)
                    put("competition_id", data.matchCompetitionId)
                    put("RatedPlayerTeam", data.ratedPlayerTeam)
                    put("RatedPlayerName", data.ratedPlayerName)
                    put("Rating", data.rating)

                }
            )

    }
}
