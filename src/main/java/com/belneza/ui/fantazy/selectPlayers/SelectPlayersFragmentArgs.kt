/*
 * Carries the six arguments of the select-players screen and converts them to and from a Bundle
 * and a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write every
 * field, and fromBundle and fromSavedStateHandle read them back under the same keys, so a key
 * renamed on one side must be renamed on the other too. Reading requires every key to be present,
 * including memberId, which is the only field that may hold null. A missing key, or a null in any
 * other field, throws IllegalArgumentException. The position type is checked at run time and must
 * be Parcelable or Serializable.
 */
package com.belneza.ui.fantazy.selectPlayers

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.belneza.vo.fantasy.SquadMemberPosition
import java.io.Serializable

data class SelectPlayersFragmentArgs(
    val squadId: String,
    val position: SquadMemberPosition,
    val index: Int,
    val seasonId: String,
    val bankAmount: Float,
    val memberId: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("squadId", this.squadId)
    // The check looks at the class, not the value. An enum type is Serializable, so an enum
    // position takes the second branch unless it also implements Parcelable, which is tried first.
    if (Parcelable::class.java.isAssignableFrom(SquadMemberPosition::class.java)) {
      result.putParcelable("position", this.position as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SquadMemberPosition::class.java)) {
      result.putSerializable("position", this.position as Serializable)
    } else {
      throw UnsupportedOperationException(SquadMemberPosition::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("index", this.index)
    result.putString("seasonId", this.seasonId)
    result.putFloat("bankAmount", this.bankAmount)
    // A null memberId is still written, so the key exists and fromBundle reads it back as null
    // instead of throwing for a missing key.
    result.putString("memberId", this.memberId)
    return result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, with the same keys and the same type check on
   * position.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("squadId", this.squadId)
    if (Parcelable::class.java.isAssignableFrom(SquadMemberPosition::class.java)) {
      result.set("position", this.position as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SquadMemberPosition::class.java)) {
      result.set("position", this.position as Serializable)
    } else {
      throw UnsupportedOperationException(SquadMemberPosition::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("index", this.index)
    result.set("seasonId", this.seasonId)
    result.set("bankAmount", this.bankAmount)
    result.set("memberId", this.memberId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectPlayersFragmentArgs {
      // Setting the class loader lets the bundle unmarshal a Parcelable position of this app's own
      // type, which the default loader may fail to find.
      bundle.classLoader = SelectPlayersFragmentArgs::class.java.classLoader
      val __squadId : String?
      if (bundle.containsKey("squadId")) {
        __squadId = bundle.getString("squadId")
        // getString gives null both for an absent key and for a stored null. The containsKey check
        // above separates the two cases, so each gets its own message.
        if (__squadId == null) {
          throw IllegalArgumentException("Argument \"squadId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"squadId\" is missing and does not have an android:defaultValue")
      }
      val __position : SquadMemberPosition?
      if (bundle.containsKey("position")) {
        if (Parcelable::class.java.isAssignableFrom(SquadMemberPosition::class.java) ||
            Serializable::class.java.isAssignableFrom(SquadMemberPosition::class.java)) {
          // Bundle.get returns the stored object unchanged and the cast accepts null. A null is
          // then rejected just below.
          __position = bundle.get("position") as SquadMemberPosition?
        } else {
          throw UnsupportedOperationException(SquadMemberPosition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      val __index : Int
      if (bundle.containsKey("index")) {
        // getInt is reached only when the key exists, so a missing index throws instead of
        // silently becoming the default 0.
        __index = bundle.getInt("index")
      } else {
        throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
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
      val __bankAmount : Float
      if (bundle.containsKey("bankAmount")) {
        // As with index, a missing bankAmount throws rather than becoming 0.0f.
        __bankAmount = bundle.getFloat("bankAmount")
      } else {
        throw IllegalArgumentException("Required argument \"bankAmount\" is missing and does not have an android:defaultValue")
      }
      val __memberId : String?
      if (bundle.containsKey("memberId")) {
        // memberId is nullable, so a stored null is accepted and only a missing key throws.
        __memberId = bundle.getString("memberId")
      } else {
        throw IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue")
      }
      // For example, args with index 3, bankAmount 2.5f and memberId null pass through toBundle
      // and fromBundle and come back with index 3, bankAmount 2.5f and memberId null, because
      // every key is written.
      return SelectPlayersFragmentArgs(__squadId, __position, __index, __seasonId, __bankAmount,
          __memberId)
    }

    /**
     * Applies the same checks as fromBundle. Here the values come back as boxed objects, so index
     * and bankAmount need explicit null checks that getInt and getFloat did not.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectPlayersFragmentArgs {
      val __squadId : String?
      if (savedStateHandle.contains("squadId")) {
        __squadId = savedStateHandle["squadId"]
        if (__squadId == null) {
          throw IllegalArgumentException("Argument \"squadId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"squadId\" is missing and does not have an android:defaultValue")
      }
      val __position : SquadMemberPosition?
      if (savedStateHandle.contains("position")) {
        if (Parcelable::class.java.isAssignableFrom(SquadMemberPosition::class.java) ||
            Serializable::class.java.isAssignableFrom(SquadMemberPosition::class.java)) {
          __position = savedStateHandle["position"]
        } else {
          throw UnsupportedOperationException(SquadMemberPosition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      val __index : Int?
      if (savedStateHandle.contains("index")) {
        __index = savedStateHandle["index"]
        // A SavedStateHandle stores objects, so the index key can hold null, which an Int field
        // cannot take.
        if (__index == null) {
          throw IllegalArgumentException("Argument \"index\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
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
      val __bankAmount : Float?
      if (savedStateHandle.contains("bankAmount")) {
        __bankAmount = savedStateHandle["bankAmount"]
        if (__bankAmount == null) {
          // Same reason as index: a stored null cannot become a Float, so it gets its own error.
          throw IllegalArgumentException("Argument \"bankAmount\" of type float does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bankAmount\" is missing and does not have an android:defaultValue")
      }
      val __memberId : String?
      if (savedStateHandle.contains("memberId")) {
        // As in fromBundle, a present key holding null gives a null memberId. Only an absent key
        // throws.
        __memberId = savedStateHandle["memberId"]
      } else {
        throw IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue")
      }
      return SelectPlayersFragmentArgs(__squadId, __position, __index, __seasonId, __bankAmount,
          __memberId)
    }
  }
}
