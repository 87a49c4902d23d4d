/*
 * Implements the carrier data source by building a findCurrentCarrier GraphQL query on each call
 * and running it through the ValneRex manager. The brand and category fetches differ only in which
 * CarrierResponse field builder receives the page number. Both parse into CarrierResponse and send
 * a default-constructed FindCurrentCarrierInput as the input variable.
 */
package app.carrier.flow

import app.extensions.enqueueWithDefaults
import app.graphql.GraphQlQuery
import app.graphql.InputVariable
import app.graphql.QueryFactory
import app.graphql.Response
import app.graphql.TypedResponseParser
import app.timer.ValneRex
import com.calsalia.cocacolaswarm.carrier.carrier.vo.CarrierResponse
import com.calsalia.cocacolaswarm.carrier.graphql.FindCurrentCarrierInput

class CarrierRemoteSource2(private val wsManager: ValneRex, private val requestProvider: QueryFactory) :
    CarrierDataSource {


    /**
     * The page number reaches the server only through the selected fields built by
     * storeBrandsByFields, not through the input variable.
     */
    override fun fetchBrands(page: Int): Response<CarrierResponse> =
        wsManager.execute(
            requestProvider.enqueueWithDefaults<CarrierResponse>(
                query = GraphQlQuery("findCurrentCarrier",
                    CarrierResponse.storeBrandsByFields(
                        page
                    )
                ),
                responseParser = TypedResponseParser(CarrierResponse::class.java),
                key = InputVariable(FindCurrentCarrierInput())
            ))

    /**
     * Uses the same request shape as fetchBrands, so a change to the query name, parser or input
     * usually belongs in both methods.
     */
    override fun fetchCategories(page: Int): Response<CarrierResponse> =
        wsManager.execute(
            requestProvider.enqueueWithDefaults<CarrierResponse>(
                query = GraphQlQuery("findCurrentCarrier",
                    CarrierResponse.storeCategoriesByFields(
                        page
                    )
                ),
                responseParser = TypedResponseParser(CarrierResponse::class.java),
                key = InputVariable(FindCurrentCarrierInput())
            ))
}
