/*
 * Holds nine optional match counts and parcels each one, so a null count survives the round trip
 * as distinct from zero. The nested Creator class, exposed through the CREATOR field, reads the
 * fields back in declaration order, so writeToParcel and createFromParcel must keep the same field
 * order. isEnabled compares a home and an away value of one statistic.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmStatic

data class MatchStatistics(
    val possession: Int? = 0,
    val shot: Int? = 0,
    val shotOnGoal: Int? = 0,
    val foul: Int? = 0,
    val offside: Int? = 0,
    val corner: Int? = 0,
    val redCard: Int? = 0,
    val yellowCard: Int? = 0,
    val pass: Int? = 0
) : Parcelable {

    // Each nullable field is written as a presence flag (0/1) followed by its value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Because possession is a val and the null case is handled first, it is smart-cast to Int
        // in the else branch; the same holds for each following block.
        when (possession) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(possession)
            }
        }

        when (shot) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(shot)
            }
        }

        when (shotOnGoal) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(shotOnGoal)
            }
        }

        when (foul) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(foul)
            }
        }

        when (offside) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(offside)
            }
        }

        when (corner) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(corner)
            }
        }

        when (redCard) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(redCard)
            }
        }

        when (yellowCard) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(yellowCard)
            }
        }

        when (pass) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(pass)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchStatistics> = Creator()

        @JvmStatic
        fun isEnabled(homeStats: Int?, awayStats: Int?): Boolean {
            return homeStats != null && awayStats != null && homeStats >= awayStats
        }
    }

    class Creator : Parcelable.Creator<MatchStatistics> {
        override fun createFromParcel(parcel: Parcel): MatchStatistics {
            // Kotlin evaluates arguments left to right, so each flag read is followed by its value
            // read. A zero flag skips the value read, matching the write that omitted it.
            return MatchStatistics(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MatchStatistics?> {
            return arrayOfNulls(size)
        }
    }
}
