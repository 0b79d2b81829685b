package com.belneza.vo.fantasy

/**
 * Data class contain the gameweek points
 * @param member the player
 * @param gameweekPoints gameweek point
 * @param totalPoints total points
 */
data class GameweekPoint(val member: SquadMember, val gameweekPoints: Int, val totalPoints: Int)
