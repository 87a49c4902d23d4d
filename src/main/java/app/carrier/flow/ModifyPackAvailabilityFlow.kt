package app.carrier.flow

import app.graphql.Result
import app.graphql.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ModifyPackAvailabilityFlow(
    private val repository: UserRepository,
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
            // Only `online` picks enable or disable on the server; `enabled` drives just the local
            // updates below.
            if (online) {
                repository.remoteSource.enableAvailability(routeId = routeId, zoneId = zoneId)
            } else {
                repository.remoteSource.disableAvailability(routeId = routeId, zoneId = zoneId)
            }
        }
        when (response.status) {
            Status.Success -> {
                val item = withContext(Dispatchers.IO) {
                    // A Success response must carry data: if data is null this throws before
                    // either table changes.
                    val item = response.data!!
                    repository.database.carrierDao().updateEnableBasicPacks(
                        carrierId,
                        packId,
                        if (enabled) 1 else -1
                    )
                    // Both local tables change only after the server reports Success, so other
                    // statuses leave them untouched.
                    repository.database.packDao().updatePack(packId, enabled)
                    item
                }
                collector.emit(Result.success(item, response.message))
            }
            Status.UnauthorizedError -> {
                collector.emit(Result.Unauthorized(response.message))
            }
            Status.OFFLINE -> {
                collector.emit(Result.Offline(message = response.message))
            }
            else -> {
                collector.emit(
                    Result.Error(
                        errorMessage = response.body,
                        message = response.message
                    )
                )
            }
        }
    }
}
