/*
 * Builds a cold flow that loads one carrier, showing the locally stored copy first and then the
 * outcome of a network fetch. Collecting it emits Loading with no data, then Loading with the
 * cached row read once from the carrier DAO, then calls the data source on the IO dispatcher. On
 * success the fetched fields are written to the database, and the flow then streams the DAO query
 * wrapped as Success. Offline and other failures stream the same query wrapped as Offline or
 * Error, while Unauthorized ends the flow after one emission. Each private wrapper flow turns a
 * stream of nullable carriers into its matching Result, reading message and body from the response
 * it holds.
 */
package app.carrier.flow

import app.graphql.Result
import app.graphql.Response
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.db.CarrierMini
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class FetchCarrierByIdFlow(
    private val repository: CarrierRepository,
    private val carrierId: String,
    private val userToken: String
) {
    /**
     * Calling this only builds the flow; every collection reruns the cache read, the network call
     * and the database write, so two collectors cause two requests.
     */
    suspend operator fun invoke(): Flow<Result<CarrierMini>> {

        return flow {
            emit(Result.Loading())

            // Emit the cached carrier while the network request runs
            val carrier: CarrierMini? =
                repository.db.carrierDao().loadCarrierMini(carrierId).first()

            // The cached carrier is null when no row for carrierId is stored yet, so this Loading
            // can carry no data.
            emit(Result.Loading(carrier))

            val response = withContext(Dispatchers.IO) {
                repository.dataSource.getCarrier(userToken)
            }

            when (response.status) {
                Status.SUCCESS -> {

                    withContext(Dispatchers.IO) {
                        // The cast needs data to be a non-null CarrierMini; any other value throws
                        // here and ends the flow with that exception.
                        val carrierFetched: CarrierMini = response.data as CarrierMini

                        // Writing before emitAll means the query started below reads the updated
                        // row rather than the old cached one.
                        repository.db.carrierDao().updateCarrierMini(
                            carrierFetched.id,
                            carrierFetched.avatar,
                            carrierFetched.name,
                            carrierFetched.enabled
                        )
                    }

                    // emitAll suspends for as long as the DAO flow keeps emitting, so each later
                    // change to the stored carrier reaches the collector as another Success with
                    // the same response message.
                    return@flow emitAll(
                        SuccessCarrierFlow(
                            repository.db.carrierDao().loadCarrierMini(carrierId),
                            response
                        )
                    )
                }
                Status.OFFLINE -> {
                    return@flow emitAll(
                        OfflineCarrierFlow(
                            repository.db.carrierDao().loadCarrierMini(carrierId),
                            response
                        )
                    )
                }
                Status.UNAUTHORIZED -> {
                    // No database stream follows this case, so the flow completes after this
                    // single emission.
                    emit(Result.Unauthorized(response.message))
                    return@flow
                }
                else -> {
                    return@flow emitAll(
                        ErrorCarrierFlow(
                            repository.db.carrierDao().loadCarrierMini(carrierId),
                            response
                        )
                    )
                }
            }
        }
    }

    private class OfflineCarrierFlow(
        private val flow: Flow<CarrierMini?>,
        private val response: Response<*>
    ) : Flow<Result<CarrierMini>> {
        /**
         * Each value from the wrapped flow is emitted downstream as Offline; completion and
         * exceptions of the wrapped flow pass straight through to the collector.
         */
        override suspend fun collect(collector: FlowCollector<Result<CarrierMini>>) {
            return flow.collect(
                OfflineCollector(
                    collector,
                    this
                )
            )
        }

        private class OfflineCollector(
            private val collector: FlowCollector<Result<CarrierMini>>,
            private val offlineCarrierFlow: OfflineCarrierFlow,
        ) : FlowCollector<CarrierMini?> {
            /**
             * Reads the message through the outer flow on every emission, so each cached value is
             * paired with the same response message.
             */
            override suspend fun emit(value: CarrierMini?) {
                collector.emit(
                    Result.Offline(
                        value,
                        offlineCarrierFlow.response.message
                    )
                )
            }
        }
    }

    private class SuccessCarrierFlow(
        private val flow: Flow<CarrierMini?>,
        private val response: Response<*>
    ) : Flow<Result<CarrierMini>> {
        override suspend fun collect(collector: FlowCollector<Result<CarrierMini>>) {
            return flow.collect(
                SuccessCollector(
                    collector,
                    this
                )
            )
        }

        private class SuccessCollector(
            private val collector: FlowCollector<Result<CarrierMini>>,
            private val successCarrierFlow: SuccessCarrierFlow,
        ) : FlowCollector<CarrierMini?> {
            override suspend fun emit(value: CarrierMini?) {
                collector.emit(
                    Result.Success(
                        value,
                        successCarrierFlow.response.message
                    )
                )
            }
        }
    }

    private class ErrorCarrierFlow(
        private val flow: Flow<CarrierMini?>,
        private val response: Response<*>
    ) : Flow<Result<CarrierMini>> {
        override suspend fun collect(collector: FlowCollector<Result<CarrierMini>>) {
            return flow.collect(
                ErrorCollector(
                    collector,
                    this
                )
            )
        }

        private class ErrorCollector(
            private val collector: FlowCollector<Result<CarrierMini>>,
            private val errorCarrierFlow: ErrorCarrierFlow,
        ) : FlowCollector<CarrierMini?> {
            /**
             * Unlike the Success and Offline wrappers, this one also forwards the response body
             * alongside the message.
             */
            override suspend fun emit(value: CarrierMini?) {
                collector.emit(
                    Result.Error(
                        value,
                        errorCarrierFlow.response.body,
                        errorCarrierFlow.response.message
                    )
                )
            }
        }
    }
}
