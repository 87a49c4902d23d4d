/*
 * Displays order summary items using view holders defined in OrderListAdapter.
 * OrderSummaryItemDiffCallback compares old and new lists when a list is submitted. Every holder
 * receives the same fragment manager, and binding passes the item at the requested position.
 */
package app.delivery.ui

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.delivery.ui.OrderListAdapter.OrderViewHolder.OrderSummaryViewHolder
import app.extensions.inflate
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.db.OrderSummaryItem

/**
 * [RecyclerView.Adapter] that can display a [OrderSummaryItem].
 */
class OrderSummaryAdapter(private val fragmentManager: FragmentManager) :
    ListAdapter<OrderSummaryItem, OrderSummaryViewHolder>(OrderSummaryItemDiffCallback) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderSummaryViewHolder {
        // The row layout is inflated into the parent, and the holder also gets the fragment
        // manager for any dialogs it opens.
        return OrderSummaryViewHolder(
            parent.inflate(R.layout.list_item_order_summary),
            fragmentManager
        )
    }

    override fun onBindViewHolder(holder: OrderSummaryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
