/*
 * Diffs Month list items: identity is the first day, and content equality uses equals.
 */
package app.delivery.ui

import androidx.recyclerview.widget.DiffUtil
import app.carrier.viewmodel.Month

object FailureItemDiffCallback : DiffUtil.ItemCallback<Month>() {
    override fun areItemsTheSame(oldItem: Month, newItem: Month): Boolean {
        // Every Month must have at least one day, because first() throws NoSuchElementException on
        // an empty list.
        return oldItem.days.first() == newItem.days.first()
    }

    override fun areContentsTheSame(oldItem: Month, newItem: Month): Boolean {
        return oldItem == newItem
    }
}
