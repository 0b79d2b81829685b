/*
 * Header row model that can be sent through a Parcel and is identified only by its title: the
 * BaseModel id, equals and hashCode all come from the title string.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

class ExpandableHeaderCell(val title: String, var expanded: Boolean = true, val hasPrize: Boolean = false) :
        BaseModel(title.hashCode().toString()), Parcelable {

    /**
     * Ignores expanded and hasPrize, so a collapsed header and an expanded header with the same
     * title compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is ExpandableHeaderCell && other.title == this.title
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    /**
     * Each Boolean goes out as 1 or 0, in the same order that createFromParcel reads it back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeInt(if (expanded) 1 else 0)
        out.writeInt(if (hasPrize) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ExpandableHeaderCell> {
        override fun createFromParcel(parcel: Parcel): ExpandableHeaderCell {
            return ExpandableHeaderCell(parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ExpandableHeaderCell?> {
            return arrayOfNulls(size)
        }
    }

}
