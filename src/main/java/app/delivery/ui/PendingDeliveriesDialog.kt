/*
 * Waits for the view model's next candidate delivery and leaves for the screen that fits it. An
 * error shows a retry dialog, a missing delivery id restarts at the home screen, and any other
 * result opens the incoming-delivery screen. While it waits, a loading dialog mirrors
 * viewModel.loading. Every branch dismisses this dialog, and the last two also finish the hosting
 * activity.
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.carrier.viewmodel.DeliveryViewModel2
import app.contract.Marker
import app.extensions.showIfNotFound
import app.timer.RetryRequestDialog
import app.ui.loading.LoadingDialogFragment
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.ui.HomeActivity
import com.calsalia.cocacolaswarm.carrier.push.ui.IncomingDeliveryActivity
import javax.inject.Inject

class PendingDeliveriesDialog : DialogFragment(), Marker {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy: the factory has to be injected before onViewCreated first reads viewModel.
     */
    private val viewModel by viewModels<DeliveryViewModel2>(
        factoryProducer = { viewModelFactory }
    )
    private lateinit var loadingDialog: LoadingDialogFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_pending_deliveries, container, false).also {
            // Transparent window background and no title bar, so only the inflated layout's own
            // drawing is visible.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingDialog = LoadingDialogFragment()
        // The loading dialog lives in the child fragment manager, so it is tied to this dialog.
        loadingDialog.observeLoading(viewModel.loading, viewLifecycleOwner, childFragmentManager)

        viewModel.nextCandidate.observe(viewLifecycleOwner) {

            when {
                // Error is checked before deliveryId. The retry dialog goes to the parent manager
                // because this dialog is dismissed next and would take a child fragment with it.
                it.hasError -> {
                    parentFragmentManager.showIfNotFound(RetryRequestDialog())
                    dismiss()
                }
                // NEW_TASK plus CLEAR_TASK clears the current task, so HomeActivity becomes its
                // only activity.
                it.deliveryId == null -> {
                    startActivity(
                        Intent(
                            context,
                            HomeActivity::class.java
                        ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )

                    dismiss()
                    activity?.finish()
                }
                else -> {
                    // The chosen delivery id travels under the "delivery_id" extra.
                    startActivity(
                        Intent(requireContext(), IncomingDeliveryActivity::class.java)
                            .putExtra("delivery_id", it.deliveryId)
                    )

                    dismiss()
                    activity?.finish()
                }
            }
        }
    }
}
