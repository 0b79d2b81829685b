/*
 * Builds the NavDirections used to leave the home pager: one local action that opens community
 * details and carries a CommunitiesItem, and two global actions passed on to NavGraphDirections.
 */
package com.belneza.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections
import com.belneza.R
import com.belneza.api.responses.community.CommunitiesItem
import java.io.Serializable

class HomePagerFragmentDirections private constructor() {
  companion object {
    fun actionHomePagerFragmentToCommunityDetailsFragment(community: CommunitiesItem): NavDirections
        = ActionHomePagerFragmentToCommunityDetailsFragment(community)

    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()
  }

  /**
   * Being a data class, two instances are equal when they hold an equal community.
   */
  private data class ActionHomePagerFragmentToCommunityDetailsFragment(
    val community: CommunitiesItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_homePagerFragment_to_communityDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked when arguments is read, not at construction, so an item that is
        // neither Parcelable nor Serializable only fails at navigation. The "community" key must
        // match the argument name the destination reads.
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
}
