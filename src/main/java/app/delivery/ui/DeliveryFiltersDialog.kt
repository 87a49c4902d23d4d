/*
 * A bottom sheet for choosing a carrier filter and a delivery-status filter. It has two modes that
 * share one screen: an options view and a list view, where the shared recycler shows either the
 * status adapter or the carrier adapter. Picking an item writes it into both the dialog's own
 * CarrierSelectionViewModel and the parent fragment's DeliverySearchViewModel, then returns to the
 * options view. The starting selection comes from the "status" and "carrier" arguments. Continue
 * calls updateKeys on the parent model and dismisses the sheet, while Clear wipes both models.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.carrier.viewmodel.CarrierSelectionViewModel
import app.carrier.viewmodel.DeliverySearchViewModel
import app.contract.Marker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.vo.DeliveryStatus
import com.calsalia.cocacolaswarm.carrier.carrier.vo.SelectableCarrier
import com.calsalia.cocacolaswarm.carrier.databinding.DialogDeliveriesMultipleFiltersBinding
import javax.inject.Inject

class DeliveryFiltersDialog : BottomSheetDialogFragment(), Marker, CarrierSelectListener,
    DeliveryStatusListener {

    private lateinit var binding: DialogDeliveriesMultipleFiltersBinding
    /**
     * Must be injected before either view model is first read, because both factoryProducers read
     * it lazily.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    // Scoped to the parent fragment.
    private val selectionViewModel: DeliverySearchViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Has the default owner, this dialog, so its selection state lasts only as long as the dialog
     * does.
     */
    private val filterViewModel: CarrierSelectionViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    /**
     * The carrier's id becomes the dialog's search query and its carrierMini becomes the parent's
     * selected carrier.
     */
    override fun onCarrierSelected(carrier: SelectableCarrier) {
        filterViewModel.searchQuery.value = carrier.carrierMini.id
        selectionViewModel.selectedCarrier.value = carrier.carrierMini
        showFilterOptions()
    }

    override fun onDeliveryStatusChanged(status: DeliveryStatus) {
        filterViewModel.applyStatusFilter(status)
        selectionViewModel.selectStatus(status)
        showFilterOptions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a DialogFragment style must be set before its dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogFragmentExpanded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogDeliveriesMultipleFiltersBinding.inflate(inflater, container, false)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding.imageGoBack.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If there are no arguments, both values are null: no status is picked and the search
        // query is cleared.
        val status = arguments?.getString("status")
        filterViewModel.applyStatusFilter(pickedCode = status)
        filterViewModel.searchQuery.value = arguments?.getString("carrier")

        val statusAdapter = DeliveryStatusAdapter(this)
        // Both lists are kept up to date while the view is alive, so each adapter already holds
        // its latest list when it is put into the recycler.
        filterViewModel.statusesWithSelection.observe(
            viewLifecycleOwner,
            FunctionObserver { list -> statusAdapter.submitList(list) }
        )
        val carrierAdapter = CarrierListAdapter2(this)
        filterViewModel.carriersWithSelection.observe(
            viewLifecycleOwner,
            FunctionObserver { list -> carrierAdapter.submitList(list) }
        )
        // Opening a list only swaps the recycler's adapter and the title; the selection itself
        // stays in filterViewModel.
        binding.viewStatus.setOnClickListener {
            showFilterList()
            binding.titleText.setText(R.string.status_filter_title)
            binding.recycler.adapter = statusAdapter
        }
        binding.viewCarriers.setOnClickListener {
            binding.recycler.adapter = carrierAdapter
            binding.titleText.setText(R.string.carrier_filter_title)
            showFilterList()
        }
        filterViewModel.selectedCarrier.observe(viewLifecycleOwner) {
            binding.txtCarrierName.isVisible = it != null
            binding.txtCarrierName.text = it?.carrierMini?.name
        }
        filterViewModel.hasSelection.observe(viewLifecycleOwner) {
            binding.txtClearFilters.isVisible = it
            binding.btnContinue.isEnabled = it
        }
        filterViewModel.selectedStatus.observe(viewLifecycleOwner) {
            binding.txtStatusName.isVisible = it?.statusText != null
            // statusText holds a string resource id as text; it is parsed to an Int and then
            // looked up in resources.
            binding.txtStatusName.text = it?.statusText?.toInt()?.let { resources.getText(it) }
        }
        // Clearing leaves the sheet open and resets both models, so the observers above hide the
        // names and disable Continue.
        binding.txtClearFilters.setOnClickListener {
            filterViewModel.selectedStatus.value = null
            filterViewModel.searchQuery.value = null
            selectionViewModel.reset()
        }
        binding.btnContinue.setOnClickListener {
            // The parent model gets updateKeys only here; closing the sheet any other way skips
            // this call.
            selectionViewModel.updateKeys()
            dismiss()
        }
    }

    /**
     * Re-shows each name only if it has text, because showFilterList forced both names to GONE.
     */
    fun showFilterOptions() {
        binding.imageGoBack.setImageResource(R.drawable.icn_close_dialog)
        binding.imageGoBack.setOnClickListener { dismiss() }
        binding.titleText.setText(R.string.filters_title)
        binding.groupFilters.visibility = View.VISIBLE
        binding.recycler.visibility = View.INVISIBLE
        binding.txtCarrierName.isVisible = !binding.txtCarrierName.text.isNullOrBlank()
        binding.txtStatusName.isVisible = !binding.txtStatusName.text.isNullOrBlank()
    }

    /**
     * The back arrow now returns to the options view instead of dismissing the sheet.
     */
    private fun showFilterList() {
        binding.imageGoBack.setImageResource(R.drawable.ic_back)
        binding.imageGoBack.setOnClickListener { showFilterOptions() }
        binding.groupFilters.visibility = View.INVISIBLE
        binding.recycler.visibility = View.VISIBLE
        binding.txtCarrierName.visibility = View.GONE
        binding.txtStatusName.visibility = View.GONE
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
