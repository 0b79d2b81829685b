/*
 * Describes one user mention by start and end index plus a user id read from the JSON key user,
 * and is Parcelable so it can travel in Android bundles and intents.
 */
package com.belneza.api.responses.community

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MentionedUsersItem(

	@SerializedName("startIndex")
	val startIndex: Int? = null,

	@SerializedName("endIndex")
	val endIndex: Int? = null,

	@SerializedName("user")
	val userId: String? = null

):Parcelable{

	// Each nullable Int is written as a presence flag (0 = null, 1 = value) followed by the value
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (startIndex == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(startIndex)
		}
		if (endIndex == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(endIndex)
		}
		// Written last, so a reader must consume both index blocks first; a null id is carried
		// through writeString.
		parcel.writeString(userId)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<MentionedUsersItem> {
		override fun createFromParcel(parcel: Parcel): MentionedUsersItem {
			// Reads in the exact write order, two ints per index (flag, then value); for example,
			// flag 1 then 5 gives startIndex 5, while flag 0 gives null and reads no value.
			return MentionedUsersItem(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() != 0) parcel.readInt() else null,
				parcel.readString())
		}

		override fun newArray(size: Int): Array<MentionedUsersItem?> {
			return arrayOfNulls(size)
		}
	}

}
