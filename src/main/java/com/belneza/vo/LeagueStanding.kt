/*
 * Makes a league standing, a list of GroupStandings, passable through an Android Parcel by writing
 * the list size and then each group's own parcel form, and rebuilds the list in that same order.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

data class LeagueStanding(val groupStandings: List<GroupStandings>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        groupStandings.let {
            out.writeInt(it.size)
            it.forEach { groupStanding -> groupStanding.writeToParcel(out, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<LeagueStanding> {

        override fun createFromParcel(parcel: Parcel): LeagueStanding {
            val size = parcel.readInt()
            val standings = ArrayList<GroupStandings>(size)
            // The range 1..size runs exactly size times; with size 0 it is empty and an empty list
            // is returned.
            for (i in 1..size) {
                standings.add(GroupStandings.CREATOR.createFromParcel(parcel))
            }
            return LeagueStanding(standings)
        }

        override fun newArray(size: Int): Array<LeagueStanding?> {
            return arrayOfNulls(size)
        }
    }
}
