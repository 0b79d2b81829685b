/*
 * Holds a fantasy squad and copies it across Android Parcels by hand. writeToParcel writes each
 * field in a fixed order, and the private Parcel constructor reads them back in that same order.
 * Each nullable object, number or enum is preceded by an int flag: 0 means null and 1 means a
 * value follows. Enums travel as their constant names. Members go last, as a count followed by
 * each member's own record. A change on one side must be mirrored on the other, or every later
 * field is read misaligned.
 */
package com.belneza.vo.fantasy

import android.os.Parcel
import android.os.Parcelable
import com.belneza.vo.League
import com.belneza.vo.Season
import kotlinx.parcelize.parcelableCreator

data class Squad(
    val id: String = "",
    val status: SquadStatus? = null,
    val name: String? = null,
    val bankAmount: Double? = null,
    val formation: SquadFormation? = null,
    val gameweek: Gameweek? = null,
    val season: Season? = null,
    val league: League? = null,
    var members: List<SquadMember> = emptyList()
) : Parcelable {

    /**
     * The reader treats a flag of 0 as null and any other value as present, then reads the
     * payload. A null id string throws at the !!.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        status = parcel.readInt().takeIf { it != 0 }?.let { SquadStatus.valueOf(parcel.readString()!!) },
        name = parcel.readString(),
        bankAmount = parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        formation = parcel.readInt().takeIf { it != 0 }?.let { SquadFormation.valueOf(parcel.readString()!! )},
        gameweek = parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<Gameweek>().createFromParcel(parcel) },
        season = parcel.readInt().takeIf { it != 0 }?.let { Season.CREATOR.createFromParcel(parcel) },
        league = parcel.readInt().takeIf { it != 0 }?.let { League.CREATOR.createFromParcel(parcel) },

        members = parcel.readInt().let { size -> ArrayList<SquadMember>(size).apply {
            // The count read first sets both capacity and loop bounds, so a count of 3 consumes
            // exactly three SquadMember records. A count of 0 yields an empty list.
            for (i in 0 until size) {
                add(SquadMember.CREATOR.createFromParcel(parcel))
            }
        }}
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }

        // name has no flag because writeString and readString carry a null string on their own.
        parcel.writeString(name)

        if (bankAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(bankAmount)
        }

        if (formation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(formation.name)
        }

        if (gameweek == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gameweek.writeToParcel(parcel, flags)
        }

        if (season == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            season.writeToParcel(parcel, flags)
        }

        if (league == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            league.writeToParcel(parcel, flags)
        }

        // The size must come before the records, because the reader has no other way to know where
        // the list ends.
        parcel.writeInt(members.size)

        for (member in members) {
            member.writeToParcel(parcel, flags)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Squad> {
        override fun createFromParcel(parcel: Parcel): Squad {
            return Squad(parcel)
        }

        override fun newArray(size: Int): Array<Squad?> {
            return arrayOfNulls(size)
        }
    }
}
