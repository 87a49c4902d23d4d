/*
 * Names which part of a date range selection a date holds.
 */
package app.carrier.viewmodel

enum class DateSelection {
    SELECTED_START,
    SELECTED_END,
    SELECTED_RANGE,
    SELECTED_FIRST
}
