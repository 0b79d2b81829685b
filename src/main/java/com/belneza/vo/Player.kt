/*
 * Player value that Gson fills from JSON, with "photo" and "position" mapped to renamed
 * properties, and that is passed between Android components as a Parcel. Identity rests on id
 * alone, so two Players with equal ids but different ratings or names compare equal and hash
 * alike. writeToParcel and CREATOR must stay in lockstep, because every field is written and read
 * by position. Each nullable field is stored as a presence int followed by its value only when
 * present, and enums travel by their name.
 */
package com.belneza.vo

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.belneza.R
import com.belneza.utils.UiUtils
import com.belneza.vo.fantasy.SquadMemberPosition
import com.google.gson.annotations.SerializedName

data class Player(var id: String = "",
                  var name: String? = "",
                  @SerializedName("photo") var imgUrl: String = "",
                  @SerializedName("position") var linePosition: Int = 0,
                  var enumPosition: SquadMemberPosition? = null,
                  var number: Int = 0,
                  var isSubstitutedOut: Boolean = false,
                  var isSubstitutedIn: Boolean = false,
                  var userRate: Int? = 0,
                  val worldRate: Double = 0.0,
                  val team: Team = Team(),
                  val followersCount: Int? = 0,
                  val totalRatings: Int? = null,
                  val scoredGoal: Boolean? = false,
                  val country: Country? = null,
                  val hasCard: HasCard? = HasCard.NONE) : Parcelable {

    /**
     * worldRate goes through Double.toString, so 7.0 becomes "7.0".
     */
    val pLayerRate: String
        get() = worldRate.toString()

    /**
     * A null enumPosition, or any constant without a branch here, yields an empty label.
     */
    fun getPlayerPosition(context: Context): String {
        return when (enumPosition) {
            SquadMemberPosition.G -> context.getString(R.string.goalkeeper)
            SquadMemberPosition.D -> context.getString(R.string.defender)
            SquadMemberPosition.A -> context.getString(R.string.forward)
            SquadMemberPosition.M -> context.getString(R.string.midfielder)
            else -> ""
        }
    }

    /**
     * A null userRate shows as "-". Otherwise, for example, 8 is widened to 8.0 and formatting is
     * left to UiUtils.decimalDigits.
     */
    fun getUserRateFormatted(): String {
        if (userRate == null)
            return "-"
        else return UiUtils.decimalDigits(userRate!!.toDouble())
    }

    /**
     * This replaces the data-class equality over all properties, so only id decides equality. It
     * must stay consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is Player && other.id == this.id
    }

    override fun toString(): String {
        return "${this.number} ${this.name}"
    }

    override fun hashCode(): Int {
        return this.id.hashCode()
    }

    override fun describeContents() = 0

    /**
     * The write order here is the wire format. Adding, removing or reordering a field needs the
     * same change at the matching position in CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(imgUrl)
        out.writeInt(linePosition)
        // The reader rebuilds the value with SquadMemberPosition.valueOf, so the stored name must
        // match an existing constant.
        if (enumPosition == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(enumPosition!!.name)
        }
        out.writeInt(number)
        // Booleans are stored as 1/0 ints and read back as != 0.
        out.writeInt(if (isSubstitutedOut) 1 else 0)
        out.writeInt(if (isSubstitutedIn) 1 else 0)

        if (userRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userRate!!)
        }
        out.writeDouble(worldRate)
        // Team is non-nullable, so it has no presence flag, and the reader calls Team.CREATOR
        // directly at this point.
        team.writeToParcel(out, flags)
        if (followersCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(followersCount)
        }
        if (totalRatings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalRatings)
        }
        // A nullable Boolean uses two ints: false writes 1 then 0, while null writes only 0.
        if (scoredGoal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (scoredGoal) 1 else 0)
        }
        if (country == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            country.writeToParcel(out, flags)
        }
        if (hasCard == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(hasCard.name)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Player> = object : Parcelable.Creator<Player> {
            override fun createFromParcel(source: Parcel): Player {
                // Each argument consumes the parcel in writer order. A conditional reads its value
                // only after a nonzero flag, so skipping the value on null keeps later fields
                // aligned.
                return Player(source.readString()!!,
                        source.readString(),
                        source.readString()!!,
                        source.readInt(),
                        if (source.readInt() == 0) null else SquadMemberPosition.valueOf(source.readString()!!),
                        source.readInt(),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readDouble(),
                        Team.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else Country.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else HasCard.valueOf(source.readString()!!)
                        )
            }

            override fun newArray(size: Int) = arrayOfNulls<Player>(size)
        }
    }
}
