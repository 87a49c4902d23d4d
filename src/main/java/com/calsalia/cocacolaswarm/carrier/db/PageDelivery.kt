/*
 * Holds a delivery id together with integer filter and page values.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class PageDelivery(
    val id: String,
    val filter: Int,
    val page: Int,
)
