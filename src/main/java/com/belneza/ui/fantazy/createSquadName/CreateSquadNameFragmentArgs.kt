/*
 * Holds the single required seasonId argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "seasonId". Both readers throw IllegalArgumentException
 * when the key is absent or maps to null, so any instance they return carries a non-null id.
 */
package com.belneza.ui.fantazy.createSquadName

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreateSquadNameFragmentArgs(
  val seasonId: String
) : NavArgs {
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
    fun fromBundle(bundle: Bundle): CreateSquadNameFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(CreateSquadNameFragmentArgs::class.java.classLoader)
      val __seasonId : String?
      if (bundle.containsKey("seasonId")) {
        __seasonId = bundle.getString("seasonId")
        // A present key with a null value is rejected too, e.g. a bundle built with
        // putString("seasonId", null).
        if (__seasonId == null) {
          throw IllegalArgumentException("Argument \"seasonId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"seasonId\" is missing and does not have an android:defaultValue")
      }
      return CreateSquadNameFragmentArgs(__seasonId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateSquadNameFragmentArgs {
      val __seasonId : String?
      if (savedStateHandle.contains("seasonId")) {
        // Unlike fromBundle, no class loader step is needed; the value is read straight from the
        // handle.
        __seasonId = savedStateHandle["seasonId"]
        if (__seasonId == null) {
          throw IllegalArgumentException("Argument \"seasonId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"seasonId\" is missing and does not have an android:defaultValue")
      }
      return CreateSquadNameFragmentArgs(__seasonId)
    }
  }
}
