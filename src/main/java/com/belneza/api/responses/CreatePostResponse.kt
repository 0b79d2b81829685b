/*
 * Response to creating a post, returning the post and whether points were awarded.
 */
package com.belneza.api.responses

import com.belneza.vo.Post

class CreatePostResponse : BaseResponse() {

    /**
     * Despite its name, posts holds a single Post rather than a list.
     */
    data class CreatePostResponseData(val posts: Post, val awardPoints: Boolean)

    var data: CreatePostResponseData? = null
}
