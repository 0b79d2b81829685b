/*
 * Opens the team screen for a team id, but only when hosted by MainActivity; other activities
 * ignore the call.
 */
package com.belneza.ui.teams.utils

import android.app.Activity
import android.os.Bundle
import com.belneza.R
import com.belneza.ui.activities.MainActivity

class MatchActions(private val activity: Activity) {

    fun openTeamScreen(teamId:String){
        if (activity is MainActivity){

            // Pops the current team screen first so a new one replaces it rather than stacking.
            if (activity.navController.currentDestination?.id == R.id.teamsPagerFragment ){
                activity.navController.popBackStack()
            }
            activity.replaceFragment(R.id.teamsPagerFragment, Bundle().apply { putString("teamId",teamId) })
        }
    }
}
