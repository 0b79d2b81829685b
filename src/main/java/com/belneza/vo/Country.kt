/*
 * Describes a country by id, with optional name, ISO code and flag. It parcels these as four
 * strings in fixed order, and toString yields just the name.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

data class Country(val id: String,
                   val name: String? = "",
                   val isoCode: String? = null,
                   val flag:String? = ""): Parcelable {

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * writeString accepts null and readString returns it as null, so the nullable fields keep
     * their nulls across the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(isoCode)
        out.writeString(flag)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the name, or empty text when it is null, as with Country("1", null).
     */
    override fun toString(): String {
        return this.name ?: ""
    }
}
