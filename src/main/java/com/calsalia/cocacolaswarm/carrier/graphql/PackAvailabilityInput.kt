/*
 * Pairs a pack string and a store string as variables for a GraphQL request.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

internal data class PackAvailabilityInput(
    val pack: String,
    val store:String
): GraphQlRequest.BaseQueryVariables()
