/*
 * Carries the one required CommunitiesItem navigation argument for the community details screen
 * and converts it to and from a Bundle or a SavedStateHandle under the key "community". Writers
 * pick Parcelable first, then Serializable, by inspecting the CommunitiesItem class at run time.
 * Readers require the key to be present and its value to be non-null. Both directions throw
 * UnsupportedOperationException if the class implements neither interface.
 */
package com.belneza.ui.communitychat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.belneza.api.responses.community.CommunitiesItem

import java.io.Serializable

data class CommunityDetailsFragmentArgs(
    val community: CommunitiesItem
) : NavArgs {
    /**
     * The cast warning is suppressed because CommunitiesItem is not statically known to implement
     * either interface; the isAssignableFrom check before each cast makes it hold at run time.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is always stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(CommunitiesItem::class.java)) {
            result.putParcelable("community", this.community as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CommunitiesItem::class.java)) {
            result.putSerializable("community", this.community as Serializable)
        } else {
            throw UnsupportedOperationException(
                CommunitiesItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same "community" key and type order as toBundle, so fromSavedStateHandle reads
        // it back the same way.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CommunitiesItem::class.java)) {
            result.set("community", this.community as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CommunitiesItem::class.java)) {
            result.set("community", this.community as Serializable)
        } else {
            throw UnsupportedOperationException(
                CommunitiesItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommunityDetailsFragmentArgs {
            // The class loader is set before reading so the bundle can unparcel CommunitiesItem.
            bundle.classLoader = CommunityDetailsFragmentArgs::class.java.classLoader
            // A missing key and a stored null are reported separately: absence throws here, a null
            // value throws below.
            if (!bundle.containsKey("community")) {
                throw IllegalArgumentException("Required argument \"community\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(CommunitiesItem::class.java) &&
                !Serializable::class.java.isAssignableFrom(CommunitiesItem::class.java)
            ) {
                throw UnsupportedOperationException(
                    CommunitiesItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                // bundle.get returns whatever object sits under the key; the cast throws
                // ClassCastException if it is not a CommunitiesItem.
                val community = bundle.get("community") as CommunitiesItem?
                if (community == null) {
                    throw IllegalArgumentException("Argument \"community\" is marked as non-null but was passed a null value.")
                } else {
                    return CommunityDetailsFragmentArgs(community)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommunityDetailsFragmentArgs {
            // Follows the same order as fromBundle: presence check, then the supported-type check,
            // then the non-null check.
            if (!savedStateHandle.contains("community")) {
                throw IllegalArgumentException("Required argument \"community\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(CommunitiesItem::class.java) &&
                !Serializable::class.java.isAssignableFrom(CommunitiesItem::class.java)
            ) {
                throw UnsupportedOperationException(
                    CommunitiesItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                val community =
                    savedStateHandle.get<CommunitiesItem>("community") as CommunitiesItem?
                if (community == null) {
                    throw IllegalArgumentException("Argument \"community\" is marked as non-null but was passed a null value")
                } else {
                    return CommunityDetailsFragmentArgs(community)
                }
            }
        }
    }
}
