/*
 * Carries the one required Match argument of the first-team-to-score bottom sheet and converts it
 * to and from a Bundle or a SavedStateHandle under the key "match". Writers check at runtime
 * whether Match implements Parcelable, otherwise Serializable, and store it in that form. Readers
 * accept either form and cast it back. Both readers reject a missing key or a stored null with
 * IllegalArgumentException, and all four methods throw UnsupportedOperationException if Match
 * implements neither interface.
 */
package com.belneza.ui.firstTeamToScore

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.belneza.vo.Match
import java.io.Serializable

data class FirstTeamToScoreBottomSheetFragmentArgs(
    val match : Match
) : NavArgs {
    @Suppress("unchecked_cast")
    @SuppressLint("RestrictedApi")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Match that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Match::class.java)) {
            result.putParcelable("match", match as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Match::class.java)) {
            result.putSerializable("match", match as Serializable)
        } else {
            throw UnsupportedOperationException(Match::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("unchecked_cast")
    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Match::class.java)) {
            result.set("match", match as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Match::class.java)) {
            result.set("match", match as Serializable)
        } else {
            throw UnsupportedOperationException(Match::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FirstTeamToScoreBottomSheetFragmentArgs {
            // The class loader is set before reading so that a parcelled value can be rebuilt
            // using this module's classes.
            bundle.classLoader = FirstTeamToScoreBottomSheetFragmentArgs::class.java.classLoader
            val __match : Match?
            if (bundle.containsKey("match")) {
                if (Parcelable::class.java.isAssignableFrom(Match::class.java) ||
                        Serializable::class.java.isAssignableFrom(Match::class.java)) {
                    // bundle.get returns whichever form toBundle stored, and the cast to Match?
                    // works for both.
                    __match = bundle.get("match") as Match?
                    if (__match == null) {
                        // A key that is present but holds null is rejected like a missing key, so
                        // the constructor below never receives null.
                        throw IllegalArgumentException("Argument \"match\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Match::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default exists, so a Bundle without "match" cannot produce arguments.
                throw IllegalArgumentException("Required argument \"match\" is missing and does not have an android:defaultValue")
            }
            return FirstTeamToScoreBottomSheetFragmentArgs(__match)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FirstTeamToScoreBottomSheetFragmentArgs {
            val __match : Match?
            if (savedStateHandle.contains("match")) {
                if (Parcelable::class.java.isAssignableFrom(Match::class.java) ||
                        Serializable::class.java.isAssignableFrom(Match::class.java)) {
                    // The lookup itself does not check the stored type, so the null check below is
                    // the only validation.
                    __match = savedStateHandle.get<Match?>("match")
                    if (__match == null) {
                        throw IllegalArgumentException("Argument \"match\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Match::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"match\" is missing and does not have an android:defaultValue")
            }
            // __match is non-null here because every other branch has already thrown.
            return FirstTeamToScoreBottomSheetFragmentArgs(__match)
        }
    }
}
