/*
 * Describes a league with its round, season, country and ranking details, and parcels it for
 * passing between Android components. The Parcel constructor reads fields in the exact order
 * writeToParcel writes them, including a two-int encoding for the nullable following flag, while
 * favorite stays outside that stream.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class League(
    val id: String = "",
    val logo: String = "",
    val name: String? = FAVORITE_TEAM,
    val totalRound: Int = 0,
    val currentRound: Int = 0,
    val currentSeason: String = "",
    val country: String = "",
    val countryFlag: String? = null,
    val rankingsFilter: String = "",
    val hasWinners: Boolean = false,
    @SerializedName("isFavorite")
    var following: Boolean? = false
) : BaseModel(id), Parcelable {
    /**
     * This field is not in the constructor and is not written to the parcel, so a copy rebuilt
     * from a parcel starts with false.
     */
    @Exclude
    var favorite = false

    /**
     * The last argument reads a presence int first and reads the value only when that int is
     * non-zero, so a null written as a single 0 reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 })

    /**
     * This replaces the data-class toString, so string conversion of any League yields an empty
     * string.
     */
    override fun toString(): String {
        return ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(logo)
        parcel.writeString(name)
        parcel.writeInt(totalRound)
        parcel.writeInt(currentRound)
        parcel.writeString(currentSeason)
        parcel.writeString(country)
        parcel.writeString(countryFlag)
        parcel.writeString(rankingsFilter)
        parcel.writeInt(if (hasWinners) 1 else 0)
        // For following = true this writes 1 then 1; for null it writes only 0, which matches the
        // constructor's conditional second read.
        parcel.writeInt(if (following != null) 1 else 0)
        following?.let { it ->
            parcel.writeInt(if (it) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<League> {
        const val FAVORITE_TEAM = "My Favourite Teams"
        const val ALL_LEAGUES_ID = "ALL_LEAGUES_ID"
        const val ALL_LEAGUES_TITLE = "All Leagues"

        override fun createFromParcel(parcel: Parcel): League {
            return League(parcel)
        }

        override fun newArray(size: Int): Array<League?> {
            return arrayOfNulls(size)
        }
    }
}
