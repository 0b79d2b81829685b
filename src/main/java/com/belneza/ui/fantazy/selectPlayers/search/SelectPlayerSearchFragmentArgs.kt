/*
 * Holds the five navigation arguments of the player search screen and converts them to and from a
 * Bundle or a SavedStateHandle, using the field names as keys. The two writers store every field,
 * and the two readers rebuild the object in the same field order, throwing
 * IllegalArgumentException on the first key that is absent. Null is rejected for every field
 * except memberId. The position value is stored and read as Parcelable or Serializable, depending
 * on which interface its class implements, checked by reflection on each call.
 */
package com.belneza.ui.fantazy.selectPlayers.search

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.belneza.vo.fantasy.SquadMemberPosition
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * memberId is the only nullable field, but both readers still require its key to be present, so a
 * null memberId has to be written explicitly, as both writers do.
 */
data class SelectPlayerSearchFragmentArgs (public val squadId: String, public
        val position: SquadMemberPosition, public val index: Int, public val seasonId: String,
        public val memberId: String?) : NavArgs {
    public fun toBundle(): Bundle {
      val result = Bundle()
      result.putString("squadId", this.squadId)
      // The test is on the class rather than the instance, so every call takes the same branch;
      // Parcelable is tested first, so a type that implements both interfaces goes through
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(SquadMemberPosition::class.java)) {
        result.putParcelable("position", this.position as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SquadMemberPosition::class.java)) {
        result.putSerializable("position", this.position as Serializable)
      } else {
        // Reached only when the type implements neither interface; the exception escapes toBundle
        // and no Bundle is returned.
        throw UnsupportedOperationException(SquadMemberPosition::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("index", this.index)
      result.putString("seasonId", this.seasonId)
      // A null memberId still creates the key, which is what lets fromBundle's containsKey check
      // pass for it.
      result.putString("memberId", this.memberId)
      return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
      val result = SavedStateHandle()
      result.set("squadId", this.squadId)
      if (Parcelable::class.java.isAssignableFrom(SquadMemberPosition::class.java)) {
        result.set("position", this.position as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SquadMemberPosition::class.java)) {
        result.set("position", this.position as Serializable)
      } else {
        throw UnsupportedOperationException(SquadMemberPosition::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.set("index", this.index)
      result.set("seasonId", this.seasonId)
      // As in toBundle, the key is set even when memberId is null, so fromSavedStateHandle sees it
      // as present.
      result.set("memberId", this.memberId)
      return result
    }

    public companion object {
      @JvmStatic
      public fun fromBundle(bundle: Bundle): SelectPlayerSearchFragmentArgs {
        // Setting the class loader lets the bundle unmarshal a Parcelable or Serializable position
        // whose class is not on the framework loader.
        bundle.setClassLoader(SelectPlayerSearchFragmentArgs::class.java.getClassLoader())
        val __squadId : String?
        if (bundle.containsKey("squadId")) {
          __squadId = bundle.getString("squadId")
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
            // Untyped read followed by a cast, so a stored value of another class fails with
            // ClassCastException instead of IllegalArgumentException.
            __position = bundle.get("position") as SquadMemberPosition?
          } else {
            throw UnsupportedOperationException(SquadMemberPosition::class.java.getName() +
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
          // Presence is checked first because getInt returns 0 for an absent key, which would
          // otherwise be taken as a valid index.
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
        val __memberId : String?
        if (bundle.containsKey("memberId")) {
          // Only absence is rejected here; a stored null becomes a null memberId.
          __memberId = bundle.getString("memberId")
        } else {
          throw IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue")
        }
        return SelectPlayerSearchFragmentArgs(__squadId, __position, __index, __seasonId,
            __memberId)
      }

      @JvmStatic
      public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
          SelectPlayerSearchFragmentArgs {
        val __squadId : String?
        if (savedStateHandle.contains("squadId")) {
          // The indexed get is unchecked, so the stored value is typed only by the declared
          // variable; a value of another type surfaces later as a ClassCastException.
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
            throw UnsupportedOperationException(SquadMemberPosition::class.java.getName() +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          if (__position == null) {
            throw IllegalArgumentException("Argument \"position\" is marked as non-null but was passed a null value")
          }
        } else {
          throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
        }
        // Declared nullable, unlike in fromBundle, because a SavedStateHandle can hold null under
        // the key; that case is rejected just below.
        val __index : Int?
        if (savedStateHandle.contains("index")) {
          __index = savedStateHandle["index"]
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
        val __memberId : String?
        if (savedStateHandle.contains("memberId")) {
          // As in fromBundle, null is accepted for memberId and only a missing key throws.
          __memberId = savedStateHandle["memberId"]
        } else {
          throw IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue")
        }
        return SelectPlayerSearchFragmentArgs(__squadId, __position, __index, __seasonId,
            __memberId)
      }
    }
}
