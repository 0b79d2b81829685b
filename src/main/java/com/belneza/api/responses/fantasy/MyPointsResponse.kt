/*
 * Response type whose optional data payload holds a list of PlayerPoints.
 */
package com.belneza.api.responses.fantasy

import com.belneza.api.responses.BaseResponse
import com.belneza.vo.fantasy.PlayerPoints

/**
 * data defaults to null, so callers must check it first.
 */
data class MyPointsResponse( val data: MyPointsResponseData? = null ): BaseResponse(){

    data class MyPointsResponseData(val members: List<PlayerPoints>)

}
