/*
 * Reports a failed delivery to the server, then emits a loading state followed by one success,
 * unauthorized, offline or error result chosen by the response status.
 */
package app.carrier.flow

import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.db.Delivery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend inline fun FlowCollector<Result<Delivery>>.failedToDeliverResource(
    repository: DeliveryRepository,
    token:String,
    deliveryId: String,
    reason : String?
) {
    emit(Result.Loading())
    val response = withContext(Dispatchers.IO) {
        repository.dataSource.failedToDeliver(token, deliveryId, reason)
    }
    when (response.status) {
        app.graphql.Status.SUCCESS -> {
            // The returned delivery is removed from the local ongoing deliveries on the IO
            // dispatcher before success is emitted, so collectors see success only after that
            // removal.
            val data = withContext(Dispatchers.IO) {
                val data = response.data as Delivery
                repository.dao.deleteOnGoingDelivery(data.id)
                data
            }
            emit(Result.Success(data, response.message))
        }
        app.graphql.Status.UNAUTHORIZED -> emit(Result.Unauthorized(debugUrl = response.message))
        else -> {
            if (response.status == app.graphql.Status.OFFLINE) {
                emit(Result.Offline(debugUrl = response.message))
            } else emit(
                Result.Error(
                    message = response.body,
                    debugUrl = response.message
                )
            )

        }
    }
}
