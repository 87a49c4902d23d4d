/*
 * Wraps each delivery list emitted into it as an offline Result for the downstream collector.
 */
package app.carrier.flow

import app.graphql.Response
import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery
import kotlinx.coroutines.flow.FlowCollector

class CachedDeliveriesCollector(private val collector: FlowCollector<Result<List<CandidateDelivery>>>, private val response: Response<*>): FlowCollector<List<CandidateDelivery>> {
    override suspend fun emit(value: List<CandidateDelivery>) {
        // Only the response message is kept, as debugUrl, and the list itself is passed as data.
        collector.emit(Result.Offline(data = value,debugUrl = response.message))
    }
}
