package com.belneza.vo.fantasy

/**
 * Immutable points entry pairing a player with gameweek and total points.
 */
data class TopPlayer(
    override val seasonPlayer: FantasyPlayer,
    override val gameweekPoints: Int,
    override val totalPoints: Int,
) : IPlayerPoints
