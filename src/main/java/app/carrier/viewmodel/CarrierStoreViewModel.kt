/*
 * Loads the carrier and, when that carrier administrates a store, also the store's admin info and
 * the store's carriers. carrierData feeds storeId, and distinctUntilChanged means the two store
 * requests restart only when the id actually changes. A null id gives both of them an empty
 * MutableLiveData. One ResultObserver is bound to every request, so loadingState covers them all
 * together.
 */
package app.carrier.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import app.carrier.flow.CarrierRepository
import app.carrier.flow.FetchStoreAdminInfoResource
import app.extensions.data
import app.graphql.Result
import app.graphql.ResultObserver
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import kotlinx.coroutines.flow.flow

class CarrierStoreViewModel(val repository: CarrierRepository) : ViewModel() {

    val loading = ResultObserver()
    val loadingState: LiveData<Boolean> = loading.loadingState

    /**
     * fetchCarrier is called once, when the view model is built.
     */
    val carrierData = repository.fetchCarrier().apply {
        loading.bindSource(this)
    }
    val storeId = MediatorLiveData<String?>().apply {
        addSource(carrierData, CarrierStoreObserver(this))
    }.distinctUntilChanged()

    val storeInfo = storeId.switchMap { id ->
        if (id != null) {
            // The id fills all three arguments, and each new id binds one more source to loading.
            flow { FetchStoreAdminInfoResource(repository, id, id, id)(this) }.asLiveData().apply {
                loading.bindSource(this)
            }
        } else {
            MutableLiveData()
        }
    }
    val carrierMinis = storeId.switchMap { storeId ->
        if (storeId != null) {
            repository.fetchStoreCarriers(storeId).apply { loading.bindSource(this) }
        } else
            MutableLiveData()
    }

    // Publishes the store id only when the carrier administrates a store.
    private class CarrierStoreObserver(
        private val mediator: MediatorLiveData<String?>
    ) : Observer<Result<Carrier>> {
        override fun onChanged(result: Result<Carrier>?) {
            if (result != null) {
                val data = result.data
                // Non-admins and results without data publish null, which empties storeInfo and
                // carrierMinis. A null result is ignored and keeps the last id.
                mediator.value = data?.takeIf { it.storeAdministrator }?.store?.id
            }
        }
    }
}
