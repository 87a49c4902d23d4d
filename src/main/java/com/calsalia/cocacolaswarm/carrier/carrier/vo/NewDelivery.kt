/*
 * Identifies a new delivery and flags whether it was forced.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.vo

data class NewDelivery(val deliveryId: String, val forced: Boolean)
