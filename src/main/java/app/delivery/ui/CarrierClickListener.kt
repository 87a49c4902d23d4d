/*
 * Forwards a click on a carrier row to the owning view holder's listener, along with that row's
 * carrier.
 */
package app.delivery.ui

import android.view.View
import com.calsalia.cocacolaswarm.carrier.carrier.vo.SelectableCarrier

class CarrierClickListener(private val owner: CarrierViewHolder, private val carrier: SelectableCarrier)
                        : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.listener.onCarrierSelected(carrier)
    }
}
