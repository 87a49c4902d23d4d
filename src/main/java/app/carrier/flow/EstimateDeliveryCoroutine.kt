/*
 * Sends a delivery time estimate to the server and mirrors the outcome into the flow. Loading is
 * emitted first, and on success the local estimated time is stored before the server's Boolean is
 * emitted; other statuses map to matching result types.
 */
package app.carrier.flow

import app.graphql.Result
import app.graphql.Status
import com.calsalia.wabi.shareddb.TimestampOutput
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun DeliveryRepository.estimateDeliveryCoroutine(
	flow: FlowCollector<Result<Boolean>>,
	carrierId: String,
	etaMillis: Long,
	deliveryId: String,
	timeLeftMillis: Long
) {
	flow.emit(Result.Loading(null))
	// Integer division drops the remainder, so an etaMillis of 90500 is sent as 90.
	val response = withContext(Dispatchers.IO) {
		// milliseconds to seconds
		dataSource.estimateDeliveryAfter(carrierId, etaMillis / 1000)
	}
	when (response.status) {
		Status.SUCCESS -> {
			val result = withContext(Dispatchers.IO) {
				response.data.apply {
					// timeLeftMillis is wrapped in a Date, so it is read as milliseconds since the
					// epoch before conversion to the stored timestamp.
					dao.updateEstimatedTime(deliveryId, TimestampOutput.fromDate(Date(timeLeftMillis)).value)
				}
			}
			flow.emit(Result.Success(result, response.message))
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
