/*
 * Holds a predicted home and away score and parcels them by hand as two ints. writeToParcel writes
 * home then away, and the private constructor reads them in that order, so changing only one side
 * would swap the scores.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

data class PredictedScore(
    val homePredictScore: Int,
    val awayPredictScore: Int
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(homePredictScore)
        parcel.writeInt(awayPredictScore)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PredictedScore> {
        override fun createFromParcel(parcel: Parcel): PredictedScore {
            return PredictedScore(parcel)
        }

        override fun newArray(size: Int): Array<PredictedScore?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PredictedScore> = Creator()
    }
}
