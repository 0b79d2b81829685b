/*
 * Holds one page of community chats and a total notification count, and hands the next page number
 * and the items to the paging base class.
 */
package com.belneza.api.responses.community

import com.belneza.utils.paging.BasePagingModel
import com.google.gson.annotations.SerializedName

data class CommunityChatData(
    @SerializedName("totalNotificationCount") val totalNotificationCount: Int? = null,
    @SerializedName("nextPage") val nextPage: Int? = null,
    @SerializedName("communities") val communities: List<CommunitiesItem>? = null
) : BasePagingModel<CommunitiesItem>() {
    override val nextPageNumber: Int?
        get() = nextPage

    /**
     * A missing list becomes empty, so paging never receives null.
     */
    override val pagingDataItems: List<CommunitiesItem>
        get() = communities ?: emptyList()
}
