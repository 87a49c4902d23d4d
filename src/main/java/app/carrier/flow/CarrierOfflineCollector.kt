/*
 * Turns each nullable Carrier from upstream into a Result.Offline with the owning flow's response
 * message; unlike the error path, it attaches no body.
 */
package app.carrier.flow

import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import kotlinx.coroutines.flow.FlowCollector

class CarrierOfflineCollector(
    private val collector: FlowCollector<Result.Offline<Carrier>>,
    private val flow: CarrierOfflineFlow
) :
    FlowCollector<Carrier?> {

    override suspend fun emit(value: Carrier?) {
        collector.emit(Result.Offline(value, flow.response.message))
    }
}
