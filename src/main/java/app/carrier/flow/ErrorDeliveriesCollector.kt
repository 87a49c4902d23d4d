/*
 * Wraps each delivery list emitted into it as Result.Error for the downstream collector.
 */
package app.carrier.flow

import app.graphql.Response
import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery
import kotlinx.coroutines.flow.FlowCollector

class ErrorDeliveriesCollector(private val collector: FlowCollector<Result<List<CandidateDelivery>>>, private val response: Response<*>): FlowCollector<List<CandidateDelivery>> {
    override suspend fun emit(value: List<CandidateDelivery>) {
        // The response body becomes the error message and the response message the debugUrl, while
        // the list is still passed as data.
        collector.emit(Result.Error(data = value,message = response.body,debugUrl = response.message))
    }
}
