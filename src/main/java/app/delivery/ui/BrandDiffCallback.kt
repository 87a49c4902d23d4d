/*
 * Tells the paging list how to diff brand rows: the same brand id means the same row, and full
 * equality decides whether the row must be rebound.
 */
package app.delivery.ui

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.carrier.db.BrandPaged

object BrandDiffCallback : DiffUtil.ItemCallback<BrandPaged>() {

    override fun areItemsTheSame(oldItem: BrandPaged, newItem: BrandPaged): Boolean {
        return oldItem.brand.id == newItem.brand.id
    }

    override fun areContentsTheSame(oldItem: BrandPaged, newItem: BrandPaged): Boolean {
        return oldItem == newItem
    }
}
