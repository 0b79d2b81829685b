/*
 * Gson adapter that accepts standings as either a JSON object or a JSON array and wraps whichever
 * shape arrives in one StandingsWrapper.
 */
package com.belneza.api.responses.teams

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class StandingsDeserializer : JsonDeserializer<StandingsWrapper> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): StandingsWrapper {

        // A JSON null literal arrives as a non-null JsonNull, so it skips this check and throws in
        // the else branch instead.
        if (json == null) {
            throw JsonParseException("Standings is null")
        }

        // An object such as {"groupStandings":[...]} yields a StandingsLeague, while an array
        // yields a List<Any>, so readers of standings must check its runtime type.
        return when {

            json.isJsonObject -> {
                StandingsWrapper(
                    context!!.deserialize(
                        json,
                        StandingsLeague::class.java
                    )
                )
            }

            json.isJsonArray -> {
                StandingsWrapper(
                    context!!.deserialize(
                        json,
                        object : TypeToken<List<Any>>() {}.type
                    )
                )
            }

            else -> throw JsonParseException("Unexpected type for standings")
        }
    }
}
