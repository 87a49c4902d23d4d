/*
 * Bottom sheet that finishes a delivery. onCreateView reads the delivery id and keeps the continue
 * button. onViewCreated wires that button to the view model's markAsDelivered, and the LiveData
 * result opens a success dialog, an error dialog or the login screen before this sheet closes. The
 * cancel button instead routes to DeliveryRejectionDialog with DELIVERY_FAILED. A loading dialog
 * follows the view model's isLoading while the call runs, and the arguments "arg_delivery_id",
 * "arg_store_id" and "arg_customer_id" are read along the way.
 */
package app.delivery.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventFactory
import app.analytics.EventTracker
import app.carrier.viewmodel.DeliveryViewModel4
import app.contract.Marker
import app.extensions.show
import app.graphql.Result
import app.ui.ErrorDialogFragment
import app.ui.loading.LoadingDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.vo.DeliveryFailureReason
import com.calsalia.cocacolaswarm.carrier.login.ui.CarrierLoginActivity
import javax.inject.Inject

class ConfirmEndDeliveryDialog : BottomSheetDialogFragment(), Marker {

    /**
     * The viewModel delegate reads this lazily, so injection must finish before viewModel is first
     * touched in onViewCreated.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    // Fragment-scoped view model built by the injected factory
    private val viewModel: DeliveryViewModel4 by createViewModelLazy(
        DeliveryViewModel4::class,
        { getViewModelStore() },
        { viewModelFactory }
    )

    @Inject lateinit var analyticsHelper: EventTracker

    private lateinit var loadingDialog: LoadingDialogFragment
    /**
     * Set in onCreateView, which runs before onViewCreated and before any click, so later reads
     * always find it initialised.
     */
    private lateinit var deliveryId: String
    /**
     * Kept from onCreateView so that onViewCreated can attach the listener, which needs the view
     * model.
     */
    private lateinit var btnContinue: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_confirm_end_delivery, container, false)

        deliveryId = checkNotNull(requireArguments().getString("arg_delivery_id"))
        btnContinue = view.findViewById(R.id.btn_continue)

        view.findViewById<View>(R.id.btn_cancel).setOnClickListener {
            val dialog =
                DeliveryRejectionDialog.newInstance(DeliveryFailureReason.DELIVERY_FAILED, deliveryId)
            dialog.show(parentFragmentManager)
            dismiss()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingDialog = LoadingDialogFragment()
        // The loading dialog is tied to the view lifecycle, not the fragment's, and is hosted in
        // childFragmentManager.
        loadingDialog.observeLoading(viewModel.isLoading, viewLifecycleOwner, childFragmentManager)

        btnContinue.setOnClickListener {
            analyticsHelper.trackEvent(
                EventFactory.screenEvent(
                    "FinishOrderCongratulationsPopUpClickRate"
                )
            )
            // Each tap calls markAsDelivered again and attaches another observer. "arg_store_id"
            // must be present or the tap throws.
            viewModel.markAsDelivered(
                deliveryId,
                checkNotNull(requireArguments().getString("arg_store_id"))
            ).observe(viewLifecycleOwner) {
                // Result variants not listed below are ignored, and the sheet stays open.
                when (it) {
                    is Result.Success -> {
                        // "arg_customer_id" is read only here, so a missing value throws at this
                        // point, after a successful result has arrived.
                        SuccessOrderDialogFragment.showDialog(
                            parentFragmentManager,
                            deliveryId,
                            checkNotNull(requireArguments().getString("arg_customer_id"))
                        )
                        dismiss()
                    }

                    is Result.Error,
                    is Result.Offline -> {
                        ErrorDialogFragment.show(parentFragmentManager)
                        dismiss()
                    }

                    is Result.Unauthorized -> {
                        // An Unauthorized result sends the carrier to CarrierLoginActivity before
                        // this sheet closes.
                        startActivity(
                            Intent(
                                requireContext(),
                                CarrierLoginActivity::class.java
                            )
                        )
                        dismiss()
                    }
                    else -> {}
                }
            }
        }
    }
}
