package app.carrier.flow

import com.calsalia.cocacolaswarm.carrier.db.Delivery

class SaveDeliveriesTask(
    private val deliveries: List<Delivery>,
    private val repository: UserRepository
) : Runnable {
    override fun run() {
        // Candidates are cleared first, so the new list replaces them instead of adding.
        repository.database.deliveryDao().deleteAllCandidateDeliveries()
        repository.database.deliveryDao().save(deliveries)
    }
}
