/*
 * Tells a list differ how to match cancellation-reason rows: rows are the same item when they wrap
 * an equal reason, and a row is rebound when the wrapper as a whole is unequal.
 */
package app.delivery.ui

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.carrier.carrier.vo.SelectableCarrierCancellationReason

object CancellationReasonDiffCallback : DiffUtil.ItemCallback<SelectableCarrierCancellationReason>() {

    /**
     * Matching on the reason alone keeps a row in place when only other wrapper fields change.
     */
    override fun areItemsTheSame(
        oldItem: SelectableCarrierCancellationReason,
        newItem: SelectableCarrierCancellationReason
    ): Boolean = oldItem.carrierCancellationReason == newItem.carrierCancellationReason

    override fun areContentsTheSame(
        oldItem: SelectableCarrierCancellationReason,
        newItem: SelectableCarrierCancellationReason
    ): Boolean = oldItem == newItem
}
