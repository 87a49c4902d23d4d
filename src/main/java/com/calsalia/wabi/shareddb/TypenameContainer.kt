/*
 * Holds only the GraphQL __typename of a result, selected by COLS.
 */
package com.calsalia.wabi.shareddb

data class TypenameContainer(
    val __typename: String
) {
    companion object {
        const val COLS = "{__typename}"
    }
}
