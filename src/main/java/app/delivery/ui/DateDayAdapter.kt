/*
 * Shows a row of selectable days, one text cell each, and passes taps on a day to the listener
 * given at construction. Each bound cell is coloured by its selection state. The start and end of
 * a range get left- or right-rounded backgrounds, days inside the range get a flat fill, and a
 * lone first pick gets a fully rounded one. Unselected days are black or greyed, depending on
 * whether they are active.
 */
package app.delivery.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.carrier.viewmodel.DateSelection
import app.carrier.viewmodel.SelectableDateInput
import app.extensions.inflate
import app.extensions.setTextColorResource
import com.wabi.carrier.R

class DateDayAdapter(private val dayListener: DayClickListener) :
    ListAdapter<SelectableDateInput, DateDayAdapter.DayViewHolder>(DeliveryDiffCallback) {

    class DayViewHolder(val container: View, val listener: DayClickListener) :
        RecyclerView.ViewHolder(container) {
        val dayText: TextView = container.findViewById(R.id.txtDay)
    }

    interface DayClickListener {
        fun onDayClick(day: SelectableDateInput)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        return DayViewHolder(parent.inflate(R.layout.list_item_day), dayListener)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val day = getItem(position)
        holder.dayText.text = day.dateInput.day.toString()
        // The click handler captures the item bound at this moment, so a recycled holder reports
        // the day from its latest bind.
        holder.dayText.setOnClickListener { holder.listener.onDayClick(day) }

        // The branches are checked in order. A non-null selection not matched below leaves the
        // text colour and background from the holder's previous bind, since views are recycled.
        if (day.selected == DateSelection.SELECTED_START) {
            holder.dayText.setTextColorResource(R.color.white)
            holder.container.setBackgroundResource(R.drawable.bkg_989fb3_rounded_left_20)
        } else if (day.selected == DateSelection.SELECTED_END) {
            holder.dayText.setTextColorResource(R.color.white)
            holder.container.setBackgroundResource(R.drawable.bkg_989fb3_rounded_right_20)
        } else if (day.selected == DateSelection.SELECTED_RANGE) {
            holder.dayText.setTextColorResource(R.color.white)
            holder.container.setBackgroundResource(R.color.gray_989fb3)
        } else if (day.selected == DateSelection.SELECTED_FIRST) {
            holder.dayText.setTextColorResource(R.color.white)
            holder.container.setBackgroundResource(R.drawable.bkg_989fb3_rounded_30)
        } else if (day.selected == null && day.active) {
            holder.dayText.setTextColorResource(R.color.black)
            holder.container.setBackgroundResource(R.color.transparent)
        } else if (day.selected == null && !day.active) {
            holder.dayText.setTextColorResource(R.color.gray_4d2f2f35)
            // Resource id 0 removes the background instead of painting a transparent colour.
            holder.container.setBackgroundResource(0)
        }
    }
}
