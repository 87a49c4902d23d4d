/*
 * Wraps one store string as a variable; FetchStockQueryVariables nests it as its input.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

internal data class FindStoreInput(
    val store: String
): GraphQlRequest.BaseQueryVariables()
