/*
 * Marks a delivery as prepared for the given pack ids and follows the same sequence as
 * MarkAsDeliveredFlow: Loading first, the server call on IO, then one result chosen by
 * response.status. The token may be null and is passed through unchanged to the data source.
 */
package app.carrier.flow

import app.graphql.Result
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.db.Delivery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MarkAsPreparedFlow(
    private val repository: DeliveryRepository,
    private val deliveryId: String,
    private val token: String?,
    private val packIds: List<String>,
) : Flow<Result<Delivery>> {
    override suspend fun collect(
        collector: FlowCollector<Result<Delivery>>
    ) {
        collector.emit(Result.Loading(null))
        val response = withContext(Dispatchers.IO) {
            repository.dataSource.markAsPrepared(deliveryId, token, packIds)
        }
        when (response.status) {
            Status.SUCCESS -> {
                // Unlike the delivered flow, success only saves the returned delivery and does not
                // remove it from the ongoing list. response.data must be non-null here, or the
                // double-bang throws.
                val delivery = withContext(Dispatchers.IO) {
                    val item = response.data!!
                    // Save to Database
                    repository.dao.save(item)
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
