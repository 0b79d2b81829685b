/*
 * Holds standings as Any: a StandingsLeague or a list, chosen by StandingsDeserializer.
 */
package com.belneza.api.responses.teams

data class StandingsWrapper(
    val standings: Any
)
