/*
 * The four modes of the create-squad screen, written to a Parcel as the constant's name and
 * rebuilt by looking that name up with valueOf.
 */
package com.belneza.ui.fantazy.createSquad

import android.os.Parcel
import android.os.Parcelable

enum class CreateSquadScreenState: Parcelable {
    CREATE,
    COMPLETE,
    EDIT,
    TRANSFER;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<CreateSquadScreenState> {
        override fun createFromParcel(parcel: Parcel): CreateSquadScreenState {
            // A null string fails at !!, and a name matching no constant makes valueOf throw
            // IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        /**
         * Returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<CreateSquadScreenState?> {
            return arrayOfNulls(size)
        }
    }
}
