/*
 * Carries one goal's player name and minute and parcels them as two strings, written and read back
 * in the same order.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

data class MatchGoal(
    val playerName: String,
    val minute: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.playerName)
        out.writeString(this.minute)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchGoal> {
        override fun createFromParcel(parcel: Parcel): MatchGoal {
            return MatchGoal(parcel)
        }

        override fun newArray(size: Int): Array<MatchGoal?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The !! throws if a null string is read, so both values must have been written non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )
}
