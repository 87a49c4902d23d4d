/*
 * Builds GraphQL variables for rating from source to target on a delivery, with an optional
 * description.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

data class RateInput(
    val source: String,
    val target: String,
    val delivery: String,
    val score: String,
    val description: String?,
) : GraphQlRequest.BaseQueryVariables() {
    /**
     * Maps an integer score from 1 to 5 to its word, so 3 becomes "THREE"; any other value throws
     * RuntimeException before construction.
     */
    constructor(
        source: String,
        target: String,
        delivery: String,
        score: Int,
        description: String?,
    ) : this(
        source,
        target,
        delivery,
        score = when (score) {
            1 -> "ONE"
            2 -> "TWO"
            3 -> "THREE"
            4 -> "FOUR"
            5 -> "FIVE"
            else -> throw RuntimeException("Unsupported score")
        },
        description
    )
}
