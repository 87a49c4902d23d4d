/*
 * Exposes the carrier fetched from the repository and a refresh loading flag for a carrier list
 * screen.
 */
package app.carrier.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.carrier.flow.CarrierRepository
import app.graphql.Result
import app.graphql.ResultObserver
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import javax.inject.Inject

class CarrierListViewModel @Inject constructor(
    val repository: CarrierRepository
) : ViewModel() {

    val refreshState: ResultObserver = ResultObserver()

    val refreshing: LiveData<Boolean> = refreshState.loadingState

    /**
     * Called once at construction, so every observer shares this one LiveData.
     */
    val carriers: LiveData<Result<Carrier>> = repository.fetchCarrier()
}
