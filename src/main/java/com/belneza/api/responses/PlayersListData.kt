/*
 * Carries the home and away lineups and backups, and lets them pass through a Parcel between
 * Android components. writeToParcel writes each list as a count followed by its players. The
 * Parcel constructor reads them back in that same order: homeLineup, homeBackup, awayLineup,
 * awayBackup.
 */
package com.belneza.api.responses

import android.os.Parcel
import android.os.Parcelable
import com.belneza.vo.Player

data class PlayersListData(
    val homeLineup: ArrayList<Player>,
    val homeBackup: ArrayList<Player>,
    val awayLineup: ArrayList<Player>,
    val awayBackup: ArrayList<Player>
) : Parcelable {

    /**
     * The read order must match writeToParcel exactly, since each readInt count says how many
     * Player records follow; a count of zero yields an empty list.
     */
    constructor(parcel: Parcel) : this(
        arrayListOf<Player>().apply { repeat(parcel.readInt()) { add(Player.CREATOR.createFromParcel(parcel)) } },
        arrayListOf<Player>().apply { repeat(parcel.readInt()) { add(Player.CREATOR.createFromParcel(parcel)) } },
        arrayListOf<Player>().apply { repeat(parcel.readInt()) { add(Player.CREATOR.createFromParcel(parcel)) } },
        arrayListOf<Player>().apply { repeat(parcel.readInt()) { add(Player.CREATOR.createFromParcel(parcel)) } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(homeLineup.size)
        homeLineup.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(homeBackup.size)
        homeBackup.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(awayLineup.size)
        awayLineup.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(awayBackup.size)
        awayBackup.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayersListData> {
        override fun createFromParcel(parcel: Parcel): PlayersListData {
            return PlayersListData(parcel)
        }

        override fun newArray(size: Int): Array<PlayersListData?> {
            return arrayOfNulls(size)
        }
    }
}
