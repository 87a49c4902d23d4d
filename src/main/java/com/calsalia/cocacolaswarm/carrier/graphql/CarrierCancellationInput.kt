/*
 * Pairs a reason with its reasonKey; CancelDeliveryInput nests it as a plain value.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

data class CarrierCancellationInput(
    val reason: String,
    val reasonKey: String
)
