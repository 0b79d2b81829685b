package com.belneza.vo.fantasy

/**
 * Enum representing the player points type
 */
enum class PointsType {
    /**
     * Each PointsDetails item pairs one of these types with its raw value and the points awarded
     * for it.
     */
    MINS_PLAYED,
    GOAL_SCORED,
    ASSIST,
    CLEAN_SHEET,
    SAVES,
    PEN_SAVE,
    PEN_MISS,
    BEST_PLAYER,
    GOALS_CONCEDED,
    YELLOW_CARD,
    RED_CARD,
    OWN_GOAL
}
