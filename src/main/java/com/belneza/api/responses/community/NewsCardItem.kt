/*
 * Gson model of one news card: title, description, photo, link and date as strings, related teams
 * and leagues as lists whose items may be null, plus an id and an integer type.
 */
package com.belneza.api.responses.community

import com.belneza.api.responses.teams.TeamDto
import com.belneza.vo.League
import com.google.gson.annotations.SerializedName

data class NewsCardItem(

	@SerializedName("date")
	val date: String? = null,

	@SerializedName("teams")
	val teams: List<TeamDto?>? = null,

	@SerializedName("leagues")
	val leagues: List<League?>? = null,

	@SerializedName("link")
	val link: String? = null,

	@SerializedName("photo")
	val photo: String? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("type")
	val type: Int? = null
)
