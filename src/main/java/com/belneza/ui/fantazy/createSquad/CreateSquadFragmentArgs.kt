/*
 * Carries the two required inputs of the create-squad screen, a squad id and a screen mode, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "squadId" and
 * "screenState". The two writers store both keys, and the two readers read them back, throwing
 * IllegalArgumentException when a key is absent or holds null. A class-level Parcelable or
 * Serializable check on the mode type picks how the mode is stored; CreateSquadScreenState
 * implements Parcelable, so that branch is the one taken. The readers check squadId before
 * screenState, so a bundle missing both reports squadId.
 */
package com.belneza.ui.fantazy.createSquad

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * As a data class, two instances with the same id and mode compare equal.
 */
data class CreateSquadFragmentArgs(
    val squadId: String,
    val screenState: CreateSquadScreenState
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("squadId", this.squadId)
        // The check tests the class, not the value, so the branch is fixed for the type and never
        // depends on which constant is passed.
        if (Parcelable::class.java.isAssignableFrom(CreateSquadScreenState::class.java)) {
            result.putParcelable("screenState", this.screenState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateSquadScreenState::class.java)) {
            result.putSerializable("screenState", this.screenState as Serializable)
        } else {
            throw UnsupportedOperationException(CreateSquadScreenState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle reads back exactly what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("squadId", this.squadId)
        if (Parcelable::class.java.isAssignableFrom(CreateSquadScreenState::class.java)) {
            result.set("screenState", this.screenState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateSquadScreenState::class.java)) {
            result.set("screenState", this.screenState as Serializable)
        } else {
            throw UnsupportedOperationException(CreateSquadScreenState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateSquadFragmentArgs {
            // Giving the bundle this class's loader lets it rebuild the parcelled
            // CreateSquadScreenState from app classes when get is called below.
            bundle.setClassLoader(CreateSquadFragmentArgs::class.java.classLoader)
            // A key that is present but holds null passes this check and fails the null check
            // below instead, so the two cases produce different messages.
            if (!bundle.containsKey("squadId")) {
                throw IllegalArgumentException("Required argument \"squadId\" is missing and does not have an android:defaultValue")
            } else {
                val squadId: String?
                squadId = bundle.getString("squadId")
                if (squadId == null) {
                    throw IllegalArgumentException("Argument \"squadId\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("screenState")) {
                    throw IllegalArgumentException("Required argument \"screenState\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(CreateSquadScreenState::class.java) && !Serializable::class.java.isAssignableFrom(
                        CreateSquadScreenState::class.java
                    )
                ) {
                    throw UnsupportedOperationException(CreateSquadScreenState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The cast accepts null but throws ClassCastException if the key holds a value
                    // of another type.
                    val screenState = bundle.get("screenState") as CreateSquadScreenState?
                    if (screenState == null) {
                        throw IllegalArgumentException("Argument \"screenState\" is marked as non-null but was passed a null value.")
                    } else {
                        return CreateSquadFragmentArgs(squadId, screenState)
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateSquadFragmentArgs {
            if (!savedStateHandle.contains("squadId")) {
                throw IllegalArgumentException("Required argument \"squadId\" is missing and does not have an android:defaultValue")
            } else {
                // The handle returns an untyped value; a stored non-String throws
                // ClassCastException here rather than the IllegalArgumentException below.
                val squadId = savedStateHandle["squadId"] as String?
                if (squadId == null) {
                    throw IllegalArgumentException("Argument \"squadId\" is marked as non-null but was passed a null value")
                } else if (!savedStateHandle.contains("screenState")) {
                    throw IllegalArgumentException("Required argument \"screenState\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(CreateSquadScreenState::class.java) && !Serializable::class.java.isAssignableFrom(
                        CreateSquadScreenState::class.java
                    )
                ) {
                    throw UnsupportedOperationException(CreateSquadScreenState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The cast accepts null but throws ClassCastException if the key holds a value
                    // of another type.
                    val screenState = savedStateHandle["screenState"] as CreateSquadScreenState?
                    if (screenState == null) {
                        throw IllegalArgumentException("Argument \"screenState\" is marked as non-null but was passed a null value")
                    } else {
                        return CreateSquadFragmentArgs(squadId, screenState)
                    }
                }
            }
        }
    }
}
