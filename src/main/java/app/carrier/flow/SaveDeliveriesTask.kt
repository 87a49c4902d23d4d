/*
 * Replaces all stored candidate deliveries with the given list when run.
 */
package app.carrier.flow

import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery

class SaveDeliveriesTask(
    private val deliveries: List<CandidateDelivery>,
    private val repository: CarrierRepository
) : Runnable {
    override fun run() {
        // Deleting first means an empty list leaves no candidates stored.
        repository.db.deliveryDao().deleteAllCandidateDeliveries()
        repository.db.deliveryDao().save(deliveries)
    }
}
