/*
 * Loads the cancellation reasons for a delivery and keeps a list of them in which the chosen
 * reason is flagged. It also exposes the calls that cancel a delivery, report it failed or reject
 * it. Setting deliveryIdInput starts a fetch through CancellationReasonsLoader. reasons merges
 * that result with selectedReason and rebuilds the whole list whenever either one changes.
 * isLoading follows the reasons fetch only, and each action method returns a fresh LiveData whose
 * request runs while it is observed.
 */
package app.carrier.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import app.carrier.flow.DeliveryRepository
import app.carrier.flow.RejectedCausesFetch
import app.carrier.flow.RejectedDeliveryFetch
import app.carrier.flow.failedToDeliverResource
import app.valnerex.ValneRexLiveData
import app.extensions.data
import app.graphql.Result
import app.graphql.ResultObserver
import com.calsalia.cocacolaswarm.carrier.carrier.vo.SelectableCarrierCancellationReason
import com.calsalia.cocacolaswarm.carrier.db.CarrierCancellationReason
import com.calsalia.cocacolaswarm.carrier.db.Delivery
import kotlinx.coroutines.flow.flow

class CancellationReasonViewModel(
    val repository: DeliveryRepository,
    val carrierInfo: ValneRexLiveData
) : ViewModel() {

    /**
     * Set by the UI to pick a reason; SelectedReasonMapper then re-flags the list.
     */
    val selectedReason = MutableLiveData<SelectableCarrierCancellationReason>()

    val deliveryIdInput = MutableLiveData<String>()

    private val loading = ResultObserver()
    val isLoading: LiveData<Boolean> = loading.loadingState

    /**
     * switchMap drops the previous fetch whenever a new delivery id is set, and nothing loads
     * until deliveryIdInput gets a value.
     */
    val reasonsData = deliveryIdInput.switchMap(CancellationReasonsLoader(repository)::apply)

    val reasons = MediatorLiveData<List<SelectableCarrierCancellationReason>>().apply {
        // Both mappers rebuild the list from the latest fetched data and the current selection.
        // For example, if a reason is selected before the fetch emits, reasons is set to null;
        // when the data arrives, that reason is flagged.
        addSource(reasonsData, CancellationReasonsMapper(this, this@CancellationReasonViewModel))
        addSource(selectedReason, SelectedReasonMapper(this, this@CancellationReasonViewModel))
    }

    init {
        // The action methods below are not bound here, so isLoading does not reflect them.
        loading.bindSource(reasonsData)
    }

    /**
     * The carrier id comes from carrierInfo when the result is observed.
     */
    fun cancelFetch(deliveryId: String, reason: String, key: String): LiveData<Result<*>> =
        carrierInfo.switchMap(CancelDeliverySource(this, deliveryId, reason, key)::apply)

    /**
     * The store id is read when the flow starts collecting, not when this method is called.
     */
    fun failedToDeliverFetch(deliveryId: String, reason: String): LiveData<Result<Delivery>> =
        flow { failedToDeliverResource(repository, deliveryId, reason, carrierInfo.storeId) }.asLiveData()

    fun rejectedDeliveryFetch(deliveryId: String, reason: String): LiveData<Result<Delivery>> =
        flow { RejectedDeliveryFetch(repository, deliveryId, reason, carrierInfo.storeId)(this) }.asLiveData()

    private class CancellationReasonsMapper(
        private val reasons: MediatorLiveData<List<SelectableCarrierCancellationReason>>,
        private val viewModel: CancellationReasonViewModel
    ) : Observer<Result<List<CarrierCancellationReason>>> {
        override fun onChanged(result: Result<List<CarrierCancellationReason>>?) {
            // result!! requires the reasons LiveData never to emit null. A Result without data
            // sets reasons to null rather than to an empty list.
            val data = result!!.data
            val selectedReason = viewModel.selectedReason.value

            reasons.value = data?.map {
                // An item is flagged when it equals the wrapped reason of the current selection;
                // with no selection, no item is flagged.
                SelectableCarrierCancellationReason(it, selectedReason?.carrierCancellationReason == it)
            }
        }
    }

    private class SelectedReasonMapper(
        private val reasons: MediatorLiveData<List<SelectableCarrierCancellationReason>>,
        private val viewModel: CancellationReasonViewModel
    ) : Observer<SelectableCarrierCancellationReason> {
        override fun onChanged(selected: SelectableCarrierCancellationReason?) {
            // Reads the cached fetch result directly; if the fetch has not emitted yet, the list
            // becomes null.
            val reasonsValue = viewModel.reasonsData.value
            val data = reasonsValue?.data
            reasons.value = data?.map {
                // Every item is rebuilt, so picking a new reason clears the flag on the old one.
                SelectableCarrierCancellationReason(it, it ==
                    selected?.carrierCancellationReason)
            }
        }
    }

    private class CancellationReasonsLoader(private val repository: DeliveryRepository) :
        Function<String, LiveData<Result<List<CarrierCancellationReason>>>> {
        /**
         * RejectedCausesFetch.update emits into the flow collector; the fetch starts once
         * reasonsData has an active observer.
         */
        override fun apply(deliveryId: String): LiveData<Result<List<CarrierCancellationReason>>> =
            flow { RejectedCausesFetch(repository, deliveryId).update(this) }.asLiveData()
    }
}
