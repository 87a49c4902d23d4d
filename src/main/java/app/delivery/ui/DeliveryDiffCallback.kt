/*
 * A list adapter treats two date entries as the same row when their dateInput values match, and
 * skips rebinding only when the whole objects are equal, so a change in any other field redraws
 * that row.
 */
package app.delivery.ui

import androidx.recyclerview.widget.DiffUtil
import app.carrier.viewmodel.SelectableDateInput

internal object DeliveryDiffCallback : DiffUtil.ItemCallback<SelectableDateInput>() {

    override fun areItemsTheSame(
        oldItem: SelectableDateInput,
        newItem: SelectableDateInput
    ): Boolean {
        return oldItem.dateInput == newItem.dateInput
    }

    override fun areContentsTheSame(
        oldItem: SelectableDateInput,
        newItem: SelectableDateInput
    ): Boolean {
        return oldItem == newItem
    }
}
