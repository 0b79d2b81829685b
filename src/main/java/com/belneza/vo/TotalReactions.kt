/*
 * Pairs a reaction type with its count as a parcelable value.
 */
package com.belneza.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalReactions(
    val type: PostReactionType,
    val count: Int
) : Parcelable
