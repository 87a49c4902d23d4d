/*
 * Turns a flow of delivery lists into a flow of Result.Error values that all carry the same
 * response.
 */
package app.carrier.flow

import app.graphql.Response
import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorDeliveriesFlow(private val flow:Flow<List<CandidateDelivery>>,private val response: Response<*>) :Flow<Result<List<CandidateDelivery>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<CandidateDelivery>>>) {
        // Each source emission yields one Result.Error, and collection ends when the source flow
        // completes.
        flow.collect(ErrorDeliveriesCollector(collector,response))
    }
}
