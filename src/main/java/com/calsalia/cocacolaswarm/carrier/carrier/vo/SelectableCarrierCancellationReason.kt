/*
 * Pairs a carrier cancellation reason with a selection flag, unselected by default.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.vo

import com.calsalia.cocacolaswarm.carrier.db.CarrierCancellationReason

data class SelectableCarrierCancellationReason(
    val carrierCancellationReason: CarrierCancellationReason,
    val selected: Boolean = false
)
