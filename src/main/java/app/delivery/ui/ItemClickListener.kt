/*
 * Forwards a click on a day row to the holder's listener, passing the date entry captured when
 * this listener was built.
 */
package app.delivery.ui

import android.view.View
import app.carrier.viewmodel.SelectableDateInput

internal class ItemClickListener(
    private val holder: DateDayAdapter.DayViewHolder,
    private val item: SelectableDateInput
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.listener.onDayClick(item)
    }
}
