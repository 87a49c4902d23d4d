/*
 * Holds a timestamp string in the pattern yyyy-MM-dd'T'HH:mm:ss.SSSZ. fromDate builds it from a
 * Date in UTC, and date parses it back once, caching the result in parsedDate. COLS selects value
 * in DATE_ISO format. The formatted properties render date with the device's default short styles.
 */
package com.calsalia.wabi.shareddb

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class TimestampOutput(
    val value: String
) {
    companion object {
        const val COLS = "{value(format: DATE_ISO)}"

        private const val DATE_FORMAT_LONG = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

        fun fromDate(date: Date): TimestampOutput {
            val sdf = SimpleDateFormat(DATE_FORMAT_LONG, Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return TimestampOutput(sdf.format(date))
        }
    }

    private var parsedDate: Date? = null
    val date: Date
        get() {
            if (parsedDate == null) {
                //Parse date
                val sdf = SimpleDateFormat(DATE_FORMAT_LONG, Locale.getDefault())
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                // parse throws ParseException when value does not match the pattern, so date fails
                // instead of returning null.
                parsedDate = sdf.parse(this.value)
            }
            return parsedDate!!
        }

    val formattedDate: String get() = DateFormat.getDateInstance(DateFormat.SHORT).format(date)
    val formattedTime: String get() = DateFormat.getTimeInstance(DateFormat.SHORT).format(date)
    val formattedDateTime: String
        get() = DateFormat.getDateTimeInstance(
            DateFormat.SHORT,
            DateFormat.SHORT
        ).format(date)
}
