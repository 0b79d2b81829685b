/*
 * Holds four optional strings, read from JSON keys of the same names, that name what an item is
 * tied to, and makes them Parcelable so the object can pass between Android components.
 */
package com.belneza.api.responses.community

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AssociatedTo(@SerializedName("flag")
                        val flag: String? = null,
                        @SerializedName("name")
                        val name: String? = null,
                        @SerializedName("id")
                        val id: String? = null,
                        @SerializedName("type")
                        val type: String? = null) :Parcelable{

    /**
     * Writes the strings in constructor order; createFromParcel reads them back positionally, so
     * both sides must keep the same order or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flag)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object :Parcelable.Creator<AssociatedTo>{
            override fun createFromParcel(source: Parcel): AssociatedTo =AssociatedTo(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString())

            override fun newArray(size : Int): Array<AssociatedTo?> = arrayOfNulls(size)
        }
    }

}
