/*
 * Shows candidate deliveries as rows with distance, price, total units and a button whose clicks
 * go to a DeliveryClickListener built for that row. Each bind stores the delivery's assignment
 * timeout and start time on the holder. It then restarts a coroutine in the adapter's scope that
 * runs a PendingDeliveryTimerJob for the holder. Each holder owns its own ProgressDrawable, shown
 * in its progress image.
 */
package app.delivery.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.inflate
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PendingDeliveryAdapter(val scope: CoroutineScope) :
    ListAdapter<CandidateDelivery, RecyclerView.ViewHolder>(PendingDeliveryDiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PendingViewHolder
        val delivery = getItem(position)

        // These values must be set before the timer job is launched, because the job receives the
        // holder.
        viewHolder.assignmentTimeout = delivery.carrierAssignmentTimeout.toLong()
        viewHolder.startAt = delivery.startAt.date.time

        // Holders are recycled, so the job left from the previous binding is cancelled first.
        // Without this, one row could run two timers at once.
        viewHolder.timerJob?.cancel()
        viewHolder.scope?.apply {
            viewHolder.timerJob = launch { PendingDeliveryTimerJob(viewHolder).run(this) }
        }

        viewHolder.imgProgress.setImageDrawable(viewHolder.progressDrawable)
        viewHolder.txtDistance.text = viewHolder.itemView.context.getString(R.string.delivery_distance, delivery.distanceToCarrier)
        viewHolder.txtPrice.text = delivery.retailPrice.text
        // The unit count is the sum over all packs. For packs of 6 and 12 units it shows "18", and
        // with no packs it shows "0".
        viewHolder.txtCantUnits.text = delivery.packs.map { it.totalUnits }.sum().toString()

        // The listener is replaced on every bind, so it always refers to the delivery currently
        // shown in the row.
        viewHolder.txtButton.setOnClickListener(DeliveryClickListener(viewHolder, delivery))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.list_item_pending_delivery)
        return PendingViewHolder(view, scope)
    }

    class PendingViewHolder(val view: View, val scope: CoroutineScope?) : RecyclerView.ViewHolder(view) {

        val txtPrice = view.findViewById<TextView>(R.id.txt_price)
        val txtCantUnits = view.findViewById<TextView>(R.id.txt_cant_units)
        val txtDistance = view.findViewById<TextView>(R.id.txt_distance)

        val txtButton = view.findViewById<TextView>(R.id.txt_button)

        val progressDrawable = ProgressDrawable()
        val imgProgress = view.findViewById<ImageView>(R.id.img_progress)

        var assignmentTimeout: Long? = null
        var startAt: Long? = null

        var timerJob: Job? = null
    }
}
