/*
 * Bundles a match time with its scores and events; only scores can be reassigned.
 */
package com.belneza.vo

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class Timeline(
    val matchTime: Date,
    var scores: Scores,
    val events: List<Event>
) : Parcelable
