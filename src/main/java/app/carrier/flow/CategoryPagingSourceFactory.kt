/*
 * Wraps the category DAO as a zero-argument factory, so each invoke asks loadPageCategory for a
 * new paging source, as a pager needs after every invalidation.
 */
package app.carrier.flow

import androidx.paging.PagingSource
import com.calsalia.cocacolaswarm.carrier.db.CategoryPaged
import com.calsalia.cocacolaswarm.carrier.db.dao.CategoryDao

internal class CategoryPagingSourceFactory(private val dao: CategoryDao) : Function0<PagingSource<Int, CategoryPaged>> {
    override fun invoke(): PagingSource<Int, CategoryPaged> = dao.loadPageCategory()
}
