/*
 * Wraps a single id, with COLS selecting just that field.
 */
package com.calsalia.wabi.shareddb

data class IdContainer(val id: String) {
    companion object {
        const val COLS = "{id}"
    }
}
