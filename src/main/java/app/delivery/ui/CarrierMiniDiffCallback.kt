/*
 * Tells DiffUtil that two CarrierMini rows are the same item when their ids match, but always
 * reports their contents as changed, so each matched row is rebound.
 */
package app.delivery.ui

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.carrier.db.CarrierMini

object CarrierMiniDiffCallback : DiffUtil.ItemCallback<CarrierMini>() {

    override fun areItemsTheSame(oldItem: CarrierMini, newItem: CarrierMini): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CarrierMini, newItem: CarrierMini): Boolean {
        return false
    }
}
