/*
 * Waits for the first non-loading result of a stock request, then detaches stockSource from the
 * view model's isRefreshing mediator and sets isRefreshing to true only when the error message
 * contains INVALID_MINIMUM_STOCK.
 */
package app.carrier.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.extensions.getErrorMessage
import app.graphql.Result

class StockErrorObserver<T>(val stockSource: LiveData<*>, val viewModel: PackStockViewModel) :
    Observer<Result<T>> {
    override fun onChanged(t: Result<T>) {
        if (t !is Result.Loading) {
            //remove source by default
            viewModel.isRefreshing.removeSource(stockSource)
            //Errors
            val errorMsg = t.getErrorMessage()
            //Check for INVALID_MINIMUM_STOCK
            viewModel.isRefreshing.value = errorMsg?.contains("INVALID_MINIMUM_STOCK") ?: false
        }
    }
}
