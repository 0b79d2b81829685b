/*
 * Wraps the list of fantasy gameweeks returned by the API inside a data object.
 */
package com.belneza.api.responses.fantasy

import com.belneza.api.responses.BaseResponse
import com.belneza.vo.fantasy.Gameweek

data class GameweeksResponse(val data: GameweeksResponseData) : BaseResponse() {
    data class GameweeksResponseData(val gameweeks: List<Gameweek>)
}
