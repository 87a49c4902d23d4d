/*
 * Gives a common shape to anything with a delivery status string and an optional store id. The
 * companion holds the status values that the DeliverableKt extension functions match on.
 */
package com.calsalia.cocacolaswarm.carrier.db

import com.calsalia.wabi.shareddb.IdContainer

interface Deliverable {
    val status: String
    val storeId: IdContainer?

    companion object {
        const val CARRIER_CANCELLED = "CARRIER_CANCELLED"

        const val DELIVERED = "DELIVERED"

        const val DELIVERY_FAILED = "DELIVERY_FAILED"

        const val FINDING_CARRIER = "FINDING_CARRIER"

        const val IN_TRANSIT = "IN_TRANSIT"

        const val NO_CARRIERS = "NO_CARRIERS"

        const val PREPARING_DELIVERY = "PREPARING_DELIVERY"

        const val CUSTOMER_CANCELLED = "CUSTOMER_CANCELLED"
    }
}
