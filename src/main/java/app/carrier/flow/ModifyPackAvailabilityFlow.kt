/*
 * Enables or disables one pack on a route at the server, then applies the same change to two local
 * tables. Each collect emits Loading, sends the request on IO, and maps response.status to one
 * emission. On success the carrier record is updated before the pack record, and both updates
 * finish before the Boolean from the server is emitted.
 */
package app.carrier.flow

import app.graphql.Result
import app.graphql.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ModifyPackAvailabilityFlow(
    private val repository: CarrierRepository,
    private val online: Boolean,
    private val routeId: String,
    private val zoneId: String,
    private val carrierId: String,
    private val packId: String,
    private val enabled: Boolean
) : Flow<Result<Boolean>> {
    override suspend fun collect(
        collector: FlowCollector<Result<Boolean>>
    ) {
        collector.emit(Result.Loading(null))
        val response = withContext(Dispatchers.IO) {
            // `enabled` picks enable or disable on the server and also drives the local
            // updates below.
            if (enabled) {
                // routeId is sent to the data source as its storeId argument.
                repository.dataSource.enableAvailability(storeId = routeId, packId = packId)
            } else {
                repository.dataSource.disableAvailability(storeId = routeId, packId = packId)
            }
        }
        when (response.status) {
            Status.SUCCESS -> {
                val item = withContext(Dispatchers.IO) {
                    val item = response.data!!
                    // The change is applied as a signed step: for example, enabling pack P on
                    // route R calls updateEnableBasicPacks(R, P, 1), and disabling it passes -1.
                    repository.db.carrierDao().updateEnableBasicPacks(
                        routeId,
                        packId,
                        if (enabled) 1 else -1
                    )
                    // This sets the pack's own flag to the requested state.
                    repository.db.packDao().updatePack(packId, enabled)
                    item
                }
                // The emitted value is the server's Boolean, not the local enabled flag.
                collector.emit(Result.Success(item, response.message))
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
