/*
 * Contract for fetching one page of carrier brands or categories synchronously, each wrapped in a
 * Response of CarrierResponse.
 */
package app.carrier.flow

import app.graphql.Response
import com.calsalia.cocacolaswarm.carrier.carrier.vo.CarrierResponse

interface CarrierDataSource {

    fun fetchBrands(page: Int): Response<CarrierResponse>
    fun fetchCategories(page: Int): Response<CarrierResponse>
}
