/*
 * Pairs an id, passed on to BaseModel, with a title. Both are parcelled as two strings, id first.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

data class HeaderCell(
    val id: String = "",
    val title: String
) : BaseModel(id), Parcelable {

    /**
     * The !! throws if either string read is null. writeToParcel writes id then title, and this
     * constructor reads them back in that order.
     */
    constructor(source: Parcel) : this(source.readString()!!, source.readString()!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderCell> = object : Parcelable.Creator<HeaderCell> {
            override fun createFromParcel(source: Parcel): HeaderCell = HeaderCell(source)
            override fun newArray(size: Int): Array<HeaderCell?> = arrayOfNulls(size)
        }
    }
}
