package com.belneza.vo.fantasy

import android.content.Context
import android.os.Parcelable
import com.belneza.R
import com.belneza.utils.DateUtils
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Data class for the gameweek
 */
@Parcelize
data class Gameweek(val id: String = "", val index: Int? = null, val status: GameweekStatus? = null,
                    val startsAt: Date? = null, val deadlineAt: Date? = null) : Parcelable {

    /**
     * Create the deadline string to display for the gameweek
     * @param context the android's context
     * @param dateFormat the format to display the date
     * @param timeFormat the format to display the time
     * @return the formatted deadline
     */
    fun getDeadLineAt(context: Context, dateFormat : String = "dd MMM yyyy", timeFormat : String = "hh:mm a"): String {
        // When deadlineAt is null, both format arguments are null, so the string resource receives
        // null for the date and the time. The !! inside run only executes after the safe call has
        // already checked deadlineAt, so it cannot throw here.
        return context.getString(R.string.fantasy_gamweek_format, deadlineAt?.run {
            DateUtils.formatDate(deadlineAt!!, dateFormat, true)
        }, deadlineAt?.run {
            // The same deadline is formatted a second time with timeFormat, so the date and the
            // time fill separate slots in the resource string.
            DateUtils.formatDate(deadlineAt!!, timeFormat, true)
        })
    }
}
