/*
 * Adapts a numbered-page loader to Paging loads that move forward only, since no previous key is
 * ever given.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belneza.utils.paging.BaseDataModel
import com.belneza.utils.paging.BasePagingModel

/**
 * A paging source over numbered pages, starting at page 1. Each page comes from loadMoreData; the
 * page's nextPageNumber is the key of the next load (null ends the list). A failing load becomes a
 * LoadResult.Error, which the list's footer offers to retry.
 */
class BasePagingDataSource<T : BaseDataModel, Y : BasePagingModel<T>>(
    private val loadMoreData: suspend (nextPageNumber: Int) -> Y?
) : PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // The first load has no key, so it asks for page 1.
        val pageNumber = params.key ?: FIRST_PAGE
        return try {
            val page = loadMoreData(pageNumber)
            LoadResult.Page(
                data = page?.pagingDataItems.orEmpty(),
                prevKey = null,
                nextKey = page?.nextPageNumber?.takeIf { it > pageNumber }
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /* a refresh (after invalidation) starts again from the first page */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    companion object {
        const val FIRST_PAGE = 1
    }
}
