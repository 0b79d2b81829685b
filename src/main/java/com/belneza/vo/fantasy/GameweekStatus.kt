package com.belneza.vo.fantasy

/**
 * Enum representing the gameweek status
 */
enum class GameweekStatus {
    /**
     * Gameweek.status is nullable, so a gameweek can also have none of these values.
     */
    COMPLETED,
    CURRENT,
    UPCOMING
}
