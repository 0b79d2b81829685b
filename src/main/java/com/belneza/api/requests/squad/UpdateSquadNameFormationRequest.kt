/*
 * Name and formation both default to null, so either may be left out.
 */
package com.belneza.api.requests.squad

import com.belneza.vo.fantasy.SquadFormation

data class UpdateSquadNameFormationRequest(
    val name: String? = null,
    val formation: SquadFormation? = null
)
