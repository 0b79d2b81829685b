/*
 * Holds relative paths for fantasy endpoints. Each {name} segment is filled from a Retrofit @Path
 * parameter with the same name.
 */
package com.belneza.api

object FantasyConstants {
    const val GET_TOP_PLAYERS = "fantasy/seasons/{seasonId}/topPlayers"
    const val CREATE_SQUAD = "fantasy/squads"
    const val GET_GAMEWEEKS = "fantasy/seasons/{seasonId}/gameweeks"
    const val GET_SQUAD = "fantasy/squads/{squadId}"
    const val GET_FANTASY_PLAYER = "fantasy/seasons/{seasonId}/players/{playerId}"
    const val BUY_PLAYER = "fantasy/squads/{squadId}/members"
    const val REPLACE_PLAYER = "fantasy/squads/{squadId}/members/{memberId}/transfer"
    /**
     * This is the same string as GET_SQUAD, so only the HTTP method on the annotation that uses it
     * can tell the two calls apart.
     */
    const val UPDATE_SQUAD_NAME_FORMATION = "fantasy/squads/{squadId}"
    const val REMOVE_PLAYER = "fantasy/squads/{squadId}/members/{memberId}"
    const val GET_GAMEWEEK_STATS = "fantasy/seasons/{seasonId}/players/{seasonPlayerId}/gameweekStats"
    const val SUBSTITUTE_SQUAD_MEMBER = "fantasy/squads/{squadId}/members/{memberId}/substitute"
    /**
     * This is the same string as REMOVE_PLAYER, so only the annotation's HTTP method separates
     * these calls.
     */
    const val EDIT_SQUAD = "fantasy/squads/{squadId}/members/{memberId}"
    const val GET_MY_POINTS = "fantasy/squads/{squadId}/myPoints"
}
