/*
 * Carries two required string arguments, squadId and seasonId, between navigation destinations.
 * toBundle and toSavedStateHandle write them under the same keys that fromBundle and
 * fromSavedStateHandle read. Each writer therefore round-trips with its matching reader. Both
 * readers throw IllegalArgumentException for a missing or null value rather than return a partial
 * object.
 */
package com.belneza.ui.fantazy.myPoints

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both fields are non-null, so an instance built by a companion reader has already passed that
 * reader's presence and null checks.
 */
data class MyPointsFragmentArgs(
  val squadId: String,
  val seasonId: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("squadId", this.squadId)
    result.putString("seasonId", this.seasonId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["squadId"] = this.squadId
    result["seasonId"] = this.seasonId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyPointsFragmentArgs {
      // Sets the class loader the Bundle uses to unparcel its contents, before the first value is
      // read.
      bundle.setClassLoader(MyPointsFragmentArgs::class.java.classLoader)
      val __squadId : String?
      if (bundle.containsKey("squadId")) {
        __squadId = bundle.getString("squadId")
        if (__squadId == null) {
          throw IllegalArgumentException("Argument \"squadId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"squadId\" is missing and does not have an android:defaultValue")
      }
      val __seasonId : String?
      if (bundle.containsKey("seasonId")) {
        __seasonId = bundle.getString("seasonId")
        if (__seasonId == null) {
          throw IllegalArgumentException("Argument \"seasonId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"seasonId\" is missing and does not have an android:defaultValue")
      }
      return MyPointsFragmentArgs(__squadId, __seasonId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyPointsFragmentArgs {
      // Mirrors fromBundle for a SavedStateHandle, with the same checks in the same order; no
      // class loader is set here.
      val __squadId : String?
      if (savedStateHandle.contains("squadId")) {
        __squadId = savedStateHandle["squadId"]
        if (__squadId == null) {
          throw IllegalArgumentException("Argument \"squadId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"squadId\" is missing and does not have an android:defaultValue")
      }
      val __seasonId : String?
      if (savedStateHandle.contains("seasonId")) {
        __seasonId = savedStateHandle["seasonId"]
        if (__seasonId == null) {
          throw IllegalArgumentException("Argument \"seasonId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"seasonId\" is missing and does not have an android:defaultValue")
      }
      return MyPointsFragmentArgs(__squadId, __seasonId)
    }
  }
}
