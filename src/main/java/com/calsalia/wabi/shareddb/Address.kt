/*
 * Read-only address model; COLS holds the GraphQL selection set that fetches its fields, with
 * location's latitude and longitude nested inside it.
 */
package com.calsalia.wabi.shareddb

data class Address(val notes: String?, val street1: String?, val street2: String?, val location: Coordinates) {
    companion object {
        const val COLS = "{street1,street2,notes,location{latitude,longitude}}"
    }
}
