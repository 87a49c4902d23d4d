/*
 * Holds a compact carrier record and the field selection string used to request it.
 */
package com.calsalia.cocacolaswarm.carrier.db

import com.calsalia.wabi.shareddb.IdContainer
import com.calsalia.wabi.shareddb.Rating

data class CarrierMini(
    val id: String,
    val avatar: String,
    val name: String,
    val store: IdContainer,
    val rating: Rating?,
    val phoneNumber: String,
    val enabled: Boolean,
) {
    companion object {
        /**
         * Requests rating only down to score and store only down to id.
         */
        const val COLS = "{enabled,id,avatar,name,rating{score},phoneNumber, store{id}}"
    }
}
