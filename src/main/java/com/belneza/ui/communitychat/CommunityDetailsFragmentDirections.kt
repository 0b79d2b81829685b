/*
 * Builds navigation requests that leave the community details screen, each pairing an action id
 * with the argument Bundle its destination reads. The companion's factory methods are the only
 * entry points and wrap their parameters in private data classes that implement NavDirections.
 * Each Bundle is built anew whenever arguments is read, checking at run time whether each model
 * type implements Parcelable or Serializable. The two global actions are forwarded unchanged to
 * NavGraphDirections.
 */
package com.belneza.ui.communitychat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections
import com.belneza.R
import com.belneza.api.requests.community.CommunityTopicItem
import com.belneza.api.responses.community.CommunitiesItem
import com.belneza.api.responses.community.CommunityType
import com.belneza.api.responses.community.PostsItem
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its companion is used.
 */
class CommunityDetailsFragmentDirections private constructor() {
  /**
   * Request for the create-post screen; as a data class, two requests with equal fields compare
   * equal.
   */
  private data class ActionCommunityDetailsFragmentToCreateCommunityPostFragment(
    val topics: Array<CommunityTopicItem>?,
    val communityId: String,
    val communityName: String,
    val communityType: CommunityType = CommunityType.LEAGUE,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_communityDetailsFragment_to_createCommunityPostFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is made on every read, so changes to one returned Bundle do not reach later
        // reads.
        val result = Bundle()
        // A null topics array is stored as a null value under the "topics" key.
        result.putParcelableArray("topics", this.topics as Array<Parcelable>?)
        result.putString("communityId", this.communityId)
        // If CommunityType implements neither interface, no communityType entry is written and no
        // error is raised.
        if (Parcelable::class.java.isAssignableFrom(CommunityType::class.java)) {
          result.putParcelable("communityType", this.communityType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CommunityType::class.java)) {
          result.putSerializable("communityType", this.communityType as Serializable)
        }
        result.putString("communityName", this.communityName)
        return result
      }
  }

  /**
   * Request for the post details screen; both post and community are required and non-null.
   */
  private data class ActionCommunityDetailsFragmentToCommunityPostDetailsFragment(
    val post: PostsItem,
    val community: CommunitiesItem,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_communityDetailsFragment_to_communityPostDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Unlike communityType above, a type here that implements neither interface throws
        // UnsupportedOperationException when arguments is read, not when the request is created.
        if (Parcelable::class.java.isAssignableFrom(PostsItem::class.java)) {
          result.putParcelable("post", this.post as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PostsItem::class.java)) {
          result.putSerializable("post", this.post as Serializable)
        } else {
          throw UnsupportedOperationException(PostsItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CommunitiesItem::class.java)) {
          result.putParcelable("community", this.community as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CommunitiesItem::class.java)) {
          result.putSerializable("community", this.community as Serializable)
        } else {
          throw UnsupportedOperationException(CommunitiesItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Callers that omit communityType get CommunityType.LEAGUE.
     */
    fun actionCommunityDetailsFragmentToCreateCommunityPostFragment(
      topics: Array<CommunityTopicItem>?,
      communityId: String,
      communityName: String,
      communityType: CommunityType = CommunityType.LEAGUE,
    ): NavDirections =
        ActionCommunityDetailsFragmentToCreateCommunityPostFragment(
          topics,
          communityId,
          communityName,
          communityType
        )

    fun actionCommunityDetailsFragmentToCommunityPostDetailsFragment(
      post: PostsItem,
      community: CommunitiesItem,
    ): NavDirections = ActionCommunityDetailsFragmentToCommunityPostDetailsFragment(
      post,
      community
    )

    /**
     * Global actions carry no arguments and are delegated to NavGraphDirections, so code on this
     * screen reaches every action through this one class.
     */
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections =
        NavGraphDirections.actionGlobalSignInFragment()
  }
}
