/*
 * Lets a paged list's differ match category rows by their category id, and treat a row as
 * unchanged only when the whole row is equal.
 */
package app.delivery.ui

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.carrier.db.CategoryPaged

object CategoryDiffCallback : DiffUtil.ItemCallback<CategoryPaged>() {
    override fun areItemsTheSame(oldItem: CategoryPaged, newItem: CategoryPaged): Boolean =
            oldItem.category.id == newItem.category.id

    override fun areContentsTheSame(oldItem: CategoryPaged, newItem: CategoryPaged): Boolean =
            oldItem == newItem
}
