package app.delivery.ui

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.carrier.carrier.vo.DeliveryItemContainer

/**
 * Rows of OrderListAdapter. Items match only when fully equal, so checking an item replaces its
 * row.
 */
object DeliveryItemDiffCallback : DiffUtil.ItemCallback<DeliveryItemContainer>() {

    override fun areItemsTheSame(oldItem: DeliveryItemContainer, newItem: DeliveryItemContainer): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: DeliveryItemContainer, newItem: DeliveryItemContainer): Boolean {
        return oldItem == newItem
    }
}
