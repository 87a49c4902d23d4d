/*
 * Opens IncomingDeliveryActivity for the tapped pending delivery and passes its id under the
 * "delivery_id" extra.
 */
package app.delivery.ui

import android.content.Intent
import android.view.View
import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery
import com.calsalia.cocacolaswarm.carrier.push.ui.IncomingDeliveryActivity

class DeliveryClickListener(private val holder: PendingDeliveryAdapter.PendingViewHolder, private val delivery: CandidateDelivery): View.OnClickListener {
    override fun onClick(v: View?) {
        // The activity is started from the row's context rather than from the clicked view's
        // context.
        holder.itemView.context.also { context ->
            context.startActivity(Intent(context, IncomingDeliveryActivity::class.java).apply {
                putExtra("delivery_id",delivery.id)
            })
        }
    }
}
