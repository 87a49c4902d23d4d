/*
 * Pairs a DeliveryMini with a page number.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class DeliveryPaged(
    val delivery: DeliveryMini,
    val page: Int,
)
