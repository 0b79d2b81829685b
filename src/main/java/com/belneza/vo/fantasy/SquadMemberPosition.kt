/*
 * Declares four single-letter position constants in the order G, D, M, A.
 */
package com.belneza.vo.fantasy

enum class SquadMemberPosition {
    G,
    D,
    M,
    A
}
