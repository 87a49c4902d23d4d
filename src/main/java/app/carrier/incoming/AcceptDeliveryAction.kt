/*
 * As a one-argument function, ignores its receiver and opens the rejection dialog on the host's
 * activity for this delivery's id.
 */
package app.carrier.incoming

import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery
import com.calsalia.cocacolaswarm.carrier.push.ui.IncomingDeliveryActivity

internal class AcceptDeliveryAction(
    val delivery: CandidateDelivery,
    val host: IncomingDeliveryActivity.DeliveryObserver
) : Function1<Any, Unit> {
    override fun invoke(receiver: Any) {
        IncomingDeliveryActivity.showRejectionDialog(host.activity, delivery.id)
    }
}
