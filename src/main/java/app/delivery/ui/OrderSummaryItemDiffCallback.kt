/*
 * Diffs order summary rows: two rows are the same item only when fully equal, and their contents
 * count as unchanged when their types match.
 */
package app.delivery.ui

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.carrier.db.OrderSummaryItem

object OrderSummaryItemDiffCallback : DiffUtil.ItemCallback<OrderSummaryItem>() {

    override fun areItemsTheSame(oldItem: OrderSummaryItem, newItem: OrderSummaryItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: OrderSummaryItem, newItem: OrderSummaryItem): Boolean {
        return oldItem.type == newItem.type
    }
}
