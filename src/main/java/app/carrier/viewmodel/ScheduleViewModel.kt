/*
 * Turns the repository's carrier result into a weekly availability grid for the schedule screen.
 * Each emission of carrier is mapped to eighteen one-hour slots. Each slot gets one flag per
 * weekday, saying whether that day's defined schedule covers the whole slot. isWithinDefined does
 * the containment test, and the mapping calls it seven times per slot.
 */
package app.carrier.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.carrier.flow.CarrierRepository
import app.extensions.data
import app.graphql.Result
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import com.calsalia.cocacolaswarm.carrier.db.ScheduleDefined
import com.calsalia.cocacolaswarm.carrier.db.ScheduleInterval
import com.calsalia.cocacolaswarm.carrier.db.Time
import javax.inject.Inject

class ScheduleViewModel @Inject constructor(
    private val repository: CarrierRepository
) : ViewModel() {

    val carrier: LiveData<Result<Carrier>> = repository.fetchCarrier()

    /**
     * True when some defined interval contains the whole slot, meaning it starts at or before the
     * slot start and ends at or after the slot end. A slot of 09:00:00–09:59:59 passes against
     * 08:00–12:00 but fails against 09:30–12:00, because a partial overlap does not count. A null
     * day or a null interval list yields false.
     */
    private fun isWithinDefined(
        interval: ScheduleInterval,
        defined: ScheduleDefined?
    ): Boolean = defined?.intervals?.any {
        val startsAt = interval.startsAt
        val endsAt = interval.endsAt
        startsAt >= it.startsAt && endsAt <= it.endsAt
    } ?: false

    /**
     * Rebuilt on every carrier emission; with no data or no store schedule, every flag is false.
     */
    val schedules: LiveData<List<RangeSchedule>> = Transformations.map(carrier) {
        val carrier = data(it)
        val schedule = carrier?.store?.schedule

        // One slot per hour, from 06:00:00 to 23:59:59
        val intervals = listOf(
            ScheduleInterval(Time(6, 0, 0), Time(6, 59, 59)),
            ScheduleInterval(Time(7, 0, 0), Time(7, 59, 59)),
            ScheduleInterval(Time(8, 0, 0), Time(8, 59, 59)),
            ScheduleInterval(Time(9, 0, 0), Time(9, 59, 59)),
            ScheduleInterval(Time(10, 0, 0), Time(10, 59, 59)),
            ScheduleInterval(Time(11, 0, 0), Time(11, 59, 59)),
            ScheduleInterval(Time(12, 0, 0), Time(12, 59, 59)),
            ScheduleInterval(Time(13, 0, 0), Time(13, 59, 59)),
            ScheduleInterval(Time(14, 0, 0), Time(14, 59, 59)),
            ScheduleInterval(Time(15, 0, 0), Time(15, 59, 59)),
            ScheduleInterval(Time(16, 0, 0), Time(16, 59, 59)),
            ScheduleInterval(Time(17, 0, 0), Time(17, 59, 59)),
            ScheduleInterval(Time(18, 0, 0), Time(18, 59, 59)),
            ScheduleInterval(Time(19, 0, 0), Time(19, 59, 59)),
            ScheduleInterval(Time(20, 0, 0), Time(20, 59, 59)),
            ScheduleInterval(Time(21, 0, 0), Time(21, 59, 59)),
            ScheduleInterval(Time(22, 0, 0), Time(22, 59, 59)),
            ScheduleInterval(Time(23, 0, 0), Time(23, 59, 59))
        )

        // Days are passed by position, Monday first through Sunday last, so RangeSchedule's
        // parameters must follow that order.
        intervals.map { interval ->
            RangeSchedule(
                interval.startsAt,
                interval.endsAt,
                isWithinDefined(interval, schedule?.monday),
                isWithinDefined(interval, schedule?.tuesday),
                isWithinDefined(interval, schedule?.wednesday),
                isWithinDefined(interval, schedule?.thursday),
                isWithinDefined(interval, schedule?.friday),
                isWithinDefined(interval, schedule?.saturday),
                isWithinDefined(interval, schedule?.sunday)
            )
        }
    }
}
