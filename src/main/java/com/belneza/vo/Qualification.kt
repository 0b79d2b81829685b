/*
 * Data holder for a two-team tie with scores, penalty scores and away and penalty flags; every
 * field except the two teams has a default.
 */
package com.belneza.vo

data class Qualification(
    val id:String = "",
    val homeTeam: Team,
    val awayTeam: Team,
    val homeScore:Int = 0,
    val awayScore:Int = 0,
    val homeScorePenalty: Int = 0,
    val awayScorePenalty:Int = 0,
    val isAway:Boolean = false,
    val isPenalty:Boolean = false
){}
