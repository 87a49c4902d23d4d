/*
 * Turns a flow of delivery lists into a flow of Result.Offline values that all carry the same
 * response.
 */
package app.carrier.flow

import app.graphql.Response
import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CachedDeliveriesFlow(private val flow:Flow<List<CandidateDelivery>>,private val response: Response<*>) :Flow<Result<List<CandidateDelivery>>>{
    override suspend fun collect(collector: FlowCollector<Result<List<CandidateDelivery>>>) {
        // Nothing is read from the source until collect runs, and collection ends only when the
        // source flow completes.
        flow.collect(CachedDeliveriesCollector(collector,response))
    }
}
