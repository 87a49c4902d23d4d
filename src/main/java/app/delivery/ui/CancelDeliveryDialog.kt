/*
 * Bottom sheet that asks the carrier to confirm cancelling a delivery. The confirm button logs an
 * analytics event, opens DeliveryRejectionDialog with DELIVERY_CANCELED for the id passed under
 * "deliveryId", and closes this sheet. The other button logs a different event and only closes the
 * sheet. analyticsHelper must be injected before either button is tapped.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.analytics.EventFactory
import app.analytics.EventTracker
import app.contract.Marker
import app.extensions.show
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.vo.DeliveryFailureReason
import javax.inject.Inject

class CancelDeliveryDialog : BottomSheetDialogFragment(), Marker {

    @Inject lateinit var analyticsHelper: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why the theme is
        // applied in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_cancel_delivery_confirmation, container, false)

        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            analyticsHelper.trackEvent(
                EventFactory.screenEvent(
                    "CarrierCancelPopUpConfirm"
                )
            )

            // Throws if the fragment has no arguments or if "deliveryId" is missing from them.
            val dialog = DeliveryRejectionDialog.newInstance(
                DeliveryFailureReason.DELIVERY_CANCELED,
                checkNotNull(requireArguments().getString("deliveryId"))
            )
            // The rejection dialog goes to the parent manager, so it stays up after this sheet
            // dismisses itself.
            dialog.show(parentFragmentManager)
            dismiss()
        }

        view.findViewById<Button>(R.id.btn_continue).setOnClickListener {
            analyticsHelper.trackEvent(
                EventFactory.screenEvent(
                    "CarrierCancelPopUpCancel"
                )
            )

            dismiss()
        }

        return view
    }
}
