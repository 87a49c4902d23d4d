/*
 * Orders times of day field by field, hour first, and keeps its property names as a braced list in
 * COLS.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class Time(val hour : Int, val minute : Int, val second : Int) : Comparable<Time>{
    /**
     * Returns a difference rather than just -1, 0 or 1. For example, 10:05:00 against 10:03:59
     * gives 5 - 3 = 2.
     */
    override fun compareTo(other: Time): Int {
        if(hour == other.hour) {
           if (minute == other.minute) {
               return second - other.second
           } else {
               return minute - other.minute
           }
        } else {
            return hour - other.hour
        }
    }

    companion object {
        const val COLS = "{hour,minute,second}"
    }
}
