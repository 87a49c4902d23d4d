/*
 * Shows one delivery as an expanded bottom sheet: its item list with check and uncheck taps, the
 * payment method, a title and ready button chosen by status, and selectable estimated times. The
 * delivery id from the arguments is posted into DeliveryPrepareViewModel, whose LiveData then
 * drive the views. The estimated times come from DeliveryTimesViewModel scoped to the parent
 * fragment, so that parent must exist. ReadyStateObserver turns the prepare details into the ready
 * button state and a missing-products message. Views are built in onCreateView and wired in
 * onViewCreated, which relies on binding and adapter already being set.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventTracker
import app.carrier.viewmodel.DeliveryPrepareViewModel
import app.carrier.viewmodel.DeliveryTimesViewModel
import app.contract.Marker
import app.extensions.data
import app.extensions.show
import app.extensions.getStringRes
import app.timer.SupportClickListener
import app.ui.loading.LoadingDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.vo.CanPrepareDeliveryDetails
import com.calsalia.cocacolaswarm.carrier.carrier.vo.DeliveryItemContainer
import com.calsalia.cocacolaswarm.carrier.carrier.vo.SelectableEstimatedTime
import com.calsalia.cocacolaswarm.carrier.databinding.DialogDeliveryDetailBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

class DeliveryDetailFragment : BottomSheetDialogFragment(), Marker, OrderListAdapter.OrderItemListener {
    companion object {
        /**
         * STYLE_NORMAL keeps the standard dialog frame; onCreate pairs it with the app's dialog
         * theme.
         */
        private const val INITIAL_STYLE = STYLE_NORMAL
    }

    private lateinit var binding: DialogDeliveryDetailBinding
    private lateinit var adapter: OrderListAdapter
    private lateinit var deliveryId: String
    /**
     * Created in onViewCreated, where it starts following the view model's loading state.
     */
    private var loadingDialog: LoadingDialogFragment? = null
    /**
     * The coroutine collecting missing-item updates; it is cancelled or replaced on each
     * ready-state change, so at most one runs at a time.
     */
    private var observeJob: Job? = null

    /**
     * Scoped to the parent fragment, so this sheet and its parent share one instance;
     * requireParentFragment throws if the sheet has no parent fragment.
     */
    private val parentViewModel: DeliveryTimesViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    ) { viewModelFactory }
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var analyticsHelper: EventTracker
    val viewModel: DeliveryPrepareViewModel by viewModels { viewModelFactory }

    /**
     * Enables ready only when nothing is missing: missingItems 0 enables the button and hides the
     * message card, while 2 disables it and shows the count of 2.
     */
    class ReadyStateObserver(val fragment: DeliveryDetailFragment) : Observer<CanPrepareDeliveryDetails?> {
        override fun onChanged(canPrepareDetails: CanPrepareDeliveryDetails?) {
            // Null details leave the current button and message state as they are.
            canPrepareDetails ?: return

            val missingItems = canPrepareDetails.missingItems
            val enabled = missingItems == 0
            fragment.binding.btnReady.isEnabled = enabled
            fragment.binding.groupEstimatedTimes.isVisible = enabled
            // The listener is rebuilt on every change, so a click carries the latest details.
            fragment.binding.btnReady.setOnClickListener(PrepareDeliveryClickListener(canPrepareDetails, this))

            if (!fragment.binding.btnReady.isEnabled) {
                fragment.binding.txtMessage.text = fragment.getString(R.string.delivery_missing_products_amount, missingItems)
                fragment.binding.cardMessage.isVisible = true
                // Cancelling first keeps an earlier collector from running alongside the new one.
                fragment.observeJob?.cancel()
                // Launched on the view lifecycle scope, so collection ends when the view is
                // destroyed.
                fragment.observeJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                    canPrepareDetails.observeMissingItems().collect {
                        onChanged(it)
                    }
                }
            } else {
                fragment.observeJob?.cancel()
                fragment.binding.cardMessage.isVisible = false
            }
        }
    }

    override fun onUncheckedClick(itemContainer: DeliveryItemContainer.Unchecked) {
        // Appends a Checked wrapper of the same item; a null list counts as empty, so the first
        // tap yields a one-element list.
        viewModel.checkedItems.value =
                (viewModel.checkedItems.value ?: emptyList()) +
                DeliveryItemContainer.Checked(itemContainer.item)
    }

    override fun onCheckedClick(itemContainer: DeliveryItemContainer.Checked) {
        // Removes the first equal Checked entry; if the list is still null it stays null.
        viewModel.checkedItems.value = viewModel.checkedItems.value?.minus(itemContainer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(INITIAL_STYLE, R.style.myDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDeliveryDetailBinding.inflate(inflater, container, false)
        adapter = OrderListAdapter(childFragmentManager, this)
        binding.recyclerItems.adapter = adapter
        binding.closeImage.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast holds because this class keeps the default dialog, which for a
        // BottomSheetDialogFragment is a BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior: BottomSheetBehavior<FrameLayout> = bottomSheetDialog.behavior
        // Expanding at once shows the whole sheet rather than the collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        loadingDialog = LoadingDialogFragment().also { loadingDialog ->
            loadingDialog.observeLoading(viewModel.isLoading, this@DeliveryDetailFragment, childFragmentManager)
        }
        // Throws when the deliveryId argument is missing, and requireArguments throws when there
        // are no arguments at all.
        deliveryId = checkNotNull(requireArguments().getString("deliveryId"))

        // postValue delivers on the main thread later, so the view model's sources update after
        // this method returns.
        viewModel.deliveryIdSource.postValue(deliveryId)

        viewModel.carrierData.observe(viewLifecycleOwner) { result ->
            binding.supportImage.setOnClickListener(SupportClickListener(result))
        }
        viewModel.itemContainers.observe(viewLifecycleOwner, adapter::submitList)
        viewModel.deliveryResource.observe(viewLifecycleOwner) { result ->
            val delivery = result.data
            val layoutManager = binding.recyclerItems.layoutManager as LinearLayoutManager
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            val adapter = binding.recyclerItems.adapter
            (binding.motionRoot.getTransition(R.id.transition_swipe)).setEnable(adapter != null && lastVisibleItem < adapter.itemCount - 1)
            delivery?.payment?.getStringRes()?.let { res ->
                binding.txtPaymentMethod.setText(res)
                binding.txtPaymentMethod.isVisible = true
            }

            // Only the preparing status shows the ready button and bottom card; any other status,
            // or a null delivery, shows the plain title and hides both.
            if ("PREPARING_DELIVERY" == delivery?.status) {
                binding.cardBottom.isVisible = true
                binding.btnReady.isVisible = true
                binding.titleText.setText(R.string.prepare_order)
                binding.btnReady.setText(R.string.btn_ready)
            } else {
                binding.titleText.setText(R.string.my_delivery_top_txt)
                binding.btnReady.isVisible = false
                binding.cardBottom.isVisible = false
            }
        }

        val estimatedTimeAdapter = EstimatedTimeAdapter(object : EstimatedTimeAdapter.EstimatedTimeListener {
            override fun onItemSelected(estimatedDeliveryTime: SelectableEstimatedTime, i: Int) {
                // Opens a dialog with the chosen time, this delivery id and the row position,
                // shown through the parent fragment manager.
                EstimatedTimeDialog.newInstance(estimatedDeliveryTime.estimateNear, estimatedDeliveryTime.time, deliveryId, i)
                        .show(parentFragmentManager)
            }
        })
        binding.recyclerEstimatedTimes.adapter = estimatedTimeAdapter

        parentViewModel.estimatedTimes.observe(viewLifecycleOwner, estimatedTimeAdapter::submitList)
        // Registered after the adapters exist; the observer reads binding and the view lifecycle
        // owner.
        viewModel.canPrepareDetails.observe(viewLifecycleOwner, ReadyStateObserver(this))
    }
}

/**
 * The details are a snapshot: later changes reach ReadyStateObserver through canPrepareDetails, so
 * this flow ends without emitting.
 */
private fun CanPrepareDeliveryDetails.observeMissingItems(): Flow<CanPrepareDeliveryDetails?> = emptyFlow()
