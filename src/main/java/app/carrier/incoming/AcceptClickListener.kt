/*
 * Opens the rejection dialog on the host's activity for this delivery's id whenever the attached
 * view is clicked.
 */
package app.carrier.incoming

import android.view.View
import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery
import com.calsalia.cocacolaswarm.carrier.push.ui.IncomingDeliveryActivity

internal class AcceptClickListener(
    val delivery: CandidateDelivery,
    val host: IncomingDeliveryActivity.DeliveryObserver
) : View.OnClickListener {
    override fun onClick(v: View?) {
        IncomingDeliveryActivity.showRejectionDialog(host.activity, delivery.id)
    }
}
