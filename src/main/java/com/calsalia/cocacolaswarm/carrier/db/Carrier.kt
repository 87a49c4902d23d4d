/*
 * Describes a carrier with store, shift and rating; fields nests Store.fields(locale) inside one
 * selection string.
 */
package com.calsalia.cocacolaswarm.carrier.db

import com.calsalia.wabi.shareddb.Rating

data class Carrier(
    val id: String,
    val avatar: String,
    val name: String,
    val storeAdministrator: Boolean,
    val rating: Rating?,
    val shift: Shift?,
    val store: Store,
    val phoneNumber: String,
    val tracking: String

){
    companion object{
        /**
         * Store's selection is followed by a space, not a comma, before shift.
         */
        fun fields(locale: String) = "{storeAdministrator,tracking,id,avatar,name,store${Store.fields(locale)} shift{id,active,startAt{value(format: DATE_ISO)}},rating{score},phoneNumber}"
    }
}
