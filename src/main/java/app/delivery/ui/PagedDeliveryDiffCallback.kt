/*
 * Diff rules for paged delivery lists: two entries are the same row when their nested delivery ids
 * match, and a row is rebound when the paged wrappers are unequal.
 */
package app.delivery.ui

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.carrier.db.DeliveryPaged

object PagedDeliveryDiffCallback : DiffUtil.ItemCallback<DeliveryPaged>() {

    /**
     * Matching on id keeps a row in place when its other fields change, so the change shows as an
     * update rather than a removal plus an insertion.
     */
    override fun areItemsTheSame(
        oldItem: DeliveryPaged,
        newItem: DeliveryPaged
    ): Boolean = oldItem.delivery.id == newItem.delivery.id

    override fun areContentsTheSame(
        oldItem: DeliveryPaged,
        newItem: DeliveryPaged
    ): Boolean = oldItem == newItem
}
