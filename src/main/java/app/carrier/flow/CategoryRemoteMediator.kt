/*
 * Applies the same paging flow to categories: each load fetches one page, saves it through the
 * category DAO, and compares the count so far against total to decide whether paging ends.
 */
package app.carrier.flow

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.calsalia.cocacolaswarm.carrier.db.CategoryPaged
import com.calsalia.cocacolaswarm.carrier.db.dao.CategoryDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class CategoryRemoteMediator(
  private val categoryDao: CategoryDao,
  private val dataSource: CarrierDataSource
) : RemoteMediator<Int, CategoryPaged>() {
  
  override suspend fun load(
    loadType: LoadType,
    state: PagingState<Int, CategoryPaged>
  ): MediatorResult {

    val page = when (loadType) {
      LoadType.REFRESH -> 0
      LoadType.APPEND -> state.lastItemOrNull()?.page?.plus(1) ?: 0
      LoadType.PREPEND -> {
        // Refresh always starts at page 0, so there is never anything to load before the first
        // page.
        return MediatorResult.Success(true)
      }
    }

    return withContext(Dispatchers.IO) {

      dataSource.fetchCategories(page)
        .data
        ?.store
        ?.categoriesBy
        ?.run {
          categoryDao.saveAll(elements, page)
          when {
            total == 0 -> MediatorResult.Error(Exception("0 elements"))
            else -> MediatorResult.Success(total <= (page + 1) * state.config.pageSize)
          }
        } ?: MediatorResult.Error(Exception("Category response null"))
      
    }
  }
}
