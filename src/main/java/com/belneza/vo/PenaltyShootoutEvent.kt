/*
 * Holds an optional home and away Event for one shootout round and flattens them into a Parcel.
 * Each side is written as a 0/1 presence int, followed, when it is 1, by that Event's own parcel
 * data. CREATOR reads the same sequence back in home-then-away order.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

data class PenaltyShootoutEvent(var homeEvent: Event?, var awayEvent: Event?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (homeEvent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            homeEvent?.writeToParcel(out, flags)
        }
        if (awayEvent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            awayEvent?.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PenaltyShootoutEvent> = object : Parcelable.Creator<PenaltyShootoutEvent> {
            override fun createFromParcel(source: Parcel): PenaltyShootoutEvent {
                // Kotlin evaluates these arguments left to right, so the home flag and home data
                // are consumed before the away pair. This matches the order writeToParcel used.
                return PenaltyShootoutEvent(if (source.readInt() == 0) null else Event.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else Event.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int) = arrayOfNulls<PenaltyShootoutEvent>(size)
        }
    }
}
