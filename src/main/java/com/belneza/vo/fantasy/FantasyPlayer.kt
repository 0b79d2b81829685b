/*
 * Describes a fantasy player whose fields past the id are optional, and carries it across an
 * Android Parcel. writeToParcel writes the id first. Each nullable field then gets an int flag (0
 * for absent, 1 for present) followed by its value, and the squad-member boolean comes last as an
 * int. createFromParcel reads that same sequence back, so the field order must stay the same in
 * both methods. getPlayerPosition turns the position enum into a localized label.
 */
package com.belneza.vo.fantasy

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.belneza.R
import com.belneza.vo.Player
import com.belneza.vo.Team

data class FantasyPlayer(val id: String,
                         val player: Player? = null,
                         val team: Team? = null,
                         val price: Double? = null,
                         val position: SquadMemberPosition? = null,
                         val selected: Double? = null,
                         val totalPoints: Int? = null,
                         val isSquadMember: Boolean = false) : Parcelable {

    /**
     * Maps each known position to its string resource; a null position falls to the else branch
     * and returns an empty string.
     */
    fun getPlayerPosition(context: Context): String {
        return when (position) {
            SquadMemberPosition.G -> context.getString(R.string.goalkeeper)
            SquadMemberPosition.D -> context.getString(R.string.defender)
            SquadMemberPosition.A -> context.getString(R.string.forward)
            SquadMemberPosition.M -> context.getString(R.string.midfielder)
            else -> ""
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Example: a player with only the id set writes the id and then seven zero ints, the last
        // one standing for isSquadMember being false.
        if (player == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields inline right after the flag, so the reader
            // must hand the parcel to the matching CREATOR at this exact point.
            player.writeToParcel(parcel, flags)
        }
        if (team == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            team.writeToParcel(parcel, flags)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The position is stored by enum name; reading it back with valueOf throws if the name
            // matches no constant.
            parcel.writeString(position.name)
        }
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(selected)
        }
        if (totalPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPoints)
        }
        if (isSquadMember) {
            parcel.writeInt(1)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<FantasyPlayer> {
        override fun newArray(size: Int): Array<FantasyPlayer?> {
            return arrayOfNulls(size)
        }

        /**
         * Kotlin evaluates constructor arguments left to right, so each flag is read just before
         * its value, in the same order the fields were written.
         */
        override fun createFromParcel(parcel: Parcel): FantasyPlayer {
            return FantasyPlayer(
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Player.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Team.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    SquadMemberPosition.valueOf(parcel.readString()!!)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readInt() != 0
            )
        }

    }
}
