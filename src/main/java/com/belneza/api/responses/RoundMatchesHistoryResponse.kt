/*
 * Nests a league with its history list, each entry pairing a match with integer points.
 */
package com.belneza.api.responses

import com.belneza.vo.League
import com.belneza.vo.Match

data class RoundMatchesHistoryResponse(
        val data: RoundMatchesResponse
) {
    /**
     * Both fields are non-null.
     */
    data class RoundMatchesResponse(
            val league: League,
            val history: List<RoundMatchHistory>
    ) {
        data class RoundMatchHistory(
                val points: Int,
                val match: Match
        )
    }
}
