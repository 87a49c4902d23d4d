/*
 * Dialog shown when a delivery is incomplete. It requires "phone_number" and "store_name"
 * arguments and builds a customer message from the store name. The contact button hands the number
 * and message to WhatsAppContactListener, whose callback logs IncompleteOrderContactCustomer and
 * dismisses. The close icon and the continue button share one listener that logs
 * IncompleteOrderContactCustomerLater and dismisses. Touching outside does not close the dialog.
 */
package app.delivery.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.analytics.AnalyticsEvent
import app.analytics.EventTracker
import app.contract.Marker
import app.countries.CountryDetector
import app.timer.WhatsAppContactListener
import com.wabi.carrier.R
import javax.inject.Inject

class IncompleteDeliveryDialog : DialogFragment(), Marker {
    @Inject lateinit var analyticsHelper: EventTracker

    @Inject lateinit var countryCodeHelper: CountryDetector

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_incomplete_delivery, container, false)
        // The safe calls skip the window setup when there is no dialog, such as when the fragment
        // is embedded rather than shown as a dialog. The no-title feature has to be requested
        // before the dialog's content view is set.
        dialog?.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.setCanceledOnTouchOutside(false)
        val whatsappBtn = view.findViewById<Button>(R.id.btn_contact_customer)
        // checkNotNull throws IllegalStateException when either argument is missing, so callers
        // must supply both.
        val phoneNumber = checkNotNull(requireArguments().getString("phone_number"))
        val storeName = checkNotNull(requireArguments().getString("store_name"))
        val missingItemsMessage =
            getString(R.string.incomplete_delivery_message_to_customer, storeName)

        // The trailing lambda is given to WhatsAppContactListener. When that listener runs it, the
        // contact event is logged and the dialog closes.
        whatsappBtn.setOnClickListener(
            WhatsAppContactListener(
                analyticsHelper, countryCodeHelper, phoneNumber, missingItemsMessage
            ) {
                analyticsHelper.trackEvent(
                    AnalyticsEvent(
                        "IncompleteOrderContactCustomer",
                        fbName = "IncompleteOrderContactCustomer"
                    )
                )
                dismiss()
            }
        )

        // The close icon and the continue button both count as "contact later", so they share this
        // one listener.
        val dismissClickListener = View.OnClickListener {
            analyticsHelper.trackEvent(
                AnalyticsEvent(
                    "IncompleteOrderContactCustomerLater",
                    fbName = "IncompleteOrderContactCustomerLater"
                )
            )
            dismiss()
        }
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener(dismissClickListener)
        view.findViewById<Button>(R.id.btn_continue).setOnClickListener(dismissClickListener)
        return view
    }
}
