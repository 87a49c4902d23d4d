/*
 * Diffs RangeSchedule list items: identity is the start time, and content equality uses equals.
 */
package app.delivery.ui

import androidx.recyclerview.widget.DiffUtil
import app.carrier.viewmodel.RangeSchedule

object CarrierItemDiffCallback : DiffUtil.ItemCallback<RangeSchedule>() {
    override fun areItemsTheSame(oldItem: RangeSchedule, newItem: RangeSchedule): Boolean {
        // Two schedules with the same startAt count as the same item, so a change in other fields
        // is handled as an update.
        return oldItem.startAt == newItem.startAt
    }

    override fun areContentsTheSame(oldItem: RangeSchedule, newItem: RangeSchedule): Boolean {
        return oldItem == newItem
    }
}
