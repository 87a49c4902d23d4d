/*
 * Holds a shift's id, active flag and start timestamp; COLS requests that timestamp formatted as
 * DATE_ISO.
 */
package com.calsalia.cocacolaswarm.carrier.db

import com.calsalia.wabi.shareddb.TimestampOutput

data class Shift(
    val id: String,
    val startAt: TimestampOutput,
    val active: Boolean
) {
    companion object {
        const val COLS = "{id,active,startAt{value(format: DATE_ISO)}}"
    }
}
