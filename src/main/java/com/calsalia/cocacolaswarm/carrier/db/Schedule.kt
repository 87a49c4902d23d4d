/*
 * Holds one ScheduleDefined per weekday, Monday through Sunday, and COLS gives the query selection
 * that fills all seven.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class Schedule(
  val monday: ScheduleDefined,
  val tuesday: ScheduleDefined,
  val wednesday: ScheduleDefined,
  val thursday: ScheduleDefined,
  val friday: ScheduleDefined,
  val saturday: ScheduleDefined,
  val sunday: ScheduleDefined,
) {
  companion object {
    /**
     * Each day's block is the day name followed by text identical to ScheduleDefined.COLS, so a
     * change there must be repeated in all seven blocks. The inline fragment fetches intervals
     * only when that day's type is ScheduleDefined, which fits the nullable intervals field.
     */
    const val COLS =
      "{" +
        "monday{__typename ... on ScheduleDefined{intervals{endsAt{hour,minute,second}startsAt{hour,minute,second}}}}" +
        "tuesday{__typename ... on ScheduleDefined{intervals{endsAt{hour,minute,second}startsAt{hour,minute,second}}}}" +
        "wednesday{__typename ... on ScheduleDefined{intervals{endsAt{hour,minute,second}startsAt{hour,minute,second}}}}" +
        "thursday{__typename ... on ScheduleDefined{intervals{endsAt{hour,minute,second}startsAt{hour,minute,second}}}}" +
        "friday{__typename ... on ScheduleDefined{intervals{endsAt{hour,minute,second}startsAt{hour,minute,second}}}}" +
        "saturday{__typename ... on ScheduleDefined{intervals{endsAt{hour,minute,second}startsAt{hour,minute,second}}}}" +
        "sunday{__typename ... on ScheduleDefined{intervals{endsAt{hour,minute,second}startsAt{hour,minute,second}}}}" +
      "}"
  }
}
