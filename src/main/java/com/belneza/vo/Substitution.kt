/*
 * Pairs an incoming and an outgoing player with a percentage, a rating count and whether the user
 * recommended the swap. It writes these to a Parcel in the same order the Parcel constructor reads
 * them back.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

data class Substitution(val playerIn: Player,
                        val playerOut: Player,
                        val percentage: Int,
                        val recommendedByUser: Boolean = false,
                        val totalRatings: Int) : Parcelable {

    constructor(source: Parcel) : this(
            Player.CREATOR.createFromParcel(source),
            Player.CREATOR.createFromParcel(source),
            source.readInt(),
            source.readInt() != 0,
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        playerIn.writeToParcel(this, flags)
        playerOut.writeToParcel(this, flags)
        writeInt(percentage)
        writeInt((if (recommendedByUser) 1 else 0))
        writeInt(totalRatings)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Substitution> = object : Parcelable.Creator<Substitution> {
            override fun createFromParcel(source: Parcel): Substitution = Substitution(source)
            override fun newArray(size: Int) = arrayOfNulls<Substitution>(size)
        }
    }
}
