/*
 * Carries one page of posts, with paging fields inherited from PaginationData.
 */
package com.belneza.api.responses

import com.belneza.vo.Post

class PostsListResponse : BaseResponse() {
    var data: PostsListResponseData? = null

    data class PostsListResponseData(val posts: List<Post>) : PaginationData()
}
