/*
 * Club a Transfer goes to; any field absent from the JSON stays null.
 */
package com.belneza.api.responses.community

import com.google.gson.annotations.SerializedName

data class To(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("logo")
	val logo: String? = null,

	@SerializedName("id")
	val id: String? = null
)
