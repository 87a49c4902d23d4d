/*
 * Loads the candidate delivery for the id posted to mutableId and derives two countdowns from it,
 * one numeric and one as mm:ss text. Setting mutableId triggers the delivery load through a
 * switchMap. Each new delivery result then replaces both countdown sources. The shared
 * ResultObserver mediator feeds loading from the delivery source and from every accept request.
 */
package app.carrier.incoming

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.valnerex.ValneRexLiveData
import app.carrier.flow.CarrierRepository
import app.carrier.flow.DeliveryRepository
import app.carrier.flow.AcceptDeliveryResource
import app.carrier.flow.CandidateDeliveryBoundFlow
import app.extensions.data
import app.graphql.Result
import app.graphql.ResultObserver
import app.util.StringHelpers
import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import com.calsalia.cocacolaswarm.carrier.db.Delivery
import kotlinx.coroutines.flow.flow

internal class IncomingDeliveryViewModel(
    private val repository: DeliveryRepository,
    userRepository: CarrierRepository,
    carrierInfo: ValneRexLiveData
) : ViewModel() {
    private val carrierInfo = carrierInfo

    private val mediator = ResultObserver()

    val loading: LiveData<Boolean> = mediator.loadingState

    val mutableId = MutableLiveData<String>()

    val id: LiveData<String> = mutableId

    /**
     * The carrier is fetched once, when the view model is built, not per id.
     */
    val carrier: LiveData<Result<Carrier>> = userRepository.fetchCarrier()

    /**
     * Each new id drops the previous load and starts a new one.
     */
    val delivery: LiveData<Result<CandidateDelivery>> = Transformations.switchMap(id, DeliverySwitchLoader(userRepository))
        .also { mediator.bindSource(it) }

    // The mapped timeout is built here but not kept.
    init {
        Transformations.map(delivery, TimeoutMillisMapper())
    }

    /**
     * Each delivery result builds a new countdown source, so the timer restarts from that
     * delivery's start time and timeout.
     */
    val timeoutMillis: LiveData<Int> = Transformations.switchMap(delivery, CountdownSwitchMapper())

    val countdownText: LiveData<String> = Transformations.switchMap(delivery, CountdownTextSwitchMapper())

    /**
     * Accepts the offer shown (id); each call sends a new request, bound to loading.
     */
    fun acceptDelivery(): LiveData<Result<Delivery>> =
        flow { AcceptDeliveryResource(repository, id.value!!, carrierInfo.storeId)(this) }.asLiveData()
            .also { mediator.bindSource(it) }

    /**
     * Turns an id into a LiveData of the candidate delivery. If the repository's carrierInfo has
     * no value yet, it returns a bare MutableLiveData after passing it to
     * StringHelpers.publishMessage with a null message.
     */
    internal class DeliverySwitchLoader(
        private val userRepository: CarrierRepository
    ) : Function<String, LiveData<Result<CandidateDelivery>>> {
        override fun apply(id: String): LiveData<Result<CandidateDelivery>> {
            val valneRex = userRepository.carrierInfo.value ?: return MutableLiveData<Result<CandidateDelivery>>().also {
                StringHelpers.publishMessage(null, it)
            }
            // The id is passed as both of the first two identifiers to CandidateDeliveryBoundFlow.
            return flow { CandidateDeliveryBoundFlow(userRepository, id, id, valneRex)(this) }.asLiveData()
        }
    }

    internal class TimeoutMillisMapper : Function<Result<CandidateDelivery>, Int> {
        override fun apply(result: Result<CandidateDelivery>?): Int {
            // The timeout is in seconds and converted to milliseconds, for example 30 becomes
            // 30000. Missing data gives 0.
            return (data(result)?.carrierAssignmentTimeout ?: 0) * 1000
        }
    }

    internal class CountdownSwitchMapper : Function<Result<CandidateDelivery>, LiveData<Int>> {
        override fun apply(result: Result<CandidateDelivery>?): LiveData<Int> {
            // Without data, the returned LiveData never emits, so the countdown stays empty until
            // a loaded delivery arrives.
            val delivery = data(result) ?: return MutableLiveData()
            return CountdownLiveData(delivery.startAt.date.time, delivery.carrierAssignmentTimeout * 1000)
        }
    }

    internal class CountdownTextSwitchMapper : Function<Result<CandidateDelivery>, LiveData<String>> {
        override fun apply(result: Result<CandidateDelivery>?): LiveData<String> {
            // The timeout is converted from seconds to milliseconds here as well, so both
            // countdowns end at the same moment.
            val delivery = data(result) ?: return MutableLiveData()
            return CountdownTextLiveData(delivery.startAt.date.time, delivery.carrierAssignmentTimeout * 1000)
        }
    }
}
