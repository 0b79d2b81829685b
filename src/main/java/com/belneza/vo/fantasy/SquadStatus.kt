/*
 * Completion state of a squad; Squad parcels it by name behind a presence flag.
 */
package com.belneza.vo.fantasy

enum class SquadStatus {
    INCOMPLETE,
    COMPLETED
}
