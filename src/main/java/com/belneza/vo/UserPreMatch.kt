/*
 * Carries one user's pre-match answers across Android Parcels: excitement, agreement on formation
 * and lineup, a predicted score, and first-to-score picks by player or team. writeToParcel and the
 * private parcel constructor must handle the fields in the same order with the same encoding.
 * Nullable ints and booleans sit behind a presence flag, and enums travel as their names. Nested
 * Player and Team are written inline and read back by their own CREATORs.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

data class UserPreMatch(
    val excitementLevel: Int?,
    val agreeOnFormation: Boolean?,
    val agreeOnLineup: Boolean?,
    val homePredictScore: Int?,
    val awayPredictScore: Int?,
    val predictScoreStatus: PredictScoreType = PredictScoreType.PREDICT_SCORE_NONE,
    var firstPlayerToScoreDraw: String? = null,
    var firstPlayerToScorePlayer: Player? = null,
    val predictPlayerStatus: PredictScoreType = PredictScoreType.PREDICT_SCORE_NONE,
    var firstTeamToScoreDraw: String? = null,
    var firstTeamToScoreTeam: Team? = null,
    val predictTeamStatus: PredictScoreType = PredictScoreType.PREDICT_SCORE_NONE,
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        PredictScoreType.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Player.CREATOR.createFromParcel(parcel),
        PredictScoreType.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Team.CREATOR.createFromParcel(parcel),
        PredictScoreType.valueOf(parcel.readString()!!)
    ) {
    }

    /**
     * Any change of order or encoding here must be mirrored in the private constructor, or every
     * later field is read from the wrong position; excitementLevel 7 writes 1 then 7, null writes
     * a lone 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        excitementLevel?.also { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // Booleans become ints behind the flag, so a present false writes 1 then 0, distinct from
        // a null's single 0.
        agreeOnFormation?.also { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
            ?: parcel.writeInt(0)
        agreeOnLineup?.also { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
            ?: parcel.writeInt(0)
        homePredictScore?.also { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        awayPredictScore?.also { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // Reading uses valueOf on this name, so an unknown name throws, and a null string fails at
        // the !!.
        parcel.writeString(predictScoreStatus.name)
        // No flag needed: writeString accepts null and readString returns it.
        parcel.writeString(firstPlayerToScoreDraw)
        // Player's fields follow the flag directly, so Player.CREATOR must consume exactly what
        // Player.writeToParcel writes.
        firstPlayerToScorePlayer?.also { parcel.writeInt(1); it.writeToParcel(parcel, flags) }
            ?: parcel.writeInt(0)
        parcel.writeString(predictPlayerStatus.name)
        parcel.writeString(firstTeamToScoreDraw)
        firstTeamToScoreTeam?.also { parcel.writeInt(1); it.writeToParcel(parcel, flags) }
            ?: parcel.writeInt(0)
        parcel.writeString(predictTeamStatus.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform locates this companion by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<UserPreMatch> {
        override fun createFromParcel(parcel: Parcel): UserPreMatch {
            return UserPreMatch(parcel)
        }

        override fun newArray(size: Int): Array<UserPreMatch?> {
            return arrayOfNulls(size)
        }
    }
}
