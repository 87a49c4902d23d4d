/*
 * Keeps only a store's location and name, with COLS selecting exactly those fields.
 */
package com.calsalia.cocacolaswarm.carrier.db

import com.calsalia.wabi.shareddb.Coordinates

data class StoreSnapshot(
    val location: Coordinates,
    val name: String
) {
    companion object {
        const val COLS = "{location{latitude,longitude},name}"
    }
}
