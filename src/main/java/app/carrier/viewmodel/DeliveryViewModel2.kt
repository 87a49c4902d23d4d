/*
 * Drives a carrier's delivery screen from three repository streams: the carrier, its candidate
 * deliveries and its on-going deliveries. The candidate and on-going streams are bound to a
 * ResultObserver whose loadingState backs loading; the carrier stream is not bound. Two mediators
 * merge the streams: shiftState reacts to candidates and hasShift, and nextCandidate reacts to
 * candidates and on-going deliveries. Each observer reads the other source's current value instead
 * of waiting for it, so whichever source fires last decides the output.
 */
package app.carrier.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.carrier.flow.CarrierRepository
import app.extensions.data
import app.extensions.getSuccessValue
import app.graphql.Result
import app.graphql.ResultObserver
import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import com.calsalia.cocacolaswarm.carrier.db.OnGoingDelivery

class DeliveryViewModel2(
    private val repository: CarrierRepository
) : ViewModel() {

    private val sources = ResultObserver()
    val loading: LiveData<Boolean> = sources.loadingState

    val carrier = repository.fetchCarrier()
    val candidates: LiveData<Result<List<CandidateDelivery>>> =
        repository.fetchCandidateDeliveries().also { sources.bindSource(it) }
    val onGoingDeliveries = repository.fetchOnGoingDeliveries().also { sources.bindSource(it) }

    /**
     * Fetches the candidates again; the stored list, and so candidates, follow the new rows.
     */
    fun refresh() = sources.bindSource(repository.fetchCandidateDeliveries())

    /**
     * True only when the carrier result carries data with a non-null shift; a loading or failed
     * result without data maps to false.
     */
    val hasShift: LiveData<Boolean> = Transformations.map(carrier, CarrierShiftMapper())

    private class CarrierShiftMapper : Function<Result<Carrier>, Boolean> {
        override fun apply(input: Result<Carrier>): Boolean {
            return input.data?.shift != null
        }
    }

    /**
     * For example, with a shift and a Success holding two candidates the state is HAS_DELIVERIES.
     * Null or missing candidate data counts as empty, so a loading or failed list shows
     * EMPTY_DELIVERIES while a shift is active.
     */
    val shiftState = MediatorLiveData<DeliveriesState>().apply {
        addSource(candidates, DeliveryStateObserver(0, this, this@DeliveryViewModel2))
        addSource(hasShift, CandidateStateObserver(this, this@DeliveryViewModel2))
    }

    /**
     * Index picks the behaviour: 0 feeds shiftState and 1 feeds nextCandidate. T is erased, so the
     * as? T casts are unchecked and the index must match the mediator the observer is added to.
     */
    private class DeliveryStateObserver<T>(
        private val index: Int,
        private val target: MediatorLiveData<T>,
        private val owner: DeliveryViewModel2
    ) : Observer<Any> {
        override fun onChanged(o: Any?) {
            when (index) {
                0 -> {
                    val candidates = o as Result<List<CandidateDelivery>>
                    val state = if (owner.hasShift.value != true) DeliveriesState.SHIFT_INACTIVE
                                else {
                                    val e = candidates.data ?: emptyList()
                                    when {
                                        e.isEmpty() -> DeliveriesState.EMPTY_DELIVERIES
                                        else -> DeliveriesState.HAS_DELIVERIES
                                    }
                                }

                    target.value = state as? T
                }
                1 -> {
                    val candidates = o as Result<List<CandidateDelivery>>
                    // Nothing is emitted while either side is loading. An on-going value that is
                    // not yet set is null, not Loading, so it passes this check and yields a null
                    // id with hasError true.
                    if (owner.onGoingDeliveries.value is Result.Loading || candidates is Result.Loading) {
                        return
                    }

                    // A next candidate is only offered while no delivery is in progress
                    val emptyOnGoingCandidates = owner.onGoingDeliveries.value?.getSuccessValue()?.isEmpty()
                    val nextDeliveryId = candidates
                        .takeIf { emptyOnGoingCandidates == true }?.data
                        ?.firstOrNull()
                        ?.id

                    // For example, on-going Success(empty) and candidates Success([A, B]) give A's
                    // id with no error. On-going Success([X]) gives a null id with no error, and a
                    // failed candidates result gives a null id with an error.
                    target.value = NextCandidateDelivery(
                        deliveryId = nextDeliveryId,
                        hasError = owner.onGoingDeliveries.value !is Result.Success ||
                                candidates !is Result.Success
                    ) as? T
                }
            }
        }
    }

    private class CandidateStateObserver(
        private val target: MediatorLiveData<DeliveriesState>,
        private val owner: DeliveryViewModel2
    ) : Observer<Boolean?> {
        override fun onChanged(hasShift: Boolean?) {
            target.value = if (hasShift != true) DeliveriesState.SHIFT_INACTIVE
                           else {
                               val e = owner.candidates.value?.data ?: emptyList()
                               if (e.isNotEmpty())
                                   DeliveriesState.HAS_DELIVERIES
                               else
                                   DeliveriesState.EMPTY_DELIVERIES
                           }
        }
    }

    val nextCandidate = MediatorLiveData<NextCandidateDelivery>().apply {
        addSource(candidates, DeliveryStateObserver(1, this, this@DeliveryViewModel2))
        addSource(onGoingDeliveries, NextCandidateObserver(this, this@DeliveryViewModel2))
    }

    /**
     * Mirrors index 1 of DeliveryStateObserver for changes of the on-going stream, so either order
     * of arrival produces the same NextCandidateDelivery.
     */
    private class NextCandidateObserver(
        private val target: MediatorLiveData<NextCandidateDelivery>,
        private val owner: DeliveryViewModel2
    ) : Observer<Result<List<OnGoingDelivery>>> {
        override fun onChanged(onGoingDeliveries: Result<List<OnGoingDelivery>>) {
            if (onGoingDeliveries is Result.Loading ||
                owner.candidates.value is Result.Loading) {
                return
            }

            val nextDeliveryId = owner.candidates.value
                .takeIf { onGoingDeliveries.getSuccessValue()?.isEmpty() == true }
                ?.data
                ?.firstOrNull()
                ?.id
            target.value = NextCandidateDelivery(
                deliveryId = nextDeliveryId,
                hasError = owner.candidates.value !is Result.Success ||
                        onGoingDeliveries !is Result.Success
            )
        }
    }

}
