/*
 * Serves carrier, store, delivery and metrics data to callers as LiveData or Flow of Result,
 * combining the local SwarmCarrierDb with the remote CarrierRemoteSource. The list fetches share
 * one sequence: emit Loading, emit Loading with the first cached snapshot, call the remote source
 * on Dispatchers.IO, save on success, then keep relaying the DAO flow as Success, Offline or Error
 * depending on the response status. Unauthorized carries no data. Methods that need a session
 * token or store id check for it before building their flow. The nested Metrics flow classes turn
 * a flow of summaries into a flow of one Result subtype, attaching one fixed response's message,
 * and for errors its body, to every value.
 */
package app.carrier.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.analytics.EventTracker
import app.valnerex.ValneRexLiveData
import app.graphql.Response
import app.graphql.Result
import app.graphql.Status
import app.timer.ValneRex
import com.calsalia.cocacolaswarm.carrier.carrier.vo.StoreResponse
import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import com.calsalia.cocacolaswarm.carrier.db.CarrierMini
import com.calsalia.cocacolaswarm.carrier.db.OnGoingDelivery
import com.calsalia.cocacolaswarm.carrier.db.StoreMetricsSummary
import com.calsalia.cocacolaswarm.carrier.db.SwarmCarrierDb
import com.calsalia.cocacolaswarm.carrier.db.TypenameContainer
import com.calsalia.cocacolaswarm.carrier.carrier.vo.CarrierResponse
import com.calsalia.cocacolaswarm.carrier.graphql.UpdateCarrierInput
import com.calsalia.cocacolaswarm.carrier.graphql.DateInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import app.util.StringHelpers

/**
 * The repository instance itself is passed to the top-level helpers and resource classes, so they
 * reach db, dataSource and carrierInfo through it.
 */
class CarrierRepository(val carrierWSManager: ValneRex, val db: SwarmCarrierDb, val carrierInfo: ValneRexLiveData, val dataSource: CarrierRemoteSource, val analytics: EventTracker) {

    // Emits the cached carriers first, then refreshes them from the store and re-emits the database contents.
    fun fetchStoreCarriers(storeId: String): LiveData<Result<List<CarrierMini>>> {
        return flow<Result<List<CarrierMini>>> {
            emit(Result.Loading(null))
            val dbSource = db.carrierDao().loadAll()
            // first() takes a single snapshot so cached rows can be shown as Loading before the
            // network call; the same DAO flow is collected again later for updates.
            val localData = dbSource.first()
            emit(Result.Loading(localData))
            // Page 0 is requested on Dispatchers.IO, so the collecting coroutine that asLiveData
            // starts on the main thread is not blocked.
            val response = withContext(Dispatchers.IO) { dataSource.getStore(storeId, 0) }
            when (response.status) {
                Status.SUCCESS -> {
                    withContext(Dispatchers.IO) {
                        // If the payload is not a StoreResponse or has no carrier elements,
                        // nothing is saved and the DAO still re-emits the rows already stored.
                        val storeResponse = response.data as? StoreResponse
                        storeResponse?.carriers?.elements?.let { db.carrierDao().saveAll(it) }
                    }
                    // Collecting rather than calling first() sends every later value of the DAO
                    // flow to observers as another Success with the same response message.
                    db.carrierDao().loadAll().collect {
                        emit(Result.Success(it, response.message))
                    }
                }
                Status.UNAUTHORIZED -> {
                    // Unlike the Offline and Error branches, no cached data goes with this result.
                    emit(Result.Unauthorized(response.message))
                }
                Status.OFFLINE -> {
                    db.carrierDao().loadAll().collect {
                        emit(Result.Offline(it, response.message))
                    }
                }
                else -> {
                    db.carrierDao().loadAll().collect {
                        emit(Result.Error(it, response.body, response.message))
                    }
                }
            }
        }.asLiveData()
    }

    fun fetchStoreMetrics(from: DateInput, to: DateInput): LiveData<Result<StoreMetricsSummary>> {
        // Without a stored storeId no flow is built and no request is made; the returned LiveData
        // is only handed to publishMessage with a null message.
        val storeId = carrierInfo.storeId ?: return MutableLiveData<Result<StoreMetricsSummary>>().also { StringHelpers.publishMessage(null, it) }
        // The key joins the two hash codes as decimal text, e.g. hashes 12 and -7 give "12-7"; it
        // is passed both as the second and the last argument.
        val requestKey = "${from.hashCode()}${to.hashCode()}"
        return flow {
            fetchStoreMetricsSummary(this@CarrierRepository, requestKey, storeId, from, to, requestKey)
        }.asLiveData()
    }

    fun fetchCarrier(): LiveData<Result<Carrier>> {
        // The token is read once, when the LiveData is created, so a token that appears later does
        // not switch an already returned LiveData to the token path.
        val bgToken = dataSource.getSessionToken()
        return if (bgToken != null) flow {
            findCurrentCarrier(this@CarrierRepository, bgToken)
        }.asLiveData()
        else flow { findCarrierResource(this@CarrierRepository) }.asLiveData()
    }

    fun fetchCandidateDeliveries(): LiveData<Result<List<CandidateDelivery>>> {
        val token = dataSource.getSessionToken()
        return if (token != null) flow {
            networkBoundSync(token, this@CarrierRepository)
        }.asLiveData() else {
            // A missing token yields a LiveData that never starts a request; publishMessage with
            // null is the only thing done to it.
            val data = MutableLiveData<Result<List<CandidateDelivery>>>()
            StringHelpers.publishMessage(null, data)
            data
        }
    }

    fun fetchOnGoingDeliveries(): LiveData<Result<List<OnGoingDelivery>>> = flow {
        // The fetcher receives this flow's own collector, so everything it emits becomes a value
        // of the returned LiveData.
        OnGoingDeliveriesFetcher()(this)
    }.asLiveData()

    /**
     * Returned as a cold Flow, so nothing is sent until a caller collects it, and each collection
     * runs the linking again.
     */
    fun linkWabiPay(password: String, username: String, storeId: String): Flow<Result<TypenameContainer>> = flow {
        LinkWabiPayAccountFlow(this@CarrierRepository, storeId, password, username, storeId)(this)
    }

    /**
     * A null input is passed through to UpdateCarrierResource unchanged, with null as its second
     * argument.
     */
    fun updateCarrier(input: UpdateCarrierInput?): Flow<Result<CarrierMini>> = flow {
        UpdateCarrierResource(this@CarrierRepository, null, input)(this)
    }

    /**
     * Declared inner so it can use the repository's db and dataSource directly.
     */
    inner class OnGoingDeliveriesFetcher {
        suspend operator fun invoke(collector: FlowCollector<Result<List<OnGoingDelivery>>>) {
            collector.emit(Result.Loading())
            val savedOnGoingDeliveries =
                db.deliveryDao().loadOnGoingDeliveries().first()
            collector.emit(Result.Loading(savedOnGoingDeliveries))
            // Ongoing deliveries are taken from the carrier response requested with 0.
            val response = withContext(Dispatchers.IO) { dataSource.fetchCarrier(0) }
            when (response.status) {
                Status.SUCCESS -> {
                    withContext(Dispatchers.IO) {
                        // A non-CarrierResponse payload or null ongoingDeliveries skips the save,
                        // so the stored deliveries stay as they were.
                        val carrierResponse = response.data as? CarrierResponse
                        carrierResponse?.ongoingDeliveries?.elements?.let {
                            db.deliveryDao().saveOnGoingDeliveries(it)
                        }
                    }
                    // As in fetchStoreCarriers, each later value of the delivery DAO flow is
                    // re-emitted as Success with this response's message.
                    db.deliveryDao().loadOnGoingDeliveries().collect {
                        collector.emit(Result.Success(it, response.message))
                    }
                }
                Status.UNAUTHORIZED -> {
                    collector.emit(Result.Unauthorized(response.message))
                }
                Status.OFFLINE -> {
                    db.deliveryDao().loadOnGoingDeliveries().collect {
                        collector.emit(Result.Offline(it, response.message))
                    }
                }
                else -> {
                    db.deliveryDao().loadOnGoingDeliveries().collect {
                        collector.emit(
                            Result.Error(
                                it,
                                response.body,
                                response.message
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Wraps each summary from source as Result.Success with the message of the single response
     * given at construction; a null summary is forwarded as null data.
     */
    class MetricsLoadingFlow(val source: Flow<StoreMetricsSummary?>, val response: Response<*>): Flow<Result.Success<StoreMetricsSummary>> {
        override suspend fun collect(collector: FlowCollector<Result.Success<StoreMetricsSummary>>) {
            val loadingEmitter = MetricsLoadingEmitter(collector, this)
            source.collect(loadingEmitter)
        }

        class MetricsLoadingEmitter(val collector: FlowCollector<Result.Success<StoreMetricsSummary>>, val outer: MetricsLoadingFlow): FlowCollector<StoreMetricsSummary?> {
            override suspend fun emit(value: StoreMetricsSummary?) {
                collector.emit(Result.Success(value, outer.response.message))
            }
        }
    }

    /**
     * Wraps each summary as Result.Error carrying the response's body and message, so stored
     * metrics accompany a failed request.
     */
    class MetricsSuccessFlow(val source: Flow<StoreMetricsSummary?>, val response: Response<*>): Flow<Result.Error<StoreMetricsSummary>> {
        override suspend fun collect(collector: FlowCollector<Result.Error<StoreMetricsSummary>>) {
            val successEmitter = MetricsSuccessEmitter(collector, this)
            source.collect(successEmitter)
        }

        class MetricsSuccessEmitter(val collector: FlowCollector<Result.Error<StoreMetricsSummary>>, val outer: MetricsSuccessFlow): FlowCollector<StoreMetricsSummary?> {
            override suspend fun emit(value: StoreMetricsSummary?) {
                collector.emit(Result.Error(value, outer.response.body, outer.response.message))
            }
        }
    }

    /**
     * Wraps each summary as Result.Offline with the response message, one output per source value.
     */
    class MetricsErrorFlow(val source: Flow<StoreMetricsSummary?>, val response: Response<*>): Flow<Result.Offline<StoreMetricsSummary>> {
        override suspend fun collect(collector: FlowCollector<Result.Offline<StoreMetricsSummary>>) {
            val successEmitter = MetricsErrorEmitter(collector, this)
            source.collect(successEmitter)
        }

        class MetricsErrorEmitter(val collector: FlowCollector<Result.Offline<StoreMetricsSummary>>, val outer: MetricsErrorFlow): FlowCollector<StoreMetricsSummary?> {
            override suspend fun emit(value: StoreMetricsSummary?) {
                collector.emit(Result.Offline(value, outer.response.message))
            }
        }
    }

}
