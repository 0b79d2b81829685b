/*
 * Top-level envelope whose optional data field holds a page of community chats.
 */
package com.belneza.api.responses.community

import com.belneza.api.responses.BaseResponse
import com.google.gson.annotations.SerializedName

data class CommunityChatResponseDto(
    @SerializedName("data") val data: CommunityChatData? = null
) : BaseResponse()
