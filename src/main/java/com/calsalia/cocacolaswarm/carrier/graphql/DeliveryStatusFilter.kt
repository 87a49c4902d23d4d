/*
 * Holds a status string with after and before bounds in seconds; it is not request variables
 * itself.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

data class DeliveryStatusFilter(
    val afterInSeconds: Long,
    val beforeInSeconds: Long,
    val status: String
)
