/*
 * Opens UpdateCarrierActivity for one carrier when its edit icon is tapped, passing only the
 * carrier's id in the intent.
 */
package app.delivery.ui

import android.content.Intent
import android.view.View
import com.calsalia.cocacolaswarm.carrier.carrier.ui.UpdateCarrierActivity
import com.calsalia.cocacolaswarm.carrier.db.CarrierMini

class EditCarrierClickListener(
    private val carrierMini: CarrierMini
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(v.context) {
            // The receiving activity must read the id under this exact extra key.
            startActivity(
                Intent(this, UpdateCarrierActivity::class.java)
                    .putExtra("extra_arg_update_carrier", carrierMini.id)
            )
        }
    }
}
