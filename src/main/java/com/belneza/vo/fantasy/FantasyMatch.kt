/*
 * Groups one match with the player lists of its home and away squads.
 */
package com.belneza.vo.fantasy

import com.belneza.vo.Match
import com.belneza.vo.Player

data class FantasyMatch(val match: Match,
                        val homeSquadPlayers: List<Player>,
                        val awaySquadPlayers: List<Player>)
