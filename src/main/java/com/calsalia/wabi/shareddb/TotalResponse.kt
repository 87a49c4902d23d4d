package com.calsalia.wabi.shareddb

/**
 * Output for query containing only total
 */
data class TotalResponse(
    val total: Int
) {
    companion object {
        /**
         * GraphQL selection set holding only the total field.
         */
        const val COLS = "{total}"
    }
}
