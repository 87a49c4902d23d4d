package app.delivery.ui

import androidx.paging.PagingData

/**
 * Hands each emitted PagingData to the adapter. This suspends, so call it from a coroutine.
 */
internal suspend fun MyDeliveriesFragment.collectDeliveries(item: PagingData<Delivery>) {
    deliveryAdapter.submitData(item)
}
