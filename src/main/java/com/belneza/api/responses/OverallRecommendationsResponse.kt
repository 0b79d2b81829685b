/*
 * Holds the recommendation payload under data, with separate substitution lists for home and away
 * and a flag for reaching the maximum.
 */
package com.belneza.api.responses

import com.belneza.vo.Substitution

class OverallRecommendationsResponse : BaseResponse() {

    var data: OverallRecommendationsData? = null

    data class OverallRecommendationsData(val reachedMaxRecommendation: Boolean,
                                          val homeRecommendations: List<Substitution>,
                                          val awayRecommendations: List<Substitution>
    )

}
