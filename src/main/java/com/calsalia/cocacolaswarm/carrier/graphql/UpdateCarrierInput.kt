/*
 * Sends a carrier's id, name, store and enabled flag as GraphQL update variables.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

data class UpdateCarrierInput(
    val id: String,
    val name: String,
    val store: String,
    val enabled: Boolean
) : GraphQlRequest.BaseQueryVariables()
