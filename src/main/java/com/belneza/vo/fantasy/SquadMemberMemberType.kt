/*
 * Role of a squad member; SquadMember parcels it by name, so renaming constants breaks reading.
 */
package com.belneza.vo.fantasy

enum class SquadMemberMemberType {
    SUBSTITUTE, NORMAL, CAPTAIN, VICE_CAPTAIN
}
