/*
 * Two items are the same only when both the pack id and the page match, so one pack appearing on
 * two pages counts as two items. Contents compare only the pack, through its equals.
 */
package app.delivery.ui

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.carrier.db.PackPaged

object PackDiffCallback : DiffUtil.ItemCallback<PackPaged>() {
    override fun areItemsTheSame(oldItem: PackPaged, newItem: PackPaged): Boolean {
        return oldItem.pack.id == newItem.pack.id && oldItem.page == newItem.page
    }

    override fun areContentsTheSame(oldItem: PackPaged, newItem: PackPaged): Boolean {
        return oldItem.pack == newItem.pack
    }

}
