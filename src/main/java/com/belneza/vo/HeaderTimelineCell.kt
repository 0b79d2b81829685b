/*
 * Holds a timeline cell header's title, optional scores title, teams, scores, team names and
 * drawable resource id, and round-trips them through a Parcel. Each nullable object or Int is
 * encoded as an int flag, 0 for null and 1 for present, and its data follows only when present.
 * Nullable strings are passed straight to writeString and readString. The constructor must read
 * the fields in exactly the order writeToParcel writes them.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable
import com.belneza.R

data class HeaderTimelineCell(
    val title: String = "",
    val scoresTitle: String? = null,
    val homeTeam: Team? = null,
    val awayTeam: Team? = null,
    val scores: Scores? = null,
    val homeName: String? = null,
    val awayName: String? = null,
    val titleDrawableId: Int? = R.drawable.ic_timeline_cell_header_whistle
) : Parcelable {

    /**
     * The !! on title relies on writeToParcel writing the non-null title first.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString(),
        source.readInt().let {
            // Any non-zero flag is treated as present, though writeToParcel only ever writes 0 or
            // 1.
            return@let when (it) {
                0 -> null
                else -> Team.CREATOR.createFromParcel(source)
            }
        },
        source.readInt().let {
            return@let when (it) {
                0 -> null
                else -> Team.CREATOR.createFromParcel(source)

            }
        },
        source.readInt().let {
            return@let when (it) {
                0 -> null
                else -> Scores.CREATOR.createFromParcel(source)
            }
        },
        source.readString(),
        source.readString(),
        source.readInt().let {
            // With flag 1, the next int is the drawable id. With flag 0, the value stays null
            // rather than falling back to the default drawable.
            return@let when (it) {
                0 -> null
                else -> source.readInt()
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(scoresTitle)
        // For example, a null homeTeam writes only 0, so the reader moves straight on to the
        // awayTeam flag.
        homeTeam.let {
            when (it) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
        }
        awayTeam.let {
            when (it) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
        }
        scores.let {
            when (it) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
        }
        writeString(homeName)
        writeString(awayName)
        // The default drawable id is written like any other value: flag 1, then the id.
        titleDrawableId.let {
            when (it) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(it)
                }
            }
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderTimelineCell> = object : Parcelable.Creator<HeaderTimelineCell> {
            override fun createFromParcel(source: Parcel): HeaderTimelineCell = HeaderTimelineCell(source)
            override fun newArray(size: Int): Array<HeaderTimelineCell?> = arrayOfNulls(size)
        }
    }
}
