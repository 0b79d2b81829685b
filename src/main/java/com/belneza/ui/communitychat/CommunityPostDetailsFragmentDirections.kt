/*
 * Builds the navigation actions that lead away from the post details screen. The first is a
 * self-action that reopens the screen with a given post and community. It packs them into a Bundle
 * under "post" and "community", the keys that CommunityPostDetailsFragmentArgs.fromBundle reads.
 * The other two are global actions handed on to NavGraphDirections.
 */
package com.belneza.ui.communitychat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections
import com.belneza.R
import com.belneza.api.responses.community.CommunitiesItem
import com.belneza.api.responses.community.PostsItem
import java.io.Serializable

/**
 * The private constructor means the class is used only through its companion functions.
 */
class CommunityPostDetailsFragmentDirections private constructor() {
  private data class ActionCommunityPostDetailsFragmentSelf(
    val post: PostsItem,
    val community: CommunitiesItem
  ) : NavDirections {
    /**
     * The navigation graph resolves its destination from this id.
     */
    override val actionId: Int = R.id.action_communityPostDetailsFragment_self

    /**
     * A new Bundle is built on every access. It follows the same Parcelable-first choice and
     * throws the same UnsupportedOperationException as CommunityPostDetailsFragmentArgs.toBundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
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
     * The return type is NavDirections, so callers never see the private data class.
     */
    fun actionCommunityPostDetailsFragmentSelf(post: PostsItem, community: CommunitiesItem):
        NavDirections = ActionCommunityPostDetailsFragmentSelf(post, community)

    /**
     * The action id and arguments come from NavGraphDirections, not from this class.
     */
    public fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    public fun actionGlobalSignInFragment(): NavDirections =
        NavGraphDirections.actionGlobalSignInFragment()

  }
}
