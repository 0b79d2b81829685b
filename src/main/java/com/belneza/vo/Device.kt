/*
 * Carries a device record through an Android Parcel. writeToParcel and Creator must keep the same
 * four-field order, and only fcmToken may come back null.
 */
package com.belneza.vo

import android.os.Parcel
import android.os.Parcelable

data class Device(
        val id: String,
        val deviceId: String,
        val os: String,
        var fcmToken: String?
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Device> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags : Int) {
        out.writeString(id)
        out.writeString(deviceId)
        out.writeString(os)
        out.writeString(fcmToken)
    }

    class Creator : Parcelable.Creator<Device> {
        /**
         * The first three reads use !!, so a parcel with a null id, deviceId or os fails here.
         */
        override fun createFromParcel(parcel: Parcel) =
            Device(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<Device?> {
            return arrayOfNulls(size)
        }
    }
}
