package com.belneza.utils.paging

/**
 * A null nextPageNumber or list carries no page data.
 */
open class BasePagingModel<T: BaseDataModel> (
    val nextPageNumber: Int? = null,
    val pagingDataItems: List<T>? = null
)
