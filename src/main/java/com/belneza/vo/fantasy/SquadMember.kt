/*
 * Holds one squad slot, with its player, index and role, and parcels it by hand the same way Squad
 * does. Each nullable field is preceded by a 0/1 presence flag, and the role travels as its enum
 * name. The constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.belneza.vo.fantasy

import android.os.Parcel
import android.os.Parcelable

data class SquadMember(
    val id: String,
    val seasonPlayer: FantasyPlayer? = null,
    val index: Int? = null,
    val memberType: SquadMemberMemberType? = null,
) : Parcelable {
    /**
     * A missing id string throws at the !!, so the record must have been written by writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        seasonPlayer = parcel.readInt().takeIf { it != 0 }?.let { FantasyPlayer.CREATOR.createFromParcel(parcel) },
        index = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        memberType = parcel.readInt().takeIf { it != 0 }?.let { SquadMemberMemberType.valueOf(parcel.readString()!!) },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)

        if (seasonPlayer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            seasonPlayer.writeToParcel(parcel, flags)
        }

        if (index == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }

        if (memberType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(memberType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SquadMember> {
        override fun createFromParcel(parcel: Parcel): SquadMember {
            return SquadMember(parcel)
        }

        override fun newArray(size: Int): Array<SquadMember?> {
            return arrayOfNulls(size)
        }
    }
}
