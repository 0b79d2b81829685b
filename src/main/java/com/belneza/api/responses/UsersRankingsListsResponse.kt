/*
 * Models a rankings reply that extends BaseResponse and wraps its payload in a nested data class,
 * which holds a required rankings list plus optional season, round, month and stage context and
 * the current user's own entry.
 */
package com.belneza.api.responses

import com.belneza.vo.Rankings
import com.belneza.vo.Round
import com.belneza.vo.Season
import com.belneza.vo.Stage

class UsersRankingsListsResponse : BaseResponse() {
    /**
     * Null until set, so callers must check it before reading the payload.
     */
    var data: UsersRankingsListsResponseData? = null

    data class UsersRankingsListsResponseData(val season: Season? = null,
                                              val round: Round? = null,
                                              val currentRound: Round? = null,
                                              val previousRound: Round? = null,
                                              val month: String? = null,
                                              val rankings: List<Rankings>,
                                              val stage: Stage? = null,
                                              val currentUserRank: Rankings? = null)
}
