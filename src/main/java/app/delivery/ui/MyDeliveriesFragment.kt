/*
 * Lists the carrier's deliveries in a paged, pull-to-refresh list, filtered by a date range picked
 * in a dialog. The view model holds the range and exposes the paged deliveries and the carrier
 * result. The dialog's result sets the range; its observer updates the filter text. Load states
 * drive the refresh spinner and the empty-state group. The carrier result decides which filter
 * button is shown and wired.
 */
package app.delivery.ui

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.carrier.viewmodel.DeliverySearchViewModel
import app.contract.Marker
import app.extensions.data
import app.extensions.show
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.databinding.FragmentMyDeliveriesBinding
import com.calsalia.cocacolaswarm.carrier.graphql.DateInput
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import unnamed.DeliveryStatusClickListener as FilterButtonClickListener

class MyDeliveriesFragment : Fragment(), Marker {

    /**
     * The delegate is lazy, so viewModelFactory must be injected before the view model is first
     * used.
     */
    val viewModel by viewModels<DeliverySearchViewModel> { viewModelFactory }
    lateinit var binding: FragmentMyDeliveriesBinding
    internal lateinit var adapter: MyDeliveriesAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_deliveries, container, false)

        binding.txtRangeFilter.setOnClickListener {
            TimeRangeSelectorDialog().also {
                it.show(parentFragmentManager)
            }.also {
                // A listener for the same key replaces the previous one, so repeated clicks keep a
                // single listener. The cast is unchecked: the dialog puts a Pair of DateInputs
                // under "selected_range" with this same key; the search takes whole days in millis.
                setFragmentResultListener(TimeRangeSelectorDialog.resultKey) { _, bundle ->
                    val (from, to) = bundle.getSerializable("selected_range") as Pair<DateInput, DateInput>
                    // Calendar months are zero-based, so DateInput month 3 becomes Calendar month
                    // 2. Times are in the device's default time zone.
                    viewModel.dateRange.value = Calendar.getInstance().run {
                        set(from.year, from.month - 1, from.day, 0, 0, 0)
                        set(Calendar.MILLISECOND, 0)
                        // The start value is read before the same Calendar is reused for the end
                        // of the range.
                        val after = timeInMillis
                        set(to.year, to.month - 1, to.day, 23, 59, 59)
                        set(Calendar.MILLISECOND, 999)
                        after to timeInMillis
                    }
                }
            }
        }

        // The adapter is created here so the load-state listener below is attached before
        // onViewCreated sets it on the list.
        adapter = MyDeliveriesAdapter()

        binding.swipeRefresh.setOnRefreshListener {
            adapter.refresh()
        }

        adapter.addLoadStateListener { loadingState ->
            binding.swipeRefresh.isRefreshing =
                loadingState.refresh is LoadState.Loading || loadingState.append is LoadState.Loading
            // The empty group is hidden during any refresh or append. This keeps it from flashing
            // while the first page is still loading with zero items.
            val hasNoItems =
                (loadingState.refresh !is LoadState.Loading && loadingState.append !is LoadState.Loading) && adapter.itemCount == 0
            binding.groupNoDeliveries.isVisible = hasNoItems
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recycler.adapter = adapter

        // Each new PagingData starts a collection in the view's lifecycle scope, so it is
        // cancelled when the view is destroyed.
        viewModel.pagedDeliveries.observe(viewLifecycleOwner) { pagingData ->
            viewLifecycleOwner.lifecycleScope.launch {
                collectDeliveries(pagingData)
            }
        }

        viewModel.carrierResult.observe(viewLifecycleOwner) { result ->
            adapter.storeId = result.data?.store?.id
            result.data?.also {
                binding.groupStoreAdmin.isVisible = it.storeAdministrator
                binding.groupNoStoreAdmin.isVisible = !it.storeAdministrator
                // Only the visible button gets a listener: argument 0 for store administrators, 1
                // otherwise.
                if (it.storeAdministrator) {
                    binding.btnFilterStoreAdmin.setOnClickListener(FilterButtonClickListener(0, this))
                } else {
                    binding.btnFilterNoStoreAdmin.setOnClickListener(FilterButtonClickListener(1, this))
                }
            }
        }

        viewModel.dateRange.observe(viewLifecycleOwner) { pair ->
            val format = DateFormat.getDateFormat(context)
            binding.txtRangeFilter.text = getString(
                R.string.range_selected_profile_fragment,
                format.format(Date(pair.first)),
                format.format(Date(pair.second))
            )
        }
    }

}
