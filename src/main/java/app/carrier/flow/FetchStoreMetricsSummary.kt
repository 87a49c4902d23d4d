/*
 * Loads a store metrics summary for a date range: it emits Loading(null), then Loading with the
 * row cached under key, then fetches from the remote data source on the IO dispatcher. Apart from
 * UNAUTHORIZED, which yields a single result, every status hands off to a Metrics*Flow wrapping
 * the DAO's load(key). On SUCCESS the fetched figures are first inserted under summaryId, so the
 * later values come from the database rather than straight from the response.
 */
package app.carrier.flow

import app.carrier.flow.CarrierRepository.MetricsErrorFlow
import app.carrier.flow.CarrierRepository.MetricsLoadingFlow
import app.carrier.flow.CarrierRepository.MetricsSuccessFlow
import app.graphql.Result
import app.graphql.Status
import com.calsalia.cocacolaswarm.carrier.carrier.vo.StoreMetricsSummaryResponse
import com.calsalia.cocacolaswarm.carrier.db.StoreMetricsSummary
import com.calsalia.cocacolaswarm.carrier.graphql.DateInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

suspend fun FlowCollector<Result<StoreMetricsSummary>>.fetchStoreMetricsSummary(
    repo: CarrierRepository,
    key: String,
    storeId: String,
    from: DateInput,
    to: DateInput,
    summaryId: String
) {
    // Emitted before the database read so that collectors see a loading state at once.
    emit(Result.Loading(null))
    
    // first() takes only the current cached value, and it throws if load(key) completes without
    // emitting.
    val carrier = repo.db.storeMetricsSummaryDao()
        .load(key)
        .first()
    emit(Result.Loading(carrier))

    val response = withContext(Dispatchers.IO) {
        repo.dataSource.fetchStoreMetricsSummary(
            storeId = storeId,
            from = from,
            to = to
        )
    }

    when (response.status) {
        Status.SUCCESS -> {
            withContext(Dispatchers.IO) {
                // The cast throws unless a SUCCESS response carries a StoreMetricsSummaryResponse.
                val data = response.data as StoreMetricsSummaryResponse
                repo.db.storeMetricsSummaryDao().insert(
                    StoreMetricsSummary(
                        time = summaryId,
                        noCarrierDeliveries = data.noCarrierDeliveries,
                        deliveredDeliveries = data.deliveredDeliveries,
                        receivedDeliveries = data.receivedDeliveries,
                        carrierCancelledDeliveries = data.carrierCancelledDeliveries,
                        timeInSeconds = data.connectedTime.timeInSeconds,
                        sales = data.sales.text
                    )
                )
            }

            // collect(this) forwards into this collector and suspends until the DAO flow
            // completes.
            MetricsLoadingFlow(
                source = repo.db.storeMetricsSummaryDao().load(key),
                response = response
            ).collect(this)
        }

        Status.UNAUTHORIZED -> {
            emit(Result.Unauthorized(response.message))
        }

        Status.OFFLINE -> {
            MetricsErrorFlow(
                source = repo.db.storeMetricsSummaryDao().load(key),
                response = response
            ).collect(this)
        }

        else -> {
            MetricsSuccessFlow(
                source = repo.db.storeMetricsSummaryDao().load(key),
                response = response
            ).collect(this)
        }
    }
}
