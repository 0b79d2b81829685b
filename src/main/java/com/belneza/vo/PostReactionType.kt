/*
 * Post reactions; Gson reads and writes Like as "0", Dislike as "1".
 */
package com.belneza.vo

import com.google.gson.annotations.SerializedName

enum class PostReactionType {
    @SerializedName("0")
    Like,
    @SerializedName("1")
    Dislike
}
