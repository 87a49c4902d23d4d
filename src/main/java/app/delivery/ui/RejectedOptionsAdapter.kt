/*
 * Lists the cancellation reasons a carrier can pick, showing each reason's text and a check icon
 * when it is selected. Row clicks go to RejectionCauseClickListener with the item, adapter, holder
 * and position. Callers receive the choices through OnOptionClickListener.
 */
package app.delivery.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.vo.SelectableCarrierCancellationReason

class RejectedOptionsAdapter(
    val listener: OnOptionClickListener
) : ListAdapter<SelectableCarrierCancellationReason, RejectedOptionsAdapter.OptionViewHolder>(CancellationReasonDiffCallback) {
    /**
     * Receives the clicked reason and the adapter position it was bound at.
     */
    interface OnOptionClickListener {
        fun onOptionClicked(reason: SelectableCarrierCancellationReason, position: Int)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.causeText.text = item.carrierCancellationReason.value

        // Set on every bind, because recycled holders keep the previous row's visibility and click
        // listener.
        holder.selectedIcon.isVisible = item.selected
        holder.itemView.setOnClickListener(RejectionCauseClickListener(item, this, holder, position))
    }

    /**
     * Inflates without attaching, since RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        return OptionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_rejected_option, parent, false
            )
        )
    }

    class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val causeText: TextView = itemView.findViewById(R.id.txt_cause)
        val selectedIcon: ImageView = itemView.findViewById(R.id.img_selected)
    }
}
