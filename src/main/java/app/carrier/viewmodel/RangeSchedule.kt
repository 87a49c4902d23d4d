/*
 * Holds a start and end Time plus one flag per weekday; data-class equality compares all nine
 * fields.
 */
package app.carrier.viewmodel

import com.calsalia.cocacolaswarm.carrier.db.Time

data class RangeSchedule(
    val startAt: Time,
    val endsAt: Time,
    val monday: Boolean,
    val tuesday: Boolean,
    val wednesday: Boolean,
    val thursday: Boolean,
    val friday: Boolean,
    val saturday: Boolean,
    val sunday: Boolean
)
