/*
 * Carries the single required seasonId navigation argument for the top-players screen and converts
 * it to and from a Bundle or a SavedStateHandle under the key "seasonId". The two from* factories
 * read back what toBundle and toSavedStateHandle write. Both reject an absent key and a stored
 * null, so any instance they build holds a non-null season id.
 */
package com.belneza.ui.fantazy.topPlayers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TopPlayersFragmentArgs(
  val seasonId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putString("seasonId", this.seasonId)
    return __outBundle
  }
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    __outSavedStateHandle.set("seasonId", this.seasonId)
    return __outSavedStateHandle
  }
  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): TopPlayersFragmentArgs {
      // The bundle's class loader is set before any value is read from it.
      bundle.setClassLoader(TopPlayersFragmentArgs::class.java.classLoader)
      val __seasonId : String?
      if (bundle.containsKey("seasonId")) {
        __seasonId = bundle.getString("seasonId")
        if (__seasonId == null) {
          throw IllegalArgumentException("Argument \"seasonId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"seasonId\" is missing and does not have an android:defaultValue")
      }
      return TopPlayersFragmentArgs(__seasonId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopPlayersFragmentArgs {
      val __seasonId : String?
      if (savedStateHandle.contains("seasonId")) {
        __seasonId = savedStateHandle["seasonId"]
        if (__seasonId == null) {
          throw IllegalArgumentException("Argument \"seasonId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"seasonId\" is missing and does not have an android:defaultValue")
      }
      return TopPlayersFragmentArgs(__seasonId)
    }
  }
}
