/*
 * A list adapter treats two estimated-time entries as the same row when their time matches, and
 * redraws a row only when the objects are unequal, so any other changed field rebinds it.
 */
package app.delivery.ui

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.carrier.carrier.vo.SelectableEstimatedTime

object EstimatedTimeDiffCallback : DiffUtil.ItemCallback<SelectableEstimatedTime>() {

    override fun areItemsTheSame(
        oldItem: SelectableEstimatedTime,
        newItem: SelectableEstimatedTime
    ): Boolean {
        return oldItem.time == newItem.time
    }

    override fun areContentsTheSame(
        oldItem: SelectableEstimatedTime,
        newItem: SelectableEstimatedTime
    ): Boolean {
        return oldItem == newItem
    }
}
