/*
 * Fills local brand storage for paging: each load fetches one numbered page from the carrier data
 * source and saves it through the DAO, and the result tells paging whether more pages remain.
 */
package app.carrier.flow

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.calsalia.cocacolaswarm.carrier.db.BrandPaged
import com.calsalia.cocacolaswarm.carrier.db.dao.BrandDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class BrandRemoteMediator(
  private val brandDao: BrandDao,
  private val dataSource: CarrierDataSource
) : RemoteMediator<Int, BrandPaged>() {
  
  override suspend fun load(
    loadType: LoadType,
    state: PagingState<Int, BrandPaged>
  ): MediatorResult {

    val page = when (loadType) {
      LoadType.REFRESH -> 0
      // The next page comes from the last loaded item's page number: if it is 3, page 4 is
      // fetched; with nothing loaded yet, page 0 is fetched.
      LoadType.APPEND -> state.lastItemOrNull()?.page?.plus(1) ?: 0
      LoadType.PREPEND -> {
        return MediatorResult.Success(endOfPaginationReached = true)
      }
    }

    return withContext(Dispatchers.IO) {

      val response = dataSource.fetchBrands(page).data
      response?.store?.brandsBy?.run {
        // Saving happens before total is checked, so a response with a zero total still reaches
        // saveAll.
        brandDao.saveAll(elements, page)
        // Ends once the pages so far hold total: with total 45 and pageSize 20, pages 0 and 1
        // continue and page 2 ends.
        when {
          total == 0 -> MediatorResult.Error(Exception("0 elements"))
          else -> MediatorResult.Success(endOfPaginationReached = total <= (page + 1) * state.config.pageSize)
        }
      } ?: MediatorResult.Error(Exception("Brand response null"))
      
    }
  }
}
