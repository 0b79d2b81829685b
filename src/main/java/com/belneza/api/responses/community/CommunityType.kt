/*
 * Maps community type strings to enum constants. fromValue needs an exact match, so a string such
 * as "Team" returns null.
 */
package com.belneza.api.responses.community

enum class CommunityType(val value: String) {
    TEAM("team"),
    LEAGUE("league"),
    PLAYER("player"),
    CUSTOM("customCommunity");

    companion object {
        fun fromValue(value: String): CommunityType? =
            values().firstOrNull { it.value == value }
    }
}
