/*
 * Activates a shift on the server and reports progress to a flow collector, first as Loading and
 * then as one of Success, Unauthorized, Offline or Error. The remote call and the local database
 * write each run on the IO dispatcher. On success, the returned shift's id, start time and active
 * flag are stored locally before the shift is emitted.
 */
package app.carrier.flow

import app.graphql.Result
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.db.Shift
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ActivateShiftFlow(private val userRepository: CarrierRepository, private val shiftId: String) {
    suspend operator fun invoke(collector: FlowCollector<Result<Shift>>) {
        // Loading is emitted before any IO starts, so the collector can show progress at once.
        collector.emit(Result.Loading(null))

        val response = withContext(Dispatchers.IO) {
            userRepository.dataSource.activateShift(shiftId)
        }
        when (response.status) {
            Status.SUCCESS -> {
                val data = withContext(Dispatchers.IO) {
                    val shift = response.data

                    // The session token is used as the carrier id for the local row. When there is
                    // no token, nothing is stored, but the shift is still emitted as Success.
                    userRepository.dataSource.getSessionToken()?.let { carrierId ->
                        userRepository.db.carrierDao().updateShift(
                            carrierId,
                            shift!!.id,
                            shift.startAt.value,
                            if (shift.active) 1 else 0
                        )
                    }

                    shift
                }

                collector.emit(Result.Success(data, response.message))
            }
            // Every non-success branch passes response.message as debugUrl. Any status other than
            // the three named ones becomes an Error whose message is the response body.
            Status.UNAUTHORIZED -> collector.emit(Result.Unauthorized(debugUrl = response.message))
            Status.OFFLINE -> collector.emit(
                Result.Offline(
                    data = null,
                    debugUrl = response.message
                )
            )
            else -> collector.emit(
                Result.Error(
                    data = null,
                    message = response.body,
                    debugUrl = response.message
                )
            )
        }
    }

}
