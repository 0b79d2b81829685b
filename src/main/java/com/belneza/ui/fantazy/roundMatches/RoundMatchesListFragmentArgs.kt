/*
 * Holds the seasonId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "seasonId". Both readers need the key present with a non-null
 * string, and throw IllegalArgumentException otherwise. As a result, every instance they return
 * carries a real seasonId.
 */
package com.belneza.ui.fantazy.roundMatches

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RoundMatchesListFragmentArgs(
  val seasonId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("seasonId", this.seasonId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("seasonId", this.seasonId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RoundMatchesListFragmentArgs {
      bundle.setClassLoader(RoundMatchesListFragmentArgs::class.java.classLoader)
      val __seasonId : String?
      if (bundle.containsKey("seasonId")) {
        __seasonId = bundle.getString("seasonId")
        if (__seasonId == null) {
          throw IllegalArgumentException("Argument \"seasonId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"seasonId\" is missing and does not have an android:defaultValue")
      }
      return RoundMatchesListFragmentArgs(__seasonId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RoundMatchesListFragmentArgs {
      val __seasonId : String?
      if (savedStateHandle.contains("seasonId")) {
        // The same two checks as fromBundle are made here, but against the handle's stored values.
        __seasonId = savedStateHandle["seasonId"]
        if (__seasonId == null) {
          throw IllegalArgumentException("Argument \"seasonId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"seasonId\" is missing and does not have an android:defaultValue")
      }
      return RoundMatchesListFragmentArgs(__seasonId)
    }
  }
}
