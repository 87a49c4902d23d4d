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
import app.carrier.viewmodel.DeliveryViewModel3
import app.contract.Marker
import app.extensions.show
import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.databinding.DialogUserDisabledBinding
import com.calsalia.cocacolaswarm.carrier.login.ui.CarrierLoginActivity
import javax.inject.Inject

/**
 * Shown by HomeActivity while the carrier's shift exists but is paused. Resume reactivates that
 * shift; End shift opens the end-shift dialog over it.
 */
class ReceiptScreen : DialogFragment(), Marker {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsHelper: EventTracker
    private val viewModel: DeliveryViewModel3 by activityViewModels { viewModelFactory }
    private lateinit var binding: DialogUserDisabledBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogUserDisabledBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stays up while the stored shift is paused (so HomeActivity's next carrier update finds it
        // and shows no second one) and closes once the shift is active or ended.
        viewModel.carrier.observe(viewLifecycleOwner) { if (it.data?.shift?.active != false) dismiss() }
        binding.btnActivate?.setOnClickListener {
            val shiftId = viewModel.carrier.value?.data?.shift?.id ?: return@setOnClickListener
            // The active shift is written to the stored carrier, so HomeActivity and HomeFragment
            // follow it; errors leave the dialog open for another try.
            viewModel.activateShift(shiftId).observe(viewLifecycleOwner) { result ->
                if (result is Result.Success) {
                    analyticsHelper.trackEvent(EventFactory.availabilityToggleEvent(true))
                    dismiss()
                } else if (result is Result.Unauthorized) {
                    startActivity(Intent(requireContext(), CarrierLoginActivity::class.java))
                }
            }
        }
        binding.btnDeactivate?.setOnClickListener {
            ScannerScreen().show(parentFragmentManager)
        }
    }
}
