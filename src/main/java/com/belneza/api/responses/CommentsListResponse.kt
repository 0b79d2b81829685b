/*
 * Paginated response listing Comment items under the singular field comment.
 */
package com.belneza.api.responses

import com.belneza.vo.Comment

class CommentsListResponse: BaseResponse() {

    /**
     * Pagination fields come from PaginationData alongside the list.
     */
    data class CommentsListResponseData(val comment: List<Comment>): PaginationData()

    var data: CommentsListResponseData? = null

}
