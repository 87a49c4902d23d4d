/*
 * Holds connected time in seconds and the string that selects that field.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.vo

data class ConnectedTime(val timeInSeconds:Long) {
    companion object {
        const val COLS = "{timeInSeconds}"
    }
}
