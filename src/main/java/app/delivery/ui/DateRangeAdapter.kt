/*
 * Shows a calendar as a list of month rows, each holding its own nested DateDayAdapter for that
 * month's days. The adapter acts as the day-click listener for every nested adapter and forwards
 * each picked day to the outer DateAdapterListener. Each row's left and right arrows ask that
 * listener for a neighbouring month position. The caller has to move the list itself.
 */
package app.delivery.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.carrier.viewmodel.Month
import app.carrier.viewmodel.SelectableDateInput
import app.extensions.inflate
import com.wabi.carrier.R

class DateRangeAdapter(private val listener: DateAdapterListener)
    : ListAdapter<Month, DateRangeAdapter.MonthViewHolder>(FailureItemDiffCallback),
    DateDayAdapter.DayClickListener {

    /**
     * Every nested day adapter reports its clicks here, so all day selections reach the outer
     * listener through this one method.
     */
    override fun onDayClick(selectableDateInput: SelectableDateInput) {
        listener.onDateSelected(selectableDateInput)
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        getItem(position).let { input ->
            holder.monthText.setText(input.name)
            // The month's day list goes into the row's own nested adapter, which diffs it against
            // the list that row showed before.
            holder.dateAdapter.submitList(input.days)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        // Passing this adapter as the day listener sends nested day clicks through onDayClick
        // above.
        return MonthViewHolder(parent.inflate(R.layout.list_item_grid),
            this,
            listener)
    }

    interface DateAdapterListener {
        fun onDateSelected(selectableDateInput: SelectableDateInput)

        /**
         * Receives the bound position plus or minus one, with no bounds check. From row 0 the left
         * arrow asks for -1.
         */
        fun onMonthChanged(position: Int)
    }

    class MonthViewHolder(
        view: View,
        listenerSelectableDateInput: DateDayAdapter.DayClickListener,
        monthListener: DateAdapterListener
    ) :
        RecyclerView.ViewHolder(view) {
        val monthText: TextView = view.findViewById(R.id.txt_month)
        val dateAdapter = DateDayAdapter(listenerSelectableDateInput)

        init {
            val recycler: RecyclerView = view.findViewById(R.id.recycler)
            recycler.adapter = dateAdapter
            // With no item animator, resubmitted day lists update without change animations.
            recycler.itemAnimator = null
            view.findViewById<ImageView>(R.id.img_right).setOnClickListener {
                // A row bound at position 3 asks for month 4 here and month 2 on the left arrow.
                monthListener.onMonthChanged(bindingAdapterPosition+1)
            }
            view.findViewById<ImageView>(R.id.img_left).setOnClickListener {
                monthListener.onMonthChanged(bindingAdapterPosition-1)
            }

        }

    }
}
