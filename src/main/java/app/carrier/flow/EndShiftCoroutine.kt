/*
 * Ends the carrier's shift on the server and reports each stage to the flow. Loading is emitted
 * first, then the server call runs on the IO dispatcher, then a result matching the response
 * status is emitted.
 */
package app.carrier.flow

import app.graphql.Result
import app.graphql.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun CarrierRepository.endShiftCoroutine(
	flow: FlowCollector<Result<Boolean>>
) {
	flow.emit(Result.Loading(null))
	val response = withContext(Dispatchers.IO) {
		dataSource.endShift()
	}
	when (response.status) {
		Status.SUCCESS -> {
			val result = withContext(Dispatchers.IO) {
				// `apply` returns response.data itself, so the emitted value is the server's
				// Boolean, possibly null, whether or not the local shift was cleared.
				response.data.apply {
					// the stored shift is cleared only when the call returned true
					val carrierId = carrierWSManager.carrierId.takeIf { this == true }
					carrierId?.let {
						db.carrierDao().updateShift(it, null, null, null)
					}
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
