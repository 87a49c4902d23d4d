/*
 * Shows a store's carriers as one list made of a count header, the carriers and a footer, with
 * swipe-to-refresh. All data comes from a CarrierStoreViewModel owned by the parent fragment, so
 * this screen shares that state with the parent. Each LiveData is observed with the view lifecycle
 * and pushes into one adapter. Swiping asks the repository to reload the store's carriers and
 * feeds the result into the view model's loading tracker.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.carrier.viewmodel.CarrierStoreViewModel
import app.contract.Marker
import app.extensions.data
import app.graphql.Result
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.db.CarrierMini
import com.calsalia.cocacolaswarm.carrier.db.StoreAdministratorInfo
import javax.inject.Inject

class CarrierListFragment : Fragment(), Marker {

    /**
     * Scoped to the parent fragment rather than this one, so the instance is shared with the
     * parent. The factory is looked up lazily, so viewModelFactory must be injected before the
     * first access in onViewCreated.
     */
    private val viewModel: CarrierStoreViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var recycler: RecyclerView
    private lateinit var swipeRefresh: SwipeRefreshLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_my_carriers, container, false)

        recycler = root.findViewById(R.id.recycler)
        swipeRefresh = root.findViewById(R.id.swipe)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val headerAdapter = CarrierCountHeaderAdapter()
        val carrierAdapter = CarrierListAdapter(parentFragmentManager)
        val footerAdapter = CarrierFooterAdapter()

        val viewModel = viewModel

        // ConcatAdapter keeps this order, so the header stays first and the footer last.
        recycler.adapter = ConcatAdapter(headerAdapter, carrierAdapter, footerAdapter)

        viewModel.storeInfo.observe(
            viewLifecycleOwner,
            ShiftObserver(headerAdapter)
        )

        viewModel.carrierMinis.observe(
            viewLifecycleOwner,
            CarrierListObserver(carrierAdapter)
        )

        // The spinner follows loadingState, so it stops when loading ends rather than when the
        // swipe gesture ends.
        viewModel.loadingState.observe(
            viewLifecycleOwner,
            FunctionObserver(swipeRefresh::setRefreshing)
        )

        swipeRefresh.setOnRefreshListener {
            // Ignores swipes while a load is running, and does nothing until the store id is
            // known.
            if (viewModel.loading.loadingState.value != true) {
                viewModel.storeId.value?.let {
                    viewModel.loading.bindSource(
                        viewModel.repository.fetchStoreCarriers(
                            it
                        )
                    )
                }
            }
        }
    }

    internal class ShiftObserver(
        private val adapter: CarrierCountHeaderAdapter
    ) : Observer<Result<StoreAdministratorInfo>> {
        override fun onChanged(o: Result<StoreAdministratorInfo>) {
            adapter.quantity = data(o)?.activeShift
            adapter.notifyDataSetChanged()
        }
    }

    class CarrierListObserver(
        private val adapter: CarrierListAdapter
    ) : Observer<Result<List<CarrierMini>>> {
        override fun onChanged(o: Result<List<CarrierMini>>) {
            adapter.submitList(data(o))
        }
    }
}
