/*
 * Holds rating statistics for one goal together with its Match, and makes them parcelable field by
 * field. The nullable players and rate are written as a 0 or 1 presence flag followed by the
 * value. totalRatings, the home flag and the match are always written. createFromParcel must read
 * the fields in exactly this order.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable
import com.belneza.utils.UiUtils

data class GoalStatistics(val id: String = "",
  val minute: String = "",
  val player: Player?,
  val assistPlayer: Player? = null,
  val rate: Double?,
  val totalRatings: Int,
  val homeEvent: Boolean,
  val match: Match) : Parcelable {
  /**
   * Shows "-" when there is no rate, and otherwise passes the formatting to UiUtils.percentNumber.
   */
  val rateFormatted: String
      get() = if (rate == null) "-" else UiUtils.percentNumber(rate)

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(minute)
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
    if (rate == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeDouble(rate)
    }
    out.writeInt(totalRatings)
    out.writeInt(if (homeEvent) 1 else 0)
    // The match goes last and is read back by Match.CREATOR, which must consume the same bytes
    // that Match.writeToParcel produced.
    match.writeToParcel(out, flags)
  }

  companion object CREATOR : Parcelable.Creator<GoalStatistics> {
    override fun createFromParcel(parcel: Parcel): GoalStatistics {
      return GoalStatistics(parcel.readString(),
              parcel.readString(),
              if (parcel.readInt() == 0) null else Player.CREATOR.createFromParcel(parcel),
              if (parcel.readInt() == 0) null else Player.CREATOR.createFromParcel(parcel),
              if (parcel.readInt() == 0) null else parcel.readDouble(),
              parcel.readInt(),
              parcel.readInt() != 0,
              Match.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<GoalStatistics?> {
      return arrayOfNulls(size)
    }
  }
}
