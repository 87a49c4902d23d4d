/*
 * Opens an in-app support screen for the current carrier. Its address carries the device language
 * tag and the carrier's name and phone number. When data() gives nothing for the carrier result,
 * the click does nothing.
 */
package app.timer

import android.content.Intent
import android.net.Uri
import android.view.View
import app.extensions.data
import app.graphql.Result
import app.ui.LanguageTags
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import com.calsalia.wabi.support.SupportActivity

class SupportClickListener(private val carrierProvider: Result<Carrier>): View.OnClickListener {
    override fun onClick(v: View) {
        data(carrierProvider)?.let {
            // The explicit class name picks the support activity. The built address goes in the
            // arg_url extra, and appendQueryParameter percent-encodes the name, number and
            // language tag.
            v.context.startActivity(
                Intent(Intent.ACTION_VIEW).setClassName(
                    "com.wabi.carrier",
                    SupportActivity::class.java.name
                ).putExtra("arg_url",
                    Uri.parse("https://portal.example/chat").buildUpon()
                        .appendQueryParameter("lang", LanguageTags().languageTag())
                        .appendQueryParameter("carrier_name", it.name)
                        .appendQueryParameter("carrier_phone_number", it.phoneNumber)
                        .build().toString()
                    )
            )
        }
    }

}
