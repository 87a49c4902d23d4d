/*
 * Sets the diff rules for delivery status lists: rows are the same item when their status matches,
 * and unchanged when they are equal.
 */
package app.delivery.ui

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.carrier.carrier.vo.DeliveryStatus

object DeliveryStatusDiff : DiffUtil.ItemCallback<DeliveryStatus>() {
    override fun areItemsTheSame(oldItem: DeliveryStatus, newItem: DeliveryStatus): Boolean =
        oldItem.status == newItem.status

    override fun areContentsTheSame(
        oldItem: DeliveryStatus,
        newItem: DeliveryStatus
    ): Boolean =
        oldItem == newItem
}
