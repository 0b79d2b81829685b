/*
 * Models one community card read from JSON: an id and numeric type plus optional transfer, news
 * and match payloads, each left null when its key is absent.
 */
package com.belneza.api.responses.community

import com.belneza.vo.Match
import com.google.gson.annotations.SerializedName

data class CardsItem(@SerializedName("transfer")
                     val transfer: Transfer? = null,
                     @SerializedName("id")
                     val id: String? = null,
                     @SerializedName("type")
                     val type: Int? = null,
                     @SerializedName("news")
                     val news: NewsCardItem? = null,
                     @SerializedName("match")
                     val match: Match? = null)
