/*
 * Wraps one store string as the variables of a GraphQL request.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

data class PriceForStoreInput(
    val store: String
) : GraphQlRequest.BaseQueryVariables()
