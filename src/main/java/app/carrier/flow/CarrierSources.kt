/*
 * Holds the carrier database and a remote data source together so they can be shared.
 */
package app.carrier.flow

import com.calsalia.cocacolaswarm.carrier.db.SwarmCarrierDb

class CarrierSources(
    val db: SwarmCarrierDb,
    val packsDataSource: CarrierDataSource
) {
}
