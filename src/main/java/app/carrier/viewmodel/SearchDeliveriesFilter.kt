/*
 * Holds the criteria for a delivery search: time bounds, status and an optional carrier.
 */
package app.carrier.viewmodel

data class SearchDeliveriesFilter(
    val after: Long,
    val before: Long,
    val status: String,
    val carrier: String?
)
