/*
 * Builds the navigation actions that leave the create-squad screen, one to player selection and
 * one to a player profile. Each is a private data class implementing NavDirections that pairs a
 * fixed action id from R with a Bundle built from its fields. The companion functions are the only
 * way to get them and return them typed as NavDirections; two more forward to the app-wide global
 * actions in NavGraphDirections. The private constructor keeps the outer class from being
 * instantiated.
 */
package com.belneza.ui.fantazy.createSquad

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections
import com.belneza.R
import com.belneza.vo.fantasy.SquadMemberPosition
import java.io.Serializable

class CreateSquadFragmentDirections private constructor() {
    /**
     * Being a data class, two actions with equal arguments compare equal.
     */
    private data class ActionCreateSquadFragmentToSelectPlayersFragment(
        val squadId: String,
        val position: SquadMemberPosition,
        val index: Int,
        val seasonId: String,
        val bankAmount: Float,
        val memberId: String?
    ) : NavDirections {
        override val actionId = R.id.action_createSquadFragment_to_selectPlayersFragment

        /**
         * The getter builds a new Bundle on every read, so changes to a returned bundle do not
         * reach the action or later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("squadId", this.squadId)
                // The class-level check picks the storage form; if the type is neither Parcelable
                // nor Serializable, every read of arguments throws.
                if (Parcelable::class.java.isAssignableFrom(SquadMemberPosition::class.java)) {
                    result.putParcelable("position", this.position as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(SquadMemberPosition::class.java)) {
                        throw UnsupportedOperationException(
                            "${SquadMemberPosition::class.java.name} " +
                                    "must implement Parcelable or Serializable or must " +
                                    "be an Enum."
                        )
                    }
                    result.putSerializable("position", this.position as Serializable)
                }
                // index and bankAmount go in as primitives, so the receiver must read them with
                // the matching int and float getters.
                result.putInt("index", this.index)
                result.putString("seasonId", this.seasonId)
                result.putFloat("bankAmount", this.bankAmount)
                // memberId may be null; putString then stores the key with a null value, so the
                // receiver sees the key present but empty.
                result.putString("memberId", this.memberId)
                return result
            }
    }

    private data class ActionCreateSquadFragmentToPlayerProfileFragment(
        val seasonId: String,
        val playerId: String,
        val playerName: String
    ) : NavDirections {
        override val actionId = R.id.action_createSquadFragment_to_playerProfileFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("seasonId", this.seasonId)
                result.putString("playerId", this.playerId)
                result.putString("playerName", this.playerName)
                return result
            }
    }

    companion object {
        /**
         * Returning the NavDirections interface keeps the private class hidden from callers.
         */
        fun actionCreateSquadFragmentToSelectPlayersFragment(
            squadId: String,
            position: SquadMemberPosition,
            index: Int,
            seasonId: String,
            bankAmount: Float,
            memberId: String?
        ): NavDirections = ActionCreateSquadFragmentToSelectPlayersFragment(
            squadId,
            position, index, seasonId, bankAmount, memberId
        )

        fun actionCreateSquadFragmentToPlayerProfileFragment(
            seasonId: String,
            playerId: String,
            playerName: String
        ): NavDirections = ActionCreateSquadFragmentToPlayerProfileFragment(
            seasonId,
            playerId, playerName
        )

        /**
         * Forwards to the global action so this screen can reach the home pager without an action
         * of its own.
         */
        fun actionGlobalHomePagerFragment(): NavDirections =
            NavGraphDirections.actionGlobalHomePagerFragment()

        fun actionGlobalSignInFragment(): NavDirections =
            NavGraphDirections.actionGlobalSignInFragment()
    }
}
