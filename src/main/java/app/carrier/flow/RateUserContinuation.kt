/*
 * Rates a delivery and reports the outcome to a FlowCollector: Loading first, then one final
 * Result chosen from the response status. The rateDelivery call runs on the IO dispatcher, while
 * every emit stays outside withContext, since a flow may not emit from a different context.
 */
package app.carrier.flow

import app.graphql.Result
import app.graphql.Result.Error
import app.graphql.Result.Loading
import app.graphql.Result.Offline
import app.graphql.Result.Success
import app.graphql.Result.Unauthorized
import app.graphql.Status
import com.calsalia.wabi.shareddb.Rating
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class RateUserContinuation(
    private val repository: DeliveryRepository,
    private val deliveryId: String,
    private val ratedUserId: String,
    private val comment: String,
    private val score: Int,
    private val token: String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Rating>>) {
        collector.emit(Loading(null))
        // If rateDelivery throws, the exception reaches the collector after Loading, and no final
        // Result is emitted.
        val response = withContext(Dispatchers.IO) {
            repository.dataSource.rateDelivery(deliveryId, ratedUserId, comment, score, token)
        }
        when (response.status) {
            Status.SUCCESS -> {
                val data = withContext(Dispatchers.IO) {
                    response.data
                }
                collector.emit(Success(data, response.message))
            }
            Status.OFFLINE -> collector.emit(Offline(null, response.message))
            Status.UNAUTHORIZED -> collector.emit(Unauthorized(response.message))
            else -> {
                // Any status other than the three above lands here, and the response body is
                // passed along.
                collector.emit(Error(null, response.body, response.message))
            }
        }
    }
}
