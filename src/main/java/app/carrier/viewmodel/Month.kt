/*
 * Pairs a month's name with its list of selectable days.
 */
package app.carrier.viewmodel

data class Month(
    val name: String,
    val days: List<SelectableDateInput>
) {
}
