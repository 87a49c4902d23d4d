/*
 * Holds delivery counts per outcome alongside time, timeInSeconds and sales, the last kept as a
 * String.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class StoreMetricsSummary(
    val time: String,
    val noCarrierDeliveries: Int,
    val deliveredDeliveries: Int,
    val receivedDeliveries: Int,
    val carrierCancelledDeliveries: Int,
    val timeInSeconds: Long,
    val sales: String
)
