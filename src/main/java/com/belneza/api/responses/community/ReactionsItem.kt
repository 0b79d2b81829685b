/*
 * Holds one reaction type and its count, mapped from JSON by Gson and Parcelable. Both fields use
 * the same layout: a 0/1 presence flag, followed by the value when it is present.
 */
package com.belneza.api.responses.community

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReactionsItem(
        @field:SerializedName("count") val count: Int? = null,
        @field:SerializedName("type") val type: Int? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReactionsItem> {
            override fun createFromParcel(parcel: Parcel) = ReactionsItem(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ReactionsItem?>(size)
        }
    }

    /**
     * Reads count and then type, matching the write order, so a stored 1, 3, 0 gives a count of 3
     * and a null type.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents() = 0

    /**
     * Swapping these two blocks without doing the same in the constructor would swap count and
     * type on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(count) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        with(type) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
    }
}
