/*
 * Pairs a page number, default 0, with a size named by one of the constants below.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

data class PageInput(val number: Int = 0, val size: String = ONE_HUNDRED) {
    companion object {
        const val TEN = "TEN"
        const val TWENTY = "TWENTY"
        const val FIFTY = "FIFTY"
        const val ONE_HUNDRED = "ONE_HUNDRED"
    }
}
