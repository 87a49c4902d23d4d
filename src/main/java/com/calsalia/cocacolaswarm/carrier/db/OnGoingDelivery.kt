/*
 * Holds a delivery's id with optional assigned and start timestamps, requested in ISO date format.
 */
package com.calsalia.cocacolaswarm.carrier.db

import com.calsalia.wabi.shareddb.TimestampOutput

data class OnGoingDelivery(
    val id: String,
    val assignedAt: TimestampOutput?,
    val startAt: TimestampOutput?,
) {
    companion object {
        const val COLS = " {id, assignedAt{value(format: DATE_ISO)},startAt{value(format: DATE_ISO)}}"
    }
}
