/*
 * Forwards a tap to the view holder's listener with the status fixed when this listener was built,
 * so each row reports its own status.
 */
package app.delivery.ui

import android.view.View
import com.calsalia.cocacolaswarm.carrier.carrier.vo.DeliveryStatus

class DeliveryStatusClickListener(
    private val holder: DeliveryStatusViewHolder,
    private val status: DeliveryStatus
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        holder.listener.onDeliveryStatusChanged(status)
    }
}
