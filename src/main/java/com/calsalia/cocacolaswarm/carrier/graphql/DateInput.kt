/*
 * Orders dates by year, then month, then day through compareTo; it is not a request-variables
 * class.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

data class DateInput(val year: Int, val month: Int, val day: Int) :
    Comparable<DateInput> {
    override operator fun compareTo(other: DateInput): Int {
        return if(year == other.year) {
            // The result is a raw difference, not -1, 0 or 1: in the same year, month 3 against
            // month 5 gives -2.
            if (month == other.month) day - other.day else month - other.month
        } else {
            year - other.year
        }
    }
}
