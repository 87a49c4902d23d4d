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
import app.carrier.viewmodel.DeliverySearchViewModel
import app.contract.Marker
import app.extensions.data
import app.extensions.show
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.databinding.FragmentMyDeliveriesBinding
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

class MyDeliveriesFragment : Fragment(), Marker {

    val viewModel by viewModels<DeliverySearchViewModel> { viewModelFactory }
    lateinit var binding: FragmentMyDeliveriesBinding
    private lateinit var adapter: MyDeliveriesAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_deliveries, container, false)

        binding.txtRangeFilter.setOnClickListener {
            DateRangeDialogFragment().also {
                it.show(parentFragmentManager)
            }.also {
                // A listener for the same key replaces the previous one, so repeated clicks keep a
                // single listener. The cast is unchecked: the dialog must put a Pair of Longs
                // under "selected_range" with this same key.
                setFragmentResultListener(DateRangeDialogFragment.resultKey) { _, bundle ->
                    viewModel.dateRange.l(bundle.getSerializable("selected_range") as Pair<Long, Long>)
                }
            }
        }

        adapter = MyDeliveriesAdapter()

        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is switched off only by the load-state callback below.
            adapter.f()
        }

        adapter.d { loadingState ->
            binding.swipeRefresh.isRefreshing =
                loadingState.a_4 is i.a.v.b || loadingState.c is i.a.v.b
            val hasNoItems =
                (loadingState.a_4 is i.a.v.c || loadingState.c is i.a.v.c) && adapter.itemCount == 0
            binding.groupNoDeliveries.isVisible = hasNoItems
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is attached here, after its load-state callback was registered in
        // onCreateView.
        binding.recycler.adapter = adapter

        viewModel.pagedDeliveries.f(viewLifecycleOwner) { pagingData ->
            viewLifecycleOwner.lifecycleScope.launch {
                // submitData suspends, so it runs in the view's lifecycle scope and is cancelled
                // when the view is destroyed.
                adapter.submitData(pagingData)
            }
        }

        viewModel.carrierResult.f(viewLifecycleOwner) { result ->
            adapter.storeId = result.data?.store?.id
            result.data?.also {
                binding.groupStoreAdmin.isVisible = it.storeAdministrator
                binding.groupNoStoreAdmin.isVisible = !it.storeAdministrator
                if (it.storeAdministrator) {
                    // Only one of the two filter buttons gets a listener, matching whichever group
                    // is visible.
                    binding.btnFilterStoreAdmin.setOnClickListener(DeliveryStatusClickListener(0, this))
                } else {
                    binding.btnFilterNoStoreAdmin.setOnClickListener(DeliveryStatusClickListener(1, this))
                }
            }
        }

        viewModel.dateRange.f(viewLifecycleOwner) { pair ->
            val format = DateFormat.getDateFormat(context)
            binding.txtRangeFilter.text = getString(
                R.string.range_selected_profile_fragment,
                format.format(Date(pair.first)),
                format.format(Date(pair.second))
            )
        }
    }

}
