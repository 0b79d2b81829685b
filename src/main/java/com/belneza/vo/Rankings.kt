/*
 * Parcelable leaderboard row for one user. `isFollowing` is a `var`, so it can be changed in
 * place, and `points` defaults to null.
 */
package com.belneza.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Rankings(
    val user: User,
    val rank: Long,
    var isFollowing: Boolean,
    val points: Long? = null
) : Parcelable
