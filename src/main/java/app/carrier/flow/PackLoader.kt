package app.carrier.flow

import androidx.paging.DataSource
import app.carrier.viewmodel.SearchStockFilter

class PackLoader(private val database: CarrierRepository,private val pageRequest: SearchStockFilter): () -> DataSource.Factory<Int, AvailablePack>{
    /**
     * Rows are keyed by the filter's hashCode, so equal filters share one paged set.
     */
    override fun invoke() = database.db.packDao().loadPaged(pageRequest.hashCode())
}
