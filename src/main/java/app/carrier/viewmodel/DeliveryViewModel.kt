/*
 * Drives the delivery screen: it loads the ongoing deliveries and the carrier, tracks which
 * delivery is selected, and derives shift and delivery flags from them. Loading deliveries and
 * starting a shift return LiveData bound to a shared ResultObserver, whose loading state the
 * screen shows. The selected delivery is looked up by its id together with the store id from the
 * carrier info, and it changes whenever the selected id changes.
 */
package app.carrier.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.carrier.flow.CarrierRepository
import app.carrier.flow.DeliveryRepository
import app.carrier.flow.StartShiftContinuation
import app.carrier.flow.endShiftCoroutine
import app.valnerex.ValneRexLiveData
import app.extensions.data
import app.graphql.Result
import app.graphql.ResultObserver
import app.timer.ElapsedTimerViewModel
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import kotlinx.coroutines.flow.flow

class DeliveryViewModel(
    private val deliveryRepository: DeliveryRepository,
    private val userRepository: CarrierRepository,
    private val carrierInfo: ValneRexLiveData
) : ViewModel() {

    private val loader = ResultObserver()
    val loading: LiveData<Boolean> = loader.loadingState

    val refreshing = MutableLiveData(false)

    /**
     * Emits whatever endShiftCoroutine produces, as LiveData that loader tracks.
     */
    fun loadDeliveries(): LiveData<Result<Boolean>> =
        flow { userRepository.endShiftCoroutine(this) }.asLiveData()
            .also { loader.bindSource(it) }

    /**
     * Starts a shift for the stored carrier; binding to loader runs it even when nobody observes the
     * result. Without a session token there is no carrier to start, as in CarrierRepository.
     */
    fun startShift(): LiveData<Result<Carrier>> = flow {
        userRepository.dataSource.getSessionToken()?.let { StartShiftContinuation(userRepository, it, it)(this) } ?: emit(Result.Unauthorized())
    }.asLiveData().also { loader.bindSource(it) }

    val onGoingDeliveries = userRepository.fetchOnGoingDeliveries()

    val hasOnGoingDelivery = onGoingDeliveries.map { onGoing ->
        onGoing.data()?.any { it.assignedAt != null } ?: false
    }

    /**
     * The list is read only once, at construction; if the ongoing list has no value yet, the
     * selection starts as null.
     */
    val selectedDeliveryId = MutableLiveData(onGoingDeliveries.value?.data()?.firstOrNull()?.id)

    /**
     * A null id maps to an empty MutableLiveData, so selectedDelivery then emits nothing.
     */
    val selectedDelivery = selectedDeliveryId.switchMap { selectedId ->
        selectedId?.let {
            deliveryRepository.getDelivery(it, carrierInfo.storeId)
        } ?: MutableLiveData()
    }

    fun selectDeliveryAt(index: Int) {
        // An index past the end of the list, or a missing list, clears the selection to null.
        selectedDeliveryId.value = onGoingDeliveries.value?.data()?.getOrNull(index)?.id
    }

    fun lastAssignedIndex(): Int? = onGoingDeliveries.value?.data()?.indexOfLast {
        it.assignedAt != null
    }?.let {
        // indexOfLast gives -1 when no delivery is assigned; for assigned flags [yes, no, yes] the
        // result is 2.
        if (it == -1) null else it
    }

    val carrier = userRepository.fetchCarrier()

    /**
     * Time elapsed since the shift start
     */
    val shiftStartTime = ElapsedTimerViewModel(
        carrier.map { carrier ->
            carrier.data()?.shift?.startAt?.date?.time
        }
    )

    /**
     * If we have an active shift
     */
    val shiftActive = carrier.map {
        it.data()?.shift?.active == true
    }

    /**
     * If there are available deliveries
     */
    val hasDeliveries = onGoingDeliveries.map { deliveries ->
        deliveries.data()?.isNotEmpty() == true
    }
}
