/*
 * Holds optional home and away scores at 45, 90 and 120 minutes and after penalties, and moves
 * them through an Android Parcel. Each score is written as a presence marker followed by the
 * value. createFromParcel reads them back in the same fixed order, so both methods must list the
 * eight fields identically.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

data class Scores(val home45: Int?,
                  val away45: Int?,
                  val home90: Int?,
                  val away90: Int?,
                  val home120: Int?,
                  val away120: Int?,
                  val homePenalties: Int?,
                  val awayPenalties: Int?) : Parcelable {

    override fun describeContents() = 0

    /**
     * A null score writes only 0, and a present one writes 1 then the number. So home45 = 2 with
     * away45 null produces 1, 2, 0, and the reader knows not to expect a value after the 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        home45?.also {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        away45?.also {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        home90?.also {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        away90?.also {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        home120?.also {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        away120?.also {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        homePenalties?.also {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        awayPenalties?.also {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

    }

    companion object CREATOR : Parcelable.Creator<Scores> {
        override fun createFromParcel(parcel: Parcel): Scores {
            // Kotlin evaluates named arguments in written order and each argument reads its marker
            // first, so an argument's second readInt only runs when the marker is nonzero.
            return Scores(home45 = if (parcel.readInt() == 0) null else parcel.readInt(),
                          away45 = if (parcel.readInt() == 0) null else parcel.readInt(),
                          home90 = if (parcel.readInt() == 0) null else parcel.readInt(),
                          away90 = if (parcel.readInt() == 0) null else parcel.readInt(),
                          home120 = if (parcel.readInt() == 0) null else parcel.readInt(),
                          away120 = if (parcel.readInt() == 0) null else parcel.readInt(),
                          homePenalties = if (parcel.readInt() == 0) null else parcel.readInt(),
                          awayPenalties = if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Scores?> {
            return arrayOfNulls(size)
        }
    }
}
