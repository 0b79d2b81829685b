/*
 * Wraps the four player lists under data.
 */
package com.belneza.api.responses

class PlayersListResponse : BaseResponse() {

    var data: PlayersListData? = null

}
