/*
 * Holds substitution selections as an optional member type plus two string sets, one for each
 * side.
 */
package com.belneza.ui.fantazy.createSquad

import com.belneza.vo.fantasy.SquadMemberMemberType

data class SubstituteState(val substituteFromMemberType: SquadMemberMemberType? = null, val substituteFrom: HashSet<String> = hashSetOf(), val substituteTo: HashSet<String> = hashSetOf()) {
    fun isInSubstituteState(): Boolean {
        // True once either set has an entry; a member type set while both sets are empty still
        // gives false.
        return !substituteFrom.isEmpty() || !substituteTo.isEmpty()
    }
}
