/*
 * Enumerates the card states a value can take, including a second yellow.
 */
package com.belneza.vo

enum class HasCard {
    NONE,
    YELLOW,
    RED,
    SECOND_YELLOW
}
