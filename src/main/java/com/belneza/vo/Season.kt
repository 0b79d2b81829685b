/*
 * Pairs a season id with its display name, which toString returns, and parcels both as two strings
 * in id-then-name order.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

data class Season(val id: String, val name: String): Parcelable {
    override fun toString() = name
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Season> {
        override fun createFromParcel(parcel: Parcel): Season {
            // Throws NullPointerException if either string was written as null, since both fields
            // are non-null.
            return Season(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Season?> {
            return arrayOfNulls(size)
        }
    }
}
