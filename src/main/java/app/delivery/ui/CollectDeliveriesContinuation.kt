/*
 * Hands one paging snapshot of deliveries to the fragment's adapter through its suspending
 * submitData.
 */
package app.delivery.ui

import androidx.paging.PagingData
import com.calsalia.cocacolaswarm.carrier.db.DeliveryPaged

internal suspend fun MyDeliveriesFragment.collectDeliveries(item: PagingData<DeliveryPaged>) {
    adapter.submitData(item)
}
