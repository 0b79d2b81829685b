/*
 * Carries three required string navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. The writers store each field under the same key that the matching reader looks
 * up, so the key strings in all four methods must stay identical for a round trip to work. Both
 * readers check the keys in a fixed order: seasonId, then playerId, then playerName. They throw
 * IllegalArgumentException at the first key that is absent or holds null, so a partly filled
 * instance is never built.
 */
package com.belneza.ui.fantazy.createSquad.playerProfile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All three properties are non-null and have no defaults, so every construction path must supply
 * each value.
 */
data class PlayerProfileFragmentArgs(
    public val seasonId: String,
    public val playerId: String,
    public val playerName: String
) : NavArgs {
    /**
     * Builds a new Bundle on each call; for example, playerId "7" is stored as a String under the
     * key "playerId", which is where fromBundle reads it back with getString.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("seasonId", this.seasonId)
        result.putString("playerId", this.playerId)
        result.putString("playerName", this.playerName)
        return result
    }

    /**
     * Writes the same three keys as toBundle, so the result can be read back by
     * fromSavedStateHandle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("seasonId", this.seasonId)
        result.set("playerId", this.playerId)
        result.set("playerName", this.playerName)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PlayerProfileFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = PlayerProfileFragmentArgs::class.java.classLoader
            val __seasonId : String?
            if (bundle.containsKey("seasonId")) {
                __seasonId = bundle.getString("seasonId")
                // A key that is present but holds null is rejected separately from a missing key,
                // so each case gets its own error message.
                if (__seasonId == null) {
                    throw IllegalArgumentException("Argument \"seasonId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"seasonId\" is missing and does not have an android:defaultValue")
            }
            val __playerId : String?
            if (bundle.containsKey("playerId")) {
                __playerId = bundle.getString("playerId")
                if (__playerId == null) {
                    throw IllegalArgumentException("Argument \"playerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playerId\" is missing and does not have an android:defaultValue")
            }
            val __playerName : String?
            if (bundle.containsKey("playerName")) {
                __playerName = bundle.getString("playerName")
                if (__playerName == null) {
                    throw IllegalArgumentException("Argument \"playerName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playerName\" is missing and does not have an android:defaultValue")
            }
            // Reached only after all three checks pass, so each nullable local is smart-cast to
            // String here.
            return PlayerProfileFragmentArgs(
                __seasonId,
                __playerId,
                __playerName
            )
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PlayerProfileFragmentArgs {
            val __seasonId : String?
            if (savedStateHandle.contains("seasonId")) {
                // The type argument of the indexed get is inferred as String from the declared
                // type of the local.
                __seasonId = savedStateHandle["seasonId"]
                if (__seasonId == null) {
                    throw IllegalArgumentException("Argument \"seasonId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"seasonId\" is missing and does not have an android:defaultValue")
            }
            val __playerId : String?
            if (savedStateHandle.contains("playerId")) {
                __playerId = savedStateHandle["playerId"]
                if (__playerId == null) {
                    throw IllegalArgumentException("Argument \"playerId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playerId\" is missing and does not have an android:defaultValue")
            }
            val __playerName : String?
            if (savedStateHandle.contains("playerName")) {
                __playerName = savedStateHandle["playerName"]
                if (__playerName == null) {
                    throw IllegalArgumentException("Argument \"playerName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playerName\" is missing and does not have an android:defaultValue")
            }
            return PlayerProfileFragmentArgs(
                __seasonId,
                __playerId,
                __playerName
            )
        }
    }
}
