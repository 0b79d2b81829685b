/*
 * Holds a points total and percentage for one PointsType, parcelling the type by its enum name
 * followed by the long and the double, and formats the percentage for display through UiUtils.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable
import com.belneza.utils.UiUtils

data class MyPoints(
    val type: PointsType,
    val totalPoints: Long,
    val percentage: Double
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeLong(totalPoints)
        out.writeDouble(percentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getFormattedPercentage(): String = UiUtils.percentNumber(percentage)

    companion object CREATOR : Parcelable.Creator<MyPoints> {
        override fun createFromParcel(parcel: Parcel): MyPoints {
            return MyPoints(parcel)
        }

        override fun newArray(size: Int): Array<MyPoints?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * valueOf throws IllegalArgumentException if the read name matches no PointsType constant, and
     * !! throws on a null string.
     */
    private constructor(parcel: Parcel) : this(
        PointsType.valueOf(parcel.readString()!!),
        parcel.readLong(),
        parcel.readDouble()
    )
}
