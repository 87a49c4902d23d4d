/*
 * Sends a delivery and its prepared pack SKUs as GraphQL request variables.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

data class PreparedInput(
    val delivery: String,
    val packsSkuPrepared: List<String>
) : GraphQlRequest.BaseQueryVariables()
