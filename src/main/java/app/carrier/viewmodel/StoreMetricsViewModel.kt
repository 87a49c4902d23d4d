/*
 * Loads store metrics for a date range that defaults to the last week, but only when the carrier
 * is a store administrator. A mediator passes the range on only for administrators, and switchMap
 * then fetches metrics for each range it receives. The carrier load and the metrics load share one
 * ResultObserver that backs loading.
 */
package app.carrier.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.carrier.flow.CarrierRepository
import app.graphql.ResultObserver
import app.extensions.data
import com.calsalia.cocacolaswarm.carrier.graphql.DateInput
import java.util.Calendar

class StoreMetricsViewModel(private val repository: CarrierRepository) : ViewModel() {

    private val loader = ResultObserver()
    /**
     * Calendar.MONTH is zero-based, hence the +1; the pair runs from one week back to today.
     */
    val dateRange = MutableLiveData<Pair<DateInput, DateInput>>().apply {
        value = Calendar.getInstance().run {
            val today = DateInput(
                get(Calendar.YEAR),
                get(Calendar.MONTH) + 1,
                get(Calendar.DAY_OF_MONTH)
            )
            add(Calendar.WEEK_OF_MONTH, -1)
            DateInput(
                get(Calendar.YEAR),
                get(Calendar.MONTH) + 1,
                get(Calendar.DAY_OF_MONTH)
            ) to today
        }
    }
    val carrier = repository.fetchCarrier().also {
        loader.bindSource(it)
    }

    private val storeAdminDates = MediatorLiveData<Pair<DateInput, DateInput>>().apply {
        addSource(dateRange) {
            // Non-administrators never receive a range, so no metrics request is made for them.
            if (carrier.value?.data()?.storeAdministrator == true) {
                value = it
            }
        }

        addSource(carrier) {
            if (it.data()?.storeAdministrator == true) {
                value = dateRange.value
            }
        }

    }
    
    val storeMetrics = storeAdminDates.switchMap {
        repository.fetchStoreMetrics(it.first, it.second)
    }.also {
        loader.bindSource(it)
    }

    val loading = loader.loadingState

    fun setDateRange(range: Pair<DateInput, DateInput>) {
        dateRange.value = range
    }

    /**
     * Asks again for the current range; loading follows the new request.
     */
    fun refresh() {
        // Setting the same pair again still notifies observers, so switchMap starts a new fetch.
        dateRange.value = dateRange.value
        loader.bindSource(storeMetrics)
    }
}
