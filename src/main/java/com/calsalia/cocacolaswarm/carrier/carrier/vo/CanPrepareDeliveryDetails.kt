/*
 * Carries the missing-item count, SKU list and complete-order flag for preparing a delivery.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.vo

data class CanPrepareDeliveryDetails(val missingItems: Int, val skuList: List<String>, val completeOrder: Boolean)
