/*
 * Models one community post read from JSON through Gson field names, and lets it pass between
 * Android components as a Parcelable. writeToParcel flattens the fields in a fixed order, and the
 * private Parcel constructor reads them back in exactly that order, so the two must always change
 * together. Nullable numbers, booleans, the user and each list get a leading 0/1 presence flag,
 * while strings go straight through writeString and readString. Nested topics, reactions and
 * mentioned users are written by their own writeToParcel and rebuilt by their own CREATOR.
 */
package com.belneza.api.responses.community

import android.os.Parcel
import android.os.Parcelable
import com.belneza.api.requests.community.CommunityTopicItem
import com.belneza.utils.formatNumber
import com.belneza.utils.paging.BaseDataModel
import com.google.gson.annotations.SerializedName
import java.util.Date

data class PostsItem(
        @field:SerializedName("reactionsCount") var reactionsCount: Int? = null,
        @field:SerializedName("firstLikeUsername") val firstLikeUsername: String? = null,
        @field:SerializedName("topics") val topics: List<CommunityTopicItem>? = null,
        @field:SerializedName("photo") val photo: String? = null,
        @field:SerializedName("community") val community: String? = null,
        @field:SerializedName("isAuthor") val isAuthor: Boolean? = null,
        @field:SerializedName("createdAt") val createdAt: Date? = null,
        @field:SerializedName("userReaction") var userReaction: Boolean? = null,
        @field:SerializedName("commentsCount") var commentsCount: Int? = null,
        @field:SerializedName("reactions") val reactions: List<ReactionsItem>? = null,
        @field:SerializedName("id") val id: String? = null,
        @field:SerializedName("text") val text: String? = null,
        @field:SerializedName("user") val user: User? = null,
        @field:SerializedName("mentionedUsers") val mentionedUsers: List<MentionedUsersItem>? = null
) : BaseDataModel(), Parcelable {

    /**
     * Kotlin's toString on a null id yields the text "null", so every post without an id reports
     * that same key.
     */
    override val itemId: String get() = id.toString()

    /**
     * A missing count is formatted as 0, not left blank; the same holds for the reaction count
     * below.
     */
    val commentsCountFormatted get() = (commentsCount ?: 0).formatNumber()

    val reactionCountFormatted get() = (reactionsCount ?: 0).formatNumber()

    /**
     * Only null counts as absent, so an empty string still returns true.
     */
    fun hasText() = text != null

    fun hasAsset() = photo != null

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostsItem> {
            override fun createFromParcel(parcel: Parcel) = PostsItem(parcel)

            override fun newArray(size: Int) = arrayOfNulls<PostsItem?>(size)
        }
    }

    /**
     * Arguments are evaluated left to right, so each read takes the next value writeToParcel
     * wrote, and the first readInt of each conditional is the presence flag. For example, a
     * reactionsCount of 12 is stored as 1 then 12 and comes back as 12, while a stored 0 gives
     * null and reads nothing more for that field.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else mutableListOf<CommunityTopicItem>().apply {
                // The range end is read once, as the element count, before any element is read, so
                // a count of 0 gives an empty list rather than null.
                for (i in 0 until parcel.readInt()) {
                    add(CommunityTopicItem.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readSerializable() as Date?,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else mutableListOf<ReactionsItem>().apply {
                for (i in 0 until parcel.readInt()) {
                    add(ReactionsItem.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else mutableListOf<MentionedUsersItem>().apply {
                for (i in 0 until parcel.readInt()) {
                    add(MentionedUsersItem.CREATOR.createFromParcel(parcel))
                }
            }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written first and then the value, mirroring the first conditional in the
        // constructor.
        with(reactionsCount) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        parcel.writeString(firstLikeUsername)
        // This writes the flag, then the size, then each topic in list order, and the constructor
        // reads them back in the same order, so list order survives.
        with(topics) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                this.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        parcel.writeString(photo)
        parcel.writeString(community)
        // A true value is written as 1, 1, a false value as 1, 0, and null as a single 0.
        with(isAuthor) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (this) 1 else 0)
            }
        }
        // The Date goes through Java serialization, and a null Date is written that way too.
        parcel.writeSerializable(createdAt)
        with(userReaction) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (this) 1 else 0)
            }
        }
        with(commentsCount) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        with(reactions) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                this.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        parcel.writeString(id)
        parcel.writeString(text)
        // The user has no size, only one flag followed by the User's own fields.
        with(user) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        }
        with(mentionedUsers) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                this.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }
}
