/*
 * Marks a delivery as delivered and reports whether requests are pending. Each call builds a fresh
 * LiveData from MarkAsDeliveredFlow and binds it to the shared loading tracker.
 */
package app.carrier.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.carrier.flow.DeliveryRepository
import app.carrier.flow.MarkAsDeliveredFlow
import app.graphql.Result
import app.graphql.ResultObserver
import com.calsalia.cocacolaswarm.carrier.db.Delivery

class DeliveryViewModel4(private val repository: DeliveryRepository) : ViewModel() {

    private val loading = ResultObserver()
    val isLoading = loading.loadingState

    fun markAsDelivered(deliveryId: String, storeId: String)
        : LiveData<Result<Delivery>> = (
        MarkAsDeliveredFlow(repository, deliveryId, storeId)
    ).asLiveData().apply {
        // Bound on every call; the returned LiveData must be observed for the request to run.
        loading.bindSource(this)
    }
}
