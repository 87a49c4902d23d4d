/*
 * One day's schedule: its type name and, when defined, its time intervals.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class ScheduleDefined(val __typename: String, val intervals: List<ScheduleInterval>?) {
  companion object {
    /**
     * This is the per-day selection that Schedule.COLS repeats for each weekday.
     */
    const val COLS =
      "{__typename ... on ScheduleDefined{intervals{endsAt{hour,minute,second}startsAt{hour,minute,second}}}}"
  }
}
