/*
 * Holds a category and the selection string, which requests its logo at one fixed size.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class Category(
    val id: String,
    val logo: String,
    val name: String,
) {
    companion object {
        const val COLS = "{id logo(size:SIZE_288x288) name}"
    }
}
