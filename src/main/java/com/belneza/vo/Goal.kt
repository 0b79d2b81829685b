/*
 * Models a goal event with user and world ratings and makes it parcelable field by field. Each
 * nullable field is written as a 0 or 1 presence flag, and its value follows only when present.
 * createFromParcel reads the same sequence back, so the two methods must keep the same order. Two
 * goals are equal when their ids match, whatever their other fields hold.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable
import com.belneza.utils.formatDecimal

data class Goal(
  val id: String,
  val minute: String,
  var userRate: Int?,
  val worldRate: Double?,
  val homeEvent: Boolean,
  val homeResult: Int = 0,
  val awayResult: Int = 0,
  val player: Player?,
  val assistPlayer: Player? = null,
  val team: Team,
  val totalRatings: Int? = null
) : Parcelable {
  /**
   * Formats worldRate through formatDecimal, and shows "-" when there is no world rating.
   */
  val worldRating: String
    get() = worldRate?.formatDecimal() ?: "-"

  fun time() = minute

  override fun equals(other: Any?): Boolean {
    return other is Goal && other.id == this.id
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(minute)
    // A null userRate writes just 0, while a rate of 7 writes 1 and then 7.
    if (userRate == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(userRate!!)
    }
    if (worldRate == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeDouble(worldRate!!)
    }
    out.writeInt(if (homeEvent) 1 else 0)
    out.writeInt(homeResult)
    out.writeInt(awayResult)
    if (player == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      player.writeToParcel(out, flags)
    }

    if (assistPlayer == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      assistPlayer.writeToParcel(out, flags)
    }

    team.writeToParcel(out, flags)

    if (totalRatings == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(totalRatings)
    }
  }

  companion object CREATOR : Parcelable.Creator<Goal> {
    override fun createFromParcel(parcel: Parcel): Goal {
      // Kotlin evaluates arguments left to right, so each flag is read before the value it guards,
      // and the reads follow the write order.
      return Goal(parcel.readString(),
              parcel.readString(),
              if (parcel.readInt() == 0) null else parcel.readInt(),
              if (parcel.readInt() == 0) null else parcel.readDouble(),
              parcel.readInt() != 0,
              parcel.readInt(),
              parcel.readInt(),
              if (parcel.readInt() == 0) null else Player.CREATOR.createFromParcel(parcel),
              if (parcel.readInt() == 0) null else Player.CREATOR.createFromParcel(parcel),
              Team.CREATOR.createFromParcel(parcel),
              if (parcel.readInt() == 0) null else parcel.readInt())
    }

    override fun newArray(size: Int): Array<Goal?> {
      return arrayOfNulls(size)
    }
  }
}
