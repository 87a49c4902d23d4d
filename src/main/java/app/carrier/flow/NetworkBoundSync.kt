/*
 * Syncs pending deliveries for a store. It emits Loading, then Loading with a cached snapshot,
 * then fetches on IO. After that, by status, it relays the database flow wrapped as Success after
 * replacing the stored rows, as Offline, or as Error. UNAUTHORIZED emits once and ends.
 */
package app.carrier.flow

import app.graphql.Result
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

    suspend fun FlowCollector<Result<List<CandidateDelivery>>>.networkBoundSync(
            storeId: String, repository: CarrierRepository
    ) {
        emit(Result.Loading())
        // first() takes a single snapshot, so the cached rows can be shown while the network fetch
        // is still running.
        val cachedData=repository.db.deliveryDao().loadCandidateDeliveries().first()
        emit(Result.Loading(data = cachedData))
        val fetchedResource = withContext(Dispatchers.IO) {
            repository.dataSource.fetchPendingDeliveries(0, storeId, repository.carrierInfo.storeId,)
        }
        when (fetchedResource.status) {
            Status.UNAUTHORIZED -> {
                // This branch emits no cached list, so the flow ends after this one emission.
                emit(Result.Unauthorized(fetchedResource.message))
            }
            Status.OFFLINE -> {
                emitAll(
                        CachedDeliveriesFlow(
                                repository.db.deliveryDao().loadCandidateDeliveries(),
                                fetchedResource
                        )
                )
            }
            Status.SUCCESS -> {
                withContext(Dispatchers.IO) {
                    // Runs the delete and the insert in SaveDeliveriesRunnable as one transaction,
                    // so they apply together.
                    repository.db.runInTransaction(
                            SaveDeliveriesRunnable(
                                    fetchedResource.data!!,
                                    repository
                            )
                    )
                }
                // emitAll keeps collecting the database flow, so this call returns only when that
                // flow completes.
                emitAll(
                        OfflineDeliveriesFlow(
                                repository.db.deliveryDao().loadCandidateDeliveries(),
                                fetchedResource
                        )
                )
            }
            else -> {
                emitAll(
                        ErrorDeliveriesFlow(
                                repository.db.deliveryDao().loadCandidateDeliveries(),
                                fetchedResource
                        )
                )
            }
        }
    }
