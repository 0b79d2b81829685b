/*
 * Holds a player's rating for one match against an opponent team, with a switch that can hide the
 * rating. It is parcelled as a boolean-as-int, a flagged optional rate, then the nested Team, in
 * the order the private constructor reads back.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

import com.belneza.utils.UiUtils
import com.google.gson.annotations.SerializedName

data class PlayerStatisticsMatches(val displayWorldRate: Boolean,
								   val rate: Double?,
								   @SerializedName("opponentTeam")
								   var team: Team) : Parcelable {

	/**
	 * The displayWorldRate check comes first, so a hidden rating yields "N/A" even when rate is
	 * set; only a shown null rate yields "-".
	 */
	fun getFormattedRate(): String {
		if (!displayWorldRate) {
			return "N/A"
		}
		return if (rate == null) {
			"-"
		} else {
			UiUtils.decimalDigits(rate)
		}
	}

	/**
	 * Any non-zero first int counts as true; the second int decides whether a double follows
	 * before the Team.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		Team.CREATOR.createFromParcel(parcel)
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(if (displayWorldRate) 1 else 0)
		if (rate == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(rate)
		}
		team.writeToParcel(parcel, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PlayerStatisticsMatches> {
		override fun createFromParcel(parcel: Parcel): PlayerStatisticsMatches {
			return PlayerStatisticsMatches(parcel)
		}

		override fun newArray(size: Int): Array<PlayerStatisticsMatches?> {
			return arrayOfNulls(size)
		}
	}
}
