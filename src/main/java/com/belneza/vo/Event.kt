/*
 * Represents one match event and moves it through an Android Parcel. writeToParcel puts a 0/1
 * presence int before each nullable field, and Creator.createFromParcel reads that same sequence
 * back, so the two must change together. The companion maps an EventType to a drawable by the
 * enum's ordinal, and minuteInt turns the minute text into a number.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable
import com.belneza.R

data class Event(
        val id: String = "",
        val minute: String = "",
        val type: EventType?,
        val homeResult: Int = 0,
        val awayResult: Int = 0,
        val homeEvent: Boolean  = false,
        val player: Player?,
        val assistPlayer: Player?,
        val team: Team? = null
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Event> = Creator()

        /**
         * List of icons to draw for event types
         */
        private val eventsDrawable by lazy {
            // Entries follow EventType's declaration order because getEventDrawable indexes by
            // ordinal, so adding or reordering an enum constant needs a matching change here.
            ArrayList<Int>().apply {
                add(R.drawable.ic_general)
                add(R.drawable.ic_goal)
                add(R.drawable.ic_scored_penalty)
                add(R.drawable.ic_missed_penalty)
                add(R.drawable.ic_own_goal)
                add(R.drawable.ic_yellow_card)
                add(R.drawable.ic_yellow_red_card)
                add(R.drawable.ic_red_card)
                add(R.drawable.ic_sub)
                add(R.drawable.ic_penalty_scored)
                add(R.drawable.ic_penalty_missed)
            }
        }

        /**
         * A null type falls back to index 0, the general icon. For example, GOAL has ordinal 1 and
         * gets ic_goal.
         */
        fun getEventDrawable(eventType: EventType?): Int = eventsDrawable[eventType?.ordinal ?: 0]
    }

    /**
     * Flag indicating if it is a general event to display
     * @return True if it is a general event, False otherwise
     */
    fun isGeneralEvent() = type == null || type == EventType.GENERAL

    /**
     * Flag indicating if it is a penalty
     * @return True if it is a penalty, False otherwise
     */
    fun isPenalty(): Boolean {
        // Only shootout kicks count here; SCORED_PENALTY and MISSED_PENALTY return false.
        return type == EventType.SCORED_PENALTY_SHOOTOUT || type == EventType.MISSED_PENALTY_SHOOTOUT
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags : Int) {
        out.writeString(id)
        out.writeString(minute)
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum name is written rather than the ordinal, and the reader restores it with
            // valueOf.
            out.writeString(type.name)
        }
        out.writeInt(homeResult)
        out.writeInt(awayResult)
        out.writeInt(if (homeEvent) 1 else 0)
        if (player == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Player writes straight into the same parcel, so the reader must call Player.CREATOR
            // at the matching position.
            player.writeToParcel(out, flags)
        }
        if (assistPlayer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            assistPlayer.writeToParcel(out, flags)
        }
        if (team == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            team.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            // Kotlin evaluates arguments left to right, so these reads follow the write order: id,
            // minute, type flag and name, both scores, home flag, then player, assist and team,
            // each behind its flag.
            return Event(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else EventType.valueOf(parcel.readString()!!),
                    parcel.readInt(), parcel.readInt(), parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else Player.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Player.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Team.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }

    // minute defines always the extra time info as 90', 90'+, 120', 120'+. So the following property manages it
    val minuteInt: Int
        get() = minute.removeSuffix("'").removeSuffix("'+").toInt()

    // Always an empty string
    override fun toString() = ""

}
