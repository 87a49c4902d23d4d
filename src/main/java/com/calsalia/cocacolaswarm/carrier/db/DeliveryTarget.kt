/*
 * Holds a delivery's recipient, address and phone number; COLS is the selection for these three
 * fields.
 */
package com.calsalia.cocacolaswarm.carrier.db

import com.calsalia.wabi.shareddb.Address

data class DeliveryTarget(
    val customer2: Customer,
    val address: Address,
    val phoneNumber: String
) {
    companion object {
        const val COLS = "{customer2{id},address{street1,street2,notes,location{latitude,longitude}},phoneNumber}"
    }
}
