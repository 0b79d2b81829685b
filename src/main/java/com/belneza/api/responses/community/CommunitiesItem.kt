/*
 * Models one community entry from a JSON response, with fields mapped by Gson through the
 * SerializedName keys, and makes it Parcelable so it can pass through Android Parcels. The
 * secondary constructor reads fields in exactly the order writeToParcel writes them, so the two
 * must change together. It also supplies the paging key and a follower count for display.
 */
package com.belneza.api.responses.community

import android.os.Parcel
import android.os.Parcelable
import com.belneza.utils.formatNumber
import com.belneza.utils.paging.BaseDataModel
import com.google.gson.annotations.SerializedName

data class CommunitiesItem(
    @SerializedName("associatedTo") val associatedTo: AssociatedTo? = null,
    @SerializedName("followers") val followers: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("isFollowed") var isFollowed: Boolean? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("numOfNotifications") val numOfNotifications: Int? = null,
    @SerializedName("isNotificationsTurnedOn") val isNotificationsTurnedOn: Boolean? = null
) : BaseDataModel(), Parcelable {
    /**
     * A missing follower count is formatted as 0 rather than failing.
     */
    val followersCountFormatted: String
        get() = (followers ?: 0).formatNumber()

    /**
     * Kotlin's toString on a null id yields the text "null", so every item without an id gets that
     * same key.
     */
    override val itemId: String
        get() = id.toString()

    // -------------------- Parcelable --------------------
    // Nullable values are written as a presence flag (0/1) followed by the value.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else AssociatedTo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * This write order is the parcel layout for nine fields. Each nullable Int or Boolean is
     * preceded by a 0/1 flag, and each String is written directly because writeString accepts
     * null. For example, followers = 12 writes 1 then 12, while followers = null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (associatedTo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            associatedTo.writeToParcel(parcel, flags)
        }
        if (followers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(followers)
        }
        parcel.writeString(name)
        // isFollowed is a var, so it is copied to a local value to allow the smart cast to
        // Boolean.
        val followed = isFollowed
        if (followed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are stored as 1 or 0, which the reader turns back into a Boolean with its
            // != 0 check.
            parcel.writeInt(if (followed) 1 else 0)
        }
        parcel.writeString(logo)
        parcel.writeString(id)
        parcel.writeString(type)
        if (numOfNotifications == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numOfNotifications)
        }
        if (isNotificationsTurnedOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNotificationsTurnedOn) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable mechanism looks up by
         * that name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommunitiesItem> {
            override fun createFromParcel(parcel: Parcel) = CommunitiesItem(parcel)
            override fun newArray(size: Int): Array<CommunitiesItem?> = arrayOfNulls(size)
        }
    }
}
