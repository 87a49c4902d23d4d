/*
 * Holds one delivery time estimate whose GraphQL __typename tells which variant it is.
 */
package com.calsalia.cocacolaswarm.carrier.db

import com.calsalia.wabi.shareddb.TimestampOutput

data class EstimatedDeliveryTimes(
    val __typename : String,
    val at: TimestampOutput?,
) {
    /**
     * Exact match on __typename, so an unrecognised type name makes both checks false.
     */
    fun isDeliveryTimeNear() = __typename == "DeliveryTimeNear"
    fun isDeliveryTimeAfter() = __typename == "DeliveryTimeAfter"

    companion object {
        const val COLS = """{__typename... on DeliveryTimeAfter {at{value(format: DATE_ISO)}}... on DeliveryTimeNear {at{value(format: DATE_ISO)}}}"""

    }
}
