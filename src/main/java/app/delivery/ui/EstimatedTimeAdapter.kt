/*
 * Shows selectable estimated times as labels in a list whose diffs are handled by
 * EstimatedTimeDiffCallback. Each label is styled from two flags, selected and expired. A tap
 * reaches the adapter's EstimatedTimeListener through a click listener built at bind time.
 */
package app.delivery.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.inflate
import app.extensions.setTextColorResource
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.carrier.vo.SelectableEstimatedTime
import androidx.recyclerview.widget.ListAdapter

class EstimatedTimeAdapter(
    val listener: EstimatedTimeListener
) : ListAdapter<SelectableEstimatedTime, EstimatedTimeAdapter.EstimatedTimeViewHolder>(EstimatedTimeDiffCallback) {

    override fun onBindViewHolder(holder: EstimatedTimeViewHolder, position: Int) {
        val item = getItem(position)
        holder.label.text = item.text

        val selected = item.selected
        val expired = item.expiredTime

        // For example, a label that is selected and expired gets the light gray filled background.
        // One that is expired but not selected gets the outlined background instead.
        holder.label.apply {
            setBackgroundResource(
                when {
                    selected && expired -> R.drawable.bkg_e1e3e7_rounded_12
                    selected && !expired -> R.drawable.bkg_263238_rounded_12
                    expired -> R.drawable.bkg_e1e3e7_rounded_12_stroke_1
                    else -> R.drawable.bkg_989fb3_rounded_12
                }
            )

            setTextColorResource(
                if (selected && expired || selected && !expired) R.color.white
                else if (expired) R.color.gray_e1e3e7 else R.color.gray_989fb3
            )
        }

        // A new listener is created on each bind and captures this bind's position. That value
        // goes stale if items move without a rebind.
        holder.root.setOnClickListener(EstimatedTimeClickListener(item, this, holder, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EstimatedTimeViewHolder(parent.inflate(R.layout.list_item_estimated_time))

    interface EstimatedTimeListener {
        fun onItemSelected(it: SelectableEstimatedTime, position: Int)
    }

    class EstimatedTimeViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val root = view
        /**
         * The label is looked up once per holder, and the layout must contain a TextView with id
         * txt.
         */
        val label = view.findViewById<TextView>(R.id.txt)
    }
}
