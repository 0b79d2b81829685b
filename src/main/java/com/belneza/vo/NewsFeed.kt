/*
 * Dated feed entry with an Int type code and five nullable payloads, each named like one companion
 * code. Its id is also passed to BaseModel.
 */
package com.belneza.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class NewsFeed(
    val id: String = "",

    val type: Int,
    val date: Date,

    val playerRate: Player?,
    val goalRate: Goal?,
    val recommendedSub: Substitution?,
    val sharedOpinion: Opinion?,
    val sharedPhoto: AllPictures?
) : BaseModel(id), Parcelable {

    companion object {

        /**
         * Type codes run from 1 to 5, so a type of 0 matches none of them.
         */
        const val PLAYER_RATE = 1
        const val GOAL_RATE = 2
        const val RECOMMEND_SUB = 3
        const val SHARED_OPINION = 4
        const val SHARED_PHOTO = 5
    }


}
