package com.belneza.utils.paging

/**
 * The page loader a paging source calls: given a page number it returns that page, or null when
 * there is nothing to load.
 */
class PagingSourceData<T : BaseDataModel, Y : BasePagingModel<T>>(
    val loadMoreData: suspend (nextPageNumber: Int) -> Y? = { null }
)
