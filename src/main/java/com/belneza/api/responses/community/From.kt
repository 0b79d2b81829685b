/*
 * Gson model of a name, logo and id, each null when its JSON key is missing.
 */
package com.belneza.api.responses.community

import com.google.gson.annotations.SerializedName

data class From(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("logo")
	val logo: String? = null,

	@SerializedName("id")
	val id: String? = null
)
