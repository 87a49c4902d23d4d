/*
 * Shows a bottom sheet in which the carrier picks a reason to cancel, reject or fail a delivery.
 * The failure kind and the delivery id come from the arguments set by newInstance. Reasons from
 * the view model fill a RejectedOptionsAdapter. Clicking a row sets viewModel.selectedReason, and
 * CancellationReasonObserver reacts by enabling the button, showing the explanation field when
 * needed and attaching a CancelReasonClickListener that sends the reason. onCreateView must set
 * binding and deliveryFailureReason before onViewCreated wires the observers, and before onDismiss
 * reads the failure kind.
 */
package app.delivery.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventTracker
import app.carrier.viewmodel.CancellationReasonViewModel
import app.contract.Marker
import app.delivery.ui.RejectedOptionsAdapter.OnOptionClickListener
import app.extensions.setAsExpandedDialog
import app.ui.loading.LoadingDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.vo.DeliveryFailureReason
import com.calsalia.cocacolaswarm.carrier.carrier.vo.SelectableCarrierCancellationReason
import com.calsalia.cocacolaswarm.carrier.databinding.DialogDeliveryRejectionCausesBinding
import javax.inject.Inject

class DeliveryRejectionDialog : BottomSheetDialogFragment(), Marker, OnOptionClickListener {

    /**
     * Called by the adapter. Setting selectedReason triggers the observer registered in
     * onViewCreated, and the scroll keeps the chosen row in view.
     */
    override fun onOptionClicked(cause: SelectableCarrierCancellationReason, position: Int) {
        viewModel.selectedReason.value = cause
        binding.apply {
            recycler.scrollToPosition(position)
        }
    }

    /**
     * Created lazily through the injected factory, so viewModelFactory must be injected before
     * viewModel is first read.
     */
    val viewModel: CancellationReasonViewModel by viewModels { viewModelFactory }
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var analyticsHelper: EventTracker
    private lateinit var adapter: RejectedOptionsAdapter

    private lateinit var loadingDialog: LoadingDialogFragment

    lateinit var binding: DialogDeliveryRejectionCausesBinding
    /**
     * Set in onCreateView from the arguments, and read by onDismiss and by
     * CancelReasonClickListener.
     */
    lateinit var deliveryFailureReason: DeliveryFailureReason

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_delivery_rejection_causes,
            container,
            false
        )
        setAsExpandedDialog(binding.coordinatorRoot, binding.lytConstraint)

        // checkNotNull throws IllegalStateException when the argument is missing, which happens
        // when the dialog was not built through newInstance.
        deliveryFailureReason = checkNotNull(requireArguments().getSerializable("arg_delivery_failure")) as DeliveryFailureReason
        binding.inputReason.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // The warning shows only when the length equals max_characters exactly. For
                // example, with a maximum of 200, 200 characters turn the counter red and show the
                // warning, while 199 hide it again.
                val maxInputLengthReached = s != null && s.length == resources.getInteger(R.integer.max_characters)
                binding.apply {
                    txtWarningMaxCharacters.isVisible = maxInputLengthReached
                    lytInputReason.setCounterTextColor(
                        ContextCompat.getColorStateList(requireContext(), if (maxInputLengthReached) R.color.red_ff2d31 else R.color.gray_b2b1cc)
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


        })
        // The same string serves as both the title and the send button label.
        val title: Int = when (deliveryFailureReason) {
            DeliveryFailureReason.DELIVERY_CANCELED -> R.string.cancel_order
            DeliveryFailureReason.DELIVERY_REJECTED -> R.string.decline_delivery
            DeliveryFailureReason.DELIVERY_FAILED -> R.string.return_to_store
        }
        binding.titleText.setText(title)
        binding.btnCancel.setText(title)
        return binding.root
    }

    /**
     * Only a rejection closes the host activity, unless the next-offer router shown after a sent
     * rejection has it (the router closes it when it routes). Cancel and failure leave it open.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (deliveryFailureReason == DeliveryFailureReason.DELIVERY_REJECTED &&
            parentFragmentManager.findFragmentByTag(PendingDeliveriesDialog::class.java.name) == null)
            requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The delivery id is required. It goes to the view model and to the observer, which hands
        // it to each click listener.
        val deliveryId = checkNotNull(requireArguments().getString("delivery_id"))
        adapter = RejectedOptionsAdapter(this)
        binding.apply { recycler.adapter = adapter }
        viewModel.apply { deliveryIdInput.value = deliveryId }
        viewModel.reasons.observe(viewLifecycleOwner) { adapter.submitList(it) }

        loadingDialog = LoadingDialogFragment()
        // Shows and hides the loading dialog on childFragmentManager as isLoading changes.
        loadingDialog.observeLoading(viewModel.isLoading, viewLifecycleOwner, childFragmentManager)

        // The observer holds the dialog itself so the click listener can reach its binding, view
        // model and analytics helper.
        viewModel.selectedReason.observe(viewLifecycleOwner, CancellationReasonObserver(this, deliveryId))

        binding.closeImage.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * Packs the two arguments the dialog requires: the failure kind as a Serializable and the
         * delivery id as a String.
         */
        fun newInstance(deliveryFailureReason: DeliveryFailureReason, deliveryId: String): DeliveryRejectionDialog {
            val fragment = DeliveryRejectionDialog()
            val argument = Bundle().apply { putSerializable("arg_delivery_failure", deliveryFailureReason)
                                             putString("delivery_id", deliveryId)}
            fragment.arguments = argument
            return fragment
        }


    }

    class CancellationReasonObserver(
        val dialog: DeliveryRejectionDialog,
        val deliveryId: String
    ): Observer<SelectableCarrierCancellationReason> {
        /**
         * The button is enabled only while a reason is selected. The explanation field shows only
         * when the reason's carrierCancellationReason has requiresExplanation true, and a null one
         * counts as false.
         */
        override fun onChanged(selected: SelectableCarrierCancellationReason?) {
            dialog.run {
                binding.btnCancel.isEnabled = selected != null
                binding.lytInputReason.isVisible = selected != null && selected.carrierCancellationReason?.requiresExplanation == true
            }

            if(selected != null) {
                // Each new selection replaces the button's click listener with one bound to that
                // reason. When carrierCancellationReason is null, the listener is left unchanged.
                selected.carrierCancellationReason?.let { reason ->
                    dialog.binding.btnCancel.setOnClickListener(
                        CancelReasonClickListener(reason, this)
                    )
                }
            }
        }
    }
}
