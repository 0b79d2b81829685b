/*
 * Parcelable record of a rank within one ranking scope, optionally tied to a team or country.
 */
package com.belneza.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyRankings(

    val type : MyRankingsType,
    val rank : Long = 0,
    val team : Team? = null,
    val country : Country? = null


)
    : Parcelable
{

    // Named values for the top three ranks; rank itself defaults to 0.
    companion object {
        const val RANK_FIRST : Long = 1
        const val RANK_SECOND : Long = 2
        const val RANK_THIRD : Long = 3
    }



}
