/*
 * Describes a team with an optional league, and Gson maps the JSON "logo" field to logoUrl.
 * Equality and hashing use only id, so two Teams with the same id but different names match in
 * sets and maps. Parcel writing and the Parcel constructor share one field order, with a 0/1 flag
 * before the optional league.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Team(var id: String = "",
                var league: League? = null,
                var name: String = "",
                @SerializedName("logo") var logoUrl: String = "",
                var coach: String = "",
                val code: String? = null) : Parcelable {

    // Teams are identified by id only
    override fun equals(other: Any?): Boolean {
        if (other is Team) return (other.id == this.id)
        return false
    }

    override fun hashCode(): Int {
        return this.id.hashCode()
    }

    override fun toString(): String {
        return "Team(id=$id, league=$league, name=$name, logoUrl=$logoUrl, coach=$coach, code=$code)"
    }

    constructor(source: Parcel) : this(
            source.readString()!!,
            if (source.readInt() == 0) null else League.CREATOR.createFromParcel(source),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        if (league == null) writeInt(0)
        else {
            writeInt(1)
            // league is a var, so the compiler cannot smart-cast it after the null check, and !!
            // is needed here.
            league!!.writeToParcel(this, flags)
        }
        writeString(name)
        writeString(logoUrl)
        writeString(coach)
        writeString(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Team> = object : Parcelable.Creator<Team> {
            override fun createFromParcel(source: Parcel): Team = Team(source)
            override fun newArray(size: Int) = arrayOfNulls<Team>(size)
        }
    }
}
