/*
 * Holds aggregate pre-match figures, an excitement level and the percentages agreeing on formation
 * and lineup, for Android Parcels. writeToParcel and the private constructor use a shared order
 * and encoding in which each nullable Int is preceded by a presence flag.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

data class WorldPreMatch(
    val excitementLevel: Int?,
    val agreeOnFormationPercentage: Int?,
    val agreeOnLineupPercentage: Int?
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Order must match the constructor: a present 0 writes 1 then 0, while null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        excitementLevel?.also { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        agreeOnFormationPercentage?.also { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(
            0
        )
        agreeOnLineupPercentage?.also { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform can find it and rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<WorldPreMatch> {
        override fun createFromParcel(parcel: Parcel): WorldPreMatch {
            return WorldPreMatch(parcel)
        }

        override fun newArray(size: Int): Array<WorldPreMatch?> {
            return arrayOfNulls(size)
        }
    }
}
