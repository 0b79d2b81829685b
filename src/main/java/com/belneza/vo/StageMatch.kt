/*
 * Holds one match result between two teams, with optional penalty counts and two status enums, and
 * flattens it into an Android Parcel. writeToParcel and the Parcel constructor must keep the same
 * field order: both teams, both scores, the two flag-prefixed penalties, the winner id, then both
 * enum names. CREATOR rebuilds instances through that constructor.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

data class StageMatch(val home: Team,
                      val away: Team,
                      val homeScore: Int,
                      val awayScore: Int,
                      val homePenalties: Int?,
                      val awayPenalties: Int?,
                      val winnerId: String?,
                      val matchStatus: StageMatchStats,
                      val winningStatus: WinningStatus): Parcelable {

    /**
     * Arguments are evaluated in order, so each read takes the next slot. For example, a flag of 0
     * gives null and reads no count, while a flag of 1 is followed by the count.
     */
    constructor(source: Parcel) : this(
            Team.CREATOR.createFromParcel(source),
            Team.CREATOR.createFromParcel(source),
            source.readInt(),
            source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            StageMatchStats.valueOf(source.readString()!!),
            WinningStatus.valueOf(source.readString()!!)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        home.writeToParcel(this, flags)
        away.writeToParcel(this, flags)
        writeInt(homeScore)
        writeInt(awayScore)
        // Nullable penalties are preceded by a presence flag
        if (homePenalties == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(homePenalties)
        }
        if (awayPenalties == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(awayPenalties)
        }
        writeString(winnerId)
        // Enums travel as their names, and valueOf on the read side throws if a name matches no
        // constant.
        writeString(matchStatus.name)
        writeString(winningStatus.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StageMatch> = object : Parcelable.Creator<StageMatch> {
            override fun createFromParcel(source: Parcel): StageMatch = StageMatch(source)
            override fun newArray(size: Int) = arrayOfNulls<StageMatch>(size)
        }
    }
}
