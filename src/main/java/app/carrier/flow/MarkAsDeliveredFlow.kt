/*
 * A cold Flow that marks one delivery as delivered on the server and mirrors the result in the
 * local database. Each collect emits Loading, runs the network call on the IO dispatcher, then
 * maps response.status to one emission: Success, Unauthorized, Offline or Error.
 */
package app.carrier.flow

import app.graphql.Result
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.db.Delivery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MarkAsDeliveredFlow(
    private val repository: DeliveryRepository,
    private val deliveryId: String,
    private val token: String
) : Flow<Result<Delivery>> {
    override suspend fun collect(
        collector: FlowCollector<Result<Delivery>>
    ) {
        collector.emit(Result.Loading(null))
        val response = withContext(Dispatchers.IO) {
            repository.dataSource.markAsDelivered(deliveryId, token)
        }
        when (response.status) {
            Status.SUCCESS -> {
                // On success the returned delivery is saved and then dropped from the ongoing
                // list, using the server item's id, before Success is emitted, so collectors
                // already see the updated database.
                val delivery = withContext(Dispatchers.IO) {
                    val item = response.data!!
                    // Save to Database
                    repository.dao.save(item)
                    repository.dao.deleteOnGoingDelivery(item.id)
                    item
                }
                collector.emit(Result.Success(delivery, response.message))
            }
            Status.UNAUTHORIZED -> {
                collector.emit(Result.Unauthorized(response.message))
            }
            Status.OFFLINE -> {
                collector.emit(Result.Offline(debugUrl = response.message))
            }
            else -> {
                collector.emit(
                    Result.Error(
                        message = response.body,
                        debugUrl = response.message
                    )
                )
            }
        }
    }
}
