/*
 * Parcelable record of one user activity, pairing an activity type and timestamp with nullable
 * payloads: a match, rated goal or player, recommended substitution, predicted score or post.
 */
package com.belneza.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class ProfileActivity(
    val user: String,
    val match: Match?,
    val type: ProfileActivityTypes,
    val createdAt: Date,
    val goalRate: Goal?,
    val playerRate: Player?,
    val recommendedSub: Substitution?,
    val predictedScore: PredictedScore?,
    val post: Post?
) : Parcelable
