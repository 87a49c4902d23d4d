/*
 * Order line whose unit total comes from its pack snapshot.
 */
package com.calsalia.cocacolaswarm.carrier.db

import com.calsalia.wabi.shareddb.Money

data class Item(
    val quantity: Int,
    val packSnapshot: PackSnapshot,
    val retailPrice: Money,
){
    /**
     * Pack units times quantity, for example 6 units x 3 packs = 18.
     */
    val totalUnits
        get() = packSnapshot.units * quantity
    companion object {
        fun fields(locale: String) = """{quantity,packSnapshot${PackSnapshot.COLS},retailPrice${Money.fields(locale)}}"""
    }
}
