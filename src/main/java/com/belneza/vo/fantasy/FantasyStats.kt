/*
 * Bundles the list of fantasy matches with the list of top players.
 */
package com.belneza.vo.fantasy

data class FantasyStats(val fantasyMatches: List<FantasyMatch>,
                        val topPlayers: List<TopPlayer>)
