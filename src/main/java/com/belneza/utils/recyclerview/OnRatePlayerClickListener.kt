/*
 * Callbacks for a player-rating row: the player and rate with a guest flag, and share taps.
 */
package com.belneza.utils.recyclerview

import com.belneza.vo.Player

interface OnRatePlayerClickListener {
    fun onRatePlayer(guestUser: Boolean, player: Player, rate: Int)
    fun onShareRateClick()
}
