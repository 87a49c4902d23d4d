/*
 * Wraps a Flow<Carrier?> so that collecting it yields one Result.Offline per upstream element, in
 * the same order, built by CarrierOfflineCollector.
 */
package app.carrier.flow

import app.graphql.Response
import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CarrierOfflineFlow(
    private val upstream: Flow<Carrier?>,
    val response: Response<*>
) : Flow<Result.Offline<Carrier>> {

    override suspend fun collect(collector: FlowCollector<Result.Offline<Carrier>>) {
        // Suspends until upstream completes.
        upstream.collect(CarrierOfflineCollector(collector, this))
    }
}
