/*
 * Adapts the brand DAO into a zero-argument factory, so each invocation hands back a fresh paging
 * source from loadPageBrands.
 */
package app.carrier.flow

import androidx.paging.PagingSource
import com.calsalia.cocacolaswarm.carrier.db.BrandPaged
import com.calsalia.cocacolaswarm.carrier.db.dao.BrandDao

internal class BrandPagingSourceFactory(private val dao: BrandDao) : Function0<PagingSource<Int, BrandPaged>> {
    override fun invoke(): PagingSource<Int, BrandPaged> = dao.loadPageBrands()
}
