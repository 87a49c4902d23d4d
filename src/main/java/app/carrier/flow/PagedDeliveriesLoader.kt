package app.carrier.flow

import androidx.paging.PagingSource

class PagedDeliveriesLoader(private val repository: DeliveryRepository, private val pageIndex : Int) : () -> PagingSource<Int, DeliveryCard> {

    /**
     * Returns a new PagingSource per call, as Paging needs after each invalidation.
     */
    override fun invoke(): PagingSource<Int, DeliveryCard> {
        return repository.dao.loadPagedDeliveries(pageIndex)
    }

}
