/*
 * Pairs a fantasy player with gameweek and total point counts, implementing IPlayerPoints.
 */
package com.belneza.vo.fantasy

data class TopPlayer(
    val seasonPlayer: FantasyPlayer,
    val gameweekPoints: Int,
    val totalPoints: Int,
) : IPlayerPoints
