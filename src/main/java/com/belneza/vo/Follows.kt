/*
 * Pairs a User with a follow flag that defaults to false, and flattens both into a Parcel: the
 * user's own bytes come first, then the flag as 1 or 0.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

data class Follows(
        val user: User,
        var isFollowing: Boolean = false
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        user.writeToParcel(out, flags)
        out.writeInt(if (isFollowing) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Follows> {
        /**
         * User.CREATOR must consume exactly the bytes that User.writeToParcel wrote, or the flag
         * is read from the wrong position.
         */
        override fun createFromParcel(parcel: Parcel): Follows {
            return Follows(
                user = User.CREATOR.createFromParcel(parcel),
                    isFollowing = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Follows?> {
            return arrayOfNulls(size)
        }
    }


}
