package app.carrier.flow

import com.calsalia.cocacolaswarm.carrier.carrier.vo.CarrierResponse

/*
    Replaces the stored candidate deliveries; passed to runInTransaction
 */
class SaveDeliveriesRunnable constructor(
        private val response: CarrierResponse,
        private val repository: CarrierRepository) : Runnable {
    /**
     * pendingDeliveries must be non-null, or this throws after the delete has already run.
     */
    override fun run() {
        //delete everything before saving the fetched deliveries
        repository.db.deliveryDao().deleteAllCandidateDeliveries()
        repository.db.deliveryDao().save(response.pendingDeliveries!!.elements)
    }
}
