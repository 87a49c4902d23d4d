/*
 * Carries the delivery and reason strings as variables for a GraphQL request.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

internal data class FailedToDeliverInput(
    val delivery: String,
    val reason: String
): GraphQlRequest.BaseQueryVariables()
