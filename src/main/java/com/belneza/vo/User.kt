/*
 * Holds one user's profile and sign-in state, which Android can pass through a Parcel and the
 * mention library can show as a suggestion. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order. A nullable object or Long is written as an int flag (1 present, 0
 * absent), followed by the value only when present. Booleans travel as 1 or 0.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable
import com.linkedin.android.spyglass.mentions.Mentionable

data class User(
    val id: String,
    var name: String,
    var picture: String? = "",
    val email: String? = null,
    val authToken: String? = null,
    val socialProvider: String? = null,
    var device: Device? = null,
    val country: Country? = null,
    var firstLogin: Boolean = false,
    var adsFree: Boolean = false,
    var allowNotification: Boolean = false,
    var totalPoints: String? = null,
    var referrals: Long? = null,
    var favoriteTeams: List<String>? = null,
    var favoriteLeagues: List<String>? = null,
    var favoriteTeamsIDs: List<String>? = null,
    var favoriteLeaguesIDs: List<String>? = null,
    var fantasyTeamName: String? = null,
    var fantasyTeamMembers: List<String>? = null
) : Parcelable , Mentionable {

    /**
     * A null socialProvider makes this and the other provider checks false.
     */
    fun isGuestUser() = socialProvider == GUEST_PROVIDER
    fun isLoginUsingSocial(): Boolean = isLoginUsingFacebook() || isLoginUsingGoogle()
    fun isLoginUsingFacebook(): Boolean = socialProvider == FACEBOOK_PROVIDER
    fun isLoginUsingGoogle(): Boolean = socialProvider == GOOGLE_PROVIDER

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            // Reads follow writeToParcel's order exactly. The !! on id and name throws if either
            // slot holds a null string.
            override fun createFromParcel(parcel: Parcel) = User(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) Device.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Country.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.createStringArrayList()
            )

            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }

        const val GUEST_PROVIDER = "guest"
        const val FACEBOOK_PROVIDER = "facebook"
        const val GOOGLE_PROVIDER = "google"
    }

    /**
     * Different ids can share a String hash, so two users can end up with the same suggestion id.
     */
    override fun getSuggestibleId(): Int {
        return id.hashCode()
    }

    override fun getSuggestiblePrimaryText() = name

    /**
     * Every display mode shows the same name.
     */
    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String {
        return name
    }

    override fun getDeleteStyle(): Mentionable.MentionDeleteStyle {
        return Mentionable.MentionDeleteStyle.FULL_DELETE
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(picture)
        parcel.writeString(email)
        parcel.writeString(authToken)
        parcel.writeString(socialProvider)
        // Writes 1 and then the device's own fields, or only 0 when device is null.
        // createFromParcel relies on this flag.
        device?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        country?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Written as ints because createFromParcel reads each flag back with readInt() != 0.
        parcel.writeInt(if (firstLogin) 1 else 0)
        parcel.writeInt(if (adsFree) 1 else 0)
        parcel.writeInt(if (allowNotification) 1 else 0)
        parcel.writeString(totalPoints)
        // For example, referrals of 5 writes 1 then 5L, and null writes only 0.
        referrals?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        // A null list is written as a marker, and createStringArrayList turns it back into null.
        // Non-null lists come back as ArrayList.
        parcel.writeStringList(favoriteTeams)
        parcel.writeStringList(favoriteLeagues)
        parcel.writeStringList(favoriteTeamsIDs)
        parcel.writeStringList(favoriteLeaguesIDs)
        parcel.writeString(fantasyTeamName)
        parcel.writeStringList(fantasyTeamMembers)
    }
}
