package app.carrier.viewmodel

import androidx.lifecycle.ViewModel
import app.carrier.flow.DeliveryRepository
import app.graphql.ResultObserver

/**
 * Exposes only the loading flag of its own result observer.
 */
class ProgressViewModel(private val repo: DeliveryRepository) : ViewModel() {

    private val loading = ResultObserver()

    val isLoading = loading.loadingState
}
