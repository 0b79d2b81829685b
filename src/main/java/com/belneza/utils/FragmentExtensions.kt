/*
 * Provides Fragment helpers for showing toasts and a loading dialog, collecting paging flows only
 * while the fragment is resumed, compressing an image off the main thread, and sending analytics
 * events through TrackingManager. Each tracking helper builds a Segment Properties map and
 * launches on the view lifecycle scope with Dispatchers.IO, so events are sent in the background
 * and cancelled if the view is destroyed first. predictTracking also compares the new prediction
 * with the previous match to flag whether an earlier prediction was changed. No helper keeps state
 * between calls.
 */
package com.belneza.utils

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import com.belneza.managers.tracking.TrackingManager
import com.belneza.ui.playPredict.PredictViewModel.PredictScoreType
import com.belneza.vo.Match
import com.segment.analytics.Properties
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

fun Fragment.showToast(message: String?) {
    // A null message shows an empty toast; requireContext throws if the fragment is not attached.
    Toast.makeText(requireContext(), message ?: "", Toast.LENGTH_SHORT).show()
}

/**
 * Delegates straight to ProgressDialog with no state of its own, so each true call invokes
 * displayLoadingWithText again.
 */
fun Fragment.handleDialogLoading(state: Boolean) {
    if (state) {
        ProgressDialog.displayLoadingWithText(requireContext())
    } else {
        ProgressDialog.hideLoading()
    }
}

/**
 * Collection runs only while the fragment is at least resumed: repeatOnLifecycle cancels it on
 * pause and restarts collection on resume, and collectLatest cancels a still-running block when a
 * newer PagingData arrives.
 */
fun <T : Any> Fragment.collectPaging(
    flow: Flow<PagingData<T>>,
    block: suspend (PagingData<T>) -> Unit
) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            flow.collectLatest {
                it?.let { data -> block(data) }
            }
        }
    }
}

/**
 * Behaves like the Flow overload; Kotlin picks this one for StateFlow arguments as the more
 * specific type, and a resume restarts from the flow's current value.
 */
fun <T : Any> Fragment.collectPaging(
    flow: StateFlow<PagingData<T>>,
    block: suspend (PagingData<T>) -> Unit
) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            flow.collectLatest {
                it?.let { data -> block(data) }
            }
        }
    }
}



/**
 * Compression runs on Dispatchers.IO in the fragment's lifecycleScope and the callback is switched
 * to Main so it can touch views; if the fragment is destroyed first, the scope is cancelled and
 * afterCompress never runs.
 */
fun Fragment.compressAndShowImage(pictureFile: File,afterCompress: (File) -> Unit) {
    lifecycleScope.launch(Dispatchers.IO) {
        val compressedImageFile = Compressor.compress(requireContext(), pictureFile)

        withContext(Dispatchers.Main) {
            afterCompress(compressedImageFile)
        }
    }

}


fun Fragment.trackLeagueFollowed(
    leagueNames:List<String>,
    leagueIds: List<String>,
    countryName:List<String>,
    pageName:String,
    isFollowed: Boolean = true) {
    // viewLifecycleOwner throws when the fragment has no view, so this must be called between
    // onCreateView and onDestroyView.
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
        TrackingManager.trackCustomEvent(
            requireContext(),
            eventName = if (isFollowed) "LeagueFollowed" else "LeagueUnfollowed",
            properties = Properties().apply {
                put("LeagueName", leagueNames)
                put("LeagueID", leagueIds)
                put("LeagueCountry", countryName)
                put("PageOfEvent", pageName)
            }
        )
    }
}

fun Fragment.predictTracking(newMatch: Match, previousMatch: Match?, type: PredictScoreType) {
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
        // Assigned in every branch of the exhaustive when below and sent as the Edit property.
        var edit: Boolean
        TrackingManager.trackCustomEvent(
            requireContext(),
            eventName = when (type) {
                PredictScoreType.MATCH_SCORE -> "MatchScorePredicted"
                PredictScoreType.FIRST_TEAM_TO_SCORE -> "TeamScoresFirstPredicted"
                PredictScoreType.FIRST_PLAYER_TO_SCORE -> "PlayerScoresFirstPredicted"
            },
            properties = Properties().apply {
                // Match details come from previousMatch; if it is null these are null, and string
                // concatenation turns MatchTeams into "null vs null".
                put("MatchID", previousMatch?.id)
                put("MatchTeams", previousMatch?.home?.name + " vs " + previousMatch?.away?.name)
                put("MatchTime", previousMatch?.matchTime)
                put("MatchCompetition", previousMatch?.league?.name)
                put("competition_id", previousMatch?.league?.id)
                when (type) {
                    PredictScoreType.MATCH_SCORE -> {
                        // Example: home A, away B, new scores 2 and 1 give "A(2):B(1)".
                        put(
                            "ScorePredicted",
                            previousMatch?.home?.name + "(" + newMatch.userPrematch?.homePredictScore + ")" +
                                ":" + previousMatch?.away?.name + "(" + newMatch.userPrematch?.awayPredictScore + ")"

                        )

                        // True only when a previous home score existed and either score changed:
                        // previous 1:0 and new 2:0 gives true, while no previous home score gives
                        // false.
                        edit =
                            previousMatch?.userPrematch?.homePredictScore != null && (previousMatch.userPrematch?.homePredictScore != newMatch.userPrematch?.homePredictScore || previousMatch.userPrematch?.awayPredictScore != newMatch.userPrematch?.awayPredictScore)
                    }

                    PredictScoreType.FIRST_TEAM_TO_SCORE -> {
                        // put returns the previous value (null), so a draw prediction still overrides the team name
                        newMatch.userPrematch?.firstTeamToScoreTeam?.let {
                            put(
                                "Prediction",
                                it.name
                            )
                        } ?: run {
                            newMatch.userPrematch?.firstTeamToScoreDraw?.also {
                                put("Prediction", it)
                            }
                        }



                        // True whenever the previous draw flag is non-null, even if unchanged, or
                        // when a previous team existed and the draw flag or team id differs.
                        edit = previousMatch?.userPrematch?.firstTeamToScoreDraw != null ||
                            (previousMatch?.userPrematch?.firstTeamToScoreTeam != null &&
                                (previousMatch.userPrematch?.firstTeamToScoreDraw != newMatch.userPrematch?.firstTeamToScoreDraw
                                    || previousMatch.userPrematch?.firstTeamToScoreTeam?.id != newMatch.userPrematch?.firstTeamToScoreTeam?.id))
                    }

                    PredictScoreType.FIRST_PLAYER_TO_SCORE -> {

                        put(
                            "Prediction",
                            newMatch.userPrematch?.firstPlayerToScorePlayer?.name
                        )

                        // True only if a previous player existed and the new player's id differs,
                        // so a first pick gives false.
                        edit =
                            previousMatch?.userPrematch?.firstPlayerToScorePlayer != null && previousMatch.userPrematch?.firstPlayerToScorePlayer?.id != newMatch.userPrematch?.firstPlayerToScorePlayer?.id

                    }
                }
                put("Edit", edit)
            }
        )
    }

}

fun Fragment.trackUserFollowed(
    followedUserId: String,
    pageName: String,
    isFollowed: Boolean = true
) {
    // Same lifecycle and threading rules as trackLeagueFollowed; isFollowed only selects between
    // the two event names.
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
        TrackingManager.trackCustomEvent(
            requireContext(),
            eventName = if (isFollowed) "UserFollowed" else "UserUnfollowed",
            properties = Properties().apply {
                put("FollowedUserID", followedUserId)
                put("Event Page", pageName)
            }

        )
    }

}

fun Fragment.trackTeamFollowed(
    teamNames: List<String>,
    teamIds: List<String>,
    pageName: String,
    isFollowed: Boolean = true
) {
    // isFollowed only switches the event name; follow and unfollow send the same properties.
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
        TrackingManager.trackCustomEvent(
            requireContext(),
            eventName = if (isFollowed) "TeamFollowed" else "TeamUnfollowed",
            properties = Properties().apply {
                put("Team Name", teamNames)
                put("Team ID", teamIds)
                put("Event Page", pageName)
            }

        )
    }

}
