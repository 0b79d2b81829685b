/*
 * Pairs a Team with a follow flag and flattens both into a Parcel: the team's own bytes come
 * first, then the flag as 1 or 0.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

data class FavoriteTeams(
    val team: Team,
    var isFollowing: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        team.writeToParcel(out, flags)
        out.writeInt(if (isFollowing) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FavoriteTeams> {
        /**
         * Team.CREATOR must consume exactly the bytes that Team.writeToParcel wrote, or the
         * following readInt picks up the wrong value.
         */
        override fun createFromParcel(parcel: Parcel): FavoriteTeams {
            return FavoriteTeams(
                team = Team.CREATOR.createFromParcel(parcel),
                isFollowing = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FavoriteTeams?> {
            return arrayOfNulls(size)
        }
    }

}
