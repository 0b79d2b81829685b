/*
 * One page result: the next page number and its items, both nullable.
 */
package com.belneza.utils.paging

open class BasePagingModel<T: BaseDataModel> (
    open val nextPageNumber: Int? = null,
    open val pagingDataItems: List<T>? = null
)
