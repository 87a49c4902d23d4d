/*
 * Starts the carrier's shift through the data source, writes the returned shift to the local
 * carrier table for userId, and reports to a FlowCollector as Loading followed by one final
 * Result. Network and database work run on the IO dispatcher, while every emit stays in the
 * collector's own context.
 */
package app.carrier.flow

import app.graphql.Result
import app.graphql.Result.Error
import app.graphql.Result.Loading
import app.graphql.Result.Offline
import app.graphql.Result.Success
import app.graphql.Result.Unauthorized
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class StartShiftContinuation(
    private val repository: CarrierRepository,
    private val token: String,
    private val userId: String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Carrier>>) {
        collector.emit(Loading(null))
        val response = withContext(Dispatchers.IO) {
            repository.dataSource.startShift(token)
        }
        when (response.status) {
            Status.SUCCESS -> {
                val data = withContext(Dispatchers.IO) {
                    // A Success response without data or without a shift throws
                    // NullPointerException here, so nothing is emitted after Loading.
                    val carrier = response.data!!
                    // Store the started shift locally for this user
                    repository.db.carrierDao().updateShift(
                        userId,
                        carrier.shift!!.id,
                        carrier.shift.startAt.value,
                        if (carrier.shift.active) 1 else 0
                    )
                    carrier
                }
                // The local update has finished before Success is emitted, so collectors see the
                // database already holding the new shift.
                collector.emit(Success(data, response.message))
            }
            Status.OFFLINE -> collector.emit(Offline(null, response.message))
            Status.UNAUTHORIZED -> collector.emit(Unauthorized(response.message))
            else -> {
                collector.emit(Error(null, response.body, response.message))
            }
        }
    }
}
