/*
 * Post models a feed post with its author, optional event and match, reactions, comments and
 * mentions, and parcels itself by hand. writeToParcel writes the fields in a fixed order, and the
 * private Parcel constructor, reached through Creator, reads them back in the same order. Any
 * field added or moved must change both sides identically. Lists go out as a count followed by the
 * elements.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class Post(
    val id: String = "",

    val text: String? = null,

    val photo: String? = null,

    val user: User,

    val event: Event? = null,

    val isAuthor: Boolean = false,

    var isFollowing: Boolean = false,

    var createdAt: Date,

    var userReaction: PostReactionType? = null,

    var totalReactions: List<TotalReactions>,

    var totalComments: Int = 0,

    val comments: ArrayList<Comment> = ArrayList(),

    val mentionedUsers: ArrayList<Mention>? = ArrayList(),

    val firstLikeUsername: String? = null,

    val match: Match? = null
) : Parcelable {

    // Nullable values are prefixed with an int flag: 0 = null, 1 = present
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        User.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Event.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readSerializable() as Date,
        if (parcel.readInt() == 0) null else PostReactionType.valueOf(parcel.readString()!!),
        ArrayList<TotalReactions>().apply {
            // The range end is evaluated once, so the count is consumed before any element; a
            // written count of 2 reads exactly two TotalReactions.
            for (i in 0 until parcel.readInt()) {
                // Reads the element in the same layout that TotalReactions.writeToParcel produced
                // at the matching write step.
                add(parcelableCreator<TotalReactions>().createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        ArrayList<Comment>().apply {
            for (i in 0 until parcel.readInt()) {
                add(Comment.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<Mention>().apply {
            // The inner count follows the presence flag, so a non-null empty list writes 1 then 0
            // and reads back as an empty list, not null.
            for (i in 0 until parcel.readInt()) {
                add(Mention.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else Match.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Nullable strings need no presence flag because Parcel.writeString accepts null and
        // readString returns it.
        parcel.writeString(text)
        parcel.writeString(photo)
        user.writeToParcel(parcel, flags)
        if (event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            event.writeToParcel(parcel, flags)
        }
        // Booleans travel as ints, and the constructor reads them back with != 0.
        parcel.writeInt(if (isAuthor) 1 else 0)
        parcel.writeInt(if (isFollowing) 1 else 0)
        // The Date goes through Java serialization, and the constructor casts the result back to
        // Date.
        parcel.writeSerializable(createdAt)
        // The local copy allows a smart cast, which a mutable var property cannot get.
        val reaction = userReaction
        if (reaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum travels by name; the constructor's valueOf throws if the name matches no
            // constant.
            parcel.writeString(reaction.name)
        }
        parcel.writeInt(totalReactions.size)
        for (totalReaction in totalReactions) {
            totalReaction.writeToParcel(parcel, flags)
        }
        // This is written before the comments list to match the constructor's argument order.
        parcel.writeInt(totalComments)
        parcel.writeInt(comments.size)
        for (comment in comments) {
            comment.writeToParcel(parcel, flags)
        }
        // A null list writes only the 0 flag, with no count.
        if (mentionedUsers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mentionedUsers.size)
            mentionedUsers.forEach { mention ->
                mention.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(firstLikeUsername)
        if (match == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            match.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Post> {
        override fun createFromParcel(parcel: Parcel): Post {
            return Post(parcel)
        }

        override fun newArray(size: Int): Array<Post?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Post> = Creator()
    }
}
