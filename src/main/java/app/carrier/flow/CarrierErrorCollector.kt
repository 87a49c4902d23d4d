/*
 * Adapts each nullable Carrier from an upstream flow into a Result.Error that carries the owning
 * flow's response body and message.
 */
package app.carrier.flow

import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import kotlinx.coroutines.flow.FlowCollector

class CarrierErrorCollector(
    private val collector: FlowCollector<Result.Error<Carrier>>,
    private val flow: CarrierErrorFlow
) : FlowCollector<Carrier?> {

    override suspend fun emit(value: Carrier?) {
        collector.emit(Result.Error(value, flow.response.body, flow.response.message))
    }
}
