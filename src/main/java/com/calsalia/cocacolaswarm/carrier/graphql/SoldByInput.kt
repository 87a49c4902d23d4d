/*
 * Passes one store value as the variables of a GraphQL request.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

data class SoldByInput(
    val store: String
) : GraphQlRequest.BaseQueryVariables()
