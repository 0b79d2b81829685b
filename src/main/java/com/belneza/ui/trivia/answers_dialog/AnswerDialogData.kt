/*
 * Wraps a trivia question and a three-string submit callback so both can be parcelled, for example
 * into a Bundle; the parcel constructor reads fields in the same order writeToParcel writes them,
 * and CREATOR calls that constructor.
 */
package com.belneza.ui.trivia.answers_dialog

import android.os.Parcel
import android.os.Parcelable
import com.belneza.vo.trivia.TriviaQuestion
import java.io.Serializable

data class AnswerDialogData(val question: TriviaQuestion, val onSubmit: (String, String, String) -> Unit) :
    Parcelable {
    /**
     * A null question read from the parcel fails at the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<TriviaQuestion>(TriviaQuestion::class.java.classLoader)!!,
        parcel.readSerializable() as ((String, String, String) -> Unit)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(question, flags)
        // The callback passed in must be Serializable, otherwise this cast throws
        // ClassCastException.
        parcel.writeSerializable(onSubmit as Serializable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnswerDialogData> {
        override fun createFromParcel(parcel: Parcel): AnswerDialogData {
            return AnswerDialogData(parcel)
        }

        override fun newArray(size: Int): Array<AnswerDialogData?> {
            return arrayOfNulls(size)
        }
    }
}
