/*
 * Carries a group's name and its ordered team standings across Android parcels. The secondary
 * constructor reads the fields in the same order writeToParcel writes them: name, then the list
 * size, then each TeamStandings in turn. A change to either side must be made to both.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class GroupStandings(
    val name: String? = "",
    val teamStandings: List<TeamStandings>
) : Parcelable {

    constructor(source: Parcel) : this(
            source.readString(),
            source.readInt().let { size ->
                ArrayList<TeamStandings>(size).apply {
                    // The size read just before fixes how many elements are read, and each one is
                    // built through the TeamStandings creator. A size of 0 gives an empty list.
                    repeat(size) { add(parcelableCreator<TeamStandings>().createFromParcel(source)) }
                }
            }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeInt(teamStandings.size)
        // Elements are written right after the count with no per-item marker, which is the order
        // the constructor's loop expects.
        teamStandings.forEach { it.writeToParcel(this, flags) }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<GroupStandings> = object : Parcelable.Creator<GroupStandings> {
            override fun createFromParcel(source: Parcel): GroupStandings = GroupStandings(source)
            override fun newArray(size: Int): Array<GroupStandings?> = arrayOfNulls(size)
        }
    }
}
