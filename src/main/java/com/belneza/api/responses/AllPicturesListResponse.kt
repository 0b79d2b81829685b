/*
 * Response carrying one page of AllPictures items under photos.
 */
package com.belneza.api.responses

import com.belneza.vo.AllPictures

class AllPicturesListResponse : BaseResponse() {

    /**
     * Inheriting PaginationData puts its pagination fields beside the photo list.
     */
    data class AllPicturesListData(val photos: List<AllPictures>) : PaginationData()

    var data: AllPicturesListData? = null
}
