/*
 * Accepts one delivery through the remote data source and reports progress to a flow collector as
 * Loading followed by exactly one outcome. The network call and, on success, the local database
 * writes and worker scheduling all run on the IO dispatcher. Emissions happen on the caller's
 * context. Non-success statuses emit Unauthorized, Offline or Error and skip the local writes.
 */
package app.carrier.flow

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import app.graphql.Result
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.carrier.repos.PendingDeliveriesUpdaterWorker
import com.calsalia.cocacolaswarm.carrier.db.Delivery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class AcceptDeliveryResource(private val repository: DeliveryRepository, private val deliveryId: String,
                             private val authToken: String?) {
    suspend operator fun invoke(collector: FlowCollector<Result<Delivery>>) {
        collector.emit(Result.Loading<Delivery>())
        val resource = withContext(Dispatchers.IO) {
            repository.dataSource.acceptDelivery(deliveryId, authToken)
        }
        when (resource.status) {
            Status.SUCCESS -> {
                val carrierInfo = withContext(Dispatchers.IO) {
                    // A SUCCESS resource must carry non-null data here, because each `!!` throws
                    // on null. The accepted delivery is stored before the candidate entry with the
                    // same id is deleted.
                    repository.dao.save(resource.data!!)
                    repository.dao.deleteCandidateDelivery(resource.data!!.id)
                    // The worker is held until the device reports a connected network, so offline
                    // acceptance does not trigger the update run.
                    val constraints =
                        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

                    val worker = OneTimeWorkRequest.Builder(PendingDeliveriesUpdaterWorker::class.java)
                        .setConstraints(constraints).build()
                    repository.workManager.enqueue(worker)

                    resource.data!!
                }
                // Success is emitted only after the save, the delete and the enqueue have
                // finished.
                collector.emit(Result.Success(carrierInfo, resource.message))


            }
            Status.UNAUTHORIZED -> collector.emit(Result.Unauthorized(resource.message))
            // The resource message is passed through as the debug URL. The body is used only in
            // the Error case.
            Status.OFFLINE -> collector.emit(Result.Offline(debugUrl = resource.message))
            else -> collector.emit(Result.Error(debugUrl = resource.message, message = resource.body))
        }
    }
}
