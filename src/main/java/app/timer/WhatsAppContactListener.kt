/*
 * On click, logs a screen event and then messages a phone number. It uses a WhatsApp link or an
 * SMS chooser, chosen by the detected network country. The optional message becomes the link's
 * text parameter or the SMS body, and onDone runs last.
 */
package app.timer

import android.content.Intent
import android.net.Uri
import android.view.View
import app.analytics.EventFactory
import app.analytics.EventTracker
import app.countries.CountryDetector

/**
 * Send Whatsapp or SMS message to the customer.
 */
class WhatsAppContactListener(
    val analytics: EventTracker,
    val countryCodeHelper: CountryDetector,
    val phoneNumber: String,
    val message: String? = null,
    val onDone: (() -> Unit)? = null
): View.OnClickListener {
    override fun onClick(it: View) {

        analytics.trackEvent(EventFactory.screenEvent("OrderClickWhatsAppCustomer"))

        val country = countryCodeHelper.findNetworkCountry()
        // Using != false picks WhatsApp when no country is found or its flag is true; only an
        // explicit false falls back to SMS.
        if (country?.useWhatsAppDeeplink != false) {
            var uriBuilder = Uri.parse("https://wa.me/$phoneNumber").buildUpon()
            if (message != null) {
                uriBuilder = uriBuilder.appendQueryParameter("text", message)
            }
            it.context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    uriBuilder.build()
                )
            )
        }
        else {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber"))
            if (message != null) {
                intent.putExtra("sms_body", message)
            }
            // The chooser, with an empty title, lets the user pick which app sends the SMS.
            it.context.startActivity(
                Intent.createChooser(intent, "")
            )
        }

        // Runs as soon as startActivity returns, not when the user finishes the message, and is
        // skipped if starting the activity throws.
        onDone?.invoke()
    }
}
