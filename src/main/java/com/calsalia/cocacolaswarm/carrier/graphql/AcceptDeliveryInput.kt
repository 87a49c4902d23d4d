/*
 * Wraps one delivery identifier string as variables for a GraphQL request.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import app.graphql.GraphQlRequest

data class AcceptDeliveryInput(val delivery: String) : GraphQlRequest.BaseQueryVariables()
