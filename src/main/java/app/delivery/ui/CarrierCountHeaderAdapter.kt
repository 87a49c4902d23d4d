/*
 * Shows one header row with the formatted carrier count, and passes null to setTextOrGone when no
 * quantity is set.
 */
package app.delivery.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.extensions.formatInteger
import app.extensions.inflate
import app.extensions.setTextOrGone
import com.wabi.carrier.R

internal class CarrierCountHeaderAdapter : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Read only during binding, so a new value reaches the screen only after the row is rebound,
     * for example through notifyItemChanged(0).
     */
    var quantity: Int? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder only ever creates
        // CountHeaderViewHolder.
        holder as CountHeaderViewHolder
        holder.quantityText.setTextOrGone(quantity?.formatInteger())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        CountHeaderViewHolder(parent.inflate(R.layout.list_item_my_carriers_header))

    /**
     * Always exactly one row, even while quantity is null.
     */
    override fun getItemCount(): Int = 1

    private class CountHeaderViewHolder(view: View) : ViewHolder(view) {
        val quantityText: TextView = view.findViewById(R.id.txt_active_carriers_quantity)
    }
}
