/*
 * Wraps a single, non-null member type for a squad edit.
 */
package com.belneza.api.requests.squad

import com.belneza.vo.fantasy.SquadMemberMemberType

data class EditSquadRequest(
    val memberType: SquadMemberMemberType
)
