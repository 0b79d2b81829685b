/*
 * Holds one player's identity, shirt number, photo link, optional rating, team and optional
 * per-match statistics, filled from JSON via Gson and passed between Android components as a
 * Parcelable. writeToParcel and the private constructor must handle fields in the same order,
 * because a Parcel is read positionally. Nullable rate and match list are each preceded by a 0/1
 * presence int. Team and each match entry write and read their own bytes through their
 * writeToParcel and CREATOR.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

import com.belneza.utils.UiUtils
import com.google.gson.annotations.SerializedName

data class PlayerStatistics(val id: String = "",
							val name: String = "",
							val number: Int,
							@SerializedName("photo") val imgUrl: String = "",
							val rate: Double?,
							val team: Team,
							var playerStatisticsMatches: List<PlayerStatisticsMatches>? = null) : Parcelable {

	/**
	 * A null rate is shown as "-" rather than a number.
	 */
	fun getRateFormatted(): String {
		if (rate == null) {
			return "-"
		} else {
			return UiUtils.decimalDigits(rate.toDouble())
		}
	}

	/**
	 * Reads in exactly the order writeToParcel writes, so moving one read shifts every later
	 * field. The strings use !!, so a null string in the parcel throws here.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readInt(),
		parcel.readString()!!,
		if (parcel.readInt() == 0) null else parcel.readDouble(),
		Team.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else arrayListOf<PlayerStatisticsMatches>().apply {
			repeat(parcel.readInt()) {
				add(PlayerStatisticsMatches.CREATOR.createFromParcel(parcel))
			}
		}
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(name)
		parcel.writeInt(number)
		parcel.writeString(imgUrl)
		// Null writes only 0; a rate of 3.5 writes 1 then 3.5, matching the constructor's flag
		// check.
		if (rate == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(rate)
		}
		team.writeToParcel(parcel, flags)
		if (playerStatisticsMatches == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(playerStatisticsMatches!!.size)
			playerStatisticsMatches!!.forEach {
				it.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PlayerStatistics> {
		override fun createFromParcel(parcel: Parcel): PlayerStatistics {
			return PlayerStatistics(parcel)
		}

		override fun newArray(size: Int): Array<PlayerStatistics?> {
			return arrayOfNulls(size)
		}
	}
}
