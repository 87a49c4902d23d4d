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

    suspend fun invoke(collector: FlowCollector<Result<Boolean>>) {
        // Emitted before the request so collectors see Loading while the call runs.
        collector.emit(Result.Loading())

        val response = withContext(Dispatchers.IO) {
            repo.remote.estimateDeliveryNear(
                region,
                deliveryDurationInMillis / 1000
            )
        }

        when (response.status) {
            Status.Success -> {
                val data = withContext(Dispatchers.IO) {
                    val localData = response.data
                    // The stored arrival time changes only on success, and it takes the
                    // constructor's value, not anything from the response.
                    repo.dao.updateEstimatedTime(
                        deliveryId,
                        TimestampOutput.fromDate(Date(estimatedTimeOfArrivalEpochMillis)).value
                    )
                    localData
                }
                collector.emit(Result.Success(data, message = response.message))
            }
            Status.Unauthorized -> {
                collector.emit(Result.Unauthorized(message = response.message))
            }
            Status.OFFLINE -> {
                collector.emit(Result.Offline(payload = null, message = response.message))
            }
            else -> {
                collector.emit(Result.Error(payload = null, payloadError = response.body, message = response.message))
            }
        }
    }

}
