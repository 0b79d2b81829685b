package com.belneza.vo.fantasy

import com.belneza.vo.Match

/**
 * Data class containing the player points for a specific gameweek
 */
data class PlayerGameweekStats(val match: Match, val items: List<PointsDetails>)
