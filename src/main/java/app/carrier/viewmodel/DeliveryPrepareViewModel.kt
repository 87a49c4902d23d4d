/*
 * Turns a delivery id into the rows a carrier works through while preparing a delivery, and into
 * the counts that decide whether preparation can go ahead. Setting deliveryIdSource starts a
 * repository lookup scoped to carrierInfo.storeId. Its result is combined with checkedItems into
 * itemContainers. selectableItems narrows those rows to the checkable ones, and packCount turns
 * the delivery's minimum percentage into a pack count. canPrepareDetails combines packCount and
 * checkedItems into how many packs are still missing, the chosen SKUs, and whether every
 * selectable row is checked. The carrier and delivery loads are both bound to merger, whose
 * loading state is exposed as isLoading.
 */
package app.carrier.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.carrier.flow.CarrierRepository
import app.carrier.flow.DeliveryRepository
import app.valnerex.ValneRexLiveData
import app.extensions.data
import app.graphql.ResultObserver
import com.calsalia.cocacolaswarm.carrier.carrier.vo.CanPrepareDeliveryDetails
import com.calsalia.cocacolaswarm.carrier.carrier.vo.DeliveryItemContainer
import com.calsalia.cocacolaswarm.carrier.db.Delivery
import kotlin.math.floor

class DeliveryPrepareViewModel(
    val repository: DeliveryRepository,
    userRepository: CarrierRepository,
    val carrierInfo: ValneRexLiveData
) : ViewModel() {

    val merger = ResultObserver()

    val isLoading = merger.loadingState

    val carrierData = userRepository.fetchCarrier().also {
        merger.bindSource(it)
    }

    val deliveryIdSource = MutableLiveData<String>()

    /**
     * Each new id swaps in a fresh repository query, and storeId is read at that moment, so a
     * later store change only takes effect with the next id.
     */
    val deliveryResource = deliveryIdSource.switchMap {
        repository.getDelivery(it, carrierInfo.storeId)
    }.also {
        merger.bindSource(it)
    }

    /**
     * Manages the list of items that were checked by user
     */
    val checkedItems = MutableLiveData<List<DeliveryItemContainer.Checked>>()

    /**
     * Full list of items
     */
    val itemContainers: LiveData<List<DeliveryItemContainer>> = MediatorLiveData<List<DeliveryItemContainer>>().apply {
        // Rebuilds the rows when the delivery loads while keeping the current checks; a check
        // survives only if its pack equals a pack in the new delivery.
        addSource(deliveryResource) { it.data().also { value = buildDeliveryItems(it, checkedItems.value) } }
        addSource(checkedItems) { value = buildDeliveryItems(deliveryResource.value?.data(), it) }
    }

    /**
     * Keeps only Checked and Unchecked rows; these exist only while the status is
     * PREPARING_DELIVERY, so for any other status this list is empty.
     */
    val selectableItems = itemContainers.map {
        it.filter { container ->
            when (container) {
                is DeliveryItemContainer.Checked, is DeliveryItemContainer.Unchecked -> true
                else -> false
            }
        }
    }

    /**
     * Row order is an age-restriction banner when any pack's product has one, one row per pack,
     * the ticket row, then one Info row per carrier summary entry; a null delivery gives no rows.
     */
    private fun buildDeliveryItems(delivery: Delivery?, list: List<DeliveryItemContainer.Checked>?): List<DeliveryItemContainer> =
        if (delivery == null) emptyList()
        else buildList {
            val packs = delivery.packs
            if (packs.any { pack ->
                    pack.packSnapshot.product.restrictions.any {
                        it.isAgeRestriction
                    }
                }) {
                add(DeliveryItemContainer.BannerRestriction)
            }
            addAll(
                packs.map {
                    if (delivery.status == "PREPARING_DELIVERY") {
                        // A pack counts as checked when some checked entry's item equals it, and
                        // the Checked row is built fresh from the pack.
                        list?.find { checked -> checked.item == it }?.run {
                            DeliveryItemContainer.Checked(it)
                        } ?: DeliveryItemContainer.Unchecked(it)
                    } else {
                        DeliveryItemContainer.Simple(it)
                    }
                }
            )

            add(DeliveryItemContainer.TicketDelivery)
            addAll(
                delivery.carrierSummary?.map { info ->
                    DeliveryItemContainer.Info(info)
                } ?: emptyList()
            )
        }

    /**
     * Selected percentage of all packs, in unit values
     */
    val packCount: LiveData<Int> = MediatorLiveData<Int>().apply {
        // Example: 7 selectable rows with a 50 percent minimum give floor(350 / 100) = 3; without
        // delivery data the minimum falls back to 100 percent, so the result is all 7.
        addSource(selectableItems) {
            val count: Float = it.size.toFloat()
            value = floor(
                (count * (deliveryResource.value?.data()?.minimumPercentageOfPacksToPrepare ?: 100f)) / 100f
            ).toInt()
        }
        // Applies the same formula when the delivery changes, because its percentage can change
        // while the row count stays the same.
        addSource(deliveryResource) {
            val count: Float = selectableItems.value?.size?.toFloat() ?: 0f
            value = floor(
                (count * (it.data()?.minimumPercentageOfPacksToPrepare ?: 100f)) / 100f
            ).toInt()
        }
    }

    /**
     * Represents stocks that can be prepared for this delivery with details
     */
    val canPrepareDetails: LiveData<CanPrepareDeliveryDetails?> = MediatorLiveData<CanPrepareDeliveryDetails?>().apply {
        // All three sources derive the same result from the latest packCount, checked list and
        // selectable count; this path gives null until packCount has a value.
        addSource(checkedItems) { list ->
            val selectedCount = packCount.value

            value = selectedCount?.let {
                // Packs still missing, clamped at zero: a minimum of 3 with 5 checked gives 0.
                val currentPackCount = (it - list.size).let { v ->
                    if (v < 0) 0 else v
                }

                val skus = list.map {
                    it.item.packSnapshot.sku
                }

                CanPrepareDeliveryDetails(
                    currentPackCount,
                    skus,
                    completeOrder = list.size == (selectableItems.value?.size ?: 0)
                )
            }
        }

        addSource(selectableItems) {

            val selectedCount = packCount.value
            val checked = this@DeliveryPrepareViewModel.checkedItems.value

            value = if (selectedCount != null && checked != null) {
                val currentPackCount =
                    (selectedCount - checked.size).let { v ->
                        if (v < 0) 0 else v
                    }

                val skus = checked.map {
                    it.item.packSnapshot.sku
                }

                CanPrepareDeliveryDetails(
                    currentPackCount,
                    skus,
                    completeOrder = checked.size == it.size
                )
            } else {
                null
            }
        }

        addSource(packCount) { currentSoldPacks ->

            value = this@DeliveryPrepareViewModel.checkedItems.value?.let { checkedItemList ->
                val currentPackCount =
                    (currentSoldPacks - checkedItemList.size).let { v ->
                        if (v < 0) 0 else v
                    }

                val skus = checkedItemList.map {
                    it.item.packSnapshot.sku
                }

                CanPrepareDeliveryDetails(
                    currentPackCount,
                    skus,
                    completeOrder = checkedItemList.size == (selectableItems.value?.size ?: 0)
                )
            }
        }
    }
}
