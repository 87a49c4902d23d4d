/*
 * Streams a carrier's ongoing deliveries as results. It emits loading, then the cached rows from
 * the local database, then fetches page 0 from the remote source. What follows depends on the
 * response status: it saves the remote list and emits database rows as success, emits them as
 * offline or error, or emits a single unauthorized result.
 */
package app.carrier.flow

import app.graphql.Response
import app.graphql.Result
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.carrier.vo.CarrierResponse
import com.calsalia.cocacolaswarm.carrier.db.OnGoingDelivery
import com.calsalia.cocacolaswarm.carrier.db.dao.DeliveryDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class UserRepository(
    internal val db: CarrierDatabase,
    internal val dataSource: CarrierDataSource,
) {

    inner class OnGoingDeliveriesFetcher {
        /**
         * In the success, offline and other branches this suspends for as long as the DAO flow
         * keeps emitting, and each emission becomes another result.
         */
        suspend operator fun invoke(collector: FlowCollector<Result<List<OnGoingDelivery>>>) {
            collector.emit(Result.Loading())
            val savedOnGoingDeliveries =
                db.deliveryDao().loadOnGoingDeliveries().first()
            collector.emit(Result.Loading(savedOnGoingDeliveries))
            val response = withContext(Dispatchers.IO) { dataSource.loadPage(0) }
            when (response.status) {
                Status.SUCCESS -> {
                    withContext(Dispatchers.IO) {
                        val carrierResponse = response.data as CarrierResponse
                        db.deliveryDao()
                            .saveOnGoingDeliveries(carrierResponse.ongoingDeliveries!!.elements)
                    }
                    // Rows are read back after saving, so collectors see what was stored rather
                    // than the raw response.
                    db.deliveryDao().loadOnGoingDeliveries().collect {
                        collector.emit(Result.Success(it, response.message))
                    }
                }
                // This branch alone emits once and ends without cached rows.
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
}

interface CarrierDatabase {
    fun deliveryDao(): DeliveryDao
}

interface CarrierDataSource {
    suspend fun loadPage(page: Int): Response
}
