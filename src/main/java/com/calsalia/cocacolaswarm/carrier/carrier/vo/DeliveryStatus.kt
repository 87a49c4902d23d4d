/*
 * Holds a color, optional text and status string, and defaults to unselected.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.vo

data class DeliveryStatus(val statusColor:Int, val statusText:Int?, val status:String?, val selected: Boolean = false)
