/*
 * Factory for navigation actions leaving the squad-name screen. The two global actions are
 * delegated to NavGraphDirections; the third leads to the squad builder, carrying squadId and
 * screenState in its argument Bundle. The constructor is private, so callers use only the
 * companion functions.
 */
package com.belneza.ui.fantazy.createSquadName

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.belneza.NavGraphDirections
import com.belneza.R
import com.belneza.ui.fantazy.createSquad.CreateSquadScreenState
import java.io.Serializable

class CreateSquadNameFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomePagerFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomePagerFragment()

    fun actionGlobalSignInFragment(): NavDirections = NavGraphDirections.actionGlobalSignInFragment()

    fun actionCreateSquadNameFragmentToCreateSquadFragment(squadId: String,
        screenState: CreateSquadScreenState): NavDirections =
        ActionCreateSquadNameFragmentToCreateSquadFragment(squadId, screenState)
  }

  /**
   * Private, so instances come only from the factory function; being a data class, two actions are
   * equal when both fields match.
   */
  private data class ActionCreateSquadNameFragmentToCreateSquadFragment(
    val squadId: String,
    val screenState: CreateSquadScreenState
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_createSquadNameFragment_to_createSquadFragment

    /**
     * Builds a new Bundle on every read instead of caching one.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("squadId", this.squadId)
        // Chooses how to store the state by checking its type at runtime: Parcelable first, then
        // Serializable; a type that is neither throws only when arguments is read, not when the
        // action is created.
        if (Parcelable::class.java.isAssignableFrom(CreateSquadScreenState::class.java)) {
          result.putParcelable("screenState", this.screenState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateSquadScreenState::class.java)) {
          result.putSerializable("screenState", this.screenState as Serializable)
        } else {
          throw UnsupportedOperationException(CreateSquadScreenState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
