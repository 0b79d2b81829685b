/*
 * Sends a SubstitutionRecommended custom event through TrackingManager from a MatchSubFragment,
 * copying every RecommendSubModel field into Segment Properties. The work runs on Dispatchers.IO
 * in the view lifecycle scope, so it is cancelled when the fragment's view is destroyed. It must
 * be called while the fragment has a view, because viewLifecycleOwner throws otherwise.
 */
package com.belneza.ui.recommendsubstitutions.matchsub.utils

import androidx.lifecycle.lifecycleScope
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.recommendsubstitutions.matchsub.MatchSubFragment
import com.segment.analytics.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * To track match substitution recommendation.
 * @param data recommend substitution model.
 */
fun MatchSubFragment.recommendSubstitutionTracking(data: RecommendSubModel) {
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
        TrackingManager.trackCustomEvent(
                context = requireContext(),
                "SubstitutionRecommended",
                properties = Properties().apply {
                    // The keys mix naming styles, as with competition_id beside the CamelCase
                    // keys, and are sent exactly as written, so renaming one changes the event's
                    // properties.
                    put("MatchID", data.matchId)
                    put("MatchTeams", data.teams)
                    put("MatchTime", data.matchTime)
                    put("MatchCompetition", data.matchCompetition)
                    put("competition_id", data.competitionId)
                    put("SubstitutionTeam", data.subTeam)
                    put("SubstitutionPlayerIn", data.subPlayerIn)
                    put("SubstitutionPlayerOut", data.subPlayerOut)
                }
        )
    }
}
