/*
 * Parcelable user opinion with an optional event. Its id and content default to empty, and the id
 * is passed on to BaseModel.
 */
package com.belneza.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Opinion(
     val id: String = "",
     val content: String = "",
     val createdAt: Date,
     val isGeneral: Boolean,
     val isAuthor: Boolean,
     val user: User,
     val event: Event?
) : BaseModel(id), Parcelable {

}
