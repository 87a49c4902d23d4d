/*
 * Builds a paged delivery search from a date range, a status code, a store id and the logged-in
 * carrier. Each of four sources rebuilds searchFilter from its own new value and the latest values
 * of the others. The filter stays null until the carrier result holds data. pagedDeliveries
 * creates a new Pager for each distinct filter. The UI stages choices in selectedCarrier and
 * selectedStatus, then calls updateKeys to commit them and start a search. Separately, searchQuery
 * drives a direct delivery lookup.
 */
package app.carrier.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import app.carrier.flow.CarrierRepository
import app.carrier.flow.DeliveryRemoteMediator
import app.carrier.flow.DeliveryRepository
import app.carrier.flow.PagedDeliveriesLoader
import app.valnerex.ValneRexLiveData
import app.extensions.data
import app.graphql.ResultObserver
import com.calsalia.cocacolaswarm.carrier.carrier.vo.DeliveryStatus
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import com.calsalia.cocacolaswarm.carrier.db.CarrierMini
import com.calsalia.cocacolaswarm.carrier.db.DeliveryPaged
import java.util.Calendar

@OptIn(ExperimentalPagingApi::class)
class DeliverySearchViewModel(
  userRepository: CarrierRepository,
  val deliveryRepository: DeliveryRepository,
  private val carrierInfo: ValneRexLiveData,
) : ViewModel() {

  val progress = ResultObserver()

  val isLoading = progress.loadingState

  val searchQuery = MutableLiveData<String>()
  val carrierResult = userRepository.fetchCarrier()

  /**
   * Each query is looked up against the store id currently held by carrierInfo.
   */
  val deliveries = searchQuery.switchMap {
    deliveryRepository.getDelivery(it, getCarrierId())
  }

  init {
    progress.bindSource(carrierResult)
    progress.bindSource(deliveries)
  }

  /**
   * Starts at the last week, ending now.
   */
  val dateRange = MutableLiveData(getDefaultDateRange())
  val selectedStatus = MutableLiveData<DeliveryStatus?>()
  val statusCode = MutableLiveData("FINDING_CARRIER")
  val selectedCarrier = MutableLiveData<CarrierMini?>()
  val storeId = MutableLiveData<String?>()
  /**
   * Pairs the search filter with the carrier's store id. It is null while there is no carrier
   * data.
   */
  private val searchFilter = MediatorLiveData<Pair<SearchDeliveriesFilter, String>?>()

  /**
   * This block comes after the fields it reads, such as dateRange and storeId, so those are
   * initialized before any source fires.
   */
  init {
    searchFilter.addSource(carrierResult) {
      with(dateRangeOrDefault()) {
        searchFilter.value = createFilter(first, second, statusOrDefault(), storeId.value, it.data())
      }
    }
    searchFilter.addSource(dateRange) {
      searchFilter.value =
        createFilter(it.first, it.second, statusOrDefault(), storeId.value, carrierResult.value?.data())
    }
    searchFilter.addSource(statusCode) {
      with(dateRangeOrDefault()) {
        // updateKeys can set statusCode to null. In that case the search falls back to
        // FINDING_CARRIER.
        searchFilter.value =
          createFilter(first, second, it ?: statusOrDefault(), storeId.value, carrierResult.value?.data())
      }
    }
    searchFilter.addSource(storeId) {
      with(dateRangeOrDefault()) {
        searchFilter.value = createFilter(first, second, statusOrDefault(), it, carrierResult.value?.data())
      }
    }
  }

  /**
   * An equal filter pair does not recreate the Pager, so repeated identical emissions keep the
   * current paging stream.
   */
  val pagedDeliveries: LiveData<PagingData<DeliveryPaged>> = searchFilter.distinctUntilChanged()
    .switchMap {
      return@switchMap if (it != null) {
        Pager(
          PagingConfig(
            pageSize = 10,
            prefetchDistance = 7,
            initialLoadSize = 10
          ),
          remoteMediator = DeliveryRemoteMediator(
            deliveryRepository.dataSource,
            deliveryRepository.dao,
            it.first,
            it.second,
            cacheKey = it.first.hashCode()
          ),
          pagingSourceFactory = PagedDeliveriesLoader(
            deliveryRepository,
            it.first.hashCode()
          )
        ).liveData
      } else {
        // Without carrier data, the result never emits any paging data.
        MutableLiveData()
      }
    }

  // Store administrators search by the chosen carrier, other carriers only by themselves.
  private fun createFilter(
    after: Long, before: Long, status: String, storeId: String?, carrier: Carrier?
  ) = carrier?.run {
    // Millisecond timestamps become whole seconds. For example, 1_700_000_000_123 becomes
    // 1_700_000_000.
    SearchDeliveriesFilter(
      after = after / 1_000,
      before = before / 1_000,
      status = status,
      carrier = if (!carrier.storeAdministrator) carrier.id else storeId
    ) to store.id
  }

  private fun dateRangeOrDefault() = dateRange.value ?: getDefaultDateRange()

  private fun statusOrDefault() = statusCode.value ?: "FINDING_CARRIER"

  fun updateKeys() {
    // Commits the staged carrier and status. Each assignment triggers its own filter rebuild.
    storeId.value = selectedCarrier.value?.id
    statusCode.value = selectedStatus.value?.status
  }

  fun reset() {
    // Each of these first three assignments feeds searchFilter and rebuilds the filter. The last
    // two only clear staged choices until updateKeys runs.
    dateRange.value = getDefaultDateRange()
    storeId.value = null
    statusCode.value = "FINDING_CARRIER"
    selectedCarrier.value = null
    selectedStatus.value = null
  }

  fun getCarrierId() = carrierInfo.storeId

  /**
   * The pair is (one week ago, now), so createFilter receives the earlier time as after and the
   * current time as before.
   */
  fun getDefaultDateRange(): Pair<Long, Long> {
    val now = Calendar.getInstance()
    val timestampAfter = now.timeInMillis
    now.add(Calendar.WEEK_OF_MONTH, -1)
    val timestampBefore = now.timeInMillis
    return Pair(timestampBefore, timestampAfter)
  }

  fun selectStatus(status: DeliveryStatus) {
    // Selecting the status that is already selected clears it to null, so repeated taps toggle it.
    selectedStatus.value = status.takeIf { it.status != selectedStatus.value?.status }
  }
}
