/*
 * Holds the points earned for one action, with its type, an optional detail reason and optional
 * related Goal, Player, Substitution and PredictedScore objects. Gson fills it from JSON, where
 * the type and detail arrive under "type" and "details". writeToParcel and
 * CREATOR.createFromParcel move it between Android components. They agree on a fixed field order,
 * and every optional field carries a leading 0/1 presence marker.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AwardedPoint(val earnedPoints : Int,
                        @SerializedName("type") val pointsType : PointsType,
                        @SerializedName("details") val pointDetail: AwardedPointDetail?,
                        val goalRate: Goal? = null,
                        val playerRate: Player? = null,
                        val recommendedSub: Substitution? = null,
                        val predictedScore : PredictedScore? = null) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them, so changing one order without
     * the other shifts every later field.
     */
    companion object CREATOR : Parcelable.Creator<AwardedPoint> {
        override fun createFromParcel(parcel: Parcel): AwardedPoint {
            return AwardedPoint(
                    parcel.readInt(),
                    PointsType.valueOf(parcel.readString()),
                    if (parcel.readInt() == 0) null else AwardedPointDetail.valueOf(parcel.readString()),
                    if (parcel.readInt() == 0) null else Goal.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Player.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Substitution.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else PredictedScore.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AwardedPoint?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(earnedPoints)
        out.writeString(pointsType.name)
        // Marker 0 means null; marker 1 is followed by the value, which is the check
        // createFromParcel makes.
        if (pointDetail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Stored by constant name rather than the JSON code, so renaming a constant makes
            // older parcels unreadable.
            out.writeString(pointDetail.name)
        }
        if (goalRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Nested objects write inline into the same parcel, so each one's CREATOR must read
            // back exactly what it wrote.
            goalRate.writeToParcel(out, flags)
        }
        if (playerRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            playerRate.writeToParcel(out, flags)
        }
        if (recommendedSub == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            recommendedSub.writeToParcel(out, flags)
        }
        if (predictedScore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            predictedScore?.writeToParcel(out, flags)
        }
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
