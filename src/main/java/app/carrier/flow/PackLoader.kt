/*
 * Gives Paging a new pack PagingSource on each call, keyed in the DAO by the search filter's hash
 * code.
 */
package app.carrier.flow

import androidx.paging.PagingSource
import app.carrier.viewmodel.SearchStockFilter
import com.calsalia.cocacolaswarm.carrier.db.PackPaged

class PackLoader(private val database: CarrierRepository,private val pageRequest: SearchStockFilter): () -> PagingSource<Int, PackPaged>{
    override fun invoke() = database.db.packDao().loadPaged(pageRequest.hashCode())
}
