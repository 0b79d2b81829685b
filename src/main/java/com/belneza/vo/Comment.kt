/*
 * Represents a comment written by a User, with its text, author and following flags, optional
 * mentions and creation date. writeToParcel and CREATOR.createFromParcel pass it through a Parcel
 * in one fixed field order.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Comment(val id: String = "",
                   val user: User,
                   val content: String = "",
                   val isAuthor: Boolean = false,
                   val isFollowing: Boolean = false,
                   val mentionedUsers: ArrayList<Mention>? = arrayListOf(),
                   val createdAt: Date) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Comment> {
        /**
         * Reading order is id, user, content, two flags, mentions, then date, which matches
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(
                    parcel.readString(),
                    User.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0)
                        null
                    else {
                        val size = parcel.readInt()
                        (0 until size).mapTo(ArrayList<Mention>(size)) { Mention.CREATOR.createFromParcel(parcel) } as ArrayList<Mention>
                    },
                    parcel.readSerializable() as Date)
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // User is required, so it is written inline without a presence marker.
        user.writeToParcel(out, flags)
        out.writeString(content)
        out.writeInt((if (isAuthor) 1 else 0))
        out.writeInt((if (isFollowing) 1 else 0))
        if (mentionedUsers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(mentionedUsers.size)
            mentionedUsers.forEach { it.writeToParcel(out, flags) }
        }
        // The date is written as a Serializable and cast back to Date when read.
        out.writeSerializable(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }
}
