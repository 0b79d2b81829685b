/*
 * Builds navigation actions for the player selection screen. The companion's functions return
 * NavDirections: the two global actions delegate to NavGraphDirections, while the search action
 * wraps its five arguments in a private data class whose arguments getter builds a fresh Bundle on
 * every read.
 */
package com.belneza.ui.fantazy.selectPlayers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belneza.R
import com.belneza.vo.fantasy.SquadMemberPosition
import java.io.Serializable

class SelectPlayersFragmentDirections private constructor() {
  private data class ActionSelectPlayersFragmentToSelectPlayerSearchFragment(
    val squadId: String,
    val position: SquadMemberPosition,
    val index: Int,
    val seasonId: String,
    val memberId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_selectPlayersFragment_to_selectPlayerSearchFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("squadId", this.squadId)
      // The Parcelable/Serializable check is made on the class, not the value, so a type
      // implementing neither throws only when arguments is read, not at construction. Enums are
      // Serializable and take the second branch.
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
      // memberId may be null, and putString stores it under the key anyway.
      result.putString("memberId", this.memberId)
      return result
    }
  }

  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        com.belneza.NavGraphDirections.actionGlobalHomePagerFragment()

    /**
     * The data class is private, so callers reach the search action only through this function.
     */
    fun actionSelectPlayersFragmentToSelectPlayerSearchFragment(
      squadId: String,
      position: SquadMemberPosition,
      index: Int,
      seasonId: String,
      memberId: String?
    ): NavDirections =
        ActionSelectPlayersFragmentToSelectPlayerSearchFragment(squadId, position, index, seasonId,
            memberId)

    fun actionGlobalSignInFragment(): NavDirections =
        com.belneza.NavGraphDirections.actionGlobalSignInFragment()
  }
}
