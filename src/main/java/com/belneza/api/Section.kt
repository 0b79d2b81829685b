/*
 * Path prefixes that both service interfaces put before their endpoints.
 */
package com.belneza.api

object Section {

    const val SQUAD = "fantasy/squads"

    const val SEASON = "fantasy/seasons"

}
