/*
 * Holds one user's response to a match (supported team, excitement level, agreement flags and a
 * predicted score) and flattens it into an Android Parcel so it can pass between components.
 * writeToParcel and the Parcel constructor must keep the same field order. The nested User, Match
 * and Team write into and read from the same parcel stream inline, so any shift in order misreads
 * every field after it.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

data class Interaction(
        val id: String,
        val user: User,
        val match: Match,
        val supportedTeam: Team,
        val excitementLevel: Int,
        val agreeOnFormation: Boolean,
        val agreeOnLineup: Boolean,
        val homePredictScore: Int,
        val awayPredictScore: Int
) : Parcelable {
    /**
     * Booleans come back as ints, and any non-zero value reads as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            User.CREATOR.createFromParcel(parcel),
            Match.CREATOR.createFromParcel(parcel),
            Team.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        user.writeToParcel(parcel, flags)
        match.writeToParcel(parcel, flags)
        supportedTeam.writeToParcel(parcel, flags)
        parcel.writeInt(excitementLevel)
        // Writes 1 or 0 so that the constructor's != 0 check restores the flag.
        parcel.writeInt(if (agreeOnFormation) 1 else 0)
        parcel.writeInt(if (agreeOnLineup) 1 else 0)
        parcel.writeInt(homePredictScore)
        parcel.writeInt(awayPredictScore)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Interaction> {
        override fun createFromParcel(parcel: Parcel): Interaction {
            return Interaction(parcel)
        }

        override fun newArray(size: Int): Array<Interaction?> {
            return arrayOfNulls(size)
        }
    }
}
