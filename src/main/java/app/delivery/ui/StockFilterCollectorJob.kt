/*
 * Hands one brand paging stream to the dialog's brand adapter. submitData suspends while that
 * stream is being collected.
 */
package app.delivery.ui

import androidx.paging.PagingData
import com.calsalia.cocacolaswarm.carrier.db.BrandPaged

class StockFilterCollectorJob(
    private val outerCallback: StockFilterDialog,
    private val scope: PagingData<BrandPaged>
){
    suspend fun run(){
        outerCallback.brands.submitData(scope)
    }
}
