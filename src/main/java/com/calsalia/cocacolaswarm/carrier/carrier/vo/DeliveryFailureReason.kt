/*
 * Lists the three ways a delivery can end without success.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.vo

enum class DeliveryFailureReason {
    DELIVERY_CANCELED,
    DELIVERY_REJECTED,
    DELIVERY_FAILED
}
