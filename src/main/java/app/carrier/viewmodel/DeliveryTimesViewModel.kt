/*
 * Turns a delivery's estimated delivery times into labelled, selectable choices and sends a chosen
 * estimate back. Setting deliveryIdInput loads the delivery for the carrier's store.
 * estimatedTimes then maps each emission through EstimatedTimeMapper, which formats the times and
 * marks the current estimate and past near times. Both estimate methods return a flow-backed
 * LiveData, and the request runs only while that LiveData is observed.
 */
package app.carrier.viewmodel

import android.content.Context
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.carrier.flow.DeliveryRepository
import app.carrier.flow.EstimateDeliveryNearResource
import app.carrier.flow.estimateDeliveryCoroutine
import app.valnerex.ValneRexLiveData
import app.extensions.data
import app.graphql.Result
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.vo.SelectableEstimatedTime
import com.calsalia.cocacolaswarm.carrier.db.Delivery
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.flow

class DeliveryTimesViewModel(
    val deliveryRepository: DeliveryRepository,
    private val carrierInfo: ValneRexLiveData,
    context: Context
) : ViewModel() {
    val deliveryIdInput = MutableLiveData<String>()

    /**
     * The store id is read again each time a new delivery id arrives.
     */
    val deliveryData = deliveryIdInput.switchMap { deliveryId ->
        deliveryRepository.getDelivery(deliveryId, carrierInfo.storeId)
    }

    /**
     * The mapper holds the context for the life of this view model to resolve the after_at label.
     */
    val estimatedTimes = deliveryData.map(EstimatedTimeMapper(context)::apply)

    /**
     * The two estimates send the new time as the delivery's estimated arrival (epoch millis) and
     * store it locally on success.
     */
    fun estimateDeliveryNear(deliveryId: String, newEstimatedTime: Long): LiveData<Result<Boolean>> = flow {
        EstimateDeliveryNearResource(deliveryRepository, deliveryId, newEstimatedTime, deliveryId, newEstimatedTime)(this)
    }.asLiveData()

    /**
     * Unlike estimateDeliveryNear, this goes through estimateDeliveryCoroutine, with the collector
     * passed explicitly.
     */
    fun estimateDeliveryAfter(deliveryId: String, newEstimatedTime: Long): LiveData<Result<Boolean>> = flow {
        deliveryRepository.estimateDeliveryCoroutine(this, deliveryId, newEstimatedTime, deliveryId, newEstimatedTime)
    }.asLiveData()

    private class EstimatedTimeMapper(
        private val context: Context
    ) : Function<Result<Delivery>, List<SelectableEstimatedTime>?> {
        override fun apply(result: Result<Delivery>): List<SelectableEstimatedTime>? {
            val delivery = result.data
            // Items without a time are dropped. A missing delivery or a missing times list yields
            // null, not an empty list.
            return delivery?.estimatedDeliveryTimes?.mapNotNull { item ->
                val date = item.at?.date ?: return@mapNotNull null

                val estimatedDeliveredAt = delivery.estimatedDeliveredAt?.date
                // An item is current only when its instant equals the delivery's estimate to the
                // millisecond.
                val isCurrent = estimatedDeliveredAt != null &&
                    estimatedDeliveredAt.time == date.time
                val isNear = item.isDeliveryTimeNear()

                // Past near times are hidden unless they are the current estimate.
                if (date.after(Date()) || isCurrent || !isNear) {
                    // Uses the short time style of the default locale, for example 2:30 PM, and
                    // after-type items get wrapped in the after_at string.
                    var stringTime = DateFormat.getTimeInstance(
                        DateFormat.SHORT,
                        Locale.getDefault()
                    ).format(date)
                    if (item.isDeliveryTimeAfter()) {
                        stringTime = context.getString(R.string.after_at, stringTime)
                    }
                    // The last flag is true only for a past near time, and the filter above lets
                    // such an item through only when it is the current estimate.
                    SelectableEstimatedTime(
                        isCurrent,
                        stringTime,
                        date.time,
                        isNear,
                        date.before(Date()) && isNear
                    )
                } else null
            }
        }
    }
}
