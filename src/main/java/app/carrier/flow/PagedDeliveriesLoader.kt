/*
 * Each invoke asks the DAO for a fresh PagingSource for the fixed pageIndex, since Paging needs a
 * new source after each invalidation.
 */
package app.carrier.flow

import androidx.paging.PagingSource
import com.calsalia.cocacolaswarm.carrier.db.DeliveryPaged

class PagedDeliveriesLoader(private val repository: DeliveryRepository, private val pageIndex : Int) : () -> PagingSource<Int, DeliveryPaged> {

    override fun invoke(): PagingSource<Int, DeliveryPaged> {
        return repository.dao.loadPagedDeliveries(pageIndex)
    }

}
