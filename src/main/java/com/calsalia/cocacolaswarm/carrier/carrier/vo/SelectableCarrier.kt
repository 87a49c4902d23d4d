/*
 * Wraps a CarrierMini with a selection flag that is false unless given.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.vo

import com.calsalia.cocacolaswarm.carrier.db.CarrierMini

data class SelectableCarrier(val carrierMini: CarrierMini, val selected:Boolean = false)
