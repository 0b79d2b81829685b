/*
 * Carries the three resource ids for one intro page (image, title and description) and parcels
 * them as three ints.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

data class IntroScreen(
        val imageResId: Int,
        val titleResId: Int,
        val descriptionResId: Int
) : Parcelable {
    /**
     * Reads the ints in the order writeToParcel writes them. Swapping either side would assign,
     * for example, the title id to the image.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageResId)
        parcel.writeInt(titleResId)
        parcel.writeInt(descriptionResId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntroScreen> {

        override fun createFromParcel(parcel: Parcel): IntroScreen {
            return IntroScreen(parcel)
        }

        override fun newArray(size: Int): Array<IntroScreen?> {
            return arrayOfNulls(size)
        }
    }
}
