package app.delivery.ui

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery

/**
 * Pending delivery rows are the same row when they hold the same delivery id.
 */
object PendingDeliveryDiffCallback : DiffUtil.ItemCallback<CandidateDelivery>() {
    override fun areItemsTheSame(oldItem: CandidateDelivery, newItem: CandidateDelivery): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CandidateDelivery, newItem: CandidateDelivery): Boolean =
        oldItem == newItem
}
