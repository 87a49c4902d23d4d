/*
 * Sends a delivery and its rejection cause as GraphQL request variables.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

data class RejectDeliveryInput(
    val delivery: String,
    val cause: String
) : GraphQlRequest.BaseQueryVariables()
