/*
 * Loads the rejection causes for one delivery and reports them as a stream of Result values. It
 * first emits loading states backed by the local dao, then fetches from the remote data source off
 * the main thread and maps the response status to a Result kind. On success the fetched list is
 * saved before the dao is read back, so collectors see the stored copy rather than the raw
 * response. Each of the three private Flow classes wraps the dao's list flow with a collector that
 * turns every emitted list into one Result kind.
 */
package app.carrier.flow

import app.graphql.Response
import app.graphql.Result
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.db.CarrierCancellationReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class RejectedCausesFetch(
    private val repository: DeliveryRepository,
    private val deliveryId: String,
) {
    // Emits the cached causes as loading, then fetches them once and emits the outcome.
    suspend fun update(collector: FlowCollector<Result<List<CarrierCancellationReason>>>) {
        // The first Loading has no data, so collectors can show progress before the dao is read.
        collector.emit(Result.Loading(null))
        // first() takes only the current cached snapshot and then stops, so this step does not
        // keep listening to the dao.
        collector.emit(Result.Loading(repository.dao.loadRejectionCauses().first()))
        flow(collector)
    }

    private suspend fun flow(flowCollector: FlowCollector<Result<List<CarrierCancellationReason>>>) {
        @Suppress("UNCHECKED_CAST")
        val response = withContext(Dispatchers.IO) { repository.dataSource.getCancellationReasons(deliveryId) } as Response<List<CarrierCancellationReason>>
        when (response.status) {
            Status.SUCCESS -> {
                // Saving runs before the dao is collected, so the Success results already include
                // the fetched causes; response.data must be non-null on success, or !! throws.
                withContext(Dispatchers.IO) { repository.dao.saveAll(response.data!!) }
                // Collecting suspends here for as long as the dao flow keeps emitting, and each
                // list becomes a Success.
                SuccessCausesFlow(repository.dao.loadRejectionCauses(), response).collect(flowCollector)
            }
            Status.UNAUTHORIZED -> {
                // This branch alone emits without reading the dao, so collectors get no causes
                // when unauthorized.
                flowCollector.emit(Result.Unauthorized(response.message))
            }
            Status.OFFLINE -> {
                // While offline, collectors still receive the cached causes, tagged with the
                // response message.
                LoadingCausesFlow(repository.dao.loadRejectionCauses(), response).collect(flowCollector)
            }
            else -> {
                // Every other status becomes an Error that carries the cached causes.
                ErrorCausesFlow(repository.dao.loadRejectionCauses(), response).collect(flowCollector)
            }
        }
    }

    /**
     * Nothing is emitted until collect is called, and each call starts a new collection of the
     * causes flow.
     */
    private class ErrorCausesFlow(
        private val causes: Flow<List<CarrierCancellationReason>>,
        private val response: Response<List<CarrierCancellationReason>>
    ) : Flow<Result.Error<List<CarrierCancellationReason>>> {
        private class ErrorCausesCollector(
            private val downstream: FlowCollector<Result.Error<List<CarrierCancellationReason>>>,
            private val response: Response<List<CarrierCancellationReason>>,
        ) : FlowCollector<List<CarrierCancellationReason>> {
            override suspend fun emit(value: List<CarrierCancellationReason>) {
                // Of the three wrappers, only Error also forwards response.body.
                downstream.emit(Result.Error(value, response.body, response.message))
            }
        }

        override suspend fun collect(collector: FlowCollector<Result.Error<List<CarrierCancellationReason>>>) {
            val errorCausesCollector = ErrorCausesCollector(collector, response)
            causes.collect(errorCausesCollector)
        }
    }

    /**
     * Emits Result.Offline for each cached list, even though the class is named Loading.
     */
    private class LoadingCausesFlow(
        private val causes: Flow<List<CarrierCancellationReason>>,
        private val response: Response<List<CarrierCancellationReason>>
    ) : Flow<Result.Offline<List<CarrierCancellationReason>>> {
        private class LoadingCausesCollector(
            private val downstream: FlowCollector<Result.Offline<List<CarrierCancellationReason>>>,
            private val response: Response<List<CarrierCancellationReason>>,
        ) : FlowCollector<List<CarrierCancellationReason>> {
            override suspend fun emit(value: List<CarrierCancellationReason>) {
                downstream.emit(Result.Offline(value, response.message))
            }
        }

        override suspend fun collect(collector: FlowCollector<Result.Offline<List<CarrierCancellationReason>>>) {
            val loadingCausesCollector = LoadingCausesCollector(collector, response)
            causes.collect(loadingCausesCollector)
        }
    }

    /**
     * Follows the same wrapping as the Error flow, but emits Success and leaves out the response
     * body.
     */
    private class SuccessCausesFlow(
        private val causes: Flow<List<CarrierCancellationReason>>,
        private val response: Response<List<CarrierCancellationReason>>,
    ) : Flow<Result.Success<List<CarrierCancellationReason>>> {
        private class SuccessCausesCollector(
            private val downstream: FlowCollector<Result.Success<List<CarrierCancellationReason>>>,
            private val response: Response<List<CarrierCancellationReason>>,
        ) : FlowCollector<List<CarrierCancellationReason>> {
            override suspend fun emit(value: List<CarrierCancellationReason>) {
                downstream.emit(Result.Success(value, response.message))
            }
        }

        override suspend fun collect(collector: FlowCollector<Result.Success<List<CarrierCancellationReason>>>) {
            val successCausesCollector = SuccessCausesCollector(collector, response)
            causes.collect(successCausesCollector)
        }
    }

}
