/*
 * Describes a stage by id, name and whether it has standings, shows as its name through toString,
 * and parcels the fields in that order.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

data class Stage(val id: String = "", val name: String = "", val hasStandings: Boolean = false): Parcelable {

    override fun toString() = name

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        // The flag travels as an int, and reading treats any nonzero value as true.
        out.writeInt(if (hasStandings) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Stage> {
        override fun createFromParcel(parcel: Parcel): Stage {
            return Stage(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Stage?> {
            return arrayOfNulls(size)
        }
    }
}
