/*
 * Bottom sheet that offers two ways to reach a customer whose number arrives as "phone_number".
 * One is a WhatsApp link handled by WhatsAppContactListener, and the other is a call option that
 * opens the dialer. The call row is shown only when some installed app can handle the dial intent,
 * and the number is also displayed as plain text.
 */
package app.delivery.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.analytics.EventFactory
import app.analytics.EventTracker
import app.contract.Marker
import app.countries.CountryDetector
import app.timer.WhatsAppContactListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wabi.carrier.R
import javax.inject.Inject

class ContactCustomerDialog : BottomSheetDialogFragment(), Marker {

    @Inject lateinit var countryCodeHelper: CountryDetector
    @Inject lateinit var analyticsHelper: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.myDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_contact_customer, container, false)

        // Throws if the argument is missing; the same string feeds the WhatsApp listener, the dial
        // URI and the label.
        val phoneNumber = checkNotNull(requireArguments().getString("phone_number"))

        val txtWhatsApp = view.findViewById<View>(R.id.txt_chat_whatsapp)
        txtWhatsApp.setOnClickListener(
            WhatsAppContactListener(
                analyticsHelper,
                countryCodeHelper,
                phoneNumber
            )
        )
        val txtCallCustomer = view.findViewById<View>(R.id.txt_call_customer)


        // ACTION_DIAL only prefills the dialer, so no call permission is needed; for example
        // "5551234" becomes "tel:5551234".
        val intent = Intent(
            Intent.ACTION_DIAL,
            Uri.parse("tel:${phoneNumber}")
        )

        // A null result means no activity handles the intent, so the row is hidden rather than
        // letting startActivity throw ActivityNotFoundException.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            txtCallCustomer.visibility = View.VISIBLE
            txtCallCustomer.setOnClickListener {
                analyticsHelper.trackEvent(
                    EventFactory.screenEvent(
                        "OrderClickCallCustomer"
                    )
                )

                startActivity(intent)
            }
        } else {
            txtCallCustomer.visibility = View.GONE
        }

        val phoneText = view.findViewById<TextView>(R.id.txt_phone_number)
        phoneText.text = phoneNumber

        view.findViewById<View>(R.id.img_close).setOnClickListener {
            dismiss()
        }

        return view
    }
}
