/*
 * Parcelable named round with a start date and an end date.
 */
package com.belneza.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Round(
    val id: String,
    val name: String,
    val startDate: Date,
    val endDate:Date) : Parcelable {
    /**
     * Replaces the generated data-class text with just the name, so any string conversion of a
     * round shows only its name.
     */
    override fun toString(): String {
        return name
    }
}
