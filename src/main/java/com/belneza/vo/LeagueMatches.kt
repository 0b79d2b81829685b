/*
 * Groups matches under a league id and title, and parcels only the id and title.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

class LeagueMatches(val id: String, val title: String) : BaseModel(id), Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    /**
     * Neither children nor expanded is parcelled, so a recreated instance has an empty list and
     * expanded set to true.
     */
    @Exclude
    val children: ArrayList<Match> by lazy { ArrayList<Match>() }

    @Exclude
    var expanded = true

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<LeagueMatches> {
        override fun createFromParcel(parcel: Parcel): LeagueMatches {
            return LeagueMatches(parcel)
        }

        override fun newArray(size: Int): Array<LeagueMatches?> {
            return arrayOfNulls(size)
        }
    }
}
