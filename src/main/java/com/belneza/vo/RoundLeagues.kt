/*
 * Carries a league together with its optional current, next and previous rounds and stages, and
 * flattens them into an Android Parcel and back. writeToParcel writes the league first, then each
 * of the six optional fields in constructor order, each preceded by an int marker.
 * createFromParcel reads the same sequence back in the same order. Both sides must keep the field
 * order and the marker scheme in step, because a Parcel is read by position and any mismatch
 * shifts every later read.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RoundLeagues(val league: League,
                        val currentRound: Round? = null,
                        val nextRound: Round? = null,
                        val previousRound: Round? = null,
                        val currentStage: Stage? = null,
                        val nextStage: Stage? = null,
                        val previousStage: Stage? = null) : Parcelable {

    override fun describeContents() = 0

    /**
     * Each optional field takes either the single int 0 when null, or the int 1 followed by the
     * value's own parcel data. For example, a null currentRound and a present nextRound give 0,
     * then 1 and the round's data.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        league.writeToParcel(out, flags)

        currentRound
                ?.also {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
           ?: out.writeInt(0)

        nextRound
                ?.also {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            ?: out.writeInt(0)

        previousRound
                ?.also {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            ?: out.writeInt(0)

        currentStage
                ?.also {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            ?: out.writeInt(0)

        nextStage
                ?.also {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            ?: out.writeInt(0)

        previousStage
                ?.also {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            ?: out.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<RoundLeagues> {
        override fun createFromParcel(parcel: Parcel): RoundLeagues {
            // Reads the marker before each optional value. A 0 yields null, and any other value
            // makes the matching creator consume the next bytes, so the argument order here
            // mirrors writeToParcel.
            return RoundLeagues(
                    league = League.createFromParcel(parcel),

                    currentRound = if (parcel.readInt() == 0) null
                        else parcelableCreator<Round>().createFromParcel(parcel),

                    nextRound = if (parcel.readInt() == 0) null
                        else parcelableCreator<Round>().createFromParcel(parcel),

                    previousRound = if (parcel.readInt() == 0) null
                        else parcelableCreator<Round>().createFromParcel(parcel),

                    currentStage = if (parcel.readInt() == 0) null
                        else Stage.createFromParcel(parcel),

                    nextStage = if (parcel.readInt() == 0) null
                        else Stage.createFromParcel(parcel),

                    previousStage = if (parcel.readInt() == 0) null
                    else Stage.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RoundLeagues?> {
            return arrayOfNulls(size)
        }
    }

}
