/*
 * Exposes the carrier as a LiveData result, requested from the repository once when the view model
 * is created.
 */
package app.carrier.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.carrier.flow.CarrierRepository
import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.db.Carrier

/**
 * Loads the carrier info
 */
class CarrierViewModel(
    private val repository: CarrierRepository
) : ViewModel() {

    val carrier: LiveData<Result<Carrier>> = repository.fetchCarrier()
}
