/*
 * Turns a user token into the LiveData result of cancelling one delivery.
 * CancellationReasonViewModel.cancelFetch applies it through switchMap on carrierInfo, so each new
 * token value restarts the request.
 */
package app.carrier.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.carrier.flow.cancelDeliveryCoroutine
import app.graphql.Result
import kotlinx.coroutines.flow.flow

class CancelDeliverySource(
    private val viewModel: CancellationReasonViewModel, private val deliveryId: String,
    private val reason: String, private val key: String
) : Function<String?, LiveData<Result<*>>> {
    override fun apply(userToken: String?): LiveData<Result<*>> {
        val repository = viewModel.repository
        val storeId = viewModel.carrierInfo.storeId
        // A null token gives a LiveData holding null, and no cancel request runs until a token
        // arrives.
        return if (userToken == null) MutableLiveData<Result<*>>().apply {
            value = null
        }
        else flow<Result<*>> {
            // The repository and store id are read from the view model on each apply. The request
            // runs only while the LiveData from asLiveData is observed.
            repository.cancelDeliveryCoroutine(this, deliveryId,
                userToken, storeId, reason, key, deliveryId
            )
        }.asLiveData()
    }

}
