/*
 * Response type carrying one FantasyStats value as its required data.
 */
package com.belneza.api.responses.fantasy

import com.belneza.api.responses.BaseResponse
import com.belneza.vo.fantasy.FantasyStats

data class StatsResponse(val data: FantasyStats): BaseResponse()
