/*
 * Fills the local pack table from the store stock search, one page per load. It derives the page
 * number from the last loaded item and maps the view filter to a nullable availability flag. It
 * then fetches on the IO dispatcher and saves the results tagged with the page and the filter
 * hash.
 */
package app.carrier.flow

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.carrier.viewmodel.SearchStockFilter
import app.carrier.viewmodel.StockViewFilter
import com.calsalia.cocacolaswarm.carrier.db.PackPaged
import com.calsalia.cocacolaswarm.carrier.db.dao.PackDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class PackRemoteMediator(
    private val searchStockFilter: SearchStockFilter,
    private val storeId: String,
    private val dataSource: CarrierRemoteSource,
    private val dao: PackDao
) : RemoteMediator<Int, PackPaged>() {
    override suspend fun load(loadType: LoadType, state: PagingState<Int, PackPaged>): MediatorResult {
        val currentPage = when (loadType) {
            LoadType.REFRESH -> 0
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            // The next page follows the last loaded item's page, so a last item on page 2 gives 3.
            // With nothing loaded it starts again at 0.
            LoadType.APPEND -> state.lastItemOrNull()?.page?.let { it + 1 } ?: 0
        }
        // Saved rows are tagged with this hash, so rows from different search filters can be told
        // apart.
        val filterHash = searchStockFilter.hashCode()
        val filterState = when (searchStockFilter.currentList) {
            StockViewFilter.ALL -> null
            StockViewFilter.AVAILABLE -> true
            StockViewFilter.UNAVAILABLE -> false
        }

        return withContext(Dispatchers.IO) {
            val response = dataSource.searchStores(storeId, filterState, searchStockFilter, currentPage)

            response.data?.stockBy?.let { pack ->
                dao.saveAll(pack.elements, currentPage, filterHash)
                // Rows are saved even when total is 0, which is then reported as an error.
                // Otherwise the end is reached once total fits in the pages so far: with total 45
                // and pageSize 20, page 1 checks 45 <= 40, which is false, and page 2 checks 45 <=
                // 60, which is true.
                if (pack.total == 0)
                    MediatorResult.Error(Exception("0 elements"))
                else
                    MediatorResult.Success(endOfPaginationReached = pack.total <= (currentPage + 1) * state.config.pageSize)
            } ?: MediatorResult.Error(Exception("Pack response null"))
        }
    }
}
