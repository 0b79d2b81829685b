package com.belneza.utils.paging

import unnamed.BasePagingDataSource

class DataSourceDelegate<T: BaseDataModel, Y : BasePagingModel<T>>(

    private var pagingSourceData : PagingSourceData<T,Y> = PagingSourceData()

)  {

    private var _dataSource : BasePagingDataSource<T, Y>? = null

    /**
     * Every read builds a new source and keeps it, so invalidateDataSource invalidates the latest one.
     */
    val dataSource: BasePagingDataSource<T, Y> get() = BasePagingDataSource(
        loadMoreData = { pagingSourceData.loadMoreData(it) }
    ).also { _dataSource = it }

    // Reuses the current source until it has been invalidated
    private val cachedDataSource get() : BasePagingDataSource<T,Y>? {
        // Builds a new source when none exists or the current one is not invalid.
        if(_dataSource === null || _dataSource?.invalid?.not() != true)
        _dataSource = BasePagingDataSource(
            loadMoreData = { pagingSourceData.loadMoreData(it) }
        )

        return _dataSource
    }

    /**
     * Replaces the page loader; existing sources keep the loader captured when they were built.
     */
    fun updatePagingSourceData(loadMoreData : suspend (nextPageNumber: Int) -> Y? = { null }) {
        pagingSourceData = PagingSourceData(
            loadMoreData = loadMoreData
        )
    }


    fun invalidateDataSource() {
        _dataSource?.invalidate()
    }

}
