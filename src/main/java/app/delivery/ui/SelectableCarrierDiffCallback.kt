/*
 * DiffUtil callback for SelectableCarrier lists. Rows count as the same item when their
 * carrierMini ids match, and they are rebound whenever the two objects are not equal.
 */
package app.delivery.ui

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.carrier.carrier.vo.SelectableCarrier

object SelectableCarrierDiffCallback : DiffUtil.ItemCallback<SelectableCarrier>() {
    override fun areItemsTheSame(
        oldItem: SelectableCarrier,
        newItem: SelectableCarrier
    ): Boolean {
        return oldItem.carrierMini.id == newItem.carrierMini.id
    }

    override fun areContentsTheSame(
        oldItem: SelectableCarrier,
        newItem: SelectableCarrier
    ): Boolean {
        return oldItem == newItem
    }
}
