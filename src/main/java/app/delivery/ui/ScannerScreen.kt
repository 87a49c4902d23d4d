/*
 * Dialog for going off shift. The continue and close buttons only dismiss it, while the off-shift
 * button asks DeliveryViewModel to reload deliveries and reacts to the result. The view model is
 * shared with the host activity through activityViewModels. As soon as hasDeliveries reports
 * false, the dialog reloads, logs availability as off and closes itself. Both injected fields must
 * be set before viewModel is first read in onViewCreated.
 */
package app.delivery.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventFactory
import app.analytics.EventTracker
import app.carrier.viewmodel.DeliveryViewModel
import app.contract.Marker
import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.databinding.DialogEndShiftBinding
import com.calsalia.cocacolaswarm.carrier.login.ui.CarrierLoginActivity
import javax.inject.Inject

class ScannerScreen : DialogFragment(), Marker {

    @Inject
    lateinit var analyticsHelper: EventTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: DeliveryViewModel by activityViewModels { viewModelFactory }
    private lateinit var binding: DialogEndShiftBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogEndShiftBinding.inflate(inflater, container, false)
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Kept in onCreateView because the window accepts feature requests only before its content
        // is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        val listener = View.OnClickListener {
            dismiss()
        }

        binding.continueButton.setOnClickListener(listener)
        binding.closeImage.setOnClickListener(listener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.hasDeliveries.observe(
            viewLifecycleOwner
        ) { hasDeliveries ->
            if (!hasDeliveries) {
                viewModel.loadDeliveries()
                analyticsHelper.trackEvent(
                    EventFactory.availabilityToggleEvent(false)
                )
                dismiss()
            }
        }

        binding.offShiftButton.setOnClickListener {
            // Each tap starts a new load and observes the LiveData it returns. Success logs
            // availability as off and dismisses, while Unauthorized opens the login screen and
            // leaves the dialog open. Any other result is ignored.
            viewModel.loadDeliveries().observe(viewLifecycleOwner) { result ->
                if (result is Result.Success) {
                    analyticsHelper.trackEvent(
                        EventFactory.availabilityToggleEvent(false)
                    )
                    dismiss()
                } else if(result is Result.Unauthorized) {
                    startActivity(Intent(requireContext(), CarrierLoginActivity::class.java))
                }
            }
        }
    }
}
