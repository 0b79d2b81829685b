/*
 * Parcelable picture record carrying its creation date, flags, owning user and event.
 */
package com.belneza.vo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllPictures(
    val id: String,

    @SerializedName("url")
    val imgUrl: String,

    val createdAt: Date,

    val isGeneral: Boolean,

    val isAuthor: Boolean,

    val user: User,

    val event: Event

) : Parcelable
