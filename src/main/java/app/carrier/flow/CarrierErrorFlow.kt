/*
 * Wraps a Flow<Carrier?> so that collecting it yields Result.Error values, with the same response
 * read for every element.
 */
package app.carrier.flow

import app.graphql.Response
import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CarrierErrorFlow(
    private val upstream: Flow<Carrier?>,
    val response: Response<*>
) : Flow<Result.Error<Carrier>> {

    override suspend fun collect(collector: FlowCollector<Result.Error<Carrier>>) {
        // Passes this so that the collector can read response from it.
        upstream.collect(CarrierErrorCollector(collector, this))
    }
}
