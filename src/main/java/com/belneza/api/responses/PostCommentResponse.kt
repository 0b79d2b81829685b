/*
 * Returns the posted comment under the optional data field.
 */
package com.belneza.api.responses

import com.belneza.vo.Comment

class PostCommentResponse : BaseResponse() {

    var data: PostCommentResponseData? = null

    data class PostCommentResponseData(val comment: Comment)

}
