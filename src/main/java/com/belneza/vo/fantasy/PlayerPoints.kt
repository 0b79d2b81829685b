package com.belneza.vo.fantasy

/**
 * Data class containing the player's gameweek point and the total point
 */
data class PlayerPoints(val member: SquadMember, val gameweekPoints: Int, val totalPoints: Int): IPlayerPoints
