/*
 * Pairs a title string-resource id with a nullable list of squad members that defaults to empty.
 */
package com.belneza.vo.fantasy

data class FantasySquad(val titleResId: Int,
                        val fantasyPlayers: List<SquadMember>? = emptyList())
