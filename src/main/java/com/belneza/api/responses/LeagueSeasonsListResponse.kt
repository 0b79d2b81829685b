/*
 * Lists a league's seasons and marks the current one; the current season is nullable, but the list
 * is not.
 */
package com.belneza.api.responses

import com.belneza.vo.Season

class LeagueSeasonsListResponse: BaseResponse() {
    var data: LeagueSeasonsListResponseData? = null
    class LeagueSeasonsListResponseData (
        val currentSeason: Season?,
        val seasons: List<Season>
    )
}
