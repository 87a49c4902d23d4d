/*
 * Shows a dialog that sends a new delivery estimate through the view model and closes once that
 * request stops loading. Callers build it with newInstance, whose bundle carries the delivery id,
 * the new time, the chosen list position and a flag choosing a "near" or "after" estimate. When
 * the view is ready, the dialog reads the estimatedTimes list shared through the parent fragment's
 * view model. With no entry selected it logs a load event and sends the request at once. Otherwise
 * it shows the layout and sends the request only when the modify button is tapped. The close image
 * and the dismiss button only close it.
 */
package app.delivery.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventFactory
import app.analytics.EventTracker
import app.carrier.viewmodel.DeliveryTimesViewModel
import app.contract.Marker
import app.graphql.Result
import com.wabi.carrier.R
import javax.inject.Inject

class EstimatedTimeDialog : DialogFragment(), Marker {
    /**
     * Read lazily by factoryProducer, so it must be injected before viewModel is first touched in
     * onViewCreated.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var btnModifyEstimatedTime: Button
    private lateinit var lyt: ConstraintLayout
    private lateinit var progressBar: ProgressBar
    @Inject lateinit var analyticsHelper: EventTracker
    /**
     * The owner is the parent fragment, so this dialog shares that fragment's
     * DeliveryTimesViewModel instance and its estimatedTimes state; requireParentFragment throws
     * when there is no parent fragment.
     */
    private val viewModel: DeliveryTimesViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        },
        factoryProducer = {
            viewModelFactory
        })

    companion object {
        fun newInstance(
            estimatedNear: Boolean,
            newEstimatedTime: Long,
            deliveryId: String,
            estimatedTimePositionSelected: Int
        ): EstimatedTimeDialog {
            val dialog = EstimatedTimeDialog()
            dialog.arguments = bundleOf(
                "new_estimated_time" to newEstimatedTime,
                "delivery_id" to deliveryId,
                "position_selected" to estimatedTimePositionSelected,
                "estimate_near" to estimatedNear
            )
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_change_estimated_time, container, false)
        // A transparent window background leaves only the inflated layout visible, with no default
        // dialog frame behind it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val clickListener = View.OnClickListener {
            dismiss()
        }
        view.findViewById<View>(R.id.img_close).setOnClickListener(clickListener)
        view.findViewById<View>(R.id.btn_dismiss).setOnClickListener(clickListener)
        btnModifyEstimatedTime = view.findViewById(R.id.btn_modify_estimated_time)
        lyt = view.findViewById(R.id.lyt_dialog)
        progressBar = view.findViewById(R.id.progressbar)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing delivery id throws IllegalStateException here instead of sending a request
        // with a null id.
        val deliveryId =
            checkNotNull(requireArguments().getString("delivery_id"))
        // getInt falls back to 0 if the key is absent.
        val positionSelected = requireArguments().getInt("position_selected")
        val selectedTime = viewModel.estimatedTimes.value?.firstOrNull {
            it.selected
        }
        // A null result means no estimate is selected yet, so the request goes out immediately. A
        // selected entry means the request waits for the modify button.
        if (selectedTime == null) {
            analyticsHelper.trackEvent(
                EventFactory.estimatedDeliveryTimeLoaded(deliveryId, positionSelected)
            )
            observeEstimate(deliveryId)
        } else {
            lyt.visibility = View.VISIBLE
            btnModifyEstimatedTime.setOnClickListener {
                analyticsHelper.trackEvent(
                    EventFactory.estimatedDeliveryTimeEdited(deliveryId, positionSelected)
                )
                observeEstimate(deliveryId)
            }
        }
    }

    private fun observeEstimate(deliveryId: String) {
        // The flag chooses which view-model request is observed; both take the same id and time,
        // and getLong gives 0 if the key is absent.
        val newEstimatedTime = requireArguments().getLong("new_estimated_time")

        (if (requireArguments().getBoolean("estimate_near")) {
            viewModel.estimateDeliveryNear(deliveryId, newEstimatedTime)
        } else {
            viewModel.estimateDeliveryAfter(deliveryId, newEstimatedTime)
        }).observe(
            viewLifecycleOwner
        ) { result ->
            progressBar.visibility = View.VISIBLE
            // Each emission shows the progress bar, and the first result that is not Loading
            // closes the dialog, whether it is a success or any other result.
            if (result !is Result.Loading) {
                dismiss()
            }
        }
    }
}
