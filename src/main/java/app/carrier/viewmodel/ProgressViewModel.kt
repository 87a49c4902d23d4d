/*
 * Sends a rating for a delivery's customer and tracks whether that request is pending. rateUser
 * wraps RateUserContinuation in a flow, which runs only while the returned LiveData is observed.
 * It binds each result to the loading tracker behind isLoading.
 */
package app.carrier.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.carrier.flow.DeliveryRepository
import app.carrier.flow.RateUserContinuation
import app.graphql.Result
import app.graphql.ResultObserver
import com.calsalia.wabi.shareddb.Rating
import kotlinx.coroutines.flow.flow

class ProgressViewModel(private val repo: DeliveryRepository) : ViewModel() {

    private val loading = ResultObserver()

    val isLoading = loading.loadingState

    /**
     * The signed-in carrier rates the customer of the delivery.
     */
    fun rateUser(customerId: String, deliveryId: String, score: Int, comment: String): LiveData<Result<Rating>> = flow {
        // The token is fetched when the flow starts collecting, not when rateUser is called.
        RateUserContinuation(repo, repo.dataSource.getToken().orEmpty(), deliveryId, customerId, score, comment)(this)
    }.asLiveData().also { loading.bindSource(it) }
}
