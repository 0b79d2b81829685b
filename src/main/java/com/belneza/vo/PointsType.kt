/*
 * Gson maps the JSON strings "0" to "7" onto these constants through SerializedName, not through
 * declaration position.
 */
package com.belneza.vo

import com.google.gson.annotations.SerializedName

enum class PointsType {
	@SerializedName("0")
	GOAL_RATE,
	@SerializedName("1")
	PLAYER_RATE,
	@SerializedName("2")
	RECOMMENDED_SUB,
	@SerializedName("3")
	SCORE_PREDICTION,
	@SerializedName("4")
	MATCH_DISCUSSION,
	@SerializedName("5")
	BONUS,
	@SerializedName("6")
	FANTASY_POINTS,
	@SerializedName("7")
	TRIVIA_POINTS
}
