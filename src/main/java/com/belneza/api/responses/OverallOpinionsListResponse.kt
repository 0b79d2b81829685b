/*
 * Wraps a page of opinions under data; the nested payload also inherits the optional pagination
 * block.
 */
package com.belneza.api.responses

import com.belneza.vo.Opinion

class OverallOpinionsListResponse : BaseResponse() {

    var data: OverallOpinionsListData? = null

    data class OverallOpinionsListData(val opinions: List<Opinion>) : PaginationData()

}
