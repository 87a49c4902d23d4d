/*
 * Holds an amount of active shifts and the string that selects it.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.vo

data class ActiveShifts(val amount:Int) {
    companion object {
        const val COLS = "{amount}"
    }
}
