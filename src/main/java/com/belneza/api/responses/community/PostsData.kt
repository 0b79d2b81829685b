/*
 * Gson model of one page of posts that feeds BasePagingModel through the next page number and the
 * item list.
 */
package com.belneza.api.responses.community

import com.belneza.utils.paging.BasePagingModel
import com.google.gson.annotations.SerializedName

data class PostsData(

	@SerializedName("previousPage")
	val previousPage: Int? = null,

	@SerializedName("nextPage")
	val nextPage: Int? = null,

	@SerializedName(value = "posts", alternate = ["comments"])
	val posts: List<PostsItem>? = null,

	@SerializedName("totalNumberOfPages")
	val totalNumberOfPages: Int? = null,

	) : BasePagingModel<PostsItem>() {
	override val nextPageNumber: Int?
		get() = nextPage

	/**
	 * Falls back to an empty list when posts is null, so paging code gets a non-null list.
	 */
	override val pagingDataItems: List<PostsItem>
		get() = posts ?: emptyList()
}
