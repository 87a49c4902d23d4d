/*
 * Shows the carrier's candidate deliveries in a pull-to-refresh list and switches between that
 * list and an empty-state panel according to the view model's shift state. onCreateView inflates
 * the binding and attaches the adapter. onViewCreated then observes three LiveData streams,
 * candidates, shiftState and loading, with the view lifecycle. All of them write into the binding,
 * so they must only be observed after it exists. A pull gesture asks the view model to refresh,
 * and the spinner stops only when loading reports false.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.carrier.viewmodel.DeliveryViewModel2
import app.carrier.viewmodel.DeliveriesState
import app.contract.Marker
import app.di.viewmodel.ViewModelFactory
import app.extensions.data
import app.extensions.setAnnotatedSpannedText
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.databinding.FragmentCandidateDeliveriesBinding
import javax.inject.Inject

class CarrierListScreen : Fragment(), Marker {
    /**
     * viewModels is lazy, so factoryProducer runs on first access in onViewCreated. By then
     * viewModelFactory must already be injected, or reading the lateinit throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<DeliveryViewModel2>(
        factoryProducer = { viewModelFactory }
    )

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var adapter: PendingDeliveryAdapter
    private lateinit var binding: FragmentCandidateDeliveriesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentCandidateDeliveriesBinding.inflate(inflater, container, false)

        // The adapter gets the view lifecycle's scope, so any coroutine it launches there is
        // cancelled when the view is destroyed.
        adapter = PendingDeliveryAdapter(viewLifecycleOwner.lifecycleScope)
        binding.recycler.adapter = adapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        viewModel.candidates.observe(viewLifecycleOwner) {
            adapter.submitList(it.data)
        }

        // A null state leaves the views as they were. Every branch sets both groups, and
        // isInvisible keeps the hidden group's layout space, unlike GONE.
        viewModel.shiftState.observe(viewLifecycleOwner) { shiftState ->
            shiftState?.let {
                when (it) {
                    DeliveriesState.SHIFT_INACTIVE -> {
                        binding.groupIsEmptyState.isVisible = true
                        binding.groupHasDeliveries.isInvisible = true
                        binding.txtActions.setText(R.string.delivery_empty_state_no_turn_bottom_text)
                        binding
                            .txtExplanation
                            .setAnnotatedSpannedText(R.string.delivery_empty_state_no_turn_title)
                    }
                    // Texts are not touched here because the empty-state group that holds them is
                    // hidden.
                    DeliveriesState.HAS_DELIVERIES -> {
                        binding.groupIsEmptyState.isInvisible = true
                        binding.groupHasDeliveries.isVisible = true
                    }
                    DeliveriesState.EMPTY_DELIVERIES -> {
                        binding.groupIsEmptyState.isVisible = true
                        binding.groupHasDeliveries.isInvisible = true
                        binding
                            .txtExplanation
                            .setAnnotatedSpannedText(R.string.delivery_empty_state_no_deliveries_title)
                        binding.txtActions.setText(R.string.delivery_empty_state_no_deliveries_bottom_text)
                    }
                }
            }
        }

        // The spinner follows the view model, not the gesture, so it keeps spinning until loading
        // turns false.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it
        }

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
    }
}
