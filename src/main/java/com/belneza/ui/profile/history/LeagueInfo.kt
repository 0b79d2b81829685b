package com.belneza.ui.profile.history

import android.os.Parcelable
import com.belneza.vo.Round
import com.belneza.vo.Stage
import kotlinx.parcelize.Parcelize

/**
 * The league whose history the nested history graph shows: the league, whether it is a cup, and
 * the round (league) or stage (cup) to start from.
 */
@Parcelize
data class LeagueInfo(
    val id: String,
    val name: String?,
    val isCup: Boolean,
    val round: Round?,
    val stage: Stage?,
) : Parcelable
