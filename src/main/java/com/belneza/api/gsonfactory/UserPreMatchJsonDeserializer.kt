/*
 * Deserializes UserPreMatch in two passes: a default parse of the whole object, then a hand-made
 * reading of firstTeamToScore and firstPlayerToScore. Each of those keys may hold either a nested
 * object or a primitive. The object form fills the Team or Player property, and the primitive form
 * fills the matching Draw string. A missing key or a JSON null leaves both properties as the first
 * pass set them.
 */
package com.belneza.api.gsonfactory

import com.belneza.vo.Player
import com.belneza.vo.Team
import com.belneza.vo.UserPreMatch
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class UserPreMatchJsonDeserializer : JsonDeserializer<UserPreMatch> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): UserPreMatch {
        // A new Gson with no registered adapters does the base parse, so it never calls back into
        // this deserializer. The given context is not used.
        val userPreMatch: UserPreMatch = Gson().fromJson(json, UserPreMatch::class.java)
        // Input that is not a JSON object, such as an array, makes asJsonObject throw.
        val jsonObject = json!!.asJsonObject

        if (jsonObject.has("firstTeamToScore")) {
            val firstTeamToScoreObj = jsonObject.get("firstTeamToScore")
            // A JSON null is a JsonNull, which is neither an object nor a primitive, so it falls
            // through both branches.
            if (firstTeamToScoreObj?.isJsonObject == true) {
                val firstTeamToScoreTeam: Team = Gson().fromJson<Team>(
                    firstTeamToScoreObj,
                    object : TypeToken<Team>() {}.type
                )
                userPreMatch.firstTeamToScoreTeam = firstTeamToScoreTeam
            } else if (firstTeamToScoreObj?.isJsonPrimitive == true) {
                // Any primitive is stored as its string form, so a boolean true becomes "true" and
                // a number 2 becomes "2".
                userPreMatch.firstTeamToScoreDraw = firstTeamToScoreObj.asString.toString()
            }
        }

        if (jsonObject.has("firstPlayerToScore")) {
            val firstPlayerToScoreObj = jsonObject.get("firstPlayerToScore")
            if (firstPlayerToScoreObj?.isJsonObject == true) {
                val firstPlayerToScorePlayer: Player = Gson().fromJson<Player>(
                    firstPlayerToScoreObj,
                    object : TypeToken<Player>() {}.type
                )
                userPreMatch.firstPlayerToScorePlayer = firstPlayerToScorePlayer
            } else if (firstPlayerToScoreObj?.isJsonPrimitive == true) {
                // The same primitive rule as for the team key applies to the player key.
                userPreMatch.firstPlayerToScoreDraw = firstPlayerToScoreObj.asString.toString()
            }
        }

        // Returns the object from the first pass with the hand-parsed fields written onto it.
        return userPreMatch
    }
}
