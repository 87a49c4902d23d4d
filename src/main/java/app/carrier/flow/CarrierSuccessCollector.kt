/*
 * Turns each nullable Carrier from upstream into a Result.Success with the owning flow's response
 * message; a null element is passed through as the value.
 */
package app.carrier.flow

import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import kotlinx.coroutines.flow.FlowCollector

class CarrierSuccessCollector(
    private val collector: FlowCollector<Result.Success<Carrier>>,
    private val flow: CarrierSuccessFlow
) : FlowCollector<Carrier?> {

    override suspend fun emit(value: Carrier?) {
        collector.emit(Result.Success(value, flow.response.message))
    }
}
