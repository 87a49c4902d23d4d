/*
 * Derives, from the logged-in carrier and a search query, the store's carriers with the matching
 * one flagged as selected, plus a fixed delivery status list with one status flagged.
 * carrierSource feeds carriers, which loads the store's carriers only for a store administrator
 * with a store id. Each distinct query re-derives selectedCarrier from carriers.
 * carriersWithSelection and hasSelection recompute whenever either of their inputs emits.
 * applyStatusFilter changes selectedStatus, which statusesWithSelection reflects.
 */
package app.carrier.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.carrier.flow.CarrierRepository
import app.extensions.data
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.vo.DeliveryStatus
import com.calsalia.cocacolaswarm.carrier.carrier.vo.SelectableCarrier

internal class CarrierSelectionViewModel(
  repository: CarrierRepository
) : ViewModel() {

  val searchQuery = MutableLiveData<String>()

  private val carrierSource = repository.fetchCarrier()

  val carriers = carrierSource
    .switchMap {
      // For a carrier that is not a store administrator, or has no store id, this yields a
      // MutableLiveData with no value, so carriers never emits.
      it.data()
        ?.takeIf { carrier -> carrier.storeAdministrator }?.store?.id
        ?.let(repository::fetchStoreCarriers) ?: MutableLiveData()
    }
    .map { it.data()?.map { carrier -> SelectableCarrier(carrier) } }

  val selectedCarrier = searchQuery.distinctUntilChanged()
    .switchMap {
      // Re-runs the finder over the current carrier list each time a distinct query arrives, so an
      // unchanged query does not rebuild the mapping.
      carriers.map(CarrierByIdFinder(it)::apply)
    }

  val carriersWithSelection = MediatorLiveData<List<SelectableCarrier>?>()

  /**
   * carriers and selectedCarrier are declared above this block, so they are already initialized
   * when the sources are added.
   */
  init {
    carriersWithSelection.addSource(carriers) {
      carriersWithSelection.value = it?.map { carrier ->
        carrier.copy(selected = carrier == selectedCarrier.value)
      }
    }
    carriersWithSelection.addSource(selectedCarrier) { selCarrier ->
      carriersWithSelection.value = carriers.value?.map {
        it.copy(selected = it == selCarrier)
      }
    }
  }

  val statuses = listOf(
    DeliveryStatus(
      R.color.red_ff4141, R.string.delivery_status_carrier_cancelled, "CARRIER_CANCELLED"
    ),
    DeliveryStatus(
      R.color.orange_ff7741, R.string.delivery_status_customer_cancelled, "CUSTOMER_CANCELLED"
    ),
    DeliveryStatus(
      R.color.green_60d394, R.string.delivery_status_delivered, "DELIVERED"
    ),
    DeliveryStatus(
      R.color.black_4b4b4b, R.string.delivery_status_no_carrier, "NO_CARRIERS"
    )
  )

  val selectedStatus = MutableLiveData<DeliveryStatus?>()
  val statusesWithSelection = selectedStatus.map {
    statuses.map { status -> status.copy(selected = status == it) }
  }

  fun applyStatusFilter(
    pickedStatus: DeliveryStatus? = null, pickedCode: String? = null
  ) {
    // pickedCode wins over pickedStatus. Choosing the status already selected clears it. Both that
    // case and an unknown code fall back to a default status with no text. For example, if
    // DELIVERED is current and the code DELIVERED is picked, takeIf gives null, so the default is
    // set.
    selectedStatus.value = when {
      pickedCode != null -> {
        statuses.firstOrNull { it.status == pickedCode }
          .takeIf { it?.status != selectedStatus.value?.status }
      }

      pickedStatus != null -> {
        pickedStatus.takeIf { it.status != selectedStatus.value?.status }
      }

      else -> null
    } ?: DeliveryStatus(R.color.yellow_ffbb59, null, "FINDING_CARRIER")
  }

  val hasSelection = MediatorLiveData<Boolean>().apply {
    addSource(selectedCarrier) { value = it != null || selectedStatus.value != null }
    addSource(selectedStatus) { value = selectedCarrier.value != null || it != null }
  }
}
