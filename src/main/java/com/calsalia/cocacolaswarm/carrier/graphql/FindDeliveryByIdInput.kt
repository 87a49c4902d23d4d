/*
 * Wraps one delivery string as the variable for a GraphQL lookup.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

internal  data class FindDeliveryByIdInput(
    val delivery:String
): GraphQlRequest.BaseQueryVariables()
