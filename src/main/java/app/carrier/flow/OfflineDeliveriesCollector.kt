/*
 * Wraps each delivery list emitted into it as Result.Success, passing the response message as the
 * second argument.
 */
package app.carrier.flow

import app.graphql.Response
import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery
import kotlinx.coroutines.flow.FlowCollector

class OfflineDeliveriesCollector(private val collector: FlowCollector<Result<List<CandidateDelivery>>>,private val response: Response<*>): FlowCollector<List<CandidateDelivery>> {
    override suspend fun emit(value: List<CandidateDelivery>) {
        collector.emit(Result.Success(value,response.message))
    }
}
