/*
 * Holds exactly one required, non-null member id string.
 */
package com.belneza.api.requests.squad

data class SubstituteSquadMemberRequest(
    val memberIdIn: String
)
