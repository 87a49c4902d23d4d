/*
 * Counted list wrapper; fields() nests the caller's element selection, e.g. "{id}" gives
 * "{elements{id} total}".
 */
package com.calsalia.wabi.shareddb

data class ElementsContainer<T>(val total: Int, val elements: List<T>) {
    companion object {
        fun fields(elementsFields: String): String {
            return "{elements${elementsFields} total}"
        }
    }
}
