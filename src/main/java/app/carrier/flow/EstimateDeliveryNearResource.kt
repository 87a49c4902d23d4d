/*
 * Runs one delivery-estimate request as a flow producer. It emits Loading, queries the remote
 * source, and only on success writes the arrival time locally before emitting Success; every other
 * status maps to its matching Result.
 */
package app.carrier.flow

import app.graphql.Result
import app.graphql.Status
import com.calsalia.wabi.shareddb.TimestampOutput
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class EstimateDeliveryNearResource(
    private val repo: DeliveryRepository,
    private val region: String,
    private val deliveryDurationInMillis: Long,
    private val deliveryId: String,
    private val estimatedTimeOfArrivalEpochMillis: Long
) {

    /**
     * Emits exactly two values, one Loading and then one outcome, and both repository calls run on
     * the IO dispatcher.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<Boolean>>) {
        collector.emit(Result.Loading())

        val response = withContext(Dispatchers.IO) {
            // Duration goes out in whole seconds by integer division, so 90500 ms becomes 90 and
            // anything under 1000 ms becomes 0.
            repo.dataSource.estimateDeliveryNear(
                region,
                deliveryDurationInMillis / 1000
            )
        }

        when (response.status) {
            Status.SUCCESS -> {
                val data = withContext(Dispatchers.IO) {
                    val localData = response.data
                    // The stored time comes from the constructor's ETA, not from the response, and
                    // it is written before Success is emitted.
                    repo.dao.updateEstimatedTime(
                        deliveryId,
                        TimestampOutput.fromDate(Date(estimatedTimeOfArrivalEpochMillis)).value
                    )
                    localData
                }
                collector.emit(Result.Success(data, debugUrl = response.message))
            }
            Status.UNAUTHORIZED -> {
                collector.emit(Result.Unauthorized(debugUrl = response.message))
            }
            Status.OFFLINE -> {
                collector.emit(Result.Offline(data = null, debugUrl = response.message))
            }
            else -> {
                // Any unlisted status lands here, with response.body as the message.
                collector.emit(Result.Error(data = null, message = response.body, debugUrl = response.message))
            }
        }
    }

}
