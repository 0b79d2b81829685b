/*
 * Marks a user mention over a span of text by user id plus start and end index, parcelled as a
 * string and then two ints in the order the private Parcel constructor reads them.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Mention(
    @SerializedName(value = "user")
    val userId: String,
    val startIndex: Int,
    val endIndex: Int
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeInt(startIndex)
        out.writeInt(endIndex)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Mention> {
        override fun createFromParcel(parcel: Parcel): Mention {
            return Mention(parcel)
        }

        override fun newArray(size: Int): Array<Mention?> {
            return arrayOfNulls(size)
        }
    }
}
