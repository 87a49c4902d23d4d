/*
 * Runs a load-then-refresh sequence for one candidate delivery and reports each stage as a Result
 * to the caller's collector. invoke emits Loading with no data and then Loading with the current
 * database snapshot. It fetches from the data source on the IO dispatcher and branches on the
 * response status. On success it saves the delivery first and then streams the database row.
 * Offline and other failures also stream the row, while unauthorized emits once. The nested Flow
 * classes pair a database flow with a collector that turns each row value, plus the shared
 * response, into one Result subtype.
 */
package app.carrier.flow

import app.graphql.Response
import app.graphql.Result
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class CandidateDeliveryBoundFlow(
    private val repository: CarrierRepository,
    private val deliveryId: String,
    private val requestToken: String,
    private val requestKey: String
) {

    // Emits the cached delivery first, then refreshes it from the network and re-emits it from the database.
    suspend operator fun invoke(flowCollector: FlowCollector<Result<CandidateDelivery>>) {
        flowCollector.emit(Result.Loading(null))
        // first() reads only the current snapshot and stops, so this Loading carries whatever is
        // cached, which may be null when no row exists yet.
        val cachedFlow = repository.db.deliveryDao().loadCandidateDelivery(deliveryId).first()
        flowCollector.emit(Result.Loading(cachedFlow))
        // The unchecked cast covers the whole withContext result, so a wrong generic type would
        // only fail later, when data is read.
        @Suppress("UNCHECKED_CAST")
        val response = withContext(Dispatchers.IO) {
            repository.dataSource.getCandidateDelivery(
                requestToken,
                requestKey,
                repository.carrierInfo.storeId
            )
        } as Response<CandidateDelivery>
        when (response.status) {
            Status.SUCCESS -> {
                withContext(Dispatchers.IO) {
                    // The save happens before the reload below, so the flow collected next already
                    // holds the fresh delivery; the !! throws if a successful response carried no
                    // data.
                    repository.db.deliveryDao().save(response.data!!)
                }
                val flow = repository.db.deliveryDao().loadCandidateDelivery(deliveryId)
                // collect suspends until the database flow completes, so every later change to the
                // row is emitted again as Success with the same response message.
                CachedDeliveryFlow(flow, response).collect(flowCollector)
            }
            Status.UNAUTHORIZED -> {
                // No database read happens here, so the caller gets one Unauthorized result and no
                // cached data.
                flowCollector.emit(Result.Unauthorized(response.message))
            }
            Status.OFFLINE -> {
                val flow = repository.db.deliveryDao().loadCandidateDelivery(deliveryId)
                // Even offline, the locally stored row is still delivered, wrapped as Offline with
                // the response message.
                OfflineDeliveryFlow(flow, response).collect(flowCollector)
            }
            else -> {
                // Any status other than the three above ends up here and streams the cached row as
                // Error.
                val flow = repository.db.deliveryDao().loadCandidateDelivery(deliveryId)
                ErrorDeliveryFlow(flow, response).collect(flowCollector)
            }
        }
    }

    class ErrorDeliveryFlow(
        private val flow: Flow<CandidateDelivery?>,
        private val response: Response<CandidateDelivery>
    ) : Flow<Result.Error<CandidateDelivery>> {
        override suspend fun collect(collector: FlowCollector<Result.Error<CandidateDelivery>>) {
            flow.collect(ErrorDeliveryCollector(collector, response))
        }

    }

    class OfflineDeliveryFlow(
        private val flow: Flow<CandidateDelivery?>,
        private val response: Response<CandidateDelivery>
    ) : Flow<Result.Offline<CandidateDelivery>> {
        override suspend fun collect(collector: FlowCollector<Result.Offline<CandidateDelivery>>) {
            flow.collect(OfflineDeliveryCollector(collector, response))
        }

    }

    class CachedDeliveryFlow(
        private val flow: Flow<CandidateDelivery?>,
        private val response: Response<CandidateDelivery>
    ) : Flow<Result.Success<CandidateDelivery>> {
        override suspend fun collect(collector: FlowCollector<Result.Success<CandidateDelivery>>) {
            flow.collect(CachedDeliveryCollector(collector, response))
        }
    }

    /**
     * Every row value, including null, becomes an Error that carries the response body and
     * message.
     */
    class ErrorDeliveryCollector(
        private val collector: FlowCollector<Result.Error<CandidateDelivery>>,
        private val response: Response<CandidateDelivery>
    ) : FlowCollector<CandidateDelivery?> {
        override suspend fun emit(value: CandidateDelivery?) {
            collector.emit(Result.Error(value, response.body, response.message))
        }
    }

    class OfflineDeliveryCollector(
        private val collector: FlowCollector<Result.Offline<CandidateDelivery>>,
        private val response: Response<CandidateDelivery>
    ) : FlowCollector<CandidateDelivery?> {
        override suspend fun emit(value: CandidateDelivery?) {
            collector.emit(Result.Offline(value, response.message))
        }
    }

    /**
     * A null row is still wrapped as Success, so callers must handle null data even on this path.
     */
    class CachedDeliveryCollector(
        private val collector: FlowCollector<Result.Success<CandidateDelivery>>,
        private val response: Response<CandidateDelivery>
    ) : FlowCollector<CandidateDelivery?> {
        override suspend fun emit(value: CandidateDelivery?) {
            collector.emit(Result.Success(value, response.message))
        }
    }

}
