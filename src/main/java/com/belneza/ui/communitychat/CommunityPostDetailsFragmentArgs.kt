/*
 * Converts a post and a community into navigation arguments and back. The two writers store each
 * value in a Bundle or a SavedStateHandle under the keys "post" and "community". The two readers
 * look for those same keys and rebuild the typed object, so a renamed key on either side breaks
 * the round trip. For each value, the declared class decides whether it is stored as Parcelable or
 * as Serializable. Reading throws IllegalArgumentException when a key is missing or holds null, so
 * both values are always required.
 */
package com.belneza.ui.communitychat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.belneza.api.responses.community.CommunitiesItem
import com.belneza.api.responses.community.PostsItem
import java.io.Serializable

/**
 * Both properties are non-null and have no default, so every way of building this object must
 * supply both.
 */
data class CommunityPostDetailsFragmentArgs(

    val post: PostsItem,

    val community: CommunitiesItem
) : NavArgs {
    /**
     * The storage format is chosen from the declared class, not the runtime instance. Parcelable
     * is tested first, so a class that implements both interfaces is stored as Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PostsItem::class.java)) {
            // This cast cannot fail, because the branch is taken only when PostsItem itself is
            // Parcelable.
            result.putParcelable("post", this.post as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PostsItem::class.java)) {
            result.putSerializable("post", this.post as Serializable)
        } else {
            // If this throws, the Bundle is discarded and nothing partial is returned to the
            // caller.
            throw UnsupportedOperationException(
                    PostsItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The community is handled only after the post succeeds. A failure here also throws away
        // the post already written.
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

    /**
     * This uses the same keys and the same Parcelable-first order as toBundle, so
     * fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PostsItem::class.java)) {
            result.set("post", this.post as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PostsItem::class.java)) {
            result.set("post", this.post as Serializable)
        } else {
            throw UnsupportedOperationException(
                    PostsItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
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
        fun fromBundle(bundle: Bundle): CommunityPostDetailsFragmentArgs {
            // The class loader is set before any value is read, so the Bundle can unparcel values
            // with this class's loader. Otherwise it may not find the classes of PostsItem or
            // CommunitiesItem.
            bundle.classLoader = CommunityPostDetailsFragmentArgs::class.java.classLoader
            val __post : PostsItem?
            if (bundle.containsKey("post")) {
                if (Parcelable::class.java.isAssignableFrom(PostsItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(PostsItem::class.java)) {
                    // The cast is to a nullable type, so a stored null gets through here and is
                    // rejected by the check below. A value of some other type would throw
                    // ClassCastException instead.
                    __post = bundle.get("post") as PostsItem?
                } else {
                    throw UnsupportedOperationException(PostsItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is reported differently from a missing key.
                // Both cases throw IllegalArgumentException.
                if (__post == null) {
                    throw IllegalArgumentException("Argument \"post\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"post\" is missing and does not have an android:defaultValue")
            }
            // The community is read only after the post passes its checks, so the first failing
            // argument decides which exception is thrown.
            val __community : CommunitiesItem?
            if (bundle.containsKey("community")) {
                if (Parcelable::class.java.isAssignableFrom(CommunitiesItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(CommunitiesItem::class.java)) {
                    __community = bundle.get("community") as CommunitiesItem?
                } else {
                    throw UnsupportedOperationException(CommunitiesItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__community == null) {
                    throw IllegalArgumentException("Argument \"community\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"community\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when both values are non-null, which is what lets them go
            // into the non-null constructor.
            return CommunityPostDetailsFragmentArgs(__post, __community)
        }

        /**
         * This follows the same rules as fromBundle, but there is no class loader step, because
         * values come straight from the handle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CommunityPostDetailsFragmentArgs {
            val __post : PostsItem?
            if (savedStateHandle.contains("post")) {
                if (Parcelable::class.java.isAssignableFrom(PostsItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(PostsItem::class.java)) {
                    // Presence was already checked with contains, so a null result here means the
                    // key holds null.
                    __post = savedStateHandle.get<PostsItem?>("post")
                } else {
                    throw UnsupportedOperationException(PostsItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__post == null) {
                    throw IllegalArgumentException("Argument \"post\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"post\" is missing and does not have an android:defaultValue")
            }
            val __community : CommunitiesItem?
            if (savedStateHandle.contains("community")) {
                if (Parcelable::class.java.isAssignableFrom(CommunitiesItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(CommunitiesItem::class.java)) {
                    __community = savedStateHandle.get<CommunitiesItem?>("community")
                } else {
                    throw UnsupportedOperationException(CommunitiesItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__community == null) {
                    throw IllegalArgumentException("Argument \"community\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"community\" is missing and does not have an android:defaultValue")
            }
            // Each branch that does not reach this point throws, so the result always carries both
            // arguments.
            return CommunityPostDetailsFragmentArgs(__post, __community)
        }
    }
}
