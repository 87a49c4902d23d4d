/*
 * Exposes a carrier's candidate and ongoing deliveries, the carrier record and flags derived from
 * it, all as LiveData fetched from CarrierRepository when the view model is created. Pushed
 * messages become one-shot Events, and activateShift runs ActivateShiftFlow as a LiveData of
 * results.
 */
package app.carrier.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.carrier.flow.ActivateShiftFlow
import app.carrier.flow.CarrierRepository
import app.extensions.data
import app.graphql.Result
import app.ui.Event
import com.calsalia.cocacolaswarm.carrier.carrier.vo.NewDelivery
import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import com.calsalia.cocacolaswarm.carrier.db.OnGoingDelivery
import com.calsalia.cocacolaswarm.carrier.db.Shift
import kotlinx.coroutines.flow.flow

class DeliveryViewModel3(private val repository: CarrierRepository) : ViewModel() {

    /**
     * One-shot messages; a cancelled delivery posts its type name as the text.
     */
    val errorMessage = MutableLiveData<Event<String>>()
    /**
     * Deliveries to open; the flag in NewDelivery is true when the delivery was assigned rather
     * than offered.
     */
    val newDelivery = MutableLiveData<Event<NewDelivery>>()

    val candidateDeliveries: LiveData<Result<List<CandidateDelivery>>> =
            repository.fetchCandidateDeliveries()
    val onGoingDeliveries: LiveData<Result<List<OnGoingDelivery>>> =
            repository.fetchOnGoingDeliveries()

    val carrier = repository.fetchCarrier()

    /**
     * Field code 0 reads the shift's active flag; any other code reads storeAdministrator.
     */
    val isShiftActive: LiveData<Boolean> = Transformations.map(carrier, CarrierFlagMapper(0))
    val isAdmin = Transformations.map(carrier, CarrierFlagMapper(1))
    /**
     * True only while the ongoing-deliveries result is Loading, so both success and error end the
     * loading state.
     */
    val isOngoingLoading: LiveData<Boolean> =
            Transformations.map(onGoingDeliveries, LoadingStateMapper())

    /**
     * A pushed message: a new offer opens it, an assigned delivery is forced, a cancelled one is
     * reported; other types need nothing here.
     */
    fun onMessageReceived(type: String, deliveryId: String) {
        when (type) {
            "NEW_DELIVERY" -> newDelivery.value = Event(NewDelivery(deliveryId, false))
            "ASSIGNED_DELIVERY" -> newDelivery.value = Event(NewDelivery(deliveryId, true))
            "CANCELLED_DELIVERY" -> errorMessage.value = Event("CANCELLED_DELIVERY")
        }
    }

    /**
     * Reactivates a paused shift (ReceiptScreen); on success the stored carrier, and so carrier and
     * isShiftActive, show it active.
     */
    fun activateShift(shiftId: String): LiveData<Result<Shift>> =
            flow { ActivateShiftFlow(repository, shiftId)(this) }.asLiveData()

    class LoadingStateMapper<T> : androidx.arch.core.util.Function<Result<T>, Boolean> {

        override fun apply(input: Result<T>): Boolean {
            return input is Result.Loading
        }

    }

    /**
     * Comparing with == true turns a missing carrier, shift or flag into false.
     */
    class CarrierFlagMapper(private val fieldCode: Int) : androidx.arch.core.util.Function<Result<Carrier>, Boolean> {

        override fun apply(input: Result<Carrier>): Boolean {
            val carrier = data(input)
            return if (fieldCode == 0) {
                carrier?.shift?.active == true
            } else {
                carrier?.storeAdministrator == true
            }
        }

    }

}
