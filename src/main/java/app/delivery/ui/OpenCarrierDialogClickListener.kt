/*
 * Tap handler for a carrier row's switch. It launches SignatureScreen for that carrier's id
 * through the FragmentManager carried by the row's view holder.
 */
package app.delivery.ui

import android.view.View
import app.delivery.ui.CarrierListAdapter.CarrierViewHolder
import com.calsalia.cocacolaswarm.carrier.db.CarrierMini

class OpenCarrierDialogClickListener(
    private val holder: CarrierViewHolder,
    private val carrierMini: CarrierMini
) : View.OnClickListener {

    override fun onClick(v: View) {
        SignatureScreen.launch(carrierMini.id, holder.fragmentManager)
    }
}
