/*
 * Creates a carrier account through the remote data source and reports progress to a flow
 * collector as Loading followed by exactly one outcome. On success the returned carrier summary is
 * saved through the carrier DAO on the IO dispatcher, then emitted. Other statuses map to
 * Unauthorized, Offline or Error with no local write.
 */
package app.carrier.flow

import app.graphql.Result
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.db.CarrierMini
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CreateCarrierResource(private val repository: CarrierRepository, private val email: String, private val password: String,
                            private val firstName: String, private val lastName: String, private val enabled: Boolean, private val phoneNumber: String) {
    suspend operator fun invoke(collector: FlowCollector<Result<CarrierMini>>) {
        collector.emit(Result.Loading<CarrierMini>())
        // All seven constructor values are forwarded unchanged to the data source in declaration
        // order.
        val resource = withContext(Dispatchers.IO) {
            repository.dataSource.createCarrier(email, password, firstName, lastName, enabled, phoneNumber)
        }
        when (resource.status) {
            Status.SUCCESS -> {
                val carrierInfo = withContext(Dispatchers.IO) {
                    // A SUCCESS resource must carry non-null data, otherwise `!!` throws before
                    // anything is saved or emitted.
                    repository.db.carrierDao().saveCarrierMini(resource.data!!)
                    resource.data!!
                }
                collector.emit(Result.Success(carrierInfo, resource.message))


            }
            Status.UNAUTHORIZED -> collector.emit(Result.Unauthorized(resource.message))
            Status.OFFLINE -> collector.emit(Result.Offline(debugUrl = resource.message))
            else -> collector.emit(Result.Error(debugUrl = resource.message, message = resource.body))
        }
    }
}
