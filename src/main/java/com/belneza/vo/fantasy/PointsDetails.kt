package com.belneza.vo.fantasy

/**
 * Data class item in the detailed player points
 */
data class PointsDetails(val itemType: PointsType, val value: Int, val points: Int)
