/*
 * Rejects a delivery on behalf of a carrier and reports to a flow collector: first Loading, then
 * exactly one Success, Unauthorized, Offline or Error. On success it deletes the candidate
 * delivery locally and enqueues a one-time pending-deliveries worker. The network and database
 * work run on the IO dispatcher, while every emit stays in the collector's own context.
 */
package app.carrier.flow

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import app.graphql.Result
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.carrier.repos.PendingDeliveriesUpdaterWorker
import com.calsalia.cocacolaswarm.carrier.db.Delivery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class RejectedDeliveryFetch(
    private val repository: DeliveryRepository,
    private val deliveryId: String,
    private val carrierId: String,
    private val reason: String?
) {


    suspend operator fun invoke(info: FlowCollector<Result<Delivery>>) {
        info.emit(Result.Loading(null))
        val response = withContext(Dispatchers.IO) {
            repository.dataSource.rejectDelivery(deliveryId, carrierId, reason)
        }

        // Emits stay outside withContext because a flow must emit from the context it is collected
        // in, and emitting from inside the IO block would break that rule.
        if (response.status == Status.SUCCESS) {
            val savedDelivery = withContext(Dispatchers.IO) {
                val delivery = response.data
                // A successful response is assumed to carry data, so a null delivery throws here.
                repository.dao.deleteCandidateDelivery(delivery!!.id)
                // The CONNECTED constraint holds the worker back until a network is available.
                repository.workManager.enqueue(OneTimeWorkRequestBuilder<PendingDeliveriesUpdaterWorker>()
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    ).build())
                delivery
            }
            info.emit(Result.Success(savedDelivery, response.message))
        } else {
            when {
                response.status == Status.UNAUTHORIZED -> info.emit(Result.Unauthorized(response.message))
                response.status == Status.OFFLINE -> info.emit(Result.Offline(null, response.message))
                else -> {
                    // For any other status, the response body becomes the message and
                    // response.message is passed as the debug URL.
                    info.emit(Result.Error(null, message = response.body, debugUrl = response.message))
                }

            }
        }


    }
}
