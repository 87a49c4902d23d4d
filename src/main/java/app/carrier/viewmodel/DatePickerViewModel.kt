/*
 * Builds a fixed calendar grid for each month from January 2019 onward whose first day falls
 * before now, and tracks a one- or two-day selection over it. Each month is computed once in init
 * as rows times columns days, starting on the Sunday on or before the 1st, so days of neighbouring
 * months fill the edges as inactive cells. selectDate updates selectedRange. selectableMonths maps
 * every change into fresh copies of all months, with each day's DateSelection set.
 */
package app.carrier.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wabi.carrier.R
import com.calsalia.cocacolaswarm.carrier.graphql.DateInput
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

abstract class DatePickerViewModel(app: Application) : AndroidViewModel(app) {


    /**
     * Unselected grid, built once in init; selectableMonths copies it on each selection change.
     */
    private val calendarMonths: List<Month>
    /**
     * First and last day of the selection; null until the first tap, and both ends are the same
     * day after a single tap.
     */
    val selectedRange = MutableLiveData<Pair<SelectableDateInput, SelectableDateInput>?>(null)

    /**
     * Grid width and height come from integer resources, so every month holds columnCount *
     * rowCount cells.
     */
    protected val columnCount = app.resources.getInteger(R.integer.cants_columns_date_picker)
    protected val rowCount = app.resources.getInteger(R.integer.cants_row_date_picker)

    val selectableMonths: LiveData<List<Month>>

    init {
        val months = mutableListOf<Month>()
        val today = Calendar.getInstance()
        val calendarDay = Calendar.getInstance()
        val calendarMonth = Calendar.getInstance()
        // Only year, month and day are set and the time of day stays as now; the loop adds months
        // while that moment is before today.
        calendarMonth.set(2019, 0, 1)
        while (calendarMonth.before(today)) {
            val calendarDays = mutableListOf<SelectableDateInput>()
            // Start on the first day of the week and fill rows * columns days so every month has the same size
            calendarDay.set(
                    calendarMonth.get(Calendar.YEAR),
                    calendarMonth.get(Calendar.MONTH),
                    1,
                    0,
                    0,
                    0
            )
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so stepping back DAY_OF_WEEK - 1 days lands
            // on Sunday; a month starting on Wednesday (4) begins its grid three days earlier.
            calendarDay.add(Calendar.DAY_OF_WEEK, -(calendarDay.get(Calendar.DAY_OF_WEEK) - 1))
            while (calendarDays.size < rowCount * columnCount) {
                // Calendar months are zero-based, hence the + 1 for DateInput's month.
                val dateInput = DateInput(
                        calendarDay.get(Calendar.YEAR),
                        calendarDay.get(Calendar.MONTH) + 1,
                        calendarDay.get(Calendar.DAY_OF_MONTH)
                )
                // Days outside the month being built are kept for the layout but marked inactive.
                calendarDays.add(
                        SelectableDateInput(
                                dateInput,
                                calendarDay.get(Calendar.MONTH) == calendarMonth.get(Calendar.MONTH)
                        )
                )
                calendarDay.add(Calendar.DAY_OF_MONTH, 1)
            }
            val locale = Locale.getDefault()
            val monthFormat = SimpleDateFormat("MMMM", locale)
            // The month's name uses the full month pattern in the device's current default locale.
            months.add(Month(monthFormat.format(calendarMonth.time), calendarDays))
            calendarMonth.add(Calendar.MONTH, 1)
        }
        calendarMonths = months

        // Every selection change rebuilds all months and days, because selection state is stored
        // on copies of each SelectableDateInput.
        selectableMonths = Transformations.map(
                selectedRange
        ) { range ->
            val months = calendarMonths.map {
                val calendarDays = it.days.map { calendarDay ->
                    var selection: DateSelection? = null
                    // Equality with the range ends is checked before the between test, so the ends
                    // get START, END or, for a one-day range, FIRST instead of RANGE.
                    val firstDay = range?.first?.dateInput
                    val lastDay = range?.second?.dateInput
                    when {
                        firstDay == calendarDay.dateInput && lastDay == calendarDay.dateInput -> {
                            selection = DateSelection.SELECTED_FIRST
                        }
                        firstDay == calendarDay.dateInput -> {
                            selection = DateSelection.SELECTED_START
                        }
                        lastDay == calendarDay.dateInput -> {
                            selection = DateSelection.SELECTED_END
                        }
                        // Relies on first <= second, which selectDate keeps; days that match no
                        // case keep a null selection.
                        range != null && range.first.dateInput <= calendarDay.dateInput && range.second.dateInput >= calendarDay.dateInput -> {
                            selection = DateSelection.SELECTED_RANGE
                        }
                    }
                    // A new SelectableDateInput is built instead of changing the cached one, so
                    // calendarMonths stays unselected.
                    SelectableDateInput(calendarDay.dateInput, calendarDay.active, selection)
                }
                Month(it.name, calendarDays)
            }
            months
        }


    }

    /**
     * Taps alternate between starting and closing a range: with no selection or a closed range,
     * the tap starts a one-day range, and after a one-day range it closes it in date order.
     * Example: tapping the 5th, then the 3rd gives (3rd, 5th), and a third tap on the 10th gives
     * (10th, 10th).
     */
    fun selectDate(selected: SelectableDateInput) {
        val selection = selectedRange.value
        selectedRange.value = when {
            selection == null -> { Pair(selected,selected) }
            selection.second == selection.first -> { if(selection.first.dateInput <= selected.dateInput) Pair(selection.first,selected) else Pair(selected,selection.first)}
            else -> Pair(selected,selected)
        }
    }

}
