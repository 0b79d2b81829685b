/*
 * Carries the create-post screen's arguments and converts them to and from a Bundle and a
 * SavedStateHandle. toBundle and toSavedStateHandle write each field under a fixed string key, and
 * fromBundle and fromSavedStateHandle read those same keys back, so the key strings must match
 * across all four methods. The readers throw IllegalArgumentException when topics, communityId or
 * communityName is absent, or when a non-null field holds null. A missing communityType falls back
 * to LEAGUE.
 */
package com.belneza.ui.communitychat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.belneza.api.requests.community.CommunityTopicItem
import com.belneza.api.responses.community.CommunityType
import java.io.Serializable

/**
 * topics may be null and is then stored and restored as null; communityType is the only field with
 * a default.
 */
data class CreateCommunityPostFragmentArgs(
  val topics: Array<CommunityTopicItem>?,
  val communityId: String,
  val communityName: String,
  val communityType: CommunityType = CommunityType.LEAGUE
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The array goes in as a Parcelable array, and fromBundle casts each element back to
    // CommunityTopicItem.
    result.putParcelableArray("topics", this.topics as Array<out Parcelable>?)
    result.putString("communityId", this.communityId)
    // The type is stored as Parcelable if its class implements that, else as Serializable; if it
    // implements neither, the key is left out and fromBundle then yields LEAGUE.
    if (Parcelable::class.java.isAssignableFrom(CommunityType::class.java)) {
      result.putParcelable("communityType", this.communityType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CommunityType::class.java)) {
      result.putSerializable("communityType", this.communityType as Serializable)
    }
    result.putString("communityName", this.communityName)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The array is stored as given; fromSavedStateHandle reads it back as Array<Parcelable> and
    // casts each element.
    result.set("topics", this.topics)
    result.set("communityId", this.communityId)
    // Same Parcelable-then-Serializable choice as toBundle, so both carriers hold communityType
    // under the same key.
    if (Parcelable::class.java.isAssignableFrom(CommunityType::class.java)) {
      result.set("communityType", this.communityType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CommunityType::class.java)) {
      result.set("communityType", this.communityType as Serializable)
    }
    result.set("communityName", this.communityName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateCommunityPostFragmentArgs {
      // Set before any read so the Parcelable topics and communityType can be unmarshalled with
      // this app's classes.
      bundle.setClassLoader(CreateCommunityPostFragmentArgs::class.java.classLoader)
      val __topics : Array<CommunityTopicItem>?
      if (bundle.containsKey("topics")) {
        // A present key holding null gives null topics; otherwise each element is cast into a new
        // Array<CommunityTopicItem>, and an element of another type throws ClassCastException.
        __topics = bundle.getParcelableArray("topics")?.map { it as CommunityTopicItem }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"topics\" is missing and does not have an android:defaultValue")
      }
      val __communityId : String?
      if (bundle.containsKey("communityId")) {
        __communityId = bundle.getString("communityId")
        if (__communityId == null) {
          throw IllegalArgumentException("Argument \"communityId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
      }
      val __communityType : CommunityType?
      if (bundle.containsKey("communityType")) {
        // The check is on the declared class, not on the stored value, so it gives the same answer
        // on every call.
        if (Parcelable::class.java.isAssignableFrom(CommunityType::class.java) ||
            Serializable::class.java.isAssignableFrom(CommunityType::class.java)) {
          __communityType = bundle.get("communityType") as CommunityType?
          if (__communityType == null) {
            throw IllegalArgumentException("Argument \"communityType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(CommunityType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key is the only path to the default; for example, a bundle with just topics,
        // communityId and communityName yields LEAGUE.
        __communityType = CommunityType.LEAGUE
      }
      val __communityName : String?
      if (bundle.containsKey("communityName")) {
        __communityName = bundle.getString("communityName")
        if (__communityName == null) {
          throw IllegalArgumentException("Argument \"communityName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"communityName\" is missing and does not have an android:defaultValue")
      }
      // Constructor order is topics, id, name, type, which differs from the order the keys are
      // read.
      return CreateCommunityPostFragmentArgs(__topics, __communityId, __communityName, __communityType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateCommunityPostFragmentArgs {
      val __topics : Array<CommunityTopicItem>?
      if (savedStateHandle.contains("topics")) {
        // Mirrors fromBundle: an absent key throws, a stored null gives null topics, and a present
        // array is copied with each element cast.
        __topics = savedStateHandle.get<Array<Parcelable>?>("topics")?.map { it as CommunityTopicItem }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"topics\" is missing and does not have an android:defaultValue")
      }
      val __communityId : String?
      if (savedStateHandle.contains("communityId")) {
        __communityId = savedStateHandle["communityId"]
        if (__communityId == null) {
          throw IllegalArgumentException("Argument \"communityId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
      }
      val __communityType : CommunityType?
      if (savedStateHandle.contains("communityType")) {
        if (Parcelable::class.java.isAssignableFrom(CommunityType::class.java) ||
            Serializable::class.java.isAssignableFrom(CommunityType::class.java)) {
          __communityType = savedStateHandle["communityType"]
          if (__communityType == null) {
            throw IllegalArgumentException("Argument \"communityType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(CommunityType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __communityType = CommunityType.LEAGUE
      }
      val __communityName : String?
      if (savedStateHandle.contains("communityName")) {
        __communityName = savedStateHandle["communityName"]
        if (__communityName == null) {
          throw IllegalArgumentException("Argument \"communityName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"communityName\" is missing and does not have an android:defaultValue")
      }
      return CreateCommunityPostFragmentArgs(__topics, __communityId, __communityName, __communityType)
    }
  }
}
