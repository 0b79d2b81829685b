/*
 * Base class that holds a string id for subclasses and parcels only that id.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * modelId is open, so writeToParcel writes a subclass's override, but CREATOR always builds a
 * plain BaseModel.
 */
open class BaseModel(open val modelId: String) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BaseModel> {
        override fun createFromParcel(parcel: Parcel): BaseModel {
            return BaseModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<BaseModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(modelId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
