/*
 * Models a community user from the API, with Gson mapping each JSON key to a field. It can be
 * passed between Android components as a Parcelable. The values that writeToParcel writes must be
 * read back by createFromParcel in exactly the same order.
 */
package com.belneza.api.responses.community

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("isProUser") val isProUser: Boolean? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("picture") val picture: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("isFollowing") var isFollowing: Boolean? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Each nullable Boolean is read as a presence int and then, only when that int is
            // nonzero, a value int. Arguments evaluate left to right, so the reads follow the
            // write order.
            return User(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null Boolean is written as a single 0. True is written as 1 then 1, and false as 1
        // then 0.
        if (isProUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isProUser) 1 else 0)
        }
        parcel.writeString(name)
        parcel.writeString(picture)
        parcel.writeString(id)
        if (isFollowing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is required because isFollowing is a var, so the null check above does not
            // smart-cast it.
            parcel.writeInt(if (isFollowing!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
