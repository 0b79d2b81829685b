/*
 * Models a bonus reply whose data groups three bonus items: invitations, videos and app rating.
 */
package com.belneza.api.responses.bonus

import com.belneza.vo.bonus.BonusItem

data class BonusResponse(val data : BonusResponseData) {


    data class BonusResponseData(val invitations: BonusItem,
                                 val videos:BonusItem,
                                 val rateApp:BonusItem)




}
