package com.belneza.api.responses.community

import com.belneza.vo.Player
import com.google.gson.annotations.SerializedName

/**
 * Transfer card of a community: the player moving from one club to another for a price. status 1
 * is a rumour, any other value a confirmed transfer.
 */
data class Transfer(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("player")
    val player: Player? = null,

    @SerializedName("from")
    val from: From? = null,

    @SerializedName("to")
    val to: To? = null,

    @SerializedName("price")
    val price: Price? = null,

    @SerializedName("status")
    val status: Int? = null
)
