/*
 * Pairs a start and end Time, with a selection string requesting both fields.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class ScheduleInterval(
    val startsAt: Time,
    val endsAt: Time
) {
    companion object {
        const val COLS = "{endsAt{hour,minute,second}startsAt{hour,minute,second}}"
    }
}
