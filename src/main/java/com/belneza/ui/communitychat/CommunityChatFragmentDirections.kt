/*
 * Builds the NavDirections that leave the community chat screen: one local action that carries a
 * CommunitiesItem in a Bundle under the key "community", and two global actions handed off to
 * NavGraphDirections.
 */
package com.belneza.ui.communitychat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections
import com.belneza.R
import com.belneza.api.responses.community.CommunitiesItem
import java.io.Serializable

/**
 * Navigation directions available from the community chat screen.
 */
class CommunityChatFragmentDirections private constructor() {
    /**
     * Private, so callers must go through the companion factory; as a data class, two actions
     * holding equal community values compare equal.
     */
    private data class ActionCommunityChatFragmentToCommunityDetailsFragment(
        val community: CommunitiesItem
    ) : NavDirections {
        override val actionId: Int = R.id.action_communityChatFragment_to_communityDetailsFragment

        /**
         * Builds a new Bundle on every read, so changes to one returned Bundle never reach later
         * reads.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The argument is stored as Parcelable when possible, otherwise as Serializable.
                if (Parcelable::class.java.isAssignableFrom(CommunitiesItem::class.java)) {
                    result.putParcelable("community", this.community as Parcelable)
                } else {
                    // Reached only when CommunitiesItem is not Parcelable; a type that is neither
                    // fails here when arguments are read, not when the action is created.
                    if (!Serializable::class.java.isAssignableFrom(CommunitiesItem::class.java)) {
                        throw UnsupportedOperationException(
                            CommunitiesItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    result.putSerializable("community", this.community as Serializable)
                }
                return result
            }
    }

    companion object {
        fun actionCommunityChatFragmentToCommunityDetailsFragment(community: CommunitiesItem): NavDirections =
            ActionCommunityChatFragmentToCommunityDetailsFragment(community)

        /**
         * These ids and arguments are defined in NavGraphDirections, not here.
         */
        fun actionGlobalHomePagerFragment(): NavDirections =
            NavGraphDirections.actionGlobalHomePagerFragment()

        fun actionGlobalSignInFragment(): NavDirections =
            NavGraphDirections.actionGlobalSignInFragment()
    }
}
