/*
 * Lists weekly schedule ranges, one row per range. Each row shows the hour span and which weekdays
 * the range covers. Only the first row shows the day header group.
 */
package app.delivery.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.carrier.viewmodel.RangeSchedule
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.databinding.ListItemScheduleBinding

class RangeScheduleAdapter :
    ListAdapter<RangeSchedule, RangeScheduleAdapter.ScheduleViewHolder>(
        CarrierItemDiffCallback
    ) {

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        run {
            val item = getItem(position)
            // Only the row at position 0 shows the day header, and every later row hides it.
            holder.binding.groupDays.isVisible = holder.bindingAdapterPosition == 0
            // The format receives the start hour, start minute and end hour. An end of 17:59 is
            // shown as 18, and 23:59 becomes 24.
            holder.binding.txtRange.text =
                holder.itemView.context.getString(
                    R.string.calendar_schedule_range_hours,
                    item.startAt.hour,
                    item.startAt.minute,
                    if (item.endsAt.minute == 59) item.endsAt.hour + 1 else item.endsAt.hour
                )
            // Each weekday view's activated state mirrors its flag, so the layout can style
            // covered days differently.
            holder.binding.viewMonday.isActivated = item.monday
            holder.binding.viewTuesday.isActivated = item.tuesday
            holder.binding.viewWednesday.isActivated = item.wednesday
            holder.binding.viewThursday.isActivated = item.thursday
            holder.binding.viewFriday.isActivated = item.friday
            holder.binding.viewSaturday.isActivated = item.saturday
            holder.binding.viewSunday.isActivated = item.sunday
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        val binding = ListItemScheduleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ScheduleViewHolder(binding)
    }

    class ScheduleViewHolder(val binding: ListItemScheduleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
