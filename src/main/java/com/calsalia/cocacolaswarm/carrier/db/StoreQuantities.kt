/*
 * Plain counts of enabled, total and minimum basic packs for a store.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class StoreQuantities(
    val totalEnabledBasicPacks: Int,
    val totalBasicPacks: Int,
    val minimumBasicPacks: Int
)
