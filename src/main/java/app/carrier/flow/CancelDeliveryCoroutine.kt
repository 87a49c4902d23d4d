/*
 * Cancels a delivery on the server and reports each stage to the flow. Loading is emitted first,
 * then the server call runs on the IO dispatcher, and the response status picks the emitted result
 * type.
 */
package app.carrier.flow

import app.graphql.Result
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.db.Delivery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun DeliveryRepository.cancelDeliveryCoroutine(
	flow: FlowCollector<Result<Delivery>>,
	carrierId: String,
	routeId: String,
	stopId: String?,
	vehicleId: String,
	reason: String,
	deliveryId: String
) {
	flow.emit(Result.Loading(null))
	val response = withContext(Dispatchers.IO) {
		dataSource.cancelDelivery(carrierId, routeId, stopId, vehicleId, reason)
	}
	when (response.status) {
		Status.SUCCESS -> {
			val delivery = withContext(Dispatchers.IO) {
				// The data must be non-null on success, because `!!` throws otherwise; `apply`
				// hands back the same delivery that gets saved.
				response.data!!.apply {
					dao.save(this)
					// The ongoing entry is removed by the caller's deliveryId after the returned
					// delivery is saved.
					dao.deleteOnGoingDelivery(deliveryId)
				}
			}
			flow.emit(Result.Success(delivery, response.message))
		}
		Status.UNAUTHORIZED -> {
			flow.emit(Result.Unauthorized(response.message))
		}
		Status.OFFLINE -> {
			flow.emit(Result.Offline(null, response.message))
		}
		else -> {
			flow.emit(Result.Error(null, response.body, response.message))
		}
	}
}
