/*
 * Customer reference holding only an id, with a selection string asking for just that.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class Customer(
    val id: String,
) {
    companion object {
        const val COLS = "{id}"
    }
}
