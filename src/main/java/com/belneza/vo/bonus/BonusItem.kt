/*
 * Holds three integer counts for a bonus and passes them through an Android Parcel, writing and
 * reading them in one fixed order.
 */
package com.belneza.vo.bonus

import android.os.Parcel
import android.os.Parcelable

data class BonusItem(val used: Int,
                     val limit: Int,
                     val pointsPerEach: Int) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(used)
        parcel.writeInt(limit)
        parcel.writeInt(pointsPerEach)
    }

    companion object CREATOR : Parcelable.Creator<BonusItem> {
        /**
         * Reads the three ints back in the order writeToParcel wrote them: used, limit,
         * pointsPerEach.
         */
        override fun createFromParcel(parcel: Parcel) = BonusItem(parcel.readInt(), parcel.readInt(), parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<BonusItem>(size)
    }

}
