/*
 * Holds a topic reference with an optional numeric type, an id and a value, and carries Gson names
 * for type and id. It is Parcelable, so the secondary constructor must read the fields in exactly
 * the order writeToParcel writes them. Any field added or reordered has to change in both places.
 */
package com.belneza.api.requests.community

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommunityTopicItem(
    @SerializedName("type") var type: Int?,
    @SerializedName("id") var id: String?,
    val value: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // A presence flag precedes the optional type
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * A null type is written as 0 alone, and a set type as 1 followed by the value (for example,
     * type 3 becomes 1, 3), so the reader can restore null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val type = type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(id)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR object to rebuild items and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CommunityTopicItem> {
        override fun createFromParcel(parcel: Parcel): CommunityTopicItem {
            return CommunityTopicItem(parcel)
        }

        override fun newArray(size: Int): Array<CommunityTopicItem?> {
            return arrayOfNulls(size)
        }
    }
}
