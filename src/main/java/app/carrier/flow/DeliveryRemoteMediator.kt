/*
 * Loads delivery pages for one store and one search filter from DeliveryRemoteSource and writes
 * each page through DeliveryDao, tagged with its page number and cacheKey. The next page to load
 * comes from the page field of the last loaded item. Paging stops once the reported total fits
 * within the pages loaded so far. A null payload or a total of zero is returned as an error.
 */
package app.carrier.flow

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import app.carrier.viewmodel.SearchDeliveriesFilter
import com.calsalia.cocacolaswarm.carrier.db.DeliveryPaged
import com.calsalia.cocacolaswarm.carrier.db.dao.DeliveryDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class DeliveryRemoteMediator(
    private val dataSource: DeliveryRemoteSource,
    private val dao: DeliveryDao,
    private val searchDeliveriesFilter: SearchDeliveriesFilter,
    private val storeId: String,
    private val cacheKey: Int
) : RemoteMediator<Int, DeliveryPaged>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DeliveryPaged>
    ): MediatorResult {

        // Pages are zero-based. REFRESH always restarts at 0, and APPEND also falls back to 0 when
        // no item has been loaded yet.
        val page = when (loadType) {
            LoadType.REFRESH -> 0
            // Prepend reports the end at once without a request, so the list only grows forward.
            LoadType.PREPEND -> return MediatorResult.Success(true)
            // For example, if the last loaded item came from page 2, page 3 is requested next.
            LoadType.APPEND -> state.lastItemOrNull()?.let { it.page + 1 } ?: 0
        }

        return withContext(Dispatchers.IO) {
            // The store id is sent as the query filter for the search.
            val response = dataSource.searchDeliveries(
                page = page,
                queryFilter = storeId,
                deliveriesFilter = searchDeliveriesFilter
            )
            val data = response.data
            if (data != null) {

                // Elements are saved before the total is checked, so they reach the DAO even when
                // the result is then reported as an error.
                dao.saveAll(data.elements, page, cacheKey)

                // A zero total is treated as an error rather than as an empty list that has
                // reached its end.
                if (data.total == 0) {
                    MediatorResult.Error(Exception("0 elements"))
                } else {
                    // For example, page 1 with a page size of 20 holds items up to 40, so a total
                    // of 35 ends paging.
                    MediatorResult.Success(
                        endOfPaginationReached = data.total <= (page + 1) * state.config.pageSize
                    )
                }
            } else {
                // Only data is checked here, not the response status, so any response without a
                // payload becomes this error.
                MediatorResult.Error(Exception("DeliveryMini response null"))
            }
        }
    }
}
