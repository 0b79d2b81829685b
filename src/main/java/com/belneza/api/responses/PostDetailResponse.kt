/*
 * Wraps a single post under the optional data field.
 */
package com.belneza.api.responses

import com.belneza.vo.Post

class PostDetailResponse : BaseResponse() {

    var data: PostDetailResponseData? = null

    data class PostDetailResponseData(val post: Post)

}
