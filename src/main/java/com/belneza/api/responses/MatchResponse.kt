/*
 * Carries one match, an optional stage list and a createPost flag, inside a nullable data field.
 */
package com.belneza.api.responses

import com.belneza.vo.Match
import com.belneza.vo.Stage

class MatchResponse: BaseResponse() {
    var data: MatchData? = null
    data class MatchData (
        val stages: List<Stage>?,
        val match: Match,
        val createPost: Boolean
    )
}
